/*
 * Shows a paged list of products for one batch, whose id arrives in the fragment arguments. It
 * loads in order: back button, recycler with adapter and load-more hook, item click callback, then
 * the first page. Each page request passes the adapter's current item count, so the count both
 * decides the next request and chooses whether results replace or extend the list. Errors go to
 * the base fragment's handleApiException.
 */
package ir.bratera.bratera.productsBatchHistory.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.FragmentBatchHistoryProductsListBinding
import ir.bratera.bratera.product.data.model.ProductListResponseModel
import ir.bratera.bratera.product.presenter.vm.ProductViewModel
import ir.bratera.bratera.productsBatchHistory.ui.adapter.RecyclerProductListAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject

class BatchProductsListFragment :
    RefactorBaseFragment<FragmentBatchHistoryProductsListBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(bulkId: Int): BatchProductsListFragment {
            return BatchProductsListFragment().apply {
                arguments = Bundle().apply {
                    putInt(BulkIdKey, bulkId)
                }
            }
        }

        const val BulkIdKey = "BulkId"
        /**
         * Page size sent with every request.
         */
        const val limit = 10
    }

    private val viewModel: ProductViewModel by inject()
    private val productAdapter by lazy {
        RecyclerProductListAdapter()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBatchHistoryProductsListBinding {
        return FragmentBatchHistoryProductsListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        initRecycler()
        setClickListener()
        getProductList()
    }

    private fun setClickListener() {
        productAdapter.setItemActions(object : RecyclerProductListAdapter.ItemActions {
            override fun onProductClick(productId: String) {

            }

        })
    }

    private fun setupView() {
        binding.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    /**
     * With limit 10, the first call passes 0 as the third argument, and after two pages of 10 it
     * passes 20. Each call also registers a new observer on this fragment's lifecycle.
     */
    private fun getProductList() {
        viewModel.getBatchHistory(
            arguments!!.getInt(BulkIdKey), limit, productAdapter.itemCount
        ).observe(
            this@BatchProductsListFragment, CustomObserver(object :
                CustomObserver.ResultListener<ProductListResponseModel> {
                override fun onSuccess(data: ProductListResponseModel) {
                    // An empty adapter takes the first page through addItems, and later pages go
                    // through addItemsRangeChange. The products list must be non-null or the
                    // assertion throws.
                    if (productAdapter.itemCount == 0)
                        productAdapter.addItems(data.products?.toList()!!)
                    else
                        productAdapter.addItemsRangeChange(data.products?.toList()!!)

                    // The whole list is redrawn after each page, in addition to anything the add
                    // methods notify.
                    productAdapter.notifyDataSetChanged()
                }

                override fun onException(e: java.lang.Exception) {
                    handleApiException(e)
                }
            })
        )
    }

    private fun initRecycler() {
        // If the fragment has no context, the recycler keeps no adapter or load-more hook, but
        // getProductList still runs.
        context?.let {
            binding.recyclerView.apply {
                layoutManager = LinearLayoutManager(it, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                adapter = productAdapter
                // Scrolling to the end asks for the next page, with its position taken from the
                // adapter's current item count.
                onLoadMore {
                    getProductList()
                }
            }
        }
    }
}
