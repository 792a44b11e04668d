/*
 * Reacts to Facebook session state changes only while a share action is pending. If the session
 * reports a cancel or authorization exception, it drops the action and shows a dialog saying
 * permission was not granted. Once the session is OPENED, it clears the action and then hands it
 * to FacebookHelper to carry out.
 */
package com.dalvario.englishletterpairslite;

import android.app.AlertDialog;

import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;
import com.facebook.SessionState;

public class FacebookHelperSessionStatusCallback implements Session.StatusCallback
{
	/**
	 * Starts as None, so state changes that happen before shareApplication sets an action do
	 * nothing.
	 */
	private FacebookPendingAction facebookPendingAction;
	
	private FacebookHelper facebookHelper;
	
	public FacebookHelperSessionStatusCallback(FacebookHelper facebookHelper) {
		super();
		
		this.facebookHelper = facebookHelper;
		this.facebookPendingAction = FacebookPendingAction.None;
	}

	public FacebookPendingAction getFacebookPendingAction() {
		return facebookPendingAction;
	}

	public void setFacebookPendingAction(FacebookPendingAction facebookPendingAction) {
		this.facebookPendingAction = facebookPendingAction;
	}

	@Override
	public void call(Session session, SessionState state, Exception exception) {

		onSessionStateChange(session, state, exception);		
	}	
	
	private void onSessionStateChange(Session session, SessionState state, Exception exception) {

		if (session != null) {
			if ((facebookPendingAction != null) && (facebookPendingAction != FacebookPendingAction.None) ) {
				// Either of these exceptions cancels the pending action. Any other exception is
				// left alone, and the action waits for a later OPENED state.
				boolean permissionNotGranted = (exception instanceof FacebookOperationCanceledException) || (exception instanceof FacebookAuthorizationException);
				if (permissionNotGranted) {
			        facebookPendingAction = FacebookPendingAction.None;
			        new AlertDialog.Builder(facebookHelper.getActivity())
			        	.setTitle(R.string.app_name)
			        	.setIcon(R.drawable.ic_launcher)
			        	.setMessage(R.string.permission_not_granted)
			        	.setPositiveButton(R.string.close, null)
			        	.show();
				} else {

					if (state == SessionState.OPENED) {
						
						// The field is cleared before the call is made, so another OPENED
						// notification cannot run the same share twice.
						FacebookPendingAction originalPendingAction = this.facebookPendingAction;
						facebookPendingAction = FacebookPendingAction.None;
						facebookHelper.handlePendingAction(originalPendingAction);
			        }
				}
			}
		}
	}
}
