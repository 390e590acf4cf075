/*
 * Shows the user's total credit and a paged list of credit history entries, driven by states
 * emitted by CreditViewModel. onViewCreated starts collecting uiState, and an Idle state sends the
 * first GetCreditHistory intent. Scrolling near the end sends more intents until viewModel.offset
 * becomes -1. Each result goes to showItems, showEmptyView or showErrorView, and each of these
 * stops the refresh spinner and hides the adapter's loading row. onRefresh resets the offset to 0
 * before asking again, but the swipe layout is disabled once the view is created.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.logD
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.PriceUtils
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.intent.CreditIntents
import ir.bratera.bratera.credit.presentation.state.CreditStates
import ir.bratera.bratera.credit.presentation.ui.fragment.history.adapter.CreditHistoryAdapter
import ir.bratera.bratera.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.bratera.credit.presentation.viewmodel.CreditViewModel
import ir.bratera.bratera.databinding.FragmentCreditHistoryNewBinding

@AndroidEntryPoint(ParentFragment::class)
class CreditHistoryFragment() : Hilt_CreditHistoryFragment(), CreditHistoryCallBack,
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Kept across view destruction, so onCreateView inflates only once and a returning fragment
     * reuses the same view hierarchy.
     */
    private var binding: FragmentCreditHistoryNewBinding? = null
    private val viewModel: CreditViewModel by viewModels()
    /**
     * A single adapter for the fragment's whole life, with this fragment as its click callback, so
     * loaded items survive along with the reused binding.
     */
    private val creditAdapter: CreditHistoryAdapter by lazy { CreditHistoryAdapter(this) }
    /**
     * Read from the arguments that newInstance writes; missing arguments give 0.
     */
    private val totalCredit: Int by lazy { arguments?.getInt(TOTAL_CREDIT) ?: 0 }

    @SuppressLint("WrongConstant")
    private fun setRecyclerView() = binding?.fragmentCreditHistoryRecyclerview?.run {
        // Forces left-to-right layout of the list whatever the device locale is.
        layoutDirection = View.LAYOUT_DIRECTION_LTR
        setHasFixedSize(true)
        verticalLinearLayoutManager(context)
        adapter = creditAdapter
        isNestedScrollingEnabled = true
        // The custom divider drawable is applied only if the resource resolves; otherwise the
        // decoration keeps its default divider.
        DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
            ResourcesCompat.getDrawable(
                resources,
                ir.bratera.bratera.R.drawable.vertical_divider,
                null
            )?.let {
                setDrawable(
                    it
                )
            }
            addItemDecoration(this)
        }
        onLoadMore {
            // isLoading stops duplicate page requests while one is pending, and an offset of -1
            // stops paging altogether.
            if (!creditAdapter.isLoading && viewModel.offset != -1) {
                creditAdapter.showLoading()
                viewModel.sendIntent(CreditIntents.GetCreditHistory)
            }
        }

    }

    private fun showEmptyView() {
        binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing = false
        creditAdapter.hideLoading()
        // The placeholder appears only when nothing has been loaded yet; if earlier pages exist,
        // an empty response just removes the loading row and keeps the list.
        if (creditAdapter.getItems().isNullOrEmpty()) {
            binding?.fragmentCreditHistoryRecyclerview?.gone()
            binding?.fragmentCreditHistoryErrorInclude?.layoutError?.visible()
            binding?.fragmentCreditHistoryErrorInclude?.errorIcon?.setImageResource(ir.bratera.bratera.R.drawable.ic_no_item_found)
            binding?.fragmentCreditHistoryErrorInclude?.errorTitle?.invisible()
            binding?.fragmentCreditHistoryErrorInclude?.errorButton?.gone()
            binding?.fragmentCreditHistoryErrorInclude?.errorMessage?.text =
                getString(ir.bratera.bratera.R.string.you_have_not_history)
        }
    }

    private fun showErrorView() {
        binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing = false
        creditAdapter.hideLoading()
        // As with the empty case, an error after some pages have loaded leaves the list as it is,
        // and only a blank list switches to the error layout.
        if (creditAdapter.getItems().isEmpty()) {
            binding?.fragmentCreditHistoryRecyclerview?.gone()
            binding?.fragmentCreditHistoryErrorInclude?.errorIcon?.setImageResource(ir.bratera.bratera.R.drawable.ic_error_500)
            binding?.fragmentCreditHistoryErrorInclude?.layoutError?.visible()
            binding?.fragmentCreditHistoryErrorInclude?.errorTitle?.visible()
            binding?.fragmentCreditHistoryErrorInclude?.errorButton?.visible()
            binding?.fragmentCreditHistoryErrorInclude?.errorMessage?.text =
                getString(ir.bratera.bratera.R.string.error_connection_and_try_again)
            // Retry sends the same intent, so it asks again at whatever offset the view model
            // currently holds.
            binding?.fragmentCreditHistoryErrorInclude?.errorButton?.setOnClickListener {
                viewModel.sendIntent(CreditIntents.GetCreditHistory)
            }
        }
    }

    private fun showItems(data: PresentationCreditHistory?) {
        binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing = false
        binding?.fragmentCreditHistoryErrorInclude?.layoutError?.gone()
        binding?.fragmentCreditHistoryRecyclerview?.visible()
        creditAdapter.hideLoading()
        // A nonzero offset means a later page, added through addItemsRangeChange; offset 0, such
        // as after onRefresh, goes through addItems.
        if (viewModel.offset != 0) {
            creditAdapter.addItemsRangeChange(data?.credits as List<PresentationCreditHistory.Credit>)
        } else {
            creditAdapter.addItems(data?.credits as List<PresentationCreditHistory.Credit>)
        }
    }

    private fun showLoading() {
        // The swipe spinner shows only for the first load; later pages rely on the adapter's
        // loading row instead.
        binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing =
            creditAdapter.getItems().isEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        fragmentNavigation?.setTitleVisibility(
            true,
            getString(ir.bratera.bratera.R.string.credit_history)
        )
        // A binding already kept from an earlier view is returned as is, so its views keep their
        // adapter and listeners.
        if (binding == null) {
            binding = FragmentCreditHistoryNewBinding.inflate(inflater, container, false)
        }
        return binding?.root
    }

    override fun onRefresh() {
        // Setting offset to 0 makes the next showItems take the addItems branch.
        viewModel.offset = 0
        viewModel.sendIntent(CreditIntents.GetCreditHistory)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the current message queue pass, so the layout exists before it is configured.
        view.post {
            binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isRefreshing = false
            binding?.fragmentCreditHistoryRefreshSwipeRefreshLayout?.isEnabled = false
            // The RecyclerView is set up only while the adapter is empty, which stops a reused
            // view from getting a second divider and load-more listener.
            if (activity != null && creditAdapter.itemCount == 0) {
                binding?.fragmentCreditHistoryTotalCredit?.text =
                    PriceUtils.getCorrectPriceString(totalCredit)
                setRecyclerView()
            }
            binding?.imgBack?.setOnClickListener {
                fragmentNavigation?.popFragment()
            }
        }
        // Collection starts at once, before the posted setup block has run.
        callStateHandler()
    }

    /**
     * Maps each UI state to its view method: Idle starts the first load, Pause is only logged, and
     * all other states are ignored.
     */
    private fun callStateHandler() = safeCollectLatestLifecycleFlow(viewModel.uiState) { states ->
        when (states) {
            is CreditStates.CreditHistoryLoading -> showLoading()
            is CreditStates.CreditHistoryShowData -> showItems(states.data)
            is CreditStates.CreditHistoryError -> showErrorView()
            is CreditStates.CreditHistoryEmpty -> showEmptyView()
            is CreditStates.Idle -> viewModel.sendIntent(CreditIntents.GetCreditHistory)
            is CreditStates.Pause -> logD("create pause state after on click item because viewLifeCycle reStart")

            else -> Unit
        }
    }

    /**
     * Item clicks currently do nothing.
     */
    override fun onClick(creditItem: PresentationCreditHistory.Credit) {

    }

    companion object {
        private const val TOTAL_CREDIT = "totalCredit"

        /**
         * Stores totalCredit in the arguments Bundle so that totalCredit can read it back lazily.
         */
        @JvmStatic
        fun newInstance(totalCredit: Int): CreditHistoryFragment {
            return CreditHistoryFragment().apply {
                val bundle = Bundle()
                bundle.putInt(TOTAL_CREDIT, totalCredit)
                arguments = bundle
            }
        }

    }
}
