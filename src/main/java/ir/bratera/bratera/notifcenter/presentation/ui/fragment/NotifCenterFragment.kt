package ir.bratera.bratera.notifcenter.presentation.ui.fragment

import android.view.LayoutInflater
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentNotifCenterBinding
import ir.bratera.bratera.databinding.TabItemNotificationsBinding
import ir.bratera.bratera.notifcenter.presentation.ui.adapter.NotifCenterViewPagerAdapter
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModel
import ir.bratera.bratera.notifcenter.presentation.viewmodel.NotifCenterViewModelFactory
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.viewmodel.notificationcenter.NotificationCenterListenerViewModel

/**
 * The notification centre that the dashboard opens: a notifications page and a notices page in a pager, each tab
 * with its unread count. It shares the activity-scoped NotifCenterViewModel with its pages; the menu button marks
 * everything on the shown page as read.
 */
class NotifCenterFragment : BaseFragment() {
    private lateinit var binding: FragmentNotifCenterBinding
    private lateinit var viewModel: NotifCenterViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_notif_center

    override fun showBottomNavigation(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            binding = FragmentNotifCenterBinding.bind(view)
            viewModel = ViewModelProvider(requireActivity(), NotifCenterViewModelFactory(requireActivity().application))[NotifCenterViewModel::class.java]
            setToolbarTitle(R.string.notif_center_title)
            binding.imageButtonBack.setOnClickListener { mainViewModel.popFragment() }
            binding.imageButtonMenu.setOnClickListener { showMenu(it) }
            binding.viewPagerNotifCenter.adapter = NotifCenterViewPagerAdapter(childFragmentManager, lifecycle)
            TabLayoutMediator(binding.tabLayoutNotifCenter, binding.viewPagerNotifCenter) { tab, position ->
                initTab(tab, position)
            }.attach()
        }
    }

    private fun initTab(tab: TabLayout.Tab, position: Int) {
        val tabBinding = TabItemNotificationsBinding.inflate(LayoutInflater.from(requireContext()))
        tab.customView = tabBinding.root
        val isNotifications = position == 0
        tabBinding.textTitle.setText(if (isNotifications) R.string.notif_center_notifications else R.string.notif_center_notices)
        val count = if (isNotifications) viewModel.notificationsCount else viewModel.noticesCount
        var lastCount: Int? = null
        // Set up once (the view is kept while the fragment lives), so observed for the fragment's life.
        count.observe(this) { unread ->
            if (unread != null && unread > 0) {
                tabBinding.constraintLayoutUnreadItemsCount.visible()
                tabBinding.textUnreadItemsCount.text = if (unread > 99) getString(R.string.notif_center_more_than_99) else unread.toString()
            } else {
                tabBinding.constraintLayoutUnreadItemsCount.gone()
            }
            // What is read here is no longer unread on the dashboard's bell either.
            lastCount?.let { last -> if (unread != null && unread < last) NotificationCenterListenerViewModel.getInstance().markAsReadCountEvent.postValue(last - unread) }
            lastCount = unread
        }
    }

    private fun showMenu(anchor: View) {
        PopupMenu(requireContext(), anchor).apply {
            menu.add(R.string.notif_center_read_all)
            setOnMenuItemClickListener {
                readAllOnShownPage()
                true
            }
        }.show()
    }

    /** Marks every item of the shown page read, then loads that page again from its start. */
    private fun readAllOnShownPage() {
        if (binding.viewPagerNotifCenter.currentItem == 0) {
            viewModel.readAllNotifications().invokeOnCompletion {
                viewModel.notifOffset.value = 0
                viewModel.loadNotifications()
            }
        } else {
            viewModel.readAllNotices().invokeOnCompletion {
                viewModel.announceOffset.value = 0
                viewModel.loadNotices()
            }
        }
    }
}
