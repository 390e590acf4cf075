/*
 * Draws a PIN entry field as a row of evenly spaced underlines, with each typed character centred
 * above its line. The view's own background is removed in init. Sizes are given in dp and scaled
 * to pixels by the display density there. The line count is set from mMaxLength at the same point.
 * Taps move the cursor to the end before a caller's click listener runs.
 */
package ir.bratera.bratera.view.uikit

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import ir.bratera.bratera.R

class OtpEditText : AppCompatEditText {
    private val mMaxLength = 5 // define max length of the Pin Code

    /**
     * A negative value selects the alternative layout in onDraw, where the gaps are as wide as the
     * character cells.
     */
    private var mSpace = (24).toFloat() // 24 dp by default, space between the lines

    /**
     * Replaced by mMaxLength in init. The single-argument constructor skips init, so it keeps 4
     * and draws no lines, since mLinesPaint stays null.
     */
    private var mNumChars = 4f

    private var mLineSpacing = 8f
    private var mLineStroke = 1f // 1dp by default
    private var mLinesPaint: Paint? = null
    private var mClickListener: OnClickListener? = null

    constructor(context: Context?) : super(context!!)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    override fun onDraw(canvas: Canvas) {
        val availableWidth = width - paddingRight - paddingLeft

        val charSize: Float

        // Example: 200px available, mSpace 20px and 5 chars gives (200 - 20*4)/5 = 24px cells.
        // With a negative mSpace it gives 200/9 ≈ 22.2px, since the gaps equal the cells.
        charSize = if (mSpace < 0) {
            availableWidth / (mNumChars * 2 - 1)
        } else {
            (availableWidth - mSpace * (mNumChars - 1)) / mNumChars
        }
        var startX = paddingLeft
        val bottom = height - paddingBottom

        // Text Width
        val text: Editable? = text
        val textLength = text?.length
        val textWidths = FloatArray(textLength!!)
        paint.getTextWidths(getText(), 0, textLength, textWidths)

        var i = 0
        while (i < mNumChars) {
            if (mLinesPaint != null) canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX + charSize,
                bottom.toFloat(),
                mLinesPaint!!
            )
            // Draws a character only at positions already typed; empty cells show just their
            // underline.
            if (getText()?.length!! > i) {
                val middle = startX + charSize / 2
                canvas.drawText(
                    text, i, i + 1,
                    middle - textWidths[0] / 2, bottom - mLineSpacing, paint
                )
            }
            // Moves to the next cell. In the earlier example that is 24 + 20 = 44px, or 22.2*2 =
            // 44.4 truncated to 44 with negative spacing.
            startX += (if (mSpace < 0) charSize * 2 else (charSize + mSpace)).toInt()
            i++
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val multi = context.resources.displayMetrics.density
        mLineStroke *= multi
        // The line paint copies the text paint, then gets its own stroke width and grey colour.
        mLinesPaint = Paint(paint)
        mLinesPaint?.strokeWidth = mLineStroke
        mLinesPaint?.color = resources.getColor(R.color.gray400)
        setBackgroundResource(0)
        // Multiplying by density converts dp to pixels. For example, at density 2, 24dp becomes
        // 48px and the 1dp stroke becomes 2px.
        mSpace *= multi // convert to pixels
        mLineSpacing *= multi
        val maxLengthFloat = mMaxLength.toFloat()
        mNumChars = maxLengthFloat
        // The listener is installed on super because this class's setOnClickListener only stores
        // the caller's listener. The internal handler places the cursor at the end of the text,
        // then forwards the tap.
        super.setOnClickListener { v: View? ->
            // When tapped, move cursor to end of text.
            val text = text
            setSelection(text?.length!!)
            mClickListener?.onClick(v)
        }
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Throws on any call, so callers cannot install a custom text-selection menu.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    override fun setOnClickListener(l: OnClickListener?) {
        mClickListener = l
    }
}
