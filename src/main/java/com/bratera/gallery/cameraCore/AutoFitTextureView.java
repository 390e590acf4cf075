/*
 * setAspectRatio stores a ratio and requests a new layout. onMeasure then picks the largest size
 * of that ratio that fits the offered width and height. While either ratio side is 0, the view
 * takes the whole offered space.
 */
package com.bratera.gallery.cameraCore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The camera preview: a TextureView that, once given the preview's aspect ratio, measures itself to
 * that ratio within the space it is offered.
 */
public class AutoFitTextureView extends TextureView {

    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public AutoFitTextureView(Context context) {
        this(context, null);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFitTextureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Zero in either side turns the fitting off; negative values are rejected.
     */
    public void setAspectRatio(int width, int height) {
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Size cannot be negative.");
        }
        mRatioWidth = width;
        mRatioHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets a measured size as onMeasure requires; it is replaced below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (0 == mRatioWidth || 0 == mRatioHeight) {
            setMeasuredDimension(width, height);
        } else if (width < height * mRatioWidth / mRatioHeight) {
            setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
        } else {
            // Height-bound case: 1080x1200 with 3:4 needs 1200*3/4 = 900 wide, so 900x1200;
            // integer division truncates.
            setMeasuredDimension(height * mRatioWidth / mRatioHeight, height);
        }
    }
}
