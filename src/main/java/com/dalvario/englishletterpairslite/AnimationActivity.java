/*
 * Shows one reward screen. On creation it paints the window a background color taken from a new
 * board-background supplier, then animates an image while a sound plays. The image and sound come
 * from the AnimationSymbolType named in the launching intent, and the movement is a randomly
 * picked transition built by AnimationFactory. When the animation ends, a delayed task releases
 * the shared MediaPlayer field and finishes the activity. onDestroy also releases it, and the null
 * checks in both places keep one player from being released twice.
 */
package com.dalvario.englishletterpairslite;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;

public class AnimationActivity extends Activity {
    
    /**
     * Intent extra key whose value must be the exact name of an AnimationSymbolType constant. A
     * missing extra falls back to Regular, while an unknown name makes valueOf throw
     * IllegalArgumentException during onCreate.
     */
    public static final String ANIMATION_SYMBOL_TYPE_NAME = "Animation Symbol Type Name";
    
    /**
     * Hold after the animation ends and before the activity finishes. With the 8000 ms animations
     * from AnimationFactory the screen stays up about 9 seconds. No fill-after is set, so during
     * this hold the image is drawn in its laid-out position at full opacity.
     */
    private static final long IMAGE_DISPLAY_TIME_AFTER_ANIMATION = 1000; // millisec
    /**
     * Player created in startRandomAnimation. It is set back to null by whichever of the delayed
     * finish task or onDestroy releases it first.
     */
    private MediaPlayer mediaPlayer;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_animation);

        // A new supplier is built on each creation, unlike the image and sound suppliers reached
        // through getInstance, so no supplier instance is shared with earlier screens.
        final AvailableColorIdsForBoardBackgroundSupplier availableColorIdsForBoardBackgroundSupplier = 
                new AvailableColorIdsForBoardBackgroundSupplier();
        final int randomColorId = 
                availableColorIdsForBoardBackgroundSupplier.getNextColorIdForBoardBackground();
        setActivityBackgroundColorId(randomColorId);
        
        startRandomAnimation();
    }

    /**
     * Start random animation.
     */
    private void startRandomAnimation() {
        final Animation animation = getRandomAnimationTransition();
        final int imageId = getRandomAnimationImageId();
        final int soundId = getRandomAnimationSoundId();
        
        // The listener is attached before startAnimation so the end callback is in place for this
        // run.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }
            
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
            
            @Override
            public void onAnimationEnd(Animation animation) {
                // The Handler is created on the UI thread inside the callback, so the delayed task
                // runs on that thread's queue, in order with lifecycle calls such as onDestroy.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The field is read when the task runs, not captured earlier, so if
                        // onDestroy has already released and nulled it, this block is skipped.
                        if(mediaPlayer != null) {
                            mediaPlayer.stop();
                            
                            mediaPlayer.reset();
                            mediaPlayer.release();
                            // Nulling the field after release tells onDestroy there is nothing
                            // left to free.
                            mediaPlayer = null;
                        }
                        
                        // Finish current activity.
                        finish();
                    }
                }, IMAGE_DISPLAY_TIME_AFTER_ANIMATION);
            }
        });
        
        ImageView animatedImage = (ImageView) findViewById(R.id.animatedimage);
        // Try to cleanup memory in order to show new images.
        MemoryHelper.cleanupImageViewBeforeSetImageResource(animatedImage);
        // The image is set before the animation starts, so the first animated frame already shows
        // the chosen picture.
        animatedImage.setImageResource(imageId);
        animatedImage.startAnimation(animation);
        
        // The sound starts right after the animation is started, so both begin together. The
        // player then lives until the delayed task or onDestroy releases it.
        mediaPlayer = MediaPlayer.create(this, soundId);
        mediaPlayer.start();
    }
    
    /**
     * Set activity background color.
     * 
     * @param colorId
     *            color resource identifier.
     */
    private void setActivityBackgroundColorId(int colorId) {
        // The color goes on the window's decor view, which sits behind the inflated layout and so
        // fills the whole window.
        final View view = getView();
        final int color = getResources().getColor(colorId);
        view.setBackgroundColor(color);
    }

    protected View getView() {
        return getWindow().getDecorView();
    }

    /**
     * Get random animation sound identifier.
     * 
     * @return random animation sound identifier.
     */
    private int getRandomAnimationSoundId() {
        final AnimationSymbolType type = getAnimationSymbolType();
        final int soundId = type.getRandomAnimationSoundId();
        return soundId;
    }
    
    /**
     * Get random animation image identifier.
     * 
     * @return random animation image identifier.
     */
    private int getRandomAnimationImageId() {
        final AnimationSymbolType type = getAnimationSymbolType();
        final int imageId = type.getRandomAnimationImageId();
        return imageId;
    }

    /**
     * Get random animation.
     * 
     * @return random animation.
     */
    private Animation getRandomAnimationTransition() {
        final AnimationTransitionType type = getRandomAnimationTransitionType();
        final Animation animation = new AnimationFactory().getAnimation(type);
        return animation;
    }
    
    private AnimationSymbolType getAnimationSymbolType() {
        final Intent intent = getIntent();
        String animationSymbolTypeName = 
                intent.getStringExtra(ANIMATION_SYMBOL_TYPE_NAME);
        
        if(animationSymbolTypeName == null) {
            // A missing extra means a regular image and sound are used.
            animationSymbolTypeName = AnimationSymbolType.Regular.name();
        }
        
        final AnimationSymbolType animationSymbolType = 
                AnimationSymbolType.valueOf(animationSymbolTypeName);
        return animationSymbolType;
    }

    /**
     * Get random animation transition type.
     * 
     * @return random animation transition type.
     */
    private AnimationTransitionType getRandomAnimationTransitionType() {
        final AnimationTransitionType[] animationTransitionTypeArray = 
                AnimationTransitionType.values();
        // getRandomIndex must return a value from 0 to length-1. With nine transitions that is 0
        // to 8; anything else makes the array access throw.
        final int randomIndex = 
                MathExt.getRandomIndex(animationTransitionTypeArray.length);
        final AnimationTransitionType animationTransitionType = 
                animationTransitionTypeArray[randomIndex];
        return animationTransitionType;
    }

    @Override
    protected void onDestroy() {
        final ImageView animatedImage = (ImageView) findViewById(R.id.animatedimage);
        // Release memory allocated to the last image in order to show new images.
        MemoryHelper.cleanupImageView(animatedImage);
        // Leaving before the delay ends must not leave the sound playing.
        if(mediaPlayer != null) {
            // No stop call is made here; release frees the player even if it is still playing.
            mediaPlayer.release();
            mediaPlayer = null;
        }
        
        super.onDestroy();
    }

}
