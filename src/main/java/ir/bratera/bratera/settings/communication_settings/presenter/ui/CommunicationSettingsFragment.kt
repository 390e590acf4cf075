/*
 * Shows and edits a vendor's contact details: owner and vendor mobile numbers, a secondary phone,
 * province, city, postal address and postal code. Loading runs as a chain. The vendor settings
 * arrive first, then the province list, and each province selection fetches that province's
 * cities. The first city list triggers loadSettings, which fills the fields and picks the saved
 * province and city. Saving validates the form, builds a CommunicationSettings from the widgets
 * and passes it to the view model, whose result is observed from onCreate. The fields
 * communicationSettings, requestedCityId, settingsLoaded and contentModified carry state between
 * these callbacks.
 */
package ir.bratera.bratera.settings.communication_settings.presenter.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.presentation.ui.AuthenticationSettingsFragment
import ir.bratera.bratera.changeNumber.presentation.ui.ChangeNumberContainerFragment
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.getEmptyAsNull
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentCommunicationSettingsBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.settings.communication_settings.domain.model.CommunicationSettings
import ir.bratera.bratera.settings.communication_settings.presenter.vm.CommunicationSettingsViewModel
import ir.bratera.bratera.signupjourney.presention.widget.enable
import ir.bratera.bratera.signupjourney.presention.widget.getPhoneNumber
import ir.bratera.bratera.signupjourney.presention.widget.inactiveWithHint
import ir.bratera.bratera.signupjourney.presention.widget.setChangeText
import ir.bratera.bratera.signupjourney.presention.widget.setClick
import ir.bratera.bratera.signupjourney.presention.widget.setHint
import ir.bratera.bratera.signupjourney.presention.widget.setPhoneNumber
import ir.bratera.bratera.signupjourney.presention.widget.setTitle
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CitySpinnerAdapter
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.ProvinceSpinnerAdapter
import ir.bratera.bratera.view.widget.FixedBrateraEditText
import ir.bratera.bratera.viewmodel.LiveChatViewModel

/**
 * Hilt's plugin form: the generated Hilt_CommunicationSettingsFragment extends
 * RefactorBaseFragment, so the base fragment's binding, toast, error and mainViewModel helpers
 * come through it.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class CommunicationSettingsFragment : Hilt_CommunicationSettingsFragment<FragmentCommunicationSettingsBinding>() {
    /**
     * Both adapters stay null until their lists arrive, so lookups on them use safe calls.
     */
    private var provincesAdapter: ProvinceSpinnerAdapter? = null
    private var citiesAdapter: CitySpinnerAdapter? = null
    private val viewModel by viewModels<CommunicationSettingsViewModel>()
    private val liveChatViewModel by viewModels<LiveChatViewModel>()
    /**
     * Holds the settings loaded from the server; it is replaced by savedData after a successful
     * save, and its vendorPhoneNumber is updated when the number is changed.
     */
    private var communicationSettings: CommunicationSettings? = null
    /**
     * Set to true by the text watchers and reset to false after a successful save.
     */
    private var contentModified = false
    /**
     * Guards loadSettings so the fields are filled from the server only on the first city list
     * after each view creation.
     */
    private var settingsLoaded = false
    /**
     * City to select whenever a city list arrives; set from the loaded settings in loadSettings.
     */
    private var requestedCityId: String? = null

    companion object {
        private const val KEY_COMMUNICATION_SETTINGS = "communicationSettings"
        fun newInstance() = CommunicationSettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate with the fragment as owner, so one observer serves every save
        // made during the fragment's life.
        viewModel.saveVendorSettingsLiveData.observe(this, CustomObserver(object : CustomObserver.ResultListener<Boolean> {
            override fun onSuccess(result: Boolean?) {
                hideProgressDialog()
                showToast(R.string.msg_vendor_edited)
                setContentModified(false)
                // Takes a fresh snapshot of what was just saved into communicationSettings.
                savedData()
            }

            override fun onException(exception: Exception) {
                hideProgressDialog()
                handleApiException(exception)
            }
        }))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // retainInstance keeps the fields above across configuration changes.
        retainInstance = true
        // Reset per view, so a recreated view fills its new widgets from the settings again.
        settingsLoaded = false
        setupToolbar()
        // Loading starts only while the fragment is attached to an activity.
        activity?.let {
            initData()
        }
    }

    private fun initData() {
        getVendorInfo()
    }


    /**
     * Called only after vendor settings load, so the save button and the spinner rows do nothing
     * before that.
     */
    private fun setupViewClicks() {
        binding.saveButton.setOnClickListener {
            if (areCommunicationSettingsValid()) {
                onSaveVendorSettingsButtonClick()
            }
        }
        // Tapping anywhere on the container row opens the spinner's dropdown.
        binding.rlProvincesContainer.setOnClickListener {
            binding.spProvinces.performClick()
        }
        binding.rlCitiesContainer.setOnClickListener {
            binding.spCities.performClick()
        }
    }

    private fun onSaveVendorSettingsButtonClick() {
        // A null result means the view is gone or a spinner has no selection; the user then gets a
        // generic error toast and nothing is sent.
        val settings = getCommunicationSettings()
        if (settings != null) {
            showProgressDialog()
            viewModel.onSaveButtonClick(settings)
        } else {
            showToast(R.string.unknown_error)
        }
    }

    /**
     * Works like getCommunicationSettings but stores the result. If either spinner has no
     * selection, the previous communicationSettings is kept. Focus is cleared in both cases.
     */
    fun savedData() {
        val selectedProvince = binding.spProvinces.selectedItem
        if (selectedProvince != null) {
            val selectedCity = binding.spCities.selectedItem
            if (selectedCity != null) {
                communicationSettings =
                    CommunicationSettings(
                        binding.vVendorOwnerPhoneNumber.getPhoneNumber(),
                        binding.vVendorPhoneNumber.getPhoneNumber(),
                        binding.fbetSecondaryTel.getText(),
                        (selectedProvince as ProvinceModel).id.toString(),
                        (selectedCity as CityModel).id.toString(),
                        binding.etPostalAddress.text.toString().trim { it <= ' ' },
                        binding.etPostalCode.text.toString().trim { it <= ' ' }
                    )
            }
        }
        clearFocus()
    }

    /**
     * Builds settings from the current widget values, or returns null when there is no view or no
     * province or city selected. The selected items are cast to ProvinceModel and CityModel,
     * matching the adapters set in getProvinces and getCities.
     */
    fun getCommunicationSettings(): CommunicationSettings? {
        if (view == null) return null // View is not created yet
        val selectedProvince = binding.spProvinces.selectedItem ?: return null
        val selectedCity = binding.spCities.selectedItem ?: return null
        return CommunicationSettings(binding.vVendorOwnerPhoneNumber.getPhoneNumber(), binding.vVendorPhoneNumber.getPhoneNumber(),
            binding.fbetSecondaryTel.getText(),
            (selectedProvince as ProvinceModel).id.toString(),
            (selectedCity as CityModel).id.toString(),
            binding.etPostalAddress.text.toString().trim { it <= ' ' },
            binding.etPostalCode.text.toString().trim { it <= ' ' }
        )
    }

    private fun showProgressDialog() {
        binding.saveProgressBar.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the button's space in the layout while the progress bar
        // shows.
        binding.saveButton.visibility = View.INVISIBLE
        binding.saveButtonCardView.visibility = View.INVISIBLE
    }

    private fun hideProgressDialog() {
        binding.saveProgressBar.visibility = View.INVISIBLE
        binding.saveButton.visibility = View.VISIBLE
        binding.saveButtonCardView.visibility = View.VISIBLE
    }

    fun progressDialogVisibility(needVisible: Boolean) {
        if (needVisible) {
            showProgressDialog()
        } else {
            hideProgressDialog()
        }
    }

    /**
     * Attached from loadSettings. Any edit of the secondary phone, postal address or postal code
     * marks the form as modified; the phone widgets and spinners are not watched.
     */
    private fun watchEditTextsForContentChange() {
        val onTextChange = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                contentModified = true
            }
        }
        binding.fbetSecondaryTel.setOnTextChangeListener(object : FixedBrateraEditText.OnTextChangeListener {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: String, length: Int) {
                contentModified = true
            }
        })
        binding.etPostalAddress.addTextChangedListener(onTextChange)
        binding.etPostalCode.addTextChangedListener(onTextChange)
    }

    /**
     * Checks run in order and stop at the first failure, which shows its error on that field. The
     * secondary phone must be non-empty and differ from the owner's mobile, and the postal address
     * must be non-blank after trimming. The postal code is not checked.
     */
    private fun areCommunicationSettingsValid(): Boolean {
        if (binding.fbetSecondaryTel.getText().isEmpty()) {
            val errorMsg = resources.getString(R.string.err_enter_secondary_phone_number)
            setSecondaryPhoneNumberError(errorMsg)
            return false
        }
        if (binding.vVendorOwnerPhoneNumber.getPhoneNumber() == binding.fbetSecondaryTel.getText()) {
            val errorMsg = resources.getString(R.string.err_secondary_phone_number_cannot_be_the_same_as_mobile_number)
            setSecondaryPhoneNumberError(errorMsg)
            return false
        }
        if (binding.etPostalAddress.text.toString().trim { it <= ' ' }.isEmpty()) {
            val errorMsg = resources.getString(R.string.err_enter_postal_address)
            setPostalAddressError(errorMsg)
            return false
        }
        return true
    }

    /**
     * Each call observes a new LiveData for the given province and replaces the city adapter with
     * the result.
     */
    private fun getCities(provinceId: Int) {
        viewModel.getCities(provinceId).observe(this, CustomObserver(object : CustomObserver.ResultListener<List<CityModel>> {
            override fun onSuccess(result: List<CityModel>?) {
                activity?.let { fragmentActivity ->
                    result?.let {
                        citiesAdapter = CitySpinnerAdapter(fragmentActivity, it)
                        binding.spCities.adapter = citiesAdapter
                        // The first city list comes from the default province selection.
                        // loadSettings then selects the saved province, which fires onItemSelected
                        // and calls getCities again for that province.
                        if (!settingsLoaded) {
                            loadSettings()
                            settingsLoaded = true
                        }
                        // Applied on every city list, so once the saved province's cities arrive,
                        // the saved city is selected. When getCityPosition gives null, the spinner
                        // keeps its default selection.
                        citiesAdapter?.getCityPosition(requestedCityId)?.let {
                            binding.spCities.setSelection(it)
                        }
                    }
                }
            }

            override fun onException(exception: Exception) {
                // Failing to fetch cities closes the whole activity, not just this fragment.
                activity?.let {
                    Utils.showCustomToast(it, R.string.err_fetching_cities_failed)
                    it.finish()
                }
            }
        }))
    }

    private fun getProvinces() {
        viewModel.getProvinces().observe(this, CustomObserver(object : CustomObserver.ResultListener<List<ProvinceModel>> {
            override fun onSuccess(result: List<ProvinceModel>?) {
                activity?.let { fragmentActivity ->
                    result?.let {
                        // Setting the adapter makes the spinner select its first item, which fires
                        // the listener from setupProvincesSpinner and starts getCities.
                        provincesAdapter = ProvinceSpinnerAdapter(fragmentActivity, it.toMutableList())
                        binding.spProvinces.adapter = provincesAdapter
                    }
                }
            }

            override fun onException(exception: Exception) {
                activity?.let {
                    Utils.showCustomToast(it, R.string.err_fetching_provinces_failed)
                    it.finish()
                }
            }
        }))
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        // Hidden again on both success and failure.
        progressDialogVisibility(true)
        viewModel.getVendorSettings().observe(this, CustomObserver(object : CustomObserver.ResultListener<CommunicationSettings> {
            override fun onSuccess(result: CommunicationSettings?) {
                progressDialogVisibility(false)
                // With a null result only the progress is hidden; no clicks, spinners or live chat
                // are set up.
                result?.let {
                    communicationSettings = it
                    setupPhoneNumbers()
                    setupViewClicks()
                    // The listener must be in place before getProvinces sets the adapter, or the
                    // first selection would not fetch cities.
                    setupProvincesSpinner()
                    getProvinces()
                    setupLiveChat()
                }
            }

            override fun onException(exception: Exception) {
                progressDialogVisibility(false)
                handleApiException(exception)
            }
        }))
    }

    private fun loadSettings() {
        communicationSettings?.let { settings ->
            binding.apply {
                // Selecting the saved province here is what fires the second getCities for that
                // province; when the province is not found the spinner stays on its current item.
                provincesAdapter?.getProvincePosition(settings.provinceId)?.let {
                    spProvinces.setSelection(it)
                }
                vVendorOwnerPhoneNumber.setPhoneNumber(settings.userMobile ?: "")
                vVendorPhoneNumber.setPhoneNumber(settings.vendorPhoneNumber ?: "")
                fbetSecondaryTel.setText(settings.secondaryPhoneNumber ?: "")
                requestedCityId = settings.cityId
                etPostalAddress.setText(settings.postalAddress)
                etPostalCode.setText(settings.postalCode?.getEmptyAsNull())
                // Watchers are attached only after the fields are filled, so filling them here
                // does not set contentModified. loadSettings runs once per view, so the watchers
                // are added once.
                watchEditTextsForContentChange()
            }
        }
    }

    private fun scrollToView(v: View) {
        // Posted to the scroll view's queue so the scroll runs after the current pass, once v.top
        // has its laid-out value.
        binding.scrollView.post { binding.scrollView.scrollTo(0, v.top) }
    }

    fun setSecondaryPhoneNumberError(errorMsg: String) {
        binding.fbetSecondaryTel.setStatusError(errorMsg)
        scrollToView(binding.fbetSecondaryTel)
        // The error is shown and the view scrolled to before focus is requested.
        binding.fbetSecondaryTel.plzRequestFocus()
    }

    fun setPostalAddressError(errorMsg: String) {
        binding.etPostalAddress.error = errorMsg
        // Scrolls to the tvPostalAddress view rather than to the edit text itself.
        scrollToView(binding.tvPostalAddress)
        binding.etPostalAddress.requestFocus()
    }

    private fun setupPhoneNumbers() {
        binding.vVendorOwnerPhoneNumber.setTitle(resources.getString(R.string.vendor_owner_mobile_number))
        binding.vVendorOwnerPhoneNumber.setHint(resources.getString(R.string.vendor_owner_mobile_number_hint))
        // The owner's mobile is display-only, while the vendor number below gets a change action.
        binding.vVendorOwnerPhoneNumber.inactiveWithHint()
        binding.vVendorPhoneNumber.setTitle(resources.getString(R.string.vendor_mobile_number))
        binding.vVendorPhoneNumber.setHint(resources.getString(R.string.vendor_mobile_number_hint))
        binding.vVendorPhoneNumber.setChangeText(resources.getString(R.string.change_vendor_phone_number))
        // A changed number updates both the stored settings and the widget, but does not set
        // contentModified.
        binding.vVendorPhoneNumber.setClick {
            showChangeVendorMobileFragment(object : AuthenticationSettingsFragment.ChangeNumberCallBack {
                override fun phoneChanged(phoneNumber: String?) {
                    communicationSettings?.vendorPhoneNumber = phoneNumber
                    binding.vVendorPhoneNumber.setPhoneNumber(phoneNumber ?: "")
                }
            })
        }
        binding.vVendorPhoneNumber.enable()
    }

    /**
     * Pushes a ChangeNumberContainerFragment through mainViewModel. When it finishes, a non-null
     * number is passed to the callback, and the fragment is popped whether or not a number came
     * back.
     */
    fun showChangeVendorMobileFragment(changeNumberCallBack: AuthenticationSettingsFragment.ChangeNumberCallBack) {
        val changeNumberFragment = ChangeNumberContainerFragment(object : ChangeNumberContainerFragment.ChangeNumberContainerCallback {
            override fun finishFragment(phoneNumber: String?) {
                phoneNumber?.let {
                    changeNumberCallBack.phoneChanged(it)
                }
                hideChangeNumberFragment()
            }
        })
        // If mainViewModel is null, nothing is shown and the callback never runs.
        mainViewModel?.pushFragment(changeNumberFragment)
    }

    fun hideChangeNumberFragment() {
        mainViewModel?.popFragment()
    }

    private fun setupToolbar() {
        binding.toolbarCommunicationSettings.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                // Back pops this fragment through mainViewModel without checking contentModified.
                mainViewModel?.popFragment()
            }
        })
    }

    private fun setupProvincesSpinner() {
        binding.spProvinces.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Reads selectedItem rather than position and acts only when it is a
                // ProvinceModel.
                binding.spProvinces.selectedItem?.let { provinceSelected ->
                    if (provinceSelected is ProvinceModel) {
                        getCities(provinceSelected.id)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setContentModified(contentModified: Boolean) {
        this.contentModified = contentModified
    }

    /**
     * Inflated without attaching to the container; the base fragment handles attachment.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) = FragmentCommunicationSettingsBinding.inflate(inflater, container, false)
    override fun showBottomNavigation(): Boolean = false
    private fun clearFocus() {
        binding.layoutCommunicationSettings.clearFocus()
    }

    /**
     * The floating box and its spacer are shown or hidden together, based on needShowLiveChatFab.
     */
    private fun setupLiveChat() {
        setupLiveChatChanges()
        if (liveChatViewModel.needShowLiveChatFab()) {
            binding.liveChatFloatBoxCommunicationSettings.visible()
            showSpaceLiveChatFloatBox()
        } else {
            binding.liveChatFloatBoxCommunicationSettings.gone()
            hideSpaceLiveChatFloatBox()
        }
    }

    private fun setupLiveChatChanges() {
        if (liveChatViewModel.needShowLiveChatFab()) {
            // setPadding takes pixels, so this adds 30 px at the bottom. Padding is only added and
            // never removed here.
            binding.layoutCommunicationSettings.setPadding(0, 0, 0, 30)
        }
    }

    fun hideSpaceLiveChatFloatBox() {
        binding.spaceCommunicationSettingsLiveChatFloatBox.setVisibility(View.GONE)
    }

    fun showSpaceLiveChatFloatBox() {
        binding.spaceCommunicationSettingsLiveChatFloatBox.setVisibility(View.VISIBLE)
    }
}
