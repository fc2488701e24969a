/*
 * Launches the app under Robolectric the way a device launcher would. It resolves the package's
 * launch intent, builds that activity, advances the main looper by 3000 ms, then builds whichever
 * activity the first one started. Each step prints to stdout, and routing ShadowLog there also
 * shows the app's own Log output.
 */
package com.evmevex.yxads;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Does the Android host's part in starting the app: mvn -q test -Dtest=AppStart */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
	private static Activity start(Intent intent) throws Exception {
		// Resolves the activity class by name from the intent's component. asSubclass throws if
		// that class is not an Activity, and a null intent fails at getComponent. setup() drives
		// the activity through create, start and resume.
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		System.out.println("started: " + activity.getClass().getName());
		return activity;
	}

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Application app = RuntimeEnvironment.getApplication();
		System.out.println("application: " + app.getClass().getName());
		Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		// Robolectric's main looper runs delayed posts only when its clock is advanced, so this
		// runs anything due within 3000 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
		System.out.println("splash finished: " + splash.isFinishing());
		// getNextStartedActivity removes and returns the intent. If the splash started nothing it
		// returns null, and start then fails.
		start(shadowOf(splash).getNextStartedActivity());
	}
}
