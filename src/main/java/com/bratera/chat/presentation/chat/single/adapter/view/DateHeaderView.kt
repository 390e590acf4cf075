/*
 * Builds a full-width header row holding one centered date label with a rounded background,
 * entirely in code rather than from a layout. The three-argument constructor does the work: it
 * first sizes and pads the frame itself, then creates and styles the label and adds it as the only
 * child. Callers set the shown text through the public tvDate, which is assigned during
 * construction and so is ready once any constructor returns.
 */
package com.bratera.chat.presentation.chat.single.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView

class DateHeaderView : FrameLayout {
    lateinit var tvDate: BaseTextView

    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so setupView and createDateTextView run once per
     * instance, frame first and label second.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        setupView()
        createDateTextView()
    }

    private fun createDateTextView() {
        tvDate = BaseTextView(context).apply {
            setBackgroundResource(R.drawable.drawable_date_header_view_text_background)
            size = R.dimen.date_header_view_text_size
            color = R.color.pureWhite
            gravity = Gravity.CENTER

            // Dimensions come back as pixel floats and toInt truncates, so a 12.7px value becomes
            // 12px.
            val horizontalPadding =
                context.resources.getDimension(R.dimen.date_header_view_text_horizontal_padding)
                    .toInt()
            val bottomPadding =
                context.resources.getDimension(R.dimen.date_header_view_text_bottom_padding)
                    .toInt()
            setPadding(
                horizontalPadding,
                0,
                horizontalPadding,
                bottomPadding
            )

            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
        }

        addView(tvDate)
    }

    private fun setupView() {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        val padding = context.resources.getDimension(R.dimen.date_header_view_padding).toInt()
        setPadding(padding, padding, padding, padding)
    }
}
