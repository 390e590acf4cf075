/*
 * Builds a bottom-sheet row with a title, an optional icon, a numeric badge, and at most one
 * trailing control placed by the attributes or setters. A toggle and a badge are added straight to
 * binding.root and constrained against the title, while a checkbox or radio button replaces the
 * contents of the icon container. The toggle and the checkbox each rebind the root click listener
 * so that a tap flips them, and the last such call wins. The next arrow is not a child view; it is
 * a compound drawable on the title.
 */
package com.bratera.app.uikit.component.core.row.sheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButton
import com.bratera.app.uikit.component.core.radiobutton.BSRadioButtonSize
import com.bratera.app.uikit.component.core.toggle.BSToggle
import com.bratera.app.uikit.databinding.BsSheetRowBinding
import com.bratera.app.uikit.extension.dpToPixel

class BSSheetRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    internal val binding: BsSheetRowBinding = BsSheetRowBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Sized by a dimension resource, tagged so setBadgeNumber can find it among root's children,
     * and constrained to the title's top, bottom and left with a start margin.
     */
    private val badgeTextView by lazy {
        BSNumericalBadge(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimensionPixelSize(R.dimen.badge_number_imageview_medium_size)
            )
            setPadding(2.dpToPixel(), 0, 2.dpToPixel(), 0)
            tag = badgeTag
            setType(BSNumericalBadgeType.Colorful)
            setSize(BSNumericalBadgeSize.Medium)
            val layoutParams = layoutParams as LayoutParams
            layoutParams.topToTop = binding.titleTextView.id
            layoutParams.leftToLeft = binding.titleTextView.id
            layoutParams.bottomToBottom = binding.titleTextView.id
            layoutParams.marginStart =
                resources.getDimensionPixelSize(R.dimen.badge_number_margin_sheet_row)
            this.layoutParams = layoutParams
        }
    }


    /**
     * Constrained vertically to the title and horizontally to the root, since it is added to
     * binding.root rather than to the icon container.
     */
    private val toggle by lazy {
        BSToggle(context).apply {
            layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            val layoutParams = layoutParams as LayoutParams
            layoutParams.topToTop = binding.titleTextView.id
            layoutParams.leftToLeft = binding.root.id
            layoutParams.bottomToBottom = binding.titleTextView.id
            this.layoutParams = layoutParams
        }
    }

    private val checkBox by lazy {
        CheckBox(context)
    }

    private val radioButton by lazy {
        BSRadioButton(context).apply {
            setSize(BSRadioButtonSize.Mini)
        }
    }


    /**
     * Lets isToggleChecked answer false without touching the lazy toggle, because the &&
     * short-circuits before the toggle is created.
     */
    private var isToggleShown: Boolean = false




    init {
        // Hidden first, so the container only shows up when setIcon gets a non-zero id, or when a
        // checkbox or radio button is requested.
        binding.iconLinearLayout.visibility = View.GONE
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSSheetRow, 0, 0
        )
        setTitle(typedArray.getString(R.styleable.BSSheetRow_sr_title) ?: "")
        setIcon(typedArray.getResourceId(R.styleable.BSSheetRow_sr_icon, 0))
        showNextIcon(typedArray.getBoolean(R.styleable.BSSheetRow_sr_showNextIcon, false))
        showToggle(typedArray.getBoolean(R.styleable.BSSheetRow_sr_showToggle, false))
        showCheckBox(typedArray.getBoolean(R.styleable.BSSheetRow_sr_showCheckbox, false))
        // Both controls call removeAllViews on the container, so if both attributes are true the
        // radio button, applied last, is the one that remains.
        showRadioButton(typedArray.getBoolean(R.styleable.BSSheetRow_sr_showRadioButton, false))

        typedArray.recycle()
    }


    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }


    /**
     * Removes any existing badge first, so repeated calls never stack badges. For example, 5 then
     * 0 leaves no badge, but the arrow turned on by the 5 stays on.
     */
    fun setBadgeNumber(number: Int) {
        val viewGroup = binding.root
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childAt = viewGroup.getChildAt(i)
            if (childAt.tag == badgeTag) {
                binding.root.removeView(childAt)
                break
            }
        }
        if (number != 0) {
            showNextIcon(true)
            badgeTextView.setValue(number)
            binding.root.addView(badgeTextView)
        }
    }

    fun setIcon(iconResId: Int) {
        // A zero id leaves both the container and the image unchanged, rather than clearing them.
        if (iconResId != 0) {
            binding.iconLinearLayout.visibility = View.VISIBLE
            binding.iconImageView.setImageResource(iconResId)
        }
    }

    fun setOnClickListener(onClickListener: (View) -> Unit) {
        binding.root.setOnClickListener { onClickListener(it) }
    }

    fun isToggleChecked(): Boolean {
        return isToggleShown && toggle.isChecked
    }

    fun showToggle(isShow: Boolean) {
        isToggleShown = isShow
        if (isShow) {
            showNextIcon(false)
            binding.root.addView(toggle)
            // This replaces any listener set earlier through setOnClickListener, and the same
            // happens the other way round.
            binding.root.setOnClickListener { toggle.isChecked = !toggle.isChecked }
        } else {
            binding.root.removeView(toggle)
        }
    }

    fun setOnCheckedChangeListenerToggle(listener: CompoundButton.OnCheckedChangeListener) {
        toggle.setOnCheckedChangeListener(listener)
    }

    /**
     * The arrow is drawn in the left compound-drawable slot of the title; passing 0 removes it.
     */
    fun showNextIcon(isShow: Boolean) {
        binding.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
            if (isShow) R.drawable.icon_arrow_left_line_24dp else 0,
            0, 0, 0
        )
    }

    fun showCheckBox(isShow: Boolean) {
        val viewGroup = binding.iconLinearLayout
        if (isShow) {
            viewGroup.visibility = View.VISIBLE
            // Clears the container so it holds only the checkbox. Hiding later just detaches the
            // checkbox and leaves the container's visibility as it is.
            viewGroup.removeAllViews()
            viewGroup.addView(checkBox)
            binding.root.setOnClickListener { checkBox.isChecked = !checkBox.isChecked }
        } else {
            viewGroup.removeView(checkBox)
        }
    }

    fun setOnCheckedChangeListenerCheckBox(listener: CompoundButton.OnCheckedChangeListener) {
        checkBox.setOnCheckedChangeListener(listener)
    }

    fun showRadioButton(isShow: Boolean) {
        val viewGroup = binding.iconLinearLayout
        if (isShow) {
            viewGroup.visibility = View.VISIBLE
            viewGroup.removeAllViews()
            // Unlike the toggle and the checkbox, this does not rebind the root click, so a tap on
            // the row does not select the radio button.
            viewGroup.addView(radioButton)
        } else {
            viewGroup.removeView(radioButton)
        }
    }

    fun setOnCheckedChangeListenerRadioButton(listener: CompoundButton.OnCheckedChangeListener) {
        radioButton.setOnCheckedChangeListener(listener)
    }

    fun setRadioChecked(isChecked: Boolean) {
        radioButton.setChecked(isChecked)
    }

    companion object {
        /**
         * Matched by equality against each root child's tag in setBadgeNumber.
         */
        private const val badgeTag = "badge"
    }
}
