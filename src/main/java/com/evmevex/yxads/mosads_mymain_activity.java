/*
 * Unity host activity that passes its lifecycle, Back-key and exit events to the middleClass
 * singleton, sharing one MiddleOnCallBack so middleClass can report back. A static instance field
 * lets static callers such as eixtGame and mosads_AdsLogicPosShow reach the live activity. Unless
 * the package name ends in "mi", it overlays a contact button that opens a fixed dialog.
 */
package com.evmevex.yxads;

import a.b.c.MiddleOnCallBack;
import a.b.c.middleClass;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.prilator.cskcmnq.mi.R;
import com.unity3d.player.UnityPlayerActivity;

public class mosads_mymain_activity extends UnityPlayerActivity {
	public static mosads_mymain_activity instance;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Assigned before super.onCreate, and onDestroy does not reset it.
		instance = this;
		super.onCreate(savedInstanceState);
		
		middleClass.getInstance().init(this, this, true, false);
		// The contact button appears only when the package name does not end in "mi".
		// APPLICATION_ID "com.prilator.cskcmnq.mi" does, so this build shows none.
		if(!getPackageName().endsWith("mi")) {
			addBtn();
		}

	}

	public static void eixtGame(String reason) {
		mosads_mymain_activity.instance.exitGame(reason);
	}

	/**
	 * Both arguments are ignored, and every event makes the same InsertAD(false) call.
	 */
	public void onEvent(String name, String value) {
		middleClass.getInstance().InsertAD(false);
	}


    @Override
    public void onResume() {
        super.onResume();
        middleClass.getInstance().onResume(this, onCallBack);
    }

    @Override
    public void onPause() {
        super.onPause();
        middleClass.getInstance().onPause(this, onCallBack);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        middleClass.getInstance().onDestroy(onCallBack);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is reported to otherExit but is still passed to super, so the default handling also
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            middleClass.getInstance().otherExit(onCallBack);
        }
        return super.onKeyDown(keyCode, event);
    }



	MiddleOnCallBack onCallBack =new MiddleOnCallBack() {

		@Override
		public void FiveOnSet(String name, boolean ishas) {
			//这里填写游戏中,第几关获得第几颗星星.
		}

		// The activity closes only when middleClass reports canExit as true, and false leaves the
		// game running.
		@Override
		public void ExitGame(boolean canExit) {
			//这里可以增加字段,让用户选择是否退出或继续游戏
			if (canExit) {
				finish();
			}
		}

	};


	/**
	 * reason is unused, so this takes the same otherExit path as the Back key.
	 */
	public void exitGame(String reason) {
		middleClass.getInstance().otherExit(onCallBack);
	}





	public void addBtn() {
		Button btn=new Button(this);  
		FrameLayout.LayoutParams layoutPar=new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);  
		btn.setBackgroundResource(R.drawable.kefu);
		layoutPar.gravity = Gravity.BOTTOM|Gravity.LEFT;
		layoutPar.leftMargin=20;
		layoutPar.bottomMargin=20;
		// Width and height are fixed at 80 pixels, overriding WRAP_CONTENT, and the margins keep
		// the button 20 pixels from the bottom-left corner.
		layoutPar.height=80;
		layoutPar.width=80;
		this.addContentView(btn, layoutPar);  
		btn.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				showContactDialog();
			}
		});
	}
		
	/**
	 * The dialog is not cancelable, so only the OK button closes it. That button has no listener
	 * and just dismisses the dialog.
	 */
	void showContactDialog() {
	         Dialog dialog = new AlertDialog.Builder(this).setTitle("客服联系").setCancelable(false).setPositiveButton(
	                 "OK", null).setMessage("尊敬的玩家，您好，如果您有任何疑问或者投诉，请致电联系我们，我们将竭诚为您解答和服务。\n "
							 +"客服QQ：123456789"+"\n"+" "+"办公时间：08:00-19:00 (全年)").create();
	         dialog.show();
	     }
}
