/*
 * Handles options-menu picks for the symbol screens; only the about item is acted on, opening a
 * dialog built from app string resources and the installed version name, with links in its text
 * made clickable. Any other menu id falls through the switch and does nothing.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.text.util.Linkify;
import android.view.MenuItem;
import android.widget.TextView;

public class SymbolsActivitiesMenuSelectionOperator {

	/**
	 * Shown in place of the version when the package lookup fails.
	 */
	private static final String UNKNOWN_VERSION = "X.Y";

	public SymbolsActivitiesMenuSelectionOperator() {
	}

	public void onOptionsItemSelected(final MenuItem menuItem, final Activity activity) {
		
		switch (menuItem.getItemId()) { 
	    	case R.id.menu_about:
	    		showAboutDialog(activity);
	    		break;
	    }
	}

	private void showAboutDialog(final Activity activity) {
		final String title = activity
				.getResources()
				.getString(R.string.app_name);
		final String versionHeadline = activity.getResources().getString(R.string.version_headline);
		String versionName = getVersionName(activity);
		final String copyright = activity.getResources().getString(R.string.copyright);
		String contactUsForQuestionsAndSuggestions = activity.getResources().getString(R.string.contact_us_for_questions_and_suggestions);
		String emailDalvaRio = activity.getResources().getString(R.string.email_dalvario);

		// Parts are joined by newlines; blank lines set the email apart and the trailing ones add
		// space below the text.
		final String message = title
				+ "\n"
				+ versionHeadline + " " + versionName
				+ "\n"
				+ copyright
				+ "\n"
				+ contactUsForQuestionsAndSuggestions
				+ "\n\n"
				+ emailDalvaRio
				+ "\n\n\n";

		// The message view is looked up on the dialog returned by show(), using the framework id
		// android.R.id.message for the text body.
		TextView textView = (TextView)
				new AlertDialog.Builder(activity)
				.setTitle(title)
				.setIcon( R.drawable.ic_launcher )
				.setMessage(message)
				.setPositiveButton(R.string.close, null).show()
				.findViewById(android.R.id.message);

		// Makes the e-mail address and other links in the message clickable
		textView.setLinkTextColor(Color.WHITE);
		// Linkify.ALL detects web addresses, email addresses, phone numbers and map addresses.
		Linkify.addLinks(textView, Linkify.ALL);
	}

	private String getVersionName(final Activity activity) {
		// This default stays when getPackageInfo throws NameNotFoundException, which is caught and
		// dropped.
		String versionName = UNKNOWN_VERSION;
		try {
			// Flags 0 asks for no extra package details; only versionName is read.
			versionName = activity.getPackageManager().getPackageInfo(
					activity.getPackageName(), 0).versionName;

		} catch (PackageManager.NameNotFoundException dropThis) {
		}
		return versionName;
	}


}
