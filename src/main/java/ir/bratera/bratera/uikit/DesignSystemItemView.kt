/*
 * Builds a list-row view whose icon, title and description come from XML attributes. The
 * constructor reads those attributes into fields, and initViews then pushes them into the inflated
 * child views once. The description is only shown when its text is non-empty. A click anywhere on
 * the root layout is forwarded to the ClickAction set through setClickAction, and does nothing
 * while none is set.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutDesignSystemItemBinding

class DesignSystemItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) :
    LinearLayout(context, attrs, defStyle) {

    private val binding: LayoutDesignSystemItemBinding

    @DrawableRes
    private var icon: Int = 0
    private var title: String = ""
    private var description: String = ""

    private var clickAction: ClickAction? = null

    init {
        binding = LayoutDesignSystemItemBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // Attributes are read before initViews so the setup methods see the XML values; with no
        // attrs the icon stays resource 0 and both texts stay empty.
        attrs?.let { initAttributes(it) }
        initViews()

        // These resets run after initViews has already copied the values into the views, so the
        // displayed texts are not changed.
        title = ""
        description = ""
    }

    private fun initAttributes(attrs: AttributeSet) {
        val type = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemItemView,
            0, 0
        )

        // Styleable indices: 0 = description, 1 = icon, 2 = title
        icon = type.getResourceId(1, 0)
        // getString returns null for a missing attribute, which keeps the empty default.
        type.getString(2)?.let { title = it }
        type.getString(0)?.let { description = it }

        type.recycle()
    }

    private fun initViews() {
        setupIcon()
        setupTitle()
        setupDescription()
        setupClickAction()
    }

    private fun setupClickAction() {
        binding.contraintRoot.setOnClickListener { clickAction?.action() }
    }

    private fun setupDescription() {
        if (description.isNotEmpty()) {
            binding.tvDescription.text = description
            binding.tvDescription.visible()
        }
    }

    private fun setupIcon() {
        binding.ivIcon.setImageResource(icon)
    }

    private fun setupTitle() {
        binding.tvTitle.text = title
    }

    fun setClickAction(clickAction: ClickAction) {
        this.clickAction = clickAction
        setupClickAction()
    }

    fun interface ClickAction {
        fun action()
    }
}
