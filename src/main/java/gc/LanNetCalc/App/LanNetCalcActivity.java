/*
 * Drives the subnet-mask calculator screen. The user picks, by radio button, whether to size
 * subnets by host count or by number of subnets, then enters a number. The OK button turns that
 * number into a mask, a prefix length and a subnet capacity through MackCalc. The radio listener
 * swaps which input block is visible, and the reset button clears the output. Back and the Exit
 * menu item both go through a confirmation dialog before finishing, while About only shows an info
 * dialog.
 */
package gc.LanNetCalc.App;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

public class LanNetCalcActivity extends Activity {
	//定义要用到的控件
	private EditText ipAddEditText=null;
	private EditText outEditText=null;
	private EditText zjsEditText=null;
	private RadioGroup gradio1=null;
	private RadioButton radio_1=null,radio_2=null;
	private EditText zwgsEditText=null;
	private Button okbutton=null,czButton=null;
	private LinearLayout zjLayout=null,zwLayout=null;
	
	private MackCalc js=null;  //定义用于计算并放置此类的变量，此类用来构造掩码等计算方法
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        
        //控件赋值部分并对控件做初始化处理
        ipAddEditText=findViewById(R.id.editText1);
        outEditText=findViewById(R.id.editText3);
        zjsEditText=findViewById(R.id.editText2);
        gradio1=findViewById(R.id.radioGroup1);
        radio_1=findViewById(R.id.radio0);
        radio_2=findViewById(R.id.radio1);
        // Touch cannot focus the IP field, while the host-count field stays touch-focusable; the
        // reset button re-applies the latter.
        ipAddEditText.setFocusableInTouchMode(false);
        zjsEditText.setFocusableInTouchMode(true);
        zwgsEditText=findViewById(R.id.editText4);
        zjLayout=findViewById(R.id.zj_linearLayout3);
        zwLayout=findViewById(R.id.zw_linearLayout2);
        
        //处理单选按钮切换事件
        gradio1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				// radio_1 selects subnet-count mode and radio_2 selects host-count mode; the same
				// pair of ids picks the branch in the OK handler.
				if(checkedId==radio_1.getId())
				{
					// Either switch clears only zjsEditText; zwgsEditText keeps its text.
					zjLayout.setVisibility(View.GONE); //隐藏掉“主机数量”模块
					zwLayout.setVisibility(View.VISIBLE);  //显示“子网个数”模块
					zjsEditText.setText("");
				}
				if(checkedId==radio_2.getId())
				{
					zwLayout.setVisibility(View.GONE); //隐藏掉“子网个数”块
					zjLayout.setVisibility(View.VISIBLE); //显示“主机数量”模块
					zjsEditText.setText("");
				}
				
			}
        	
        });
        
        okbutton=findViewById(R.id.button2);
        czButton=findViewById(R.id.button1);
        //处理计算操作： 根据你指定的主机数量（子网个数），计算出最适合掩码及子网数（主机个数）；
        js=new MackCalc();//添加针对掩码等的计算方法
        okbutton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // 隐藏键盘  
		        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		        // 得到InputMethodManager的实例  
		         imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); 
				 String  mackStr="";
				//主机数量计算
				if (gradio1.getCheckedRadioButtonId()==radio_2.getId())
				{
					// Empty or non-numeric input returns before the output is touched, so the
					// previous result stays on screen.
					if(zjsEditText.getText().toString().length()==0)
					{
						return;
					}			
					int s;
					try { s=Integer.parseInt(zjsEditText.getText().toString()); } catch(NumberFormatException e) { return; }
					mackStr=js.GetSubnetMack_zjs(s+1); //主机数加上网络地址和广播地址
					outEditText.setText("子网掩码："+mackStr+"\nor： /"+js.SubnetMackNumS(mackStr)+"\n"+"子网实际容量："+js.pcCounts(mackStr)+"台\n(含首尾的网络地址和广播地址)");
				}	
				
				//计算子网个数所对应的掩码
				if(gradio1.getCheckedRadioButtonId()==radio_1.getId())
				{
					if(zwgsEditText.getText().toString().length()==0)
					{
						return;
					}
					int s;
					try { s=Integer.parseInt(zwgsEditText.getText().toString()); } catch(NumberFormatException e) { return; }
					if( s<=64 && s>1)
					{
						mackStr=js.GetSubnetMack_zws(s-1);
						outEditText.setText("子网掩码："+mackStr+"\nor： /"+js.SubnetMackNumS(mackStr)+"\n"+"子网实际容量："+js.pcCounts(mackStr)+"台\n(含首尾的网络地址和广播地址)");
						
					}
					else if(s>64)
					{
						Toast.makeText(LanNetCalcActivity.this, "当子网个数大于64个时，每个子网内的机器数据仅为2个，已无实际意义", Toast.LENGTH_SHORT).show();
					}
					else
					{
						outEditText.setText("子网掩码：255.255.255.0\nor： /24\n"+"子网实际容量：256台\n(含首尾的网络地址和广播地址)");
					}
				}	
			}   	
        });
        
        czButton.setOnClickListener(new View.OnClickListener() 
        {	
			@Override
			public void onClick(View v) {
				// Reset empties the output and zjsEditText and makes that field touch-focusable
				// again; the subnet-count field and the radio choice are left unchanged.
				outEditText.setText("");
				zjsEditText.setText("");
				zjsEditText.setFocusableInTouchMode(true);
			}
		});
    }

    //定义关于对话框
	protected void Aboutdialog()
    {
    	//构造对话框, 显示关于信息
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setMessage("子网掩码计算器 v1.0\n本程序可以根据你指定的主机数量，计算出最适合子网掩码及子网数。不限A B C 类IP可通用。");
        builder.setTitle("关于").setIcon(R.drawable.maclcx_ico);
        builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();				
			}
		}); 	
        builder.create().show();        
    }
	
	//定义关闭程序的对话框
    protected  void Closedialog()
    {
    	AlertDialog.Builder builder=new AlertDialog.Builder(this);
    	builder.setMessage("确认要关闭本程序吗？\n感谢您对本程序的体验，欢迎提供改进建议\nfeedback@example.com");
        builder.setTitle("即将关闭").setIcon(R.drawable.maclcx_ico);
    	// The confirm label sits on the negative slot and cancel on the positive slot; only the
    	// confirm handler finishes the activity.
    	builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				LanNetCalcActivity.this.finish(); // 当前模块主界面退出
				
			}
		});
        
        builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss(); // 点击“取消”时只关闭对话框，不退出程序
				
			}
		});
        builder.create().show();
    }
    
    //取消Back键功能，实现使用我们自己定义的结束函数
    @Override
    public boolean  onKeyDown(int keyCode, KeyEvent event)
    {
    	// Checking for repeat count 0 opens one dialog per press rather than one per auto-repeat,
    	// and returning true keeps the default Back handling from finishing the activity.
    	if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 )
		{
			Closedialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
    } 
    
    //使用菜单
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// The ids Menu.FIRST and Menu.FIRST+1 must match the cases in onOptionsItemSelected; the
    	// third argument sets display order.
    	menu.add(0, Menu.FIRST,1, "关于");
    	menu.add(0, Menu.FIRST+1,2, "退出");
    	return super.onCreateOptionsMenu(menu);
    }
    
    //选择菜单项触发事件
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	switch(item.getItemId())
    	{
    	case Menu.FIRST:
    		Aboutdialog();
    		break;
    	case Menu.FIRST+1:
    		Closedialog();
    		break;
    	default: break;

    	} 	
    	return super.onOptionsItemSelected(item);
    }
}
