/*
 * Shows a vendor's menu screen with a profile header, following and follower counts, wallet
 * credit, vendor balance and a list of menu items. When the view is created, the fragment starts
 * collecting the credit and vendor UI state flows. It then wires the toolbar, profile observers,
 * recycler, wallet and balance clicks, and asks for the balance. The adapter is created in
 * setupRecyclerItems and must exist before setOnClickListeners registers its item listener. Menu
 * items are fetched only while the view model's rawMenuItems is null, so a recreated view reuses
 * the list already loaded.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.App
import ir.bratera.bratera.banuser.BanBottomSheetFragment
import ir.bratera.bratera.banuser.UserBannedType
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.credit.presentation.entity.PresentationUserCredit
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.FragmentVendorMenuBinding
import ir.bratera.bratera.tracker.TrackerEvent
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem
import ir.bratera.bratera.vendormenu.presentation.util.MenuItemsUiState
import ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuIntent
import ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuUIState
import ir.bratera.bratera.vendormenu.presentation.viewmodel.VendorMenuViewModel
import ir.bratera.bratera.webview.WebViewFragment

import org.koin.android.ext.android.inject as koinInject

import kotlinx.coroutines.launch
import ir.bratera.bratera.common.base.RefactorBaseFragment

/**
 * Hilt generates Hilt_VendorMenuFragment as a subclass of RefactorBaseFragment, and this class
 * extends that generated type, which is why the superclass name differs from the annotation
 * argument.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class VendorMenuFragment : Hilt_VendorMenuFragment<FragmentVendorMenuBinding>() {
    internal val viewModel: VendorMenuViewModel by viewModels()
    private val creditViewModel: CreditViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * The view models are resolved through Hilt, but the session repository comes lazily from
     * Koin, so both containers must be set up before this fragment is used.
     */
    private val userSessionRepository: UserSessionRepository by koinInject()

    override fun showBottomNavigation(): Boolean {
        return true
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentVendorMenuBinding {
        // Inflates with the fragment's own layoutInflater and ignores the passed inflater and
        // container, so the root is not attached to the container here.
        return FragmentVendorMenuBinding.inflate(layoutInflater)
    }

    /**
     * Assigned inside setupRecyclerItems and read by setOnClickListeners, so that order inside
     * onViewCreated matters.
     */
    lateinit var adapter: MenuItemsAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The state collectors are registered before the balance and credit requests below, so
        // their results reach the screen.
        listenToCreditStates()
        listenToStates()
        setupToolbar()
        setProfileInfo()
        setupRecyclerItems()
        setupWallet()
        setupVendorBalance()
        loadVendorBalance()
        setOnClickListeners()
        checkFeatureFlags()
    }

    private fun checkFeatureFlags() {
        // Asks the view model to refresh the live menu item data that the adapter observes.
        viewModel.updateLiveDataMenuItems()
    }

    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(viewModel.uiState) { state ->
            renderState(state)
        }
    }

    private fun setupToolbar() {
        binding.toolbarVendorMenu.setMoreAction(object : DesignSystemToolbarView.MoreAction {
            override fun action() {
                val link = userSessionRepository.vendorLink
                // Without a stored vendor link, the more action does nothing.
                if (link != null)
                    VendorMenuMoreOptionsBottomSheet.newInstance(link)
                        .show(childFragmentManager, "VendorMenuMoreOptionsBottomSheet")
            }
        })
    }

    private fun setupVendorBalance() = with(binding) {
        constraintVendorBalance.setOnClickListener {
            mainViewModel?.deepLinkResolver("https://vendor.bratera.com/financials")
        }
    }

    private fun renderState(state: VendorMenuUIState) = with(binding) {
        // Every emitted state shows the balance container and puts balanceAmount in place as
        // given, with no formatting here.
        constraintVendorBalance.visible()
        txtVendorBalanceAmount.text = state.balanceAmount
    }

    private fun loadVendorBalance() {
        viewModel.sendIntent(VendorMenuIntent.LoadBalance)
    }

    private fun setOnClickListeners() = binding.run {
        constraintUserInfo.setOnClickListener {
            mainViewModel?.deepLinkResolver("bslm://edit-profile")
        }
        txtFollowingCount.setOnClickListener {
            fragmentNavigation?.pushFragment(WebViewFragment.newInstance("https://vendor.bratera.com/followings"))
        }
        txtFollowing.setOnClickListener {
            // The label delegates to the count view, so both share one navigation target.
            txtFollowingCount.performClick()
        }
        txtFollowersCount.setOnClickListener {
            fragmentNavigation?.pushFragment(WebViewFragment.newInstance("https://vendor.bratera.com/followers"))
        }
        txtFollowers.setOnClickListener {
            txtFollowersCount.performClick()
        }

        adapter.setOnItemsClickListener(object : MenuItemsAdapter.OnItemsClickListener {
            override fun onItemClick(item: MenuItem) {
                // Active items are logged, then routed in a fixed priority: a web view URL wins,
                // then sub-items open a child fragment titled by text or an empty string, and
                // otherwise the item's link goes to the deep-link resolver. An item with both
                // webview_url and subItems therefore opens the web view.
                if (item.active == true) {
                    logEvent(item.name)
                    if (item.webview_url != null) {
                        fragmentNavigation?.pushFragment(WebViewFragment.newInstance(item.webview_url))
                    } else item.subItems?.let {
                        mainViewModel?.pushFragment(
                            VendorMenuSubItemsFragment.newInstance(item.text ?: "", ArrayList(it))
                        )
                    } ?: mainViewModel?.deepLinkResolver(item.link)
                } else {
                    // An inactive story item shows the ban sheet and returns only when the user is
                    // banned in social. In every other inactive case, including an unbanned story
                    // item, the item's toast is shown.
                    if (item.link == "bslm://story")
                        if (userSessionRepository.isBannedInSocial()) {
                            BanBottomSheetFragment
                                .newInstance(UserBannedType.SOCIAL).show(childFragmentManager, "")
                            return
                        }
                    showToast(item.toast)
                }
            }
        })
    }

    private fun logEvent(name: String?) {
        val params = hashMapOf(
            "name" to name,
            "type_of_user" to userViewModel.typeOfUser,
            "order_count" to userViewModel.orderCount
        )
        // The tracking call runs in lifecycleScope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        lifecycleScope.launch { TrackerEvent.getInstance().sendKhabarchinEvent("menu_item_click", params) }
    }

    private fun setProfileInfo() {
        mainViewModel?.let {
            binding.run {
                it.userAvatarUrlLiveData().observe(viewLifecycleOwner) { data ->
                    GlideHelper.imageAvatarSquareRounded(data, ivUserAvatar)
                    // The avatar is drawn even when the URL is null, but only a non-null URL is
                    // saved under "userVector".
                    if (data != null) userViewModel.saveData("userVector", data)
                }

                it.vendorNameLiveData.observe(viewLifecycleOwner) { vendorName ->
                    tvVendorTitle.text = vendorName
                }
            }
        }
        viewModel.getVendorInfoData().observe(viewLifecycleOwner) {
            // The header is filled only for a response without an exception that has an owner.
            // Each count is updated only when present and is shown through toInt.
            if (!it.hasException()) {
                val response = it.data
                if (response != null)
                    response.owner?.let {
                        binding.run {
                            tvUserName.text = it.name
                            it.userFollowingCount?.let {
                                txtFollowingCount.text = "${it.toInt()}"
                            }
                            it.userFollowerCount?.let {
                                txtFollowersCount.text = "${it.toInt()}"
                            }
                        }
                    }
            }
        }
    }

    private fun setupRecyclerItems() {
        context?.let {
            // The adapter receives the live data and the view lifecycle owner, so it observes item
            // changes itself rather than being pushed lists by the fragment.
            adapter = MenuItemsAdapter(viewModel.liveDataMenuItems, viewLifecycleOwner)
            binding.recyclerMenuItems.run {
                layoutManager = LinearLayoutManager(it)
                setHasFixedSize(true)
                adapter = this@VendorMenuFragment.adapter
            }
        }
        // A non-null rawMenuItems means a previous view already loaded the items, so the fetch is
        // skipped.
        if (viewModel.rawMenuItems == null) setMenuItems()
    }

    fun isItemsVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.recyclerMenuItems.visible()
        } else {
            binding.recyclerMenuItems.gone()
        }
    }

    private fun setMenuItems() {
        // Runs in the fragment's lifecycleScope rather than the view's, so collection can outlive
        // a destroyed view until the fragment itself ends.
        lifecycleScope.launch {
            viewModel.loadMenuItems().collect { state ->
                when (state) {
                    is MenuItemsUiState.Loading -> {
                        isItemsVisible(false)
                    }

                    is MenuItemsUiState.Success -> {
                        // Handle success
                        isItemsVisible(true)
                        state.data?.let {
                            // Caching the list here is what makes setupRecyclerItems skip the
                            // fetch on later view creation; a Success with null data shows the
                            // list but leaves the cache null.
                            viewModel.rawMenuItems = it
                        }
                    }

                    is MenuItemsUiState.Empty -> {
                        // Handle empty state
                        isItemsVisible(false)
                    }

                    is MenuItemsUiState.Failure -> {
                        // Handle error
                        isItemsVisible(false)
                    }
                }
            }
        }
    }

    private fun setupWallet() {
        // Shows the last stored credit string at once; the credit state collector replaces it with
        // the loading marker or the fetched total.
        val userCredit = userViewModel.readData("userCredit")
        binding.run {
            tvWalletBalance.text = userCredit
            constraintWallet.setOnClickListener {
                // The wallet click does nothing unless the "wallet_configs" feature has a value.
                // That value is re-parsed as a JSON object, and its dashboard_url string opens in
                // a web view.
                App.appInstance?.featureFlagHelper?.growthBookSDK?.getFeature("wallet_configs")?.value?.let {
                    val walletConfigModel =
                        Gson().fromJson(it.toString(), JsonObject::class.java)
                    val dashboardUrl = walletConfigModel.getAsJsonPrimitive("dashboard_url").asString
                    fragmentNavigation?.pushFragment(WebViewFragment.newInstance(dashboardUrl))
                }
            }
        }
    }

    private fun showUserCreditLoading(showLoading: Boolean) {
        binding.tvWalletBalance.run {
            // Loading shows "-"; passing false clears the text, though only true is passed from
            // the collector.
            text = if (showLoading) "-" else ""
        }
    }

    private fun showCreditAmountData(data: PresentationUserCredit) {
        binding.tvWalletBalance.run {
            // The credit total is formatted through PriceUtils before display.
            text = PriceUtils.getCorrectPriceString(data.total)
        }
    }

    private fun listenToCreditStates() {
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) {
            when (it) {
                is CreditStates.Idle -> creditViewModel.sendIntent(CreditIntents.ShowCredit)
                is CreditStates.UserCreditLoading -> showUserCreditLoading(true)
                is CreditStates.UserCreditShowData -> showCreditAmountData(it.data)
                else -> {}
            }
        }
    }

    fun updateCredit() {
        // This call bypasses the intent flow and asks the credit view model to fetch again; the
        // result still arrives through the collected states.
        creditViewModel.getUserCredit()
    }
}
