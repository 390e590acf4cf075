/*
 * A screen for adding credit to an account, where the user picks an amount through four preset
 * buttons, plus and minus steps or typed text, then pays through an external browser link. Clicks
 * and text changes send intents to CreditViewModel. callStateHandler collects its uiState and
 * turns each state into view updates or a payment start. Amounts on screen are one tenth of the
 * limits they are checked against, so each range check and payment multiplies by 10. Limits are
 * read from App once at construction, and the view is set up in onCreateView before the state
 * collector starts in onViewCreated.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.logD
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.common.utils.other.widget.CurrencyEditText
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.ui.enum_.ButtonType
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.FragmentIncreaseCreditNewBinding
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.webview.WebViewUtils

@AndroidEntryPoint(ParentFragment::class)
class IncreaseCreditFragment : Hilt_IncreaseCreditFragment(), CurrencyEditText.ICurrencyEditText {

    /**
     * Kept across view recreation, because onCreateView inflates only when this is null.
     */
    private var binding: FragmentIncreaseCreditNewBinding? = null
    /**
     * Displayed amount, one tenth of the checked amount; set by initView, the step buttons and
     * textChanged.
     */
    private var selectedValue: Long = 0
    /**
     * Step for the plus and minus buttons, in the same units as selectedValue.
     */
    private val increaseValue = 10000
    /**
     * Defaults used when App supplies no positive limit; compared against selectedValue times 10.
     */
    private var minimumValue = 10000
    private var maximumValue = 5000000
    private val creditViewModel: CreditViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    /**
     * Runs during construction, so the limits are fixed before any view exists and are not reread
     * later.
     */
    init {
        initData()
    }

    /**
     * Resets all four preset buttons to the unselected tint; needs a context, so it does nothing
     * while detached.
     */
    private fun clearButton() {
        val ctx = context ?: return
        binding?.increaseCredit500000Value?.backgroundTintList =
            ContextCompat.getColorStateList(ctx, R.color.bg_white_and_medium_gray)
        binding?.increaseCredit100000Value?.backgroundTintList =
            ContextCompat.getColorStateList(ctx, R.color.bg_white_and_medium_gray)
        binding?.increaseCredit200000Value?.backgroundTintList =
            ContextCompat.getColorStateList(ctx, R.color.bg_white_and_medium_gray)
        binding?.increaseCredit300000Value?.backgroundTintList =
            ContextCompat.getColorStateList(ctx, R.color.bg_white_and_medium_gray)
    }

    /**
     * Matches an amount to its preset button; any other amount yields null, and then no button is
     * highlighted.
     */
    private fun getSelectedButton(value: Long?): MaterialButton? = when (value) {
        ButtonType.Button100K.value -> binding?.increaseCredit100000Value
        ButtonType.Button200K.value -> binding?.increaseCredit200000Value
        ButtonType.Button300K.value -> binding?.increaseCredit300000Value
        ButtonType.Button500K.value -> binding?.increaseCredit500000Value
        else -> null
    }

    private fun initClicks() {

        binding?.increaseCredit500000Value?.setOnClickListener { creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button500K)) }

        binding?.increaseCredit100000Value?.setOnClickListener { creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button100K)) }

        binding?.increaseCredit200000Value?.setOnClickListener { creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button200K)) }

        binding?.increaseCredit300000Value?.setOnClickListener { creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Button300K)) }

        binding?.btnBack?.setOnClickListener { fragmentNavigation?.popFragment() }

        binding?.increaseCreditPayBtn?.setOnClickListener { creditViewModel.sendIntent(CreditIntents.StartPayment(selectedValue)) }
        // Increase is refused once the next step would pass the maximum: with maximumValue
        // 5000000, selectedValue must be at most 490000 to step up.
        binding?.increaseCreditSelectedValueIncrease?.setOnClickListener {
            if ((increaseValue + selectedValue) * 10 <= maximumValue) {
                selectedValue += increaseValue
                // The new amount is written onto ButtonType.Other itself before that object is
                // sent as the selection.
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Other.apply { this.value = selectedValue }))
            }
        }
        binding?.increaseCreditSelectedValueDecrease?.setOnClickListener {
            // With minimumValue 10000, the initial selectedValue of 1000 cannot step down, because
            // (1000 - 10000) * 10 is negative.
            if ((selectedValue - increaseValue) * 10 >= minimumValue) {
                selectedValue -= increaseValue
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedButton(ButtonType.Other.apply { this.value = selectedValue }))
            }
        }
    }

    private fun initData() {
        // Only positive values from App replace the defaults; zero or negative keeps them.
        if (App.chargeCreditMinimumAmount > 0) minimumValue = App.chargeCreditMinimumAmount
        if (App.chargeCreditMaximumAmount > 0) maximumValue = App.chargeCreditMaximumAmount
    }

    private fun initView() {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // The limits are shown at full scale, not divided by 10 like the editable amount.
        binding?.increaseCreditLimitsInfo?.text =
            getString(R.string.credit_limits_info, PriceUtils.getCorrectPriceString(minimumValue), PriceUtils.getCorrectPriceString(maximumValue))

        binding?.increaseCredit500000Value?.text = PriceUtils.priceDivider(ButtonType.Button500K.value)
        binding?.increaseCredit100000Value?.text = PriceUtils.priceDivider(ButtonType.Button100K.value)
        binding?.increaseCredit200000Value?.text = PriceUtils.priceDivider(ButtonType.Button200K.value)
        binding?.increaseCredit300000Value?.text = PriceUtils.priceDivider(ButtonType.Button300K.value)
        binding?.increaseCreditSelectedValue?.setListener(this)
        // Starts at the minimum scaled down by 10, so 10000 shows as 1000; the field and
        // selectedValue are set together.
        binding?.increaseCreditSelectedValue?.setText((minimumValue / 10).toString())
        selectedValue = (minimumValue / 10).toLong()
    }

    private fun readBundle(bundle: Bundle?) {
        bundle?.run {
            // An absent or zero price sends nothing, so newInstance without a price leaves the
            // initial minimum in place.
            if (this.containsKey("price") && this.getInt("price", 0) != 0) {
                creditViewModel.sendIntent(CreditIntents.ChangeSelectedValue(ButtonType.Other, this.getInt("price", 0).toLong(), false))
            }
        }
    }

    private fun startPayment(value: Long) {
        // Checks the scaled amount against both limits: value 1000 gives 10000, which passes the
        // default minimum of 10000.
        if (minimumValue <= value * 10 && value * 10 <= maximumValue) {
            val gatewayItems = App.bankItemsForCredit
            // Payment also needs at least one gateway; only the first gateway's id goes into the
            // link.
            if (gatewayItems != null && gatewayItems.size > 0) {
                val url = INCREASE_CREDIT_URL.replace("\$gateway", gatewayItems[0].id.toString())
                    .replace("\$price", (value * 10).toString())
                // A missing userHashId puts an empty segment in the link.
                val link = url.replace("\$userHashId", userViewModel.readData("userHashId").orEmpty())
                WebViewUtils.openLinkChromeForPayment(activity, link)
                // The fragment is closed right after the browser link is opened; the early return
                // skips the error feedback below.
                fragmentNavigation?.popFragment()
                return
            }
        }
        // Reached when the amount is out of range or no gateway is available; both cases show the
        // same limits message.
        binding?.increaseCreditLimitsInfo?.setTextColor(resources.getColor(R.color.primary_teaberry))
        Toast.makeText(context, getString(R.string.credit_limits_info, PriceUtils.getCorrectPriceString(minimumValue), PriceUtils.getCorrectPriceString(maximumValue)), Toast.LENGTH_SHORT).show()
    }

    /**
     * Clearing first means only the button matching the current amount stays highlighted.
     */
    private fun updateButton(value: Long) {
        clearButton()
        val selectedButton = getSelectedButton(value)
        val ctx = context
        if (ctx != null && selectedButton != null) {
            selectedButton.backgroundTintList = ContextCompat.getColorStateList(ctx, R.color.gray)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (binding == null) {
            binding = FragmentIncreaseCreditNewBinding.inflate(inflater, container, false)
        }
        // Setup order matters: initView sets the default amount before readBundle may request the
        // passed price.
        initView()
        initClicks()
        readBundle(arguments)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callStateHandler()

    }

    fun setPayableAmount(amount: Long) {
        // The payable amount is shown at ten times the state value, the same scale as the limits.
        val correctPriceString = PriceUtils.getCorrectPriceString(amount * 10)
        binding?.increaseCreditPayableAmountValue?.setText(correctPriceString)
    }

    override fun textChanged(cleanString: String) {
        // Text that does not parse as a Long becomes 0, which still reaches the view model as a
        // change.
        val value: Long = try {
            cleanString.toLong()
        } catch (e: Exception) {
            0
        }
        selectedValue = value
        creditViewModel.sendIntent(CreditIntents.ChangeValue(value))
    }

    private fun callStateHandler() {
        // Collects uiState through the shared lifecycle-aware helper; states not matched below are
        // ignored.
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) { states ->
            when (states) {
                is CreditStates.Pause -> {
                    logD("create pause state after on click item because viewLifeCycle reStart")
                }

                is CreditStates.UpdateSelectedButton -> {
                    updateIncreaseValue(states.button)
                }
                is CreditStates.UpdateValue -> {
                    setPayableAmount(states.value)
                    updateButton(states.value)
                }
                is CreditStates.StartPayment -> {
                    startPayment(states.value)
                }
                else -> {}
            }
        }
    }

    /**
     * Writes the button's value into the amount field, whose listener is this fragment.
     */
    private fun updateIncreaseValue(button: ButtonType) {
        binding?.increaseCreditSelectedValue?.setText(button.value.toString())
    }

    companion object {

        private const val INCREASE_CREDIT_URL = "https://api.shop.example/payment/credit/\$gateway/do/\$price/\$userHashId?callback=account/credit/payment/result/app"

        /**
         * Both parameters are ignored; the empty bundle holds no price.
         */
        fun newInstance(param1: String?, param2: String?) = IncreaseCreditFragment().apply { arguments = Bundle() }

        fun newInstance(price: Int) = IncreaseCreditFragment().apply {
            arguments = Bundle().apply { putInt("price", price) }
        }
    }
}
