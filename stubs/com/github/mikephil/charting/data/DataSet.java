// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a labelled series of entries with its colour and value-label style.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    private final List<T> yVals;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float valueTextSize = 17f;
    private Typeface valueTypeface;
    private ValueFormatter valueFormatter;

    public DataSet(List<T> yVals, String label) {
        this.yVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
    }

    public List<T> getYVals() {
        return yVals;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public String getLabel() {
        return label;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : yVals) min = Math.min(min, e.getVal());
        return yVals.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : yVals) max = Math.max(max, e.getVal());
        return yVals.isEmpty() ? 0f : max;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /** In dp, like the other text sizes. */
    public void setValueTextSize(float size) {
        // This stub stores the size as given, while the library converts it from dp to pixels
        // here, so getValueTextSize returns pixels there and the unconverted number here.
        this.valueTextSize = size;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface typeface) {
        this.valueTypeface = typeface;
    }

    public ValueFormatter getValueFormatter() {
        // This stub returns null until a formatter is set, while the library returns a default
        // formatter when none is set.
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }
}
