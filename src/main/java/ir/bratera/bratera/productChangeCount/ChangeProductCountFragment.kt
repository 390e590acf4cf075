/*
 * Shows a paged, editable list of product counts and saves the edited list in one request.
 * onViewCreated wires the back and save buttons, builds the list with an endless scroll listener,
 * loads the first page and starts watching validation messages from the view model. Each page
 * request appends its items to the shared adapter, and the save button submits the adapter's whole
 * item list. On success the target fragment gets RESULT_OK and this screen is popped.
 */
package ir.bratera.bratera.productChangeCount

import dagger.hilt.android.AndroidEntryPoint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.databinding.FragmentChangeProductCountBinding
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener
import ir.bratera.bratera.product.data.model.ProductCount
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject

@AndroidEntryPoint(RefactorBaseFragment::class)
class ChangeProductCountFragment : Hilt_ChangeProductCountFragment<FragmentChangeProductCountBinding>() {

    /**
     * Created in configListProductCountEditor; reading it earlier throws, so both the page loader
     * and the save click depend on that method having run first.
     */
    private lateinit var productCountListAdapter: ProductCountListAdapter
    /**
     * Resolved lazily through Koin on first access rather than through Hilt.
     */
    private val productCountViewModel by inject<ChangeProductCountViewModel>()

    private fun configListProductCountEditor() {
        productCountListAdapter = ProductCountListAdapter()
        with(binding.recyclerviewProductPrice) {
            layoutManager = LinearLayoutManager(activity)
            adapter = productCountListAdapter
            // Loads the next page when the list is scrolled near its end
            addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager as LinearLayoutManager) {

                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                    // The offset is the number of items already in the list, so after a first page
                    // of 15 the next request asks for 15 items starting at offset 15.
                    getProductPriceList(PagingParams(LIST_SIZE_LIMIT, totalItemsCount))
                }
            })
        }
    }

    /**
     * Each call observes a new LiveData with the view lifecycle, so every page is appended as soon
     * as its own result arrives; the progress bar is hidden on both success and failure.
     */
    fun getProductPriceList(pagingParams: PagingParams) {
        binding.productCountProgressbar.visibility = View.VISIBLE
        productCountViewModel.getProductCountList(pagingParams).observe(viewLifecycleOwner, CustomObserver(object : CustomObserver.ResultListener<List<ProductCount>> {
            override fun onSuccess(data: List<ProductCount>) {
                binding.productCountProgressbar.visibility = View.GONE
                productCountListAdapter.addItems(data)
            }

            // List errors go to the hosting activity, which must be a BaseActivity or the cast
            // throws.
            override fun onException(e: Exception) {
                binding.productCountProgressbar.visibility = View.GONE
                (requireActivity() as BaseActivity).handleApiException(e)
            }
        }))
    }

    /**
     * Disabling the button while visible blocks a second save until a result or a validation
     * message arrives; the label swaps between a spinner token and the done label.
     */
    fun toggleChangeProductsPriceProgressbarVisibility(visible: Boolean) {
        with(binding) {
            changeProductsCount.text = if (visible) "{fa-spinner spin}" else "{md-done} Save"
            changeProductsCount.isEnabled = !visible
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an attached activity none of the views or observers are set up.
        if (activity == null) {
            return
        }

        setupBackButton()
        setupChangeProductCountButton()
        // The adapter must exist before the first page is requested at offset 0, since onSuccess
        // appends to it.
        configListProductCountEditor()
        getProductPriceList(PagingParams(LIST_SIZE_LIMIT, 0))
        observeValidationMessages()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentChangeProductCountBinding {
        return FragmentChangeProductCountBinding.inflate(inflater, container, false)
    }

    private fun observeValidationMessages() {
        // Any validation message ends the saving state, re-enabling the button, and is shown as a
        // toast.
        productCountViewModel.getValidationMessage().observe(viewLifecycleOwner, Observer { validationMessage ->
            toggleChangeProductsPriceProgressbarVisibility(false)
            showToast(validationMessage)
        })
    }

    private fun setupBackButton() {
        binding.imageBackButton.setImageDrawable(
                IconDrawable(activity, MaterialIcons.md_arrow_forward)
                        .colorRes(R.color.black)
                        .actionBarSize()
        )
        binding.imageBackButton.setOnClickListener {
            // With no mainViewModel the safe call makes the click do nothing.
            mainViewModel?.popFragment()
        }
    }

    private fun setupChangeProductCountButton() {
        binding.changeProductsCount.setOnClickListener {
            toggleChangeProductsPriceProgressbarVisibility(true)
            // Sends every item the adapter currently holds, across all loaded pages, not only the
            // visible rows.
            productCountViewModel.changeProductsCount(productCountListAdapter.items).observe(viewLifecycleOwner, CustomObserver(object : CustomObserver.ResultListener<Boolean> {
                override fun onSuccess(data: Boolean?) {
                    toggleChangeProductsPriceProgressbarVisibility(false)
                    showToast(R.string.msg_products_count_changed)
                    // The previous screen is told of the change before this one is popped; with no
                    // target fragment only the pop happens.
                    targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                    mainViewModel?.popFragment()
                }

                override fun onException(e: Exception) {
                    toggleChangeProductsPriceProgressbarVisibility(false)
                    this@ChangeProductCountFragment.handleApiException(e)
                }
            }))
        }
    }

    companion object {

        /**
         * Page size for both the initial load and every scroll-triggered load.
         */
        private const val LIST_SIZE_LIMIT = 15

        @JvmStatic
        fun newInstance(): ChangeProductCountFragment = ChangeProductCountFragment()
    }

}
