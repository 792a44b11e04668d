/*
 * Stand-in for Facebook SDK 3, a sign-in and share service that can't be had here. A session
 * opens at once, with no login, and reports OPENED to its callback.
 */
package com.facebook;

import android.app.Activity;
import android.content.Context;

public class Session {

	public interface StatusCallback {
		void call(Session session, SessionState state, Exception exception);
	}

	private static Session activeSession;

	private SessionState state = SessionState.CREATED;

	public Session(Context context) {
	}

	public static Session getActiveSession() {
		return activeSession;
	}

	public static void setActiveSession(Session session) {
		activeSession = session;
	}

	public static Session openActiveSession(Activity activity, boolean allowLoginUI, StatusCallback callback) {
		if (activeSession == null || activeSession.state == SessionState.CLOSED) {
			activeSession = new Session(activity);
		}
		activeSession.state = SessionState.OPENED;
		callback.call(activeSession, SessionState.OPENED, null);
		return activeSession;
	}

	public void closeAndClearTokenInformation() {
		state = SessionState.CLOSED;
	}
}
