/*
 * Checks the main screen under Robolectric: the type buttons and the stored type, the dialogs
 * chosen by the start count, the more-information dialog and About. The count lives in default
 * shared preferences under NUMBER_OF_STARTED_GAMES; start() writes it before the activity is
 * created, and opening adds one, so 4 becomes 5. Three static flags in MainApplicationActivity
 * keep their values across activities in one JVM, as they would in one process, so @Before and any
 * test that plays a new process clear them by reflection.
 */
package com.dalvario.englishletterpairslite;

import static com.dalvario.englishletterpairslite.Host.nextStarted;
import static com.dalvario.englishletterpairslite.Host.preferences;
import static com.dalvario.englishletterpairslite.Host.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.Button;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The main screen: the game types, the start dialogs, more information and About.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

	/**
	 * The store link that the share text, the share dialog and the rate intent carry.
	 */
	private static final String STORE_LINK = "http://play.google.com/store/apps/details?id=com.dalvario.englishletterpairslite";

	@Before
	public void newProcess() {
		Host.knowSounds();
		// Without this, the flags keep what earlier tests in the same JVM set; the strings must
		// match the field names exactly.
		for (String flag : new String[] { "performedIncrementCounter", "showedAirplaneMode", "showedRateUsOrShare" }) {
			ReflectionHelpers.setStaticField(MainApplicationActivity.class, flag, false);
		}
	}

	private static MainApplicationActivity start(int startsSoFar) {
		// commit writes before returning, so the activity sees the seeded count; setupActivity
		// takes it through resume.
		preferences().edit().putInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, startsSoFar).commit();
		return Robolectric.setupActivity(MainApplicationActivity.class);
	}

	private static Button button(MainApplicationActivity activity, int id) {
		return activity.findViewById(id);
	}

	private static String shownMessage() {
		// Null when there is no alert dialog or the latest one has closed.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		return dialog != null && dialog.isShowing() ? shadowOf(dialog).getMessage().toString() : null;
	}

	private static void answerYes() {
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		Host.idle();
	}

	@Test
	public void launchMarksTheStoredTypeAndStays() {
		// The stored type is selected on launch; with a count of 0 nothing is started and no
		// dialog shows.
		preferences().edit().putString(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, "ColorsEnglish").commit();
		MainApplicationActivity activity = start(0);

		assertEquals("Letters", button(activity, R.id.lettersbutton).getText().toString());
		assertEquals("Digits", button(activity, R.id.digitsbutton).getText().toString());
		Button colors = button(activity, R.id.colorsbutton);
		assertEquals("Colors", colors.getText().toString());
		assertTrue(colors.isSelected());
		assertFalse(button(activity, R.id.lettersbutton).isSelected());
		// The selected button's background has a green stroke.
		assertEquals(Color.GREEN, shadowOf((GradientDrawable) colors.getBackground()).getStrokeColor());
		assertNull(nextStarted());
		assertNull(shownMessage());
	}

	@Test
	public void choosingATypeSelectsItStoresItAndOpensTheGameModes() {
		MainApplicationActivity activity = start(0);
		tap(activity.getWindow().getDecorView(), "Digits");

		assertTrue(button(activity, R.id.digitsbutton).isSelected());
		assertFalse(button(activity, R.id.lettersbutton).isSelected());
		assertFalse(button(activity, R.id.colorsbutton).isSelected());
		// An unselected button's stroke is 1 pixel wide.
		assertEquals(1, shadowOf((GradientDrawable) button(activity, R.id.colorsbutton).getBackground()).getStrokeWidth());
		// The type is stored by enum name and passed under the same key to the game-modes screen.
		assertEquals("DigitsEnglish", preferences().getString(MainApplicationActivity.SELECTED_GAME_TYPE_NAME, null));
		Intent modes = nextStarted();
		assertEquals(MainSelectGameActivity.class.getName(), modes.getComponent().getClassName());
		assertEquals("DigitsEnglish", modes.getStringExtra(MainApplicationActivity.SELECTED_GAME_TYPE_NAME));
	}

	@Test
	public void airplaneDialogOnEveryFifthStartOncePerProcess() {
		// With airplane mode on, a count of 4 makes this the fifth start, which shows the dialog
		// and stores 5.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 1);
		start(4);
		assertTrue(shownMessage().contains("airplane mode on"));
		assertEquals(5, preferences().getInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, 0));

		// A second activity in the same process neither counts again nor shows the dialog.
		ShadowAlertDialog.reset();
		Robolectric.setupActivity(MainApplicationActivity.class);
		assertNull(shownMessage());
		assertEquals(5, preferences().getInt(MainApplicationActivity.NUMBER_OF_STARTED_GAMES, 0));

		// After the flags are cleared, 9 becomes 10, again a multiple of five, and the dialog
		// returns.
		newProcess();
		start(9);
		assertTrue(shownMessage().contains("airplane mode on"));
	}

	@Test
	public void shareDialogOnEveryTenthStartRunsTheShare() {
		// The tenth start asks to share; yes leads to a dialog whose message is the store link.
		start(9);
		assertTrue(shownMessage().contains("share it on Facebook"));
		answerYes();
		assertEquals(STORE_LINK, shownMessage());

		// Only once per process.
		ShadowAlertDialog.reset();
		Robolectric.setupActivity(MainApplicationActivity.class);
		assertNull(shownMessage());
	}

	@Test
	public void rateDialogOnTheThirtiethStartOrAfterAShareThisMonth() {
		// The thirtieth start asks for a rating; yes opens the store link.
		start(29);
		assertTrue(shownMessage().contains("rate us"));
		answerYes();
		assertEquals(Uri.parse(STORE_LINK), nextStarted().getData());

		newProcess();
		// A share stored as now turns the twentieth start, otherwise a share prompt, into the rate
		// prompt.
		preferences().edit().putLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, System.currentTimeMillis()).commit();
		start(19);
		assertTrue(shownMessage().contains("rate us"));

		newProcess();
		// A share a year old does not count, so the fortieth start asks to share.
		Calendar yearAgo = Calendar.getInstance();
		yearAgo.add(Calendar.YEAR, -1);
		preferences().edit().putLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, yearAgo.getTimeInMillis()).commit();
		start(39);
		assertTrue(shownMessage().contains("share it on Facebook"));
	}

	@Test
	public void storeLinksFallBackToTheWebsiteWithoutAStore() {
		String website = "http://play.google.com/store/search?q=pub:Sample Games Studio";
		// Only the website address resolves to an activity, and checkActivities(true) makes
		// starting an unresolved intent throw, so store links have to fall back to the website.
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
			.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(website)), browser);
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

		MainApplicationActivity activity = start(29);
		answerYes();
		assertEquals(Uri.parse(website), nextStarted().getData());

		// The store button in the more-information dialog falls back the same way.
		tap(activity.getWindow().getDecorView(), "More information");
		ShadowDialog.getLatestDialog().findViewById(R.id.goToGooglePlayButton).performClick();
		assertEquals(Uri.parse(website), nextStarted().getData());
	}

	@Test
	public void moreInformationSharesMailsAndOpensTheStoreAndWebsite() {
		MainApplicationActivity activity = start(0);
		tap(activity.getWindow().getDecorView(), "More information");
		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's title is the app's full name.
		assertEquals("Letters, Numbers and Colors", shadowOf(dialog).getTitle().toString());

		dialog.findViewById(R.id.shareFacebookText).performClick();
		// The share goes through a chooser, so the real intent is read from EXTRA_INTENT.
		Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(STORE_LINK, share.getStringExtra(Intent.EXTRA_TEXT));

		dialog.findViewById(R.id.sendEmailLayout).performClick();
		// The mail is also wrapped in a chooser; its body lists the title, language and version.
		Intent email = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("support@example.com", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Letters, Numbers and Colors customer request", email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Hello,\nTitle: Letters, Numbers and Colors\nLanguage: English\nVersion: 1.0\n\n",
			email.getStringExtra(Intent.EXTRA_TEXT));

		// Here nothing checks resolution, so the store text opens the market scheme.
		dialog.findViewById(R.id.goToGooglePlayText).performClick();
		assertEquals(Uri.parse("market://search?q=pub:Sample Games Studio"), nextStarted().getData());
		dialog.findViewById(R.id.goToWebsiteButton).performClick();
		assertEquals(Uri.parse("http://developer-site.example"), nextStarted().getData());

		dialog.findViewById(R.id.closeButton).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void aboutShowsNameVersionCopyrightAndAClickableEmail() {
		MainApplicationActivity activity = start(0);
		shadowOf(activity).clickMenuItem(R.id.menu_about);

		TextView message = ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.message);
		assertEquals("Pairs Game\nVersion 1.0\nCopyright (c) Sample Games Studio\n"
			+ "Contact us for questions and suggestions:\n\nSupport@Example.com\n\n\n", message.getText().toString());
		URLSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), URLSpan.class);
		assertEquals("mailto:Support@Example.com", links[0].getURL());
	}
}
