/*
 * Returns a random index from 0 up to, but not including, numberOfElements.
 */
package com.dalvario.englishletterpairslite;

public class MathExt {

	public static int getRandomIndex(int numberOfElements) {
		return (int) (Math.random() * numberOfElements);
	}

}
