package com.bratera.app.uikit.component.core.tag.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.databinding.BsTagFilterBinding
import com.bratera.app.uikit.extension.dpToPixel

/**
 * this filter tags is for the filter section
 * you can add this into the filter section
 * this has two types, Selected, UnSelected
 *
 * <com.bratera.app.uikit.component.core.tag.filter.BSFilterTags
 *        app:ft_badgeNumber="1"
 *        app:ft_text="جستجو"
 *        app:ft_type="UnSelected"
 *        app:ft_size="Large"
 *        app:ft_hideIcon="true"
 *        android:layout_width="wrap_content"
 *        android:layout_height="wrap_content" />
 */
class BSFilterTags @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayoutCompat(context, attributeSet, defStyle) {
    private val binding: BsTagFilterBinding
    private var activeType: BSFilterTagType

    init {
        binding = BsTagFilterBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

        // This must be assigned before the attributes are read, because its ordinal is the default
        // for ft_type.
        activeType = BSFilterTagType.UnSelected

        val typedArray = context.theme.obtainStyledAttributes(
            attributeSet,
            R.styleable.BSFilterTags,
            0,
            0
        )

        setTitle(typedArray.getString(R.styleable.BSFilterTags_ft_text) ?: "")

        // The ft_type integer is used directly as an index into BSFilterTagType.values().
        setType(
            BSFilterTagType.values()[typedArray.getInt(
                R.styleable.BSFilterTags_ft_type,
                activeType.ordinal
            )]
        )
        // Zero or negative counts hide the badge instead of showing "0".
        setBadgeNumber(typedArray.getInt(R.styleable.BSFilterTags_ft_badgeNumber, 0))
        hideIcon(typedArray.getBoolean(R.styleable.BSFilterTags_ft_hideIcon, false))
        setSize(
            BSFilterTagSize.values()[typedArray.getInt(
                R.styleable.BSFilterTags_ft_size,
                BSFilterTagSize.Small.ordinal
            )]
        )

        typedArray.recycle()
    }

    /**
     * this function is used when you want to hide the icon of filter tags
     */
    fun hideIcon(hide: Boolean) {
        // GONE also removes the icon's space from the layout.
        binding.iconImageView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    /**
     * this function is used to get the type of filter tags
     */
    fun getType(): BSFilterTagType {
        return activeType
    }

    /**
     * this function is used to set the badge number
     */
    fun setBadgeNumber(badgeNumber: Int) {
        binding.numericalBadge.apply {
            if (badgeNumber > 0) {
                setText(badgeNumber.toString())
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * set onCLick listener
     */
    fun setOnClickListener(onClickListener: (() -> Unit)? = null, onIconClickListener: () -> Unit) {
        // The icon has its own listener, so taps on it go only to onIconClickListener.
        binding.iconImageView.setOnClickListener {
            onIconClickListener()
        }

        binding.parentLayout.setOnClickListener {
            // When onClickListener is null, tapping anywhere on the tag falls back to the icon
            // action.
            onClickListener?.invoke() ?: onIconClickListener()
        }
    }

    fun setSize(bsFilterTagSize: BSFilterTagSize) {
        // Example: Large gives 12dp horizontal and 9dp vertical padding on both sides.
        binding.parentLayout.setPadding(
            dpToPixel(bsFilterTagSize.paddingHorizontal),
            dpToPixel(bsFilterTagSize.paddingVertical),
            dpToPixel(bsFilterTagSize.paddingHorizontal),
            dpToPixel(bsFilterTagSize.paddingVertical)
        )
    }

    /**
     * this function is used for setting the title of filter tags
     */
    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    /**
     * set type of BSFilterTags
     * FilterTagType is available with two distinct types, Selected, UnSelected
     */
    fun setType(bsFilterTagType: BSFilterTagType) {
        // This is the only place activeType changes, so getType always reports the last type set
        // here or in init.
        activeType = bsFilterTagType
        binding.titleTextView.setTypographyStyle(bsFilterTagType.typography)
        binding.parentLayout.background =
            ContextCompat.getDrawable(context, bsFilterTagType.background)
        binding.iconImageView.setImageResource(bsFilterTagType.icon)
    }
}
