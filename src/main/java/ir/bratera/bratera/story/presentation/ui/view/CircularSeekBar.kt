/*
 * Draws a ring with a thumb placed at the current progress and sets the progress from where a
 * finger touches or drags around the centre. onTouchEvent turns the touch point into an angle
 * measured clockwise from the top, rounds it to the nearest of max steps, stores it, redraws, and
 * reports the change to the listener. setProgress clamps and redraws without telling the listener.
 * Any later onDraw places the thumb from the stored progress.
 */
package ir.bratera.bratera.story.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * A round seek bar: dragging the thumb around the ring sets the progress, from 0 to [max] for a full turn (one
 * step per 45 degrees by default, as the gradient angle of the story colour sheet uses it). [showDegree] writes
 * the angle in the middle of the ring.
 */
class CircularSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * onStartTrackingTouch comes on ACTION_DOWN and onStopTrackingTouch on ACTION_UP or
     * ACTION_CANCEL; onProgressChanged is sent only from touches, always with fromUser true.
     */
    interface OnCircularSeekBarChangeListener {
        fun onProgressChanged(bar: CircularSeekBar, progress: Float, fromUser: Boolean)
        fun onStartTrackingTouch(bar: CircularSeekBar)
        fun onStopTrackingTouch(bar: CircularSeekBar)
    }

    /**
     * Steps per full turn, and the divisor in both onDraw and onTouchEvent; assigning it neither
     * clamps progress nor redraws.
     */
    var max = 8f
    private var progress = 0f
    private var degreeShown = false
    private var listener: OnCircularSeekBarChangeListener? = null
    private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 6f; color = Color.LTGRAY }
    private val thumb = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.DKGRAY }
    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER; textSize = 28f }

    fun getProgress(): Float = progress

    fun setProgress(value: Float) {
        // Out-of-range values are clamped, e.g. 9 with max 8 becomes 8.
        progress = value.coerceIn(0f, max)
        invalidate()
    }

    fun showDegree() {
        degreeShown = true
        invalidate()
    }

    fun setOnCircularSeekBarChangeListener(listener: OnCircularSeekBarChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The 16 px margin keeps the 12 px thumb drawn on the ring inside the view.
        val radius = min(width, height) / 2f - 16f
        val cx = width / 2f
        val cy = height / 2f
        canvas.drawOval(RectF(cx - radius, cy - radius, cx + radius, cy + radius), ring)
        // Subtracting 90 puts progress 0 at the top, and canvas y grows downward, so angles run
        // clockwise; progress 2 of 8 gives 0 radians, the rightmost point.
        val angle = Math.toRadians(progress / max * 360.0 - 90)
        canvas.drawCircle(cx + radius * cos(angle).toFloat(), cy + radius * sin(angle).toFloat(), 12f, thumb)
        // Progress 3 of 8 shows "135°"; a third of the text size lowers the baseline so the digits
        // sit near the centre.
        if (degreeShown) canvas.drawText("${(progress / max * 360).roundToInt()}°", cx, cy + text.textSize / 3, text)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> listener?.onStartTrackingTouch(this)
            // Lifting ends tracking without moving the thumb; ACTION_DOWN and ACTION_MOVE fall
            // through and set the progress.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                listener?.onStopTrackingTouch(this)
                return true
            }
        }
        // Adding 450 turns the atan2 angle so the top is 0 and keeps it positive: straight above
        // gives -90 + 450 = 360, then 0; straight right gives 450, then 90.
        val degrees = (Math.toDegrees(atan2((event.y - height / 2f).toDouble(), (event.x - width / 2f).toDouble())) + 450) % 360
        // 350° with max 8 gives 7.78, rounded to 8, then % 8 gives 0, so a touch never sets
        // progress to max.
        val step = (degrees / 360 * max).roundToInt().toFloat() % max
        if (step != progress) {
            progress = step
            invalidate()
            listener?.onProgressChanged(this, progress, true)
        }
        return true
    }
}
