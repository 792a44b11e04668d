/*
 * Stand-in for Facebook SDK 3's errors (see Session).
 */
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
