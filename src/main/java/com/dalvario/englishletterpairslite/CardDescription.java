/*
 * Pairs one symbol with the card's own color resource id and passes symbol lookups through to that
 * SymbolDescription. Equality and hashing both use the color id and the symbol description. Two
 * cards with the same symbol and the same color are therefore equal and hash alike, while the same
 * symbol with a different color is not equal.
 */
package com.dalvario.englishletterpairslite;

public class CardDescription {

	private SymbolDescription symbolDescription;
	private int colorId;
	
	public CardDescription(SymbolDescription symbolDescription, int colorId) {
		super();
		this.symbolDescription = symbolDescription;
		this.colorId = colorId;
	}

	public SymbolDescription getSymbolDescription() {
		return symbolDescription;
	}

	public int getColorId() {
		return colorId;
	}
	
	/**
	 * Throws NullPointerException if the card was built with a null symbol description, as do the
	 * two getters below it.
	 */
	public int getSymbolId() {
		return getSymbolDescription().getSymbolId();
	}

	public int getSymbolSoundId() {
		return getSymbolDescription().getSymbolSoundId();
	}
	
	public SymbolResourceType getSymbolResourceType() {
		return getSymbolDescription().getSymbolResourceType();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Combines both fields in the same way equals compares them. For example, colorId 5 and a
		// null symbol give 31*(31+5)+0 = 1116.
		result = prime * result + colorId;
		result = prime * result
				+ ((symbolDescription == null) ? 0 : symbolDescription.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Compares the exact runtime class, so an instance of a subclass never equals a plain
		// CardDescription.
		if (getClass() != obj.getClass())
			return false;
		CardDescription other = (CardDescription) obj;
		if (colorId != other.colorId)
			return false;
		if (symbolDescription == null) {
			if (other.symbolDescription != null)
				return false;
		} else if (!symbolDescription.equals(other.symbolDescription))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return "CardDescription [symbolDescription=" + symbolDescription
				+ ", colorId=" + colorId + "("
				+ "]";
	}
}
