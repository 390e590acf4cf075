// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a line series: line width, circle colour and straight or cubic segments.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {
    private int circleColor = Color.rgb(140, 234, 255);
    private float lineWidth = 2.5f;
    private boolean drawCubic;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public boolean isDrawCubicEnabled() {
        return drawCubic;
    }

    public void setDrawCubic(boolean enabled) {
        this.drawCubic = enabled;
    }
}
