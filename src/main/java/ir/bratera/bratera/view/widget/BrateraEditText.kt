/*
 * A compound input field that inflates its own layout and keeps every setting (texts, limits,
 * visibility flags, status, active status, input type) in private fields. Each field has a private
 * setup step that copies it onto the child views. The init block reads XML attributes into the
 * fields, then setData runs all setup steps once. Each public setter stores one field and reruns
 * only the setup steps that depend on it. An internal watcher keeps the text field equal to the
 * edit box content and forwards changes to the optional OnTextChangeListener.
 */
package ir.bratera.bratera.view.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.enableScrollContent
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BrateraEditTextBinding

class BrateraEditText
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    //region Global Members
    private var title: String = ""
    // The getter is renamed so it does not clash on the JVM with the explicit getText() below,
    // which returns the same value.
    @get:JvmName("currentText")
    var text: String = ""
        // Only the internal watcher and setText write this, so it always mirrors the inner edit
        // box after each change.
        private set
    private var hint: String = ""
    private var hintMessage: String = ""
    private var unit: String = ""

    private var maxChar: Int = 0
    private var maxLines: Int = 1

    private var isTitleVisible: Boolean = true
    private var isCharLimitVisible: Boolean = false
    private var isCharCounterVisible: Boolean = false
    private var isUnitVisible: Boolean = false
    private var isHintMessageVisible: Boolean = false
    private var isOptional: Boolean = false
    private var isRequired: Boolean = false

    private var activeStatus: Int = ActiveStatus.ENABLE.value
    private var statusValue: Int = Status.NORMAL.value
    var status: Status
        get() = Status.values().first { it.value == statusValue }
        // The setter is renamed so it does not clash on the JVM with the public setStatus(Status),
        // which it delegates to.
        @JvmName("assignStatus")
        set(value) = setStatus(value)
    private var inputType: Int = InputType.TEXT.value

    // Replaced as a whole by setFilters, so a LengthFilter installed through maxChar and any
    // custom filters do not coexist.
    private var filters: Array<InputFilter> = arrayOf()
    private var textWatcher: TextWatcher? = null
    private var onTextChangeListener: OnTextChangeListener? = null

    private lateinit var binding: BrateraEditTextBinding

    //endregion

    //region Initialization
    init {
        // Before the view is attached it has no parent, so rootView is this widget itself, and
        // bind finds the children that inflate just added under it.
        inflate(context, R.layout.bratera_edit_text, this)
        binding = BrateraEditTextBinding.bind(rootView)

        // Both XML inflation and construction in code reach this block. With attrs == null the
        // styled attributes keep their defaults.
        run {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BrateraEditText)

            title = typedArray.getString(R.styleable.BrateraEditText_title).orEmpty()
            text = typedArray.getString(R.styleable.BrateraEditText_text).orEmpty()
            hint = typedArray.getString(R.styleable.BrateraEditText_hint).orEmpty()
            hintMessage = typedArray.getString(R.styleable.BrateraEditText_hintMessage).orEmpty()
            unit = typedArray.getString(R.styleable.BrateraEditText_unit).orEmpty()

            // Each read passes the field's current value as the default, so an attribute left out
            // of the XML keeps the initializer value (maxChar 0, maxLines 1).
            maxChar = typedArray.getInt(R.styleable.BrateraEditText_maxChar, maxChar)
            maxLines = typedArray.getInt(R.styleable.BrateraEditText_maxLines, maxLines)

            isTitleVisible =
                typedArray.getBoolean(R.styleable.BrateraEditText_isTitleVisible, isTitleVisible)
            isCharLimitVisible =
                typedArray.getBoolean(R.styleable.BrateraEditText_isCharLimitVisible, isCharLimitVisible)
            isCharCounterVisible = typedArray.getBoolean(
                R.styleable.BrateraEditText_isCharCounterVisible,
                isCharCounterVisible
            )
            isUnitVisible =
                typedArray.getBoolean(R.styleable.BrateraEditText_isUnitVisible, isUnitVisible)
            isHintMessageVisible = typedArray.getBoolean(
                R.styleable.BrateraEditText_isHintMessageVisible,
                isHintMessageVisible
            )
            isOptional = typedArray.getBoolean(R.styleable.BrateraEditText_isOptional, isOptional)
            isRequired = typedArray.getBoolean(R.styleable.BrateraEditText_isRequired, isRequired)

            // status and activeStatus are stored here and applied by setData; later changes take
            // effect through setStatus and setActiveStatus.
            activeStatus = typedArray.getInt(R.styleable.BrateraEditText_activeStatus, activeStatus)
            statusValue = typedArray.getInt(R.styleable.BrateraEditText_status, statusValue)
            inputType = typedArray.getInt(R.styleable.BrateraEditText_inputType, inputType)

            // Offsets the inner edit box id by the widget's own id, so two widgets with different
            // ids never share an inner id.
            binding.etText.id = id + binding.etText.id

            binding.apply {
                // Tapping anywhere on the widget focuses the edit box, puts the cursor after the
                // last character and asks for the soft keyboard.
                root.setOnClickListener {
                    etText.apply {
                        requestFocus()
                        // Safe as an index because text is kept equal to the edit box content by
                        // the watcher below.
                        setSelection(this@BrateraEditText.text.length)
                        val inputMethodManager =
                            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(etText, InputMethodManager.SHOW_IMPLICIT)
                    }
                }

                // Registered before setData, so the setText inside setupText already runs through
                // this watcher, while no outside listener has been set yet.
                etText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        onTextChangeListener?.beforeTextChanged(s, start, count, after)
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        val modifiedText = etText.text.toString()
                        val modifiedLength = modifiedText.length
                        text = modifiedText
                        // && binds tighter than ||, so the counter is updated when the counter is
                        // shown, or when the limit is shown with a positive maxChar. With counter
                        // hidden, limit shown and maxChar 0, it stays unchanged.
                        if (isCharLimitVisible && maxChar > 0
                            || isCharCounterVisible
                        ) {
                            tvCharCounter.text = modifiedLength.toString()
                        }
                        onTextChangeListener?.onTextChanged(modifiedText, modifiedLength)
                    }

                    // Not forwarded, since OnTextChangeListener has no matching callback.
                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }

            // Runs before recycle because setData reads only the fields copied out above, never
            // the typed array.
            setData()
            typedArray.recycle()
        }
    }
    //endregion

    //region Data Building
    private fun setData() {
        // setupCharLimit may install a LengthFilter through setFilters, and setupFilters later
        // applies the same array again. Visibility steps run before setupActiveStatus, which
        // either reapplies them or overrides them for INACTIVE.
        setupCharLimit()
        setupMaxLines()

        setupTitleVisibility()
        setupCharLimitVisibility()
        setupCharCounterVisibility()
        setupUnitVisibility()
        setupHintMessageVisibility()
        setupOptionalLabelVisibility()
        setupRequiredStarVisibility()

        setupTitle()
        setupText()
        setupHint()
        setupHintMessage()
        setupUnit()

        setupInputType()
        setupFilters()

        setupStatus()
        setupActiveStatus()
    }
    //endregion

    //region Set Data
    private fun setupCharCounterVisibility() {
        binding.apply {
            // With the counter hidden but the limit shown, neither branch matches. The counter
            // then keeps whatever setupCharLimitVisibility gave it (visible when maxChar > 0,
            // otherwise gone).
            when {
                isCharCounterVisible -> {
                    tvCharCounter.visible()
                }
                !isCharLimitVisible -> {
                    tvCharCounter.gone()
                }
            }
        }
    }

    private fun setupCharLimit() {
        binding.apply {
            // Zero or negative values leave the current filters in place, so lowering maxChar to 0
            // does not remove an earlier LengthFilter.
            if (maxChar > 0) {
                setFilters(arrayOf(InputFilter.LengthFilter(maxChar)))
            }
            // Written even when the limit is hidden, so tvMaxChar can show 0.
            tvMaxChar.text = maxChar.toString()
        }
    }

    private fun setupCharLimitVisibility() {
        binding.apply {
            // The three limit views are shown or hidden together, and a limit of 0 hides them even
            // when the flag is on.
            if (isCharLimitVisible && maxChar > 0) {
                tvMaxChar.visible()
                tvSlashCharCounter.visible()
                tvCharCounter.visible()
            } else {
                tvMaxChar.gone()
                tvSlashCharCounter.gone()
                tvCharCounter.gone()
            }
        }
    }

    private fun setupFilters() {
        binding.etText.filters = filters
    }

    private fun setupHint() {
        binding.etText.hint = hint
    }

    private fun setupHintMessage() {
        binding.tvHintMessage.text = hintMessage
    }

    private fun setupHintMessageVisibility() {
        binding.apply {
            // Both conditions are needed, so an empty message stays hidden even with the flag set.
            // This is why setHintMessage reruns this check.
            if (isHintMessageVisible && hintMessage.isNotEmpty()) {
                tvHintMessage.visible()
            } else {
                tvHintMessage.gone()
            }
        }
    }

    // Maps the widget's own input type values to the platform input type flags
    private fun setupInputType() {
        // Values outside the enum, including 0, fall back to plain text. DECIMAL also accepts a
        // minus sign and a decimal point.
        binding.etText.inputType = when (inputType) {
            InputType.TEXT.value -> android.text.InputType.TYPE_CLASS_TEXT
            InputType.TEXT_MULTILINE.value -> android.text.InputType.TYPE_CLASS_TEXT or
                    android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE
            InputType.NUMBER.value -> android.text.InputType.TYPE_CLASS_NUMBER
            InputType.PHONE.value -> android.text.InputType.TYPE_CLASS_PHONE
            InputType.DECIMAL.value -> android.text.InputType.TYPE_CLASS_NUMBER or
                    android.text.InputType.TYPE_NUMBER_FLAG_SIGNED or
                    android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
            else -> android.text.InputType.TYPE_CLASS_TEXT
        }
    }

    private fun setupMaxLines() {
        binding.etText.apply {
            this.maxLines = this@BrateraEditText.maxLines
            enableScrollContent()
        }
    }

    private fun setupOptionalLabelVisibility() {
        binding.apply {
            if (isOptional) {
                tvOptionalLabel.visible()
            } else {
                tvOptionalLabel.invisible()
            }
        }
    }

    private fun setupRequiredStarVisibility() {
        binding.apply {
            if (isRequired) {
                tvRequiredStar.visible()
            } else {
                tvRequiredStar.gone()
            }
        }
    }

    private fun setupStatus() {
        binding.apply {
            context?.let {
                // A statusValue outside the three enum values leaves every color and the
                // background unchanged.
                when (statusValue) {
                    Status.NORMAL.value -> {
                        tvTitle.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
                        tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))

                        tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.gray700))
                        tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.gray700))
                        tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.gray700))

                        rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_normal)
                        etText.setTextColor(ContextCompat.getColor(it, R.color.darkGrey))
                        tvUnit.setTextColor(ContextCompat.getColor(it, R.color.mediumGrey))
                        tvHintMessage.setTextColor(ContextCompat.getColor(it, R.color.gray800))
                    }

                    Status.ERROR.value -> {
                        tvTitle.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                        tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))

                        tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                        tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                        tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))

                        rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_error)
                        etText.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                        tvUnit.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                        tvHintMessage.setTextColor(ContextCompat.getColor(it, R.color.teaberyDark))
                    }

                    Status.WARNING.value -> {
                        tvTitle.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                        tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))

                        tvMaxChar.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                        tvSlashCharCounter.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                        tvCharCounter.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))

                        rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_warning)
                        etText.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                        tvUnit.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                        tvHintMessage.setTextColor(ContextCompat.getColor(it, R.color.lightning_yellow))
                    }
                }
            }
        }
    }

    private fun setupText() {
        // The internal watcher runs inside this call and may reassign text, so tvText gets what
        // the edit box actually kept. With maxChar 5, setText("abcdefg") leaves both views and
        // getText() at "abcde".
        binding.etText.setText(text)
        binding.tvText.setText(text)
    }

    private fun setupTextWatcher() {
        // Watchers accumulate: only the field reference is replaced, so a second setTextWatcher
        // call leaves the earlier watcher attached as well.
        binding.etText.addTextChangedListener(textWatcher)
    }

    private fun setupTitle() {
        binding.tvTitle.text = title
    }

    private fun setupTitleVisibility() {
        binding.apply {
            if (isTitleVisible) {
                tvTitle.visible()
            } else {
                tvTitle.gone()
            }
        }
    }

    private fun setupUnit() {
        binding.tvUnit.text = unit
    }

    private fun setupUnitVisibility() {
        binding.apply {
            if (isUnitVisible) {
                tvUnit.visible()
            } else {
                tvUnit.gone()
            }
        }
    }

    private fun setupActiveStatus() {
        binding.apply {
            context?.let {
                when (activeStatus) {
                    // ENABLE and DISABLE both restore the flag-driven visibility and the edit box,
                    // undoing any earlier INACTIVE layout.
                    ActiveStatus.ENABLE.value, ActiveStatus.DISABLE.value -> {
                        setupTitleVisibility()
                        setupOptionalLabelVisibility()
                        setupRequiredStarVisibility()
                        setupCharLimitVisibility()
                        setupCharCounterVisibility()
                        tvText.gone()
                        rootEditText.visible()
                        etText.isFocusable = true
                        etText.isFocusableInTouchMode = true
                        setupHintMessageVisibility()
                    }

                    // INACTIVE swaps the input box for tvText, which is refreshed here from the
                    // current text.
                    ActiveStatus.INACTIVE.value -> {
                        tvText.setText(this@BrateraEditText.text)
                        // Shown even when isTitleVisible is false, and the flag-driven visibility
                        // returns only when ENABLE or DISABLE is applied again.
                        tvTitle.visible()
                        tvOptionalLabel.invisible()
                        tvRequiredStar.invisible()
                        tvMaxChar.invisible()
                        tvSlashCharCounter.invisible()
                        tvCharCounter.invisible()
                        tvText.visible()
                        rootEditText.gone()
                        etText.isFocusable = false
                        etText.isFocusableInTouchMode = false
                        tvHintMessage.gone()
                    }
                }

                // DISABLE differs from ENABLE only here: it turns focusability back off after the
                // first block turned it on. Colors are left to setupStatus and isActive.
                when (activeStatus) {
                    ActiveStatus.ENABLE.value -> {
                        etText.isFocusable = true
                    }
                    ActiveStatus.DISABLE.value -> {
                        etText.isFocusable = false
                    }
                }
            }
        }
    }

    // Changes only focusability and colors. It writes neither statusValue nor activeStatus, so
    // hasError and hasWarning are unaffected, and a later setStatus overwrites these colors. The
    // character limit and counter colors are not touched.
    fun isActive(isActive: Boolean) {
        binding.apply {
            context?.let {
                etText.isFocusable = isActive
                etText.isFocusableInTouchMode = isActive
                if (isActive) {
                    tvTitle.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
                    tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.spaceGray))
                    rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_normal)
                    etText.setTextColor(ContextCompat.getColor(it, R.color.darkGrey))
                    tvUnit.setTextColor(ContextCompat.getColor(it, R.color.mediumGrey))
                    tvHintMessage.setTextColor(ContextCompat.getColor(it, R.color.gray800))
                } else {
                    tvTitle.setTextColor(ContextCompat.getColor(it, R.color.black_gray_white_200))
                    tvOptionalLabel.setTextColor(ContextCompat.getColor(it, R.color.black_gray_white_200))
                    rootEditText.setBackgroundResource(R.drawable.drawable_bg_bratera_edit_text_disable)
                    etText.setTextColor(ContextCompat.getColor(it, R.color.black_gray_white_200))
                    tvUnit.setTextColor(ContextCompat.getColor(it, R.color.black_gray_white_200))
                    tvHintMessage.setTextColor(ContextCompat.getColor(it, R.color.black_gray_white_200))
                }
            }
        }
    }
    //endregion

    //region Write Data
    fun setActiveStatus(activeStatus: ActiveStatus) {
        // A status outside the three handled values is stored but changes no view.
        this.activeStatus = activeStatus.value
        setupActiveStatus()
    }

    fun setCharCounterVisibility(isVisible: Boolean) {
        isCharCounterVisible = isVisible
        setupCharCounterVisibility()
    }

    fun setCharLimitVisibility(isVisible: Boolean) {
        isCharLimitVisible = isVisible
        // Order matters: the limit step hides the counter whenever the limit is off, then the
        // counter step shows it again if the counter flag is set. Example: limit false, counter
        // true ends with the counter visible.
        setupCharLimitVisibility()
        setupCharCounterVisibility()
    }

    fun setFilters(filters: Array<InputFilter>) {
        val list = ArrayList<InputFilter>()
        // The array is copied into a list, and an empty array is ignored, so filters cannot be
        // cleared through this method.
        for (value in filters) {
            list.add(value)
        }
        if (list.isNotEmpty()) {
            this.filters = list.toTypedArray()
            setupFilters()
        }
    }

    fun setHint(text: String) {
        hint = text
        setupHint()
    }

    fun setHintMessage(text: String) {
        hintMessage = text
        setupHintMessage()
        // Visibility is rechecked because it depends on the message being non-empty.
        setupHintMessageVisibility()
    }

    fun setHintMessageVisibility(isVisible: Boolean) {
        isHintMessageVisible = isVisible
        setupHintMessageVisibility()
    }

    fun setInputType(inputType: InputType) {
        this.inputType = inputType.value
        setupInputType()
    }

    fun setMaxChar(maxChar: Int) {
        this.maxChar = maxChar
        // The limit visibility step runs before the counter step for the same reason as in
        // setCharLimitVisibility. A positive value replaces any filters set through setFilters
        // with a single LengthFilter.
        setupCharLimit()
        setupCharLimitVisibility()
        setupCharCounterVisibility()
    }

    fun setMaxLines(lines: Int) {
        maxLines = lines
        setupMaxLines()
    }

    fun setOptional(isOptional: Boolean) {
        this.isOptional = isOptional
        setupOptionalLabelVisibility()
    }

    fun setRequired(isRequired: Boolean) {
        this.isRequired = isRequired
        setupRequiredStarVisibility()
    }

    fun setStatus(status: Status) {
        this.statusValue = status.value
        setupStatus()
    }

    fun setSelection(index: Int) {
        // The index must lie within the edit box's current text, or the platform EditText throws
        // IndexOutOfBoundsException.
        binding.etText.setSelection(index)
    }

    fun setText(text: String) {
        // The watcher fires during setupText, so an outside listener hears about this change too.
        this.text = text
        setupText()
    }

    fun setTextWatcher(textWatcher: TextWatcher) {
        this.textWatcher = textWatcher
        setupTextWatcher()
    }

    fun setTitle(text: String) {
        title = text
        setupTitle()
    }

    fun setTitleVisibility(isVisible: Boolean) {
        isTitleVisible = isVisible
        setupTitleVisibility()
    }

    fun setUnit(text: String) {
        unit = text
        setupUnit()
    }

    fun setUnitVisibility(isVisible: Boolean) {
        isUnitVisible = isVisible
        setupUnitVisibility()
    }

    fun setOnEdittextClickListener(onClick: View.OnClickListener?) {
        binding.apply {
            // Attached to the inner edit box, separate from the root click handler from init. A
            // tap on the edit box goes to this listener rather than the root one.
            etText.setOnClickListener(onClick)
        }
    }

    fun setOnTextChangeListener(onTextChangeListener: OnTextChangeListener?) {
        // Takes effect from the next change on. Passing null stops forwarding.
        this.onTextChangeListener = onTextChangeListener
    }

    //endregion

    //region Read Data
    fun getMaxChar(): Int {
        return maxChar
    }

    fun getText(): String {
        // Returns the same mirrored value as the text property, whose getter has a different JVM
        // name.
        return text
    }

    fun hasError(): Boolean {
        // Reads only statusValue, so colors set through isActive do not change the result.
        return statusValue == Status.ERROR.value
    }

    fun hasWarning(): Boolean {
        return statusValue == Status.WARNING.value
    }
    //endregion

    //region Listener
    interface OnTextChangeListener {
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
        /**
         * Receives the whole current text and its length rather than the changed range.
         */
        fun onTextChanged(text: String, length: Int)
    }
    //endregion

    enum class ActiveStatus(val value: Int) {
        /**
         * These integers are what the activeStatus XML attribute is compared against. The field's
         * default is ENABLE.
         */
        ENABLE(0),
        DISABLE(1),
        INACTIVE(2),
    }

    enum class Status(val value: Int) {
        /**
         * The default is NORMAL, not the zero value, and the status getter throws for integers
         * outside 0 to 2.
         */
        ERROR(0),
        NORMAL(1),
        WARNING(2),
    }

    enum class InputType(val value: Int) {
        /**
         * Numbering starts at 1. Any other integer, including 0, is treated as TEXT by
         * setupInputType.
         */
        TEXT(1),
        TEXT_MULTILINE(2),
        NUMBER(3),
        PHONE(4),
        DECIMAL(5),
    }
}
