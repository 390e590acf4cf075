package com.github.chrisbanes.photoview;

/**
 * Stand-in for PhotoView's PhotoViewAttacher (com.github.chrisbanes:PhotoView, not served by the registry).
 * Without pinch zoom the scale stays at 1; it keeps the minimum scale and the listener it is given.
 */
public class PhotoViewAttacher {

    private float minimumScale = 1.0f;
    private OnScaleChangedListener onScaleChangeListener;

    public float getMinimumScale() {
        return minimumScale;
    }

    public void setMinimumScale(float minimumScale) {
        this.minimumScale = minimumScale;
    }

    public float getScale() {
        return 1.0f;
    }

    public void setOnScaleChangeListener(OnScaleChangedListener onScaleChangeListener) {
        this.onScaleChangeListener = onScaleChangeListener;
    }
}
