/*
 * Builds a full-width date header entirely in code: a padded frame holding one centered, styled
 * text label. Every constructor funnels into the three-argument one, which sizes and pads the
 * frame first and then creates the label and adds it as the only child. Callers reach the label
 * through tvDate to set what it shows.
 */
package com.bratera.chat.chat.presentation.adapter.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout

import com.bratera.chat.R
import com.bratera.chat.base.BaseTextView

class DateHeaderView :
    FrameLayout {
    /**
     * Assigned inside the constructor chain, so it is initialized before any caller can read it.
     */
    lateinit var tvDate: BaseTextView

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        setupView()
        createDateTextView()
    }

    private fun setupView(){
        // Set on the view itself so it spans the parent's width even when built without inflation;
        // a parent may still replace these params when it adds the view.
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)

        val padding = context.resources.getDimension(R.dimen.date_header_view_padding).toInt()
        setPadding(padding, padding, padding, padding)
    }

    private fun createDateTextView() {
        tvDate = BaseTextView(context).also {
            it.setBackgroundResource(R.drawable.drawable_date_header_view_text_background)
            it.size = R.dimen.date_header_view_text_size
            it.color = R.color.pureWhite
            it.gravity = Gravity.CENTER

            it.run {
                val horizontalPadding =
                    context.resources.getDimension(R.dimen.date_header_view_text_horizontal_padding)
                        .toInt()
                // The top padding is zero while the bottom uses its own dimension, so the label's
                // text sits with asymmetric vertical spacing inside its background.
                setPadding(
                    horizontalPadding,
                    0,
                    horizontalPadding,
                    context.resources.getDimension(R.dimen.date_header_view_text_bottom_padding)
                        .toInt()
                )
            }

            // FrameLayout gravity centers the wrap-content label both ways inside the padded
            // frame.
            it.layoutParams = LayoutParams(WRAP_CONTENT, WRAP_CONTENT).also { layoutParam ->
                layoutParam.gravity = Gravity.CENTER
            }
        }

        addView(tvDate)
    }


}
