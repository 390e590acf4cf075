// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): the chart's content area and its horizontal zoom and scroll.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF contentRect = new RectF();
    private float scaleX = 1f;
    /** Left edge of the visible window, in x-index units. */
    private float transX;

    public RectF getContentRect() {
        return contentRect;
    }

    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = Math.max(1f, scaleX);
    }

    public float getTransX() {
        return transX;
    }

    public void setTransX(float transX) {
        this.transX = Math.max(0f, transX);
    }
}
