/*
 * Builds a menu row with a title, a description and an icon, plus an optional trailing arrow or
 * toggle held in the icon container. The XML attributes are applied once in init, through the same
 * public setters that callers use later. The toggle and the arrow are created lazily and are added
 * to or removed from the container on demand. showToggle takes the arrow out and rebinds the root
 * click listener so that a tap flips the toggle; a later setOnClickListener call replaces that
 * behaviour, and the reverse is also true.
 */
package com.bratera.app.uikit.component.core.row.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.toggle.BSToggle
import com.bratera.app.uikit.databinding.BsMenuItemRowBinding

class BSMenuItemRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: BsMenuItemRowBinding = BsMenuItemRowBinding.inflate(
        LayoutInflater.from(context), this, true
    )


    /**
     * Created on first access and reused, so a listener set through
     * setOnCheckedChangeListenerToggle stays on the same instance across show and hide calls.
     */
    private val toggle: BSToggle by lazy {
        BSToggle(context)
            .apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
    }

    private val nextImageView: AppCompatImageView by lazy {
        AppCompatImageView(context)
            .apply {
                layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                setImageResource(R.drawable.icon_arrow_left_line_24dp)
            }
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSMenuRow, 0, 0
        )
        setTitle(typedArray.getString(R.styleable.BSMenuRow_mr_title) ?: "")
        setDescription(typedArray.getString(R.styleable.BSMenuRow_mr_description) ?: "")
        setIcon(typedArray.getResourceId(R.styleable.BSMenuRow_mr_icon, 0))
        // showToggle runs after showNextIcon, so when both attributes are true the toggle wins and
        // the arrow is removed again.
        showNextIcon(typedArray.getBoolean(R.styleable.BSMenuRow_mr_showNextIcon, false))
        showToggle(typedArray.getBoolean(R.styleable.BSMenuRow_mr_showToggle, false))
        typedArray.recycle()
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    fun setDescription(description: String) {
        binding.descriptionTextView.text = description
    }

    fun setIcon(iconResId: Int) {
        binding.iconImageView.setImageResource(iconResId)
    }

    /**
     * Both this method and showToggle write the single listener on binding.root, so whichever is
     * called last decides what a tap does.
     */
    fun setOnClickListener(onClickListener: (View) -> Unit) {
        binding.root.setOnClickListener { onClickListener(it) }
    }

    fun showToggle(isShow: Boolean) {
        val iconLinearLayout = binding.iconLinearLayout
        if (isShow) {
            showNextIcon(false)
            // ViewGroup.addView throws for a view that already has a parent, so true must not be
            // passed twice without a false in between.
            iconLinearLayout.addView(toggle)
            binding.root.setOnClickListener { toggle.isChecked = !toggle.isChecked }
        } else {
            iconLinearLayout.removeView(toggle)
        }
    }

    fun setOnCheckedChangeListenerToggle(listener: CompoundButton.OnCheckedChangeListener) {
        toggle.setOnCheckedChangeListener(listener)
    }

    /**
     * The same addView rule applies here; passing false when the arrow was never added does
     * nothing visible, but it still creates the lazy view.
     */
    fun showNextIcon(isShow: Boolean) {
        val iconLinearLayout = binding.iconLinearLayout
        if (isShow) {
            iconLinearLayout.addView(nextImageView)
        } else {
            iconLinearLayout.removeView(nextImageView)
        }
    }

}
