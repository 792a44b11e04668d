/*
 * Declares one method that supplies a color resource id for each new card.
 */
package com.dalvario.englishletterpairslite;

public interface ColorsIdsSupplier {
		
	public Integer getColorIdForNewCard();	
	
}
