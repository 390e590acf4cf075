package com.bratera.uikit.text

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.bratera.uikit.R
import com.bratera.uikit.config.ViewExtension
import com.google.android.material.button.MaterialButton

import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/**
 * Row with a main text, a divider and an action button, styled from XML attributes and the
 * palette. TEXT or FILL decides how the button looks.
 */
class BrateraAdornmentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var adornmentBackground: GradientDrawable

    private var mainText: String = ""

    private var actionText: String = ""

    @ColorInt
    private var mainTextColor: Int = 0

    private var mainTextSize: Float = DEFAULT_MAIN_TEXT_SIZE

    private var actionTextSize: Float = DEFAULT_ACTION_TEXT_SIZE

    @ColorInt
    private var adornmentColor: Int = 0

    @ColorInt
    private var adornmentBackgroundColor: Int = 0

    @ColorInt
    private var dividerColor: Int = 0

    private var adornmentType: AdornmentType = AdornmentType.TEXT

    private var listener: OnActionClickListener? = null

    init {
        // Inflation must come first: every later step finds its child views by id.
        LayoutInflater.from(context).inflate(R.layout.bratera_adornment_layout, this, true)
        attrs?.let {
            initAttributes(it)
        }

        initViews()
    }

    private fun initAttributes(attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.BrateraAdornmentLayout,
            0,
            0
        )
        array.getString(R.styleable.BrateraAdornmentLayout_mainText)?.let {
            mainText = it
        }

        mainTextColor = array.getColor(
            R.styleable.BrateraAdornmentLayout_mainTextColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        )

        // Dimensions are read in px and the setters apply them with COMPLEX_UNIT_PX, so the 12f
        // fallback means 12 px.
        mainTextSize =
            array.getDimension(R.styleable.BrateraAdornmentLayout_mainTextSize, DEFAULT_MAIN_TEXT_SIZE)

        array.getString(R.styleable.BrateraAdornmentLayout_actionText)?.let {
            actionText = it
        }

        adornmentColor = array.getColor(
            R.styleable.BrateraAdornmentLayout_adornmentColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorSecondary)
        )

        actionTextSize =
            array.getDimension(R.styleable.BrateraAdornmentLayout_actionTextSize, DEFAULT_ACTION_TEXT_SIZE)

        adornmentBackgroundColor = array.getColor(
            R.styleable.BrateraAdornmentLayout_adornmentBackgroundColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorWhite)
        )

        dividerColor = array.getColor(
            R.styleable.BrateraAdornmentLayout_dividerColor,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMediumLevelText)
        )

        // Index 0 is TEXT and 1 is FILL; any other value falls back to TEXT.
        adornmentType = when (array.getInt(R.styleable.BrateraAdornmentLayout_adornmentType, DEFAULT_ADORNMENT_TYPE_INDEX)) {
            0 -> AdornmentType.TEXT
            1 -> AdornmentType.FILL
            else -> AdornmentType.TEXT
        }

        // Recycle only after the last read; the array cannot be used afterwards.
        array.recycle()
    }

    /**
     * Initializes the views by setting up the click listener for the action button.
     * @return Unit
     */
    private fun initViews() {
        // The listener is read at click time, so one set after construction still works, and with
        // none set the click is ignored. The callback receives this layout, not the button.
        findViewById<MaterialButton>(R.id.actionButton).setOnClickListener {
            listener?.onClick(this)
        }
        updateViews()
    }

    /**
     * Sets up the background for the adornment layout.
     * @return Unit
     */
    private fun setupBackground() {
        adornmentBackground = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(
                adornmentBackgroundColor,
                adornmentBackgroundColor
            )
        )
        // Corners are 8 px and the border 2 px, both raw pixels.
        adornmentBackground.cornerRadius = DEFAULT_CORNER_RADIUS
        adornmentBackground.setStroke(
            DEFAULT_BORDER_WIDTH,
            ContextCompat.getColor(context, ViewExtension.getPalette(this).colorHighLevelText)
        )
        // Replaces any background given in XML.
        background = adornmentBackground
    }

    /**
     * Updates the views of the Bratera Adornment Layout.
     *
     * @return Unit
     */
    private fun updateViews() {
        findViewById<Button>(R.id.actionButton).typeface =
            ResourcesCompat.getFont(context, R.font.iran_sans)
        // A color of 0, which is also fully transparent, counts as unset and is replaced by the
        // palette color.
        if (mainTextColor == 0)
            mainTextColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        if (adornmentColor == 0)
            adornmentColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorMainText)
        if (adornmentBackgroundColor == 0)
            adornmentBackgroundColor = ContextCompat.getColor(context, ViewExtension.getPalette(this).colorWhite)
        setMainText(mainText)
        setMainTextColor(mainTextColor)
        setMainTextSize(mainTextSize)
        setActionText(actionText)
        // Sets the button text color here; the type branch below then overrides it.
        setAdornmentColor(adornmentColor)
        setActionTextSize(actionTextSize)
        setDividerColor(dividerColor)
        setupBackground()
        // FILL gives the button adornmentColor text and removes its background. TEXT gives white
        // text on an adornmentColor background.
        if (adornmentType == AdornmentType.FILL) {
            findViewById<MaterialButton>(R.id.actionButton).setTextColor(adornmentColor)
            findViewById<Button>(R.id.actionButton).background = null
        } else {
            findViewById<MaterialButton>(R.id.actionButton).setTextColor(
                ContextCompat.getColor(
                    context,
                    ViewExtension.getPalette(this).colorWhite
                )
            )
            findViewById<MaterialButton>(R.id.actionButton).setBackgroundColor(
                adornmentColor
            )
        }
    }

    /**
     * Returns the text of the action button.
     * @return CharSequence
     */
    fun getActionText(): CharSequence {
        val actionButton = findViewById<Button>(R.id.actionButton)
        return actionButton.text
    }

    /**
     * Returns the main text of the [BrateraAdornmentLayout].
     * @return CharSequence
     */
    fun getMainText(): CharSequence {
        val actionTextView = findViewById<BrateraTextView>(R.id.mainTextView)
        return actionTextView.text
    }

    /**
     * Set the action text for the action button
     *
     * @param actionText The text to be set for the action button
     * @return Unit
     */
    fun setActionText(actionText: String?) {
        // A null text clears the button label.
        val actionButton = findViewById<Button>(R.id.actionButton)
        actionButton.text = actionText
    }

    /**
     * Set the text size for the action button
     *
     * @param actionTextSize The size of the text in px
     * @return Unit
     */
    fun setActionTextSize(actionTextSize: Float) {
        // The size is in px; convert sp or dp before calling.
        findViewById<MaterialButton>(R.id.actionButton).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            actionTextSize
        )
    }

    /**
     * Set the text color for the action button
     *
     * @param actionTextColor The color to be set in the form of an int
     * @return Unit
     */
    fun setAdornmentColor(@ColorInt actionTextColor: Int) {
        val actionButton = findViewById<MaterialButton>(R.id.actionButton)
        actionButton.setTextColor(actionTextColor)
    }

    /**
     * Set the color for the divider between main text and action button
     *
     * @param dividerColor The color to be set in the form of an int
     * @return Unit
     */
    fun setDividerColor(@ColorInt dividerColor: Int) {
        findViewById<ImageView>(R.id.dividerImageView).setBackgroundColor(dividerColor)
    }

    /**
     * Set the text for the main text view
     *
     * @param mainText The text to be set for the main text view
     * @return Unit
     */
    fun setMainText(mainText: String?) {
        val actionTextView = findViewById<BrateraTextView>(R.id.mainTextView)
        actionTextView.text = mainText
    }

    /**
     * Set the color for the main text
     *
     * @param mainTextColor The color to be set in the form of an int
     * @return Unit
     */
    fun setMainTextColor(mainTextColor: Int) {
        val actionTextView = findViewById<BrateraTextView>(R.id.mainTextView)
        actionTextView.setTextColor(mainTextColor)
    }

    /**
     * Set the size of the main text
     *
     * @param mainTextSize The size of the main text in px
     * @return Unit
     */
    fun setMainTextSize(mainTextSize: Float) {
        val actionTextView = findViewById<BrateraTextView>(R.id.mainTextView)
        actionTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mainTextSize)
    }

    /**
     * Set the OnActionClickListener for the view.
     *
     * @param listener The listener to be called when an action is clicked.
     * @return Unit
     */
    fun setOnActionClickListener(listener: OnActionClickListener) {
        // Only one listener is kept; a new one replaces the previous.
        this.listener = listener
    }

    /**
     * Interface definition for a callback to be invoked when an action is clicked.
     */
    interface OnActionClickListener {
        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         * @return Unit
         */
        fun onClick(view: View)
    }


    enum class AdornmentType {
        TEXT, FILL
    }


    companion object {
        private const val DEFAULT_CORNER_RADIUS = 8.0f
        private const val DEFAULT_BORDER_WIDTH = 2
        private const val DEFAULT_ADORNMENT_TYPE_INDEX = 0
        private const val DEFAULT_MAIN_TEXT_SIZE = 12f
        private const val DEFAULT_ACTION_TEXT_SIZE = 12f
    }
}
