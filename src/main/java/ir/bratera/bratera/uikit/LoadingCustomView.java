package ir.bratera.bratera.uikit;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import ir.bratera.bratera.R;

/**
 * Default color is colorPrimary and default width is 5(dp under the hood)
 */


public class LoadingCustomView extends View {

    // speed of loading View in every draw
    private static final int DEFAULT_SPEED_OF_DEGREE = 10;
    //default
    private static final int DEFAULT_WIDTH = 5;
    /**
     * Offset in dp of the shadow ring from the loading ring; initView converts this default to
     * pixels.
     */
    private static final int DEFAULT_SHADOW_POSITION = 2;
    //shadow position
    private int shadowPosition;
    // paint object
    private Paint mPaint;
    // width of loading painting
    private int width;
    // axis of shadowView
    private RectF shadowRectF;
    //axis of loading View
    private RectF loadingRectF;
    //loading degree in top
    private int topDegree = 10;
    // loading degree in bottom
    private int bottomDegree = 190;
    private int color;
    // speed of loading view in every draw
    private int speedOfDegree;
    // speed of arc in every draw
    private float speedOfArc;
    //arc length in every draw
    private float arc;
    // check arc whether is bigger or smaller??
    private boolean changeBigger = true;
    //check if loading view is start
    private boolean isStart = false;
    // scale-out animation currently running, if any
    private AnimatorSet stopAnimatorSet;

    public LoadingCustomView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // initView ends by calling start(), so every constructor leaves the view already spinning.
        initView(context, attrs);
    }

    public LoadingCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public LoadingCustomView(Context context) {
        super(context);
        initView(context, null);
    }

    /**
     * This method is for initializing method with custom Attrs
     *
     * @param context Context for initializing resources
     * @param attrs   custom Attributes
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {
        color = ContextCompat.getColor(context, R.color.colorPrimary);
        // Defaults are set first so they survive when no attributes are given.
        width = dpToPx(context, DEFAULT_WIDTH);
        shadowPosition = dpToPx(getContext(), DEFAULT_SHADOW_POSITION);
        speedOfDegree = DEFAULT_SPEED_OF_DEGREE;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LoadingCustomView);
            // Indices follow the declared order of the LoadingCustomView styleable; reordering
            // those attributes changes which value each call reads.
            color = typedArray.getColor(0, color);
            width = typedArray.getDimensionPixelSize(2, dpToPx(context, DEFAULT_WIDTH));
            shadowPosition = typedArray.getInt(3, dpToPx(context, DEFAULT_SHADOW_POSITION));
            speedOfDegree = typedArray.getInt(1, DEFAULT_SPEED_OF_DEGREE);
            typedArray.recycle();
        }
        // Integer division: the default 10 gives 2, not 2.5, and any speed below 4 gives 0.
        speedOfArc = speedOfDegree / 4;
        mPaint = new Paint();
        mPaint.setColor(color);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(width);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        start();
    }

    /**
     * Starting the scale-in animation of the loading view
     */
    private void startAnimator() {
        // Grows from nothing to full size over 300 ms.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(LoadingCustomView.this,
                "scaleX", 0, 1);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(LoadingCustomView.this,
                "scaleY", 0, 1);

        scaleX.setDuration(300);
        scaleX.setInterpolator(new LinearInterpolator());

        scaleY.setDuration(300);
        scaleY.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        animatorSet.start();
    }

    /**
     * Stopping the loading view with a scale-out animation
     */
    private void stopAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(LoadingCustomView.this,
                "scaleX", 1, 0);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(LoadingCustomView.this,
                "scaleY", 1, 0);

        scaleX.setDuration(300);
        scaleX.setInterpolator(new LinearInterpolator());

        scaleY.setDuration(300);
        scaleY.setInterpolator(new LinearInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY);
        stopAnimatorSet = animatorSet;
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // isStart is cleared only after the scale-out ends, so the arcs keep drawing while
                // the view shrinks.
                isStart = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * This method is for converting dp to px
     *
     * @param context  context object
     * @param dpValues the number of dp values for converting
     * @return the number of px values
     */
    public int dpToPx(Context context, float dpValues) {
        Resources r = context.getResources();
        // The cast truncates: 5 dp at density 1.5 is 7.5 and becomes 7 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValues, r.getDisplayMetrics());
    }

    public int getLoadingColor() {
        return color;
    }

    /**
     * This method is for access loading view is it in started state???
     *
     * @return boolean value true or false state of loading drawable
     */
    public boolean isStart() {
        return isStart;
    }

    /**
     * onDraw method for rendering View
     *
     * @param canvas object for drawing View
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // An exception ends the frame before invalidate(), which also stops the redraw loop.
        try {
            // No invalidate() here, so stopping ends the frame loop.
            if (!isStart) {
                return;
            }
            // Shadow arcs are drawn first in 10% black so the coloured arcs paint over them.
            mPaint.setColor(Color.parseColor("#1a000000"));
            canvas.drawArc(shadowRectF, topDegree, arc, false, mPaint);
            canvas.drawArc(shadowRectF, bottomDegree, arc, false, mPaint);

            // The colour is reapplied every frame, so setColor takes effect on the next draw.
            mPaint.setColor(color);
            canvas.drawArc(loadingRectF, topDegree, arc, false, mPaint);
            canvas.drawArc(loadingRectF, bottomDegree, arc, false, mPaint);
            canvas.drawArc(loadingRectF, bottomDegree + 100, arc, false, mPaint);

            // Angles advance by speedOfDegree each frame. Only values over 360 wrap, for example
            // 355 + 10 = 365 becomes 5.
            topDegree += speedOfDegree;
            bottomDegree += speedOfDegree;
            if (topDegree > 360) {
                topDegree = topDegree - 360;
            }
            if (bottomDegree > 360) {
                bottomDegree = bottomDegree - 360;
            }

            // With the default speed the arc starts at 12, grows by 2 per frame up to 90, then
            // shrinks by 4 per frame.
            if (changeBigger) {
                if (arc < 90) {
                    arc += speedOfArc;
                    invalidate();
                }
            } else {
                if (arc > speedOfDegree) {
                    arc -= speedOfArc * 2;
                    invalidate();
                }
            }

            // The lower flip point is the configured speed plus one, 11 with the default speed.
            if (arc >= 90 || arc <= (speedOfDegree + 1)) {
                changeBigger = !changeBigger;
                invalidate();
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * OnSize changed for specifying rect for loadingView
     *
     * @param w    width of view
     * @param h    height of view
     * @param oldW old width of view
     * @param oldH old height of view
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Every size change restarts the arc at 12 degrees.
        arc = 12;
        // Inset by twice the stroke width on each side. A 10 px stroke in a 100 px square gives a
        // rect from 20 to 80.
        loadingRectF = new RectF(width * 2, width * 2, w - (width * 2), h - (width * 2));
        // Same rect, shifted right and down by shadowPosition.
        shadowRectF = new RectF((width * 2) + shadowPosition, (width * 2) + shadowPosition, (w - (width * 2)) + shadowPosition, (h - (width * 2)) + shadowPosition);


    }

    /**
     * this method is for setting color
     *
     * @param color color of loading view
     */
    public void setColor(int color) {
        // Only stores the value; no redraw is requested here.
        this.color = color;
    }

    /**
     * this method is for set loading color
     *
     * @param color color of loading view
     */
    public void setLoadingColor(int color) {
        this.color = color;
    }

    /**
     * This method is for starting the loading view with animation
     */
    public void start() {
        if (stopAnimatorSet != null) {
            stopAnimatorSet.cancel();
            stopAnimatorSet = null;
        }
        startAnimator();
        // Set after the scale-in begins; invalidate() starts the self-repeating draw loop.
        isStart = true;
        invalidate();
    }

    /**
     * This method is for stopping the loading view with animation
     */
    public void stop() {
        // isStart stays true until the scale-out finishes.
        stopAnimator();
        invalidate();
    }
}
