package com.landania.tsb.liuanapp.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Banner page change: the page shrinks and fades as it moves off centre.
 */
public class MyTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position));
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(Math.max(0f, 1 - Math.abs(position)));
    }
}
