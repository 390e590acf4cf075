/*
 * Shows a screen of notification settings as a list of toggles and reports each toggle to the view
 * model. After the view is created, the fragment sets the toolbar back action, attaches the list
 * adapter, and starts collecting `vm.uiState`. When an Initial state arrives, the fragment sends a
 * tracking event and requests the settings. Loading, Data and ApiError states then drive the
 * progress bar, the list contents and the snackbar. Each toggle comes back through `onItemClick`,
 * which tracks the change and sends a set intent to the same view model.
 */
package ir.bratera.bratera.announcementssettings.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsItem
import ir.bratera.bratera.announcementssettings.domain.model.AnnouncementsSettingsList
import ir.bratera.bratera.announcementssettings.presenter.intent.AnnouncementsSettingsUiIntent
import ir.bratera.bratera.announcementssettings.presenter.listener.AnnouncementsSettingsItemListener
import ir.bratera.bratera.announcementssettings.presenter.state.AnnouncementsSettingsUiState
import ir.bratera.bratera.announcementssettings.presenter.vm.AnnouncementsSettingsViewModel
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentSettingnotifcationBinding
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.user.data.UserViewModel

@AndroidEntryPoint(ir.bratera.bratera.common.base.RefactorBaseFragment::class)
class AnnouncementsSettingsFragment :
    Hilt_AnnouncementsSettingsFragment<FragmentSettingnotifcationBinding>(),
    AnnouncementsSettingsItemListener {
    private val vm: AnnouncementsSettingsViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentSettingnotifcationBinding {
        // Uses the fragment's own `layoutInflater` and the one-argument `inflate`, so the binding
        // is not attached to `container` here.
        return FragmentSettingnotifcationBinding.inflate(layoutInflater)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Created lazily, so one adapter lives for the whole fragment instance. Passing `this` as the
     * listener routes row toggles to `onItemClick`.
     */
    private val announcementsSettingsAdapter: AnnouncementsSettingsAdapter by lazy {
        AnnouncementsSettingsAdapter(this)
    }

    /**
     * Called only from the Initial branch of `renderState`, so it fires when the screen starts
     * loading its settings.
     */
    private fun sendEventNotificationSettingClick() {
        TrackerEvent.getInstance().sendEvent(
            "notification_setting_click",
            hashMapOf<String, Any?>(
                "vendor_id" to userViewModel.vendorId,
                "user_id" to userViewModel.userId,
                "order_count" to userViewModel.orderCount,
                "type_of_user" to userViewModel.typeOfUser,
            ),
        )
    }

    /**
     * `isCheck` is written by the view holder just before it calls the listener, so `value`
     * carries the toggle's new state.
     */
    private fun sendEventNotificationSettingItemClick(announcementsSettingsItem: AnnouncementsSettingsItem) {
        TrackerEvent.getInstance().sendEvent(
            "notification_reachability",
            hashMapOf(
                "vendor_id" to userViewModel.vendorId,
                "user_id" to userViewModel.userId,
                "order_count" to userViewModel.orderCount,
                "type_of_user" to userViewModel.typeOfUser,
                "topic" to announcementsSettingsItem.title,
                "value" to announcementsSettingsItem.isCheck,
            ),
        )
    }

    private fun setRecyclerView() {
        with(binding.fragmentSettingnotificationRecyclerview) {
            verticalLinearLayoutManager(context)

            adapter = announcementsSettingsAdapter
        }
    }

    /**
     * If the state carries no data or no list, the adapter is left untouched.
     */
    private fun showData(data: AnnouncementsSettingsList?) {
        data?.announcementsSettingsList?.let {
            announcementsSettingsAdapter.addItems(it)
        }
    }

    /**
     * When `vm.getData()` returns null, this sends neither the tracking event nor the intent. The
     * intent wraps whatever `getData()` returns, not the clicked item itself.
     */
    override fun onItemClick(announcementsSettingsItem: AnnouncementsSettingsItem) {
        vm.getData()?.let {
            sendEventNotificationSettingItemClick(announcementsSettingsItem)
            vm.sendIntent(
                AnnouncementsSettingsUiIntent.SetAnnouncementsSettingsItem(
                    it,
                ),
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        initializeViews()
    }

    private fun initializeViews() {
        binding.toolbarAnnouncementsSettings.setBackAction(
            object : DesignSystemToolbarView.BackAction {
                override fun action() {
                    fragmentNavigation?.popFragment()
                }
            },
        )

        // Attach the adapter once the view is laid out, unless it is already attached
        view?.post {
            // The `activity` check skips the setup if the fragment has been detached before the
            // posted block runs.
            if (binding.fragmentSettingnotificationRecyclerview.adapter == null && activity != null) {
                setRecyclerView()
            }
        }

        renderState()
    }

    private fun hideLoading() {
        binding.fragmentProductLoadingContentloadingprogressbar.gone()
    }

    private fun renderState() {
        // Each state emitted by the view model is handled by the `when` below for as long as
        // collection runs.
        safeCollectLatestLifecycleFlow(vm.uiState) { state ->
            when (state) {
                is AnnouncementsSettingsUiState.ApiError -> {
                    hideLoading()
                    // The spinner is hidden first, so it does not stay on screen behind the error
                    // snackbar.
                    handleApiExceptionWithSnackBar(state.e)
                }

                is AnnouncementsSettingsUiState.Data -> {
                    hideLoading()
                    showData(state.data)
                }

                // Idle, SetDone and SetError leave the screen as it is.
                AnnouncementsSettingsUiState.Idle -> {}

                AnnouncementsSettingsUiState.Initial -> {
                    // The first settings request starts here, once collection sees Initial, rather
                    // than directly from `onViewCreated`.
                    sendEventNotificationSettingClick()
                    vm.sendIntent(AnnouncementsSettingsUiIntent.GetAnnouncementsSettings)
                }

                AnnouncementsSettingsUiState.Loading -> {
                    showLoading()
                }

                is AnnouncementsSettingsUiState.SetDone -> {
                }

                is AnnouncementsSettingsUiState.SetError -> {
                }
            }
        }
    }

    private fun showLoading() {
        binding.fragmentProductLoadingContentloadingprogressbar.visible()
    }
}
