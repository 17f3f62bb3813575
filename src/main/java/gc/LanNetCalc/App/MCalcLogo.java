/*
 * Splash screen that shows its layout and, after 2.5 s, starts the calculator activity and
 * finishes itself so Back does not return here. onDestroy drops the pending Runnable if the splash
 * closes first.
 */
package gc.LanNetCalc.App;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class MCalcLogo extends Activity {
	private Handler handler=new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mcalclogo);
		
		//使用Handler的postDelayed方法在2.5秒后跳转到LanNetCalcActivity  
        handler.postDelayed(new Runnable() {  
            @Override
            public void run() { 
            	Intent intent=new Intent(MCalcLogo.this,LanNetCalcActivity.class);
            	MCalcLogo.this.startActivity(intent);
            	MCalcLogo.this.finish(); //完成关闭
              
           }  
          }, 2500L);
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null); //闪屏被关闭时取消跳转
		super.onDestroy();
	}

}
