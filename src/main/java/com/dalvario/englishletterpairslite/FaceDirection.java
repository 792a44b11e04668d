package com.dalvario.englishletterpairslite;

/**
 * Which side of a card faces the user. Down hides both symbol and colour.
 */
public enum FaceDirection {
	
	Up,		// face to the user
	Down;	// reverse side to the user
	
}
