/*
 * Shows one settlement screen in two modes: with no settlement id it lists what can currently be
 * settled, and with an id it lists one past settlement. On creation it reads the arguments, sets
 * the title, builds the adapter, and loads the header amount and the transactions. The adapter
 * then asks for order pages through loadMore. While transactions are loading, a requested page is
 * parked in waitingLoadMoreData and sent by checkWaitingLoadMore once the transaction callback
 * ends. Swipe-refresh clears the end flag, bumps ordersRequestId so late order responses are
 * dropped, reloads transactions and empties the adapter.
 */
package ir.bratera.bratera.settlement

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentSettlementBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.settlement.accountingdetails.SettlementAccountingDetails
import ir.bratera.bratera.settlement.order.SettlementOrder
import ir.bratera.bratera.settlement.order.SettlementOrderView
import ir.bratera.bratera.settlement.orderunsettledproduct.SettlementOrderUnsettledProductView
import ir.bratera.bratera.settlement.settlementTransaction.SettlementTransaction
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.viewmodel.MainViewModel

/**
 * Serves as its own order-click, unsettled-product and load-more listener; setupList passes this
 * instance as all three callback arguments of the adapter.
 */
class SettlementFragment :
    RefactorBaseFragment<FragmentSettlementBinding>(),
    SettlementOrderView.SettlementOrderListener,
    SettlementOrderUnsettledProductView.SettlementOrderUnsettledProductListener,
    SettlementAdapter.LoadMoreListener {
    /**
     * Assigned only inside the isNew branch of onViewCreated; every request method reads it, so
     * none may run before that branch.
     */
    private lateinit var viewModel: SettlementViewModel
    private var adapter: SettlementAdapter? = null
    /**
     * Set when an order page comes back null or empty; getOrders then returns at once, and only
     * swipe-refresh sets it back to false.
     */
    private var dataIsOver: Boolean = false
    // Bumped on swipe-refresh so that order pages requested before it are ignored.
    private var ordersRequestId = 0
    /**
     * Null selects the can-settle mode; a value selects the settled mode and decides the title,
     * the adapter's first argument and which endpoints are called.
     */
    private var settlementId: String? = null
    private var settlementDate: String? = null
    private var settlementValue: String? = null
    /**
     * True from the start of a transactions request until its callback runs; while true, loadMore
     * queues the page instead of fetching it.
     */
    private var transactionsIsLoading = false
    /**
     * Holds at most one pending page; a second loadMore during the same transactions load
     * overwrites the first.
     */
    private var waitingLoadMoreData: WaitingLoadMoreData? = null

    /**
     * Copies each string only when present, so a missing key or a null stored by newInstance
     * leaves the field null, which for settlementId means can-settle mode.
     */
    private fun checkArguments() {
        val bundle = arguments
        bundle?.let {
            if (bundle.getString("settlementId") != null) {
                settlementId = bundle.getString("settlementId")
            }
            if (bundle.getString("settlementDate") != null) {
                settlementDate = bundle.getString("settlementDate")
            }
            if (bundle.getString("settlementValue") != null) {
                settlementValue = bundle.getString("settlementValue")
            }
        }
    }

    /**
     * Runs at the end of each transactions callback. A queued page is cleared and then fetched,
     * and its order callback later hides the progress bar. With nothing queued, it stops the
     * refresh spinner and hides the bar itself.
     */
    private fun checkWaitingLoadMore() {
        waitingLoadMoreData?.let {
            val limit = it.limit
            val offset = it.offset
            waitingLoadMoreData = null
            getOrders(limit, offset)
        } ?: run {
            disableRefresh()
            binding.progressBar.gone()
        }
    }

    private fun disableRefresh() {
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * The value is shown as received in the arguments; when opened from onSettlementClick it is
     * already a formatted price string.
     */
    private fun getAccountingDetails() {
        val settlementAccountingDetails = SettlementAccountingDetails()
        settlementAccountingDetails.title =
            if (settlementId == null) {
                "مبلغ قابل تسویه"
            } else {
                "مبلغ واریز شده"
            }
        settlementAccountingDetails.value = settlementValue
        adapter?.settlementAccountingDetails = settlementAccountingDetails
    }

    /**
     * The header is set synchronously, then transactions are requested for the current mode;
     * setting transactionsIsLoading there makes any page requested meanwhile wait.
     */
    private fun getAccountingDetailsAndTransactions() {
        getAccountingDetails()
        settlementId?.let {
            getSettledTransactions(it)
        } ?: run {
            getCanSettleTransactions()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getCanSettleOrders(limit: Int, offset: Int) {
        // The counter is captured when the request is made. Example: a page requested at 0 whose
        // answer arrives after a refresh has raised the counter to 1 is ignored, so it is not
        // appended to the cleared list.
        val requestId = ordersRequestId
        viewModel.getCanSettleOrders(limit, offset).observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<List<SettlementOrder>> {
                    override fun onException(exception: Exception) {
                        if (requestId != ordersRequestId) return
                        disableRefresh()
                        binding.progressBar.gone()
                        handleApiException(exception)
                    }

                    override fun onSuccess(data: List<SettlementOrder>?) {
                        if (requestId != ordersRequestId) return
                        disableRefresh()
                        // When the fragment is detached, the data is dropped, but the progress bar
                        // is still hidden.
                        if (activity != null) {
                            // An empty page is taken as the end of the list; later loadMore calls
                            // do nothing until a refresh.
                            if (data.isNullOrEmpty()) {
                                dataIsOver = true
                            } else {
                                adapter?.addData(data)
                            }
                        }
                        binding.progressBar.gone()
                    }
                },
            ),
        )
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getCanSettleTransactions() {
        transactionsIsLoading = true
        binding.progressBar.visible()
        viewModel.getCanSettleTransactions().observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<List<SettlementTransaction>> {
                    // Even on failure, the flag is cleared and a queued page is released, so
                    // orders still load after a failed transactions call.
                    override fun onException(exception: Exception) {
                        handleApiException(exception)
                        transactionsIsLoading = false
                        checkWaitingLoadMore()
                    }

                    override fun onSuccess(data: List<SettlementTransaction>?) {
                        if (activity != null) {
                            // A null or empty result leaves the adapter's previous transactions as
                            // they were.
                            if (!data.isNullOrEmpty()) {
                                adapter?.settlementTransactions = data
                            }
                        }
                        transactionsIsLoading = false
                        checkWaitingLoadMore()
                    }
                },
            ),
        )
    }

    /**
     * The progress bar is shown here and hidden by the chosen request's callback; the mode is
     * chosen from settlementId on every call.
     */
    private fun getOrders(limit: Int, offset: Int) {
        if (dataIsOver) {
            return
        }
        binding.progressBar.visible()
        settlementId?.let {
            getSettledOrders(it, limit, offset)
        } ?: run {
            getCanSettleOrders(limit, offset)
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun getSettledOrders(
        settlementId: String,
        limit: Int,
        offset: Int,
    ) {
        val requestId = ordersRequestId
        viewModel.getSettledOrders(settlementId, limit, offset).observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<List<SettlementOrder>> {
                    override fun onException(exception: Exception) {
                        if (requestId != ordersRequestId) return
                        disableRefresh()
                        binding.progressBar.gone()
                        handleApiException(exception)
                    }

                    override fun onSuccess(data: List<SettlementOrder>?) {
                        if (requestId != ordersRequestId) return
                        disableRefresh()
                        if (activity != null) {
                            if (data.isNullOrEmpty()) {
                                dataIsOver = true
                            } else {
                                adapter?.addData(data)
                            }
                        }
                        binding.progressBar.gone()
                    }
                },
            ),
        )
    }

    /**
     * Same flow as getCanSettleTransactions, limited to the given settlement.
     */
    @SuppressLint("FragmentLiveDataObserve")
    private fun getSettledTransactions(settlementId: String) {
        transactionsIsLoading = true
        binding.progressBar.visible()
        viewModel.getSettledTransactions(settlementId).observe(
            this,
            CustomObserver(
                object : CustomObserver.ResultListener<List<SettlementTransaction>> {
                    override fun onException(exception: Exception) {
                        handleApiException(exception)
                        transactionsIsLoading = false
                        checkWaitingLoadMore()
                    }

                    override fun onSuccess(data: List<SettlementTransaction>?) {
                        if (activity != null) {
                            if (!data.isNullOrEmpty()) {
                                adapter?.settlementTransactions = data
                            }
                        }
                        transactionsIsLoading = false
                        checkWaitingLoadMore()
                    }
                },
            ),
        )
    }

    /**
     * In settled mode, the date string is converted to a timestamp and then formatted; a null or
     * empty date fills the title placeholder with an empty string.
     */
    private fun setTitle() {
        if (settlementId == null) {
            setToolbarTitle(R.string.settlement_fragment_title_current_settlement)
        } else {
            if (settlementDate.isNullOrEmpty()) {
                setToolbarTitle(getString(R.string.settlement_fragment_title, ""))
            } else {
                setToolbarTitle(
                    getString(
                        R.string.settlement_fragment_title,
                        Utils.getFormattedDate(Utils.getTimestampFromDate(settlementDate)),
                    ),
                )
            }
        }
    }

    /**
     * The adapter's first argument is true only in can-settle mode.
     */
    private fun setupList() {
        adapter =
            SettlementAdapter(
                settlementId == null,
                this,
                this,
                this,
            )
        binding.recyclerSettlement.apply {
            layoutManager = LinearLayoutManager(this@SettlementFragment.context)
            itemAnimator = null
        }
        binding.recyclerSettlement.adapter = adapter
        // Order matters: the end flag is reset and the counter bumped before new requests go out,
        // and transactions start loading, which sets transactionsIsLoading, before the list is
        // cleared, so any load-more that arrives meanwhile is queued.
        binding.swipeRefresh.setOnRefreshListener {
            dataIsOver = false
            ordersRequestId++
            getAccountingDetailsAndTransactions()
            adapter?.removeData()
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSettlementBinding {
        return FragmentSettlementBinding.inflate(inflater, container, false)
    }

    private fun setupBackButton() {
        binding.toolbarContainer.imageBackButton.setOnClickListener {
            getMainViewModel()?.popFragment()
        }
    }

    /**
     * Entry point for paging from the adapter; the limit and offset are passed on unchanged,
     * either now or when the transactions finish.
     */
    override fun loadMore(
        limit: Int,
        offset: Int,
    ) {
        if (!transactionsIsLoading) {
            getOrders(limit, offset)
        } else {
            waitingLoadMoreData = WaitingLoadMoreData(limit, offset)
        }
    }

    /**
     * Both ids are required; orderId must be a decimal integer string, since it is converted with
     * toInt before OrderFragment is built.
     */
    override fun onOrderClick(
        orderId: String?,
        hashId: String?,
    ) {
        if (orderId != null && hashId != null) {
            getMainViewModel()?.pushFragment(OrderFragment.newInstance(hashId, orderId.toInt()))
        }
    }

    /**
     * Opens this same screen again in settled mode. The value is parsed as a Long, for example
     * "150000" becomes 150000 before Toman formatting, and a non-numeric value falls back to 0.
     */
    override fun onSettlementClick(
        settlementId: String?,
        settlementDate: String?,
        settlementValue: String?,
    ) {
        if (settlementId != null && settlementDate != null && settlementValue != null) {
            getMainViewModel()
                ?.pushFragment(
                    newInstance(
                        settlementId,
                        settlementDate,
                        Utils.getFormattedPriceWithToman(context, settlementValue.toLongOrNull() ?: 0)
                    )
                )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read first because the title, the adapter flag and the first requests all
        // depend on settlementId; the adapter must exist before getAccountingDetails assigns into
        // it.
        if (isNew && activity != null) {
            viewModel = ViewModelProvider(this)[SettlementViewModel::class.java]
            checkArguments()
            setTitle()
            setupList()
            setupBackButton()
            getAccountingDetailsAndTransactions()
        }
    }

    // A load-more request held back until the transactions have finished loading.
    class WaitingLoadMoreData(val limit: Int, val offset: Int)

    companion object {
        /**
         * Null values are stored as null entries, which checkArguments reads back as absent.
         */
        fun newInstance(
            settlementId: String?,
            settlementDate: String?,
            settlementValue: String?,
        ): SettlementFragment {
            val settlementFragment = SettlementFragment()
            val args = Bundle()
            args.putString("settlementId", settlementId)
            args.putString("settlementDate", settlementDate)
            args.putString("settlementValue", settlementValue)
            settlementFragment.arguments = args
            return settlementFragment
        }
    }
}
