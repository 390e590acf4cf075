/*
 * A toolbar view that inflates its own layout and sets itself up from XML attributes when built,
 * with three icon slots, a back button, a title and a search bar. Their visibility rules overlap:
 * a non-empty title hides the search bar, and showSearchBar hides the icon row and title whatever
 * its argument is. Icons and badges are added as new child views of the slot containers on every
 * call, so calls stack views rather than replace them. Clicks for all five elements are wired
 * through one method that takes an optional lambda for each.
 */
package com.bratera.app.uikit.component.core.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratera.app.uikit.R
import com.bratera.app.uikit.component.core.badge.BSNumericalBadge
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeSize
import com.bratera.app.uikit.component.core.badge.BSNumericalBadgeType
import com.bratera.app.uikit.databinding.BsToolbarBinding
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible
import kotlin.jvm.JvmOverloads

class BSToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToParent true, so the layout's views become children of this toolbar. It
     * is declared above the init block, so it is ready before init reads the attributes.
     */
    private val binding = BsToolbarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each call appends another badge to slot 1 and never removes earlier ones. Only this slot
     * sets the Colorful type; slots 2 and 3 keep whatever type the badge starts with.
     */
    fun setBadgeNumberIcon1(number: Int) {
        binding.frmlytIcon1.addView(BSNumericalBadge(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(
                    R.dimen.badge_number_imageview_small_size
                ),
                resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
            ).apply {
                // The constraints point at the slot container itself, pinning the badge to its top
                // and right edge.
                topToTop = binding.frmlytIcon1.id
                leftToRight = binding.frmlytIcon1.id
                rightToRight = binding.frmlytIcon1.id
            }

            setValue(number)
            setType(BSNumericalBadgeType.Colorful)
            setSize(BSNumericalBadgeSize.Small)
        })
    }

    fun setBadgeNumberIcon2(number: Int) {
        binding.frmlytIcon2.addView(BSNumericalBadge(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(
                    R.dimen.badge_number_imageview_small_size
                ),
                resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
            ).apply {
                topToTop = binding.frmlytIcon2.id
                leftToRight = binding.frmlytIcon2.id
                rightToRight = binding.frmlytIcon2.id
            }

            setValue(number)
            setSize(BSNumericalBadgeSize.Small)
        })
    }

    fun setBadgeNumberIcon3(number: Int) {
        binding.frmlytIcon3.addView(BSNumericalBadge(context).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                resources.getDimensionPixelSize(
                    R.dimen.badge_number_imageview_small_size
                ),
                resources.getDimensionPixelSize(R.dimen.badge_number_imageview_small_size)
            ).apply {
                topToTop = binding.frmlytIcon3.id
                leftToRight = binding.frmlytIcon3.id
                rightToRight = binding.frmlytIcon3.id
            }

            setValue(number)
            setSize(BSNumericalBadgeSize.Small)
        })
    }


    fun setIcon1(@DrawableRes resourceId: Int) {
        // getResourceId in init falls back to 0 when the attribute is absent, so 0 or less hides
        // the slot. The else branch leaves the shared icon row as it is.
        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon1.visible()
            // A new 24dp ImageView is added on every call, so setting an icon twice stacks two
            // images in the slot.
            binding.frmlytIcon1.addView(ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
                )
                this.setImageResource(resourceId)
            })
        } else {
            binding.frmlytIcon1.gone()
        }
    }

    fun setIcon2(@DrawableRes resourceId: Int) {
        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon2.visible()
            binding.frmlytIcon2.addView(ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
                )
                this.setImageResource(resourceId)
            })
        } else {
            binding.frmlytIcon2.gone()
        }
    }

    fun setIcon3(@DrawableRes resourceId: Int) {
        if (resourceId > 0) {
            binding.lnlytIcons.visible()
            binding.frmlytIcon3.visible()
            binding.frmlytIcon3.addView(ImageView(context).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp),
                    resources.getDimensionPixelSize(R.dimen.icon_size_24dp)
                )
                this.setImageResource(resourceId)
            })
        } else {
            binding.frmlytIcon3.gone()
        }
    }

    /**
     * Passes the URL straight to the search bar view.
     */
    fun setLogo(url: String) {
        binding.searchBarView.setLogo(url)
    }

    /**
     * Every call replaces all five listeners, even for null arguments. Those become clicks that do
     * nothing, not a cleared listener. This overload takes lambdas, so it sits beside
     * View.setOnClickListener and does not replace it.
     */
    fun setOnClickListener(
        onIcon1ClickListener: (() -> Unit)? = null,
        onIcon2ClickListener: (() -> Unit)? = null,
        onIcon3ClickListener: (() -> Unit)? = null,
        onBackClickListener: (() -> Unit)? = null,
        onSearchBarClickListener: (() -> Unit)? = null
    ) {
        binding.frmlytIcon1.setOnClickListener { onIcon1ClickListener?.invoke() }
        binding.frmlytIcon2.setOnClickListener { onIcon2ClickListener?.invoke() }
        binding.frmlytIcon3.setOnClickListener { onIcon3ClickListener?.invoke() }
        binding.backImageView.setOnClickListener { onBackClickListener?.invoke() }
        binding.searchBarView.setOnClickListener { onSearchBarClickListener?.invoke() }

    }

    /**
     * An empty title only hides the title view. It does not bring back a search bar that an
     * earlier non-empty title hid.
     */
    fun setToolbarTitle(title: String) {
        if (title.isNotEmpty()) {
            binding.searchBarView.gone()
            binding.titleTextView.visible()
            binding.titleTextView.text = title
        }else
            binding.titleTextView.gone()
    }

    fun showBackIcon(visible: Boolean) {
        binding.backImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The icon row and title are hidden even when visible is false. Calling this after setIcon1 to
     * setIcon3 hides the row those calls made visible.
     */
    fun showSearchBar(visible: Boolean) {
        binding.lnlytIcons.gone()
        binding.titleTextView.gone()
         binding.searchBarView.visibility = if (visible)
            View.VISIBLE
        else
            View.GONE
    }

    init {
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BSToolbar,
            0,
            0
        ).apply {
            setIcon1(getResourceId(R.styleable.BSToolbar_to_icon1, 0))
            setIcon2(getResourceId(R.styleable.BSToolbar_to_icon2, 0))
            setIcon3(getResourceId(R.styleable.BSToolbar_to_icon3, 0))
            showBackIcon(getBoolean(R.styleable.BSToolbar_to_showBackIcon, false))
            // The search bar defaults to shown when the attribute is missing.
            showSearchBar(getBoolean(R.styleable.BSToolbar_to_showSearchBar, true))
            // This runs after showSearchBar, so a non-empty title hides the search bar again. A
            // missing title goes through the empty-string path and hides the title view.
            getString(R.styleable.BSToolbar_to_title)?.also{
                setToolbarTitle(it)
            }?: setToolbarTitle("")


            // The attribute is read as a string and parsed with toInt, so text that is not an
            // integer throws NumberFormatException during inflation.
            getString(R.styleable.BSToolbar_to_badgeNumberIcon1)
                ?.also { setBadgeNumberIcon1(it.toInt()) }

            getString(R.styleable.BSToolbar_to_badgeNumberIcon2)
                ?.also { setBadgeNumberIcon2(it.toInt()) }

            getString(R.styleable.BSToolbar_to_badgeNumberIcon3)
                ?.also { setBadgeNumberIcon3(it.toInt()) }


            // Called only after every attribute has been read, because the TypedArray must not be
            // used after recycle.
            recycle()
        }
    }
}
