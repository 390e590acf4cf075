/*
 * Draws a loading indicator as a custom View: colored arcs, plus offset shadow arcs, that rotate
 * and also grow and shrink on every frame. initView reads the attributes once to set stroke width,
 * color, speed and shadow offset. onSizeChanged sizes the arc rectangles and resets the arc
 * length, and onDraw advances the angles and calls invalidate so it keeps redrawing while isStart
 * is true. start() and stop() play a 300 ms scale-in or scale-out, and stop() clears isStart only
 * when its scale-out ends, which halts the redraw loop.
 */
package com.bratera.app.uikit.component.core.loading;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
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

import com.bratera.app.uikit.R;

/**
 * <p><ul>
 *     <li>lo_width는 동그라미 두께입니다.
 *     <li>lo_color는 동그라미 색상입니다.
 *     <li>lo_speed는 동그라미 움직임 속도입니다.
 *     <li>lo_shadowPosition은 동그라미 이펙트 위치입니다.
 * </ul></p>
 */
public class BSLoading extends View {
    /**
     * The width default is in dp; the speed default is degrees of rotation added to the start
     * angles on each drawn frame.
     */
    private static final int DEFAULT_WIDTH = 5;
    private static final int DEFAULT_SHADOW_POSITION = 2;
    private static final int DEFAULT_SPEED_OF_DEGREE = 10;
    private int width;
    private int shadowPosition;
    private int speedOfDegree;
    /**
     * Arc length added per frame while growing; shrinking subtracts twice this. It comes from
     * integer division, so the default speed of 10 gives 2, not 2.5.
     */
    private float speedOfArc;
    private Paint mPaint;
    private RectF shadowRectF;
    private RectF loadingRectF;
    /**
     * Sweep angle shared by every drawn arc. It is reset to 12 on each size change and then swings
     * between about the speed value and 90.
     */
    private float arc;
    /**
     * Start angles of the two base arcs, half a turn apart. Both advance by speedOfDegree each
     * frame and wrap back once they pass 360.
     */
    private int topDegree = 10;
    private int bottomDegree = 190;
    private boolean changeBigger = true;
    /**
     * Gates drawing: onDraw returns at once while this is false, which ends the invalidate loop.
     */
    private boolean isStart = false;
    private int loadingColor;
    // scale-out animation started by the last stop()
    private AnimatorSet stopAnimatorSet;

    public BSLoading(Context context) {
        super(context);
        initView(context,null);
    }

    public BSLoading(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context,attrs);
    }

    public BSLoading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }
    /**
     * Resolves color, width, shadow offset and speed from defaults, which XML attributes override
     * when present. It then builds the stroke paint and calls start(), so a newly made view is
     * already running.
     */
    private void initView(Context context, @Nullable AttributeSet attrs) {

        loadingColor = ContextCompat.getColor(context,R.color.bratera);
        width = dpToPx(context, DEFAULT_WIDTH);
        shadowPosition = dpToPx(getContext(), DEFAULT_SHADOW_POSITION);
        speedOfDegree = DEFAULT_SPEED_OF_DEGREE;
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BSLoading);

            loadingColor = array.getColor(R.styleable.BSLoading_lo_color, loadingColor);
            width = array.getDimensionPixelSize(R.styleable.BSLoading_lo_width, dpToPx(context, DEFAULT_WIDTH));
            shadowPosition = array.getInt(R.styleable.BSLoading_lo_shadowPosition, DEFAULT_SHADOW_POSITION);
            speedOfDegree = array.getInt(R.styleable.BSLoading_lo_speed, DEFAULT_SPEED_OF_DEGREE);
            array.recycle();
        }
        speedOfArc = speedOfDegree / 4;

        mPaint = new Paint();
        mPaint.setColor(loadingColor);
        mPaint.setAntiAlias(true);
        // Stroke style with round caps draws each arc as a rounded line of the configured width
        // rather than a filled wedge.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(width);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        start();
    }
    private void startAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this,
                "scaleX",
                0.0f,
                1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this,
                "scaleY",
                0.0f,
                1.0f);
        scaleX.setDuration(300);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300);
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.start();
    }
    /**
     * Shrinks the view to zero over 300 ms and keeps the set in stopAnimatorSet so that a later
     * start() can cancel it.
     */
    private void stopAnimator() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(this,
                "scaleX",
                1.0f,
                0.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(this,
                "scaleY",
                1.0f,
                0.0f);
        scaleX.setDuration(300);
        scaleX.setInterpolator(new LinearInterpolator());
        scaleY.setDuration(300);
        scaleY.setInterpolator(new LinearInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        stopAnimatorSet = set;
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clearing the flag only here keeps the arcs drawing while the view scales out.
                isStart = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        set.start();
    }
    /**
     * Converts dp to pixels for the display density and truncates toward zero; for example, 5 dp
     * at density 2.75 is 13.75, which is returned as 13.
     */
    public int dpToPx(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    public int getLoadingColor() {
        return loadingColor;
    }

    public boolean isStart() {
        return isStart;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Any exception while drawing ends the frame silently, without scheduling another
        // invalidate.
        try {
            if (!isStart) {
                return;
            }
            // The single paint is switched to a fixed shadow color for the shadow pass and back to
            // loadingColor before the main arcs, so the order of these passes matters.
            mPaint.setColor(Color.parseColor("#1a000000"));
            canvas.drawArc(shadowRectF, topDegree, arc, false, mPaint);
            canvas.drawArc(shadowRectF, bottomDegree, arc, false, mPaint);

            mPaint.setColor(loadingColor);
            canvas.drawArc(loadingRectF, topDegree, arc, false, mPaint);
            canvas.drawArc(loadingRectF, bottomDegree, arc, false, mPaint);
            // Only the two base arcs get shadows; this third arc, 100 degrees past the bottom one,
            // has none.
            canvas.drawArc(loadingRectF, bottomDegree + 100, arc, false, mPaint);
            // With the default speed, top goes 10, 20 ... 360, then 370 wraps to 10, while bottom
            // stays 180 degrees ahead.
            topDegree += speedOfDegree;
            bottomDegree += speedOfDegree;

            if (topDegree > 360) {
                topDegree -= 360;
            }
            if (bottomDegree > 360) {
                bottomDegree -= 360;
            }

            // With defaults the arc goes 12, 14 ... 90, then 86, 82 ... 14, 10, and the flip below
            // then turns it back to growing.
            if (changeBigger) {
                if (arc < 90) {
                    arc += speedOfArc;
                    invalidate();
                }
            } else {
                if (arc > speedOfDegree) {
                    arc -= (speedOfArc * 2);
                    invalidate();
                }
            }

            // Hitting either bound flips direction. The lower bound is the speed plus one, where
            // the shrink above stops; with the default speed it is 11, just under the starting arc
            // of 12 set in onSizeChanged.
            if ((arc >= 90) || (arc <= speedOfDegree + 1)) {
                changeBigger = !changeBigger;
                invalidate();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        arc = 12;
        // Insets the box by twice the stroke width on each side so the round strokes stay inside
        // the view; for example, a 200 px view with a 10 px width spans 20 to 180.
        loadingRectF = new RectF(2 * width, 2 * width, w - 2 * width, h - 2 * width);
        // The shadow box is the same size, shifted right and down by shadowPosition pixels.
        shadowRectF = new RectF(shadowPosition + 2 * width, shadowPosition + 2 * width, w + shadowPosition - 2 * width, h + shadowPosition - 2 * width);
    }

    /**
     * Takes effect on the next drawn frame, because onDraw resets the paint color on each pass;
     * this method does not call invalidate itself.
     */
    public void setLoadingColor(int loadingColor) {
        this.loadingColor = loadingColor;
    }

    public void start() {
        // The pending scale-out is cancelled before isStart is set, so any end callback it fires,
        // which clears the flag, cannot leave the view stopped.
        if (stopAnimatorSet != null) {
            stopAnimatorSet.cancel();
            stopAnimatorSet = null;
        }
        startAnimator();
        isStart = true;
        invalidate();
    }

    /**
     * isStart stays true until the 300 ms scale-out finishes.
     */
    public void stop() {
        stopAnimator();
        invalidate();
    }
}
