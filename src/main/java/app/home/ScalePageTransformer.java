/*
 * Squashes ViewPager2 pages vertically by distance from centre: position 0 keeps scale 1.0, ±0.5
 * gives 0.925 and ±1 gives 0.85.
 */
package app.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    @Override
    public final void transformPage(View view, float f) {
        int i = HomeFragment.DEFAULT_CODE;
        view.setScaleY((1 - Math.abs(f)) * 0.15f + 0.85f);
    }
}
