/*
 * Builds the about dialog. onCreate sets the layout and title, then wires the share, email,
 * store-page and website actions and the close button. setOnClickAction binds each action to its
 * text, button and row layout, so a tap on any of them runs the same Runnable. Strings are read
 * from resources through the window's decor view. The store links and the share text come from the
 * GameTarget named by the app_target resource, and every action starts a system intent through the
 * dialog's context.
 */
package com.dalvario.englishletterpairslite;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog to display about the game information.
 */
public class MoreInformationDialog extends Dialog {
	/**
	 * Shown as the version when the package manager cannot find this package.
	 */
	private static final String UNKNOWN_VERSION = "X.Y";
	private static final String DALVARIO_WEBSITE_ADDRESS = "http://developer-site.example";

	public MoreInformationDialog(Context context) {
		super(context);
		// requestWindowFeature must run before any content is set, or Android throws; the
		// constructor runs before onCreate's setContentView.
		this.requestWindowFeature(Window.FEATURE_LEFT_ICON);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_more_information_dialog);

		// The app-name string is the dialog title, the share subject, the start of the email
		// subject and the email's title line.
		String titleName = getTitleName();
		setTitle(titleName);

		this.setShareOnClickAction();
		this.setSendEmailOnClickAction();
		this.setGoToGooglePlayOnClickAction();
		this.setGoToWebsiteOnClickAction();

		this.setCloseButtonAction();
	}

	private String getTitleName() {
		String title = this.getView().getResources().getString(R.string.letters_numbers_colors_name);
		return title;
	}

	private String getLanguageName() {
		String title = this.getView().getResources().getString(R.string.app_language);
		return title;
	}

	private String getVersionName() {
		String versionName = MoreInformationDialog.UNKNOWN_VERSION;
		try {
			// Reads versionName from the package info; flags 0 asks for no extra data. A
			// NameNotFoundException is swallowed, which leaves X.Y.
			versionName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}

		return versionName;
	}

	private View getView() {
		return getWindow().getDecorView();
	}

	// set On Click Action on the Texts
	private void setShareOnClickAction() {
		// Passing 0 as idOtherText skips that view, because setOnClickAction looks up only ids
		// greater than zero.
		this.setOnClickAction(R.id.shareFacebookText, 0, R.id.shareButton, R.id.shareLayout, new Runnable() {
			@Override
			public void run() {
				showShareIntent();
			}
		});
	}

	private void showShareIntent() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);

		shareIntent.setType("text/plain");

		String subject = this.getTitleName();
		shareIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

		String gameTargetString = this.getView().getResources().getString(R.string.app_target);
		// valueOf throws IllegalArgumentException if app_target does not name a GameTarget
		// constant; the store methods below repeat the same lookup.
		GameTarget gameTarget = GameTarget.valueOf(gameTargetString);

		String message = gameTarget.getShareAddress();
		shareIntent.putExtra(Intent.EXTRA_TEXT, message);

		String shareGooglePlayHeadline = this.getView().getResources().getString(R.string.share_google_play_headline);
		// createChooser makes the user pick the sharing app each time, with the headline as the
		// chooser title.
		Intent shareChooserIntent = Intent.createChooser(shareIntent, shareGooglePlayHeadline);

		this.getContext().startActivity(shareChooserIntent);

	}

	// set On Click Action on the Texts
	private void setSendEmailOnClickAction() {
		this.setOnClickAction(R.id.sendEmailText, 0, R.id.sendEmailButton, R.id.sendEmailLayout, new Runnable() {
			@Override
			public void run() {
				showSendEmailIntent();
			}
		});
	}

	/**
	 * Show the send email Intent.
	 */
	private void showSendEmailIntent() {
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("text/plain");

		String emailDalvaRioLowercase = this.getView().getResources().getString(R.string.email_dalvario_lowercase);

		// only we receive the message, since we are the email recipient
		String[] address = new String[] { emailDalvaRioLowercase };
		// EXTRA_EMAIL takes an array of recipients; here it holds only the address from the email
		// resource.
		emailIntent.putExtra(Intent.EXTRA_EMAIL, address);

		// Email Subject
		String customerRequestString = this.getView().getResources().getString(R.string.customer_request);
		String subject = this.getTitleName() + " " + customerRequestString;
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);

		String helloHeadline = this.getView().getResources().getString(R.string.hello_headline);

		String titleHeadline = this.getView().getResources().getString(R.string.title_headline);
		String languageHeadline = this.getView().getResources().getString(R.string.language_headline);
		String versionHeadline = this.getView().getResources().getString(R.string.version_headline);

		// Body layout: the greeting and a comma, then one "headline: value" line each for title,
		// language and version, then a blank line left for the user's own text.
		String message = helloHeadline + "," + "\n" + titleHeadline + ": " + this.getTitleName() + "\n" + languageHeadline + ": "
				+ this.getLanguageName() + "\n" + versionHeadline + ": " + this.getVersionName() + "\n\n";

		emailIntent.putExtra(Intent.EXTRA_TEXT, message);

		String sendEmailHeadline = this.getView().getResources().getString(R.string.send_email_headline);
		Intent emailChooserIntent = Intent.createChooser(emailIntent, sendEmailHeadline);

		this.getContext().startActivity(emailChooserIntent);
	}

	private void setGoToGooglePlayOnClickAction() {
		// get resource icon:
		String gameTargetString = this.getView().getResources().getString(R.string.app_target);
		GameTarget gameTarget = GameTarget.valueOf(gameTargetString);
		// The store button's background becomes the current GameTarget's icon before the click
		// handlers are bound.
		int resId = gameTarget.getIconResourceId();

		Button button = (Button) findViewById(R.id.goToGooglePlayButton);
		button.setBackgroundResource(resId);

		this.setOnClickAction(R.id.goToGooglePlayText, 0, R.id.goToGooglePlayButton, R.id.goToGooglePlayLayout, new Runnable() {
			@Override
			public void run() {
				showGoToGooglePlayIntent();
			}
		});
	}

	private void showGoToGooglePlayIntent() {
		// get text from resource
		String gameTargetString = this.getView().getResources().getString(R.string.app_target);
		GameTarget gameTarget = GameTarget.valueOf(gameTargetString);

		// When no app can open the store address, startActivity throws ActivityNotFoundException,
		// and the catch opens the game's web address instead.
		try {
			// try to open Google Play in the phone to our game:
			String ourGamesAddress = gameTarget.getOurGameAddress();

			this.startActionViewIntent(ourGamesAddress);

		} catch (ActivityNotFoundException e) {
			// fall back to the web page of our game:
			String ourGamesWebsiteAddress = gameTarget.getOurGameWebsiteAddress();

			this.startActionViewIntent(ourGamesWebsiteAddress);
		}

	}

	private void setGoToWebsiteOnClickAction() {
		this.setOnClickAction(R.id.goToWebsiteText, 0, R.id.goToWebsiteButton, R.id.goToWebsiteLayout, new Runnable() {
			@Override
			public void run() {
				showGoToWebsiteIntent();
			}
		});
	}

	private void showGoToWebsiteIntent() {
		String ourDalvaRioWebsiteAddress = MoreInformationDialog.DALVARIO_WEBSITE_ADDRESS;

		this.startActionViewIntent(ourDalvaRioWebsiteAddress);
	}

	/**
	 * Each id of 0 or less skips its view. Every view found gets one shared listener that runs the
	 * given Runnable, so the text, the button and the row act as a single tap target.
	 */
	private void setOnClickAction(int idText, int idOtherText, int idButton, int idLinearLayout, final Runnable runnable) {
		View.OnClickListener onClickListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				runnable.run();
			}
		};

		TextView textView = (idText > 0) ? ((TextView) findViewById(idText)) : (null);
		if (textView != null) {
			textView.setOnClickListener(onClickListener);
		}

		TextView otherTextView = (idOtherText > 0) ? ((TextView) findViewById(idOtherText)) : (null);
		if (otherTextView != null) {
			otherTextView.setOnClickListener(onClickListener);
		}

		LinearLayout layout = (idLinearLayout > 0) ? ((LinearLayout) findViewById(idLinearLayout)) : (null);
		if (layout != null) {
			layout.setOnClickListener(onClickListener);
		}

		Button button = (idButton > 0) ? ((Button) findViewById(idButton)) : (null);
		if (button != null) {
			button.setOnClickListener(onClickListener);
		}

	}

	private void startActionViewIntent(String url) {
		Intent internetIntent = new Intent(Intent.ACTION_VIEW);
		// Uri.parse accepts any string; the system picks a viewer for its scheme, and
		// ActivityNotFoundException reaches the caller if there is none.
		internetIntent.setData(Uri.parse(url));
		this.getContext().startActivity(internetIntent);
	}

	// set the close button's action
	private void setCloseButtonAction() {
		Button closeButton = (Button) findViewById(R.id.closeButton);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// dismiss closes only this dialog; the activity underneath stays as it was.
				dismiss();
			}
		});
	}
}
