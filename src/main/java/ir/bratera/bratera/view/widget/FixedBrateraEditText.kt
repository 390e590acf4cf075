/*
 * A ConstraintLayout that inflates an EditText together with a title, message, error text, unit,
 * optional/required markers and a character counter, all driven by private fields. Fields are
 * filled from XML attributes once in init, and later by the public setters. Each setter stores its
 * value and then calls the matching setup method, which copies the field onto the bound views.
 * setData runs the setup methods once at the end of init. An internal TextWatcher keeps the text
 * field in step with the EditText, resets the status to normal before each edit and forwards edits
 * to an OnTextChangeListener.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.enableScrollContent
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FixedBrateraEditTextBinding
import kotlin.jvm.JvmOverloads

/**
 * A custom Android View component that extends ConstraintLayout.
 * It wraps an EditText with a title, message, error, unit and character counter.
 */
class FixedBrateraEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setup methods read these fields rather than the views, so a view only changes when its
     * field is updated and the matching setup method runs.
     */
    private var title = ""
    private var text = ""
    private var hint = ""
    private var message = ""
    private var error = ""
    private var unit = ""
    /**
     * Zero means no length filter: setupCharLimit installs a LengthFilter only when this is above
     * zero.
     */
    private var maxChar = 0
    private var maxLines = 1
    private var isCharCounterVisible = false
    private var isCharLimitVisible = false
    private var isOptional = false
    private var isRequired = false
    /**
     * These three hold the enums' Int values because the attributes are read with getInt. An Int
     * matching no enum value leaves the views untouched in setupActiveStatus and setupStatus, and
     * falls back to plain text in setupInputType.
     */
    private var activeStatus = ActiveStatus.ENABLE.value
    private var status = Status.NORMAL.value
    private var inputType = InputType.TEXT.value
    /**
     * This array is replaced whole by setupCharLimit and by setFilters, so the last of the two
     * calls wins. For example, setFilters after setMaxChar drops the LengthFilter.
     */
    private var filters: Array<InputFilter> = arrayOf()

    /**
     * Set only through setTextWatcher, where it is added next to the internal watcher rather than
     * replacing it.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * When null, the internal watcher skips forwarding.
     */
    private var onTextChangeListener: OnTextChangeListener? = null

    private var binding: FixedBrateraEditTextBinding

    init {
        // Attaches the inflated layout to this view. At construction the view has no parent yet,
        // so rootView below is this view itself.
        inflate(context, R.layout.fixed_bratera_edit_text, this)

        binding = FixedBrateraEditTextBinding.bind(rootView)

        //region GET ATTRIBUTES
        attrs?.let {
            // Attribute values are read only here. A view built in code with null attrs keeps the
            // defaults.
            val array = context.obtainStyledAttributes(it, R.styleable.FixedBrateraEditText)

            // getString returns null for an absent attribute, so the ?.let keeps the default.
            array.getString(R.styleable.FixedBrateraEditText_title)
                ?.let { string: String -> this.title = string }
            array.getString(R.styleable.FixedBrateraEditText_text)
                ?.let { string: String -> this.text = string }
            array.getString(R.styleable.FixedBrateraEditText_hint)
                ?.let { string: String -> this.hint = string }
            array.getString(R.styleable.FixedBrateraEditText_message)
                ?.let { string: String -> this.message = string }
            array.getString(R.styleable.FixedBrateraEditText_error)
                ?.let { string: String -> this.error = string }
            array.getString(R.styleable.FixedBrateraEditText_unit)
                ?.let { string: String -> this.unit = string }

            // Passing the current field as the default keeps the initial value when the attribute
            // is not set.
            this.maxChar =
                array.getInt(R.styleable.FixedBrateraEditText_maxChar, this.maxChar)
            this.maxLines =
                array.getInt(R.styleable.FixedBrateraEditText_maxLines, this.maxLines)
            this.isCharCounterVisible =
                array.getBoolean(R.styleable.FixedBrateraEditText_isCharCounterVisible, this.isCharCounterVisible)
            this.isCharLimitVisible =
                array.getBoolean(R.styleable.FixedBrateraEditText_isCharLimitVisible, this.isCharLimitVisible)
            this.isOptional =
                array.getBoolean(R.styleable.FixedBrateraEditText_isOptional, this.isOptional)
            this.isRequired =
                array.getBoolean(R.styleable.FixedBrateraEditText_isRequired, this.isRequired)

            this.activeStatus =
                array.getInt(R.styleable.FixedBrateraEditText_activeStatus, this.activeStatus)
            this.status =
                array.getInt(R.styleable.FixedBrateraEditText_status, this.status)
            this.inputType =
                array.getInt(R.styleable.FixedBrateraEditText_inputType, this.inputType)

            // The typed array must not be read after recycle.
            array.recycle()
        }

            val binding = binding

            // Offset the inner EditText id by this view's id so several instances don't share it
            binding.etText.id = id + binding.etText.id

            // A tap anywhere on the root focuses the EditText, puts the cursor after the cached
            // text, and asks the input method to show the keyboard.
            binding.root.setOnClickListener {
                binding.etText.requestFocus()
                // This relies on the text field matching the EditText content; onTextChanged and
                // setupText keep them equal.
                binding.etText.setSelection(text.length)

                val generalHelperManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                generalHelperManager.showSoftInput(binding.etText, InputMethodManager.SHOW_IMPLICIT)
            }
            // This watcher is registered before setData, so the setText inside setupText during
            // init already passes through it.
            binding.etText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
                    // Any change resets the status to normal, including a programmatic setText, so
                    // an error or warning set before setText is cleared.
                    setStatusNormal()

                    onTextChangeListener?.beforeTextChanged(charSequence, start, count, after)
                }

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the whole content from the EditText instead of the charSequence
                    // argument. The qualified this writes the outer field, since the local val
                    // shadows it.
                    val text = binding.etText.text.toString()
                    val textLength = text.length
                    this@FixedBrateraEditText.text = text

                    // The counter label is written on every edit, whether or not it is shown.
                    binding.tvCharCounter.text = textLength.toString()

                    // The listener gets the full text and its length, not the start, before and
                    // count arguments.
                    onTextChangeListener?.onTextChanged(text, textLength)
                }

                // Edits are not forwarded here, and nothing else happens.
                override fun afterTextChanged(editable: Editable?) {
                }
            })

            // Runs last, so the views reflect the attribute values and the watcher sees the
            // initial text.
            setData()
        //endregion
    }

    //region PRIVATES
    private fun setData() {
        // setupCharLimit runs before setupText, so the length filter is in place when the initial
        // text is set.
        setupCharLimit()
        setupMaxLines()
        setupCharLimitVisibility()
        // With maxChar 0 and both counter flags true, the previous step hides the counter, but
        // this step shows the slash and counter again while tvMaxChar stays hidden.
        setupCharCounterVisibility()
        setupUnitVisibility()
        setupMessageVisibility()
        setupOptionalLabelVisibility()
        setupRequiredStarVisibility()
        setupTitle()
        setupText()
        setupHint()
        setupMessage()
        setupError()
        setupUnit()
        setupInputType()
        // Reapplies the same array that setupCharLimit may already have set.
        setupFilters()
        // Runs after the visibility steps, so the inactive state can hide the labels they showed.
        setupActiveStatus()
        // Runs last, so the colours and the message/error visibility are set after everything
        // else.
        setupStatus()
    }

    /**
     * Only stores and writes the text. Whether tvError is shown and its colour come from
     * setStatus.
     */
    private fun setError(text: String) {
        this.error = text
        setupError()
    }

    private fun setStatus(status: Status) {
        this.status = status.value
        setupStatus()
    }

    /**
     * ENABLE and DISABLE share the first branch, which restores the labels through their own setup
     * methods and shows the edit box. INACTIVE swaps the edit box for tvInactiveText, which shows
     * the same text. The second when then makes focusable differ: true for ENABLE, false for
     * DISABLE.
     */
    private fun setupActiveStatus() {
        val binding = binding

        context?.let {

            when (activeStatus) {
                ActiveStatus.ENABLE.value, ActiveStatus.DISABLE.value -> {
                    setupOptionalLabelVisibility()
                    setupRequiredStarVisibility()
                    setupCharLimitVisibility()
                    setupCharCounterVisibility()
                    binding.tvInactiveText.gone()
                    binding.rootEditText.visible()

                    binding.etText.isFocusable = true
                    binding.etText.isFocusableInTouchMode = true
                }

                ActiveStatus.INACTIVE.value -> {
                    binding.tvOptionalLabel.invisible()
                    binding.tvRequiredStar.invisible()
                    binding.tvMaxChar.invisible()
                    binding.tvSlashCharCounter.invisible()
                    binding.tvCharCounter.invisible()
                    binding.tvError.gone()

                    binding.tvInactiveText.visible()
                    binding.rootEditText.gone()

                    binding.etText.isFocusable = false
                    binding.etText.isFocusableInTouchMode = false
                }
            }

            when (activeStatus) {
                ActiveStatus.ENABLE.value -> {
                    binding.etText.isFocusable = true
                }

                ActiveStatus.DISABLE.value -> {
                    binding.etText.isFocusable = false
                }
            }
        }
    }

    /**
     * The slash and counter are shown only when both flags are true. Example: counter true and
     * limit false hides both.
     */
    private fun setupCharCounterVisibility() {
        val binding = binding

        if (isCharCounterVisible) {
            if (isCharLimitVisible) {
                binding.tvSlashCharCounter.visible()
                binding.tvCharCounter.visible()
            } else {
                binding.tvSlashCharCounter.gone()
                binding.tvCharCounter.gone()
            }
        } else {
            binding.tvSlashCharCounter.gone()
            binding.tvCharCounter.gone()
        }
    }

    /**
     * A positive limit replaces any filters set through setFilters. A non-positive one leaves the
     * current filters as they are.
     */
    private fun setupCharLimit() {
        val binding = binding

        if (maxChar > 0) {
            this.filters = arrayOf(InputFilter.LengthFilter(maxChar))
            setupFilters()
        }

        // Written even when maxChar is 0; setupCharLimitVisibility then hides it.
        binding.tvMaxChar.text = maxChar.toString()
    }

    /**
     * When the limit is hidden or maxChar is 0, this also hides the slash and counter, regardless
     * of isCharCounterVisible.
     */
    private fun setupCharLimitVisibility() {
        val binding = binding

        if (maxChar > 0 && isCharLimitVisible) {
            binding.tvMaxChar.visible()

            setupCharCounterVisibility()
        } else {
            binding.tvMaxChar.gone()
            binding.tvSlashCharCounter.gone()
            binding.tvCharCounter.gone()
        }
    }

    private fun setupInputType() {
        val binding = binding

        // Maps the stored enum value to Android input type flags. For example, DECIMAL (5) gives
        // TYPE_CLASS_NUMBER or TYPE_NUMBER_FLAG_DECIMAL. TEXT, and any unknown value, fall to
        // plain text.
        val inputType = when (inputType) {
            InputType.PHONE.value -> android.text.InputType.TYPE_CLASS_PHONE
            InputType.NUMBER.value -> android.text.InputType.TYPE_CLASS_NUMBER
            InputType.DECIMAL.value -> android.text.InputType.TYPE_CLASS_NUMBER or android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            InputType.TEXT_MULTILINE.value -> android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }

        binding.etText.inputType = inputType
    }

    private fun setupMaxLines() {
        val binding = binding

        binding.etText.maxLines = maxLines
        binding.etText.enableScrollContent()
    }

    /**
     * Decided from the message alone, not from the current status.
     */
    private fun setupMessageVisibility() {
        val binding = binding

        if (message.isNotEmpty()) binding.tvMessage.visible() else {
            binding.tvMessage.gone()
        }
    }

    /**
     * The optional label is made invisible and keeps its space, while the required star below is
     * made gone and frees its space.
     */
    private fun setupOptionalLabelVisibility() {
        val binding = binding

        if (isOptional) binding.tvOptionalLabel.visible()
        else binding.tvOptionalLabel.invisible()
    }

    private fun setupRequiredStarVisibility() {
        val binding = binding

        if (isRequired) binding.tvRequiredStar.visible()
        else binding.tvRequiredStar.gone()
    }

    /**
     * NORMAL restores the neutral colours, reapplies the message visibility and hides tvError.
     * ERROR and WARNING differ only in colour and background. Both hide the message and show
     * tvError, which holds the text stored by setError.
     */
    private fun setupStatus() {
        val binding = binding

        context?.let {

            when (status) {
                Status.NORMAL.value -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
                    binding.tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
                    binding.tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.gray700))
                    binding.tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.gray700))
                    binding.tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.gray700))
                    binding.rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_normal)
                    binding.etText.setTextColor(ContextCompat.getColor(it, R.color.darkGrey))
                    binding.tvUnit.setTextColor(ContextCompat.getColor(it, R.color.mediumGrey))
                    setupMessageVisibility()
                    binding.tvError.gone()
                }

                Status.ERROR.value -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_error)
                    binding.etText.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvUnit.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    binding.tvMessage.gone()
                    binding.tvError.visible()
                    binding.tvError.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                }

                Status.WARNING.value -> {
                    binding.tvTitle.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_warning)
                    binding.etText.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvUnit.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    binding.tvMessage.gone()
                    binding.tvError.visible()
                    binding.tvError.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                }
            }

        }
    }

    /**
     * Feeds both the EditText and the inactive label. The EditText write goes through the internal
     * watcher, so it also resets the status and the counter.
     */
    private fun setupText() {
        binding.etText.setText(text)
        binding.tvInactiveText.text = text
    }

    private fun setupUnitVisibility() {
        val binding = binding

        if (unit.isNotEmpty()) binding.tvUnit.visible() else binding.tvUnit.gone()
    }

    /**
     * The first when shows the edit box; the second clears focusable.
     */
    fun setActiveStatusDisable() {
        this.activeStatus = ActiveStatus.DISABLE.value
        setupActiveStatus()
    }

    /**
     * In this status, the user can interact with the item.
     */
    fun setActiveStatusEnable() {
        this.activeStatus = ActiveStatus.ENABLE.value
        setupActiveStatus()
    }

    /**
     * In this status, the user cannot interact with the item.
     */
    fun setActiveStatusInactive() {
        this.activeStatus = ActiveStatus.INACTIVE.value
        setupActiveStatus()
    }

    /**
     * Does not check maxChar, so the counter can show with no limit set.
     */
    fun setCharCounterVisibility(isVisible: Boolean) {
        this.isCharCounterVisible = isVisible

        setupCharCounterVisibility()
    }

    /**
     * An empty array is ignored and the previous filters stay. Otherwise the new ones replace all
     * filters, including a LengthFilter from maxChar.
     */
    fun setFilters(filters: Array<InputFilter>) {
        val list = ArrayList<InputFilter>()
        for (filter in filters) list.add(filter)

        if (list.isNotEmpty()) {
            this.filters = list.toTypedArray()

            setupFilters()
        }
    }

    fun setHint(text: String) {
        this.hint = text

        setupHint()
    }

    fun setInputType(inputType: InputType) {
        this.inputType = inputType.value

        setupInputType()
    }

    /**
     * Lowering the limit to 0 does not remove an earlier LengthFilter. Example: setMaxChar(10)
     * then setMaxChar(0) keeps the 10-character filter, while tvMaxChar shows "0" and is hidden.
     */
    fun setMaxChar(maxChar: Int) {
        this.maxChar = maxChar

        setupCharLimit()
        setupCharLimitVisibility()
    }

    fun setMaxLines(lines: Int) {
        this.maxLines = lines

        setupMaxLines()
    }

    /**
     * Because visibility ignores the status, a non-empty message becomes visible even while an
     * error is shown.
     */
    fun setMessage(text: String) {
        this.message = text

        setupMessage()
        setupMessageVisibility()
    }

    fun setOptional(isOptional: Boolean) {
        this.isOptional = isOptional

        setupOptionalLabelVisibility()
    }

    fun setRequired(isRequired: Boolean) {
        this.isRequired = isRequired

        setupRequiredStarVisibility()
    }

    /**
     * The text is stored first, so tvError already has it when setupStatus shows it.
     */
    fun setStatusError(error: String) {
        setError(error)
        setStatus(Status.ERROR)
    }

    /**
     * The stored error text is kept; only its visibility and the colours change.
     */
    fun setStatusNormal() {
        setStatus(Status.NORMAL)
    }

    fun setStatusWarning(warning: String) {
        setError(warning)
        setStatus(Status.WARNING)
    }

    /**
     * Through the internal watcher, this also resets the status to normal.
     */
    fun setText(text: String) {
        this.text = text

        setupText()
    }

    /**
     * Each call adds one more watcher; earlier ones are never removed.
     */
    fun setTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher

        setupTextWatcher()
    }

    fun setTitle(text: String) {
        this.title = text

        setupTitle()
    }

    fun setUnit(text: String) {
        this.unit = text

        setupUnit()
    }

    private fun setupError() {
        val binding = binding

        binding.tvError.text = error
    }

    private fun setupFilters() {
        val binding = binding

        binding.etText.filters = filters
    }

    private fun setupHint() {
        val binding = binding

        binding.etText.hint = hint
    }

    private fun setupMessage() {
        val binding = binding

        binding.tvMessage.text = message
    }

    private fun setupTextWatcher() {
        val binding = binding

        binding.etText.addTextChangedListener(textWatcher)
    }

    private fun setupTitle() {
        val binding = binding

        binding.tvTitle.text = title
    }

    private fun setupUnit() {
        val binding = binding

        binding.tvUnit.text = unit
    }
    //endregion

    //region PUBLICS
    fun getMaxChar() = maxChar

    /**
     * Returns the field that the watcher keeps in step with the EditText.
     */
    fun getText() = text

    /**
     * Compares Int codes, so it reflects the last setStatus call or the status attribute.
     */
    fun hasError() = status == Status.ERROR.value

    fun hasWarning() = status == Status.WARNING.value

    /**
     * Only requests focus; unlike a tap on the root, it does not move the cursor or show the
     * keyboard.
     */
    fun plzRequestFocus() {
        binding.etText.requestFocus()
    }

    /**
     * Set callback for text changes
     */
    fun setOnTextChangeListener(onTextChangeListener: OnTextChangeListener?) {
        this.onTextChangeListener = onTextChangeListener
    }

    /**
     * The index must lie within the current text, or the EditText throws
     * IndexOutOfBoundsException.
     */
    fun setSelection(index: Int) = binding.etText.setSelection(index)
    //endregion

    //region ENUMS
    enum class Status(val value: Int) {
        // These values are what the status attribute and field hold; the default is NORMAL (1).
        ERROR(0), NORMAL(1), WARNING(2)
    }

    enum class ActiveStatus(val value: Int) {
        /**
         * ENABLE (0) is the default activeStatus.
         */
        ENABLE(0),
        DISABLE(1),
        INACTIVE(2)
    }

    enum class InputType(val value: Int) {
        /**
         * Values other than 2 to 5, including 0, are mapped to plain text by setupInputType.
         */
        TEXT(1),
        TEXT_MULTILINE(2),
        NUMBER(3),
        PHONE(4),
        DECIMAL(5)
    }

    //endregion

    //region LISTENERS

    interface OnTextChangeListener {
        /**
         * Receives the raw arguments of the internal watcher after the status reset.
         */
        fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int)
        /**
         * Receives the EditText's full text and its length.
         */
        fun onTextChanged(text: String, length: Int)
    }

    //endregion
}
