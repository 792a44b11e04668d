/*
 * Stand-in for Facebook SDK 3's native share dialog (see com.facebook.Session). The share goes to
 * the Facebook app, when it is installed, through startActivityForResult.
 */
package com.facebook.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class FacebookDialog {
	private static final String FACEBOOK_APP_PACKAGE = "com.facebook.katana";
	private static final int REQUEST_CODE = 0xface;
	private static final String DID_COMPLETE = "didComplete";
	private static final String COMPLETION_GESTURE = "completionGesture";

	public enum ShareDialogFeature { SHARE_DIALOG }

	public interface Callback {
		void onComplete(PendingCall pendingCall, Bundle data);

		void onError(PendingCall pendingCall, Exception error, Bundle data);
	}

	public static class PendingCall {
		private final int requestCode;

		PendingCall(int requestCode) {
			this.requestCode = requestCode;
		}

		public int getRequestCode() {
			return requestCode;
		}
	}

	private final Activity activity;
	private final Intent intent;

	private FacebookDialog(Activity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}

	/**
	 * The features are ignored in this stub, which only asks whether the Facebook app is
	 * installed; the SDK also checks that the installed app supports each requested feature.
	 */
	public static boolean canPresentShareDialog(Context context, ShareDialogFeature... features) {
		try {
			context.getPackageManager().getPackageInfo(FACEBOOK_APP_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	public PendingCall present() {
		activity.startActivityForResult(intent, REQUEST_CODE);
		return new PendingCall(REQUEST_CODE);
	}

	public static boolean getNativeDialogDidComplete(Bundle result) {
		return result.getBoolean(DID_COMPLETE);
	}

	public static String getNativeDialogCompletionGesture(Bundle result) {
		return result.getString(COMPLETION_GESTURE);
	}

	/** The result of a share that the Facebook app returned: posted, or cancelled. */
	public static Bundle createResult(boolean posted) {
		Bundle result = new Bundle();
		result.putBoolean(DID_COMPLETE, true);
		result.putString(COMPLETION_GESTURE, posted ? "post" : "cancel");
		return result;
	}

	public static class ShareDialogBuilder {
		private final Activity activity;
		private final Intent intent = new Intent(Intent.ACTION_SEND).setPackage(FACEBOOK_APP_PACKAGE).setType("text/plain");

		public ShareDialogBuilder(Activity activity) {
			this.activity = activity;
		}

		public ShareDialogBuilder setName(String name) {
			intent.putExtra(Intent.EXTRA_SUBJECT, name);
			return this;
		}

		public ShareDialogBuilder setPicture(String picture) {
			intent.putExtra("picture", picture);
			return this;
		}

		public ShareDialogBuilder setLink(String link) {
			intent.putExtra(Intent.EXTRA_TEXT, link);
			return this;
		}

		public FacebookDialog build() {
			return new FacebookDialog(activity, intent);
		}
	}
}
