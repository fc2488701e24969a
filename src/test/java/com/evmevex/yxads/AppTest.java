/*
 * Robolectric tests for the app's start-up path. They check that the launcher opens
 * SplashActivity, that it hands over to mosads_mymain_activity after 3000 ms, and that lifecycle,
 * key, ad and exit events reach middleClass. The tests see those calls through ShadowLog entries
 * under the "middleClass" tag, which the logging middleClass writes as "method(args)". startGame
 * clears the log after checking init, so each test compares only the calls its own steps cause.
 * Delayed posts run only when a test advances the main looper with idle.
 */
package com.evmevex.yxads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.evmevex.yxads.adsCtrl.mosads_AdsLogicPosShow;
import com.prilator.cskcmnq.mi.R;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private static SplashActivity launch() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Checks that the manifest's launcher entry is SplashActivity, so a manifest change fails
		// here and not in a later assertion.
		assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
	}

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Starts the game activity with the intent that the splash starts it with; clears the log. */
	private static ActivityController<mosads_mymain_activity> startGame() {
		SplashActivity splash = launch();
		// 3000 ms is the splash hand-over delay, which
		// launcherOpensSplashThenGameActivityAfter3000ms pins down.
		idle(3000);
		ActivityController<mosads_mymain_activity> game = Robolectric.buildActivity(
				mosads_mymain_activity.class, shadowOf(splash).getNextStartedActivity()).setup();
		// Checks that the static instance field refers to the activity just set up.
		assertSame(game.get(), mosads_mymain_activity.instance);
		// The message follows the format "init(SimpleName, a, b)", so this requires init to be
		// called with the game activity and flags true, false.
		assertTrue(sdkCalls().contains("init(mosads_mymain_activity, true, false)"));
		ShadowLog.clear();
		return game;
	}

	private static List<String> sdkCalls() {
		// Entries keep logging order, so tests can assert the exact sequence of SDK calls.
		return ShadowLog.getLogsForTag("middleClass").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	private static ViewGroup content(Activity activity) {
		return activity.findViewById(android.R.id.content);
	}

	@Test
	public void launcherOpensSplashThenGameActivityAfter3000ms() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
		SplashActivity splash = launch();
		// getCreatedFromResId shows that the first content child's background was loaded from
		// R.drawable.sp.
		assertEquals(R.drawable.sp, shadowOf(content(splash).getChildAt(0).getBackground()).getCreatedFromResId());
		// The checks bracket the delay: nothing has started at 2000 ms, but by the cumulative 3000
		// ms the game intent is out and the splash is finishing.
		idle(2000);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(1000);
		assertEquals(mosads_mymain_activity.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backDuringSplashStartsNoGame() {
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// Back and destroy happen before the delay elapses. If the pending start still fired,
		// idling 3000 ms would surface an intent here.
		splash.get().onBackPressed();
		splash.destroy();
		idle(3000);
		assertNull(shadowOf(splash.get()).getNextStartedActivity());
	}

	@Test
	public void gameStartAddsNoContactButtonForMiPackage() {
		// No view has been added under content at start-up, unlike after addBtn in the dialog
		// test.
		assertEquals(0, content(startGame().get()).getChildCount());
	}

	@Test
	public void lifecycleReachesSdk() {
		// Setup's onResume was logged before the clear. So pause, resume and pause give three
		// entries, stop logs nothing, and destroy gives onDestroy().
		startGame().pause().resume().pause().stop().destroy();
		assertEquals(List.of("onPause(mosads_mymain_activity)", "onResume(mosads_mymain_activity)",
				"onPause(mosads_mymain_activity)", "onDestroy()"), sdkCalls());
	}

	@Test
	public void gameAdCallReachesInsertAd() {
		startGame();
		// One ad request at position "level", "1" must produce exactly one non-video InsertAD.
		mosads_AdsLogicPosShow.showPosAds("level", "1");
		assertEquals(List.of("InsertAD(false)"), sdkCalls());
	}

	@Test
	public void backReachesExitAndOtherKeysDoNot() {
		mosads_mymain_activity game = startGame().get();
		// Volume up must log nothing. Back then logs otherExit(), and middleClass answers that by
		// calling ExitGame(true) on the callback.
		game.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertTrue(sdkCalls().isEmpty());
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(List.of("otherExit()"), sdkCalls());
	}

	@Test
	public void gameExitFinishesActivity() {
		mosads_mymain_activity game = startGame().get();
		// The static call marks the activity finishing synchronously, without idling the looper.
		mosads_mymain_activity.eixtGame("quit");
		assertTrue(game.isFinishing());
	}

	@Test
	public void contactButtonOpensDialogThatOnlyOkCloses() {
		mosads_mymain_activity game = startGame().get();
		game.addBtn();
		Button btn = (Button) content(game).getChildAt(0);
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) btn.getLayoutParams();
		// Size in pixels, gravity and margins are compared as one list, so a mismatch shows every
		// value at once: 80x80 at bottom-left, inset 20 from the left and bottom.
		assertEquals(List.of(80, 80, Gravity.BOTTOM | Gravity.LEFT, 20, 20),
				List.of(params.width, params.height, params.gravity, params.leftMargin, params.bottomMargin));
		assertEquals(R.drawable.kefu, shadowOf(btn.getBackground()).getCreatedFromResId());

		btn.performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("客服联系", shadowOf(dialog).getTitle().toString());
		assertTrue(shadowOf(dialog).getMessage().toString().contains("客服QQ：123456789"));
		// The dialog stays open after back, so it must be non-cancelable.
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// AlertDialog buttons dismiss through a message posted to the main looper, so the
		// dismissal only takes effect after idling.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
	}
}
