/*
 * Deals symbols from the subclass array in random order, each one once per round, and starts a new
 * round by copying the whole array back in when the pool runs dry. getSymbolsArray is called from
 * the constructor, so it runs before the subclass's own field initializers.
 */
package com.dalvario.englishletterpairslite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class AbstractAvailableSymbols implements SymbolsSupplier {
	private ArrayList<SymbolDescription> availableSymbolsList;
	
	public AbstractAvailableSymbols() {	
		availableSymbolsList = new ArrayList<SymbolDescription>();
		
		buildAvailableSymbols();
	}

	private void buildAvailableSymbols() {
		List<SymbolDescription> allSymbolsList =	Arrays.asList(getSymbolsArray());
		
		availableSymbolsList.addAll(allSymbolsList);
	}
	
	@Override
	public  SymbolDescription getSymbolForNewCard() {
		int randomIndex = MathExt.getRandomIndex(getNumberOfAvailableSymbols());
		SymbolDescription symbolDescription = availableSymbolsList.get(randomIndex);
		availableSymbolsList.remove(randomIndex);
		if (availableSymbolsList.isEmpty()) {
			buildAvailableSymbols();
		}
		
		return symbolDescription;
	}

	private int getNumberOfAvailableSymbols() {
		return availableSymbolsList.size();
	}

	protected abstract SymbolDescription[] getSymbolsArray();

}
