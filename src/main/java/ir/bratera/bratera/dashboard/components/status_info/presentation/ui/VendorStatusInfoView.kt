/*
 * A dashboard card that loads a vendor's status through the view model's flow and shows one of a
 * loading, content or error state. Loading is deferred: setup() and link clicks only raise a flag,
 * and the load runs when the view is attached, becomes visible, or the retry button is pressed. A
 * main-dispatcher coroutine scope exists only between attach and detach, so launches made while
 * detached do nothing. Loaded data fills the title, icon tint, optional link, description, tables,
 * button and steps; every link tap either sends an activation request or opens a deep link, and is
 * logged.
 */
package ir.bratera.bratera.dashboard.components.status_info.presentation.ui

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.dashboard.DashboardAdapter
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoModel
import ir.bratera.bratera.dashboard.components.status_info.domain.entity.VendorStatusInfoStepModel
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorActivationUiState
import ir.bratera.bratera.dashboard.components.status_info.presentation.entity.VendorStatusInfoUiState
import ir.bratera.bratera.dashboard.components.status_info.presentation.vm.VendorStatusInfoViewModel
import ir.bratera.bratera.databinding.LayoutDashboardStatusInfoBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.viewmodel.TrackersViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class VendorStatusInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    private val binding =
        LayoutDashboardStatusInfoBinding.inflate(LayoutInflater.from(context), this, true)
    private val viewModel: VendorStatusInfoViewModel by inject(VendorStatusInfoViewModel::class.java)
    private val trackersViewModel: TrackersViewModel by inject(TrackersViewModel::class.java)
    /**
     * Pending-load flag, raised by setup() and handleLink and cleared by the first state the load
     * flow emits, whatever that state is.
     */
    private var loadDataPlz: Boolean = false
    private var dashboardListener: DashboardAdapter.Listener? = null
    private var fragmentManager: FragmentManager? = null
    /**
     * Null while detached, which turns loadData and sendActivationRequest into no-ops; the flag
     * then stays raised for the next attach.
     */
    private var scope: CoroutineScope? = null

    /**
     * For creating the card from code; the given manager and listener are only stored.
     */
    constructor(
        context: Context,
        fragmentManager: FragmentManager,
        dashboardListener: DashboardAdapter.Listener
    ) : this(context) {
        this.fragmentManager = fragmentManager
        this.dashboardListener = dashboardListener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh scope on every attach; the SupervisorJob keeps one failing collection from
        // cancelling the others.
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
        binding.refreshAgainLayout.btnTryAgain.setOnClickListener {
            loadData()
        }
        // Serves a setup() call or link tap made before the view was attached.
        if (loadDataPlz) {
            loadData()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops any running collection, and nulling the scope blocks new launches until
        // the next attach.
        scope?.cancel()
        scope = null
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // May run before attach; with no scope nothing launches and the flag survives for
        // onAttachedToWindow.
        if (visibility == View.VISIBLE && loadDataPlz) {
            loadData()
        }
    }

    private fun loadData() {
        scope?.launch {
            // Clearing the flag on the first emission stops later visibility changes from starting
            // a second load; if the flow never emits, the flag stays raised.
            viewModel.loadData().collect { uiState ->
                loadDataPlz = false
                when (uiState) {
                    is VendorStatusInfoUiState.Loading -> {
                        // Content and error are hidden so that only the spinner remains.
                        hideData()
                        hideError()
                        showLoading()
                    }

                    is VendorStatusInfoUiState.Success -> {
                        hideError()
                        hideLoading()
                        // The content is filled before it is made visible.
                        setData(uiState.data)
                        showData()
                    }

                    is VendorStatusInfoUiState.Failure -> {
                        hideLoading()
                        hideData()
                        showError()
                    }
                }
            }
        }
    }

    private fun sendActivationRequest() {
        scope?.launch {
            // The spinner is shown over the current content, which stays visible during the
            // request.
            viewModel.sendActivationRequest().collect { uiState ->
                when (uiState) {
                    is VendorActivationUiState.Loading -> {
                        showLoading()
                    }

                    is VendorActivationUiState.Success -> {
                        hideLoading()
                        showMessage(uiState.data?.message)
                    }

                    is VendorActivationUiState.Failure -> {
                        hideLoading()
                        // A failure carries no message of its own, so the general one is shown.
                        showMessage(uiState.data?.message ?: context.getString(R.string.errorTryAgain))
                    }
                }
            }
        }
    }

    private fun showMessage(message: String?) {
        // A null message shows no toast.
        message?.let { Utils.showCustomToast(context, it) }
    }


    /**
     * Only marks a load as wanted; it happens on the next attach or change to VISIBLE.
     */
    fun setup() {
        loadDataPlz = true
    }

    private fun setData(data: VendorStatusInfoModel?) {
        binding.tvTitle.text = data?.title
        val titleIcon = data?.titleIcon
        // For example "danger" gives the danger colour, while null or any unknown value falls back
        // to the info colour.
        val color = when (titleIcon) {
            "warning" -> R.color.vendor_status_warning
            "danger" -> R.color.vendor_status_danger
            "success" -> R.color.vendor_status_success
            else -> R.color.vendor_status_info
        }
        binding.ivTitleIcon.setColorFilter(
            ContextCompat.getColor(context, color),
            PorterDuff.Mode.SRC_IN
        )
        // Each optional section is shown when present and hidden when null, so a reload replaces
        // what an earlier result displayed.
        data?.topLink?.let { vendorStatusInfoLinkModel ->
            binding.tvTopLinkTitle.text = vendorStatusInfoLinkModel.title
            binding.llTopLink.setOnClickListener {
                handleLink(vendorStatusInfoLinkModel.deepLink)
            }
            binding.llTopLink.visible()
        } ?: kotlin.run { binding.llTopLink.gone() }

        data?.description?.let {
            binding.tvDescription.text = it
            binding.tvDescription.visible()
        } ?: run {
            binding.tvDescription.gone()
        }

        data?.dataTables?.let { dataTables ->
            binding.rvDataTables.adapter = VendorStatusInfoDataTableAdapter(dataTables)
            binding.rvDataTables.visible()
        } ?: run {
            binding.rvDataTables.gone()
        }

        data?.button?.let { button ->
            binding.mbCTA.text = button.title
            binding.mbCTA.setOnClickListener {
                handleLink(button.deepLink)
            }
            binding.mbCTA.visible()
        } ?: run {
            binding.mbCTA.gone()
        }

        data?.steps?.let {
            binding.rvSteps.adapter =
                VendorStatusInfoStepAdapter(it, object : VendorStatusInfoStepAdapter.OnItemClickListener {
                    override fun onItemClick(item: VendorStatusInfoStepModel) {
                        item.button?.deepLink?.let { handleLink(it) }
                    }
                })
            binding.rvSteps.visible()
        } ?: run {
            binding.rvSteps.gone()
        }

    }

    private fun handleLink(link: String) {
        // Raised before acting, so that the next attach or change to VISIBLE reloads the status
        // after the request or deep link.
        loadDataPlz = true
        // Only this exact string sends the activation request; any other value is handed to
        // IntentUtils as a deep link.
        if (link == "call:activation_request")
            sendActivationRequest()
        else
            IntentUtils.handleDeepLink(context, link)
        logClickLink(link)
    }

    private fun logClickLink(link: String) {
        // The event name is fixed and the vendor id comes from the view model, so every logged tap
        // differs only by link.
        trackersViewModel.logEventClickLink("vendorStatusInfoCtaClicked", viewModel.getVendorId(), link)
    }

    private fun hideError() {
        binding.refreshAgainLayout.root.gone()
    }

    private fun showError() {
        binding.refreshAgainLayout.root.visible()
    }

    private fun hideLoading() {
        binding.clpbLoading.gone()
    }

    private fun showLoading() {
        binding.clpbLoading.visible()
    }

    private fun hideData() {
        binding.llData.gone()
    }

    private fun showData() {
        binding.llData.visible()
    }

}
