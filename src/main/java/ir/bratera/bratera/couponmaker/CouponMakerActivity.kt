/*
 * Runs the screen where a coupon is configured and submitted. Spinners, switches, a radio group
 * and +/- counters decide which inputs are visible and enabled, and the date rows chain a Jalali
 * date picker into a time picker that fills the date fields. On the create button, inputChecker
 * reads every widget into a CouponEntity and passes it to viewModel.checkInput, whose left value
 * is shown as a toast and whose right value goes to createCoupon. If a Coupon arrives as an intent
 * extra, setInput pre-fills the form, converting stored rial amounts to toman for display, and
 * inputChecker converts them back on submit.
 */
package ir.bratera.bratera.couponmaker

import android.annotation.SuppressLint
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.alirezaafkar.sundatepicker.DatePicker
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener
import com.github.rahatarmanahmed.cpv.CircularProgressView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.switchmaterial.SwitchMaterial

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.Coupon
import ir.bratera.bratera.extension.disable
import ir.bratera.bratera.extension.enable
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.JalaliCalendar
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.CustomObserver

import java.security.SecureRandom
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * The annotation names BaseActivity as the real superclass and Hilt places
 * Hilt_CouponMakerActivity in between, so inherited helpers such as showToast, showSimpleDialog
 * and handleApiException are reachable here.
 */
@AndroidEntryPoint(BaseActivity::class)
class CouponMakerActivity : Hilt_CouponMakerActivity() {


    private lateinit var viewModel: CouponMakerViewModel
    /**
     * Spinner positions 1 and 2 of spinnerShippingPercentDiscount map to indexes 0 and 1 here, so
     * position 2 means 100; position 0 means no shipping discount. inputChecker and setInput both
     * rely on this mapping.
     */
    private val shippingProductDiscountPercents: IntArray = intArrayOf(50, 100)

    /**
     * Gregorian value in the form "yyyy-MM-dd HH:mm:00" that is sent as startDate. It is written
     * only once a time is picked, or when setInput loads an existing coupon, and stays null if the
     * user never completes the date and time pickers.
     */
    private var couponStartDate: String? = null
    /**
     * Display-only Jalali text: "year/month/day" without zero padding after the date picker, or
     * the result of Utils.getJalaliDateAndTime when loaded in setInput. The time picker appends
     * the time to it for the label.
     */
    private var couponStartJalaliDate: String? = null
    private var couponExpiryDate: String? = null
    private var couponExpiryJalaliDate: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_coupon_maker

    /**
     * Tells the shared date and time picker flow which pair of date fields and which label to
     * write to.
     */
    enum class Selector {
        FROM_DATE, UNTIL_DATE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarTitle(R.string.coupon_configure)
        // The view model must exist before handleIntent and the button listener use it.
        viewModel = ViewModelProvider(this).get(CouponMakerViewModel::class.java)

        initSpinnerCouponType()
        initSpinnerSendPercentDiscount()
        initRadioGroupTermsOfUse()
        setupPriceFields()
        initActions()

        // Runs after all listeners are registered, so values set by setInput trigger them. For
        // example, checking the terms switch shows the radio group, and selecting spinner position
        // 1 swaps the percent inputs for the value input.
        handleIntent()
    }

    /**
     * Reads the "serializableExtra" key. Only a Coupon pre-fills the form; any other extra, or
     * none, leaves the defaults.
     */
    private fun handleIntent() {
        intent?.let {
            val extra = it.getSerializableExtra("serializableExtra")
            if (extra != null && extra is Coupon) {
                setInput(extra)
            }
        }
    }

    /**
     * Registers every click, text and check listener. The counter buttons and their text watchers
     * together keep the minimum product count at 2 or more and the maximum usage at 1 or more, or
     * empty.
     */
    private fun initActions() {

        findViewById<ImageButton>(R.id.imageBackButton)?.setOnClickListener {
            finish()
        }

        findViewById<ImageButton>(R.id.imageButtonHelperCouponName)?.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_coupon_name_help_title, R.string.attention)
        }

        findViewById<ImageButton>(R.id.imageButtonHelperProductDiscount)?.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_coupon_discount_help_title, R.string.attention)
        }

        findViewById<ImageButton>(R.id.imageButtonHelperLimitUsage)?.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_disposable_for_everybody_help_title, R.string.attention)
        }

        // Each date row passes its own label and selector, so the same picker flow can fill either
        // the start or the expiry date.
        findViewById<LinearLayout>(R.id.relativeLayoutInputCalenderFromDate)?.setOnClickListener {
            startDialogDatePicker(findViewById(R.id.textViewFromDate), Selector.FROM_DATE)
        }

        findViewById<LinearLayout>(R.id.relativeLayoutInputCalenderUntilDate)?.setOnClickListener {
            startDialogDatePicker(findViewById(R.id.textViewToDate), Selector.UNTIL_DATE)
        }

        findViewById<TextView>(R.id.textViewCouponRules)?.setOnClickListener {
            showSimpleDialog(R.string.coupon_rules_dialog_title, R.string.attention)
        }

        findViewById<TextView>(R.id.textCopyCouponCode)?.setOnClickListener {
            // Copies whatever is currently in the code field, including an empty or hand-edited
            // code, then always shows the copied toast.
            Utils.copyTextToClipboard(applicationContext, findViewById<EditText>(R.id.editTextCouponCode)?.text?.toString())
            showToast(R.string.copied_to_clipboard)
        }

        findViewById<TextView>(R.id.textMakeCouponCode)?.setOnClickListener {
            findViewById<EditText>(R.id.editTextCouponCode)?.setText(generateRandomCouponCode())
        }

        // The surrounding row forwards its click to the spinner, so tapping anywhere on the row
        // opens the dropdown.
        findViewById<RelativeLayout>(R.id.relativeLayoutSpinnerCouponType)?.setOnClickListener {
            findViewById<Spinner>(R.id.spinnerCouponType)?.performClick()
        }

        findViewById<RelativeLayout>(R.id.relativeLayoutSpinnerSendPercentDiscount)?.setOnClickListener {
            findViewById<Spinner>(R.id.spinnerShippingPercentDiscount)?.performClick()
        }

        // Adds one up to a ceiling of 9999: "5" becomes "6", and "9999" stays unchanged. Empty or
        // non-numeric text is replaced by 2, the smallest allowed count.
        findViewById<ImageView>(R.id.imageIncreaseMinimumOrderProductCount)?.setOnClickListener {
            if (Utils.isNumeric(findViewById<EditText>(R.id.editTextMinimumProductCount)?.text.toString().trim())) {
                var count = findViewById<EditText>(R.id.editTextMinimumProductCount)?.text.toString().trim().toInt()
                if (count < 9999)
                    findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText((++count).toString())
            } else {
                findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText(2.toString())
            }
        }

        // Subtracts one down to a floor of 2: "3" becomes "2", and "2" stays. Empty or non-numeric
        // text is reset to 2.
        findViewById<ImageView>(R.id.imageDecreaseMinimumOrderProductCount)?.setOnClickListener {
            if (Utils.isNumeric(findViewById<EditText>(R.id.editTextMinimumProductCount)?.text.toString().trim())) {
                var count = findViewById<EditText>(R.id.editTextMinimumProductCount)?.text.toString().trim().toInt()
                if (count > 2)
                    findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText((--count).toString())
            } else {
                findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText(2.toString())
            }
        }

        // Clears a typed "0" or "1" because the count floor is 2. The setText("") call re-enters
        // this watcher with empty text, which matches neither value, so the recursion stops there.
        findViewById<EditText>(R.id.editTextMinimumProductCount)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = findViewById<EditText>(R.id.editTextMinimumProductCount)?.text?.toString()?.trim()

                if (!value.isNullOrEmpty() && (value == "0" || value == "1"))
                    findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText("")
            }
        })

        // Same scheme as the product count, but the reset value and the floor are 1, with the
        // ceiling still 9999.
        findViewById<ImageView>(R.id.imageIncreaseCountCouponMaximumUsage)?.setOnClickListener {
            if (Utils.isNumeric(findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text.toString().trim())) {
                var value = findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text.toString().trim().toInt()
                if (value < 9999)
                    findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText((++value).toString())
            } else {
                findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText(1.toString())
            }
        }

        findViewById<ImageView>(R.id.imageDecreaseCountCouponMaximumUsage)?.setOnClickListener {
            if (Utils.isNumeric(findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text.toString().trim())) {
                var value = findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text.toString().trim().toInt()
                if (value > 1)
                    findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText((--value).toString())
            } else {
                findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText(1.toString())
            }
        }

        // Only "0" is cleared here because 1 is a valid maximum usage. Clearing re-triggers this
        // watcher once with empty text, which it ignores.
        findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val value = findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text?.toString()?.trim()

                if (!value.isNullOrEmpty() && value == "0")
                    findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText("")
            }
        })

        findViewById<ImageButton>(R.id.imageButtonHelperTermOfUsage)?.setOnClickListener {
            showSimpleDialog(R.string.coupon_maker_terms_help_title, R.string.attention)
        }

        // Turning the switch on shows both condition inputs but leaves them disabled until a radio
        // button picks one. Turning it off unchecks both radios, so stale choices are not read by
        // inputChecker, and hides the keyboard first if the buying-value field had focus.
        findViewById<SwitchMaterial>(R.id.switchMaterialTermsOfUse)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<RadioGroup>(R.id.radioGroupTermsOfUse)?.visible()
                findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.visible()
                findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.disable()
                findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue)?.visible()
                findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue)?.disable()
            } else {
                findViewById<RadioButton>(R.id.radioButtonMinimumOrderProductCount)?.isChecked = false
                findViewById<RadioButton>(R.id.radioButtonMinimumOrderCost)?.isChecked = false
                findViewById<RadioGroup>(R.id.radioGroupTermsOfUse)?.gone()
                findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.gone()
                if (findViewById<EditText>(R.id.editTextMinimumBuyingValue)?.isFocused == true)
                    Utils.hideKeyboard(this)
                findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue)?.gone()
            }
        }

        // The usage limit counter starts disabled and is enabled only while the checkbox is
        // checked. inputChecker reads the limit only when the checkbox is checked.
        findViewById<LinearLayout>(R.id.linearLayoutCouponLimitUsage)?.disable()
        findViewById<MaterialCheckBox>(R.id.checkBoxCouponLimitUsage)?.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                findViewById<LinearLayout>(R.id.linearLayoutCouponLimitUsage)?.enable()
            } else {
                findViewById<LinearLayout>(R.id.linearLayoutCouponLimitUsage)?.disable()
            }
        }

        findViewById<Button>(R.id.buttonCreateCoupon).setOnClickListener {
            inputChecker()
        }

    }

    /**
     * Position 0 means a percent discount (percent and maximum inputs shown) and position 1 means
     * a fixed value (value input shown). inputChecker and setInput use the same positions.
     */
    private fun initSpinnerCouponType() {
        findViewById<Spinner>(R.id.spinnerCouponType)?.apply {
            adapter = ArrayAdapter<String>(this@CouponMakerActivity, R.layout.spinner_item_coupon, resources.getStringArray(R.array.coupon_types))
        }

        findViewById<Spinner>(R.id.spinnerCouponType)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {}

            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {

                if (position == 0) {
                    findViewById<LinearLayout>(R.id.linearLayoutDiscountPercent)?.visible()
                    findViewById<CoordinatorLayout>(R.id.coordinatorLayoutValueDiscount)?.gone()
                } else if (position == 1) {
                    findViewById<LinearLayout>(R.id.linearLayoutDiscountPercent)?.gone()
                    findViewById<CoordinatorLayout>(R.id.coordinatorLayoutValueDiscount)?.visible()
                }

            }
        }
    }

    /**
     * Items of couponShippingDiscounts line up with the positions used against
     * shippingProductDiscountPercents, with position 0 meaning none.
     */
    private fun initSpinnerSendPercentDiscount() {
        findViewById<Spinner>(R.id.spinnerShippingPercentDiscount)?.apply {
            adapter = ArrayAdapter<String>(this@CouponMakerActivity, R.layout.spinner_item_coupon, resources.getStringArray(R.array.couponShippingDiscounts))
        }
    }

    /**
     * Both condition inputs start disabled. Choosing a radio button enables its own input and
     * disables the other, so only one condition can be edited at a time.
     */
    private fun initRadioGroupTermsOfUse() {

        findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.disable()
        findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue)?.disable()

        findViewById<RadioGroup>(R.id.radioGroupTermsOfUse)?.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == findViewById<RadioButton>(R.id.radioButtonMinimumOrderProductCount)?.id) {
                findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.enable()
                findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue).disable()
            } else if (checkedId == findViewById<RadioButton>(R.id.radioButtonMinimumOrderCost)?.id) {
                findViewById<CoordinatorLayout>(R.id.coordinatorLayoutMinimumBuyingValue)?.enable()
                findViewById<LinearLayout>(R.id.linearLayoutMinimumOrderProductCount)?.disable()
            }

        }

    }

    /**
     * Every value is read from the widgets at click time. Fields belonging to options that are not
     * selected are set to null or false, so the entity carries only the chosen configuration.
     * Validation is left entirely to viewModel.checkInput.
     */
    private fun inputChecker() {
        val title = findViewById<EditText>(R.id.editTextCouponName)?.text.toString().trim()

        val discountType: CouponEntity.DiscountType
        val productDiscountPercent: String?
        val productMaximumValueDiscount: String?
        val productValueDiscount: String?

        val couponType = findViewById<Spinner>(R.id.spinnerCouponType)?.selectedItemPosition

        // A selection other than 0 or 1 falls through to the final branch, which reports PERCENT
        // with every amount null and leaves it to checkInput to reject or accept.
        if (couponType == 0) {
            discountType = CouponEntity.DiscountType.PERCENT
            productDiscountPercent = findViewById<EditText>(R.id.etValueDiscountPercent)?.text?.toString()?.trim()
            // Price fields pass through getPrice, so the view model receives digits without the
            // comma separators added for display, and tomanToRial, so it receives rials.
            productMaximumValueDiscount = findViewById<EditText>(R.id.etMaximumDiscount)?.let { Utils.tomanToRial(getPrice(it)?.trim()) }
            productValueDiscount = null
        } else if (couponType == 1) {
            discountType = CouponEntity.DiscountType.VALUE
            productDiscountPercent = null
            productMaximumValueDiscount = null
            productValueDiscount = findViewById<EditText>(R.id.etValueDiscount)?.let { Utils.tomanToRial(getPrice(it)?.trim()) }
        } else {
            discountType = CouponEntity.DiscountType.PERCENT
            productDiscountPercent = null
            productMaximumValueDiscount = null
            productValueDiscount = null
        }


        val hasShippingProductDiscount: Boolean
        val shippingProductDiscountPercent: Int?

        when (findViewById<Spinner>(R.id.spinnerShippingPercentDiscount)?.selectedItemPosition) {
            1 -> {
                hasShippingProductDiscount = true
                shippingProductDiscountPercent = shippingProductDiscountPercents[0]
            }
            2 -> {
                hasShippingProductDiscount = true
                shippingProductDiscountPercent = shippingProductDiscountPercents[1]
            }
            else -> {
                hasShippingProductDiscount = false
                shippingProductDiscountPercent = null
            }
        }

        val termOfUsage: Boolean
        val selectedMinimumProductOrder: Boolean
        val minimumProductOrder: String?
        val selectedMinimumValueOrder: Boolean
        val minimumValueOrder: String?
        if (findViewById<SwitchMaterial>(R.id.switchMaterialTermsOfUse)?.isChecked == true) {
            termOfUsage = true

            if (findViewById<RadioButton>(R.id.radioButtonMinimumOrderProductCount)?.isChecked == true) {
                selectedMinimumProductOrder = true
                minimumProductOrder = findViewById<EditText>(R.id.editTextMinimumProductCount)?.text?.toString()?.trim()
            } else {
                selectedMinimumProductOrder = false
                minimumProductOrder = null
            }

            if (findViewById<RadioButton>(R.id.radioButtonMinimumOrderCost)?.isChecked == true) {
                selectedMinimumValueOrder = true
                minimumValueOrder = findViewById<EditText>(R.id.editTextMinimumBuyingValue)?.let { Utils.tomanToRial(getPrice(it)?.trim()) }
            } else {
                selectedMinimumValueOrder = false
                minimumValueOrder = null
            }

        } else {
            termOfUsage = false
            selectedMinimumProductOrder = false
            minimumProductOrder = null
            selectedMinimumValueOrder = false
            minimumValueOrder = null
        }

        val hasLimitUsage: Boolean
        val limitUsage: String?
        if (findViewById<MaterialCheckBox>(R.id.checkBoxCouponLimitUsage)?.isChecked == true) {
            hasLimitUsage = true
            limitUsage = findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.text?.toString()?.trim()
        } else {
            hasLimitUsage = false
            limitUsage = null
        }

        // A missing switch counts as off, and the same applies to the publish switch and the rules
        // checkbox below.
        val isDisposableForEveryPerson = findViewById<SwitchMaterial>(R.id.switchMaterialDisposableForEverybody)?.isChecked
                ?: false

        val followerCanSeeCoupon = findViewById<SwitchMaterial>(R.id.switchMaterialPublishCoupon)?.isChecked
                ?: false

        val couponCode = findViewById<EditText>(R.id.editTextCouponCode)?.text.toString().trim()

        val isCheckedAcceptRules = findViewById<MaterialCheckBox>(R.id.materialCheckBoxAcceptCouponRules)?.isChecked
                ?: false

        // id is null because the entity is built fresh from the form each time. The start and
        // expiry dates come from the activity fields rather than the labels, so a date picked
        // without then choosing a time is not included.
        val couponEntity = CouponEntity(
                id = null,
                title = title,
                discountType = discountType,
                productDiscountPercent = productDiscountPercent,
                productMaximumValueDiscount = productMaximumValueDiscount,
                productValueDiscount = productValueDiscount,
                hasShippingProductDiscount = hasShippingProductDiscount,
                shippingProductDiscountPercent = shippingProductDiscountPercent,
                termOfUsage = termOfUsage,
                selectedMinimumProductOrder = selectedMinimumProductOrder,
                selectedMinimumValueOrder = selectedMinimumValueOrder,
                minimumProductOrder = minimumProductOrder,
                minimumValueOrder = minimumValueOrder,
                hasLimitUsage = hasLimitUsage,
                limitUsage = limitUsage,
                isDisposableForEveryPerson = isDisposableForEveryPerson,
                startDate = couponStartDate,
                expiryDate = couponExpiryDate,
                followerCanSeeCoupon = followerCanSeeCoupon,
                couponCode = couponCode,
                isAlsoAcceptedTermsAndUsage = isCheckedAcceptRules
        )

        // A left result is a message for the user and stops submission. A right result is the
        // entity that createCoupon sends.
        val result = viewModel.checkInput(couponEntity)

        if (result.isLeft()) {
            result.left?.let { showToast(it) }
        } else {
            result.right?.let { createCoupon(it) }
        }

    }

    /**
     * Disables the button and shows the spinner for the duration of the request so it cannot be
     * submitted twice. Both callbacks undo this, and only success returns RESULT_OK to the caller
     * and closes the screen.
     */
    private fun createCoupon(couponEntity: CouponEntity) {

        findViewById<Button>(R.id.buttonCreateCoupon)?.disable()
        toggleProgressbarVisibility(true)

        viewModel.createCoupon(coupon = couponEntity).observe(this, CustomObserver(
                object : CustomObserver.ResultListener<String> {
                    override fun onException(exception: Exception) {
                        findViewById<Button>(R.id.buttonCreateCoupon)?.enable()
                        toggleProgressbarVisibility(false)
                        handleApiException(exception)
                    }

                    override fun onSuccess(result: String?) {
                        findViewById<Button>(R.id.buttonCreateCoupon)?.enable()
                        toggleProgressbarVisibility(false)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
        ))

    }

    /**
     * Pre-fills the form from a Coupon converted by CouponEntityMapper. Each widget change fires
     * the listeners set in initActions, so visibility and enabled states follow as if the user had
     * chosen the values.
     */
    @SuppressLint("SetTextI18n")
    private fun setInput(item: Coupon) {

        // Price amounts from the entity pass through Utils.rialToToman before display.
        // inputChecker converts the typed amounts back to rials.
        val couponEntity = CouponEntityMapper.couponToCouponEntity(item)

        findViewById<EditText>(R.id.editTextCouponName)?.setText(couponEntity.title)

        // Selecting position 0 or 1 triggers the spinner listener, which shows the matching amount
        // inputs. The price watchers then reformat the text set here.
        when (couponEntity.discountType) {
            CouponEntity.DiscountType.PERCENT -> {
                findViewById<Spinner>(R.id.spinnerCouponType)?.setSelection(0)
                findViewById<EditText>(R.id.etValueDiscountPercent)?.setText(couponEntity.productDiscountPercent)
                findViewById<EditText>(R.id.etMaximumDiscount)?.setText(Utils.rialToToman(couponEntity.productMaximumValueDiscount))
            }
            CouponEntity.DiscountType.VALUE -> {
                findViewById<Spinner>(R.id.spinnerCouponType)?.setSelection(1)
                findViewById<EditText>(R.id.etValueDiscount)?.setText(Utils.rialToToman(couponEntity.productValueDiscount))
            }
        }

        // A percent other than 50 or 100 matches neither branch, and the spinner keeps its default
        // position.
        if (couponEntity.hasShippingProductDiscount) {
            when (couponEntity.shippingProductDiscountPercent) {
                shippingProductDiscountPercents[0] -> {
                    findViewById<Spinner>(R.id.spinnerShippingPercentDiscount)?.setSelection(1)
                }
                shippingProductDiscountPercents[1] -> {
                    findViewById<Spinner>(R.id.spinnerShippingPercentDiscount)?.setSelection(2)
                }
            }
        }

        // If neither selection flag is set, the switch is turned on but no radio button is
        // checked, so both condition inputs stay disabled.
        if (couponEntity.termOfUsage) {

            findViewById<SwitchMaterial>(R.id.switchMaterialTermsOfUse)?.isChecked = true

            if (couponEntity.selectedMinimumProductOrder) {
                findViewById<RadioButton>(R.id.radioButtonMinimumOrderProductCount)?.isChecked = true
                findViewById<EditText>(R.id.editTextMinimumProductCount)?.setText(couponEntity.minimumProductOrder)
            } else if (couponEntity.selectedMinimumValueOrder) {
                findViewById<RadioButton>(R.id.radioButtonMinimumOrderCost)?.isChecked = true
                findViewById<EditText>(R.id.editTextMinimumBuyingValue)?.setText(Utils.rialToToman(couponEntity.minimumValueOrder))
            }

        }

        // With hasLimitUsage true but a null limitUsage, the checkbox stays unchecked and the
        // limit is dropped on the next submit.
        if (couponEntity.hasLimitUsage) {

            couponEntity.limitUsage?.let {
                findViewById<MaterialCheckBox>(R.id.checkBoxCouponLimitUsage)?.isChecked = true
                findViewById<EditText>(R.id.editTextCouponMaximumUsage)?.setText(it)
            }

        }

        // The disposable-for-everybody switch is restored whether or not a usage limit is set.
        findViewById<SwitchMaterial>(R.id.switchMaterialDisposableForEverybody)?.isChecked = couponEntity.isDisposableForEveryPerson

        // The stored Gregorian string is kept as is for resubmission, and only its Jalali
        // rendering is shown on the label.
        couponEntity.startDate?.let {

            couponStartDate = it

            couponStartJalaliDate = Utils.getJalaliDateAndTime(it)
            findViewById<TextView>(R.id.textViewFromDate)?.text = couponStartJalaliDate

        }

        couponEntity.expiryDate?.let {
            couponExpiryDate = it

            couponExpiryJalaliDate = Utils.getJalaliDateAndTime(it)

            findViewById<TextView>(R.id.textViewToDate)?.text = couponExpiryJalaliDate
        }

        findViewById<SwitchMaterial>(R.id.switchMaterialPublishCoupon)?.isChecked = couponEntity.followerCanSeeCoupon

        // A new random code replaces the loaded coupon's code, so the resubmitted coupon carries a
        // different code unless the user edits it.
        findViewById<EditText>(R.id.editTextCouponCode).setText(generateRandomCouponCode())

        // The rules checkbox is pre-checked for a loaded coupon.
        findViewById<MaterialCheckBox>(R.id.materialCheckBoxAcceptCouponRules).isChecked = true

    }

    /**
     * Builds a 10-character code, one character per iteration of 0..9, each drawn by SecureRandom
     * from the 36 digits and lowercase letters in the pool.
     */
    private fun generateRandomCouponCode(): String {
        var code = ""
        val stringPool = "0123456789abcdefghijklmnopqrstuvwxyz"
        val random = SecureRandom()
        (0..9).forEach {
            code += stringPool[random.nextInt(stringPool.length)]
        }
        return code
    }

    /**
     * The three amount fields entered in toman get live thousands formatting, and getPrice strips
     * that formatting before submission.
     */
    private fun setupPriceFields() {

        setupPriceDelimiter(findViewById(R.id.etMaximumDiscount))
        setupPriceDelimiter(findViewById(R.id.etValueDiscount))
        setupPriceDelimiter(findViewById(R.id.editTextMinimumBuyingValue))

    }

    /**
     * The watcher detaches itself before setText and reattaches afterwards, because setText would
     * otherwise call onTextChanged again without end. Empty text, or digits too large for a Long,
     * make toLong throw; the exception is caught and the text stays as typed. The cursor is moved
     * to the end because setText resets it.
     */
    private fun setupPriceDelimiter(editText: EditText) {
        editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(c: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(c: CharSequence, p1: Int, p2: Int, p3: Int) {
                editText.removeTextChangedListener(this)

                try {
                    val s = editText.text.toString().replace(",", "")
                    editText.setText(Utils.getFormattedPrice(s.toLong()))
                    editText.setSelection(editText.text.length)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                editText.addTextChangedListener(this)
            }
        })
    }

    /**
     * Removes the display commas so the digits can be converted. It returns null only if reading
     * the text throws.
     */
    private fun getPrice(editText: EditText): String? {
        return try {
            editText.text?.toString()?.replace(",", "")
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The picked Jalali date is saved as unpadded "year/mount/day" for display, converted to
     * Gregorian and handed to the time picker. No date is final until a time is chosen, so closing
     * the time picker leaves the earlier value in place.
     */
    private fun startDialogDatePicker(textView: TextView, selector: Selector) {

        DatePicker.Builder().build(object : DateSetListener {
            override fun onDateSet(requestCode: Int, calender: Calendar, day: Int, mount: Int, year: Int) {

                if (selector == Selector.FROM_DATE) {
                    couponStartJalaliDate = "$year/$mount/$day"
                } else {
                    couponExpiryJalaliDate = "$year/$mount/$day"
                }

                val jalaliCalendar = JalaliCalendar(year, mount, day).toGregorian()
                showTimePickerDialog(getDate(jalaliCalendar), textView, selector)
            }

        }).show(supportFragmentManager, null)
    }

    /**
     * The dialog opens at the current hour and minute in 24-hour mode. The picked time is
     * zero-padded and seconds are fixed at 00, so 9 and 5 give "09:05:00". That time is appended
     * to the Gregorian date for the value sent and to the Jalali date for the label.
     */
    private fun showTimePickerDialog(date: String, textView: TextView, selector: Selector) {

        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val picker = TimePickerDialog(this,

                TimePickerDialog.OnTimeSetListener { _, pickedHour, pickedMinute ->

                    var h = pickedHour.toString()
                    var m = pickedMinute.toString()
                    if (pickedHour < 10) h = "0$h"
                    if (pickedMinute < 10) m = "0$m"

                    val time = String.format("%s:%s:00", h, m)

                    if (selector == Selector.FROM_DATE) {
                        couponStartDate = String.format("%s %s", date, time)
                        textView.text = String.format("%s %s", couponStartJalaliDate, time)
                    } else {
                        couponExpiryDate = String.format("%s %s", date, time)
                        textView.text = String.format("%s %s", couponExpiryJalaliDate, time)
                    }

                }, hour, minute, true)
        // show() has to come first because the dialog's buttons exist only after it is shown, and
        // getButton would return null before that.
        picker.show()
        picker.getButton(DialogInterface.BUTTON_POSITIVE).text = getString(R.string.determine)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat
                .getColor(this, R.color.blue))

        picker.getButton(DialogInterface.BUTTON_NEGATIVE).text = getString(R.string.reject)
    }

    /**
     * Calendar.MONTH is zero-based, hence the +1. Month and day are zero-padded to two digits, so
     * month index 2 and day 7 give "-03-07" in the yyyy-MM-dd result.
     */
    private fun getDate(calendar: GregorianCalendar): String {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DATE)
        var formattedMonth = month.toString()
        if (month < 10)
            formattedMonth = "0$month"
        var formattedDay = day.toString()
        if (day < 10)
            formattedDay = "0$day"
        return "$year-$formattedMonth-$formattedDay"
    }

    /**
     * INVISIBLE rather than GONE keeps the progress view's space in the layout, so surrounding
     * views do not shift when it toggles.
     */
    private fun toggleProgressbarVisibility(isVisible: Boolean) {
        findViewById<CircularProgressView>(R.id.circularProgressView).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }

}
