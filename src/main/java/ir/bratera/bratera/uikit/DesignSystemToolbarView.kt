/*
 * Builds a toolbar laid out right-to-left, with a title, a back icon and a more icon whose
 * visibility comes from XML attributes. The constructor reads the attributes and then applies them
 * through the setup methods. The title and click-action setters store the new value and re-apply
 * it to the views. Icon clicks call the current action, or do nothing while none is set.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.setMargin
import ir.bratera.bratera.common.extension.toPx
import ir.bratera.bratera.databinding.LayoutDesignSystemToolbarBinding

class DesignSystemToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val binding: LayoutDesignSystemToolbarBinding
    private var title: String
    private var backVisibility: Int
    private var moreVisibility: Int

    private var backAction: BackAction? = null
    private var moreAction: MoreAction? = null

    /**
     * Every call returns RTL, whatever the locale or the layoutDirection attribute says.
     */
    override fun getLayoutDirection(): Int {
        return LAYOUT_DIRECTION_RTL
    }

    init {
        binding = LayoutDesignSystemToolbarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        attrs?.let { initAttributes(it) }
        initViews()

        // These assignments run after initViews, so they change the stored fields but not what the
        // views already show.
        title = ""
        backVisibility = GONE
        moreVisibility = GONE
    }

    private fun initAttributes(attrs: AttributeSet) {
        val type = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DesignSystemToolbarView,
            0, 0
        )

        // Styleable indices: 0 = back visibility, 1 = more visibility, 2 = title
        type.getString(2)?.let { title = it }
        // The int is used directly as a View visibility. A missing attribute gives 0, which equals
        // VISIBLE, so both icons show unless the XML says otherwise.
        backVisibility = type.getInt(0, 0)
        moreVisibility = type.getInt(1, 0)

        type.recycle()
    }

    private fun initViews() {
        setupTitleText()
        setupBackVisibility()
        setupBackAction()
        setupMoreVisibility()
        setupMoreAction()
    }

    private fun setupBackAction() {
        binding.ivBack.setOnClickListener { backAction?.action() }
    }

    private fun setupBackVisibility() {
        binding.ivBack.visibility = backVisibility
        // Only GONE adds a 24-unit margin, passed through toPx as setMargin's third argument;
        // VISIBLE and INVISIBLE both clear all four margins.
        if (backVisibility == GONE) {
            binding.tvTitle.setMargin(0, 0, 24.toPx(), 0)
        } else {
            binding.tvTitle.setMargin(0, 0, 0, 0)
        }
    }

    private fun setupMoreAction() {
        binding.ivMore.setOnClickListener { moreAction?.action() }
    }

    private fun setupMoreVisibility() {
        binding.ivMore.visibility = moreVisibility
    }

    private fun setupTitleText() {
        binding.tvTitle.text = title
    }

    fun setBackAction(backAction: BackAction) {
        this.backAction = backAction
        setupBackAction()
    }

    fun setMoreAction(moreAction: MoreAction) {
        this.moreAction = moreAction
        setupMoreAction()
    }

    fun setTitle(title: String) {
        this.title = title
        setupTitleText()
    }

    fun interface BackAction {
        fun action()
    }

    fun interface MoreAction {
        fun action()
    }
}
