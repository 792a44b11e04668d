/*
 * Stand-in for Facebook SDK 3's session states (see Session).
 */
package com.facebook;

public enum SessionState {
	CREATED,
	OPENED,
	CLOSED
}
