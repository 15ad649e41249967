/*
 * Scales each page by its distance from the centre: 1.0 at position 0, falling linearly to 0.9 at
 * ±1 and staying at 0.9 beyond that. For example, position 0.5 gives 0.95.
 */
package com.quarefen.app.view.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 首页轮播：两侧的页缩小到 0.9
 */
public class MyIndexPageTransform implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.9f;

    @Override
    public void transformPage(View page, float position) {
        float scale = position < -1 || position > 1 ? MIN_SCALE : MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
