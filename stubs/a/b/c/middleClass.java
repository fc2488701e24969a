// Stand-in for the ad/channel SDK, which no registry serves: shows no ads, logs each call.
package a.b.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class middleClass {
	private static final String TAG = "middleClass";
	private static final middleClass INSTANCE = new middleClass();

	public static middleClass getInstance() {
		return INSTANCE;
	}

	public void init(Activity activity, Context context, boolean a, boolean b) {
		Log.i(TAG, "init(" + activity.getClass().getSimpleName() + ", " + a + ", " + b + ")");
	}

	public void InsertAD(boolean isvideo) {
		Log.i(TAG, "InsertAD(" + isvideo + ")");
	}

	public void onResume(Activity activity, MiddleOnCallBack callBack) {
		Log.i(TAG, "onResume(" + activity.getClass().getSimpleName() + ")");
	}

	public void onPause(Activity activity, MiddleOnCallBack callBack) {
		Log.i(TAG, "onPause(" + activity.getClass().getSimpleName() + ")");
	}

	public void onDestroy(MiddleOnCallBack callBack) {
		Log.i(TAG, "onDestroy()");
	}

	public void otherExit(MiddleOnCallBack callBack) {
		Log.i(TAG, "otherExit()");
		callBack.ExitGame(true);
	}
}
