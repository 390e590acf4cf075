package ir.bratera.bratera.story.presentation.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.min

/** Shows the story brush as it will draw: a dot of the brush colour, as wide as the brush size (in pixels). */
class BrushView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK }
    private var size = 25f

    fun setBrushColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setBrushSize(size: Int) {
        this.size = size.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(width / 2f, height / 2f, min(size / 2f, min(width, height) / 2f), paint)
    }
}
