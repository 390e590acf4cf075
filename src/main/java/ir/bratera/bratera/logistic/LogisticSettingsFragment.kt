/*
 * Fragment where a vendor edits logistics settings: whether goods ship country-wide or only to
 * chosen cities, and which shipping methods are offered. onViewCreated wires the views, then
 * collects viewModel.uiState in renderState. The Idle state loads the vendor's LogisticsSettings,
 * which in turn requests the shipping methods, and the loaded state builds the method list and
 * fills the area chips. Saving takes two steps: after validation the selected methods are sent,
 * and only when that succeeds are the settings with the screen's areas sent. A guided tour runs in
 * order, send type first and then free shipping, guarded by holdOnShowCase so only one prompt is
 * pending at a time.
 */
package ir.bratera.bratera.logistic

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.model.entity.ShippingArea
import ir.bratera.bratera.data.model.vendorsettings.LogisticsSettings
import ir.bratera.bratera.databinding.FragmentLogisticsSettingsBinding
import ir.bratera.bratera.freeshipping.settings.presentation.FreeShippingFragment
import ir.bratera.bratera.freeshipping.settings.presentation.model.FreeShippingInitialModel
import ir.bratera.bratera.logistic.shipping_method.ui.intent.ShippingMethodUiIntent
import ir.bratera.bratera.logistic.shipping_method.ui.model.DefaultShippingMethodEnum
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod
import ir.bratera.bratera.logistic.shipping_method.ui.state.ShippingMethodUiState
import ir.bratera.bratera.logistic.shippingareas.ShippingAreasActivity
import ir.bratera.bratera.logistic.shippingareaselector.ShippingAreasAdapter
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.showcase.ShowCaseHelper
import ir.bratera.bratera.viewmodel.LiveChatViewModel
import ir.bratera.bratera.viewmodel.ShowCaseViewModel
import ir.bratera.bratera.viewmodel.TrackersViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class LogisticSettingsFragment : Hilt_LogisticSettingsFragment<FragmentLogisticsSettingsBinding>(),
    ShippingMethodListAdapter.ShippingMethodListListener {

    private val viewModel: LogisticSettingsViewModel by viewModels()
    /**
     * Vendor settings from getVendorInfo. It stays null until that call succeeds with data, and
     * while null both loadSettings and saveSettings do nothing.
     */
    private var logisticsSettings: LogisticsSettings? = null
    /**
     * Created in setupShippingAreasRecyclerView before any state is collected, so setShippingAreas
     * and onActivityResult find it set.
     */
    private var shippingAreasAdapter: ShippingAreasAdapter? = null
    /**
     * View reported by the shipping method adapter through onOrderCheckShowCase. It is the target
     * of the send-type tour, and checkNeedShowCase waits while it is null.
     */
    private var viewSettingSendType: View? = null
    private val liveChatViewModel: LiveChatViewModel by viewModels()
    private val trackersViewModel: TrackersViewModel by viewModels()
    /**
     * Replaced by a new adapter on each ShippingMethodsLoaded. While it is null, validation passes
     * and saveShippingMethods sends nothing.
     */
    var shippingMethodListAdapter: ShippingMethodListAdapter? = null
    /**
     * Assigned in onCreate, which runs before onViewCreated, loadSettings and any tour method read
     * it.
     */
    private lateinit var showCaseViewModel: ShowCaseViewModel
    /**
     * True from the start of a tour prompt until its finish or dismiss callback, so
     * checkNeedShowCase cannot start a second, overlapping prompt.
     */
    private var holdOnShowCase = false

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentLogisticsSettingsBinding =
        FragmentLogisticsSettingsBinding.inflate(inflater, container, false)

    companion object {

        // Matched in onActivityResult to recognise a result coming back from
        // ShippingAreasActivity.
        private const val ADD_SHIPPING_AREA_REQUEST_CODE = 3938

        fun newInstance(): LogisticSettingsFragment = LogisticSettingsFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCaseViewModel = ViewModelProvider(this)[ShowCaseViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters and layout managers are set up before renderState starts collecting, because
        // the state handlers write into them.
        setupShippingAreaSelectorViews()
        setupShippingAreaSelectorRadioButtons()
        setupShippingAreasRecyclerView()
        setupShippingMethodsRecyclerView()
        setupToolbar()
        // At this point the method list usually has not reported its view, so the send-type tour
        // returns early and waits for onOrderCheckShowCase. The free-shipping tour can start here
        // when the send-type one is no longer needed.
        checkNeedShowCase()
        renderState()
        trackersViewModel?.logEventWithID("shipping_settings_opened", viewModel.vendorId)
    }

    override fun onPause() {
        super.onPause()
        // Pause has an empty branch in renderState. If the flow replays its latest value when the
        // view comes back, it then does nothing instead of repeating a reload or a save toast.
        viewModel.updateState(ShippingMethodUiState.Pause)
    }

    private fun setupToolbar() {
        binding.toolbarLogisticsSettings.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                mainViewModel?.popFragment()
            }
        })
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getVendorInfo() {
        // The vendor load reuses the save indicator, so the save button is hidden until the
        // settings arrive.
        progressDialogVisibility(true)
        viewModel.getVendorSettings().observe(this, CustomObserver(object :
            CustomObserver.ResultListener<LogisticsSettings> {
            override fun onException(e: Exception) {
                progressDialogVisibility(false)
                handleApiException(e)
            }

            override fun onSuccess(data: LogisticsSettings?) {
                progressDialogVisibility(false)
                // When data is null, the progress indicator is hidden but no views are set up and
                // no methods are requested. The shipping method list arrives later, through the
                // ShippingMethodsLoaded state.
                if (data != null) {
                    logisticsSettings = data
                    getShippingMethods()
                    setupViews()
                    setupLiveChat()
                }

            }
        }))
    }

    private fun renderState() {
        // Each state is handled on its own. Loading states show an indicator, and error states
        // hide it and pass the exception to handleApiException.
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            when (state) {
                ShippingMethodUiState.Idle -> {
                    // The initial state starts the whole load chain: vendor settings, then
                    // shipping methods.
                    getVendorInfo()
                }

                ShippingMethodUiState.Pause -> {
                }

                ShippingMethodUiState.ShippingMethodsLoading -> {
                    showShippingMethodsLoading()
                }

                is ShippingMethodUiState.ShippingMethodsError -> {
                    hideShippingMethodsLoading()
                    handleApiException(state.e)
                }

                is ShippingMethodUiState.ShippingMethodsLoaded -> {
                    hideShippingMethodsLoading()
                    loadSettings(state.list)
                }

                ShippingMethodUiState.ShippingMethodsSaveLoading -> {
                    showProgressDialog()
                }

                is ShippingMethodUiState.ShippingMethodsSaveError -> {
                    hideProgressDialog()
                    handleApiException(state.e)
                }

                is ShippingMethodUiState.ShippingMethodsSaveSuccess -> {
                    hideProgressDialog()
                    // Shipping methods are saved first; the area and settings save starts only
                    // once that succeeds.
                    saveSettings()
                }

                ShippingMethodUiState.SettingsSaveLoading -> {
                    showProgressDialog()
                }

                is ShippingMethodUiState.SettingsSaveError -> {
                    hideProgressDialog()
                    handleApiException(state.e)
                }

                is ShippingMethodUiState.SettingsSaveSuccess -> {
                    hideProgressDialog()
                    showToast(R.string.msg_vendor_edited)
                }
            }
        }
    }

    private fun setupLiveChat() {
        setupLiveChatChanges()
        // The floating live chat box and its spacer are shown or hidden together, based on the
        // same check.
        if (liveChatViewModel.needShowLiveChatFab()) {
            binding.liveChatFloatBoxLogisticsSettigs.visible()
            showSpaceLiveChatFloatBox()
        } else {
            binding.liveChatFloatBoxLogisticsSettigs.gone()
            hideSpaceLiveChatFloatBox()
        }
    }

    private fun showSpaceLiveChatFloatBox() {
        binding.spaceLogisticsSettingsLiveChatFloatBox.visible()
    }

    private fun hideSpaceLiveChatFloatBox() {
        binding.spaceLogisticsSettingsLiveChatFloatBox.gone()
    }

    private fun setupLiveChatChanges() {
        if (liveChatViewModel.needShowLiveChatFab()) {
            // Adds 30 pixels of bottom padding only. Nothing here removes it when the chat box is
            // hidden.
            binding.layoutLogisticsSettings.setPadding(0, 0, 0, 30)
        }
    }

    private fun getShippingMethods() {
        viewModel.sendIntent(ShippingMethodUiIntent.LoadShippingMethods)
    }

    private fun loadSettings(
        shippingMethods: List<ShippingMethod>,
    ) {
        logisticsSettings?.let {
            setShippingAreas(it.shippingAreas)
            // The adapter gets this fragment as its listener, plus the tour flag, so it can report
            // its target view through onOrderCheckShowCase.
            shippingMethodListAdapter = ShippingMethodListAdapter(shippingMethods.toMutableList(), this, showCaseViewModel.needShowCaseSendType())
            binding.rvShippingMethodList.adapter = shippingMethodListAdapter
        }
    }

    private fun hideShippingMethodsLoading() {
        binding.shippingMethodProgressBar.gone()
    }

    private fun showShippingMethodsLoading() {
        binding.shippingMethodProgressBar.visible()
    }

    private fun setupShippingAreaSelectorRadioButtons() {
        binding.apply {
            // The two radio buttons exclude each other through these listeners. For example, when
            // the user checks country-wide, specific cities is set to false, which hides the add
            // button and the area list. It also sets country-wide to true, which is already true,
            // so no further callback fires.
            rbSpecificCitiesShipping.setOnCheckedChangeListener { _, isChecked ->
                tvAddShippingAreaButton.isVisible =
                    isChecked //if checked (specific cities is active) must set tvAddShippingArea to show
                rvShippingAreas.isVisible =
                    isChecked //if checked(specific cities is active) this must set to show (rvShippingAreas)
                rbCountryWideShipping.isChecked = !isChecked
            }

            rbCountryWideShipping.setOnCheckedChangeListener { _, isChecked ->
                rbSpecificCitiesShipping.isChecked = !isChecked
            }
        }
    }

    private fun setupShippingAreaSelectorViews() {
        // setupViews sets this same listener again once settings load; both open
        // ShippingAreasActivity with the same request code.
        binding.tvAddShippingAreaButton.setOnClickListener {
            startActivityForResult(
                Intent(activity, ShippingAreasActivity::class.java),
                ADD_SHIPPING_AREA_REQUEST_CODE
            )
        }
    }

    private fun setupShippingAreasRecyclerView() {
        shippingAreasAdapter = ShippingAreasAdapter()
        activity?.let {
            // Shows areas as chips, at most 4 per row, with 16 units of spacing in each direction.
            val manager = ChipsLayoutManager.newBuilder(activity).setMaxViewsInRow(4).build()
            binding.rvShippingAreas.apply {
                layoutManager = manager
                addItemDecoration(SpacingItemDecoration(16, 16))
                adapter = shippingAreasAdapter
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
        }
    }

    private fun setupShippingMethodsRecyclerView() {
        binding.rvShippingMethodList.layoutManager = LinearLayoutManager(activity)
    }

    private fun setupViews() {
        binding.apply {
            saveButton.setOnClickListener {
                // Nothing is sent when validation fails, because areLogisticsSettingsValid has
                // already shown a toast.
                if (areLogisticsSettingsValid())
                    saveShippingMethods()
            }

            tvAddShippingAreaButton.setOnClickListener {
                startActivityForResult(
                    Intent(activity, ShippingAreasActivity::class.java),
                    ADD_SHIPPING_AREA_REQUEST_CODE
                )
            }

            ibShowShippingMethodCustomizationHelpDialog.setOnClickListener {
                activity?.let {
                    val view =
                        layoutInflater.inflate(R.layout.layout_customize_shipping_methods_help, null)
                    AlertDialog.Builder(it).apply {
                        setView(view)
                        setNeutralButton(R.string.all_right) { dialog, _ -> dialog.dismiss() }
                    }.show()
                }
            }

            showFreeShippingSettingsDialogButton.setOnClickListener {
                val vendorId = viewModel.vendorId
                trackersViewModel?.logEventWithID(
                    "free_shipping_open_click",
                    vendorId
                )
                // Opens the free shipping settings with a default-constructed initial model.
                mainViewModel?.pushFragment(
                    FreeShippingFragment.newInstance(
                        FreeShippingInitialModel()
                    )
                )
            }

        }
    }

    /**
     * An inline indicator rather than a dialog. The button and its layout become INVISIBLE, not
     * GONE, so the layout keeps its size while the progress bar shows.
     */
    private fun showProgressDialog() {
        binding.saveProgressBar.visibility = View.VISIBLE
        binding.saveButton.visibility = View.INVISIBLE
        binding.saveLayout.visibility = View.INVISIBLE
    }

    private fun hideProgressDialog() {
        binding.saveProgressBar.visibility = View.INVISIBLE
        binding.saveButton.visibility = View.VISIBLE
        binding.saveLayout.visibility = View.VISIBLE
    }

    /**
     * Lets getVendorInfo toggle the same indicator that the save states use.
     */
    fun progressDialogVisibility(isVisible: Boolean) {
        if (isVisible)
            showProgressDialog()
        else
            hideProgressDialog()
    }

    /**
     * A null list leaves both the chips and the radio buttons unchanged. An empty list checks
     * country-wide; a list with, for example, two cities checks specific cities and shows the two
     * chips.
     */
    fun setShippingAreas(shippingAreas: List<ShippingArea>?) {
        shippingAreas?.let {
            shippingAreasAdapter?.setShippingAreas(it.toMutableList())
            binding.rbSpecificCitiesShipping.isChecked = it.isNotEmpty()
            binding.rbCountryWideShipping.isChecked = it.isEmpty()
        }
    }

    fun getShippingAreas(): List<ShippingArea> {
        // With country-wide checked, an empty list is returned even if the adapter still holds
        // chips from an earlier specific-city choice.
        return if (binding.rbCountryWideShipping.isChecked) {
            ArrayList()
        } else {
            shippingAreasAdapter?.getShippingAreas() ?: ArrayList()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result must be OK, carry this request code and have data. The area is read from the
        // "shippingArea" extra and appended to the chips.
        if (resultCode == Activity.RESULT_OK && requestCode == ADD_SHIPPING_AREA_REQUEST_CODE && data != null) {
            data.getParcelableExtra<ShippingArea>("shippingArea")?.let { shippingarea ->
                shippingAreasAdapter?.addShippingArea(shippingarea)
            }
        }
    }

    /**
     * Rules checked on the selected methods: at least one method; not courier as the only method;
     * and, if special is chosen, express must be chosen too. For example, {courier} fails,
     * {courier, express} passes, and {special} fails. When the adapter is null, the result is
     * true.
     */
    private fun areLogisticsSettingsValid(): Boolean {
        shippingMethodListAdapter?.getSelectedShippingMethods()?.let { selectedShippingMethods ->
            if (selectedShippingMethods.isEmpty()) {
                Toast.makeText(requireActivity(), R.string.err_select_a_shipping_method, Toast.LENGTH_LONG).show()
                return false
            }
            if (selectedShippingMethods.size == 1) {
                if (selectedShippingMethods.any { it.defaultShippingMethod.id == DefaultShippingMethodEnum.COURIER.id }) {
                    Toast.makeText(requireActivity(), R.string.err_cant_choose_peyk_with_country_shipping_area, Toast.LENGTH_LONG).show()
                    return false
                }
            }
            if (selectedShippingMethods.any { it.defaultShippingMethod.id ==  DefaultShippingMethodEnum.SPECIAL.id }) {
                if (selectedShippingMethods.none { it.defaultShippingMethod.id == DefaultShippingMethodEnum.EXPRESS.id }) {
                    Toast.makeText(requireActivity(), R.string.err_check_express_with_special, Toast.LENGTH_LONG).show()
                    return false
                }
            }
        }
        return true
    }

    private fun saveShippingMethods() {
        // The selection goes to the view model; its outcome comes back as ShippingMethodsSave
        // states in renderState.
        shippingMethodListAdapter?.getSelectedShippingMethods()?.let { selectedShippingMethods ->
            viewModel.sendIntent(ShippingMethodUiIntent.SaveShippingMethods(selectedShippingMethods))
        }
    }

    private fun saveSettings() {
        logisticsSettings?.let {
            // The areas the screen holds (the adapter keeps its own copy of the loaded list); a
            // country-wide choice is sent with an empty area list.
            it.shippingAreas = getShippingAreas().toMutableList()
            // The result returns as SettingsSave states, and on success a vendor-edited toast is
            // shown.
            viewModel.sendIntent(ShippingMethodUiIntent.SaveSettings(it))
        }
    }

    /**
     * Chooses the next tour: send type first, which needs its target view, otherwise free
     * shipping. It does nothing while a prompt is held.
     */
    @Synchronized
    fun checkNeedShowCase() {
        if (!holdOnShowCase) {
            if (showCaseViewModel.needShowCaseSendType()) {
                // Returns without setting the hold, so a later onOrderCheckShowCase call can retry
                // once the view exists.
                if (viewSettingSendType == null) return
                holdOnShowCase = true
                showCaseSendType(viewSettingSendType)
            } else if (showCaseViewModel.needShowCaseFreeSend()) {
                holdOnShowCase = true
                showCaseFreeSend()
            }
        }
    }

    private fun showCaseFreeSend() {
        activity?.let { activity ->
            Handler(Looper.getMainLooper()).postDelayed({
                val parent = binding.showFreeShippingSettingsDialogButton.parent.parent
                val y: Int =
                    (parent as View).top + binding.showFreeShippingSettingsDialogButton.top
                binding.logisticsNestedParent.smoothScrollTo(0, y)
                Handler(Looper.getMainLooper()).postDelayed({
                    ShowCaseHelper.showCase(
                        activity,
                        binding.showFreeShippingSettingsDialogButton,
                        ShowCaseHelper.ShapePrompt.RECTANGLE,
                        R.string.show_case_free_send_title, R.string.show_case_free_send_text,
                        object :
                            ShowCaseHelper.ShowCaseCallback {
                            // Finishing and dismissing both mark the free-shipping tour as seen
                            // and release the hold.
                            override fun onFinished() {
                                holdOnShowCase = false
                                showCaseViewModel.setShowCaseFreeSend()
                            }

                            override fun onClickFocalArea() {
                            }

                            override fun onClickNonFocalArea() {
                            }

                            override fun onStateDismissed() {
                                holdOnShowCase = false
                                showCaseViewModel.setShowCaseFreeSend()
                            }
                        }
                    )
                }, 100)
            }, 200)
        }
    }

    private fun showCaseSendType(view: View?) {
        val fragmentActivity = activity
        if (fragmentActivity != null && view != null) {
            // The prompt appears 200 ms after the call, while the hold is already set.
            Handler(Looper.getMainLooper()).postDelayed({
                ShowCaseHelper.showCase(
                    fragmentActivity,
                    view,
                    ShowCaseHelper.ShapePrompt.RECTANGLE,
                    R.string.show_case_send_type_title, R.string.show_case_send_type_text,
                    object :
                        ShowCaseHelper.ShowCaseCallback {
                        // Once the send-type tour ends, the adapter stops flagging its view and
                        // the tour is marked seen. The free-shipping tour then starts directly,
                        // without going through checkNeedShowCase.
                        override fun onFinished() {
                            holdOnShowCase = false
                            shippingMethodListAdapter?.needShowCaseSendType(false)
                            showCaseViewModel.setShowCaseSendType()
                            if (showCaseViewModel.needShowCaseFreeSend()) {
                                showCaseFreeSend()
                            }
                        }

                        override fun onClickFocalArea() {
                        }

                        override fun onClickNonFocalArea() {
                        }

                        // Handled exactly like onFinished, so a dismissed prompt still moves on to
                        // the free-shipping tour.
                        override fun onStateDismissed() {
                            holdOnShowCase = false
                            shippingMethodListAdapter?.needShowCaseSendType(false)
                            showCaseViewModel.setShowCaseSendType()
                            if (showCaseViewModel.needShowCaseFreeSend()) {
                                showCaseFreeSend()
                            }
                        }
                    }
                )
            }, 200)
        }
    }

    /**
     * Called by the shipping method adapter with its tour target view. It retries the tour only
     * when the view is non-null and the send-type tour is still needed.
     */
    override fun onOrderCheckShowCase(view: View?) {
        viewSettingSendType = view
        if (view != null && showCaseViewModel.needShowCaseSendType()) checkNeedShowCase()
    }

    override fun onCustomizeShippingMethodButtonClick(
        position: Int,
        shippingMethod: ShippingMethod,
    ) {
        // The position is captured when the dialog is created. The customized method replaces the
        // item at that index when the dialog reports back.
        val dialog = CustomizeShippingMethodDialogFragment.newInstance(shippingMethod)
            .apply {
                setListener(object : CustomizeShippingMethodDialogFragment.Listener {
                    override fun onShippingMethodCustomized(shippingMethod: ShippingMethod) {
                        shippingMethodListAdapter?.updateItem(position, shippingMethod)
                    }
                })
            }
        // commitAllowingStateLoss lets the dialog be added even after the state has been saved,
        // but such a commit may not be restored if the activity is recreated.
        parentFragmentManager.beginTransaction().add(dialog, null).commitAllowingStateLoss()
    }

    /**
     * Returns false for this screen when the base fragment asks whether to show bottom navigation.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }
}
