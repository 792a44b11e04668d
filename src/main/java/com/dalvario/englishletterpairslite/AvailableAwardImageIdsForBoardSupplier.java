package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available award image identifiers supplier.
 */
public class AvailableAwardImageIdsForBoardSupplier extends AbstractAvailableResourcesIdsSupplier {

    /**
     * Created lazily, one per process, so its pool state lasts for the whole process. getInstance
     * has no synchronization, so callers should stay on one thread.
     */
    private static AvailableAwardImageIdsForBoardSupplier instance = null;
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        // Source list for the base class; a new AwardsImagesIdsForBoard is built on each call.
        final List<Integer> allAvailableResourcesIds = new AwardsImagesIdsForBoard().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get image identifier for new award.
     * 
     * @return image identifier for new award.
     */
    public Integer getImageIdForNewAward() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
    /**
     * Get single instance of available award images identifiers supplier.
     * 
     * @return single instance of available award images identifiers supplier.
     */
    public static AvailableAwardImageIdsForBoardSupplier getInstance() {
        if(instance == null) {
            instance = new AvailableAwardImageIdsForBoardSupplier();
        }
        
        return instance;
    }
}
