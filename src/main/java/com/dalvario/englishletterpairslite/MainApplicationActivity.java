package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.Toast;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;
import java.util.Locale;

/**
 * This is the main activity which is opened from the launcher.
 * First, it shows a menu with the games' types.
 * Each game type is a button.
 * When a type is selected then a menu with game mode is displayed and we
 * move to a different activity: {@link MainSelectGameActivity}
 * 
 * In addition, depending on {@value MainApplicationActivity#NUMBER_OF_STARTED_GAMES},
 * this activity shows an airplane mode dialog (every
 * {@value MainApplicationActivity#AIRPLANE_MODE_MODULO} starts, when airplane mode is on)
 * or a "rate us" / "share" dialog (every
 * {@value MainApplicationActivity#RATE_US_OR_SHARE_MODULO} starts, when airplane mode is off).
 *
 */
public class MainApplicationActivity extends Activity {

	/**
	 * This stays null until one of the button handlers runs. In onCreate, selectPreferenceGameType
	 * sets it through those handlers.
	 */
	private GameType selectedGameType;

	/**
	 * Aggregation of facebook related classes.
	 */
	private FacebookHelper facebookHelper;

	/**
	 * Preference name - Saves the selected game type
	 */
	public static final String SELECTED_GAME_TYPE_NAME = "selected_game_type";


	/**
	 * The number of started games indicator name.
	 * This indicator is increased once per process when this activity is created.
	 * It decides when the airplane mode dialog and the rate us / share dialog are shown.
	 */  
	public static final String NUMBER_OF_STARTED_GAMES = "number_of_started_games";

	/**
	 * Indicator name - did the user already shared the application / liked on facebook
	 */
	public static final String USER_ALREADY_SHARED_APPLICATION = "user_already_shared_application";

	/**
	 * Last share indicator name.
	 * Saves the last time in milliseconds the app was shared 
	 */
	public static final String LAST_SHARE_APPLICATION_TIME = "last_share_application_time";

	/**
	 * Indication whether we showed already airplane mode alert message to the user,
	 * or we still have to show it.
	 */
	private static boolean showedAirplaneMode = false;

	/**
	 * Modulo value on which we show airplane alert message.
	 */
	public static final int AIRPLANE_MODE_MODULO = 5;	

	/**
	 * Indication whether we showed ready alert message to the user.
	 * This alert message might be "Go to rate" or "Like and share" this app.
	 * This flag is set to true once the dialog has been shown in this process,
	 * after that the alert dialog won't be shown again.
	 */
	private static boolean showedRateUsOrShare = false;

	/**
	 * Modulo value on which we show rate us or share alert message.
	 */
	public static final int RATE_US_OR_SHARE_MODULO = 10;

	/**
	 * Modulo value on which we show rate us alert dialog (instead of "like and share facebook page")
	 */
	public static final int RATE_US_MODULO = 30;

	/**
	 * This flag is static, so it lives as long as the process. The start counter is bumped at most
	 * once per process, even when the activity is recreated, for example on rotation.
	 */
	private static boolean performedIncrementCounter = false;

	/**
	 * onCreate: sets the main layout, selects the stored game type,
	 * counts the start and shows the airplane mode or rate us / share dialog if due.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main_application);
		
		// This resets the colors button to its unselected gradient. If colors is the stored type,
		// the next call redraws it with the selected stroke.
		setColorsGameTypeButtonBackground(false);		
		// The stored type is restored with startSelectGameActivity false, so launching the app
		// does not jump straight into MainSelectGameActivity.
		selectPreferenceGameType();

		// The count is read once and feeds both checks. Both dialogs can never appear on the same
		// start, because one requires airplane mode on and the other requires it off.
		int numberOfStartedGames = incrementNumberOfStartedGames();
		if (checkIfShowAirplaneModeDialog(numberOfStartedGames)) {
			showAirplaneModeDialog();
		}
		if (checkIfShowRateUsOrShareAlertDialog(numberOfStartedGames)) {
			showRateUsOrShareAlertDialog(numberOfStartedGames);
		}

		// The share dialog above is already shown at this point, but its buttons are clicked only
		// after onCreate returns. By then facebookHelper is set, which the share action needs.
		facebookHelper = new FacebookHelper(this, new Runnable() {

			public void run() {
				startMainStatisticsActivity();
			}
		});
		facebookHelper.onCreate(savedInstanceState);

	}

	/**
	 * Logging application's hash code. 
	 */
	@SuppressWarnings("unused")
	private void logAppHashCode() {

		try {
			// This reads the signing certificates of the package with this fixed name. It logs one
			// Base64 SHA digest per signature.
			PackageInfo info = getPackageManager().getPackageInfo("com.dalvario.englishletterpairslite", PackageManager.GET_SIGNATURES);
			for (Signature signature : info.signatures) {
				MessageDigest md = MessageDigest.getInstance("SHA");
				md.update(signature.toByteArray());
				String key = new String(Base64.encode(md.digest(), 0));

				Log.d("AA", "Hash key: " + key);
			}
		} catch (PackageManager.NameNotFoundException e1) {
			Log.e("AA", "Name not found: " + e1.toString());

		} catch (NoSuchAlgorithmException e) {
			Log.e("AA", "No such an algorithm:" + e.toString());

		} catch (Exception e) {
			Log.e("AA", "Exception: " + e.toString());

		}
	}

	/**
	 * Change the base locale of the app. 
	 */
	private void changeLocale(String lang) {	
		Configuration config = getBaseContext().getResources().getConfiguration();	     

		Locale locale = new Locale(lang);
		// Both the process default locale and the base context configuration are changed, so
		// resource lookups and Locale-dependent formatting agree.
		Locale.setDefault(locale);
		config.locale = locale;
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
	}

	@SuppressWarnings("unused")
	private void logScreenData() {

		// The mask keeps only the screen size bits of screenLayout.
		int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

		switch(screenSize) {
		case Configuration.SCREENLAYOUT_SIZE_LARGE:
			Log.v("AlefPairs", "Large screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_NORMAL:
			Log.v("AlefPairs", "Normal screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_SMALL:
			Log.v("AlefPairs", "Small screen");
			break;
		case Configuration.SCREENLAYOUT_SIZE_XLARGE:
			Log.v("AlefPairs", "Extra Large screen");
			break;
		default:
			Log.v("AlefPairs", "Unknown screen");
			break;
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);

		int density = metrics.densityDpi;
		if (density == DisplayMetrics.DENSITY_HIGH) {
			Log.v("AlefPairs", "DENSITY_HIGH... Density is " + String.valueOf(density));
		}
		else if (density == DisplayMetrics.DENSITY_MEDIUM) {
			Log.v("AlefPairs", "DENSITY_MEDIUM... Density is " + String.valueOf(density));
		}
		else if (density == DisplayMetrics.DENSITY_LOW) {
			Log.v("AlefPairs", "DENSITY_LOW... Density is " + String.valueOf(density));
		}
		else {
			Log.v("AlefPairs", "DENSITY_Unknown... Density is " + String.valueOf(density));
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_main_application, menu);
		return true;
	}

	/**
	 * onOptionsItemSelected: handling of the menu items is delegated
	 * to {@link SymbolsActivitiesMenuSelectionOperator}.
	 * 
	 */@Override
	 public boolean onOptionsItemSelected(MenuItem item) {
		 // The menu selection is handled by the operator, and then the default handling still
		 // runs. The return value is always super's result.
		 SymbolsActivitiesMenuSelectionOperator menuSelector = new SymbolsActivitiesMenuSelectionOperator();		 
		 menuSelector.onOptionsItemSelected(item, this);
		 return super.onOptionsItemSelected(item);
	 }

	 private void setColorsGameTypeButtonBackground(boolean selected) {
		 // Red is placed first and last so the sweep gradient meets itself without a seam at its
		 // start angle.
		 int[] colors = new int[] {
				 getResources().getColor(R.color.red),
				 getResources().getColor(R.color.yellow),
				 getResources().getColor(R.color.green),
				 getResources().getColor(R.color.cyan),
				 getResources().getColor(R.color.blue),
				 getResources().getColor(R.color.magenta),
				 getResources().getColor(R.color.red)};

		 GradientDrawable gd = new GradientDrawable(
				 GradientDrawable.Orientation.TOP_BOTTOM,
				 colors);
		 gd.setGradientType(GradientDrawable.SWEEP_GRADIENT);
		 gd.setGradientRadius(150.0f);
		 gd.setCornerRadius(3.0f);

		 // The stroke width and color are the selected cue for this button. The whole background
		 // is rebuilt on every selection change.
		 if (selected) {
			 gd.setStroke(10, Color.GREEN);
		 }
		 else {
			 gd.setStroke(1, Color.GRAY);
		 }

		 Button myColorsButton = (Button) findViewById(R.id.colorsbutton);

		 myColorsButton.setBackgroundDrawable(gd);
	 }

	 private void selectPreferenceGameType() {
		 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		 String defaultGameTypeName = GameType.LettersEnglish.name();
		 // The preference holds an enum name. A name that matches no GameType makes valueOf throw,
		 // which falls back to letters.
		 String storedSelectedGameTypeName = settings.getString(SELECTED_GAME_TYPE_NAME, defaultGameTypeName);
		 if (storedSelectedGameTypeName == null) {
			 storedSelectedGameTypeName = defaultGameTypeName;
		 }

		 GameType storedSelectedGameType;
		 try {
			 storedSelectedGameType = GameType.valueOf(storedSelectedGameTypeName);
		 }
		 catch (Exception e) {
			 storedSelectedGameType = GameType.LettersEnglish;
		 }

		 // The two-argument handlers with false re-mark the button and rewrite the same preference
		 // value, without starting an activity.
		 switch (storedSelectedGameType) {
		 case LettersEnglish:
			 lettersButtonOnClick(null, false);
			 break;

		 case DigitsEnglish:
			 digitsButtonOnClick(null, false);
			 break;

		 case ColorsEnglish:
			 colorsButtonOnClick(null, false);
			 break;
		 }
	 }

	 /**
	  * Substantially this function do the follow:
	  * 1. All elements are declared as non-selected
	  * 2. Then current item is selected
	  * 3. Set the current type as the selected game type
	  * 4. Save the selected game type in the preferences
	  * 5. Start the select game activity
	  * 
	  * @param view
	  */

	 public void lettersButtonOnClick(View view) {
		 // These single-argument handlers have the View-only signature that android:onClick
		 // requires. They always open the game selection.
		 lettersButtonOnClick(view, true);
	 }
	 public void digitsButtonOnClick(View view) {
		 digitsButtonOnClick(view, true);
	 }
	 public void colorsButtonOnClick(View view) {
		 colorsButtonOnClick(view, true);
	 }

	 /**
	  * @see #lettersButtonOnClick(View)
	  */
	 public void lettersButtonOnClick(View view, boolean startSelectGameActivity) {
		 buttonOnClick(R.id.lettersbutton, GameType.LettersEnglish, view, startSelectGameActivity);
	 }

	 /**
	  * @see #digitsButtonOnClick(View)
	  */
	 public void digitsButtonOnClick(View view, boolean startSelectGameActivity) {
		 buttonOnClick(R.id.digitsbutton, GameType.DigitsEnglish, view, startSelectGameActivity);
	 }

	 /**
	  * @see #colorsButtonOnClick(View)
	  */
	 public void colorsButtonOnClick(View view, boolean startSelectGameActivity) {
		 buttonOnClick(R.id.colorsbutton, GameType.ColorsEnglish, view, startSelectGameActivity);
	 }


	 /**
	  * This is the common function for all the symbols.
	  * For example for letters it'd use:
	  * 1. resId - R.id.lettersbutton
	  * 2. gameType - GameType.LettersEnglish
	  * 
	  * @param resId
	  * @param gameType
	  * @param view
	  * @param startSelectGameActivity
	  */
	 private void buttonOnClick(int resId, GameType gameType, View view, boolean startSelectGameActivity) {
		 // All three buttons are cleared first, so exactly one is selected when this method
		 // returns.
		 Button myLettersButton = (Button) findViewById(R.id.lettersbutton);
		 myLettersButton.setSelected(false);

		 Button myDigitsButton = (Button) findViewById(R.id.digitsbutton);
		 myDigitsButton.setSelected(false);

		 Button myColorsButton = (Button) findViewById(R.id.colorsbutton);
		 myColorsButton.setSelected(false);

		 setColorsGameTypeButtonBackground(resId == R.id.colorsbutton);

		 Button myButton = (Button) findViewById(resId);
		 myButton.setSelected(true);

		 selectedGameType = gameType;

		 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		 Editor edit = settings.edit();
		 String selectedGameTypeName = gameType.name();
		 edit.putString(SELECTED_GAME_TYPE_NAME, selectedGameTypeName);
		 // commit writes synchronously, so the stored type is on disk before
		 // MainSelectGameActivity starts.
		 edit.commit();

		 if (startSelectGameActivity) {
			 startMainSelectGameActivity();
		 }
	 }


	 /**
	  * Opens {@link MainSelectGameActivity} for the selected game type.
	  */
	 private void startMainSelectGameActivity() {

		 Intent mainSelectGameActivityIntent = new Intent(this, MainSelectGameActivity.class);

		 if (selectedGameType == null) {
			 lettersButtonOnClick(null);
		 }

		 String selectedGameTypeName = selectedGameType.name();
		 // The game type travels as its enum name under the same key used for the preference.
		 mainSelectGameActivityIntent.putExtra(SELECTED_GAME_TYPE_NAME, selectedGameTypeName);

		 startActivity(mainSelectGameActivityIntent);		
	 }

	 public void shareInFacebookOnClick(View v) {

		 // Sharing is limited to once per calendar month. This class only reads
		 // LAST_SHARE_APPLICATION_TIME and never writes it.
		 boolean lastSharedInSameMonth = isLastShareInSameMonth();
		 if (lastSharedInSameMonth) {
			 String alreadyPublished = getResources().getString(R.string.already_published);
			 Toast toast = Toast.makeText(this, alreadyPublished, Toast.LENGTH_SHORT);
			 toast.show();
		 }
		 else {
			 facebookHelper.shareApplication();
		 }
	 }

	 /**
	  * Zero means never shared. Only the calendar month and year are compared, in the device's
	  * default time zone. The last day of one month and the first day of the next count as
	  * different months. The same month in two different years also differs.
	  */
	 private boolean isLastShareInSameMonth() {
		 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		 long lastShareTime = settings.getLong(LAST_SHARE_APPLICATION_TIME, 0);
		 boolean lastSharedInSameMonth = false;
		 if (lastShareTime != 0) {
			 Calendar lastShare = Calendar.getInstance();
			 lastShare.setTimeInMillis(lastShareTime);
			 int lastShareMonth = lastShare.get(Calendar.MONTH);	
			 int lastShareYear = lastShare.get(Calendar.YEAR);

			 long currentTime = System.currentTimeMillis();
			 Calendar now = Calendar.getInstance();
			 now.setTimeInMillis(currentTime);
			 int nowMonth = now.get(Calendar.MONTH);
			 int nowYear = now.get(Calendar.YEAR);

			 if (lastShareMonth == nowMonth && lastShareYear == nowYear) {
				 lastSharedInSameMonth = true;
			 }
			 else {
				 lastSharedInSameMonth = false;
			 }
		 }
		 return lastSharedInSameMonth;
	 }

	 private void startMainStatisticsActivity() {
		 Intent mainStatisticsActivityIntent = new Intent(this, MainStatisticsActivity.class);
		 startActivity(mainStatisticsActivityIntent);
	 }

	 public void moreInformationButtonOnClick(View v) {

		 MoreInformationDialog moreInformationDialog = new MoreInformationDialog(this);

		 moreInformationDialog.show();
		 // The dialog icon goes on the side where reading starts, left or right, according to the
		 // language direction.
		 int featureIconLocation = isAppLanguageLeftToRight() ? Window.FEATURE_LEFT_ICON : Window.FEATURE_RIGHT_ICON;
		 moreInformationDialog.setFeatureDrawableResource(featureIconLocation, R.drawable.ic_launcher);
	 }

	 /**
	  * going to the old school market (aka google play).
	  * Here we set intent viewer and start activity.
	  */
	 
	 public void goToRateInMarket() {
		 String gameTargetString = getResources().getString(R.string.app_target);
		 // app_target must be the exact name of a GameTarget constant. Otherwise valueOf throws
		 // IllegalArgumentException, which is not caught here.
		 GameTarget gameTarget = GameTarget.valueOf(gameTargetString);
		 // ActivityNotFoundException is thrown when no installed app handles the store address. In
		 // that case the games website address is opened instead.
		 try {
			 // try to access google play
			 String gameAddress = gameTarget.getShareAddress();
			 startActionViewIntent(gameAddress);
		 } catch(ActivityNotFoundException anfe) {
			 // Failed to access google play, opening the web site of our games - plan B.
			 String ourGamesWebsiteAddress = gameTarget.getOurGameWebsiteAddress();
			 startActionViewIntent(ourGamesWebsiteAddress);
		 }
	 }


	 private void startActionViewIntent(String url) {
		 Intent internetIntent = new Intent(Intent.ACTION_VIEW);
		 internetIntent.setData(Uri.parse(url));
		 startActivity(internetIntent); 
	 }

	 private boolean checkIfShowRateUsOrShareAlertDialog(int numberOfStartedGames) {
		 // With a modulo of 10, starts 10, 20, 30 and so on qualify. The static flag then blocks
		 // the dialog for the rest of the process.
		 return !isAirplaneModeOn() && !showedRateUsOrShare && (numberOfStartedGames % RATE_US_OR_SHARE_MODULO == 0);
	 }

	 private int incrementNumberOfStartedGames() {
		 SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		 // When this process has already incremented the counter, the stored count is returned
		 // unchanged. A recreated activity therefore gets the same number, and the modulo checks
		 // give the same result.
		 int numberOfStartedGames = settings.getInt(NUMBER_OF_STARTED_GAMES, 0); 
		 if (!performedIncrementCounter) {
			 numberOfStartedGames++;
			 Editor edit = settings.edit();
			 edit.putInt(NUMBER_OF_STARTED_GAMES, numberOfStartedGames);
			 edit.commit();
			 performedIncrementCounter = true;
		 }
		 return numberOfStartedGames;
	 }

	 private boolean checkIfShowAirplaneModeDialog(int numberOfStartedGames) {
		 // With a modulo of 5, starts 5, 10, 15 and so on qualify while airplane mode is on. At
		 // start 10, airplane mode on leads here, and off leads to the rate us / share check.
		 return isAirplaneModeOn() && !showedAirplaneMode && (numberOfStartedGames % AIRPLANE_MODE_MODULO == 0);
	 }

	 private void showAirplaneModeDialog() {
		 String airplane_mode_found = getResources().getString(R.string.airplane_mode_found);

		 String explain1 = getResources().getString(R.string.airplane_mode_found_one);
		 String explain2 = getResources().getString(R.string.airplane_mode_found_two);
		 String explain3 = getResources().getString(R.string.airplane_mode_found_three);
		 String explain4 = getResources().getString(R.string.airplane_mode_found_four);
		 String share = getResources().getString(R.string.airplane_share_with_friends);
		 String rateUs = getResources().getString(R.string.airplane_rate);
		 String ads = getResources().getString(R.string.airplane_ads);

		 String message = explain1 + "\n" + explain2 + "\n" + explain3 + "\n\n" + explain4 + "\n\n" + ads + "\n\n" + share + "\n\n" + rateUs + "\n";

		 new AlertDialog.Builder(MainApplicationActivity.this)
		 .setTitle(airplane_mode_found)
		 .setIcon(R.drawable.ic_launcher)
		 .setMessage(message)
		 .setPositiveButton(R.string.thank_you, null)
		 .show();

		 // The flag is set right after show, so a recreated activity in the same process never
		 // shows this dialog again.
		 showedAirplaneMode = true;
	 }

	 private void showRateUsOrShareAlertDialog(int numberOfStartedGames) {
		 String title = getResources().getString(R.string.app_name);
		 String goToRate = getResources().getString(R.string.go_to_rate_us_or_share);
		 String later = getResources().getString(R.string.rate_us_or_share_later);
		 // The rate dialog is chosen when the app was shared this month, or when the count is a
		 // multiple of 30. Since this method runs only on multiples of 10, starts 10 and 20 show
		 // the share dialog unless a share happened this month. Start 30 always shows the rate
		 // dialog.
		 boolean rateUsTurnByModulo = (numberOfStartedGames % RATE_US_MODULO == 0);
		 boolean isRateUsDialog = isLastShareInSameMonth() || rateUsTurnByModulo;
		 String message;
		 int icon;
		 final Runnable action;
		 if (isRateUsDialog) {
			 icon = R.drawable.main_five_stars;
			 message = getResources().getString(R.string.rate_us_message);
			 action = new Runnable() {

				 public void run() {
					 goToRateInMarket();
				 }
			 };
		 }
		 else {
			 icon = R.drawable.main_share_icon;
			 message = getResources().getString(R.string.share_us_message);
			 action = new Runnable() {

				 public void run() {
					 facebookHelper.shareApplication();
				 }
			 };
		 }


		 // Right-to-left mode swaps the labels between the positive and negative slots. The action
		 // still runs from the goToRate button.
		 if (isAppLanguageLeftToRight()) {
			 showRateUsOrShareAlertDialogLeftToRight(title, icon, message, goToRate, later, action);
		 }
		 else {
			 showRateUsOrShareAlertDialogRightToLeft(title, icon, message, goToRate, later, action);
		 }

		 showedRateUsOrShare = true;
	 }

	 private boolean isAppLanguageLeftToRight() {
		 // This is an exact, case-sensitive match. Any other value, including "true", is treated
		 // as right-to-left.
		 return getResources().getString(R.string.is_language_left_to_right).equals("True");
	 }

	 private void showRateUsOrShareAlertDialogLeftToRight(String title, int icon, String message, String goToRate, String later, final Runnable action) {
		 new AlertDialog.Builder(MainApplicationActivity.this)
		 .setTitle(title)
		 .setIcon(icon)
		 .setMessage(message)
		 .setPositiveButton(goToRate, new OnClickListener() {

			 @Override
			 public void onClick(DialogInterface dialog, int id) {
				 // The dialog is cancelled before the action runs, so it is gone before the store
				 // or share screen opens.
				 dialog.cancel();
				 action.run();
			 }
		 })
		 .setNegativeButton(later, new OnClickListener() {

			 @Override
			 public void onClick(DialogInterface dialog, int id) {
				 dialog.cancel();
			 }
		 })
		 .show();
	 }

	 private void showRateUsOrShareAlertDialogRightToLeft(String title, int icon, String message, String goToRate, String later, final Runnable action) {
		 new AlertDialog.Builder(MainApplicationActivity.this)
		 .setTitle(title)
		 .setIcon(icon)
		 .setMessage(message)
		 .setPositiveButton(later, new OnClickListener() {

			 @Override
			 public void onClick(DialogInterface dialog, int id) {
				 dialog.cancel();
			 }
		 })
		 .setNegativeButton(goToRate, new OnClickListener() {

			 @Override
			 public void onClick(DialogInterface dialog, int id) {
				 dialog.cancel();
				 action.run();
			 }
		 })
		 .show();
	 }

	 private boolean isAirplaneModeOn() {
		 boolean isAirplaneModeOn = false;

		 Context context = getApplicationContext();
		 // A missing setting reads as 0, which counts as airplane mode off.
		 if (Settings.System.getInt(context.getContentResolver(), Settings.System.AIRPLANE_MODE_ON, 0) != 0) {
			 isAirplaneModeOn = true;
		 }

		 return isAirplaneModeOn;
	 }

	 /* (non-Javadoc)
	  * @see android.app.Activity#onResume()
	  */
	 @Override
	 public void onResume() {
		 super.onResume();
		 if (facebookHelper != null) {
			 facebookHelper.onResume();
		 }
	 }

	 /* (non-Javadoc)
	  * @see android.app.Activity#onSaveInstanceState(android.os.Bundle)
	  */
	 @Override
	 public void onSaveInstanceState(Bundle outState)
	 {
		 super.onSaveInstanceState(outState);
		 if (facebookHelper != null) {
			 facebookHelper.onSaveInstanceState(outState);
		 }
	 }

	 /* (non-Javadoc)
	  * @see android.app.Activity#onPause()
	  */
	 @Override
	 public void onPause() {
		 super.onPause();
		 if (facebookHelper != null) {
			 facebookHelper.onPause();
		 }
	 }

	 /* (non-Javadoc)
	  * @see android.app.Activity#onDestroy()
	  */
	 @Override
	 public void onDestroy() {
		 super.onDestroy();
		 if (facebookHelper != null) {
			 facebookHelper.onDestroy();
		 }
	 }

	 /* (non-Javadoc)
	  * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
	  */
	 @Override
	 protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		 if (facebookHelper != null) {
			 facebookHelper.onActivityResult(requestCode, resultCode, data);
		 }
	 }
}
