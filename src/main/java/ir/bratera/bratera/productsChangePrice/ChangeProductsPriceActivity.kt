/*
 * Lets the user edit product prices in a paged list and save them all in one request. onCreate
 * sets up the RecyclerView and adapter first, then loads the first page, and the endless scroll
 * listener requests each later page with an offset equal to the items already shown. Saving sends
 * the adapter's items to the view model, shows a spinner on the button while waiting, and closes
 * the screen with RESULT_OK on success; validation messages reset the button and appear as toasts.
 */
package ir.bratera.bratera.productsChangePrice

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.databinding.ActivityChangeProductsPriceBinding
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener
import ir.bratera.bratera.product.data.model.ProductPrice
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject

class ChangeProductsPriceActivity : RefactorBaseActivity<ActivityChangeProductsPriceBinding>() {
    private var adapter: ProductPriceListAdapter? = null
    /**
     * Resolved lazily through Koin on first access.
     */
    private val viewModel: ChangeProductsPriceViewModel by inject()

    /**
     * Each call observes a fresh LiveData from the view model; a successful page is appended to
     * the adapter, and the progress bar is hidden on both success and error.
     */
    private fun getProductPriceList(pagingParams: PagingParams) {
        binding.productListLoadingProgressProgressbar.visibility = View.VISIBLE
        viewModel.getProductPriceList(pagingParams)
            .observe(this, CustomObserver(object : CustomObserver.ResultListener<List<ProductPrice>> {
                override fun onException(ex: Exception) {
                    binding.productListLoadingProgressProgressbar.visibility = View.GONE
                    handleApiException(ex)
                }

                override fun onSuccess(data: List<ProductPrice>?) {
                    binding.productListLoadingProgressProgressbar.visibility = View.GONE
                    data?.let { adapter?.addItems(it) }
                }

            }))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imageBackButton.setImageDrawable(
            IconDrawable(this, MaterialIcons.md_arrow_forward)
                .colorRes(R.color.black)
                .actionBarSize()
        )

        binding.attentionText.text =
            resources.getString(R.string.manage_price_products_hint, 1000)


        // Must run before the first load, because the load callbacks append through adapter and a
        // null adapter would drop the page.
        setupRecyclerView()

        getProductPriceList(PagingParams(LIST_SIZE_LIMIT, 0))

        observeValidationMessages()

        binding.changeProductsPriceIconbutton.setOnClickListener { onChangeProductsPriceButtonClick() }

        binding.imageBackButton.setOnClickListener { back() }

    }

    /**
     * Any emission, even a null one, restores the save button to idle and enabled; only non-null
     * messages are shown as a toast.
     */
    private fun observeValidationMessages() {
        viewModel.validationMessage.observe(this, { validationMessage: String? ->
            toggleChangeProductsPriceProgressbarVisibility(false)
            validationMessage?.let { showToast(it) }
        })
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(this)
        binding.productPriceListRecyclerview.setLayoutManager(layoutManager)
        adapter = ProductPriceListAdapter()
        binding.productPriceListRecyclerview.adapter = adapter
        binding.productPriceListRecyclerview.addOnScrollListener(object : EndlessRecyclerViewScrollListener(layoutManager) {
            // totalItemsCount, the count the listener reports as already loaded, becomes the next
            // offset: after a first page of 15 rows the request is PagingParams(15, 15), then
            // PagingParams(15, 30).
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                getProductPriceList(PagingParams(LIST_SIZE_LIMIT, totalItemsCount))
            }
        })
    }

    /**
     * The button text is Iconify markup: a spinning icon while busy, a check icon with Save when
     * idle; disabling the button while busy keeps a second save from being sent.
     */
    private fun toggleChangeProductsPriceProgressbarVisibility(isVisible: Boolean) = with(binding) {
        changeProductsPriceIconbutton.text = (if (isVisible) "{fa-spinner spin}" else "{md-done} Save")
        changeProductsPriceIconbutton.isEnabled = !isVisible
    }

    fun onChangeProductsPriceButtonClick() {
        toggleChangeProductsPriceProgressbarVisibility(true)
        adapter?.let {
            viewModel.changeProductsPrice(it.items)
                .observe(this, CustomObserver(object : CustomObserver.ResultListener<Boolean> {
                    override fun onException(ex: Exception) {
                        toggleChangeProductsPriceProgressbarVisibility(false)
                        handleApiException(ex)
                    }

                    override fun onSuccess(data: Boolean?) {
                        toggleChangeProductsPriceProgressbarVisibility(false)
                        showToast(R.string.msg_products_price_changed)
                        // RESULT_OK tells the calling screen that prices were changed before this
                        // activity finishes.
                        setResult(RESULT_OK)
                        finish()
                    }

                }))
        }
    }

    override fun bindView(): ActivityChangeProductsPriceBinding {
        return ActivityChangeProductsPriceBinding.inflate(layoutInflater)
    }

    fun back() = finish()
    
    companion object {
        private const val LIST_SIZE_LIMIT = 15
    }
}
