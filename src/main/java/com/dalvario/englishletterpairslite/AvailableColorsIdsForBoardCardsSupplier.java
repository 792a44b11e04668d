/*
 * Gives card color ids from the ColorsIdsForBoardCards list, exposed through the ColorsIdsSupplier
 * interface so callers need not know the pool behind it. Unlike the animation suppliers it has no
 * singleton, so each instance is separate.
 */
package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available color identifiers supplier.
 */
public class AvailableColorsIdsForBoardCardsSupplier extends 
    AbstractAvailableResourcesIdsSupplier implements ColorsIdsSupplier {
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        final List<Integer> allAvailableResourcesIds = new ColorsIdsForBoardCards().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }

    @Override
    public Integer getColorIdForNewCard() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
}
