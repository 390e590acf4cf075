/*
 * Builds a compound text input from an inflated layout. It has a header with required and optional
 * marks, an input row with a side URL, side text, separator and side icon, a hint view laid over
 * the input, a remaining-length counter and up to three message lines. Styled XML attributes are
 * read once in the two-argument constructor. They go to the same public setters that callers use,
 * after init has inflated the binding and installed the focus, touch and error-clearing listeners.
 * One state field decides which private painter runs. The public state methods set that field,
 * store or clear the error, then paint. Setters keep the values that painters need to re-show, so
 * any later repaint rebuilds each child from those fields.
 */
package ir.bratera.bratera.uikit.textfield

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
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.getDimenByResId
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.isReliable
import ir.bratera.bratera.common.extension.isTrue
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutTextFieldBinding

@StabilityInferred(parameters = 0)
abstract class TextField : ConstraintLayout,TextFieldInterface {

    /**
     * Set once by init before any setter runs. Every member below reads it, so nothing may touch
     * it before init has inflated the layout.
     */
    private lateinit var binding: LayoutTextFieldBinding
    /**
     * The logical state. The focus listener and the error-clearing watcher branch on it. Only the
     * public state methods write it, and each writes it before painting.
     */
    private var state = TextFieldState.UNFOCUSED
    /**
     * Stays null until setMaxLength stores a value. setupLength and setShowingMaxLength skip the
     * counter while it is null.
     */
    private var maxLength: Int? = null
    /**
     * Holds the text shown in the message row in ERROR. Every state method except stateError
     * resets it to null.
     */
    private var error: String? = null
    /**
     * Read only by the two read-only painters, to decide whether the side icon appears next to the
     * read-only text.
     */
    private var sideIconAsSuffix = false
    /**
     * Read only by the two read-only painters, which then append the side text after two spaces.
     */
    private var sideTextAsSuffix = false
    /**
     * Kept so that each painter can put the message back into tvMessage after ERROR has
     * overwritten that view with the error text.
     */
    private var message: String? = null
    /**
     * While this is null, the painters leave the second message row and its dots untouched.
     */
    private var message2: String? = null
    /**
     * Same rule as message2 for the third row. Rows two and three share ivMessageDot, so either
     * one being set affects that dot.
     */
    private var message3: String? = null
    @DrawableRes
    private var messageIcon: Int? = null

    @DrawableRes
    private var sideIcon: Int? = null

    @DrawableRes
    private var errorIcon: Int? = null

    /**
     * The ints are the values the XML state attribute carries. handleStateAttributes compares them
     * with the value it reads. ERROR has no branch there, so it can only be set in code.
     */
    enum class TextFieldState(val value: Int) {
        UNFOCUSED(1),
        FOCUSED(2),
        ERROR(0),
        DISABLED(4),
        READ_ONLY(8),
        DETAILED_READ_ONLY(16),
        LOCKED(32)
    }

    /**
     * This path reads no attributes. The field keeps the look init gives it until a caller uses
     * the setters.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    /**
     * The handlers run in a fixed order, and later ones depend on earlier ones. Max length comes
     * before showing the counter. Hint comes before text, so the hint watcher sees the initial
     * text. State comes after messages and side views, so its painter sees the stored values.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
        // No default style attribute or resource is passed, so only the XML attributes and the
        // theme supply values.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TextField,
            0, 0
        )
        // Index-based reads must match the attribute order in R.styleable.TextField. Reordering
        // that declaration would change which value each handler gets.
        handleHeaderAttributes(typedArray)
        handleMaxLengthAttributes(typedArray)
        handleSideAttributes(typedArray)
        handleMessageAttributes(typedArray)
        handleHintAttributes(typedArray)
        handleEditTextAttributes(typedArray)
        handleStateAttributes(typedArray)
        handlePaddingAttributes(typedArray)
        // Returns the TypedArray to the framework pool. No handler may read from it after this.
        typedArray.recycle()
    }

    private fun handleHeaderAttributes(typedArray: TypedArray) {
        // getString returns null when the attribute is absent, and setHeader ignores null.
        setHeader(typedArray.getString(0))
        setRequired(typedArray.getBoolean(6, false))
        setOptional(typedArray.getBoolean(5, false))
    }

    private fun handleMaxLengthAttributes(typedArray: TypedArray) {
        // An absent attribute gives 0, which goes to setMaxLength as is, so setMaxLength's
        // isReliable check decides whether it takes effect.
        setMaxLength(typedArray.getInt(8, 0))
        // Must follow setMaxLength, because it reads the maxLength field that call may have set.
        setShowingMaxLength(
            typedArray.getBoolean(
                17,
                false
            )
        )
    }

    private fun handleSideAttributes(typedArray: TypedArray) {
        // Absent attributes give resource id 0 and color 0, which pass through the setters'
        // isReliable checks.
        setSideIcon(typedArray.getResourceId(19, 0))
        setSideIconTintColor(
            typedArray.getColor(
                20,
                0
            )
        )
        setSideText(typedArray.getString(21))
        setShowingSideSeparator(
            typedArray.getBoolean(
                18,
                false
            )
        )
        setSideUrl(typedArray.getString(22))
    }

    private fun handleMessageAttributes(typedArray: TypedArray) {
        // Stores the icon and messages in fields and shows them. The colors are set later, by the
        // state painter that handleStateAttributes runs.
        setMessageIcon(typedArray.getResourceId(13, 0))
        setMessage(typedArray.getString(10))
        setMessage2(typedArray.getString(11))
        setMessage3(typedArray.getString(12))
    }

    private fun handleHintAttributes(typedArray: TypedArray) {
        // When a hint is given, this also attaches the watcher that keeps the hint visible only
        // while the input is empty.
        setHint(typedArray.getString(1))
    }

    private fun handleEditTextAttributes(typedArray: TypedArray) {
        // Runs after the hint watcher is attached, so a non-empty initial text hides the hint
        // right away.
        setText(typedArray.getString(24))
        // setMaxLines below overwrites this input type whenever the max lines value is above 1.
        setInputType(typedArray.getInt(4, 1))
        setLines(typedArray.getInt(7, 1))
        setMaxLines(typedArray.getInt(9, 1))
        setImeOptions(typedArray.getInt(3, 5))
        setNextFocusForward(typedArray.getResourceId(14, 0))
        setTextGravity(
            typedArray.getInt(
                25,
                Gravity.START
            )
        )
        setHintGravity(typedArray.getInt(2, Gravity.START))
    }

    private fun handleStateAttributes(typedArray: TypedArray) {
        // The default is the UNFOCUSED value. A value with no branch, including ERROR's 0, leaves
        // the unfocused look that init already painted.
        when (typedArray.getInt(23, TextFieldState.UNFOCUSED.value)) {
            TextFieldState.UNFOCUSED.value -> stateUnfocused()
            TextFieldState.FOCUSED.value -> stateFocused()
            TextFieldState.DISABLED.value -> stateDisabled()
            TextFieldState.READ_ONLY.value -> stateReadOnly()
            TextFieldState.DETAILED_READ_ONLY.value -> stateDetailedReadOnly()
            TextFieldState.LOCKED.value -> stateLocked()
        }
    }

    private fun handlePaddingAttributes(typedArray: TypedArray) {
        // -1 is the sentinel that setPadding replaces with the margin_24 and margin_20 dimensions.
        setPadding(
            typedArray.getDimensionPixelSize(15, -1),
            typedArray.getDimensionPixelSize(16, -1)
        )
    }

    /**
     * Order matters. The binding must exist before listeners attach to etInput, and stateUnfocused
     * must run last so the first paint sees the listeners in place.
     */
    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes this ConstraintLayout's child.
        binding = LayoutTextFieldBinding.inflate(LayoutInflater.from(context), this, true)
        setOnFocusChanged()
        setOnTouched()
        addTextChangedListenerOnErrorState()
        stateUnfocused()
    }

    private fun addTextChangedListenerOnErrorState() {
        // Fires for programmatic setText too, so setting text while in ERROR also leaves ERROR.
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing clears the error state
                if (state == TextFieldState.ERROR)
                        // stateFocused nulls error and errorIcon. Going back to ERROR therefore
                        // needs a new stateError call with its message.
                        stateFocused()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    /**
     * Called after almost every change, because visibility and text changes can alter the child
     * sizes, not just pixels.
     */
    private fun recycle() {
        invalidate()
        requestLayout()
    }

    /**
     * The listener only repaints and never changes state. ERROR, DISABLED, READ_ONLY,
     * DETAILED_READ_ONLY and LOCKED keep their look whatever the focus. UNFOCUSED and FOCUSED switch
     * between the focused and unfocused look.
     */
    private fun setOnFocusChanged() {
        binding.etInput.setOnFocusChangeListener { _, hasFocus ->
            when (state) {
                TextFieldState.ERROR -> setErrorState()
                TextFieldState.DISABLED -> setDisabledState()
                TextFieldState.READ_ONLY -> setReadOnlyState()
                TextFieldState.DETAILED_READ_ONLY -> setDetailedReadOnlyState()
                TextFieldState.LOCKED -> setLockedState()
                else -> {
                    // Only UNFOCUSED and FOCUSED reach here. The state field is not updated, so a
                    // field in UNFOCUSED state can show the focused look.
                    when (hasFocus) {
                        true -> setFocusedState()
                        false -> setUnfocusedState()
                    }
                }
            }
        }
    }

    private fun setOnTouched() {
        binding.etInput.apply {
            setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    // Keep drags inside a scrollable input instead of passing them to a scrolling parent
                    if (canScrollVertically(1) || canScrollVertically(-1)) {
                        // Any action other than ACTION_UP passes true and keeps the parent from
                        // stealing the gesture. ACTION_UP passes false and releases it.
                        v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
                    }
                    // Returning false lets the EditText still get every event for cursor placement
                    // and its own scrolling.
                    return false
                }
            })
        }
    }

    /**
     * tvHint acts as the hint in place of EditText's own. Each call adds another watcher, and this
     * one runs on every text change.
     */
    private fun setupHint() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Checks the whole text after the change. Clearing the last character shows the
                // hint again, and typing one hides it.
                when (s.isEmpty()) {
                    true -> binding.tvHint.visible()
                    false -> binding.tvHint.gone()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Installed by setShowingMaxLength. It recounts on every change from the current maxLength
     * field.
     */
    private fun setupLength() {
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                maxLength?.let {
                    // Remaining count is maxLength minus the current length. With maxLength 50 and
                    // 12 characters typed, 38 is formatted into R.string.n_characters.
                    binding.tvLength.changeText(
                        resources.getString(
                            R.string.n_characters,
                            it - s.length
                        )
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    /**
     * Each painter sets every child's color and visibility, so a switch from any state fully
     * overwrites the previous look. Unfocused and focused differ only in the layoutInput
     * background.
     */
    private fun setUnfocusedState() {
        binding.tvHeader.changeTextColor(R.color.blackP)
        binding.tvRequired.changeTextColor(R.color.orange_star)
        binding.tvOptional.changeTextColor(R.color.blackP)
        binding.tvLength.changeTextColor(R.color.blackGrayWhite400)
        binding.tvReadOnlyText.gone()
        binding.ivReadOnlyIcon.gone()
        // Restores the normal icon after ERROR swapped in errorIcon. It is hidden when no message
        // icon was set.
        messageIcon?.let {
            binding.ivMessageIcon.apply {
                setImageResource(it)
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }?:binding.ivMessageIcon.gone()
        // Puts message back into tvMessage, because ERROR writes the error text into the same
        // view.
        message?.let {
            binding.tvMessage.apply {
                text = it
                changeTextColor(R.color.blackGrayWhite400)
                visible()
            }
        }?:binding.tvMessage.gone()
        message2?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.tvMessage2.apply {
                changeTextColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.ivMessage2Dot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }
        message3?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.tvMessage3.apply {
                 changeTextColor(R.color.blackGrayWhite400)
                    visible()

            }
            binding.ivMessage3Dot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }
        binding.tvHint.changeTextColor(R.color.blackGrayWhite400)
        binding.ivSideIcon.apply {
            // Removes the gray tint setDisabledState puts on the side icon.
            clearColorFilter()
            // The side icon is enabled again only if a click listener is attached. Without one, it
            // stays as disableView or setSideIconClickListener left it.
            hasOnClickListeners().isTrue {
                enableView(this)
            }
        }
        binding.tvSideText.changeTextColor(R.color.blackGrayWhite400)
        binding.tvSideUrl.apply {
            changeTextColor(R.color.blackGrayWhite600)
            changeBackgroundInputLayout(R.drawable.bg_edittext_url)
        }
        binding.layoutInput.apply {
            changeBackgroundInputLayout(R.drawable.bg_edittext_unfocused)
            visible()
        }
        binding.etInput.apply {
            changeTextColor(R.color.blackP)
            // Reverses disableView from the disabled and locked painters by setting isEnabled back
            // to true.
            enableView(this)
        }
        recycle()

    }

    /**
     * Identical to setUnfocusedState except for the bg_edittext_focused background of layoutInput.
     */
    private fun setFocusedState() {
        binding.tvHeader.changeTextColor(R.color.blackP)
        binding.tvRequired.changeTextColor(R.color.orange_star)
        binding.tvOptional.changeTextColor(R.color.blackP)
        binding.tvLength.changeTextColor(R.color.blackGrayWhite400)
        binding.tvReadOnlyText.gone()
        binding.ivReadOnlyIcon.gone()
        messageIcon?.let {
            binding.ivMessageIcon.apply {
                setImageResource(it)
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }?:  binding.ivMessageIcon.gone()

        message?.let {
            binding.tvMessage.apply {
                text = it
                changeTextColor(R.color.blackGrayWhite400)
                visible()
            }
        }?:binding.tvMessage.gone()
        message2?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.tvMessage2.apply {
                changeTextColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.ivMessage2Dot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }
        message3?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
            binding.tvMessage3.apply {
                 changeTextColor(R.color.blackGrayWhite400)
                    visible()
            }
            binding.ivMessage3Dot.apply {
                changeTintColor(R.color.blackGrayWhite400)
                visible()
            }
        }
        binding.tvHint.changeTextColor(R.color.blackGrayWhite400)
        binding.ivSideIcon.apply {
            clearColorFilter()
            hasOnClickListeners().isTrue {
                enableView(this)
            }
        }
        binding.tvSideText.changeTextColor(R.color.blackGrayWhite400)
        binding.tvSideUrl.apply {
            changeTextColor(R.color.blackGrayWhite600)
            changeBackgroundInputLayout(R.drawable.bg_edittext_url)
        }
        binding.layoutInput.apply {
            changeBackgroundInputLayout(R.drawable.bg_edittext_focused)
            visible()
        }
        binding.etInput.apply {
            changeTextColor(R.color.blackP)
            enableView(this)
        }
        recycle()

    }

    /**
     * Uses the message row for the error, in red. Rows two and three are hidden, and the input
     * text turns red while staying editable.
     */
    private fun setErrorState() {
        binding.tvHeader.changeTextColor(R.color.blackP)
        binding.tvRequired.changeTextColor(R.color.orange_star)
        binding.tvOptional.changeTextColor(R.color.blackP)
        binding.tvLength.changeTextColor(R.color.blackGrayWhite400)
        binding.tvReadOnlyText.gone()
        binding.ivReadOnlyIcon.gone()
        // Only errorIcon is shown here. messageIcon stays stored in its field for the next
        // non-error repaint.
        errorIcon?.let {
           binding.ivMessageIcon.apply {
               setImageResource(it)
               changeTintColor(R.color.redP)
               visible()
           }
        }?: binding.ivMessageIcon.gone()
        // With a null error, the row is hidden rather than showing the stored message.
        error?.let {
            binding.tvMessage.apply {
                text = it
                changeTextColor(R.color.redP)
                visible()
            }
        }?: binding.tvMessage.gone()
        message2?.let {
            binding.ivMessageDot.gone()
            binding.tvMessage2.gone()
            binding.ivMessage2Dot.gone()
        }
        message3?.let {
            binding.ivMessageDot.gone()
            binding.tvMessage3.gone()
            binding.ivMessage3Dot.gone()
        }
        binding.tvHint.changeTextColor(R.color.blackGrayWhite400)
        binding.ivSideIcon.apply {
            clearColorFilter()
            hasOnClickListeners().isTrue {
                enableView(this)
            }
        }
        binding.tvSideText.changeTextColor(R.color.blackGrayWhite400)
        binding.tvSideUrl.apply {
            changeTextColor(R.color.blackGrayWhite600)
            changeBackgroundInputLayout(R.drawable.bg_edittext_url)
        }
        binding.layoutInput.apply {
            changeBackgroundInputLayout(R.drawable.bg_edittext_error)
            visible()
        }
        binding.etInput.apply {
            changeTextColor(R.color.redP)
            enableView(this)
        }
        recycle()
    }

    /**
     * Replaces the input row with a single text view. layoutInput and all side views are hidden,
     * and only the header stays visible with its normal color.
     */
    private fun setReadOnlyState() {
        binding.tvHeader.changeTextColor(R.color.blackP)
        binding.tvRequired.gone()
        binding.tvOptional.gone()
        binding.tvLength.gone()
        // Joins side URL, input text and side text, with the side text optional. For example, URL
        // "ab", input "cd" and side text "kg" with sideTextAsSuffix give "abcd  kg".
        var text = binding.tvSideUrl.text.toString() + binding.etInput.text.toString()
        if (sideTextAsSuffix) text += "  ${binding.tvSideText.text}"
        binding.tvReadOnlyText.apply {
            changeText(text)
            visible()
        }
        // The flag is read only here and in the detailed painter, so setSideIconAsSuffix must be
        // called before entering this state to take effect.
        if (sideIconAsSuffix)  sideIcon?.let {
            binding.ivReadOnlyIcon.apply {
                setImageResource(it)
                visible()
            }
        }
        binding.tvMessage.gone()
        binding.ivMessageIcon.gone()
        message2?.let {
            binding.ivMessageDot.gone()
            binding.tvMessage2.gone()
            binding.ivMessage2Dot.gone()
        }
        message3?.let {
            binding.ivMessageDot.gone()
            binding.tvMessage3.gone()
            binding.ivMessage3Dot.gone()
        }
        binding.tvHint.gone()
        binding.ivSideIcon.gone()
        binding.tvSideText.gone()
        binding.viewSideSeparator.gone()
        binding.tvSideUrl.gone()
        binding.layoutInput.gone()
        recycle()
    }

    /**
     * Same read-only text as setReadOnlyState, but the message icon and all three message rows
     * stay visible in the lightest gray.
     */
    private fun setDetailedReadOnlyState() {
        binding.tvHeader.changeTextColor(R.color.blackP)
        binding.tvRequired.gone()
        binding.tvOptional.gone()
        binding.tvLength.gone()
        var text = binding.tvSideUrl.text.toString() + binding.etInput.text.toString()
        if (sideTextAsSuffix) text += "  ${binding.tvSideText.text}"
        binding.tvReadOnlyText.apply {
            changeText(text)
            visible()
        }
        if (sideIconAsSuffix) sideIcon?.let {
            binding.ivReadOnlyIcon.apply {
                setImageResource(it)
                visible()
            }
        }
        messageIcon?.let {
            binding.ivMessageIcon.apply {
                setImageResource(it)
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }?: binding.ivMessageIcon.gone()
        message?.let {
            binding.tvMessage.apply {
                this.text = it
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
        }?: binding.tvMessage.gone()
        message2?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.tvMessage2.apply {
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.ivMessage2Dot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }
        message3?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.tvMessage3.apply {
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.ivMessage3Dot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }
        binding.tvHint.gone()
        binding.ivSideIcon.gone()
        binding.tvSideText.gone()
        binding.viewSideSeparator.gone()
        binding.tvSideUrl.gone()
        binding.layoutInput.gone()
        recycle()
    }

    /**
     * Grays every visible child. The side icon stops being focusable and clickable, the EditText
     * is disabled, and the side URL and layoutInput get their disabled backgrounds.
     */
    private fun setDisabledState() {
        binding.tvHeader.changeTextColor(R.color.blackGrayWhite200)
        binding.tvRequired.changeTextColor(R.color.blackGrayWhite200)
        binding.tvOptional.changeTextColor(R.color.blackGrayWhite200)
        binding.tvLength.changeTextColor(R.color.blackGrayWhite200)
        binding.tvReadOnlyText.gone()
        binding.ivReadOnlyIcon.gone()
        message?.let {
            binding.tvMessage.apply {
                text = it
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
        }?:binding.tvMessage.gone()
        messageIcon?.let {
            binding.ivMessageIcon.apply {
                setImageResource(it)
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }?: binding.ivMessageIcon.gone()
        message2?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.tvMessage2.apply {
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.ivMessage2Dot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }
        message3?.let {
            binding.ivMessageDot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.tvMessage3.apply {
                changeTextColor(R.color.blackGrayWhite200)
                visible()
            }
            binding.ivMessage3Dot.apply {
                changeTintColor(R.color.blackGrayWhite200)
                visible()
            }
        }
        binding.tvHint.changeTextColor(R.color.blackGrayWhite200)
        binding.ivSideIcon.apply {
            // This tint stays until a later painter calls clearColorFilter.
            changeTintColor(R.color.blackGrayWhite200)
            disableView(this)
        }
        binding.tvSideText.changeTextColor(R.color.blackGrayWhite200)
        binding.tvSideUrl.apply {
            changeTextColor(R.color.blackGrayWhite300)
            changeBackgroundInputLayout(R.drawable.bg_edittext_url_disabled)
        }
        binding.layoutInput.apply {
            changeBackgroundInputLayout(R.drawable.bg_edittext_disabled)
            visible()
        }
        binding.etInput.apply {
            changeTextColor(R.color.blackGrayWhite200)
            disableView(this)
        }
        recycle()
    }

    /**
     * Paints the unfocused look, then disables only the EditText. The field looks normal, with
     * black text, but cannot be edited.
     */
    private fun setLockedState() {
        setUnfocusedState()
        binding.etInput.apply {
            changeTextColor(R.color.blackP)
            disableView(this)
        }
        // setUnfocusedState has already called recycle, so this repaints once more after the
        // EditText change.
        recycle()
    }

    private fun AppCompatTextView.changeText(text: String) {
        this.text =  text
    }
    private fun AppCompatTextView.changeTextColor(@ColorInt color: Int) {
        // Resolves a color resource through ContextCompat, which handles themed and night-mode
        // color resources.
        setTextColor(ContextCompat.getColor(this@TextField.context, color))
    }

    private fun AppCompatEditText.changeTextColor(@ColorInt color: Int) {
        setTextColor(ContextCompat.getColor(this@TextField.context, color))
    }

    private fun AppCompatImageView.changeTintColor(
        @ColorInt color: Int
    ) {
        // SRC_IN keeps the image's alpha shape and replaces its color with the tint.
        setColorFilter(ContextCompat.getColor(this@TextField.context, color), PorterDuff.Mode.SRC_IN)
    }

    /**
     * Applies to any View, including tvSideUrl. If getDrawable returns null, the existing
     * background is kept.
     */
    private fun View.changeBackgroundInputLayout(@DrawableRes drawableId: Int) {
        drawableId.isReliable {
            ContextCompat.getDrawable(this@TextField.context, drawableId)?.let {
                background = it
            }
        }
    }

    /**
     * An EditText is fully disabled. Any other view stays drawn as it is but stops taking focus
     * and clicks.
     */
    private fun disableView(view: View) {
        when (view) {
            is EditText -> view.isEnabled = false
            else -> {
                view.isFocusable = false
                view.isClickable = false
            }
        }
    }

    private fun enableView(view: View) {
        when (view) {
            is EditText -> view.isEnabled = true
            else -> {
                view.isFocusable = true
                view.isClickable = true
            }
        }
    }

    /**
     * Every state method except stateError clears error and errorIcon, then sets state before
     * painting. The focus listener reads state, so a focus change during the paint still picks the
     * right look.
     */
    override fun stateUnfocused() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.UNFOCUSED
        setUnfocusedState()
    }

    override fun stateFocused() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.FOCUSED
        setFocusedState()
    }

    /**
     * errorIcon may be null, which hides the message icon while in ERROR. The next typed character
     * leaves this state through the error watcher.
     */
    override fun stateError(error: String, @DrawableRes errorIcon: Int?) {
        this.error = error
        this.errorIcon = errorIcon
        this.state = TextFieldState.ERROR
        setErrorState()
    }

    override fun stateDisabled() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.DISABLED
        setDisabledState()
    }

    override fun stateReadOnly() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.READ_ONLY
        setReadOnlyState()
    }

    override fun stateDetailedReadOnly() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.DETAILED_READ_ONLY
        setDetailedReadOnlyState()
    }

    override fun stateLocked() {
        this.error = null
        this.errorIcon = null
        this.state = TextFieldState.LOCKED
        setLockedState()
    }

    override fun getEditText(): EditText {
        return binding.etInput
    }

    /**
     * A null header leaves the view as it was. There is no way here to hide a header once it is
     * shown.
     */
    override fun setHeader(header: String?) {
        header?.let {
            binding.tvHeader.apply {
                text = header
                visible()
            }
        }
        recycle()
    }

    /**
     * Only true calls visible(). False or null leave the required mark as it was.
     */
    override fun setRequired(isRequired: Boolean?) {
        isRequired?.isTrue {
            binding.tvRequired.visible()
        }
        recycle()
    }

    override fun setOptional(isOptional: Boolean?) {
        isOptional?.isTrue {
            binding.tvOptional.visible()
        }
        recycle()
    }

    @SuppressLint("StringFormatMatches")
    override fun setMaxLength(maxLength: Int?) {
        // Each accepted length appends another LengthFilter to the existing filters. The counter
        // text starts at the full length, for example 50 remaining for a limit of 50.
        maxLength?.let { length ->
            length.isReliable {
                this@TextField.maxLength = length
                binding.etInput.apply {
                    filters += InputFilter.LengthFilter(length)
                }
                binding.tvLength.apply {
                    changeText(this.resources.getString(R.string.n_characters, length))
                }
            }
        }
        recycle()
    }

    override fun setSideIcon(@DrawableRes icon: Int?) {
        icon?.let { iconRes ->
            iconRes.isReliable {
                // Kept so that read-only states can show the same icon as ivReadOnlyIcon.
                this@TextField.sideIcon = iconRes
                binding.ivSideIcon.apply {
                    setImageResource(iconRes)
                    visible()
                }
            }
        }
        recycle()
    }


    override fun setSideText(text: String?) {
        text?.let {
            binding.tvSideText.apply {
                changeText(it)
                visible()
            }
        }
        recycle()
    }

    override fun setSideIconClickListener(onClickListener: OnClickListener?) {
        binding.ivSideIcon.apply {
            setOnClickListener(onClickListener)
            // A non-null listener does not enable the icon here. Enabling happens at the next
            // unfocused, focused or error repaint, through hasOnClickListeners.
            if (onClickListener == null || state === TextFieldState.DISABLED)
                disableView(this)
        }
        recycle()
    }

    override fun setSideIconTintColor(@ColorInt color: Int?) {
        color?.let {
            it.isReliable {
                // Takes a resolved color int, unlike changeTintColor, which takes a resource id. A
                // null color clears any filter.
                binding.ivSideIcon.setColorFilter(it, PorterDuff.Mode.SRC_IN)
            }
        }?:binding.ivSideIcon.clearColorFilter()
        recycle()
    }

    override fun setSideUrl(url: String?) {
        url?.let {
            binding.tvSideUrl.apply {
                changeText(it)
                visible()
            }
        }
        recycle()
    }

    override fun setShowingMaxLength(showMaxLength: Boolean?) {
        // Needs maxLength to be already set. Otherwise nothing is shown and no counting watcher is
        // installed.
        showMaxLength?.isTrue {
            maxLength?.let {
                binding.tvLength.apply {
                    // Counts what is already typed. For example, a limit of 10 with 4 existing
                    // characters shows 6 before any further typing.
                    changeText(this.resources.getString(R.string.n_characters, it - this@TextField.getText().length))
                    visible()
                    setupLength()
                }
            }
        }
        recycle()
    }

    override fun setShowingSideSeparator(showSideSeparator: Boolean?) {
        showSideSeparator?.isTrue {
            binding.viewSideSeparator.visible()
        }
        recycle()
    }


    /**
     * A null message neither clears the stored value nor hides the row. Colors come from the next
     * state repaint.
     */
    override fun setMessage(message: String?) {
        message?.let {
                this@TextField.message = it
                binding.tvMessage.apply {
                    text = it
                    visible()
                }
        }
        recycle()
    }

    override fun setMessage2(message: String?) {
        message?.let {
                this@TextField.message2 = it
                // ivMessageDot is shared with setMessage3, so setting either message shows it.
                binding.ivMessageDot.visible()
                binding.tvMessage2.apply {
                    text = it
                    visible()
                }
                binding.ivMessage2Dot.visible()
        }
        recycle()
    }

    override fun setMessage3(message: String?) {
        message?.let {
            this@TextField.message3 = it
            binding.ivMessageDot.visible()
            binding.tvMessage3.apply {
                text = it
                visible()
            }
            binding.ivMessage3Dot.visible()
        }
        recycle()
    }

    override fun setMessageIcon(@DrawableRes icon: Int?) {
        icon?.let { iconRes ->
                iconRes.isReliable {
                    this@TextField.messageIcon = iconRes

                        binding.ivMessageIcon.apply {
                            setImageResource(iconRes)
                            visible()
                        }

                }
        }
        recycle()
    }

    /**
     * Above 1, this turns off single-line mode and replaces the input type with multi-line text,
     * whatever setInputType set before.
     */
    override fun setMaxLines(maxLines: Int) {
        if (maxLines > 1) {
            binding.etInput.setSingleLine(false)
            binding.etInput.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        }
        // Applied in every case, so a value of 1 or less only caps the line count without changing
        // the input type.
        binding.etInput.maxLines = maxLines
        recycle()
    }

    override fun setLines(lines: Int) {
        if (lines == 1) {
            // setSingleLine(true) installs its own transformation method, so any password masking
            // is saved first and put back after.
            val method = binding.etInput.transformationMethod
            binding.etInput.setSingleLine(true)
            if (method is PasswordTransformationMethod) binding.etInput.transformationMethod = method
        }
        // EditText.setLines fixes both minimum and maximum lines to this value.
        binding.etInput.setLines(lines)
        recycle()
    }

    /**
     * A null hint changes nothing and adds no watcher. Each non-null call adds one more visibility
     * watcher.
     */
    override fun setHint(hint: String?) {
        hint?.let {
            binding.tvHint.apply {
                changeText(it)
            }
            setupHint()
        }
        recycle()

    }

    override fun setInputType(inputType: Int) {
        binding.etInput.inputType = inputType
        recycle()
    }

    override fun setText(text: String?) {
        text?.let {
            binding.etInput.apply {
                setText(it)
            }
        }
        recycle()

    }

    /**
     * Never returns null. A missing Editable reads as an empty string.
     */
    override fun getText(): String {
        return binding.etInput.text?.toString() ?: ""
    }

    /** The same text as getText(), read as a property. */
    val text: String
        @JvmName("currentText") get() = getText()

    /**
     * The JvmName avoids a JVM signature clash with getEditText(), as the text property does with
     * getText().
     */
    val editText: EditText
        @JvmName("currentEditText") get() = getEditText()

    /**
     * Added after the internal watchers, so those have already run for each change when this
     * watcher is called.
     */
    override fun addChangeListener(textWatcher: TextWatcher) {
        binding.etInput.addTextChangedListener(textWatcher)
        recycle()
    }

    override fun setPadding(paddingLeft: Int, paddingRight: Int) {
        // -1 means "use the default": margin_24 on the start side and margin_20 on the end side.
        // For example, (16, -1) becomes (16, 0, margin_20 in pixels, 0) on layoutRoot.
        val start = when(paddingLeft) {
            -1 -> context.getDimenByResId(R.dimen.margin_24)
            else -> paddingLeft
        }
        val end = when(paddingRight) {
            -1 -> context.getDimenByResId(R.dimen.margin_20)
            else -> paddingRight
        }
        // Applied to layoutRoot, not to this view. Vertical padding is always set to 0.
        binding.layoutRoot.setPadding(start,0,end,0)
    }

    override fun setImeOptions(imeOptions: Int) {
        binding.etInput.imeOptions = imeOptions
        recycle()
    }

    override fun setNextFocusForward(@IdRes id: Int?) {
        // isReliable decides whether an id, such as the 0 from an absent attribute, is applied.
        id?.let { viewId ->
            viewId.isReliable {
                binding.etInput.nextFocusForwardId = viewId
            }
        }
        recycle()
    }

    override fun setOnEditorActionListener(actionListener: TextView.OnEditorActionListener) {
        binding.etInput.setOnEditorActionListener(actionListener)
        recycle()
    }

    override fun setTextGravity(gravity: Int) {
        // Only plain left/right gravity fixes the text direction
        binding.etInput.textDirection = when(gravity){
            // Gravity.START, the XML default, is neither LEFT nor RIGHT, so it maps to inherit.
            // The EditText's own gravity is never changed here.
            Gravity.LEFT -> View.TEXT_DIRECTION_LTR
            Gravity.RIGHT -> View.TEXT_DIRECTION_RTL
            else -> View.TEXT_DIRECTION_INHERIT
        }
        recycle()
    }

    override fun setHintGravity(gravity: Int) {
        binding.tvHint.apply {
            // Sets gravity on tvHint only, separate from the input text's direction.
            this.gravity = gravity
        }
        recycle()
    }

    override fun setSelection(index: Int?) {
        // A null index puts the cursor after the last character.
        binding.etInput.setSelection(index?: binding.etInput.length())
        recycle()
    }

    override fun setSideIconAsSuffix(set: Boolean) {
        // Stores the flag only, with no repaint. It takes effect at the next read-only paint.
        sideIconAsSuffix = set
    }

    override fun setSideTextAsSuffix(set: Boolean) {
        sideTextAsSuffix = set
    }

    override fun setTransformationMethod(transformationMethod: TransformationMethod) {
        // A later setLines(1) keeps this method only if it is a PasswordTransformationMethod.
        binding.etInput.transformationMethod = transformationMethod
        recycle()
    }

    override fun geTransformationMethod(): TransformationMethod {
        return  binding.etInput.transformationMethod
    }

}
