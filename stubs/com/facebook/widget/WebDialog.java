/*
 * Stand-in for Facebook SDK 3's web feed dialog (see com.facebook.Session): it shows the post's
 * name and link with Share and Cancel, and reports a new post id on Share, none on Cancel.
 */
package com.facebook.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.Session;

import java.util.UUID;

public class WebDialog {

	public interface OnCompleteListener {
		void onComplete(Bundle values, FacebookException error);
	}

	private final AlertDialog dialog;

	private WebDialog(Context context, Bundle params, final OnCompleteListener listener) {
		dialog = new AlertDialog.Builder(context)
			.setTitle(params.getString("name"))
			.setMessage(params.getString("link"))
			.setPositiveButton("Share", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					Bundle values = new Bundle();
					values.putString("post_id", UUID.randomUUID().toString());
					listener.onComplete(values, null);
				}
			})
			.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface d, int which) {
					listener.onComplete(new Bundle(), null);
				}
			})
			.create();
	}

	public void show() {
		dialog.show();
	}

	public static class FeedDialogBuilder {
		private final Context context;
		private final Bundle params;
		private OnCompleteListener listener;

		/**
		 * The session is ignored in this stub; the SDK's builder takes the app id and access token
		 * from it.
		 */
		public FeedDialogBuilder(Context context, Session session, Bundle params) {
			this.context = context;
			this.params = params;
		}

		public FeedDialogBuilder setOnCompleteListener(OnCompleteListener listener) {
			this.listener = listener;
			return this;
		}

		public WebDialog build() {
			return new WebDialog(context, params, listener);
		}
	}
}
