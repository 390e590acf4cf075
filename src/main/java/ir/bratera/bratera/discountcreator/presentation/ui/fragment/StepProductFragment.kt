/*
 * Runs the product-picking step of a discount creator. It shows a paged list of products the user
 * can tick, plus a second list that mirrors the ticks. Click listeners keep both adapters and the
 * parent's shared view model `selectedProducts` in step, and each change recomputes whether the
 * next button is enabled. Product pages arrive by collecting `viewModel.products`, and reaching
 * the list's end or tapping retry writes `viewModel.offset`.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.fragment

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentStepProductBinding
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.SelectableProductsAdapter
import ir.bratera.bratera.discountcreator.presentation.ui.adapter.SelectedProductsAdapter
import ir.bratera.bratera.discountcreator.presentation.ui.util.DiscountCreatorUiState
import ir.bratera.bratera.discountcreator.presentation.vm.DiscountCreatorViewModel
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.BaseFragment

import kotlinx.coroutines.launch

class StepProductFragment : BaseFragment() {

    override fun getLayoutResId(): Int {
        return R.layout.fragment_step_product
    }

    private lateinit var binding: FragmentStepProductBinding

    private lateinit var viewModel: DiscountCreatorViewModel

    private lateinit var productsAdapter: SelectableProductsAdapter

    private lateinit var selectedProductsAdapter: SelectedProductsAdapter


    /**
     * Copies any products already held in the shared `selectedProducts` into the selected list, so
     * picks kept by the view model show again. The next-button state is set even when nothing is
     * held.
     */
    private fun addSelectedProducts() {
        if (viewModel.selectedProducts.isNotEmpty()) {
            for (product in viewModel.selectedProducts) {
                selectedProductsAdapter.addItem(product)
            }
            changeSelectedProductsVisibility()
        }

        viewModel.isNextButtonEnabledLiveData.value = viewModel.selectedProducts.isNotEmpty()
    }

    /**
     * Keeps the selected list and its indicator visible only while at least one product is held in
     * the view model.
     */
    fun changeSelectedProductsVisibility() {
        if (viewModel.selectedProducts.isEmpty()) {
            binding.recyclerSelectedProducts.gone()
            binding.indicator.gone()
        } else {
            binding.recyclerSelectedProducts.visible()
            binding.indicator.visible()
        }
    }

    /**
     * `isRemove` true removes the product and false appends it. Appending does no duplicate check,
     * so callers must only add on a fresh selection.
     */
    fun changeViewModelValues(isRemove: Boolean, product: SelectableProduct) {
        if (isRemove) {
            viewModel.selectedProducts.remove(product)
        } else {
            viewModel.selectedProducts.add(product)
        }
        viewModel.isNextButtonEnabledLiveData.value = viewModel.selectedProducts.isNotEmpty()
    }

    private fun initRecyclerProducts() {
        productsAdapter = SelectableProductsAdapter().apply {
            // Branches on `isSelected` as the adapter hands the product over. True adds it to the
            // selected list and the view model, and false removes it from both.
            setOnItemSelectedListener { product ->
                if (product.isSelected) {
                    selectedProductsAdapter.addItem(product)
                    changeViewModelValues(false, product)
                } else {
                    selectedProductsAdapter.removeItem(product)
                    changeViewModelValues(true, product)
                }

                changeSelectedProductsVisibility()
            }
        }

        binding.recyclerProducts.apply {
            adapter = productsAdapter
            setHasFixedSize(true)
            // Each time the scroll check sees the end, the adapter's own offset is written into
            // the shared `offset`.
            setOnLoadMoreListener {
                viewModel.offset.value = productsAdapter.getOffset()
            }
        }
    }

    private fun initRecyclerSelectedProducts() {
        selectedProductsAdapter = SelectedProductsAdapter().apply {
            // Removing a chip also unticks the product in the main list and drops it from the view
            // model, so all three stay in agreement.
            setOnItemRemoveClickListener { product ->
                this.removeItem(product)
                productsAdapter.unselectProduct(product)
                changeViewModelValues(true, product)
                changeSelectedProductsVisibility()
            }
        }

        binding.recyclerSelectedProducts.apply {
            setHasFixedSize(true)
            adapter = selectedProductsAdapter
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the shared offset so it does not keep this screen's paging position after the
        // fragment is gone.
        viewModel.offset.value = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only when `isNew` is true, so the binding, adapters and collector are not
        // built a second time.
        if (!isNew) return

        binding = FragmentStepProductBinding.bind(view)
        // Without a parent nothing is set up. A parent of any other type makes the cast throw.
        parentFragment?.let { parent ->
            viewModel = (parent as DiscountCreatorFragment).viewModel

            // Both adapters are created before the collector and `addSelectedProducts`, because
            // those use them directly.
            initRecyclerSelectedProducts()
            initRecyclerProducts()
            initOnClicks()
            initProductsData()
            addSelectedProducts()
        }
    }

    private fun initOnClicks() {
        binding.buttonTryAgain.setOnClickListener {
            // Re-emit the current offset so the products request runs again
            val previousOffset = viewModel.offset.value
            // The interim -1 makes the restored value differ from the one just held. For example,
            // offset 20 is written as -1 and then 20.
            viewModel.offset.value = -1
            viewModel.offset.value = previousOffset
        }
    }

    private fun initProductsData() {
        lifecycleScope.launch {
            viewModel.products.collect { state ->
                when (state) {
                    is DiscountCreatorUiState.Loading -> {
                        binding.progressBarLoading.visible()
                        binding.relativeLayoutNoConnection.gone()
                    }
                    is DiscountCreatorUiState.Success -> {
                        binding.progressBarLoading.gone()
                        binding.relativeLayoutNoConnection.gone()
                        binding.recyclerProducts.visible()

                        // Null data adds nothing. Otherwise each incoming product whose id matches
                        // a held selection is marked selected before being added, so a page loaded
                        // after picking shows its ticks. This costs products × selections
                        // comparisons.
                        state.data?.let { products ->
                            if (viewModel.selectedProducts.isNotEmpty()) {
                                products.forEach {
                                    viewModel.selectedProducts.forEach { item ->
                                        if (it.id == item.id) {
                                            it.isSelected = true
                                        }
                                    }
                                }
                            }
                            productsAdapter.addProducts(products)
                        }
                    }
                    is DiscountCreatorUiState.Error -> {
                        // The no-connection layout is left as it was, and the exception goes to
                        // the host activity, which must be a `BaseActivity`.
                        binding.progressBarLoading.gone()
                        (requireActivity() as BaseActivity).handleApiException(state.exception)
                    }
                }
            }
        }
    }

    private fun RecyclerView.setOnLoadMoreListener(
        listener: (() -> Unit)?
    ) {
        if (listener == null) return

        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // `childCount` counts only attached views, while `itemCount` is the adapter total.
                // With 8 views attached from position 12 and 20 items, 8 + 12 = 20, so the
                // listener fires. It fires again on every scroll event that keeps this sum.
                val totalItemCount = recyclerView.layoutManager!!.childCount
                val totalProductCount = recyclerView.layoutManager!!.itemCount
                // The cast requires the list to use a `LinearLayoutManager`.
                val pastVisibleItems =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                if (totalItemCount + pastVisibleItems == totalProductCount) {
                    listener.invoke()
                }
            }
        })
    }
}
