/*
 * Shows a customer's consent orders as an Epoxy list in which the user selects orders and then
 * sends or clears the selection. The fragment reads the chat and customer ids from its arguments
 * in onCreate, then collects the view model's StateFlow from each onStart and turns every state
 * into list rows and button states in render. All user actions (back, row taps, error retry, send,
 * clear) go back to the view model as ConsentOrderListIntent values, so the fragment holds no
 * selection state of its own. Build instances with newInstance and a Bundle keyed by KEY_CHAT_ID
 * and KEY_CUSTOMER_ID.
 */
package com.bratera.chat.consent.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.base.RefactorBaseFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.consent.presentation.intent.ConsentOrderListIntent
import com.bratera.chat.consent.presentation.model.ConsentOrderListInitialModel
import com.bratera.chat.consent.presentation.model.ConsentOrderListRow
import com.bratera.chat.consent.presentation.state.ConsentOrderListUIState
import com.bratera.chat.consent.presentation.vm.ConsentOrderListViewModel
import com.bratera.chat.databinding.FragmentConsentOrdersListBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.util.InfiniteScrollListener
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject

class ConsentOrdersListFragment :
    RefactorBaseFragment<FragmentConsentOrdersListBinding>(),
    CustomKoinComponent {
    
    companion object {
        const val KEY_CHAT_ID = "chat_id"
        const val KEY_CUSTOMER_ID = "customer_id"
        
        const val columnCount = 1
        
        fun newInstance(initialArguments: Bundle): ConsentOrdersListFragment {
            val fragment = ConsentOrdersListFragment()
            fragment.arguments = initialArguments
            return fragment
        }
    }
    
    /**
     * Set in initializeViews and read by setupActions for the scroll listener, so initializeViews
     * must run first.
     */
    lateinit var listLayoutManager: LinearLayoutManager
    
    private var initialModel: ConsentOrderListInitialModel = ConsentOrderListInitialModel()
    
    private val viewModel: ConsentOrderListViewModel by inject()
    /**
     * Read two ways: collected for rendering, and polled through value by the scroll listener's
     * isDataLoading.
     */
    val uIState: StateFlow<ConsentOrderListUIState>
        get() = viewModel.uiState
    
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentConsentOrdersListBinding.inflate(inflater, container, false)
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getLong gives 0 for a missing key, and the elvis gives 0 when there are no arguments at
        // all, so a Bundle without customer_id yields customerId 0.
        initialModel = ConsentOrderListInitialModel(
            chatId = arguments?.getLong(KEY_CHAT_ID) ?: 0L,
            customerId = arguments?.getLong(KEY_CUSTOMER_ID) ?: 0L,
        )
    }
    
    override fun onPause() {
        super.onPause()
        // Sent on every pause, before the next onStart begins collecting again.
        viewModel.sendIntent(ConsentOrderListIntent.Idle)
    }
    
    override fun onStart() {
        super.onStart()
        // Runs on each start; a StateFlow hands a new collector its current value at once, so the
        // latest state is rendered again after every restart.
        listenToStates()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            initializeViews()
            // setupActions goes after initializeViews because the scroll listener needs
            // listLayoutManager.
            setupActions()
        }
    }
    
    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        val dividerItemDecoration =
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL,
            )
        binding.recyclerview.apply {
            this.layoutManager = listLayoutManager
            this.addItemDecoration(dividerItemDecoration)
        }
    }
    
    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(flow = uIState) { render(it) }
    }
    
    private fun render(state: ConsentOrderListUIState) {
        when (state) {
            ConsentOrderListUIState.Init -> {
                // The first load is requested from the rendered Init state rather than from
                // onCreate, using the customer id taken from the arguments.
                viewModel.sendIntent(ConsentOrderListIntent.LoadOrderList(initialModel.customerId))
            }
            
            ConsentOrderListUIState.Idle -> {
                // do nothing
            }
            
            is ConsentOrderListUIState.GetOrdersLoading -> {
                renderList(state.rows)
            }
            
            is ConsentOrderListUIState.GetOrdersFailed -> {
                renderList(state.rows)
                // The guide view is hidden on failure and shown in the success and selection
                // states.
                binding.guideView.gone()
            }
            
            is ConsentOrderListUIState.GetOrdersSucceed -> {
                renderList(state.rows)
                binding.guideView.visible()
            }
            
            is ConsentOrderListUIState.UpdateOrderListBySelection -> {
                renderList(state.rows)
                binding.guideView.visible()
                // Example: a count of 0 disables both Send and Clear, and a count of 2 enables
                // both.
                val anySelectedIds = state.selectedOrdersCount > 0
                binding.btnSend.isEnabled = anySelectedIds
                binding.btnClear.isEnabled = anySelectedIds
            }
            
            is ConsentOrderListUIState.SendOrders -> {
                // Only clicks are blocked here, so Send keeps its enabled look while the progress
                // bar shows and repeated sends cannot start.
                binding.btnSend.isClickable = false
                binding.btnClear.isEnabled = false
                binding.progressBar.visible()
            }
            
            ConsentOrderListUIState.BackClicked -> {
                // do nothing
            }
            
            is ConsentOrderListUIState.ClearSelectedReview -> {
                // Both buttons are disabled before the rows are redrawn, matching a selection
                // count of 0.
                binding.btnSend.isEnabled = false
                binding.btnClear.isEnabled = false
                renderList(state.rows)
            }
        }
    }
    
    fun renderList(items: List<ConsentOrderListRow>) {
        // withModels rebuilds the whole model list on each call, and Epoxy diffs the rows by their
        // ids, so the state's rows list must be complete every time.
        binding.recyclerview.withModels {
            items.forEach { item ->
                when (item) {
                    ConsentOrderListRow.Loading -> {
                        consentOrdersListLoadingRow {
                            // Loading and error rows use fixed ids, so successive renders match
                            // them to the same row.
                            id("loading")
                        }
                    }
                    
                    is ConsentOrderListRow.Error -> {
                        consentOrderListErrorRow {
                            id("error")
                            uiModel(item.rowError)
                            listener {
                                // Retrying reloads with the same customer id as the initial load.
                                viewModel.sendIntent(ConsentOrderListIntent.RefreshList(initialModel.customerId))
                            }
                        }
                    }
                    
                    is ConsentOrderListRow.Order -> {
                        consentOrderListRow {
                            id(item.rowData.id)
                            uiModel(item.rowData)
                            // The row takes the full span count, so it fills the width if a grid
                            // layout is used.
                            spanSizeOverride { totalSpanSize, _, _ -> totalSpanSize }
                            // The row passes its own selection model back; the view model decides
                            // the new selection and returns it in a later state.
                            listener { rowSelectedOrderModel ->
                                viewModel.sendIntent(ConsentOrderListIntent.RowSelected(rowSelectedOrderModel))
                            }
                        }
                    }
                }
            }
        }
    }
    
    private fun setupActions() {
        binding.imgBack.setOnClickListener {
            viewModel.sendIntent(ConsentOrderListIntent.BackClicked)
        }
        
        binding.recyclerview.let { recyclerView ->
            val layoutManager = listLayoutManager
            recyclerView.addOnScrollListener(
                object : InfiniteScrollListener(layoutManager) {
                    override fun onLoadMore() {
                    }
                    
                    override fun isDataLoading(): Boolean {
                        // While the state is GetOrdersLoading the listener treats data as loading
                        // and holds back further loads.
                        return uIState.value is ConsentOrderListUIState.GetOrdersLoading
                    }
                },
            )
        }
        
        binding.btnSend.setOnClickListener {
            viewModel.sendIntent(ConsentOrderListIntent.SendProducts)
        }
        
        binding.btnClear.setOnClickListener {
            viewModel.sendIntent(ConsentOrderListIntent.ClearSelection)
        }
    }
}
