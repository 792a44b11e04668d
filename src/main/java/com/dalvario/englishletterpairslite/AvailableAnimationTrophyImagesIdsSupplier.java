package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available animation trophy identifiers supplier.
 */
public class AvailableAnimationTrophyImagesIdsSupplier extends AbstractAvailableResourcesIdsSupplier {

    /**
     * Created lazily, one per process, so its pool state lasts across launches. getInstance has no
     * synchronization, so callers should stay on one thread.
     */
    private static AvailableAnimationTrophyImagesIdsSupplier instance = null;
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        // Source list for the base class; a new AnimationTrophyImagesIds is built on each call.
        final List<Integer> allAvailableResourcesIds = new AnimationTrophyImagesIds().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get next animation trophy identifier.
     * 
     * @return next animation trophy identifier.
     */
    public Integer getNextAnimationTrophyImageId() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
    /**
     * Get single instance of available animation trophy identifiers supplier.
     * 
     * @return single instance of available animation trophy identifiers supplier.
     */
    public static AvailableAnimationTrophyImagesIdsSupplier getInstance() {
        if(instance == null) {
            instance = new AvailableAnimationTrophyImagesIdsSupplier();
        }
        
        return instance;
    }
}
