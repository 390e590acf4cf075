package com.bratera.chat.product_list.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.base.RefactorBaseFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.databinding.FragmentVendorProductListBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.product_list.presentation.intent.VendorProductListIntent
import com.bratera.chat.product_list.presentation.model.VendorProductListInitialModel
import com.bratera.chat.product_list.presentation.model.VendorProductListRow
import com.bratera.chat.product_list.presentation.state.VendorProductListUIState
import com.bratera.chat.product_list.presentation.vm.VendorProductListViewModel
import com.bratera.chat.util.InfiniteScrollListener
import com.bratera.chat.util.extension.gone
import com.bratera.chat.util.extension.visible
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject

/**
 * The vendor's products to send into a chat: searched and paged from the server, picked up to the
 * config's limit; the conversation reads the picked ids (SendProducts) and the back click from
 * uiState.
 */
class VendorProductListFragment :
    RefactorBaseFragment<FragmentVendorProductListBinding>(),
    CustomKoinComponent {

    companion object {
        const val KEY_CHAT_ID = "chat_id"

        fun newInstance(initialArguments: Bundle): VendorProductListFragment {
            val fragment = VendorProductListFragment()
            fragment.arguments = initialArguments
            return fragment
        }
    }

    private lateinit var listLayoutManager: LinearLayoutManager

    private var initialModel: VendorProductListInitialModel = VendorProductListInitialModel()

    // taken from the chat graph at first use, so the conversation can read uiState before the fragment is added
    private val viewModel: VendorProductListViewModel by inject()
    val uiState: StateFlow<VendorProductListUIState>
        get() = viewModel.uiState

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentVendorProductListBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialModel = VendorProductListInitialModel(chatId = arguments?.getLong(KEY_CHAT_ID) ?: 0L)
    }

    override fun onPause() {
        super.onPause()
        viewModel.sendIntent(VendorProductListIntent.Idle)
    }

    override fun onStart() {
        super.onStart()
        safeCollectLatestLifecycleFlow(flow = uiState) { render(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            listLayoutManager = LinearLayoutManager(context)
            binding.recyclerview.layoutManager = listLayoutManager
            setupActions()
        }
    }

    private fun render(state: VendorProductListUIState) {
        when (state) {
            VendorProductListUIState.Init -> viewModel.sendIntent(VendorProductListIntent.LoadProductList)
            VendorProductListUIState.Idle, VendorProductListUIState.BackClicked -> Unit
            is VendorProductListUIState.GetProductsLoading -> renderList(state.rows)
            is VendorProductListUIState.GetProductsFailed -> renderList(state.rows)
            is VendorProductListUIState.GetProductsSucceed -> renderList(state.rows)
            is VendorProductListUIState.UpdateProductListBySelection -> {
                renderList(state.rows)
                binding.btnSend.isEnabled = state.isSendButtonEnabled
                binding.btnClear.isEnabled = state.isSendButtonEnabled
                binding.txtSelected.text = state.selectedProductsCount.toString()
                if (state.limited) {
                    binding.textLimit.text = viewModel.getProductLimitSelectionCount().toString()
                    binding.cardLimit.visible()
                } else binding.cardLimit.gone()
            }
            is VendorProductListUIState.SendProducts -> {
                binding.btnSend.isClickable = false
                binding.btnClear.isEnabled = false
                binding.progressBar.visible()
            }
            is VendorProductListUIState.ClearSelectedProducts -> {
                binding.btnSend.isEnabled = false
                binding.btnClear.isEnabled = false
                binding.txtSelected.text = "0"
                renderList(state.rows)
            }
        }
    }

    private fun renderList(items: List<VendorProductListRow>) {
        binding.recyclerview.withModels {
            items.forEach { item ->
                when (item) {
                    VendorProductListRow.Loading -> vendorProductListLoadingRow { id("loading") }
                    is VendorProductListRow.Error -> vendorProductListErrorRow {
                        id("error")
                        uiModel(item.rowError)
                        listener { viewModel.sendIntent(VendorProductListIntent.RefreshList) }
                    }
                    is VendorProductListRow.Product -> vendorProductListProductRow {
                        id(item.rowData.id)
                        uiModel(item.rowData)
                        listener { viewModel.sendIntent(VendorProductListIntent.RowSelected(it)) }
                    }
                }
            }
        }
    }

    private fun setupActions() {
        binding.imgBack.setOnClickListener { viewModel.sendIntent(VendorProductListIntent.BackClicked) }
        binding.recyclerview.addOnScrollListener(object : InfiniteScrollListener(listLayoutManager) {
            override fun onLoadMore() {
                viewModel.loadMoreMessages()
            }

            override fun isDataLoading(): Boolean = uiState.value is VendorProductListUIState.GetProductsLoading
        })
        binding.editSearch.doAfterTextChanged { text -> viewModel.search(text?.toString().orEmpty().trim()) }
        binding.btnSend.setOnClickListener { viewModel.sendIntent(VendorProductListIntent.SendProducts) }
        binding.btnClear.setOnClickListener { viewModel.sendIntent(VendorProductListIntent.ClearSelection) }
    }
}
