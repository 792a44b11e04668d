/*
 * Lists the share actions that can wait for a session to open; None means nothing is waiting.
 */
package com.dalvario.englishletterpairslite;

public enum FacebookPendingAction {
	
	None,
	ShareApplication
}
