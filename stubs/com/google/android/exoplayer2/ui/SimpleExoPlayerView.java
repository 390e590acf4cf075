// Stand-in for com.google.android.exoplayer2.ui.SimpleExoPlayerView of ExoPlayer 2.x before 2.12 (the build
// has ExoPlayer 2.19.1, where that class is gone): the old name of PlayerView, which it extends unchanged.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleExoPlayerView extends PlayerView {
    public SimpleExoPlayerView(Context context) {
        super(context);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
