package ir.bratera.bratera.story.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * A row of colour swatches for the story editor; touching or dragging along it picks the swatch under the finger
 * and tells the listener its position and colour. The picked swatch is drawn taller than the others.
 */
class ColorSlider @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val colors = intArrayOf(
        Color.WHITE, Color.BLACK, Color.parseColor("#F44336"), Color.parseColor("#E91E63"),
        Color.parseColor("#9C27B0"), Color.parseColor("#3F51B5"), Color.parseColor("#2196F3"),
        Color.parseColor("#00BCD4"), Color.parseColor("#4CAF50"), Color.parseColor("#CDDC39"),
        Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800"), Color.parseColor("#795548"),
        Color.parseColor("#9E9E9E")
    )
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var selected = 0
    private var listener: ((Int, Int) -> Unit)? = null

    /** The colour of the picked swatch. */
    val selectedColor: Int
        get() = colors[selected]

    fun setListener(listener: (position: Int, colorCode: Int) -> Unit) {
        this.listener = listener
    }

    /** Marks the swatch of this colour as picked, if the row has it; the listener is not told. */
    fun selectColor(colorCode: Int) {
        val index = colors.indexOf(colorCode)
        if (index >= 0) {
            selected = index
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat() / colors.size
        val inset = height / 4f
        colors.forEachIndexed { i, color ->
            paint.color = color
            val left = paddingLeft + i * w
            val top = if (i == selected) 0f else inset
            val bottom = if (i == selected) height.toFloat() else height - inset
            canvas.drawRect(left, top, left + w, bottom, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                val w = (width - paddingLeft - paddingRight).toFloat() / colors.size
                val index = ((event.x - paddingLeft) / w).toInt().coerceIn(0, colors.size - 1)
                if (index != selected || event.actionMasked == MotionEvent.ACTION_DOWN) {
                    selected = index
                    invalidate()
                    listener?.invoke(index, colors[index])
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
