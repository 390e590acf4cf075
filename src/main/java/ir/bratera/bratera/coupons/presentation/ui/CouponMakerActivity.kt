/*
 * Builds a coupon-creation form: it wires spinners, date and time pickers, counters, toggles and
 * price fields, then gathers their values into a CreateCoupon and submits it through
 * CouponsViewModel. onCreate sets up the spinners, radio group, price formatting and click
 * handlers, and then starts collecting the view model's UI state. The chosen start and expiry
 * moments are kept in activity fields: a Jalali date chosen in the date picker is converted to
 * Gregorian, and a time is then appended from a follow-up time picker. Pressing the create button
 * runs inputChecker, which reads every widget, validates the result with checkInput and only then
 * calls the view model. The UI-state collector disables the button while the request runs,
 * finishes with RESULT_OK on success and hands any failure to handleApiException.
 */
package ir.bratera.bratera.coupons.presentation.ui

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alirezaafkar.sundatepicker.DatePicker
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.coupons.domain.entity.CreateCoupon
import ir.bratera.bratera.coupons.presentation.util.CreateCouponUIState
import ir.bratera.bratera.coupons.presentation.viewmodel.CouponsViewModel
import ir.bratera.bratera.misc.Either
import ir.bratera.bratera.databinding.ActivityCouponMakerBinding
import ir.bratera.bratera.misc.Utils
import ir.huri.jcal.JalaliCalendar
import java.util.Calendar
import java.util.GregorianCalendar
import java.security.SecureRandom
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(RefactorBaseActivity::class)
class CouponMakerActivity : Hilt_CouponMakerActivity<ActivityCouponMakerBinding>() {

    companion object {
        /**
         * Upper bound for both counter fields; the increase buttons stop at this value, so the
         * counters go no higher than 9999 through the buttons.
         */
        const val MAXIMUM_NUMBER_SELECT = 9999
        /**
         * Alphabet for generated codes: 10 digits plus 26 lowercase letters, 36 symbols in all.
         */
        private const val COUPON_POSSIBLE_CHARACTERS = "0123456789abcdefghijklmnopqrstuvwxyz"
        private const val MINIMUM_NUMBER_SELECT_PRODUCT_ORDER = 1
        private const val MINIMUM_NUMBER_SELECT_FOR_MAXIMUM_COUPON_USAGE = 1
    }

    private val viewModel: CouponsViewModel by viewModel()

    /**
     * Gregorian start and expiry in "yyyy-MM-dd HH:mm:00" form, filled only once a time is picked;
     * an empty value makes checkInput reject the coupon.
     */
    private var couponStartDate: String = ""
    private var couponExpiryDate: String = ""
    /**
     * Jalali date text from the date picker, shown to the user in place of the Gregorian value.
     */
    private var couponStartJalaliDate: String? = null
    private var couponExpiryJalaliDate: String? = null
    /**
     * Shipping-discount values for spinner positions 1 and 2; position 0 means no shipping
     * discount.
     */
    private val shippingProductDiscountPercents = intArrayOf(50, 100)

    /**
     * Builds a 10-character code with each character picked independently from the 36-symbol
     * alphabet, which allows 36^10 possible codes.
     */
    private fun generateRandomCouponCode(): String {
        val random = SecureRandom()
        val sb = StringBuilder(10)
        // nextInt(length) returns 0..35, so each index stays inside the alphabet.
        for (i in 0..9) sb.append(
            COUPON_POSSIBLE_CHARACTERS[random.nextInt(
                COUPON_POSSIBLE_CHARACTERS.length
            )]
        )
        return sb.toString()
    }

    // Formats a Gregorian date as yyyy-MM-dd
    private fun getDate(gc: GregorianCalendar): String {
        // Calendar.MONTH is zero-based, so the next step adds one; for example January reads 0 and
        // becomes "01".
        var year: Int = gc.get(Calendar.YEAR)
        var month: Int = gc.get(Calendar.MONTH)
        month += 1
        var day: Int = gc.get(Calendar.DATE)
        var date = "$year-"
        date += if (month < 10) {
            "0$month-"
        } else {
            "$month-"
        }
        // Days below 10 get a leading zero, so day 7 is written as "07" and the result is always
        // "yyyy-MM-dd".
        date += if (day < 10) {
            "0$day"
        } else {
            day.toString()
        }
        return date
    }

    /**
     * Returns the field text with the thousands commas removed, so that the caller can parse it as
     * a number; the result is null only if reading the text fails.
     */
    private fun getPrice(et: EditText): String? {
        var price: String? = null
        try {
            // The commas come from setupPriceDelimiter, so "12,500" becomes "12500" here.
            price = et.text?.toString()?.replace(",", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return price
    }

    /**
     * Registers every click, text and check listener on the form; it is called from onCreate after
     * the spinners and price fields are set up.
     */
    private fun initActions() {
        binding.imageBackButton.setOnClickListener {
            finish()
        }
        binding.imageButtonHelperCouponName.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_name_of_coupon_helper, R.string.all_right)
        }
        binding.imageButtonHelperProductDiscount.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_send_discount_helper, R.string.all_right)
        }
        binding.imageButtonHelperLimitUsage.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_limit_usage_helper, R.string.all_right)

        }
        // Both date rows go through the same picker flow, and the Selector tells it which fields
        // and label to fill.
        binding.relativeLayoutInputCalenderFromDate.setOnClickListener {
            startDialogDatePicker(
                binding.textViewFromDate,
                Selector.FROM_DATE
            )
        }
        binding.relativeLayoutInputCalenderUntilDate.setOnClickListener {
            startDialogDatePicker(
                binding.textViewToDate,
                Selector.UNTIL_DATE
            )
        }
        binding.textViewCouponRules.setOnClickListener {
            showSimpleDialog(
                R.string.rules_create_coupon,
                R.string.all_right
            )
        }
        // Copies whatever is in the code field, even empty text, and then confirms with a toast.
        binding.textCopyCouponCode.setOnClickListener {
            Utils.copyTextToClipboard(
                applicationContext,
                binding.editTextCouponCode.text?.toString()
            )
            showToast(R.string.coupon_maker_copy_coupon_code)
        }
        // Replaces any typed code with a fresh random one.
        binding.textMakeCouponCode.setOnClickListener {
            binding.editTextCouponCode.setText(generateRandomCouponCode())
        }

        // The wrapping layouts forward their taps to the spinners so that the whole row opens the
        // dropdown.
        binding.relativeLayoutSpinnerCouponType.setOnClickListener {
            binding.spinnerCouponType.performClick()
        }
        binding.relativeLayoutSpinnerSendPercentDiscount.setOnClickListener {
            binding.spinnerShippingPercentDiscount.performClick()
        }

        // A non-numeric or empty field resets to 1; otherwise the value is raised by one, but
        // never past 9999.
        binding.imageIncreaseMinimumOrderProductCount.setOnClickListener {
            if (Utils.isNumeric(binding.editTextMinimumProductCount.text.toString().trim())) {
                val minimumOrderProductCount =
                    binding.editTextMinimumProductCount.text.toString().trim().toInt()
                // At 9999 the click does nothing, so the value stays at 9999.
                if (minimumOrderProductCount < MAXIMUM_NUMBER_SELECT) {
                    binding.editTextMinimumProductCount.setText((minimumOrderProductCount + 1).toString())
                }
            } else {
                binding.editTextMinimumProductCount.setText(MINIMUM_NUMBER_SELECT_PRODUCT_ORDER.toString())
            }
        }
        // Lowering stops at 1, so pressing decrease on "1" leaves it unchanged, and non-numeric
        // text resets to 1.
        binding.imageDecreaseMinimumOrderProductCount.setOnClickListener {
            if (Utils.isNumeric(binding.editTextMinimumProductCount.text.toString().trim())) {
                val minimumOrderProductCount =
                    binding.editTextMinimumProductCount.text.toString().trim().toInt()
                if (minimumOrderProductCount > MINIMUM_NUMBER_SELECT_PRODUCT_ORDER) {
                    binding.editTextMinimumProductCount.setText((minimumOrderProductCount - 1).toString())
                }
            } else {
                binding.editTextMinimumProductCount.setText(MINIMUM_NUMBER_SELECT_PRODUCT_ORDER.toString())
            }
        }
        // Clears the field when the user types a lone "0", so zero can't be entered as a minimum
        // product count.
        binding.editTextMinimumProductCount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val productCount = binding.editTextMinimumProductCount.text?.toString()?.trim()
                if (!productCount.isNullOrEmpty()) {
                    // Setting "" calls onTextChanged again, but the empty check above stops that
                    // second call from doing anything.
                    if (productCount == "0") {
                        binding.editTextMinimumProductCount.setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        // Same 1..9999 counter rules as the minimum product count, applied to the maximum-usage
        // field.
        binding.imageIncreaseCountCouponMaximumUsage.setOnClickListener {
            if (Utils.isNumeric(binding.editTextCouponMaximumUsage.text.toString().trim())) {
                val maximumOrderProductCount =
                    binding.editTextCouponMaximumUsage.text.toString().trim().toInt()
                if (maximumOrderProductCount < MAXIMUM_NUMBER_SELECT) {
                    binding.editTextCouponMaximumUsage.setText((maximumOrderProductCount + 1).toString())
                }
            } else {
                binding.editTextCouponMaximumUsage.setText(MINIMUM_NUMBER_SELECT_FOR_MAXIMUM_COUPON_USAGE.toString())
            }
        }
        binding.imageDecreaseCountCouponMaximumUsage.setOnClickListener {
            if (Utils.isNumeric(binding.editTextCouponMaximumUsage.text.toString().trim())) {
                val maximumOrderProductCount =
                    binding.editTextCouponMaximumUsage.text.toString().trim().toInt()
                if (maximumOrderProductCount > MINIMUM_NUMBER_SELECT_FOR_MAXIMUM_COUPON_USAGE) {
                    binding.editTextCouponMaximumUsage.setText((maximumOrderProductCount - 1).toString())
                }
            } else {
                binding.editTextCouponMaximumUsage.setText(MINIMUM_NUMBER_SELECT_FOR_MAXIMUM_COUPON_USAGE.toString())
            }
        }

        // Clears a lone "0" from the maximum-usage field, as with the product count.
        binding.editTextCouponMaximumUsage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val maximumCouponUsage =
                    binding.editTextCouponMaximumUsage.text?.toString()?.trim()
                if (!maximumCouponUsage.isNullOrEmpty()) {
                    if (maximumCouponUsage == "0") {
                        binding.editTextCouponMaximumUsage.setText("")
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        binding.imageButtonHelperTermOfUsage.setOnClickListener {
            showSimpleDialog(
                R.string.coupon_maker_terms_of_use_helper,
                R.string.all_right
            )
        }
        // Turning terms of use on shows the radio group and both condition inputs, and the inputs
        // stay disabled until a radio button is chosen; turning it off unchecks both radios and
        // hides everything.
        binding.switchMaterialTermsOfUse.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.radioGroupTermsOfUse.visible()
                binding.linearLayoutMinimumOrderProductCount.visible()
                // These fields are left disabled here; the radio group listener in
                // initRadioGroupTermsOfUse enables the chosen one.
                binding.linearLayoutMinimumOrderProductCount.disable()
                binding.coordinatorLayoutMinimumBuyingValue.visible()
                binding.coordinatorLayoutMinimumBuyingValue.disable()
            } else {
                // Unchecking both radios means inputChecker sets neither minimum even if the
                // switch is turned on again without a new choice.
                binding.radioButtonMinimumOrderProductCount.isChecked = false
                binding.radioButtonMinimumOrderCost.isChecked = false
                binding.radioGroupTermsOfUse.gone()
                binding.linearLayoutMinimumOrderProductCount.gone()
                // The keyboard is hidden only if the minimum-value field had focus, because that
                // field is about to disappear.
                if (binding.editTextMinimumBuyingValue.isFocused) {
                    Utils.hideKeyboard(this)
                }
                binding.coordinatorLayoutMinimumBuyingValue.gone()

            }
        }

        // The usage-limit inputs start disabled and are enabled only while the checkbox is
        // checked; inputChecker reads maxUsage only in that state.
        binding.linearLayoutCouponLimitUsage.disable()

        binding.checkBoxCouponLimitUsage.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.linearLayoutCouponLimitUsage?.let { it.enable() }
            } else {
                binding.linearLayoutCouponLimitUsage?.let { it.disable() }
            }
        }

        // All reading and validation of the form happens in inputChecker.
        binding.buttonCreateCoupon.setOnClickListener {
            inputChecker()
        }
    }

    /**
     * Starts with both condition inputs disabled, and selecting a radio button enables exactly one
     * of them and disables the other.
     */
    private fun initRadioGroupTermsOfUse() {
        binding.linearLayoutMinimumOrderProductCount.disable()
        binding.coordinatorLayoutMinimumBuyingValue.disable()
        // Any other checkedId, such as one passed when the group is cleared, matches neither
        // branch and leaves the enabled states as they are.
        binding.radioGroupTermsOfUse.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == binding.radioButtonMinimumOrderProductCount.id) {
                binding.linearLayoutMinimumOrderProductCount.enable()
                binding.coordinatorLayoutMinimumBuyingValue.disable()
            } else if (checkedId == binding.radioButtonMinimumOrderCost.id) {
                binding.coordinatorLayoutMinimumBuyingValue.enable()
                binding.linearLayoutMinimumOrderProductCount.disable()
            }
        }
    }

    /**
     * Position 0 shows the percent inputs and position 1 the fixed-amount input; inputChecker
     * reads values by the same positions.
     */
    private fun initSpinnerCouponType() {
        binding.spinnerCouponType.adapter =
            ArrayAdapter(
                this,
                R.layout.layout_custom_spinner_item,
                resources.getStringArray(R.array.coupon_maker_coupon_type_spinner_items)
            )
        binding.spinnerCouponType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Only positions 0 and 1 are handled, and any other position leaves the
                    // visibility unchanged.
                    when (position) {
                        0 -> {
                            binding.linearLayoutDiscountPercent.visible()
                            binding.coordinatorLayoutValueDiscount.gone()
                        }
                        1 -> {
                            binding.linearLayoutDiscountPercent.gone()
                            binding.coordinatorLayoutValueDiscount.visible()
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }

            }
    }


    /**
     * Only sets the items; the selected position is read directly in inputChecker, where position
     * 0 gives no shipping discount.
     */
    private fun initSpinnerSendPercentDiscount() {
        binding.spinnerShippingPercentDiscount.adapter =
            ArrayAdapter(
                this,
                R.layout.layout_custom_spinner_item,
                resources.getStringArray(R.array.coupon_maker_discount_percent_spinner_items)
            )
    }

    /**
     * Opens the Jalali date picker; picking a date stores the Jalali text, converts it to a
     * Gregorian "yyyy-MM-dd" string and opens the time picker, which finishes the value.
     */
    private fun startDialogDatePicker(textView: TextView, selector: Selector) {
        DatePicker.Builder().closeYearAutomatically(true)
            .build { _, calendar, day, month, year ->
                if (selector == Selector.FROM_DATE) {
                    // The Jalali text is stored before the time is picked, so cancelling the time
                    // dialog changes this text but not the Gregorian value or the label.
                    couponStartJalaliDate = "$year/$month/$day"
                } else {
                    couponExpiryJalaliDate = "$year/$month/$day"
                }
                // The picker's year, month and day are passed straight into JalaliCalendar and
                // then converted by toGregorian for the server-format string.
                val dateValue = JalaliCalendar(year, month, day)

                val date = getDate(dateValue.toGregorian())
                showTimePickerDialog(date, textView, selector)
            }.show(supportFragmentManager, null)

    }

    /**
     * Shows a 24-hour time picker that starts at the current time; confirming it writes the
     * Gregorian date-time field and the label for the given Selector.
     */
    private fun showTimePickerDialog(date: String, textView: TextView, selector: Selector) {

        // The current time only sets where the picker starts; the result depends solely on what
        // the user selects.
        val mCurrentTime = Calendar.getInstance()
        val hour = mCurrentTime.get(Calendar.HOUR_OF_DAY)
        val minute = mCurrentTime.get(Calendar.MINUTE)

        val mTimePicker = TimePickerDialog(
            this,
            { _, selectedHour, selectedMinute ->
                var tmpHour: String = selectedHour.toString()
                var tmpMinute: String = selectedMinute.toString()
                // The hour and minute are zero-padded to two digits, so 9 and 5 become "09:05:00"
                // in the next step.
                tmpHour = if (selectedHour < 10) {
                    "0$tmpHour"
                } else {
                    selectedHour.toString()
                }
                tmpMinute = if (selectedMinute < 10) {
                    "0$tmpMinute"
                } else {
                    selectedMinute.toString()
                }
                // Seconds are always written as "00".
                val fullTime = String.format("%s:%s:00", tmpHour, tmpMinute)
                if (selector == Selector.FROM_DATE) {
                    // The server value uses the Gregorian date while the label shows the Jalali
                    // text with the same time.
                    couponStartDate = String.format("%s %s", date, fullTime)
                    textView.text = String.format("%s %s", couponStartJalaliDate, fullTime)
                } else {
                    couponExpiryDate = String.format("%s %s", date, fullTime)
                    textView.text = String.format("%s %s", couponExpiryJalaliDate, fullTime)
                }

            },
            hour,
            minute,
            true
        )
        // show() comes first because an AlertDialog creates its buttons only when it is shown, and
        // getButton would return nothing before that.
        mTimePicker.show()
        mTimePicker.getButton(DialogInterface.BUTTON_POSITIVE).text = getString(R.string.select)
        mTimePicker.getButton(DialogInterface.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        mTimePicker.getButton(DialogInterface.BUTTON_NEGATIVE).text =
            getString(R.string.cancel_btn)
    }

    /**
     * Tells the shared date and time flow whether to write the start fields or the expiry fields.
     */
    enum class Selector {
        FROM_DATE, UNTIL_DATE
    }

    /**
     * Returns the first failing rule as Left with a message resource, or Right with the same
     * coupon; the order is title, discount, start, expiry, code.
     */
    fun checkInput(coupon: CreateCoupon): Either<Int, CreateCoupon> {
        return if (coupon.title.isEmpty()) {
            Either.Left(R.string.error_enter_coupon_name)
        } else {
            // Passes only when a fixed amount is present, or when both the percent and the max
            // amount are present; a shipping discount alone does not satisfy this check.
            if ((coupon.productDiscountAmount == null && coupon.productDiscountPercent == null && coupon.maxDiscountAmount == null) || (coupon.productDiscountAmount == null && (coupon.productDiscountPercent == null || coupon.maxDiscountAmount == null))) {
                Either.Left(R.string.error_enter_product_percent_or_shipping_discount)
            } else if (coupon.startTime.isEmpty()) {
                Either.Left(R.string.error_specify_coupon_start_date)
            } else if (coupon.endTime.isEmpty()) {
                Either.Left(R.string.err_specify_coupon_expiry_date)
            } else if (coupon.code.isEmpty()) {
                // Only emptiness is checked here, so a code of any non-zero length is accepted.
                Either.Left(R.string.err_short_coupon_code)
            } else
                Either.Right(coupon)
        }
    }

    /**
     * The order matters: the price watchers and spinners exist before initActions wires the rest,
     * and the state collection starts last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarTitle(R.string.title_coupon_maker)
        initSpinnerCouponType()
        initSpinnerSendPercentDiscount()
        initRadioGroupTermsOfUse()
        setupPriceFields()
        initActions()
        collectUIState()
    }

    private fun setupPriceFields() {
        setupPriceDelimiter(binding.etMaximumDiscount)
        setupPriceDelimiter(binding.etValueDiscount)
        setupPriceDelimiter(binding.editTextMinimumBuyingValue)
    }

    /**
     * Supplies the view binding that the base activity uses for this screen.
     */
    override fun bindView(): ActivityCouponMakerBinding =
        ActivityCouponMakerBinding.inflate(layoutInflater)

    /**
     * Collects the view model's creation state for the activity's lifecycle scope; other state
     * values are ignored.
     */
    private fun collectUIState() {
        lifecycleScope.launch {
            viewModel.createCouponUIStateFlow.collect { uiState ->
                if (uiState == CreateCouponUIState.LoadingCreateCouponRequest) {
                    binding.buttonCreateCoupon.disable()
                    toggleProgressbarVisibility(true)
                } else if (uiState == CreateCouponUIState.CreateCouponDone) {
                    binding.buttonCreateCoupon.enable()
                    toggleProgressbarVisibility(false)
                    // RESULT_OK tells the calling screen that a coupon was created before this
                    // screen closes.
                    setResult(RESULT_OK)
                    finish()
                } else if (uiState is CreateCouponUIState.CreateCouponFailed) {
                    binding.buttonCreateCoupon.enable()
                    toggleProgressbarVisibility(false)
                    val apiException = uiState.error
                    handleApiException(apiException)
                }
            }
        }
    }

    // Reformats the typed amount with thousands separators as the user types
    private fun setupPriceDelimiter(et: EditText) {
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The watcher removes itself before setText so that rewriting the text does not
                // start this callback again; it is re-added at the end.
                et.removeTextChangedListener(this)
                var price: String
                try {
                    price = et.text.toString()
                    price = price.replace(",", "")
                    // Commas are stripped before parsing; empty or non-numeric text makes toLong
                    // throw, the catch skips the reformat and the text is left as typed.
                    et.setText(Utils.getFormattedPrice(price.toLong()))
                    // Reformatting moves the cursor, so it is put back at the end of the new text.
                    et.setSelection(et.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Re-added whether or not formatting succeeded, so later edits are still
                // formatted.
                et.addTextChangedListener(this)
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    /**
     * INVISIBLE rather than GONE keeps the progress view's space in the layout.
     */
    fun toggleProgressbarVisibility(visible: Boolean) {
        binding.circularProgressView.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Reads every input into a CreateCoupon, validates it and submits only if it is valid and the
     * rules checkbox is ticked; otherwise it shows one toast.
     */
    private fun inputChecker() {
        val title = binding.editTextCouponName.text.toString().trim()
        val code = binding.editTextCouponCode.text.toString().trim()
        // Coupon type position 1 uses a fixed amount, parsed without commas and passed through
        // Utils.tomanToRial; unparsable text gives null.
        val productDiscountAmount: Long? = when (binding.spinnerCouponType.selectedItemPosition) {
            0 -> null
            1 -> getPrice(binding.etValueDiscount)?.trim()?.toLongOrNull()?.let {
                Utils.tomanToRial(it)
            }
            else -> null
        }
        // Position 0 uses a percent from its own field, and text that is not an integer gives
        // null, which checkInput then rejects.
        val productDiscountPercent: Int? = when (binding.spinnerCouponType.selectedItemPosition) {
            1 -> null
            0 -> binding.etValueDiscountPercent.text?.toString()?.trim()?.toIntOrNull()
            else -> null
        }
        // Maps spinner positions 1 and 2 to 50 and 100 from the shipping array.
        val shippingDiscountPercent = when (binding.spinnerShippingPercentDiscount.selectedItemPosition) {
            0 -> null
            1 -> shippingProductDiscountPercents[0]
            2 -> shippingProductDiscountPercents[1]
            else -> null
        }
        // The max discount belongs to the percent type and gets the same comma removal and
        // tomanToRial conversion as the fixed amount.
        val maxDiscountAmount: Long? = when (binding.spinnerCouponType.selectedItemPosition) {
            1 -> null
            0 -> getPrice(binding.etMaximumDiscount)?.trim()?.toLongOrNull()?.let {
                Utils.tomanToRial(it)
            }
            else -> null
        }
        var minimumProductCount: Int? = null
        var minimumBuyingValue: Long? = null
        // Minimums are read only when terms of use are on and the matching radio is checked;
        // otherwise both stay null.
        if (binding.switchMaterialTermsOfUse.isChecked) {
            if (binding.radioButtonMinimumOrderProductCount.isChecked) {
                minimumProductCount =
                    binding.editTextMinimumProductCount.text?.toString()?.trim()
                        ?.toIntOrNull()
            }
            if (binding.radioButtonMinimumOrderCost.isChecked) {
                minimumBuyingValue =
                    getPrice(binding.editTextMinimumBuyingValue)?.trim()?.toLongOrNull()
                        ?.let {
                            Utils.tomanToRial(it)
                        }
            }
        }
        // Null means no usage limit, and it is set only while the limit checkbox is checked.
        var maxUsage: Int? = null

        if (binding.checkBoxCouponLimitUsage.isChecked) {
            maxUsage =
                binding.editTextCouponMaximumUsage.text?.toString()?.trim()?.toIntOrNull()
        }

        // The one-time-use switch goes into the coupon as isOneTimeUsable.
        val disposableForEverybody =
            binding.switchMaterialDisposableForEverybody.isChecked
        val coupon = CreateCoupon(
            title = title,
            code = code,
            startTime = couponStartDate,
            endTime = couponExpiryDate,
            productDiscountAmount = productDiscountAmount,
            productDiscountPercent = productDiscountPercent,
            shippingDiscountPercent = shippingDiscountPercent,
            maxDiscountAmount = maxDiscountAmount,
            maxUsableCount = maxUsage,
            minPurchaseProductLimit = minimumProductCount,
            minPurchaseAmountLimit = minimumBuyingValue,
            isOneTimeUsable = disposableForEverybody
        )
        // Validation runs before the rules checkbox is checked, so input errors are reported
        // first.
        val couponChecked = checkInput(coupon)
        if (couponChecked.isLeft()) {
            couponChecked.left?.let {
                showToast(it)
            }
        } else {
            // A valid coupon is still not sent until the rules checkbox is ticked.
            if (binding.materialCheckBoxAcceptCouponRules.isChecked) {
                couponChecked.right?.let {
                    viewModel.createCoupon(it)
                }
            } else {
                showToast(R.string.err_accept_coupon_creation_rules)
            }
        }
    }
}
