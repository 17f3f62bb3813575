/*
 * Drives the calculator screen through Robolectric. Each test gets a fresh activity from open, and
 * the helpers read or change its fields, buttons and menus. A test either types a count, presses
 * the calculate button and reads the output field, or opens a menu dialog and presses one of its
 * buttons. The tests cover both counting modes, switching between them, reset, the about dialog,
 * and the exit confirmation reached from the menu or the back key.
 */
package gc.LanNetCalc.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LanNetCalcActivityTest {

	private LanNetCalcActivity activity;

	@Before
	public void open() {
		// setup() takes the activity through create, start and resume, so its views and options
		// menu exist. Building a new one before each test keeps field text from carrying over
		// between tests.
		activity = Robolectric.buildActivity(LanNetCalcActivity.class).setup().get();
	}

	private EditText field(int id) {
		return activity.findViewById(id);
	}

	/**
	 * Returns whatever the output field holds after the click. When the activity rejects the
	 * input, that is the earlier result left unchanged.
	 */
	private String calc(int id, String count) {
		field(id).setText(count);
		activity.findViewById(R.id.button2).performClick();
		return field(R.id.editText3).getText().toString();
	}

	private static void assertResult(String out, String mask, int prefix, int capacity) {
		assertTrue(out, out.startsWith("子网掩码：" + mask + "\nor： /" + prefix + "\n子网实际容量：" + capacity + "台"));
	}

	/**
	 * Selects every item whose title matches, then returns the latest dialog shown. If no title
	 * matches, the result is whatever dialog was shown last, or null.
	 */
	private AlertDialog menu(String title) {
		Menu menu = new RoboMenu(activity);
		activity.onCreateOptionsMenu(menu);
		for (int i = 0; i < menu.size(); i++) {
			if (menu.getItem(i).getTitle().equals(title)) {
				activity.onOptionsItemSelected(menu.getItem(i));
			}
		}
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * The label is checked first, so pressing the wrong button fails with a clear message. Idling
	 * the main looper runs the queued dismissal before isShowing is read.
	 */
	private void click(AlertDialog dialog, int which, String label) {
		assertEquals(label, dialog.getButton(which).getText().toString());
		dialog.getButton(which).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void subnetCount() {
		String out = calc(R.id.editText4, "4");
		assertResult(out, "255.255.255.192", 26, 64);
		// Inputs 3 and 4 give the same /26 result with a capacity of 64.
		assertResult(calc(R.id.editText4, "3"), "255.255.255.192", 26, 64);
		// With 65, the output stays the same as for 4 and a toast explains the limit instead.
		assertEquals(out, calc(R.id.editText4, "65"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("当子网个数大于64个时"));
		// An input of "1" and an empty field both give /24 with a capacity of 256.
		assertResult(calc(R.id.editText4, "1"), "255.255.255.0", 24, 256);
		assertResult(calc(R.id.editText4, ""), "255.255.255.0", 24, 256);
	}

	@Test
	public void hostCount() {
		activity.findViewById(R.id.radio1).performClick();
		activity.findViewById(R.id.button2).performClick(); // no field has focus after the switch
		// Pressing calculate with nothing entered leaves the output empty.
		assertEquals("", field(R.id.editText3).getText().toString());
		assertResult(calc(R.id.editText2, "62"), "255.255.255.192", 26, 64);
		// An input of 65 hosts gives /25 with a capacity of 128, and an empty field then shows the
		// same text.
		assertResult(calc(R.id.editText2, "65"), "255.255.255.128", 25, 128);
		assertResult(calc(R.id.editText2, ""), "255.255.255.128", 25, 128);
	}

	@Test
	public void modeSwitchShowsOneBlockAndClearsTheHostCount() {
		View zw = activity.findViewById(R.id.zw_linearLayout2), zj = activity.findViewById(R.id.zj_linearLayout3);
		field(R.id.editText4).setText("5");
		field(R.id.editText2).setText("7");
		activity.findViewById(R.id.radio1).performClick();
		// After radio1, the zw block is hidden, the zj block shows, and editText2 is cleared.
		assertEquals(View.GONE, zw.getVisibility());
		assertEquals(View.VISIBLE, zj.getVisibility());
		assertEquals("", field(R.id.editText2).getText().toString());
		field(R.id.editText2).setText("7");
		activity.findViewById(R.id.radio0).performClick();
		assertEquals(View.VISIBLE, zw.getVisibility());
		assertEquals(View.GONE, zj.getVisibility());
		// Switching back clears editText2 again, while editText4 keeps its "5".
		assertEquals("", field(R.id.editText2).getText().toString());
		assertEquals("5", field(R.id.editText4).getText().toString());
	}

	@Test
	public void resetClearsOutputAndHostCount() {
		calc(R.id.editText4, "4");
		field(R.id.editText2).setText("9");
		activity.findViewById(R.id.button1).performClick();
		// Reset empties the output and editText2 but leaves editText4 as it was.
		assertEquals("", field(R.id.editText3).getText().toString());
		assertEquals("", field(R.id.editText2).getText().toString());
		assertEquals("4", field(R.id.editText4).getText().toString());
	}

	@Test
	public void aboutDialog() {
		AlertDialog dialog = menu("关于");
		assertEquals("关于", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("子网掩码计算器 v1.0"));
		click(dialog, AlertDialog.BUTTON_NEGATIVE, "确定");
		// The about dialog's button only dismisses it and does not finish the activity.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void closeDialogFromMenuAndBack() {
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// A back press with repeat count 1 is a held key, and it must open no dialog.
		activity.dispatchKeyEvent(KeyEvent.changeTimeRepeat(back, 0, 1));
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		AlertDialog dialog = menu("退出");
		assertEquals("即将关闭", shadowOf(dialog).getTitle().toString());
		// In the exit dialog, the positive button is labelled 取消 and keeps the activity open.
		click(dialog, AlertDialog.BUTTON_POSITIVE, "取消");
		assertFalse(activity.isFinishing());

		// A first back press, with repeat count 0, is consumed and opens the exit dialog. Its
		// negative button, 确定, finishes the activity.
		assertTrue(activity.dispatchKeyEvent(back));
		dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		click(dialog, AlertDialog.BUTTON_NEGATIVE, "确定");
		assertTrue(activity.isFinishing());
	}
}
