/*
 * Combines a left and a right button, inflated into one constraint layout, and applies size, type
 * and enabled state to both together. Styled XML attributes are read once in the init block and
 * passed through the same public setters that callers use later. Loading is tracked and shown on
 * the right button only. The shared isButtonEnabled flag is checked by both click callbacks each
 * time they fire.
 */
package com.bratera.app.uikit.component.core.button

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.BsDualButtonBinding

class BSDualButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read inside the click lambdas on every click, so a later setButtonEnable call takes effect
     * without registering the listener again.
     */
    private var isButtonEnabled = true
    /**
     * Stored so that setButtonEnable can apply the current type again after the disabled state
     * changes; it stays PrimaryFill until setButtonType is called.
     */
    private var buttonType: BSButtonType = BSButtonType.PrimaryFill

    private val binding =
        BsDualButtonBinding.inflate(LayoutInflater.from(context), this, true)

    private fun initButtonEnable(typedArray: TypedArray) {
        isButtonEnabled = typedArray.getBoolean(
            R.styleable.BSDualButton_db_enabled, true
        )
        setButtonEnable(isButtonEnabled)
    }

    private fun initButtonIcons(typedArray: TypedArray) {
        // A missing icon attribute yields NULL_VALUE, which is 0, a value Android never assigns as
        // a resource id.
        setRightButtonIcon(
            typedArray.getResourceId(
                R.styleable.BSDualButton_db_iconRight, NULL_VALUE
            )
        )
        setLeftButtonIcon(
            typedArray.getResourceId(
                R.styleable.BSDualButton_db_iconLeft, NULL_VALUE
            )
        )
    }

    private fun initButtonProgress(typedArray: TypedArray) {
        showLoading(
            typedArray.getBoolean(
                R.styleable.BSDualButton_db_showProgress, false
            )
        )
    }

    private fun initButtonSize(typedArray: TypedArray) {
        // The attribute holds a BSButtonSize ordinal and must lie within its entries; when the
        // attribute is absent, Size56 is used.
        val index = typedArray.getInt(
            R.styleable.BSDualButton_db_buttonSize,
            BSButtonSize.Size56.ordinal
        )
        setButtonSize(BSButtonSize.entries[index])
    }

    private fun initButtonText(typedArray: TypedArray) {
        // A null string means the attribute is absent, so that button keeps its current text.
        typedArray.getString(R.styleable.BSDualButton_db_textRight)?.let { setRightButtonText(it) }
        typedArray.getString(R.styleable.BSDualButton_db_textLeft)?.let { setLeftButtonText(it) }
    }

    /**
     * Callbacks fire only while the dual button is enabled, and the right one fires only while it
     * is not loading.
     */
    interface Listener {
        fun onRightClick()
        fun onLeftClick()
    }

    @ColorInt
    private fun getColor(color: Int): Int {
        return ContextCompat.getColor(context, color)
    }

    /**
     * Reads the right button only, because showLoading drives only that one.
     */
    fun isLoading(): Boolean {
        return binding.buttonRight.isLoading()
    }

    /**
     * Requests a redraw and a new layout pass after size, type or text changes; the icon setters
     * don't call it.
     */
    private fun recycle() {
        invalidate()
        requestLayout()
    }

    fun setButtonEnable(isEnabled: Boolean) {
        isButtonEnabled = isEnabled
        binding.buttonRight.setDisable(!isEnabled)
        binding.buttonLeft.setDisable(!isButtonEnabled)
        // The stored type is applied again once both child buttons have received the new disabled
        // flag.
        setButtonType(buttonType = buttonType)

    }

    fun setButtonSize(bsButtonSize: BSButtonSize) {
        binding.buttonRight.setSize(size = bsButtonSize)
        binding.buttonLeft.setSize(size = bsButtonSize)
        recycle()
    }

    fun setButtonType(buttonType: BSButtonType) {
        this.buttonType = buttonType
        binding.buttonRight.setType(bsButtonType = buttonType)
        binding.buttonLeft.setType(bsButtonType = buttonType)
        recycle()
    }

    private fun setLeftButtonIcon(icon: Int) {
        binding.buttonLeft.setIcon(icon = icon, bsIconType = BSIconType.Left)
    }

    fun setLeftButtonText(buttonText: String) {
        binding.buttonLeft.setText(buttonText)
        recycle()
    }

    private fun setRightButtonIcon(icon: Int) {
        binding.buttonRight.setIcon(icon = icon, bsIconType = BSIconType.Right)
    }

    fun setOnButtonClickListener(listener: Listener) {
        binding.buttonRight.setOnButtonClickListener {
            // Right button clicks are ignored while it shows progress
            if (isButtonEnabled && !this.binding.buttonRight.isLoading()) {
                listener.onRightClick()
            }
        }
        // The left button has no loading check; only the enabled flag gates it.
        binding.buttonLeft.setOnButtonClickListener {
            if (isButtonEnabled) {
                listener.onLeftClick()
            }
        }
    }

    fun setRightButtonText(buttonText: String) {
        binding.buttonRight.setText(buttonText)
        recycle()
    }

    fun showLoading(isLoading: Boolean) {
        binding.buttonRight.showLoading(isLoading = isLoading)
    }

    /**
     * Runs after binding is set, because Kotlin runs property initializers and init blocks in
     * declaration order, so moving this block above binding would touch an uninitialized property.
     * The typed array is recycled only after every reader has used it.
     */
    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.BSDualButton, 0, 0
        )
        initButtonEnable(typedArray = typedArray)
        initButtonText(typedArray = typedArray)
        initButtonSize(typedArray = typedArray)
        initButtonIcons(typedArray = typedArray)
        initButtonProgress(typedArray)
        typedArray.recycle()
    }

    companion object {
        private const val NULL_VALUE = 0
    }
}
