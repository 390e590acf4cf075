/*
 * Turns touch events on one added view into edits: one finger drags it, two fingers rotate it by
 * the change in the angle between them and, when allowed, scale it by the change in their
 * distance. Every event also passes through a GestureDetector, whose taps and long presses go to
 * the OnGestureControl set by the owner. The start and end of each gesture are reported to the
 * editor listener. The fields below carry the anchor, span and angle from one event to the next.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2

/**
 * Moves a view with one finger and, with two, rotates it and (when scaling is enabled) scales it.
 * Taps and long presses go to the gesture control.
 */
class MultiTouchListener(
    private val photoEditorView: PhotoEditorView,
    private val isPinchScalable: Boolean,
    private val onPhotoEditorListener: OnPhotoEditorListener?
) : View.OnTouchListener {

    interface OnGestureControl {
        fun onClick()
        fun onLongClick()
    }

    private var onGestureControl: OnGestureControl? = null
    /**
     * Scaling can only be on if the listener was built pinch-scalable, because setScaleEnabled
     * ANDs its argument with that flag.
     */
    private var isScaleEnabled = isPinchScalable

    private var lastRawX = 0f
    private var lastRawY = 0f
    private var lastSpan = 0f
    private var lastAngle = 0f
    private var isMultiTouch = false
    /**
     * Set when a finger lifts out of a two-finger gesture, so the next one-finger move only
     * re-anchors instead of jumping by the distance to the remaining finger.
     */
    private var isAnchorStale = false

    private val gestureDetector = GestureDetector(photoEditorView.context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            onGestureControl?.onClick()
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            onGestureControl?.onLongClick()
        }
    })

    fun setOnGestureControl(onGestureControl: OnGestureControl?) {
        this.onGestureControl = onGestureControl
    }

    fun setScaleEnabled(enabled: Boolean) {
        isScaleEnabled = enabled && isPinchScalable
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Every event goes to the detector first, so taps and long presses are seen even while the
        // view is dragged.
        gestureDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX
                lastRawY = event.rawY
                isMultiTouch = false
                isAnchorStale = false
                // Draws the touched view above its siblings; the order of the editor's added-view
                // list is not changed.
                view.bringToFront()
                onPhotoEditorListener?.onStartViewChangeListener(view.tag as? ViewType)
            }
            // Only the second finger starts rotation and scaling; a third finger does not reset
            // the anchors.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                isMultiTouch = true
                lastSpan = span(event)
                lastAngle = angle(event)
            }
            MotionEvent.ACTION_MOVE -> {
                if (isMultiTouch && event.pointerCount >= 2) {
                    val angle = angle(event)
                    // The angle from atan2 wraps at ±180°, so crossing it adds about ±360°, which
                    // looks the same on screen; e.g. going from 179° to -179° adds -358°, seen as
                    // a 2° turn.
                    view.rotation += angle - lastAngle
                    lastAngle = angle
                    val span = span(event)
                    if (isScaleEnabled && lastSpan > 0f && span > 0f) {
                        // Scale follows the ratio of spans: at scale 1 with spans of 200 then 300
                        // px it becomes 1.5, and it is held between 0.5 and 10.
                        val scale = (view.scaleX * span / lastSpan).coerceIn(MIN_SCALE, MAX_SCALE)
                        view.scaleX = scale
                        view.scaleY = scale
                    }
                    lastSpan = span
                } else if (!isMultiTouch && isAnchorStale) {
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                    isAnchorStale = false
                } else if (!isMultiTouch) {
                    // Raw screen coordinates are used because they do not shift as the view itself
                    // moves.
                    view.translationX += event.rawX - lastRawX
                    view.translationY += event.rawY - lastRawY
                    lastRawX = event.rawX
                    lastRawY = event.rawY
                }
            }
            // When the second of two fingers lifts, the remaining one may be far from the old
            // anchor, so isAnchorStale makes the next move only reset it.
            MotionEvent.ACTION_POINTER_UP -> if (event.pointerCount <= 2) {
                isMultiTouch = false
                isAnchorStale = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isMultiTouch = false
                onPhotoEditorListener?.onStopViewChangeListener(view.tag as? ViewType)
            }
        }
        // Consuming every event, ACTION_DOWN included, keeps the rest of the gesture coming to
        // this listener.
        return true
    }

    private fun span(event: MotionEvent): Float {
        val dx = event.getX(1) - event.getX(0)
        val dy = event.getY(1) - event.getY(0)
        return kotlin.math.sqrt(dx * dx + dy * dy)
    }

    private fun angle(event: MotionEvent): Float {
        val dx = event.getX(1) - event.getX(0)
        val dy = event.getY(1) - event.getY(0)
        return Math.toDegrees(atan2(dy, dx).toDouble()).toFloat()
    }

    companion object {
        private const val MIN_SCALE = 0.5f
        private const val MAX_SCALE = 10f
    }
}
