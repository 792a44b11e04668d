/*
 * Covers sharing on Facebook from the main screen: with the Facebook app installed, Share starts
 * it for a result; without it, a feed dialog asks first. A successful share stores a flag and a
 * time in default preferences and opens the statistics screen, and a share within the month is
 * refused. Other tests drive the session and share-dialog callbacks directly. @Before installs the
 * package and creates the main activity that next() reads from.
 */
package com.dalvario.englishletterpairslite;

import static com.dalvario.englishletterpairslite.Host.preferences;
import static com.dalvario.englishletterpairslite.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;

import org.achartengine.GraphicalView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Sharing on Facebook, its callbacks, and the statistics screen that a share opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

	/**
	 * Replaced by the test that removes the app.
	 */
	private MainApplicationActivity activity;

	@Before
	public void startWithTheFacebookApp() {
		// Installing a package with this name leads the main screen to share through the app.
		PackageInfo facebook = new PackageInfo();
		facebook.packageName = "com.facebook.katana";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(facebook);
		activity = Robolectric.setupActivity(MainApplicationActivity.class);
	}

	/** What the main screen started next, for a result or not. */
	private Intent next() {
		// Takes the next activity started for a result off the queue; null when there is none.
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		return started == null ? null : started.intent;
	}

	private Intent shareOnFacebook() {
		tap(activity.getWindow().getDecorView(), "Share");
		return next();
	}

	@Test
	public void successfulShareIsStoredAndOpensTheStatistics() {
		Intent share = shareOnFacebook();
		// The share intent targets the Facebook app's package; RESULT_OK stands for a finished
		// share.
		assertEquals("com.facebook.katana", share.getPackage());
		shadowOf(activity).receiveResult(share, Activity.RESULT_OK, new Intent());

		// A finished share shows thanks, stores the flag and a positive time, and then opens
		// statistics.
		assertEquals("Thank you for sharing!", ShadowToast.getTextOfLatestToast());
		assertTrue(preferences().getBoolean(MainApplicationActivity.USER_ALREADY_SHARED_APPLICATION, false));
		assertTrue(preferences().getLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, 0) > 0);
		Intent statistics = next();
		assertEquals(MainStatisticsActivity.class.getName(), statistics.getComponent().getClassName());


		// A second share in the same month is refused with a toast and starts nothing.
		tap(activity.getWindow().getDecorView(), "Share");
		assertEquals("You already shared the game this month. Thank you!", ShadowToast.getTextOfLatestToast());
		assertNull(next());
	}

	@Test
	public void statisticsShowTheChartPageAndTheArrowsStayInThePager() {
		MainStatisticsActivity screen = Robolectric.buildActivity(MainStatisticsActivity.class,
			new Intent(activity, MainStatisticsActivity.class)).setup().get();
		Host.idle();
		ViewPager pager = screen.findViewById(R.id.statistics_viewpager);
		// The first page holds a chart view from the charting library.
		ViewGroup chart = pager.getChildAt(0).findViewById(R.id.chart_layout);
		assertTrue(chart.getChildAt(0) instanceof GraphicalView);

		// The adapter has one page, so both arrows leave the pager at position 0.
		tap(screen.getWindow().getDecorView(), "Right");
		assertEquals(0, pager.getCurrentItem());
		tap(screen.getWindow().getDecorView(), "Left");
		assertEquals(0, pager.getCurrentItem());
	}

	@Test
	public void cancelledShareStoresAndOpensNothing() {
		// A cancelled share stores no time and opens nothing.
		shadowOf(activity).receiveResult(shareOnFacebook(), Activity.RESULT_CANCELED, new Intent());

		assertEquals("Sharing was cancelled.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, preferences().getLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, 0));
		assertNull(next());
	}

	@Test
	public void withoutTheFacebookAppTheFeedDialogSharesOrCancels() {
		// With the package gone and the activity created again, Share opens the feed dialog.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.facebook.katana");
		activity = Robolectric.setupActivity(MainApplicationActivity.class);

		tap(activity.getWindow().getDecorView(), "Share");
		AlertDialog feed = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Pairs Game", shadowOf(feed).getTitle().toString());
		// Yes in the feed dialog counts as a share.
		feed.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
		assertEquals("Thank you for sharing!", ShadowToast.getTextOfLatestToast());

		tap(activity.getWindow().getDecorView(), "Share");
		// No in the feed dialog cancels, and no time is stored.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		Host.idle();
		assertEquals("Sharing was cancelled.", ShadowToast.getTextOfLatestToast());
		assertEquals(0, preferences().getLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, 0));
	}

	@Test
	public void pendingShareRunsOnceOnOpenedOnly() {
		// The helper's session is set up by onCreate(null); the callback is then fed session
		// states directly.
		FacebookHelper helper = new FacebookHelper(activity, null);
		helper.onCreate(null);
		FacebookHelperSessionStatusCallback callback = new FacebookHelperSessionStatusCallback(helper);
		Session session = Session.getActiveSession();

		callback.setFacebookPendingAction(FacebookPendingAction.ShareApplication);
		// CREATED runs nothing; the first OPENED runs the pending share, and a second OPENED runs
		// nothing, so the action is used once.
		callback.call(session, SessionState.CREATED, null);
		assertNull(next());
		callback.call(session, SessionState.OPENED, null);
		assertNotNull(next());
		callback.call(session, SessionState.OPENED, null);
		assertNull(next());
	}

	@Test
	public void cancelledOrRefusedLoginDropsThePendingShareWithANotice() {
		FacebookHelper helper = new FacebookHelper(activity, null);
		helper.onCreate(null);
		for (Exception refusal : new Exception[] { new FacebookOperationCanceledException("cancelled"),
				new FacebookAuthorizationException("refused") }) {
			// A new callback each time, so each refusal meets a pending share.
			FacebookHelperSessionStatusCallback callback = new FacebookHelperSessionStatusCallback(helper);
			callback.setFacebookPendingAction(FacebookPendingAction.ShareApplication);
			callback.call(Session.getActiveSession(), SessionState.CLOSED, refusal);
			// Both refusals show the same alert and reset the pending action to None.
			assertEquals("Facebook permission was not granted.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			assertEquals(FacebookPendingAction.None, callback.getFacebookPendingAction());
		}
	}

	@Test
	public void onlyACompletedNonCancelGestureCountsAsPublished() {
		FacebookHelperShareDialogCallback callback = new FacebookHelperShareDialogCallback(new FacebookHelper(activity, null));
		Bundle published = new Bundle();
		published.putBoolean("didComplete", true);
		// A bundle with didComplete true counts as a publish.
		callback.onComplete(null, published);
		assertTrue(callback.isSuccessfulPublish());

		// A bundle without that key does not.
		callback.onComplete(null, new Bundle());
		assertFalse(callback.isSuccessfulPublish());

		callback.onComplete(null, published);
		// An error after a publish clears it and shows the cancelled toast.
		callback.onError(null, new Exception("network"), null);
		assertFalse(callback.isSuccessfulPublish());
		assertEquals("Sharing was cancelled.", ShadowToast.getTextOfLatestToast());
	}
}
