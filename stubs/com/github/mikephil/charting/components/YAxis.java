// Stand-in for MPAndroidChart v2 (com.github.PhilJay:MPAndroidChart, not served by the registry): a y axis (left or right) with an optional fixed range.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency dependency;
    private float axisMaxValue = Float.NaN;
    private float axisMinValue = Float.NaN;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** NaN when the range follows the data. */
    public float getAxisMaxValue() {
        return axisMaxValue;
    }

    public void setAxisMaxValue(float max) {
        this.axisMaxValue = max;
    }

    public float getAxisMinValue() {
        return axisMinValue;
    }

    public void setAxisMinValue(float min) {
        this.axisMinValue = min;
    }
}
