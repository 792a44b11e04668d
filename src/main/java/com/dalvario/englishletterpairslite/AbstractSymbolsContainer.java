/*
 * Gives indexed and random access to a subclass's symbol array, calling getAllSymbols afresh on
 * each access.
 */
package com.dalvario.englishletterpairslite;

public abstract class AbstractSymbolsContainer {
	public int getNumberOfSymbols() {
		return getAllSymbols().length;
	}
	
	public SymbolDescription getSymbol(int index) {
		return getAllSymbols()[index];
	}

	public SymbolDescription getRandomSymbol() {
		int randomIndex = MathExt.getRandomIndex(this.getNumberOfSymbols());
		return getSymbol(randomIndex);
	}
	
	public abstract SymbolDescription[] getAllSymbols();
}
