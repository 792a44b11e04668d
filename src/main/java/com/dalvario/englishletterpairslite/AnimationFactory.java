/*
 * Builds the Android view Animation for each AnimationTransitionType. getAnimation switches on the
 * type and calls one private builder that sets the start and end values, then gives every result
 * the same 8000 ms duration. The builders cover fading, rotation about the center, scaling about
 * the center and movement along either axis. None of them sets repeat or fill-after, so the view
 * returns to its normal look when the animation ends.
 */
package com.dalvario.englishletterpairslite;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

public class AnimationFactory {

    /**
     * Duration in milliseconds that getAnimation applies to every animation, whatever a builder
     * set.
     */
    private static final long ANIMATION_DURATION = 8000;

    public Animation getAnimation(AnimationTransitionType animationTransitionType) {
        Animation animation;
        
        // Switching on a null type throws NullPointerException. Each of the nine constants has its
        // own case, so default only matters if a constant is added without a case here.
        switch (animationTransitionType) {
        case FADE_IN:
            animation = createFadeIn();
            break;
        case FADE_OUT:
            animation = createFadeOut();
            break;
        case ROTATE_AROUND_CENTER:
            animation = createRotate();
            break;
        case SCALE:
            animation = createScale();
            break;
        case UNSCALE:
            animation = createUnScale();
            break;
        case TRANSLATE_FROM_RIGHT_TO_LEFT:
            animation = createTranslateFromRightToLeft();
            break;
        case TRANSLATE_FROM_LEFT_TO_RIGHT:
            animation = createTranslateFromLeftToRight();
            break;
        case TRANSLATE_FROM_TOP_TO_BOTTOM:
            animation = createTranslateFromTopToBottom();
            break;
        case TRANSLATE_FROM_BOTTOM_TO_TOP:
            animation = createTranslateFromBottomToTop();
            break;
        default:
            animation = createFadeIn();
            break;
        }
        
        // Set here for every branch, so builders need not set a duration. createFadeIn's own call
        // is replaced by this same value.
        animation.setDuration(ANIMATION_DURATION);
        return animation;
    }

    /**
     * Fade in animation.
     * 
     * @return fade in animation.
     */
    private Animation createFadeIn() {
        final Animation fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
        fadeInAnimation.setDuration(ANIMATION_DURATION);
        return fadeInAnimation;
    }

    /**
     * Fade out animation.
     * 
     * @return fade out animation.
     */
    private Animation createFadeOut() {
        // Runs from fully visible to fully transparent; without fill-after the image reappears at
        // full opacity once it ends.
        final Animation fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
        return fadeOutAnimation;
    }

    /**
     * Rotate 360 degrees around center animation.
     * 
     * @return rotate 360 degrees around center animation.
     */
    private Animation createRotate() {
        // Pivot values of 0.5 relative to self put the pivot at the image center, e.g. (100, 100)
        // for a 200x200 image, so it spins in place through a full 360 degrees.
        final Animation rotationAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        return rotationAnimation;
    }
    
    private Animation createScale() {
        // Both axes grow from 0.1 to 1.0 of the image size around its center. A 300 px wide image
        // starts 30 px wide and ends at full size.
        final Animation scaleAnimation = new ScaleAnimation(
                0.1f,
                1.0f,
                0.1f,
                1.0f,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f);
        return scaleAnimation;
    }

    private Animation createUnScale() {
        // The reverse of createScale: the image shrinks about its center to a tenth of its size,
        // e.g. 300 px wide down to 30 px.
        final Animation scaleAnimation = new ScaleAnimation(
                1.0f,
                0.1f,
                1.0f,
                0.1f,
                Animation.RELATIVE_TO_SELF,
                .5f,
                Animation.RELATIVE_TO_SELF,
                .5f);
        return scaleAnimation;
    }

    /**
     * Translate image from the left to the right of the screen
     * animation.
     * 
     * @return horizontal left to right animation.
     */
    private Animation createTranslateFromLeftToRight() {
        // X offsets are fractions of the parent width. With a 480 px parent, the image moves from
        // 480 px left of its laid-out position to 480 px right of it; Y stays at 0.
        final Animation horizontalLeftToRightAnimation = 
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
        return horizontalLeftToRightAnimation;
    }
    
    /**
     * Translate image from the right to the left of the screen
     * animation.
     * 
     * @return horizontal right to left animation.
     */
    private Animation createTranslateFromRightToLeft() {
        // The same parent-width scale, run the other way: with a 480 px parent, from +480 px to
        // -480 px.
        final Animation horizontalRightToLeftAnimation = 
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 1.0f,
                        Animation.RELATIVE_TO_PARENT, -1.0f,
                        Animation.RELATIVE_TO_SELF, 0f,
                        Animation.RELATIVE_TO_SELF, 0f);
        return horizontalRightToLeftAnimation;
    }
    
    /**
     * Translate image from the top to the bottom of the screen
     * animation.
     * 
     * @return vertical top to bottom animation.
     */
    private Animation createTranslateFromTopToBottom() {
        // Y offsets are fractions of the image's own height, not the parent's. A 200 px tall image
        // moves from 200 px above its laid-out position to 200 px below, often a shorter path than
        // the horizontal moves.
        final Animation verticalTopToBottomAnimation = 
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_SELF, -1.0f,
                        Animation.RELATIVE_TO_SELF, 1.0f);
        return verticalTopToBottomAnimation;
    }
    
    /**
     * Translate image from the bottom to the top of the screen
     * animation.
     * 
     * @return vertical bottom to top animation.
     */
    private Animation createTranslateFromBottomToTop() {
        // Mirrors the top-to-bottom move using the image's own height: +200 px to -200 px for a
        // 200 px tall image.
        final Animation verticalBottomToTopAnimation = 
                new TranslateAnimation(
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_PARENT, 0f,
                        Animation.RELATIVE_TO_SELF, 1.0f,
                        Animation.RELATIVE_TO_SELF, -1.0f);
        return verticalBottomToTopAnimation;
    }

}
