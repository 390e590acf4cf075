/*
 * Collects a vendor name, an identifier, a city and ticks on a row of rule checkboxes, then sends
 * them as a CreateVendorInput through CreateVendorViewModel. Every edit, city pick or tick runs
 * validateFields, which pushes one enabled flag into the view model. That flag is collected back
 * into the create button's enabled state, and a progress LiveData swaps the button for a loader.
 * On success it sets signupJourneyViewModel.vendorCreated and asks the host CreateVendorActivity
 * to move to VENDOR_CREATED, and later taps only navigate. Back, from toolbar or system, opens a
 * confirm sheet that leaves for AuthActivity.
 */
package ir.bratera.bratera.createvendor.presentation

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.checkbox.MaterialCheckBox
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.AuthActivity
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.mvi.exception.DomainErrorHolder
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.createvendor.CreateVendorActivity
import ir.bratera.bratera.data.model.userinput.CreateVendorInput
import ir.bratera.bratera.databinding.BottomSheetCloseAgreementBinding
import ir.bratera.bratera.databinding.BottomSheetVendorNameHintsBinding
import ir.bratera.bratera.databinding.FragmentCreateVendorBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.misc.RegexValidator
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import ir.bratera.bratera.signupjourney.presention.vm.SignupJourneyViewModel
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.uikit.cityselector.ui.CitySelector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class CreateVendorFragment : Hilt_CreateVendorFragment<FragmentCreateVendorBinding>() {

    /**
     * Set only in the city selector callback; while null, validation fails and the input would
     * carry a null cityId.
     */
    private var selectedCity: CityModel? = null
    /**
     * Fragment-scoped delegate; its vendorCreated flag decides whether a button tap sends a
     * request or only navigates.
     */
    private val signupJourneyViewModel: SignupJourneyViewModel by viewModels()
    /**
     * Resolved through the Koin delegate, unlike the view model above.
     */
    private val viewModel: CreateVendorViewModel by viewModel()
    /**
     * Holds one entry per checkbox built in initRules, at the same index as its rule; an entry
     * flips only through that checkbox's listener.
     */
    private val rulesCheckedValues: MutableList<Boolean> by lazy {
        mutableListOf()
    }

    override fun bindView(inflater: LayoutInflater, viewGroup: ViewGroup?): FragmentCreateVendorBinding {
        return FragmentCreateVendorBinding.inflate(inflater, viewGroup, false)
    }


    /**
     * Validation errors are scanned first: each entry with code 2 whose message contains
     * "password" starts ResetPasswordActivity, once per matching entry. Every exception, of any
     * kind, then reaches handleApiExceptionWithSnackBar.
     */
    fun handleException(exception: Exception) {
        if (exception is DomainErrorHolder.Validation) {
            exception.errorList.forEach { (code, msg) ->
                if (msg.contains("password") && code == 2) {
                    if (activity != null) {
                        startActivity(Intent(activity, ResetPasswordActivity::class.java))
                    }
                }
            }
        }
        handleApiExceptionWithSnackBar(exception)
    }

    private fun createVendor(createVendorInput: CreateVendorInput) {
        // Observed with the view lifecycle; the `!!` below relies on hasException() being true
        // only when exception is set.
        viewModel.createVendor(createVendorInput).observe(viewLifecycleOwner) {
            if (!it.hasException()) {
                // Setting the flag before navigating means a later tap on this screen skips
                // creation and goes straight to the next step.
                signupJourneyViewModel.vendorCreated = true
                gotoNextStep()
            } else {
                handleException(it.exception!!)
            }
        }
    }

    /**
     * The safe cast makes this a no-op when the fragment is hosted by any other activity.
     */
    private fun gotoNextStep() {
        (activity as? CreateVendorActivity)?.goToStep(CreateVendorActivity.CreateVendorStep.VENDOR_CREATED, null)
    }

    private fun handleActions() {

        // Toolbar back takes the same path as system back, so both show the close-agreement sheet.
        binding.toolbar.setBackAction(object: DesignSystemToolbarView.BackAction {
            override fun action() {
                shouldHandleBackPress()
            }
        })

        binding.textChooseVendorNameHint.setOnClickListener {
            // The hint sheet is shown only while the fragment has a view.
            view?.context?.let {
                val bottomSheetView = BottomSheetVendorNameHintsBinding.inflate(layoutInflater)
                val bottomSheetDialog =
                    CustomBottomSheet(bottomSheetView)
                bottomSheetView.run {
                    imageClose.setOnClickListener { bottomSheetDialog.dismiss() }
                    buttonOk.setOnClickListener { bottomSheetDialog.dismiss() }
                }
                bottomSheetDialog.show(childFragmentManager, null)
                // The event is logged only when a trackers view model is returned.
                getTrackersViewModel()?.logEventAction("showVendorNameHintButtonClick")
            }
        }

        binding.citySelectorField.setOnClickListener {
            showCitySelector()
        }

        binding.buttonCreateVendor.setOnClickListener {
            if (!signupJourneyViewModel.vendorCreated) {
                // trim { it <= ' ' } strips spaces and control characters at both ends, so "
                // Shop\t" becomes "Shop"; the identifier is also lowercased, so " MyShop " becomes
                // "myshop".
                val vendorName = binding.edittextVendorName.text.trim { it <= ' ' }.toString()
                val vendorIdentifier =
                    binding.edittextVendorUsername.text.trim { it <= ' ' }.toString().lowercase()
                val cityId = selectedCity?.id?.toString()
                // True only when every checkbox, the terms checkbox included, is ticked;
                // validateFields applies the same test.
                val acceptRules = rulesCheckedValues.all { it }
                val vendorInput = CreateVendorInput(
                    vendorName,
                    vendorIdentifier,
                    cityId,
                    acceptRules
                )
                createVendor(vendorInput)
            }else{
                gotoNextStep()
            }
        }
    }

    private fun initRules() {
        // Cleared first so that the indexes refilled below match the checkboxes added in this
        // pass.
        rulesCheckedValues.clear()
        context?.let { context ->
            // The trailing empty entry becomes the terms-of-use checkbox
            val rules = viewModel.getCheckableRules().toMutableList().apply { add("") }
            // Each iteration adds both the checkbox and its list entry, so index points to that
            // checkbox's own entry.
            rules.forEachIndexed { index, rule ->
                val layRules = binding.layRules
                MaterialCheckBox(context).apply {
                    // Rule strings are parsed as HTML, so any markup in them is shown as styled
                    // text.
                    text = Html.fromHtml(rule)
                    textColor(R.color.blackP)
                    setTypeface(this.typeface, Typeface.BOLD)
                    buttonTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.vendorP))
                    val lp = LinearLayoutCompat.LayoutParams(
                        LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                        LinearLayoutCompat.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 32
                    }
                    setPadding(0, 0, 12, 0)
                    layoutParams = lp
                    // Added before the listener is attached, so rulesCheckedValues[index] exists
                    // by the time any tick arrives.
                    rulesCheckedValues.add(false)
                    setOnCheckedChangeListener { _, isChecked ->
                        rulesCheckedValues[index] = isChecked
                        // Every toggle reruns the full validation, so unticking any box disables
                        // the button again.
                        validateFields()
                    }
                    // The last index is the empty entry appended above, so its text is replaced by
                    // the terms-of-use label.
                    if (index == rules.lastIndex){
                        // expandTemplate puts the SpannableString built in run in place of ^1, so
                        // the label reads part 1 (blue), a space, then part 2.
                        text = TextUtils.expandTemplate("^1 " + getString(R.string.title_accept_vendor_rules_checkable_part_2), object : ClickableSpan() {
                            override fun onClick(view: View) {
                                // Drops the checkbox's pending click, so tapping the link opens
                                // the page without also toggling the box.
                                view.cancelPendingInputEvents()
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.term_of_use_url))))
                            }

                            override fun updateDrawState(ds: TextPaint) {
                                super.updateDrawState(ds)
                                // The link keeps its blue colour but is drawn without an
                                // underline.
                                ds.isUnderlineText = false
                                ds.color = ContextCompat.getColor(context, R.color.blueP)
                            }
                        }.run {
                            SpannableString(getString(R.string.title_accept_vendor_rules_checkable_part_1)).apply {
                                // Part 1 is blue over its whole length, but the clickable span
                                // starts at index 2, so for a length of 20 only characters 2 to 19
                                // open the link.
                                setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.blueP)),
                                    0,
                                    length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                setSpan(this@run, 2, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        })

                    }
                    // LinkMovementMethod lets a ClickableSpan receive taps; it is set on every
                    // checkbox, though only the last one has a link.
                    movementMethod = LinkMovementMethod.getInstance()
                    layRules.addView(this)
                }
            }
        }

    }

    /**
     * Both text fields revalidate only in afterTextChanged; the other two callbacks are left
     * empty.
     */
    private fun initValidationOnFiledTextChanged() {
        binding.run {
            edittextVendorName.addChangeListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }

            })

            edittextVendorUsername.addChangeListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    validateFields()
                }

            })
        }
    }

    private fun showCitySelector() {
        val citySelector = CitySelector()
        citySelector.setOnCitySelectedListener { city ->
            selectedCity = city
            binding.citySelectorField.setSelectedCity(city)
            validateFields()
        }
        citySelector.show(childFragmentManager, null)
    }

    private fun showCloseAgreementBottomSheet() {
        val bottomSheetView = BottomSheetCloseAgreementBinding.inflate(layoutInflater)
        val bottomSheetDialog = CustomBottomSheet(bottomSheetView)
        bottomSheetView.run {
            buttonCancel.setOnClickListener { bottomSheetDialog.dismiss() }

            buttonOk.setOnClickListener {
                bottomSheetDialog.dismiss()
                (activity as? CreateVendorActivity)?.apply {
                    // Starting AuthActivity and then finishing CreateVendorActivity leaves the
                    // vendor flow completely.
                    startActivity(Intent(this, AuthActivity::class.java))
                    finish()
                }
            }

        }
        bottomSheetDialog.show(childFragmentManager, null)
    }

    /**
     * Each of the four checks appends one Boolean to mutableList, and the button is enabled only
     * if all four are true. Only the identifier shows error text; a failing name, city or rules
     * check just disables the button.
     */
    private fun validateFields() {
        var vendorNameValid = true
        var vendorIdentifierValid = true
        var cityValid = true
        val checkRulesValid: Boolean

        binding.run {
            val mutableList = mutableListOf<Boolean>()
            when {
                // The name is only required to be non-empty; it is trimmed here as when sent, so
                // spaces alone fail.
                edittextVendorName.text.trim { it <= ' ' }.isEmpty() -> {
                    vendorNameValid = false
                    mutableList.add(vendorNameValid)
                }

                else -> {
                    mutableList.add(vendorNameValid)
                }
            }

            // Trimmed here with default whitespace rules and not lowercased, so the regex sees the
            // case exactly as typed.
            val vendorIdentifier = edittextVendorUsername.text.trim().toString()

            when {

                // An empty identifier fails without setting any error text.
                vendorIdentifier.isEmpty() -> {
                    vendorIdentifierValid = false
                    mutableList.add(vendorIdentifierValid)
                }

                // At least four characters are needed: "abc" gets the too-short error, while
                // "abcd" goes on to the regex check.
                vendorIdentifier.length <= 3 -> {
                    edittextVendorUsername.stateError(getString(R.string.err_vendor_identifier_too_short))
                    vendorIdentifierValid = false
                    mutableList.add(vendorIdentifierValid)
                }

                !RegexValidator.isVendorIdentifierValid(vendorIdentifier) -> {
                    edittextVendorUsername.stateError(
                        getString(
                            R.string.err_vendor_identifier_contains_illegal_characters
                        )
                    )
                    vendorIdentifierValid = false
                    mutableList.add(vendorIdentifierValid)
                }

                else -> {
                    // A passing identifier resets the field to its unfocused look, which clears an
                    // error set by an earlier check.
                    edittextVendorUsername.stateUnfocused()
                    mutableList.add(vendorIdentifierValid)
                }
            }

            when {
                selectedCity == null -> {
                    cityValid = false
                    mutableList.add(cityValid)
                }

                else -> {
                    mutableList.add(cityValid)
                }
            }

            // Same all-ticked rule that sets acceptRules when the vendor is created.
            checkRulesValid = rulesCheckedValues.all { it }
            when {
                checkRulesValid -> {
                    mutableList.add(checkRulesValid)
                }

                else -> {
                    mutableList.add(checkRulesValid)
                }
            }

            when{
                // For example, name, identifier and city valid but one box unticked gives [true,
                // true, true, false], which disables the button.
                mutableList.all { validField -> validField } -> {
                    viewModel.enableCreateVendorButton(true)
                }

                else -> {
                    viewModel.enableCreateVendorButton(false)
                }
            }

        }
    }

    /**
     * The button collector starts first so it can pick up the flags that later validation sends;
     * initRules fills rulesCheckedValues before any listener can call validateFields.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCreateVendorButtonStatus()
        initRules()
        handleActions()
        initValidationOnFiledTextChanged()
        listenToToggleProgressBarEvent()
    }

    private fun initCreateVendorButtonStatus() {
        // Collection is tied to the view's lifecycle scope and stops when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isCreateVendorButtonEnabled.collectLatest { enabled ->
                binding.buttonCreateVendor.isEnabled = enabled
            }
        }
    }

    private fun listenToToggleProgressBarEvent() {
        viewModel.toggleProgressBarEvent.observe(viewLifecycleOwner) {
            binding.run {
                // The comparison with true treats a null value the same as false.
                if (it == true) {
                    buttonCreateVendor.invisible()
                    loadingCreateVendor.visible()
                } else {
                    buttonCreateVendor.visible()
                    loadingCreateVendor.gone()
                }
            }
        }
    }

    /**
     * Every back press opens the confirmation sheet, and false is always returned.
     */
    override fun shouldHandleBackPress(): Boolean {
        showCloseAgreementBottomSheet()
        return false
    }

}
