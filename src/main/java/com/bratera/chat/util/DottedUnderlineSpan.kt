/*
 * The span's width comes from spannedText, not from the start..end range. getSize copies the
 * paint's font metrics so the line keeps its normal height. draw paints the text first and then a
 * dashed stroke whose thickness and dash length both scale with the text size.
 */
package com.bratera.chat.util

import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.text.style.ReplacementSpan

/**
 * Draws the spanned text as it is and a dotted line of the given colour under it.
 */
class DottedUnderlineSpan(private val color: Int, private val spannedText: String) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(spannedText).toInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        canvas.drawText(text ?: spannedText, start, end, x, y.toFloat(), paint)
        val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = this@DottedUnderlineSpan.color
            style = Paint.Style.STROKE
            // At 24 px text, the stroke is 2 px wide with 4 px dashes and 4 px gaps.
            strokeWidth = paint.textSize / 12
            pathEffect = DashPathEffect(floatArrayOf(strokeWidth * 2, strokeWidth * 2), 0f)
        }
        // Half the descent below the baseline, so the dots sit between the baseline and the lowest
        // glyph tails.
        val lineY = y + paint.descent() / 2
        val path = Path().apply {
            moveTo(x, lineY)
            lineTo(x + paint.measureText(spannedText), lineY)
        }
        canvas.drawPath(path, linePaint)
    }
}
