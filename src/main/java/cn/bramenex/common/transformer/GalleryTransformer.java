/*
 * Scales and fades ViewPager2 pages by their offset from the center, so neighbouring pages look
 * smaller and dimmer.
 */
package cn.bramenex.common.transformer;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class GalleryTransformer implements ViewPager2.PageTransformer {

    public static float MIN_SCALE = 0.8f;
    public static float MIN_ALPHA = 0.8f;

    @Override
    public void transformPage(View page, float position) {
        if (position < -1 || position > 1) {
            page.setAlpha(MIN_ALPHA);
            page.setScaleX(MIN_SCALE);
            page.setScaleY(MIN_SCALE);
        } else if (position <= 1) { // [-1,1]
            // With both minimums at 0.8, the alpha formula below reduces to this factor: position
            // 0 gives 1, 0.1 gives 0.9, and 0.2 or beyond gives 0.8.
            float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));

// Scale the page down slightly as it moves away from the center
            float scaleY, scaleX;
            if (position < 0) {
                // Scale drops by 0.1 per page of offset, so position 0.5 gives 0.95 and position
                // ±1 gives 0.9.
                scaleY = 0.1f * position + 1f;
                scaleX = 0.1f * position + 1f;
            } else {
                scaleY = -0.1f * position + 1f;
                scaleX = -0.1f * position + 1f;
            }
            page.setScaleX(scaleX);
            page.setScaleY(scaleY);

// Fade the page relative to its size.
            page.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) /
                    (1 - MIN_SCALE) * (1 - MIN_ALPHA));
        }
    }
}
