package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available animation image identifiers supplier.
 */
public class AvailableAnimationRegularImagesIdsSupplier extends AbstractAvailableResourcesIdsSupplier {

    /**
     * Created lazily, one per process, so its pool state lasts across all AnimationActivity
     * launches. getInstance has no synchronization, so callers should stay on one thread, such as
     * the UI thread.
     */
    private static AvailableAnimationRegularImagesIdsSupplier instance = null;
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        // Source list for the base class; a new AnimationRegularImagesIds is built on each call.
        final List<Integer> allAvailableResourcesIds = new AnimationRegularImagesIds().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get next animation image identifier.
     * 
     * @return next animation image identifier.
     */
    public Integer getNextAnimationRegularImageId() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
    /**
     * Get single instance of available animation images identifiers supplier.
     * 
     * @return single instance of available animation images identifiers supplier.
     */
    public static AvailableAnimationRegularImagesIdsSupplier getInstance() {
        if(instance == null) {
            instance = new AvailableAnimationRegularImagesIdsSupplier();
        }
        
        return instance;
    }
}
