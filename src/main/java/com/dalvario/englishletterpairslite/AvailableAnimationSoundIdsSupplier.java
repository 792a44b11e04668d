package com.dalvario.englishletterpairslite;

import java.util.List;

/**
 * Available animation sound identifiers supplier.
 */
public class AvailableAnimationSoundIdsSupplier extends AbstractAvailableResourcesIdsSupplier {

    /**
     * Created lazily, one per process, so its pool state lasts across launches. getInstance has no
     * synchronization, so callers should stay on one thread.
     */
    private static AvailableAnimationSoundIdsSupplier instance = null;
    
    @Override
    protected List<Integer> getAllAvailableResourcesIds() {
        // Source list for the base class; a new AnimationSoundsIds is built on each call.
        final List<Integer> allAvailableResourcesIds = new AnimationSoundsIds().getAllResourcesIdsList();
        return allAvailableResourcesIds;
    }
    
    /**
     * Get next animation sound identifier.
     * 
     * @return next animation sound identifier.
     */
    public Integer getNextAnimationSoundId() {
        return getAndRemoveNextAvailableRandomResourceId();
    }
    
    /**
     * Get single instance of available animation sound identifiers supplier.
     * 
     * @return single instance of available animation sound identifiers supplier.
     */
    public static AvailableAnimationSoundIdsSupplier getInstance() {
        if(instance == null) {
            instance = new AvailableAnimationSoundIdsSupplier();
        }
        
        return instance;
    }
}
