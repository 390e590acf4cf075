/*
 * Shows a scrollable list of products a chat participant can pick for review, and sends the picks
 * through a view model. onCreate reads the arguments into an initial model, and its vendor and
 * customer ids feed every load, refresh and load-more request. After the view is created, a
 * collector renders each UI state. The Init state triggers the first product load, list states
 * rebuild the Epoxy rows, and selection states toggle the send and clear buttons. User actions
 * become intents on the view model, whose client value picks the accent color.
 */
package com.bratera.chat.review.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.Client
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.databinding.FragmentReviewProductListBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.review.presentation.ReviewProductListViewModel
import com.bratera.chat.review.presentation.intent.ReviewProductListIntent
import com.bratera.chat.review.presentation.model.ReviewProductListInitialModel
import com.bratera.chat.review.presentation.model.ReviewProductListRow
import com.bratera.chat.review.presentation.state.ReviewProductListUIState
import com.bratera.chat.util.InfiniteScrollListener
import com.bratera.chat.util.extension.visible
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject

class ReviewProductListFragment : RefactorBaseFragment<FragmentReviewProductListBinding>(),
    CustomKoinComponent {

    /**
     * Holds empty defaults until onCreate replaces it with values read from the arguments.
     */
    private var initialModel = ReviewProductListInitialModel()

    /**
     * Assigned in initializeViews and shared with the infinite scroll listener, so initializeViews
     * must run before setupActions.
     */
    lateinit var listLayoutManager: LinearLayoutManager

    private val viewModel: ReviewProductListViewModel by inject()

    val UIState: StateFlow<ReviewProductListUIState>
        get() = viewModel.uiState

    /**
     * Resolves a color int for setTextColor, while getStrokeColorResource returns the resource id
     * for setStrokeColorResource; customers get primaryColor and any other client gets vendorBlue.
     */
    private fun getStrokeColor() =
        if (viewModel.client == Client.CUSTOMER) ContextCompat.getColor(requireContext(), R.color.primaryColor) else ContextCompat.getColor(requireContext(), R.color.vendorBlue)

    private fun getStrokeColorResource() =
        if (viewModel.client == Client.CUSTOMER) R.color.primaryColor else R.color.vendorBlue

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing bundle or key yields 0L, so the model then carries zero ids.
        val chatId = arguments?.getLong(KEY_CHAT_ID) ?: 0L
        val vendorId = arguments?.getLong(KEY_VENDOR_ID) ?: 0L
        val customerId = arguments?.getLong(KEY_CUSTOMER_ID) ?: 0L

        initialModel = ReviewProductListInitialModel(chatId,customerId, vendorId)
    }

    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(ReviewProductListIntent.Idle)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only under isNew, so addOnScrollListener and the state collector are not
        // registered a second time.
        if (isNew) {
            initializeViews()
            setupActions()
            listenToStates()
        }
    }

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = listLayoutManager
    }

    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(this@ReviewProductListFragment, viewModel.uiState) { uiState ->
            render(uiState)
        }
    }

    private fun render(viewState: ReviewProductListUIState) {
        // Loading, failed and succeeded states differ only in the rows they carry, and each one
        // just rebuilds the list.
        when(viewState) {
            is ReviewProductListUIState.GetReviewProductsLoading -> renderList(viewState.rows)

            is ReviewProductListUIState.GetReviewProductFailed ->  renderList(viewState.rows)

            is ReviewProductListUIState.GetReviewProductsSucceed -> renderList(viewState.rows)

            is ReviewProductListUIState.ClearSelectedReview -> {
                // Clearing resets both buttons to the disabled gray look before the rows are
                // redrawn.
                binding.btnSend.isEnabled = false
                binding.btnClear.isEnabled = false
                binding.btnClear.setStrokeColorResource(R.color.BlackGrayWhite_200)
                binding.btnClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.BlackGrayWhite_200))
                renderList(viewState.rows)
            }

            is ReviewProductListUIState.UpdateReviewProductListBySelection -> {
                // The view model decides through isSendButtonEnabled; send and clear are enabled
                // together with the client accent color, otherwise both return to gray.
                if (viewState.isSendButtonEnabled){
                    binding.btnSend.isEnabled = true
                    binding.btnClear.isEnabled = true
                    binding.btnClear.setStrokeColorResource(getStrokeColorResource())
                    binding.btnClear.setTextColor(getStrokeColor())
                }
                else{
                    binding.btnSend.isEnabled = false
                    binding.btnClear.isEnabled = false
                    binding.btnClear.setStrokeColorResource(R.color.BlackGrayWhite_200)
                    binding.btnClear.setTextColor(ContextCompat.getColor(requireContext(), R.color.BlackGrayWhite_200))
                }
                renderList(viewState.rows)
            }

            is ReviewProductListUIState.SendReviewProduct -> {
                // Send is made unclickable rather than disabled, so it keeps its enabled look
                // while the progress bar shows; nothing in this fragment restores it.
                binding.btnSend.isClickable = false
                binding.btnClear.isEnabled = false
                binding.prgLoading.visible()
            }

            is ReviewProductListUIState.BackClicked -> {}

            ReviewProductListUIState.Idle -> {}

            // The first load starts here, when the Init state arrives, with the ids converted to
            // strings; for example, vendorId 42 is sent as "42".
            ReviewProductListUIState.Init -> viewModel.sendIntent(ReviewProductListIntent.LoadProductList(initialModel.vendorId.toString(), initialModel.customerId.toString()))
        }
    }

    private fun setupActions() {
        binding.imgBack.setOnClickListener {
            viewModel.sendIntent(ReviewProductListIntent.BackClicked)
        }
        binding.recyclerview.addOnScrollListener(object : InfiniteScrollListener(listLayoutManager){
            override fun isDataLoading(): Boolean {
                // Reports loading while the current state is GetReviewProductsLoading, so no
                // further onLoadMore fires until that load's state is replaced.
                return viewModel.uiState.value is ReviewProductListUIState.GetReviewProductsLoading
            }
            override fun onLoadMore() {
                viewModel.loadMoreMessages(initialModel.vendorId.toString(), initialModel.customerId.toString())
            }
        })
        binding.btnSend.setOnClickListener {
            viewModel.sendIntent(ReviewProductListIntent.SendProducts)
        }

        binding.btnClear.setOnClickListener {
            viewModel.sendIntent(ReviewProductListIntent.ClearSelection)
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentReviewProductListBinding {
        return FragmentReviewProductListBinding.inflate(inflater, container, false)
    }

    fun renderList(items: List<ReviewProductListRow>) {
        // withModels builds the whole model list from items on every call, in the given order, so
        // each state must carry the complete row list.
        binding.recyclerview.withModels {
                items.forEach { item ->
                    when (item) {
                        is ReviewProductListRow.Loading -> {
                            reviewProductListLoadingRow {
                                // Loading and error rows use fixed ids, while product rows use
                                // their product id so Epoxy can match them across rebuilds.
                                id("loading")
                            }
                        }
                        is ReviewProductListRow.Error -> {
                            reviewProductListErrorRow {
                                id("error")
                                uiModel(item.rowError)
                                listener {
                                    // Retrying from the error row requests a refresh with the same
                                    // vendor and customer ids used for the first load.
                                    viewModel.sendIntent(ReviewProductListIntent.RefreshList(initialModel.vendorId.toString(), initialModel.customerId.toString()))
                                }
                            }
                        }
                        is ReviewProductListRow.Product -> {
                            // The guide view is shown as soon as any product row is built, and
                            // this fragment never hides it again.
                            binding.guideView.visible()
                            reviewProductListProductRow {
                                id(item.rowData.id)
                                uiModel(item.rowData)
                                // Returning totalSpanCount makes each product row fill every span
                                // of its row.
                                spanSizeOverride { totalSpanCount, position, itemCount -> totalSpanCount }
                                this.listener { productId ->
                                    viewModel.sendIntent(ReviewProductListIntent.RowSelected(productId))
                                }
                                // The row receives the client as its enum name string rather than
                                // the enum itself.
                                this.client(viewModel.client.name)
                            }
                        }
                    }
                }
            }
    }

    companion object {

        const val KEY_CHAT_ID = "chat_id"
        const val KEY_VENDOR_ID = "vendor_id"
        const val KEY_CUSTOMER_ID = "customer_id"
        const val columnCount = 1

        /**
         * Callers pass a bundle keyed by the KEY_ constants, which onCreate reads back.
         */
        fun newInstance(initialArguments: Bundle) = ReviewProductListFragment().apply {
            arguments = initialArguments
        }
    }

}
