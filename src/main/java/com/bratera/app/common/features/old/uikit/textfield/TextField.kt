/*
 * Implements a configurable text-input widget: a header row, an input box with optional side icon,
 * side text and side prefix, a length counter and up to three message lines, all inflated from one
 * layout binding. The XML constructor reads styleable attributes and pushes each through the
 * public setters in a fixed order. A single `state` field records which of six visual modes is
 * active. Each `stateX` method records the new state and calls a private style method that
 * recolours and shows or hides the bound views. A focus listener, a touch listener and text
 * watchers on the inner EditText restyle the widget, update the hint and update the
 * remaining-length counter as the user interacts.
 */
package com.bratera.app.common.features.old.uikit.textfield

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.TransformationMethod
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.LayoutTextFieldBinding
import com.bratera.app.common.features.extensions.getDimenByResId
import com.bratera.app.uikit.extension.gone
import com.bratera.app.uikit.extension.visible

/**
 * Abstract base that owns the inflated views and the current state; the public setters come from
 * TextFieldInterface, and the style methods read the cached message and icon fields so they can
 * rebuild the look at any time.
 */
abstract class TextField : ConstraintLayout, TextFieldInterface {

    /**
     * `value` is compared with the integer read from the textFieldState attribute; ERROR (0) has
     * no branch in handleStateAttributes, so an XML value of 0 leaves the state set by init.
     */
    enum class TextFieldState(val value: Int) {
        UNFOCUSED(1),
        FOCUSED(2),
        ERROR(0),
        DISABLED(4),
        READ_ONLY(8),
        DETAILED_READ_ONLY(16)
    }

    /**
     * Assigned in init, which both constructors call before anything touches the views.
     */
    protected lateinit var binding: LayoutTextFieldBinding

    /**
     * Decides which style the focus listener reapplies and whether typing clears an error; it
     * changes only through the stateX methods.
     */
    private var state: TextFieldState = TextFieldState.UNFOCUSED

    /**
     * Set only by stateError and cleared by every other stateX method; setErrorState shows these
     * in place of the normal message and icon.
     */
    @DrawableRes
    private var errorIcon: Int? = null
    private var error: String? = null
    /**
     * Cached so each state style can re-show and re-tint the message icon after another state has
     * marked it gone.
     */
    @DrawableRes
    private var messageIcon: Int? = null
    /**
     * Cached copy of the first message; the style methods read it to decide whether tvMessage is
     * shown or marked gone.
     */
    private var message: String? = null
    /**
     * Once non-null, these are never reset to null, so every later state keeps showing or hiding
     * their rows.
     */
    private var message2: String? = null
    private var message3: String? = null
    /**
     * Cached so the read-only styles can copy the same drawable into ivReadOnlyIcon.
     */
    @DrawableRes
    private var sideIcon: Int? = null
    /**
     * Both suffix flags are read only by the two read-only styles, so changing them has no visible
     * effect until one of those states is applied again.
     */
    private var sideIconAsSuffix = false
    private var sideTextAsSuffix = false
    /**
     * Null until setMaxLength accepts a value; the counter text and the length watcher do nothing
     * while it is null.
     */
    private var maxLength: Int? = null

    /**
     * Code-only path: builds the views and starts in the unfocused style, with no attributes
     * applied.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * XML path: init must run first because every attribute handler below writes into the binding.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)

        // apply returns the TypedArray itself, so the trailing recycle() releases the TypedArray;
        // it is not the widget's own recycle().
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextField,
            0,
            0
        ).apply {
            //order is important in these blocks
            handleHeaderAttributes(this)
            // maxLength must be stored before setShowingMaxLength runs, or the counter would not
            // be shown. Hint runs before the EditText text so its watcher is already registered
            // when XML text is set. State runs late so the style it applies can see every cached
            // message and icon.
            handleMaxLengthAttributes(this)
            handleSideAttributes(this)
            handleMessageAttributes(this)
            handleHintAttributes(this)
            handleEditTextAttributes(this)
            handleStateAttributes(this)
            handlePaddingAttributes(this)
        }.recycle()
    }

    /**
     * Leaves the error state on the first edit: any text change while in ERROR calls stateFocused,
     * which clears the stored error and icon and restyles the field.
     */
    private fun addTextChangedListenerOnErrorState() = with(binding.etInput) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (state == TextFieldState.ERROR) stateFocused()
            }
        })
    }

    /**
     * Looks up the drawable resource and assigns it as the view background, but only from inside
     * the isReliable block.
     */
    private fun changeBackgroundInputLayout(view: View, @DrawableRes drawableId: Int) = isReliable(drawableId) {
        ContextCompat.getDrawable(
            context,
            drawableId
        )?.also {
            view.background = it
        }
    }

    private fun changeText(textView: AppCompatTextView, text: String) =
        textView.setText(text)

    /**
     * Despite the annotation, the argument is used as a color resource id and resolved through
     * ContextCompat.getColor before it is applied; the EditText and tint overloads below do the
     * same.
     */
    private fun changeTextColor(textView: AppCompatTextView, @ColorInt color: Int) =
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )

    private fun changeTextColor(editText: AppCompatEditText, @ColorInt color: Int) =
        editText.setTextColor(
            ContextCompat.getColor(
                context,
                color
            )
        )

    /**
     * SRC_IN replaces the drawable's colours with the resolved colour while keeping its alpha
     * shape.
     */
    private fun changeTintColor(imageView: AppCompatImageView, @ColorInt color: Int) =
        imageView.setColorFilter(
            ContextCompat.getColor(
                context,
                color
            ), PorterDuff.Mode.SRC_IN
        )

    /**
     * An EditText is turned off through isEnabled, which stops editing. Any other view only loses
     * focusability and clickability, so it stays drawn normally.
     */
    private fun disableView(v: View) {
        if (v is EditText) v.isEnabled = false
        else {
            v.isFocusable = false
            v.isClickable = false
        }
    }

    private fun enableView(v: View) {
        if (v is EditText) v.isEnabled = true
        else {
            v.isFocusable = true
            v.isClickable = true
        }
    }

    /**
     * Applies the text, input and layout attributes with their defaults: text class input, one
     * line, a maximum of one line, IME next, and START gravity for both text and hint.
     */
    private fun handleEditTextAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setText(getString(R.styleable.TextField_textFieldText))
            setInputType(getInt(R.styleable.TextField_textFieldInputType, InputType.TYPE_CLASS_TEXT))
            setLines(getInt(R.styleable.TextField_textFieldLines, 1))
            // Runs after setInputType, so a textFieldMaxLines above 1 replaces the XML input type
            // with a multi-line text type.
            setMaxLines(getInt(R.styleable.TextField_textFieldMaxLines, 1))
            setImeOptions(getInt(R.styleable.TextField_textFieldImeOptions, EditorInfo.IME_ACTION_NEXT))
            setNextFocusForward(getResourceId(R.styleable.TextField_textFieldNextFocusForward, 0))
            // With the default Gravity.START, setTextGravity falls to its else branch, because
            // START is a different constant from LEFT, and the text direction becomes inherited.
            setTextGravity(getInt(R.styleable.TextField_textFieldTextGravity, Gravity.START))
            setHintGravity(getInt(R.styleable.TextField_textFieldHintGravity, Gravity.START))
        }
    }

    private fun handleHeaderAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setHeader(getString(R.styleable.TextField_textFieldHeader))
            setRequired(getBoolean(R.styleable.TextField_textFieldIsRequired, false))
            setOptional(getBoolean(R.styleable.TextField_textFieldIsOptional, false))
        }
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setHint(getString(R.styleable.TextField_textFieldHint))
        }
    }

    private fun handleMaxLengthAttributes(typedArray: TypedArray) {
        typedArray.apply {
            // A missing attribute passes 0 to setMaxLength; setShowingMaxLength on the next line
            // only works if a length was actually stored.
            setMaxLength(getInt(R.styleable.TextField_textFieldMaxLength, 0))
            setShowingMaxLength(getBoolean(R.styleable.TextField_textFieldShowMaxLength, false))
        }
    }

    private fun handleMessageAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setMessageIcon(getResourceId(R.styleable.TextField_textFieldMessageIcon, 0))
            setMessage(getString(R.styleable.TextField_textFieldMessage))
            setMessage2(getString(R.styleable.TextField_textFieldMessage2))
            setMessage3(getString(R.styleable.TextField_textFieldMessage3))
        }
    }

    /**
     * -1 is the marker for "attribute absent"; setPadding swaps it for the default dimensions.
     */
    private fun handlePaddingAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setPadding(
                getDimensionPixelSize(R.styleable.TextField_textFieldPaddingLeft, -1),
                getDimensionPixelSize(R.styleable.TextField_textFieldPaddingRight, -1)
            )
        }
    }

    private fun handleSideAttributes(typedArray: TypedArray) {
        typedArray.apply {
            setSideIcon(getResourceId(R.styleable.TextField_textFieldSideIcon, 0))
            // A missing tint arrives here as colour 0, not null, so the null branch of
            // setSideIconTintColor is never taken from XML.
            setSideIconTintColor(getColor(R.styleable.TextField_textFieldSideIconTintColor, 0))
            setSideText(getString(R.styleable.TextField_textFieldSideText))
            setShowingSideSeparator(getBoolean(R.styleable.TextField_textFieldShowSideSeparator, false))
            setSideUrl(getString(R.styleable.TextField_textFieldSideUrl))
        }
    }

    /**
     * Maps the attribute integer onto a stateX call. Any value that matches no branch, including
     * ERROR's 0, leaves the unfocused style applied by init.
     */
    private fun handleStateAttributes(typedArray: TypedArray) {
        when (typedArray.getInt(
            R.styleable.TextField_textFieldState,
            TextFieldState.UNFOCUSED.value
        )) {
            TextFieldState.UNFOCUSED.value ->
                stateUnfocused()
            TextFieldState.FOCUSED.value ->
                stateFocused()
            TextFieldState.DISABLED.value ->
                stateDisabled()
            TextFieldState.READ_ONLY.value ->
                stateReadOnly()
            TextFieldState.DETAILED_READ_ONLY.value ->
                stateDetailedReadOnly()
        }
    }

    /**
     * Inflates the layout attached to this view, then installs the focus, touch and error-clearing
     * listeners before applying the initial unfocused style.
     */
    private fun init(context: Context) {
        binding = LayoutTextFieldBinding.inflate(LayoutInflater.from(context), this, true)

        setOnFocusChanged()
        setOnTouched()
        addTextChangedListenerOnErrorState()
        stateUnfocused()
    }

    /**
     * This function should be called after every visibility changes
     */
    private fun recycle() {
        invalidate()
        // Both calls are needed after visibility or text changes so the constraint layout is
        // re-measured as well as redrawn.
        requestLayout()
    }

    /**
     * Detailed read-only: the input box and side views are replaced by one composed text line, and
     * the message lines stay visible in a muted colour.
     */
    private fun setDetailedReadOnlyState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackP)

        gone(tvRequired)
        gone(tvOptional)
        gone(tvLength)

        // The composed line is a snapshot taken when the state is applied, in the order side URL
        // text, input text, then two spaces and the side text if sideTextAsSuffix is set. For
        // example, "pre", "abc" and "kg" give "preabc  kg". Later edits do not update it until a
        // read-only state is applied again.
        changeText(
            tvReadOnlyText,
            StringBuilder()
                .append(tvSideUrl.text)
                .append(etInput.text)
                .also {
                    if (sideTextAsSuffix) it.append("  ${tvSideText.text}")
                }.toString()
        ).also { visible(tvReadOnlyText) }

        // The read-only icon is set only when a side icon exists and sideIconAsSuffix is true;
        // otherwise this method leaves it as it was.
        ivReadOnlyIcon.apply {
            sideIcon?.let {
                if (sideIconAsSuffix) {
                    setImageResource(it)
                    visible(this)
                }
            }
        }

        ivMessageIcon.apply {
            messageIcon?.let {
                setImageResource(it)
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
            ?: gone(this)
        }

        tvMessage.apply {
            message?.let {
                setText(it)
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
            ?: gone(this)
        }

        // message2 and message3 both drive the shared ivMessageDot, so it is shown when either of
        // them is set.
        message2?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            tvMessage2.apply {
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            ivMessage2Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
        }

        message3?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            tvMessage3.apply {
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            ivMessage3Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
        }

        // The editable parts are marked gone last, so that tvSideUrl.text and etInput.text above
        // are read before the views are hidden; their contents are kept.
        gone(tvHint)
        gone(ivSideIcon)
        gone(tvSideText)
        gone(viewSideSeparator)
        gone(tvSideUrl)
        gone(layoutInput)

        recycle()
    }

    /**
     * Disabled style: everything is greyed out, the EditText is disabled, the side icon stops
     * taking clicks and focus, and disabled backgrounds are used for the URL box and the input
     * box.
     */
    private fun setDisabledState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackGrayWhite200)
        changeTextColor(tvRequired, R.color.blackGrayWhite200)
        changeTextColor(tvOptional, R.color.blackGrayWhite200)
        changeTextColor(tvLength, R.color.blackGrayWhite200)

        gone(tvReadOnlyText)
        gone(ivReadOnlyIcon)

        tvMessage.apply {
            message?.let {
                setText(it)
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
            ?: gone(this)
        }

        ivMessageIcon.apply {
            messageIcon?.let {
                setImageResource(it)
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
            ?: gone(this)
        }

        message2?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            tvMessage2.apply {
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            ivMessage2Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
        }

        message3?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            tvMessage3.apply {
                changeTextColor(this, R.color.blackGrayWhite200)
                visible(this)
            }

            ivMessage3Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite200)
                visible(this)
            }
        }

        changeTextColor(tvHint, R.color.blackGrayWhite200)

        // The side icon is disabled whether or not it has a click listener; only the error,
        // focused and unfocused styles re-enable it.
        ivSideIcon.apply {
            changeTintColor(this, R.color.blackGrayWhite200)
            disableView(this)
        }
        changeTextColor(tvSideText, R.color.blackGrayWhite200)

        tvSideUrl.apply {
            changeTextColor(this, R.color.blackGrayWhite300)
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_url_disabled)
        }

        // layoutInput is marked visible again because a read-only style may have marked it gone.
        layoutInput.apply {
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_disabled)
            visible(this)
        }
        etInput.apply {
            changeTextColor(this, R.color.blackGrayWhite200)
            disableView(this)
        }

        recycle()
    }

    /**
     * Error style: the message area shows the error text and error icon in red instead of the
     * normal message, and the extra message rows are hidden.
     */
    private fun setErrorState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackP)
        changeTextColor(tvRequired, R.color.blackP)
        changeTextColor(tvOptional, R.color.blackP)
        changeTextColor(tvLength, R.color.blackGrayWhite400)

        gone(tvReadOnlyText)
        gone(ivReadOnlyIcon)

        // With a null errorIcon, the message icon is marked gone even when a normal messageIcon is
        // cached.
        ivMessageIcon.apply {
            errorIcon?.let {
                setImageResource(it)
                changeTintColor(this, R.color.redP)
                visible(this)
            }
            ?: gone(this)
        }

        tvMessage.apply {
            this@TextField.error?.let {
                setText(it)
                changeTextColor(this, R.color.redP)
                visible(this)
            }
            ?: gone(this)
        }

        // These rows are hidden only if a second or third message was ever set; otherwise they are
        // not touched.
        message2?.let {
            gone(ivMessageDot)
            gone(tvMessage2)
            gone(ivMessage2Dot)
        }

        message3?.let {
            gone(ivMessageDot)
            gone(tvMessage3)
            gone(ivMessage3Dot)
        }

        changeTextColor(tvHint, R.color.blackGrayWhite400)

        ivSideIcon.apply {
            clearColorFilter()
            // The side icon is re-enabled only when it has a click listener, so a listener-less
            // icon disabled earlier stays unclickable.
            isTrue(hasOnClickListeners()) { enableView(this) }
        }
        changeTextColor(tvSideText, R.color.blackGrayWhite400)

        tvSideUrl.apply {
            changeTextColor(this, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_url)
        }

        layoutInput.apply {
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_error)
            visible(this)
        }
        etInput.apply {
            changeTextColor(this, R.color.redP)
            enableView(this)
        }

        recycle()
    }

    /**
     * Focused style: identical to the unfocused style except for the input background drawable,
     * with normal message colours and the EditText enabled.
     */
    private fun setFocusedState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackP)
        changeTextColor(tvRequired, R.color.blackP)
        changeTextColor(tvOptional, R.color.blackP)
        changeTextColor(tvLength, R.color.blackGrayWhite400)

        gone(tvReadOnlyText)
        gone(ivReadOnlyIcon)

        ivMessageIcon.apply {
            messageIcon?.let {
                setImageResource(it)
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
            ?: gone(this)
        }

        tvMessage.apply {
            message?.let {
                setText(it)
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
            ?: gone(this)
        }

        message2?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            tvMessage2.apply {
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            ivMessage2Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
        }

        message3?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            tvMessage3.apply {
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            ivMessage3Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
        }

        changeTextColor(tvHint, R.color.blackGrayWhite400)

        ivSideIcon.apply {
            clearColorFilter()
            isTrue(hasOnClickListeners()) { enableView(this) }
        }
        changeTextColor(tvSideText, R.color.blackGrayWhite400)

        tvSideUrl.apply {
            changeTextColor(this, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_url)
        }

        layoutInput.apply {
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_focused)
            visible(this)
        }
        etInput.apply {
            changeTextColor(this, R.color.blackP)
            enableView(this)
        }

        recycle()
    }

    /**
     * Runs on every focus gain or loss of the inner EditText. Locked states (error, disabled and
     * both read-only modes) simply re-apply their own style, so focus cannot change their look.
     */
    private fun setOnFocusChanged() = with(binding.etInput) {
        onFocusChangeListener = View.OnFocusChangeListener { _, value ->
            when (state) {
                TextFieldState.ERROR -> {
                    setErrorState()
                }
                TextFieldState.DISABLED -> {
                    setDisabledState()
                }
                TextFieldState.READ_ONLY -> {
                    setReadOnlyState()
                }
                TextFieldState.DETAILED_READ_ONLY -> {
                    setDetailedReadOnlyState()
                }
                else -> {
                    if (value) {
                        setFocusedState()
                    } else {
                        setUnfocusedState()
                    }
                }
            }
        }
    }

    /**
     * Lets a focused field keep a drag gesture, for example while scrolling its own text, instead
     * of the parent taking it.
     */
    private fun setOnTouched() = with(binding.etInput) {
        this.setOnTouchListener { view, event ->
            // While focused, keep the parent from intercepting touches; release it again when the finger lifts.
            if (hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            // Returning false leaves the event to the EditText's own handling, so cursor placement
            // and focus still work.
            return@setOnTouchListener false
        }
    }

    /**
     * Plain read-only: like the detailed variant, but every message line and the message icon are
     * hidden as well.
     */
    private fun setReadOnlyState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackP)

        gone(tvRequired)
        gone(tvOptional)
        gone(tvLength)

        changeText(
            tvReadOnlyText,
            StringBuilder()
                .append(tvSideUrl.text)
                .append(etInput.text)
                .also {
                    if (sideTextAsSuffix) it.append("  ${tvSideText.text}")
                }.toString()
        ).also { visible(tvReadOnlyText) }

        ivReadOnlyIcon.apply {
            sideIcon?.let {
                if (sideIconAsSuffix) {
                    setImageResource(it)
                    visible(this)
                }
            }
        }

        // Unlike the detailed variant, no message text or icon is shown in this mode, even if one
        // is cached.
        gone(tvMessage)
        gone(ivMessageIcon)

        message2?.let {
            gone(ivMessageDot)
            gone(tvMessage2)
            gone(ivMessage2Dot)
        }

        message3?.let {
            gone(ivMessageDot)
            gone(tvMessage3)
            gone(ivMessage3Dot)
        }

        gone(tvHint)
        gone(ivSideIcon)
        gone(tvSideText)
        gone(viewSideSeparator)
        gone(tvSideUrl)
        gone(layoutInput)

        recycle()
    }

    /**
     * Unfocused style: the resting look with normal colours, the unfocused input background and an
     * enabled EditText; this is also the style applied by init.
     */
    private fun setUnfocusedState() = with(binding) {
        changeTextColor(tvHeader, R.color.blackP)
        changeTextColor(tvRequired, R.color.blackP)
        changeTextColor(tvOptional, R.color.blackP)
        changeTextColor(tvLength, R.color.blackGrayWhite400)

        gone(tvReadOnlyText)
        gone(ivReadOnlyIcon)

        ivMessageIcon.apply {
            messageIcon?.let {
                setImageResource(it)
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
            ?: gone(this)
        }

        tvMessage.apply {
            message?.let {
                setText(it)
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
            ?: gone(this)
        }

        message2?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            tvMessage2.apply {
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            ivMessage2Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
        }

        message3?.let {
            ivMessageDot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            tvMessage3.apply {
                changeTextColor(this, R.color.blackGrayWhite400)
                visible(this)
            }

            ivMessage3Dot.apply {
                changeTintColor(this, R.color.blackGrayWhite400)
                visible(this)
            }
        }

        changeTextColor(tvHint, R.color.blackGrayWhite400)

        ivSideIcon.apply {
            clearColorFilter()
            isTrue(hasOnClickListeners()) { enableView(this) }
        }
        changeTextColor(tvSideText, R.color.blackGrayWhite400)

        tvSideUrl.apply {
            changeTextColor(this, R.color.blackGrayWhite600)
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_url)
        }

        layoutInput.apply {
            changeBackgroundInputLayout(this, R.drawable.bg_edittext_unfocused)
            visible(this)
        }
        etInput.apply {
            changeTextColor(this, R.color.blackP)
            enableView(this)
        }

        recycle()
    }

    /**
     * Shows the hint view while the input is empty and hides it once any character is present.
     */
    private fun setupHint() = with(binding.etInput) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check runs on each text change, so clearing the text brings the hint back.
                if (s.isEmpty()) visible(binding.tvHint)
                else gone(binding.tvHint)
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Keeps the counter at maxLength minus the current length.
     */
    private fun setupLength() = with(binding.etInput) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                maxLength?.let { maxLength ->
                    with(binding.tvLength) {
                        // For example, maxLength 20 with 5 characters typed gives 15; the
                        // LengthFilter keeps the result from going below 0.
                        changeText(this, resources.getString(R.string.n_characters, maxLength - s.length))
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Adds the caller's watcher alongside the internal hint, length and error watchers; it does
     * not replace them.
     */
    override fun addChangeListener(textWatcher: TextWatcher) = with(binding) {
        etInput.addTextChangedListener(textWatcher)

        recycle()
    }

    override fun geTransformationMethod(): TransformationMethod =
        binding.etInput.transformationMethod

    override fun getEditText() = binding.etInput

    /**
     * Returns an empty string instead of null when the EditText has no content.
     */
    override fun getText() = binding.etInput.text?.toString() ?: ""

    /**
     * A null header leaves the current header text and visibility as they are.
     */
    override fun setHeader(header: String?) = with(binding) {
        header?.let {
            tvHeader.apply {
                setText(it)
                visible(this)
            }
        }

        recycle()
    }

    /**
     * A null hint changes nothing. Each non-null call registers another hint watcher, so repeated
     * calls stack watchers that all do the same thing.
     */
    override fun setHint(hint: String?) = with(binding) {
        hint?.let {
            tvHint.setText(it)
            setupHint()
        }

        recycle()
    }

    override fun setHintGravity(gravity: Int) = with(binding) {
        tvHint.gravity = gravity

        recycle()
    }

    /**
     * Sets the IME action the keyboard shows; the XML default is IME_ACTION_NEXT.
     */
    override fun setImeOptions(imeOptions: Int) = with(binding) {
        etInput.imeOptions = imeOptions

        recycle()
    }

    override fun setInputType(inputType: Int) = with(binding) {
        etInput.inputType = inputType

        recycle()
    }

    /**
     * Setting single-line mode replaces the EditText's transformation method, so a password
     * transformation is saved first and put back to keep the input masked.
     */
    override fun setLines(lines: Int) = with(binding) {
        if (lines == 1) {
            val method = etInput.transformationMethod
            etInput.isSingleLine = true
            if (method is PasswordTransformationMethod) etInput.transformationMethod = method
        }
        etInput.setLines(lines)

        recycle()
    }

    @SuppressLint("StringFormatMatches")
    override fun setMaxLength(maxLength: Int?) = with(binding) {
        maxLength?.let {
            isReliable(it) {
                this@TextField.maxLength = maxLength
                etInput.filters = etInput.filters.plus(
                    InputFilter.LengthFilter(maxLength)
                )
                with(binding.tvLength) {
                    changeText(this, resources.getString(R.string.n_characters, maxLength))
                }
            }
        }

        recycle()
    }

    /**
     * A value above 1 turns off single-line mode and forces a multi-line text input type, which
     * overrides any type set earlier.
     */
    override fun setMaxLines(maxLines: Int) = with(binding) {
        if (maxLines > 1) {
            etInput.isSingleLine = false
            etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }

        etInput.maxLines = maxLines

        recycle()
    }

    /**
     * Caches the text for the state styles and marks tvMessage visible; null leaves the previous
     * message in place.
     */
    override fun setMessage(message: String?) = with(binding) {
        message?.let {
            this@TextField.message = it
            tvMessage.apply {
                setText(it)
                visible(this)
            }
        }

        recycle()
    }

    /**
     * Shows the shared dot, the second message and its own dot; the text is cached so the state
     * styles can restyle or hide the row.
     */
    override fun setMessage2(message: String?) = with(binding) {
        message?.let {
            message2 = it
            ivMessageDot.apply {
                visible(this)
            }

            tvMessage2.apply {
                setText(it)
                visible(this)
            }

            ivMessage2Dot.apply {
                visible(this)
            }
        }

        recycle()
    }

    override fun setMessage3(message: String?) = with(binding) {
        message?.let {
            message3 = it
            ivMessageDot.apply {
                visible(this)
            }

            tvMessage3.apply {
                setText(it)
                visible(this)
            }

            ivMessage3Dot.apply {
                visible(this)
            }
        }

        recycle()
    }

    /**
     * Caches the icon id for the state styles and shows it right away, but only from inside the
     * isReliable block.
     */
    override fun setMessageIcon(@DrawableRes icon: Int?) {
        icon?.let {
            isReliable(icon) {
                messageIcon = it
                binding.ivMessageIcon.apply {
                    setImageResource(it)
                    visible(this)
                }
            }
        }

        recycle()
    }

    /**
     * Sets which view receives focus next when the IME's next action is used; nothing changes if
     * the block does not run.
     */
    override fun setNextFocusForward(@IdRes id: Int?) = with(binding) {
        id?.let {
            isReliable(id) {
                etInput.nextFocusForwardId = it
            }
        }

        recycle()
    }

    override fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) = with(binding) {
        etInput.setOnEditorActionListener(actionListener)

        recycle()
    }

    /**
     * Only a true value marks the label visible; false or null never hides one already shown.
     */
    override fun setOptional(isOptional: Boolean?) = with(binding) {
        isOptional?.let {
            isTrue(isOptional) {
                tvOptional.apply {
                    visible(this)
                }
            }
        }

        recycle()
    }

    /**
     * Pads the root layout horizontally; -1 for either side falls back to the margin_24 or
     * margin_20 dimension, and the top and bottom padding are always 0.
     */
    override fun setPadding(paddingLeft: Int, paddingRight: Int) = with(binding.layoutRoot) {
        val left = paddingLeft.let {
            if (paddingLeft == -1) context.getDimenByResId(R.dimen.margin_24)
            else paddingLeft
        }
        val right = paddingRight.let {
            if (paddingRight == -1) context.getDimenByResId(R.dimen.margin_20)
            else paddingRight
        }
        setPadding(left, 0, right, 0)
    }

    override fun setRequired(isRequired: Boolean?) = with(binding) {
        isRequired?.let {
            isTrue(isRequired) {
                tvRequired.apply {
                    visible(this)
                }
            }
        }

        recycle()
    }
    /**
     * A null index places the cursor at the end of the current text.
     */
    override fun setSelection(index: Int?) = with(binding) {
        etInput.setSelection(index ?: etInput.length())
        recycle()
    }

    /**
     * Needs maxLength to be already stored: the counter then shows the remaining characters for
     * the current text and gets a watcher to keep it updated. Each true call registers another
     * length watcher.
     */
    override fun setShowingMaxLength(showMaxLength: Boolean?) = with(binding) {
        showMaxLength?.let {
            isTrue(showMaxLength) {
                maxLength?.let { maxLength ->
                    with(binding.tvLength) {
                        changeText(this, resources.getString(R.string.n_characters, maxLength - this@TextField.getText().length))
                        visible(this)
                    }
                    setupLength()
                }
            }
        }

        recycle()
    }

    /**
     * Like the other boolean setters, only true has an effect; false does not hide a separator
     * already shown.
     */
    override fun setShowingSideSeparator(showSideSeparator: Boolean?) = with(binding) {
        showSideSeparator?.let {
            isTrue(showSideSeparator) {
                viewSideSeparator.apply {
                    visible(this)
                }
            }
        }

        recycle()
    }

    /**
     * Caches the id for the read-only icon and shows it in the side slot, but only from inside the
     * isReliable block.
     */
    override fun setSideIcon(@DrawableRes icon: Int?) {
        icon?.let {
            isReliable(icon) {
                sideIcon = it
                binding.ivSideIcon.apply {
                    setImageResource(it)
                    visible(this)
                }
            }
        }

        recycle()
    }

    /**
     * Read only by the read-only styles, which copy the side icon into the read-only slot when
     * this is set.
     */
    override fun setSideIconAsSuffix(set: Boolean) {
        sideIconAsSuffix = set
    }

    /**
     * Setting a listener makes the icon clickable again, so it is explicitly disabled when the
     * listener is null or the field is disabled.
     */
    override fun setSideIconClickListener(onClickListener: View.OnClickListener?) = with(binding) {
        ivSideIcon.apply {
            setOnClickListener(onClickListener)
            if (onClickListener == null || state == TextFieldState.DISABLED) disableView(this)
        }

        recycle()
    }

    /**
     * Applies a resolved colour int, not a resource id. The focused, unfocused and error styles
     * call clearColorFilter on this icon, so the tint does not survive those states.
     */
    override fun setSideIconTintColor(@ColorInt integer: Int?) = with(binding) {
        integer?.let {
            isReliable(it) {
                ivSideIcon.apply {
                    setColorFilter(it, PorterDuff.Mode.SRC_IN)
                }
            }
        } ?: binding.ivSideIcon.apply {
            clearColorFilter()
        }

        recycle()
    }

    /**
     * A null text leaves the side text untouched; sideTextAsSuffix decides whether it is also
     * appended in the read-only line.
     */
    override fun setSideText(text: String?) = with(binding) {
        text?.let {
            tvSideText.apply {
                setText(it)
                visible(this)
            }
        }

        recycle()
    }

    override fun setSideTextAsSuffix(set: Boolean) {
        sideTextAsSuffix = set
    }

    /**
     * The URL text is shown before the input and is also used as the prefix of the composed
     * read-only line.
     */
    override fun setSideUrl(url: String?) = with(binding) {
        url?.let {
            tvSideUrl.apply {
                setText(it)
                visible(this)
            }
        }

        recycle()
    }

    /**
     * Setting text fires the EditText watchers, so in the error state this also clears the error
     * through stateFocused. A null text leaves the existing text.
     */
    override fun setText(text: String?) = with(binding) {
        text?.let {
            etInput.setText(it)
        }

        recycle()
    }

    /**
     * Only LEFT and RIGHT force a direction. For example, Gravity.START falls to the else branch
     * and gives TEXT_DIRECTION_INHERIT.
     */
    override fun setTextGravity(gravity: Int) = with(binding) {
        etInput.textDirection =
            when (gravity) {
                Gravity.LEFT -> View.TEXT_DIRECTION_LTR
                Gravity.RIGHT -> View.TEXT_DIRECTION_RTL
                else -> View.TEXT_DIRECTION_INHERIT
            }

        recycle()
    }

    override fun setTransformationMethod(transformationMethod: TransformationMethod) = with(binding) {
        etInput.transformationMethod = transformationMethod

        recycle()
    }

    /**
     * Every non-error stateX method follows the same order: clear the stored error, record the
     * state, then apply the style, so the focus listener and the error watcher see the new state.
     */
    override fun stateDetailedReadOnly() {
        this.error = null
        this.errorIcon = null
        state = TextFieldState.DETAILED_READ_ONLY
        setDetailedReadOnlyState()
    }

    override fun stateDisabled() {
        this.error = null
        this.errorIcon = null
        state = TextFieldState.DISABLED
        setDisabledState()
    }

    /**
     * The error and icon are stored before the style is applied because setErrorState reads them;
     * a null icon hides the message icon.
     */
    override fun stateError(error: String, @DrawableRes errorIcon: Int?) {
        this.error = error
        this.errorIcon = errorIcon

        state = TextFieldState.ERROR
        setErrorState()
    }

    /**
     * Also called by the error watcher on the first edit after an error.
     */
    override fun stateFocused() {
        this.error = null
        this.errorIcon = null
        state = TextFieldState.FOCUSED
        setFocusedState()
    }

    override fun stateReadOnly() {
        this.error = null
        this.errorIcon = null
        state = TextFieldState.READ_ONLY
        setReadOnlyState()
    }

    override fun stateUnfocused() {
        this.error = null
        this.errorIcon = null
        state = TextFieldState.UNFOCUSED
        setUnfocusedState()
    }
}
