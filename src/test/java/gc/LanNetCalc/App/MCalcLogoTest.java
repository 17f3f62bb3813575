/*
 * Checks that the launcher entry is the splash activity and that it hands over to the calculator
 * after exactly 2500 ms, finishing itself.
 */
package gc.LanNetCalc.App;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MCalcLogoTest {

	@Test
	public void launcherSplashOpensCalculatorAfterTwoAndAHalfSeconds() {
		// The launch intent comes from the manifest, so this also verifies which activity the
		// launcher opens.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("gc.LanNetCalc.App");
		assertEquals(MCalcLogo.class.getName(), launch.getComponent().getClassName());
		// Only create() is run, because the handover is scheduled during creation.
		MCalcLogo splash = Robolectric.buildActivity(MCalcLogo.class, launch).create().get();
		// Idling 2499 ms and then 1 ms brackets the delay: nothing is started before 2500 ms, and
		// the calculator is started at that point.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertEquals(LanNetCalcActivity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
