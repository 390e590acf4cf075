/*
 * A compound input field that inflates its own layout, applies XML attributes in the attrs
 * constructor, and exposes setters for the header, hint, messages, trailing icon, input type and
 * visual state. Three states (normal, focus and error) swap the background drawable and the text
 * colors. The isErrorLastState flag keeps the error look through later focus changes until
 * setFocusState or setNormalState is called. Password input types get masking and an icon that
 * toggles it, and most setters end with recycle() so the change is redrawn and laid out again.
 */
package ir.bratera.bratera.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.getDimenByResId
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.UIUtils
import ir.bratera.bratera.databinding.CustomTextFieldBinding

class CustomInputLayout : ConstraintLayout {
    private lateinit var binding: CustomTextFieldBinding

    /**
     * Set to true by setErrorState and to false by setFocusState and setNormalState. The focus
     * listener reads it to decide whether an error should survive a focus change.
     */
    private var isErrorLastState = false

    /**
     * Applies no styled attributes, so none of the handler defaults are applied here, such as the
     * margin_24 padding or the length filter.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Must run before the attribute handlers, because every handler writes through binding.
        init(context)
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0)
        // Order matters: handleEdittextAttributes runs last, and within it changeIconVisibility
        // comes after setInputType, so its visibility value has the final say over the icon.
        try {
            handleHeaderAttributes(typedArray)
            handleHintAttributes(typedArray)
            handleMessageAttributes(typedArray)
            handleEdittextAttributes(typedArray)
        } finally {
            // Runs in finally, so the TypedArray is released even if a handler throws.
            typedArray.recycle()
        }
    }

    /**
     * If the drawable resolves to null, the current background is left unchanged.
     */
    private fun changeBackgroundInputLayout(resources: Int) {
        val drawable = ContextCompat.getDrawable(context, resources)
        if (drawable != null)
            binding.layoutInput.background = drawable
    }

    private fun changeTextColor(textView: AppCompatTextView, resources: Int) {
        textView.setTextColor(ContextCompat.getColor(context, resources))
    }

    private fun handleEdittextAttributes(typedArray: TypedArray) {
        setEdittextIconDrawable(typedArray.getDrawable(R.styleable.CustomInputLayout_edittextIcon))
        // The default Int.MAX_VALUE amounts to no practical length limit.
        setMaxLength(typedArray.getInt(R.styleable.CustomInputLayout_maxLength, Int.MAX_VALUE))
        setEditTextGravity(typedArray.getInt(R.styleable.CustomInputLayout_edittextGravity,Gravity.RIGHT or Gravity.CENTER_VERTICAL))
        setInputType(typedArray.getInt(R.styleable.CustomInputLayout_android_inputType, InputType.TYPE_CLASS_TEXT))
        // -1 means the attribute was not set, and setLayoutMargin swaps it for margin_24.
        setLayoutMargin(typedArray.getDimensionPixelSize(R.styleable.CustomInputLayout_marginStart, -1), typedArray.getDimensionPixelSize(R.styleable.CustomInputLayout_marginEnd, -1))
        changeTextIconEdittext(typedArray.getString(R.styleable.CustomInputLayout_txtIconEdittext))
        // With the default GONE, the icon stays hidden even after setInputType installed the
        // password icon, unless editTextIconVisibility is given.
        changeIconVisibility(typedArray.getInt(R.styleable.CustomInputLayout_editTextIconVisibility, View.GONE))
        changeSeparatorVisibility(typedArray.getInt(R.styleable.CustomInputLayout_separatorVisibility, View.GONE))
    }

    private fun handleHeaderAttributes(typedArray: TypedArray) {
        setHeader(typedArray.getString(R.styleable.CustomInputLayout_header))
        setHeaderVisible(typedArray.getInt(R.styleable.CustomInputLayout_headerVisible, View.VISIBLE))
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        setHint(typedArray.getString(R.styleable.CustomInputLayout_hintText))
        setHintVisible(
            typedArray.getInt(
                R.styleable.CustomInputLayout_hintTextVisible,
                View.VISIBLE
            )
        )
    }

    private fun handleMessageAttributes(typedArray: TypedArray) {
        setMessage(typedArray.getString(R.styleable.CustomInputLayout_messageText))
        // The left message is filled from the standard android:text attribute.
        setLeftMessage(typedArray.getString(R.styleable.CustomInputLayout_android_text))
        setLeftMessageVisibility(typedArray.getInt(R.styleable.CustomInputLayout_txtLeftMessageVisibility, View.GONE))
        setMessageVisible(
            typedArray.getInt(
                R.styleable.CustomInputLayout_messageVisible,
                View.VISIBLE
            )
        )
    }

    private fun init(context: Context) {
        // Attaches the inflated views directly as children of this layout.
        binding = CustomTextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChanged()
        // Installs the icon handler with no outside listener, so the password toggle works by
        // default. A later call replaces this handler.
        setOnEdittextIconClick(null)
        // Tapping the hint moves focus into the field and opens the keyboard.
        binding.txtHint.setOnClickListener {
            binding.edittext.requestFocus()
            UIUtils.showKeyboard(this@CustomInputLayout.context)
        }
    }

    private fun setOnFocusChanged() {
        // Once in error, both the focus and blur branches reapply the error look; otherwise
        // gaining focus shows the focus state and losing it shows the normal state.
        binding.edittext.setOnFocusChangeListener { _, hasFocus ->
            if (isErrorLastState && hasFocus) setErrorState()
            else if (isErrorLastState) setErrorState()
            else if (hasFocus) setFocusState()
            else setNormalState()
        }
    }

    fun changeIconVisibility(visibility: Int) {
        binding.iconEdittext.visibility = visibility
        recycle()
    }

    /**
     * Adds to the existing watchers rather than replacing them, so repeated calls stack listeners.
     */
    fun changeListener(textWatcher: TextWatcher) {
        binding.edittext.addTextChangedListener(textWatcher)
        recycle()
    }

    fun changeSeparatorVisibility(visibility: Int) {
        binding.viewSeparator.visibility = visibility
        recycle()
    }

    /**
     * Null or empty text hides the label and stores "" in it.
     */
    fun changeTextIconEdittext(text: String?) {
        binding.txtIconEdittext.visibility =
            if (text == null || text.isEmpty()) View.GONE else View.VISIBLE
        binding.txtIconEdittext.text = text ?: ""
        recycle()
    }

    fun getEdittext(): AppCompatEditText {
        return binding.edittext
    }

    fun getEdittextInput(): String {
        return binding.edittext.text.toString()
    }

    fun getHint(): AppCompatTextView {
        return binding.txtHint
    }

    /**
     * Despite the name, this only schedules a redraw and a relayout. It is unrelated to
     * TypedArray.recycle.
     */
    fun recycle() {
        invalidate()
        requestLayout()
    }

    fun setEditTextGravity(gravity: Int) {
        binding.edittext.gravity = gravity
    }

    fun setEdittextIcon(@DrawableRes icon: Int) {
        setEdittextIconDrawable(ContextCompat.getDrawable(context, icon))
    }

    fun setEdittextIconDrawable(drawable: Drawable?) {
        // A null drawable makes the icon INVISIBLE, which keeps its space, and leaves the previous
        // image in place.
        binding.iconEdittext.visibility = if (drawable == null) INVISIBLE else View.VISIBLE
        if (drawable != null) {
            binding.iconEdittext.setImageDrawable(drawable)
        }
        recycle()
    }

    /**
     * Turns the message and the typed text red and hides the message icon. The flag stays set
     * until another state setter clears it.
     */
    fun setErrorState() {
        binding.txtMessage.setTextColor(ContextCompat.getColor(context, R.color.redP))
        binding.edittext.setTextColor(ContextCompat.getColor(context, R.color.redP))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_error)
        isErrorLastState = true
        recycle()
    }

    fun setFocusState() {
        changeTextColor(binding.txtMessage, R.color.black_gray_white_400)
        // The black color comes from the R class of another module, while the message color comes
        // from this one.
        binding.edittext.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_focused)
        isErrorLastState = false
        recycle()
    }

    fun setHeader(header: String?) {
        if (header != null) binding.header.text = header
        recycle()
    }

    fun setHeaderVisible(visibility: Int) {
        binding.header.visibility = visibility
        recycle()
    }

    fun setHint(hint: String?) {
        if (hint != null) binding.txtHint.text = hint
        recycle()
    }

    fun setHintVisible(visibility: Int) {
        binding.txtHint.visibility = visibility
        recycle()
    }

    fun setInputType(inputType: Int) {
        // Example: textPassword is 0x81, and masking it with TYPE_MASK_VARIATION (0xff0) gives
        // 0x80, which matches TYPE_TEXT_VARIATION_PASSWORD.
        binding.edittext.inputType = inputType
        // Only an inputType whose variation is TYPE_TEXT_VARIATION_PASSWORD gets masking and the
        // toggle icon. The icon click checks the same variation.
        if ((inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
            binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
            setEdittextIcon(R.drawable.ic_text_field_password)
        }
        recycle()
    }

    fun setLayoutMargin(marginLeft: Int, marginRight: Int) {
        // Horizontal padding falls back to margin_24 for each side given as -1. Vertical padding
        // is always 0.
        val dimens: Int = context.getDimenByResId(R.dimen.margin_24)
        binding.layoutRoot.setPadding(if (marginLeft == -1) dimens else marginLeft, 0, if (marginRight == -1) dimens else marginRight, 0)
        recycle()
    }

    fun setLeftMessage(message: String?) {
        binding.txtLeftMessage.text = message
        recycle()
    }

    fun setLeftMessageVisibility(visibility: Int) {
        binding.txtLeftMessage.visibility = visibility
        recycle()
    }

    fun setMaxLength(count: Int) {
        // Replaces every existing input filter with this single length filter.
        binding.edittext.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(count))
        recycle()
    }

    fun setMessage(message: String?) {
        // A null message keeps the current text, whereas setLeftMessage writes the null through.
        if (message != null) binding.txtMessage.text = message
        recycle()
    }

    fun setMessageVisible(visibility: Int) {
        binding.txtMessage.visibility = visibility
        recycle()
    }

    fun setNormalState() {
        changeTextColor(binding.txtMessage, R.color.black_gray_white_400)
        binding.edittext.setTextColor(ContextCompat.getColor(context, com.bratera.chat.R.color.black))
        binding.iconMessage.visibility = View.GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_unfocused)
        isErrorLastState = false
        recycle()
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        binding.edittext.setOnEditorActionListener(actionListener)
        recycle()
    }

    /**
     * For password fields the click toggles masking. For other input types it forwards to the
     * given listener, and a null listener makes the click do nothing.
     */
    fun setOnEdittextIconClick(onClickListener: View.OnClickListener?) {
        binding.iconEdittext.setOnClickListener {
            // For password fields the icon toggles showing and hiding the text
            if ((binding.edittext.inputType and InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
                // Compares against the shared singleton, so masking is detected only when that
                // exact instance is installed.
                if (binding.edittext.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.edittext.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    // The tag records whether the password is currently shown: true when visible,
                    // false when masked.
                    binding.edittext.tag = true
                    setEdittextIcon(R.drawable.ic_text_field_password_hide)
                } else {
                    binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.edittext.tag = false
                    setEdittextIcon(R.drawable.ic_text_field_password)
                }
            } else onClickListener?.onClick(it)
        }
    }

    fun setText(text: String?) {
        // Fires any text watchers that were added through changeListener.
        binding.edittext.setText(text)
        recycle()
    }

    /**
     * Shows the separator and the text label and sets the timer icon. setEdittextIcon also makes
     * the icon visible.
     */
    fun showTimerState() {
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        setEdittextIcon(R.drawable.ic_timer)
        recycle()
    }

}
