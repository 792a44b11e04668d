package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available success sound identifiers supplier.
 */
public class AvailableSuccessSoundsIdsSupplier extends AbstractAvailableResourcesIdsSupplier {

    /**
     * Created lazily, one per process, so its pool state lasts for the whole process. getInstance
     * has no synchronization, so callers should stay on one thread.
     */
    private static AvailableSuccessSoundsIdsSupplier instance = null;
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        // Source list for the base class; a new SuccessSoundsIds is built on each call.
        final List<Integer> allAvailableResourcesIds = new SuccessSoundsIds().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get next success sound identifier. 
     * 
     * @return next success sound identifier. 
     */
    public Integer getNextSuccessSoundId() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
    /**
     * Get single instance of available success sounds identifiers supplier.
     * 
     * @return single instance of available success sounds identifiers supplier.
     */
    public static AvailableSuccessSoundsIdsSupplier getInstance() {
        if(instance == null) {
            instance = new AvailableSuccessSoundsIdsSupplier();
        }
        
        return instance;
    }
}
