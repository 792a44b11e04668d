/*
 * Drives sharing the app on Facebook through the SDK session and dialog classes. onCreate must run
 * first, because it replaces the active session and builds the UiLifecycleHelper and both
 * callbacks. shareApplication records a pending action and opens the session. When the session
 * reaches OPENED, the status callback calls handlePendingAction, which shows the native share
 * dialog if it can be presented and the web feed dialog if not. Native dialog results come back
 * through onActivityResult to the share callback. On success the helper stores a shared flag and a
 * timestamp in default preferences, then runs the runnable passed in.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.facebook.FacebookException;
import com.facebook.Session;
import com.facebook.UiLifecycleHelper;
import com.facebook.widget.FacebookDialog;
import com.facebook.widget.WebDialog;

public class FacebookHelper {

	private UiLifecycleHelper 							uiHelper;
	private FacebookHelperSessionStatusCallback 		sessionStatusCallback;
	private FacebookHelperShareDialogCallback			shareDialogCallback;	
	
	/**
	 * Checked once in onCreate. It does not change if the native app is installed or removed
	 * later.
	 */
	private boolean 	canPresentShareDialog;
	
	/**
	 * Run only from onActivityResult, after the share callback reports a successful publish.
	 */
	private Runnable successfulPublishRunnable;
	
	private Activity activity;

	public FacebookHelper(Activity activity, Runnable successfulPublishRunnable) {
		super();
		
		this.activity = activity;
		this.successfulPublishRunnable = successfulPublishRunnable;
	}

	public Activity getActivity() {
		return activity;
	}

	public void onCreate(Bundle savedInstanceState) {

        // Any earlier active session is replaced by a new one for this activity before the
        // lifecycle helper is built.
        createNewAndSetActiveSession();
		
		sessionStatusCallback 	= new FacebookHelperSessionStatusCallback(this);
		
		uiHelper = new UiLifecycleHelper(getActivity(), sessionStatusCallback);
        uiHelper.onCreate(savedInstanceState);

        shareDialogCallback = new FacebookHelperShareDialogCallback(this);
        
        canPresentShareDialog = FacebookDialog.canPresentShareDialog(getActivity(),
                FacebookDialog.ShareDialogFeature.SHARE_DIALOG);
	}	
	
	public void onResume() {
		
		// The lifecycle methods skip the helper when onCreate has not run yet, so calling them
		// early is ignored.
		if (uiHelper != null) {
			uiHelper.onResume();
		}
	}
	
	public void onSaveInstanceState(Bundle outState) {
		
		if (uiHelper != null) {
			uiHelper.onSaveInstanceState(outState);
		}
	}
	
	public void onPause() {
		
		if (uiHelper != null) {
			uiHelper.onPause();
		}		
	}
	
	public void onDestroy() {
		
		if (uiHelper != null) {
        	uiHelper.onDestroy();
		}       
	} 	

	public void shareApplication() {
		
		// The action is recorded before the session is opened, because the status callback only
		// acts when an action is pending.
		sessionStatusCallback.setFacebookPendingAction(FacebookPendingAction.ShareApplication);
		requestPublishPermissions();
	}

    private void requestPublishPermissions() {

		// The second argument lets the SDK show its login UI if the user is not logged in. State
		// changes go to sessionStatusCallback.
		Session.openActiveSession(getActivity(), true, sessionStatusCallback);
    }

    private void requestPublishPermissions(Session session) {
    }    
    
	public void handlePendingAction(FacebookPendingAction facebookPendingAction) {

		// A null action and None both fall through without showing anything.
		if (facebookPendingAction != null) {
			switch (facebookPendingAction) {
				case ShareApplication:
					showFacebookShareDialog();
					break;
				default:
					break;
			}
		}
	}
	
	private void showFacebookShareDialog() {

		if (canPresentShareDialog) {
			showFacebookShareAppDialog();
		} else {
			showFacebookShareWebDialog();
		}
	}
	
	private void showFacebookShareAppDialog() {
		
		String name = getActivity().getResources().getString(R.string.app_name);
		String appURL = getGameTargetShareAddress();
		String imageURL = getGameImageAddress();
		
		FacebookDialog shareDialog = new FacebookDialog.ShareDialogBuilder(getActivity())
	    	.setName(name)
	    	.setPicture(imageURL)
	    	.setLink(appURL)
	    	.build();
			    
			// Tracking the pending call lets uiHelper pass the native dialog result to
			// shareDialogCallback in onActivityResult.
			uiHelper.trackPendingDialogCall(shareDialog.present());
	}

	private String getGameImageAddress() {
		
		String gameTargetString = getActivity().getResources().getString(R.string.app_target);
		// valueOf throws IllegalArgumentException if the app_target string does not exactly match
		// a GameTarget constant name.
		GameTarget gameTarget = GameTarget.valueOf(gameTargetString);
		
		String gameImageAddress = gameTarget.getImageAddress();
		return gameImageAddress;
	}
	
	private String getGameTargetShareAddress() {
		
		String gameTargetString = getActivity().getResources().getString(R.string.app_target);
		GameTarget gameTarget = GameTarget.valueOf(gameTargetString);
		
		String gameAddress = gameTarget.getShareAddress();
		return gameAddress;		
	}

	private void showFacebookShareWebDialog() {

		Bundle params = new Bundle();
		String name = getActivity().getResources().getString(R.string.app_name);
		String appURL = getGameTargetShareAddress();
		String imageURL = getGameImageAddress();
		
	    params.putString("name", name);
	    params.putString("link", appURL);	    	
	    params.putString("picture", imageURL);
	    
	    Session session = Session.getActiveSession();
	    // This path only shows toasts from the completion listener. It does not set the share
	    // callback's success flag, store preferences or run the success runnable.
	    WebDialog feedDialog = (
	        new WebDialog.FeedDialogBuilder(getActivity(),
	        						session,
	                                params))
	            .setOnCompleteListener(new WebDialog.OnCompleteListener() {

					@Override
					public void onComplete(Bundle values, FacebookException error) {
						
						if (error == null) {
	                        // The story was posted only if a post id came back
	                        final String postId = values.getString("post_id");
	                        if (postId != null) {
	                        	shareDialogCallback.showSuccessToast();
	                        } else {
	                            // User clicked the Cancel button
	                        	shareDialogCallback.showCancelledToast();
	                        }
	                    } else {
	                        // Generic, ex: network error
	                    	shareDialogCallback.showCancelledToast();
	                    }						
					}
	            }).build();
	    
		feedDialog.show();
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
        
		// Passes the result to the share callback first, so the flag read next reflects this
		// result when it came from a tracked native dialog.
		uiHelper.onActivityResult(requestCode, resultCode, data, shareDialogCallback);
		
		boolean successfulPublish = shareDialogCallback.isSuccessfulPublish();
		
		// Writes nothing when the publish failed, so an earlier successful share record is kept.
		storeSharedApplicationData(successfulPublish);
		
		if (successfulPublish) {
			successfulPublishRunnable.run();
		}
	}	
	
	private void storeSharedApplicationData(boolean successfulPublish) {

		if (successfulPublish) {
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getActivity());
			
			SharedPreferences.Editor edit = settings.edit();
			edit.putBoolean(MainApplicationActivity.USER_ALREADY_SHARED_APPLICATION, successfulPublish);
			
			long currentTimeMillis = System.currentTimeMillis();
			edit.putLong(MainApplicationActivity.LAST_SHARE_APPLICATION_TIME, currentTimeMillis);
			
			// commit writes synchronously on the calling thread, before the success runnable runs.
			edit.commit();		
		}
	}

	private void showOpenGraphActionDialog() {
	}	
	
	public void debugCloseSession() {
        
        Session session = Session.getActiveSession();
        // Clears the active session together with its stored token, so the next share has to log
        // in again.
        session.closeAndClearTokenInformation();
    }
	
    private Session createNewAndSetActiveSession() {        

        Session session = new Session(getActivity());
        Session.setActiveSession(session);
             
        return session;
    }	
}
