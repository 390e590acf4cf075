/*
 * Shows a vendor menu's sub-items as a list. newInstance packs a title and a parcelable list of
 * MenuItem into the arguments, and onViewCreated reads them back for the toolbar and the view
 * model. The adapter is built from the view model's menu-item LiveData under the view lifecycle,
 * so the list shows whatever the view model publishes. Each tap is routed by the item's state to a
 * web view, a deep link, a ban bottom sheet or a toast, and taps on active items are logged first.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.banuser.BanBottomSheetFragment
import ir.bratera.bratera.banuser.UserBannedType
import ir.bratera.bratera.databinding.FragmentVendorMenuSubItemsBinding
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem
import ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuSubItemsViewModel
import ir.bratera.bratera.webview.WebViewFragment
import org.koin.android.ext.android.inject as koinInject
import java.util.ArrayList
import kotlinx.coroutines.launch
import ir.bratera.bratera.common.base.RefactorBaseFragment

@AndroidEntryPoint(RefactorBaseFragment::class)
class VendorMenuSubItemsFragment : Hilt_VendorMenuSubItemsFragment<FragmentVendorMenuSubItemsBinding>() {

    private val viewModel: VendorMenuSubItemsViewModel by koinInject()

    /**
     * Assigned only in setupRecyclerItems, and setOnClickListeners reads it, so that method must
     * run first.
     */
    lateinit var adapter: MenuItemsAdapter

    companion object {

        const val ARG_MENU_ITEM_TITLE = "menuItemTitle"
        const val ARG_MENU_SUB_ITEMS = "menuSubItems"

        /**
         * Example: newInstance("Drinks", a list of three items) gives a fragment whose toolbar
         * shows "Drinks" and whose view model receives those three items.
         */
        fun newInstance(title: String, list: ArrayList<MenuItem>): VendorMenuSubItemsFragment {
            val vendorMenuSubItemsFragment = VendorMenuSubItemsFragment()
            val args = Bundle()
            args.putString(ARG_MENU_ITEM_TITLE, title)
            args.putParcelableArrayList(ARG_MENU_SUB_ITEMS, list)
            vendorMenuSubItemsFragment.arguments = args
            return vendorMenuSubItemsFragment
        }
    }

    /**
     * Sends the tapped item's name with the user's type and order count from a coroutine on the
     * fragment's lifecycle scope, so the send is cancelled if the fragment is destroyed first.
     */
    private fun logEvent(name: String?) {
        val map = hashMapOf(
            "name" to name,
            "type_of_user" to userViewModel.typeOfUser,
            "order_count" to userViewModel.orderCount
        )
        lifecycleScope.launch { TrackerEvent.getInstance().sendKhabarchinEvent("submenu_item_click", map) }
    }

    override fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Pops this fragment itself through the main view model and then returns false. The toolbar
     * back arrow calls this too, so both ways out close the screen the same way.
     */
    override fun shouldHandleBackPress(): Boolean {
        mainViewModel?.popFragment()
        return false
    }

    private fun setMenuSubItems() {
        if (activity != null) {
            // With no arguments bundle nothing is assigned. If the bundle lacks the list key,
            // getParcelableArrayList returns null and that null is assigned.
            arguments?.let { bundle ->
                val menuSubItems =
                    bundle.getParcelableArrayList<MenuItem>(ARG_MENU_SUB_ITEMS)
                viewModel.subMenuItems = menuSubItems
            }
        }
    }

    private fun setupRecyclerItems() {
        context?.let { nnContext ->
            adapter = MenuItemsAdapter(viewModel.liveDataMenuItems, viewLifecycleOwner)
            binding.recyclerMenuSubItems.apply {
                layoutManager = LinearLayoutManager(nnContext)
                adapter = this@VendorMenuSubItemsFragment.adapter
            }
        }
    }

    private fun setupToolbar() {
        binding.toolbarVendorMenuSubItems.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                shouldHandleBackPress()
            }
        })
        arguments?.let { bundle ->
            val title = bundle.getString(ARG_MENU_ITEM_TITLE, "")
            binding.toolbarVendorMenuSubItems.setTitle(title)
        }
    }

    /**
     * The order matters because setOnClickListeners uses the adapter that setupRecyclerItems
     * creates just before it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        checkFeatureFlags()
        setupRecyclerItems()
        setMenuSubItems()
        setOnClickListeners()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVendorMenuSubItemsBinding {
        return FragmentVendorMenuSubItemsBinding.inflate(layoutInflater)
    }

    private fun checkFeatureFlags() {
        viewModel.updateLiveDataMenuItems()
    }

    private val userViewModel: UserViewModel by viewModels()
    private val userSessionRepository: UserSessionRepository by koinInject()

    private fun setOnClickListeners() {
        adapter.setOnItemsClickListener(object : MenuItemsAdapter.OnItemsClickListener {
            override fun onItemClick(item: MenuItem) {
                // active is nullable, and only true enters this branch, so a null value counts as
                // inactive.
                if (item.active == true) {
                    logEvent(item.name)
                    // A web-view URL wins over link. The link goes to the deep-link resolver only
                    // when no URL is set.
                    if (item.webview_url != null) {
                        fragmentNavigation?.pushFragment(
                            WebViewFragment.newInstance(
                                item.webview_url
                            )
                        )
                    } else {
                        mainViewModel?.deepLinkResolver(item.link)
                    }
                } else if (item.name == "vendor-customization" && userSessionRepository.isBannedInBusiness()) {
                    val bottomSheet = BanBottomSheetFragment.newInstance(UserBannedType.BUSINESS)
                    bottomSheet.show(childFragmentManager, "")
                } else {
                    showToast(item.toast)
                }
            }
        })
    }
}
