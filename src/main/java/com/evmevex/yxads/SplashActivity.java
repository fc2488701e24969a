/*
 * Shows a full-screen splash image for three seconds, then opens the Unity main activity and
 * finishes itself. The delayed jump is posted on a Handler, and onDestroy clears that Handler's
 * queue so the jump cannot fire once the splash is destroyed.
 */
package com.evmevex.yxads;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;

import com.prilator.cskcmnq.mi.R;

public class SplashActivity extends Activity {
	private Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hideNavigationBar();
		FrameLayout layout=new FrameLayout(this);  
		FrameLayout.LayoutParams layoutPar=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);  
		layout.setBackgroundResource(R.drawable.sp);  
		this.addContentView(layout, layoutPar);  
		handler=new Handler();  
		// The delay is 3000 ms, and the Runnable runs on the main thread that created this
		// Handler.
		handler.postDelayed(new Runnable() {  
                  
                @Override  
                public void run() {  
                    // 需要后面执行   
                	gotoMainActivity();
                }  
            }, 3000);
		
	}
	
	@Override
	protected void onDestroy() {
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void gotoMainActivity() {
		Intent intent=new Intent(SplashActivity.this,mosads_mymain_activity.class);
		startActivity(intent);
		// Finishing takes the splash off the back stack, so Back from the main activity does not
		// return here.
		SplashActivity.this.finish();
		
	}
	public void hideNavigationBar() {
		int flag =5894;// for hide navigation bar
		if (Build.VERSION.SDK_INT < 19) {// lower api
			flag = 1799;
		}
		getWindow().getDecorView().setSystemUiVisibility(flag);
	}
}
