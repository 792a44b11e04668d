package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available color identifiers supplier.
 */
public class AvailableColorIdsForBoardBackgroundSupplier extends AbstractAvailableResourcesIdsSupplier {
    
    /**
     * This supplier is not a singleton. Each instance has its own pool, so a fresh instance never
     * carries picks over from an earlier one.
     */
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        final List<Integer> allAvailableResourcesIds = new ColorsIdsForBoardBackground().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get next color identifier for board background.
     * 
     * @return next color identifier for board background.
     */
    public Integer getNextColorIdForBoardBackground() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
}
