/*
 * Shows the user's credit balance, name, mobile and avatar, a list of credit history entries and a
 * list of explore items, and opens screens and cash-out sheets from them. Screen content comes
 * from collecting CreditViewModel.uiState: the Idle state sends three load intents, and each
 * loading, data, empty or error state that follows toggles views or fills one of the two adapters.
 * The binding is inflated only while it is null and is never cleared here, and the view model's
 * offset is reset only at that inflation. onResume refills cached user data, the limits text and
 * the click listeners each time, and onPause moves the state to Pause, which the collector
 * ignores.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.App
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.getColorByResId
import ir.bratera.bratera.common.extension.loadAvatar
import ir.bratera.bratera.common.extension.setBestPerformance
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.utils.other.IntentUtils
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.common.utils.other.widget.ToastUtils
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.entity.PresentationUserCredit
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.ui.dialog.CashCreditBottomSheet
import ir.bratera.bratera.credit.presentation.ui.fragment.history.adapter.CreditHistoryAdapter
import ir.bratera.bratera.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.FragmentShowCreditAccountBinding
import ir.bratera.bratera.explore.adapter.ExploreAdapter
import ir.bratera.bratera.explore.callback.ExploreListener
import ir.bratera.bratera.explore.model.explore.ExploreItem
import ir.bratera.bratera.user.data.UserViewModel
import ir.bratera.bratera.webview.WebViewUtils
import org.json.JSONException

/**
 * The fragment implements both list callbacks, so it is passed as the listener to
 * CreditHistoryAdapter and ExploreAdapter.
 */
@AndroidEntryPoint(ParentFragment::class)
class ShowCreditFragment : Hilt_ShowCreditFragment(), CreditHistoryCallBack, ExploreListener {


    private val userViewModel: UserViewModel by viewModels()



    /**
     * These are defaults for the limits text. initData replaces each one with the App-wide amount
     * only when that amount is positive.
     */
    private var minimumValue = 10000
    private var maximumValue = 500000


    /**
     * Every access uses safe calls, so view updates are skipped while this is null.
     */
    private var binding: FragmentShowCreditAccountBinding? = null
    private val creditViewModel: CreditViewModel by viewModels()

    /**
     * Stays null until setRecyclerView creates it through setExploreRecyclerView, so explore data
     * arriving earlier changes only visibility.
     */
    private var exploreAdapter: ExploreAdapter? = null

    /**
     * Lazy, so the adapter is created on its first use in setRecyclerView and then kept for the
     * fragment's life.
     */
    private val creditAdapter: CreditHistoryAdapter by lazy {
        CreditHistoryAdapter(this)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ShowCreditFragment().apply {
                arguments = Bundle().apply {}
            }

        private const val CREDIT_RULES_URL = "https://marketplace.example/about/credit-terms"
    }


    /**
     * Empty or malformed links are ignored, and nothing happens while the fragment has no context.
     */
    override fun horizontalBannerClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) context?.let { IntentUtils.handleDeepLink(it, link) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        if (binding == null) {
            binding = FragmentShowCreditAccountBinding.inflate(inflater, container, false)
            // Because this runs only on first inflation, a view recreated from the existing
            // binding keeps the view model's current offset.
            creditViewModel.offset = 0
        }

        return binding?.root

    }

    override fun onPause() {
        super.onPause()
        creditViewModel.updateScreenState(CreditStates.Pause)
    }

    override fun onResume() {
        super.onResume()
        // The init calls touch the binding and resources, so they run only while the fragment is
        // attached and has a view.
        if (activity != null && view != null) {
            initData()
            initView()
            initClicks()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setRecyclerView()
        callStateHandler()
    }

    private fun callStateHandler() {
        safeCollectLatestLifecycleFlow(creditViewModel.uiState) {
            when (it) {
                is CreditStates.Idle -> {
                    // The first load sends these three intents in this order, using an empty user
                    // id when none is known.
                    creditViewModel.sendIntent(CreditIntents.ShowCredit)
                    creditViewModel.sendIntent(CreditIntents.GetCreditExplore(userViewModel.userId.orEmpty()))
                    creditViewModel.sendIntent(CreditIntents.GetLastTenCreditHistory)
                }

                is CreditStates.UserCreditLoading -> {
                    showUserCreditLoading(true)
                }

                is CreditStates.CreditHistoryLoading -> {
                    showCreditHistoryLoading(true)
                }

                is CreditStates.Pause -> {}
                is CreditStates.UserCreditError -> {
                    showError()
                }

                is CreditStates.UserCreditShowData -> {
                    showData(it.data)
                }

                is CreditStates.CreditExploreShowData -> {
                    showCreditExploreData(it.data)
                }

                is CreditStates.CreditExploreError -> {
                    // An explore error is treated like an empty list, which hides the explore
                    // list.
                    showCreditExploreData(null)
                }

                is CreditStates.CreditHistoryShowData -> {
                    // A history state with a null payload is ignored, leaving the progress bar as
                    // it was.
                    it.data?.let { data -> showCreditHistoryData(data) }
                }

                is CreditStates.CreditHistoryEmpty -> {
                    emptyCreditHistoryData()
                }

                else -> {}
            }
        }

    }

    private fun showUserCreditLoading(visibility: Boolean) {
        binding?.showCreditLoadingLayoutLinearlayout?.visible(visibility)
    }

    private fun showCreditHistoryLoading(visibility: Boolean) {
        binding?.showCreditHistoryProgressbar?.visible(visibility)
    }

    /**
     * The list, its title, detail link and underline are all hidden, so no empty history section
     * remains on screen.
     */
    private fun emptyCreditHistoryData() {
        showCreditHistoryLoading(false)
        binding?.creditHistoryRecycler?.gone()
        binding?.showCreditHistoryDetail?.gone()
        binding?.creditHistoryTitle?.gone()
        binding?.showCreditHistoryUnderline?.gone()
    }



    /**
     * This runs on every resume. setOnClickListener replaces any earlier listener, so repeated
     * calls do not stack handlers.
     */
    private fun initClicks() {
        binding?.btnClose?.setOnClickListener { v: View? -> fragmentNavigation?.popFragment() }
        binding?.showCreditIncreaseCredit?.setOnClickListener { v: View? ->
            fragmentNavigation?.setToolbarVisibility(false)
            fragmentNavigation?.pushFragment(IncreaseCreditFragment())
        }
        // The rules link gets a listener only when a context exists at that moment.
        context?.let { ctx ->
            binding?.showCreditRulesLink?.setOnClickListener {
                WebViewUtils.openLinkChromeCustomTab(
                    ctx, CREDIT_RULES_URL
                )
            }
        }
    }

    /**
     * Values are read from storage under string keys. Any exception skips the rest of the block.
     * For example, a stored userCredit of "abc" makes parseInt throw, so name and mobile are left
     * unset.
     */
    private fun initData() {
        // With a stored minimum of 0 the default 10000 stays. With 20000 it becomes 20000.
        if (App.chargeCreditMinimumAmount > 0) minimumValue =
            App.chargeCreditMinimumAmount
        if (App.chargeCreditMaximumAmount > 0) maximumValue =
            App.chargeCreditMaximumAmount
        try {
            val userCredit: Int = Integer.parseInt(userViewModel.readData("userCredit"))
            binding?.showCreditUserCreditValue?.setText(PriceUtils.getCorrectPriceString(userCredit))

            val userName = userViewModel.readData("userName")
            binding?.showCreditUserName?.setText(userName)

            val userMobile = userViewModel.readData("userMobileNumber")
            binding?.showCreditUserMobile?.setText(userMobile)
        } catch (e: Exception) {
        }


    }

    private fun initView() {
        // Both limits are formatted with PriceUtils and put into the credit_limits_info string, so
        // this must run after initData to show the updated amounts.
        binding?.showCreditLimitsInfo?.setText(
            getString(
                R.string.credit_limits_info,
                PriceUtils.getCorrectPriceString(minimumValue),
                PriceUtils.getCorrectPriceString(maximumValue))
        )
    }

    private fun setExploreRecyclerView() {
        // The fragment is passed as the first and third constructor argument.
        exploreAdapter = ExploreAdapter(this, null, this)
        binding?.exploreRecyclerview?.let {
            it.setBackgroundColor(it.context.getColorByResId(R.color.product_window_background))
            it.adapter = exploreAdapter
            it.setBestPerformance()
        }
    }

    @SuppressLint("WrongConstant")
    private fun setRecyclerView() {
        binding?.creditHistoryRecycler?.let {
            // The history list is laid out left-to-right whatever the locale, and it does not take
            // part in nested scrolling.
            it.layoutDirection = View.LAYOUT_DIRECTION_LTR
            it.setHasFixedSize(true)
            it.verticalLinearLayoutManager(it.context)
            it.adapter = creditAdapter
            it.isNestedScrollingEnabled = false
        }

        // getItems() on a null adapter also counts as empty, so the explore adapter is built on
        // first creation. It is rebuilt only when it holds no items, which keeps loaded explore
        // items when the view is recreated.
        if (exploreAdapter?.getItems().isNullOrEmpty()) setExploreRecyclerView()
    }


    private fun showCreditHistoryData(data: PresentationCreditHistory) {
        showCreditHistoryLoading(false)
        binding?.creditHistoryRecycler?.visible()
        // The credits list is cast to a list of non-null Credit items before it reaches the
        // adapter, and the list is then scrolled to its first position.
        creditAdapter.addItems(data.credits as List<PresentationCreditHistory.Credit>)
        binding?.creditHistoryRecycler?.scrollToPosition(0)
    }

    private fun showCreditExploreData(data: ArrayList<ExploreItem>?) {

        // Null and empty lists both hide the explore list. Otherwise the list is shown and
        // scrolled to the top before the new items are added.
        if (data.isNullOrEmpty()) {
            binding?.exploreRecyclerview?.gone()
        } else {
            binding?.exploreRecyclerview?.visible()
            binding?.exploreRecyclerview?.scrollToPosition(0)
            exploreAdapter?.addItems(data)
        }
    }

    private fun showData(data: PresentationUserCredit) {
        try {
            // A JSONException raised while updating is printed and the view is left as it was.
            updateView(data.total, data.cash)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    private fun showError() {
        // The loading layout and content progress bar are hidden while the error layout is shown,
        // so loading and error never show together.
        showUserCreditLoading(false)
        binding?.fragmentShowCreditErrorInclude?.layoutError?.visible()
        binding?.showCreditLoadingContentloadingprogressbar?.gone()
    }

    override fun onVerticalButtonClick(link: String) {
        if (link.isNotEmpty() && URLUtil.isValidUrl(link)) context?.let { IntentUtils.handleDeepLink(it, link) }
    }

    override fun onClick(creditItem: PresentationCreditHistory.Credit) {
    }




    /**
     * A null total leaves the earlier balance text and history listener in place. A non-null total
     * is also saved under "userCredit", so the next initData shows it before fresh data arrives.
     */
    private fun updateView(total: Int?, cashable: Int?) {
        showUserCreditLoading(false)
        binding?.fragmentShowCreditErrorInclude?.layoutError?.gone()
        total?.let {
            binding?.showCreditUserCreditValue?.setText(PriceUtils.getCorrectPriceString(it))
            userViewModel.saveData("userCredit", it.toString())
            binding?.showCreditHistoryDetail?.setOnClickListener {
                fragmentNavigation?.setToolbarVisibility(false)
                // The history screen receives the same total that is displayed here.
                fragmentNavigation?.pushFragment(CreditHistoryFragment.newInstance(total))
            }
        }
        val userName = userViewModel.readData("userName")
        binding?.showCreditUserName?.setText(userName)
        // The mobile number comes from userMobile here, while initData reads the
        // "userMobileNumber" key.
        binding?.showCreditUserMobile?.setText(userViewModel.userMobile)
        try {
            // Null and empty avatars are both sent to loadAvatar as null, and any exception from
            // loading is ignored.
            if (userViewModel.userAvatar.isNullOrEmpty()) binding?.showCreditUserImage?.loadAvatar(
                null) else binding?.showCreditUserImage?.loadAvatar(userViewModel.userAvatar)
        } catch (e: Exception) {
        }
        if (cashable != null) {
            // Example: a cashable amount of 30000 opens the NotCashable sheet, and 80000 opens the
            // Cashable one. A null amount sets no listener and shows the error_occurred toast
            // instead.
            binding?.showCreditCashCreditInside?.setOnClickListener { v: View? ->
                // Amounts below 50000 get the not-cashable sheet
                if (cashable < 50000) {
                    showNoCashableBottomSheet(cashable)
                } else {
                    showCashableBottomSheet(cashable)
                }
            }
        } else {
            context?.let { ToastUtils.toasta(it, R.string.error_occurred, 0) }

        }

    }

    private fun showNoCashableBottomSheet(cashable: Int) {
        // The not-cashable sheet gets only the amount.
        val cashableBottomSheet = CashCreditBottomSheet.Instance(
            CashCreditBottomSheet.CashingType.NotCashable,
            Integer.parseInt(cashable.toString()),
        )
        cashableBottomSheet.show(childFragmentManager, "TAG")
    }

    private fun showCashableBottomSheet(cashable: Int) {
        // The cashable sheet also gets the stored card number and card owner. Both sheets are
        // shown on the child fragment manager with the same tag.
        val cashableBottomSheet = CashCreditBottomSheet.Instance(
            CashCreditBottomSheet.CashingType.Cashable,
            Integer.parseInt(cashable.toString()),
            userViewModel.readData("userCreditCardNumber"),
            userViewModel.readData("userCreditCardOwner"))
        cashableBottomSheet.show(childFragmentManager, "TAG")
    }


}
