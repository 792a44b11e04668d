/*
 * Stand-in for Facebook SDK 3's refused authorisation (see Session).
 */
package com.facebook;

public class FacebookAuthorizationException extends FacebookException {
	public FacebookAuthorizationException(String message) {
		super(message);
	}
}
