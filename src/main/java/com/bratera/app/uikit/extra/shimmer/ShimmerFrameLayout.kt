/*
 * A FrameLayout that paints a moving white gradient over its children. The gradient is built once
 * in init from the styled attributes. A repeating ValueAnimator writes progress from 0 to 1 and
 * invalidates. dispatchDraw then stretches and shifts the gradient by progress after the children
 * draw. The animator starts through startShimmer or on attach, and is cancelled by stopShimmer or
 * on detach.
 */
package com.bratera.app.uikit.extra.shimmer

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.bratera.app.uikit.R

/**
 * Loading placeholder: draws its children and sweeps a light band across them from start to end,
 * once every shimmer_duration ms (1000 by default), starting on attach when shimmer_auto_start
 * is true (the default).
 */
class ShimmerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val shaderMatrix = Matrix()
    private var progress = 0f
    private val autoStart: Boolean
    private val animator: ValueAnimator

    init {
        setWillNotDraw(false)
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.ShimmerFrameLayout, 0, 0)
        autoStart = typedArray.getBoolean(R.styleable.ShimmerFrameLayout_shimmer_auto_start, true)
        val duration = typedArray.getInt(R.styleable.ShimmerFrameLayout_shimmer_duration, 1000).toLong()
        val highlightAlpha = typedArray.getFloat(R.styleable.ShimmerFrameLayout_shimmer_highlight_alpha, 0.6f)
        typedArray.recycle()
        // Pure white with the attribute's alpha; the default 0.6 gives 153 of 255.
        val highlight = Color.argb((highlightAlpha * 255).toInt(), 255, 255, 255)
        // The gradient spans x from 0 to 1, transparent at both ends and brightest in the middle.
        // CLAMP keeps it transparent outside that span, so only the band placed by the matrix
        // shows.
        paint.shader = LinearGradient(0f, 0f, 1f, 0f, intArrayOf(Color.TRANSPARENT, highlight, Color.TRANSPARENT),
            floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP)
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                progress = it.animatedValue as Float
                invalidate()
            }
        }
    }

    fun isShimmerStarted() = animator.isStarted

    fun startShimmer() {
        // The guard stops a second call from restarting the sweep from the start.
        if (!animator.isStarted) animator.start()
    }

    fun stopShimmer() {
        animator.cancel()
        progress = 0f
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only autoStart restarts the shimmer on attach, so a shimmer started by hand with
        // shimmer_auto_start false stays off after the view is reattached.
        if (autoStart) startShimmer()
    }

    override fun onDetachedFromWindow() {
        // Cancelling stops the update listener from calling invalidate while detached.
        animator.cancel()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // Nothing is drawn when stopped, which is how stopShimmer hides the band, or before layout
        // has given a width.
        if (!animator.isStarted || width == 0) return
        // The band is as wide as the view and travels from fully left to fully right.
        val bandWidth = width.toFloat()
        shaderMatrix.setScale(bandWidth, 1f)
        // The scale stretches 0..1 to the view width, then the shift moves it. For width 400:
        // progress 0 puts the band at −400..0 (hidden), 0.25 puts it at −200..200 with the peak at
        // the left edge, and 1 puts it at 400..800.
        shaderMatrix.postTranslate(-bandWidth + progress * 2 * bandWidth, 0f)
        paint.shader.setLocalMatrix(shaderMatrix)
        // Drawn after super.dispatchDraw, so the band lies over the children.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
