/*
 * Receives results from the native Facebook share dialog and keeps a success flag that
 * FacebookHelper reads after each activity result. An error or a cancel gesture sets the flag
 * false and shows the cancelled toast. Any other completion sets it true and shows the success
 * toast. The two toast methods are also used by the web dialog path to report its outcome.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.facebook.widget.FacebookDialog;

public class FacebookHelperShareDialogCallback implements FacebookDialog.Callback {

	private boolean successfulPublish;
	
	private FacebookHelper facebookHelper;
	
	public FacebookHelperShareDialogCallback(FacebookHelper facebookHelper) {
		super();
		
		this.facebookHelper = facebookHelper;
		this.successfulPublish = false;
	}	
	
	public boolean isSuccessfulPublish() {
		return successfulPublish;
	}

	public void showCancelledToast() {
		
		Activity activity = facebookHelper.getActivity();
		
		String publishCancelled = activity.getResources().getString(R.string.publish_cancelled);
		int duration = Toast.LENGTH_SHORT;
		// Uses the application context, so the toast does not hold a reference to the activity.
		Toast toast = Toast.makeText(activity.getApplicationContext(), publishCancelled, duration);
		toast.show();		
	}

	public void showSuccessToast() {
		
		Activity activity = facebookHelper.getActivity();
		
		String publishSucceeded = activity.getResources().getString(R.string.publish_succeeded);
		int duration = Toast.LENGTH_SHORT;
		Toast toast = Toast.makeText(activity.getApplicationContext(), publishSucceeded, duration);
		toast.show();
	}
	
    @Override
    public void onError(FacebookDialog.PendingCall pendingCall, Exception error, Bundle data) {
    	
    	this.successfulPublish = false;
    	showCancelledToast();
    }

	@Override
	public void onComplete(FacebookDialog.PendingCall pendingCall, Bundle data) {

		// The flag is reset first, so a result that does not report completion leaves it false
		// with no toast.
		this.successfulPublish = false;
		
		if (FacebookDialog.getNativeDialogDidComplete(data)) {
            String nativeDialogCompletionGesture = FacebookDialog.getNativeDialogCompletionGesture(data);
            
            // Only the exact "cancel" gesture counts as cancelled. A null or any other gesture is
            // treated as a successful post.
            boolean isDialogCanceled = "cancel".equals(nativeDialogCompletionGesture);
            if (isDialogCanceled)  {
            	this.successfulPublish = false;
            	showCancelledToast();
            } else {
            	this.successfulPublish = true;
				showSuccessToast();
            }
        }
	}
}
