/*
 * Records finger strokes as paths and draws them over the story. Each stroke keeps the paint it
 * was started with. On touch down a stroke is started, moves add curves to it, and up or cancel
 * finishes it and pushes it onto strokes. undo and redo move the most recent stroke between the
 * strokes and redoStrokes stacks, and starting a new stroke empties redoStrokes.
 */
package ir.bratera.bratera.story.presentation.ui.photoeditor

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.view.MotionEvent
import android.view.View
import ir.bratera.bratera.story.presentation.ui.photoeditor.shape.ShapeBuilder
import java.util.Stack

/**
 * Free drawing with the brush of the current ShapeBuilder. Touches pass through while drawing is
 * off. Each finished stroke can be undone and redone.
 */
internal class DrawingView(context: Context) : View(context) {

    private class Stroke(val path: Path, val paint: Paint)

    private val strokes = Stack<Stroke>()
    private val redoStrokes = Stack<Stroke>()
    private var current: Stroke? = null
    private var lastX = 0f
    private var lastY = 0f

    var shapeBuilder: ShapeBuilder = ShapeBuilder()

    /**
     * Any assignment, including false, makes the view visible.
     */
    var isDrawingEnabled: Boolean = false
        set(value) {
            field = value
            visibility = VISIBLE
        }

    val strokeCount: Int get() = strokes.size

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        strokes.forEach { canvas.drawPath(it.path, it.paint) }
        current?.let { canvas.drawPath(it.path, it.paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false lets the touch reach the views underneath.
        if (!isDrawingEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                redoStrokes.clear()
                // The paint is created here, so later changes to shapeBuilder do not restyle
                // strokes already drawn.
                current = Stroke(Path().apply { moveTo(x, y) }, newPaint())
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_MOVE -> current?.let {
                // The previous point is the control point and the midpoint is the end point. For
                // example, from (0,0) to (10,20) the curve ends at (5,10), which smooths the line.
                it.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                lastX = x
                lastY = y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> current?.let {
                // This closes the gap between the last midpoint and the point where the finger
                // lifted.
                it.path.lineTo(x, y)
                strokes.push(it)
                current = null
            }
        }
        invalidate()
        return true
    }

    /**
     * Returns false when there is nothing to undo, so the caller can tell whether anything
     * changed.
     */
    fun undo(): Boolean {
        if (strokes.isEmpty()) return false
        redoStrokes.push(strokes.pop())
        invalidate()
        return true
    }

    fun redo(): Boolean {
        if (redoStrokes.isEmpty()) return false
        strokes.push(redoStrokes.pop())
        invalidate()
        return true
    }

    private fun newPaint() = Paint().apply {
        isAntiAlias = true
        isDither = true
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        color = shapeBuilder.shapeColor
        strokeWidth = shapeBuilder.shapeSize
        alpha = shapeBuilder.shapeOpacity
    }
}
