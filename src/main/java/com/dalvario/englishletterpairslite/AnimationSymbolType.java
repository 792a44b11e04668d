/*
 * Chooses the image and sound for one reward animation per symbol kind; AnimationActivity looks up
 * a constant by the name in its intent and calls both methods once. Regular takes both from the
 * process-wide singleton suppliers, so successive screens share one pool of each. Trophy pairs a
 * fixed sound with an image from the trophy singleton. Constant names are matched by valueOf, so
 * renaming one breaks launching intents and the Regular default.
 */
package com.dalvario.englishletterpairslite;

public enum AnimationSymbolType {
    
    Regular {
        @Override
        public int getRandomAnimationSoundId() {
            final AvailableAnimationSoundIdsSupplier animationSoundsIdsSupplier = 
                    AvailableAnimationSoundIdsSupplier.getInstance();
            final int animationSoundId = 
                    animationSoundsIdsSupplier.getNextAnimationSoundId();
            return animationSoundId;
        }
        
        @Override
        public int getRandomAnimationImageId() {
            final AvailableAnimationRegularImagesIdsSupplier regularImagesIdsSupplier = 
                    AvailableAnimationRegularImagesIdsSupplier.getInstance();
            final int imageId = regularImagesIdsSupplier
                    .getNextAnimationRegularImageId();
            return imageId;
        }
    },
    
    Trophy {
        @Override
        public int getRandomAnimationSoundId() {
            // Every trophy screen plays this same sound, whichever image is chosen.
            return R.raw.completed_board_english_you_did_it_you_won_a_trophy;
        }
        
        @Override
        public int getRandomAnimationImageId() {
            final AvailableAnimationTrophyImagesIdsSupplier trophyImagesIdsSupplier = 
                    AvailableAnimationTrophyImagesIdsSupplier.getInstance();
            final int imageId = trophyImagesIdsSupplier
                    .getNextAnimationTrophyImageId();
            return imageId;
        }
    };
    
    public abstract int getRandomAnimationSoundId();
    public abstract int getRandomAnimationImageId();
    
}
