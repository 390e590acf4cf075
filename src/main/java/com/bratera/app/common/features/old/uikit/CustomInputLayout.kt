/*
 * Builds a composite text field from an inflated layout (header, hint, edit text, trailing icon
 * and text, message texts) and styles it from XML attributes or setter calls. Both constructors
 * inflate first; the attribute constructor then applies header, hint, message and edit-text
 * attributes in that order, so each setter finds its bound view. A focus listener and the
 * isErrorLastState flag pick among error, focus and normal looks, and the error look persists
 * across focus changes until setFocusState or setNormalState clears the flag. Password input types
 * get masking and an icon that toggles it, while other icon taps go to a caller listener. Most
 * setters end with recycle to redraw and remeasure.
 */
package com.bratera.app.common.features.old.uikit

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType.TYPE_CLASS_TEXT
import android.text.InputType.TYPE_MASK_VARIATION
import android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.CustomTextFieldBinding
import com.bratera.app.common.features.old.utils.UIUtils
import com.bratera.app.uikit.extension.visible

class CustomInputLayout : ConstraintLayout {


    /**
     * Assigned in init, which each constructor calls before anything else; touching it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: CustomTextFieldBinding

    /**
     * Set to true only by setErrorState and to false by setFocusState and setNormalState; the
     * focus listener reads it so an error stays visible while the user moves focus in and out.
     */
    private var isErrorLastState = false

    /**
     * No attribute handlers run here, so the views keep whatever the inflated layout gives them
     * (for example, no length filter or gravity override is applied).
     */
    constructor(context: Context) : super(context) {
        init(context)
    }


    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        init(context)

        // Default style attribute and resource are both 0, so only values written in XML or
        // supplied by the theme are read; the finally block returns the TypedArray even if a
        // handler throws.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomInputLayout, 0, 0)
        try {
            handleHeaderAttributes(a)
            handleHintAttributes(a)
            handleMessageAttributes(a)
            handleEdittextAttributes(a)


        } finally {
            a.recycle()
        }
    }

    /**
     * A missing drawable is ignored, leaving the previous background in place.
     */
    private fun changeBackgroundInputLayout(@DrawableRes drawable: Int) {
        val binded = ContextCompat.getDrawable(context, drawable)
        if (binded != null) {
            binding.layoutInput.setBackground(binded)
        }
    }

    private fun changeTextColor(textView: AppCompatTextView, @ColorRes res: Int) {
        textView.setTextColor(ContextCompat.getColor(context, res))
    }

    /**
     * The icon attribute is applied before the input type, so a password input type replaces that
     * icon with the password icon.
     */
    private fun handleEdittextAttributes(a: TypedArray) {
        setEdittextIconDrawable(a.getDrawable(R.styleable.CustomInputLayout_input_layout_icon))

        // Int.MAX_VALUE as the default makes the length filter effectively unlimited.
        setMaxLength(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_max_length,
                        Int.MAX_VALUE
                )
        )

        setEditTextGravity(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_text_gravity,
                        Gravity.RIGHT or Gravity.CENTER_VERTICAL
                )
        )
        setInputLayoutTextStyle(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_text_style,
                        Typeface.NORMAL
                )
        )
        setInputType(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_input_type,
                        TYPE_CLASS_TEXT
                )
        )
    }

    private fun handleHeaderAttributes(a: TypedArray) {
        setHeader(a.getString(R.styleable.CustomInputLayout_input_layout_header))

        setHeaderTextStyle(a.getInt(R.styleable.CustomInputLayout_header_text_style, Typeface.NORMAL))
        // Visibility attributes are expected to hold View.VISIBLE, INVISIBLE or GONE and are
        // assigned as-is.
        setHeaderVisible(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_header_visibility,
                        View.VISIBLE
                )
        )
    }

    private fun handleHintAttributes(a: TypedArray) {
        setHint(a.getString(R.styleable.CustomInputLayout_input_layout_hint))
        setHintVisible(a.getInt(R.styleable.CustomInputLayout_input_layout_hint_visibility, View.VISIBLE))
    }

    private fun handleMessageAttributes(a: TypedArray) {
        setMessage(a.getString(R.styleable.CustomInputLayout_input_layout_message))
        setLeftMessage(a.getString(R.styleable.CustomInputLayout_input_layout_left_message))
        // Unlike the other texts, the left message is hidden unless the attribute says otherwise.
        setLeftMessageVisibility(a.getInt(R.styleable.CustomInputLayout_input_layout_left_message_visibility, View.GONE))
        setMessageVisible(
                a.getInt(
                        R.styleable.CustomInputLayout_input_layout_message_visibility,
                        View.VISIBLE
                )
        )
    }

    private fun init(context: Context) {
        val inflater = LayoutInflater.from(context)
        // Attaching to this layout makes the inflated views its direct children.
        binding = CustomTextFieldBinding.inflate(
                inflater,
                this,
                true
        )


        setOnFocusChanged()
        // Installs the icon handler with no external listener, so the password toggle works even
        // if a caller never sets one.
        setOnEdittextIconClick(null)


        // Requesting focus fires the focus listener below, so tapping the hint also switches to
        // the focus look (or keeps the error look).
        binding.txtHint.setOnClickListener {
            binding.edittext.requestFocus()

            UIUtils.showKeyboard(context)
        }

    }

    private fun setOnFocusChanged() {
        // The error flag wins over focus: with an error set, gaining or losing focus both reapply
        // the error look. Without it, gaining focus gives the focus look and losing focus gives
        // the normal look.
        binding.edittext.onFocusChangeListener = OnFocusChangeListener { view, hasfocus ->

            if (isErrorLastState && hasfocus) {
                setErrorState()
            } else if (isErrorLastState) {
                setErrorState()
            }else if (hasfocus) {
                setFocusState()
            } else {
                setNormalState()
            }


        }
    }

    /**
     * Watchers accumulate; calling this twice leaves both registered.
     */
    fun changeListener(textWatcher:TextWatcher){
        binding.edittext.addTextChangedListener(textWatcher)
        recycle()
    }

    /**
     * Reveals the separator and the trailing text label; nothing in this class hides them again.
     */
    fun changeTextIconEdittext(text:String){
        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        binding.txtIconEdittext.text = text
        recycle()
    }
    fun changeVisibilityIcon(visibility:Int){

        binding.iconEdittext.visibility = visibility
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
     * Redraws and remeasures this layout.
     */
    fun recycle() {
        this.invalidate()
        this.requestLayout()
    }

    fun setEditTextGravity(gravity: Int) {
        binding.edittext.gravity = gravity
    }

    fun setEdittextIcon(icon: Int) {
        setEdittextIconDrawable(ContextCompat.getDrawable(context, icon))
    }

    /**
     * A null icon makes the view INVISIBLE, so it keeps its space, and the old drawable stays set
     * on it.
     */
    fun setEdittextIconDrawable(icon: Drawable?) {
        binding.iconEdittext.visibility = if (icon == null) View.INVISIBLE else View.VISIBLE
        if (icon != null)
            binding.iconEdittext.setImageDrawable(icon)
        recycle()
    }

    /**
     * Message, header and entered text all switch to the error colour, and the message icon is
     * hidden.
     */
    fun setErrorState() {
        binding.txtMessage.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.newColorPrimary3
                )
        )
        binding.header.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.newColorPrimary3
                )
        )

        binding.edittext.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.newColorPrimary3
                )
        )

        binding.iconMessage.visibility=GONE
        changeBackgroundInputLayout(R.drawable.bg_edittext_error)
        isErrorLastState = true
        recycle()
    }

    fun setFocusState() {
        changeTextColor(binding.txtMessage,R.color.black_gray_white_400)
        changeTextColor(binding.header,R.color.black)
        binding.edittext.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.black
                )
        )



        binding.iconMessage.visibility = GONE

       changeBackgroundInputLayout(R.drawable.bg_edittext_focused)
        isErrorLastState = false
        recycle()
    }

    fun setHeader(header: String?) {
        if (header != null)
            binding.header.setText(header)

        recycle()
    }

    fun setHeaderTextStyle(style: Int) {
        // The header takes the edit text's typeface as its base, so it keeps the edit text's font
        // family and only the style changes.
        binding.header.setTypeface(binding.edittext.typeface, style)
    }


    fun setHeaderVisible(visibility: Int) {
        binding.header.visibility = visibility
        recycle()
    }

    fun setHint(hint: String?) {
        if (hint != null) {
            binding.txtHint.setText(hint)
        }

        recycle()
    }

    fun setHintVisible(visibility: Int) {
        binding.txtHint.visibility = visibility
        recycle()

    }

    fun setInputLayoutTextStyle(style: Int) {
        binding.edittext.setTypeface(binding.edittext.typeface, style)
    }

    /**
     * For example, textPassword (class 0x1 plus variation 0x80) matches, while numberPassword
     * (variation 0x10) and visiblePassword (0x90) do not. A non-matching type leaves any masking
     * or icon from an earlier call untouched.
     */
    fun setInputType(inputType: Int) {
        binding.edittext.inputType = inputType

        // Only an input type whose variation is this value gets masking and the toggle icon; the
        // class and other flags are ignored in the comparison.
        if ((inputType and TYPE_MASK_VARIATION) == TYPE_TEXT_VARIATION_PASSWORD) {
            // Setting the shared masking instance explicitly lets the icon handler's comparison
            // see the field as masked from the start.
            binding.edittext.transformationMethod = PasswordTransformationMethod.getInstance()
            setEdittextIcon(R.drawable.ic_password)
        }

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

    fun setMaxLength(length: Int) {
        // Replaces the whole filter array, dropping any other input filters set on the edit text.
        binding.edittext.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(length))

        recycle()
    }

    fun setMessage(message: String?) {
        if (message != null)
            binding.txtMessage.setText(message)
        recycle()
    }

    fun setMessageVisible(visibility: Int) {
        binding.txtMessage.visibility = visibility
        recycle()
    }

    /**
     * Same colours as the focus look for the texts, but with the normal background.
     */
    fun setNormalState() {
        binding.txtMessage.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.black_gray_white_400
                )
        )
        binding.header.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.black

                )
        )
        binding.edittext.setTextColor(
                ContextCompat.getColor(
                        context,
                        R.color.black

                )
        )

        binding.iconMessage.visibility = GONE


        changeBackgroundInputLayout(R.drawable.bg_edittext_normal)
        isErrorLastState = false
        recycle()
    }

    fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        binding.edittext.setOnEditorActionListener(actionListener)
        recycle()
    }

    /**
     * Each call replaces the icon's click listener, so only the latest external listener is kept.
     */
    fun setOnEdittextIconClick(onClickListener: OnClickListener?) {
        binding.iconEdittext.setOnClickListener { view ->
            // For password fields the icon toggles showing and hiding the text
            if ((binding.edittext.inputType and TYPE_MASK_VARIATION) == TYPE_TEXT_VARIATION_PASSWORD) {
                // Any transformation other than the shared masking instance counts as unmasked, so
                // the next tap masks the text.
                if (binding.edittext.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    binding.edittext.transformationMethod =
                            HideReturnsTransformationMethod.getInstance()
                    // The tag records the mode: true means the text is shown, false means it is
                    // masked.
                    binding.edittext.tag = true
                    setEdittextIcon(R.drawable.ic_password_hide)
                } else {
                    binding.edittext.transformationMethod =
                            PasswordTransformationMethod.getInstance()
                    binding.edittext.tag = false
                    setEdittextIcon(R.drawable.ic_password)

                }

            } else if (onClickListener != null) {
                onClickListener.onClick(view)
            }
        }
    }

    /**
     * Text watchers added through changeListener are notified of this change like a user edit.
     */
    fun setText(text: String?) {
        binding.edittext.setText(text)
        recycle()
    }

    /**
     * Reuses the trailing text and separator shown by changeTextIconEdittext and swaps in the
     * timer icon. In a password field, tapping that icon still toggles masking.
     */
    fun showTimerState() {

        binding.viewSeparator.visible()
        binding.txtIconEdittext.visible()
        setEdittextIcon(R.drawable.ic_timer)
        recycle()

    }
}
