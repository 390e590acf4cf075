package com.github.chrisbanes.photoview;

/** Stand-in for PhotoView's OnScaleChangedListener (com.github.chrisbanes:PhotoView, not served by the registry). */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
