/*
 * Stand-in for Facebook SDK 3's cancelled login (see Session).
 */
package com.facebook;

public class FacebookOperationCanceledException extends FacebookException {
	public FacebookOperationCanceledException(String message) {
		super(message);
	}
}
