/*
 * Shows a paged product list with a debounced text search, and lets the user tag products that
 * then appear as chips in a two-row horizontal strip. The product adapter asks for pages through
 * onLoadMore, and getProducts fetches them from the view model. Each page is mapped with its
 * tagged flags from the starting tag list and then appended. Selection changes flow from the
 * product adapter into the tag adapter, and chip removals flow back. loadMode controls when a
 * fetch may start, and searchGeneration drops pages that belong to an earlier search. On Accept,
 * the current chip list goes to the listener.
 */
package ir.bratera.bratera.customerfilter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentCustomerFilterProductBinding
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilter
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.CustomObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

@StabilityInferred(parameters = 0)
class CustomerFilterProductFragment : RefactorBaseFragment<FragmentCustomerFilterProductBinding>(),
    CustomerFilterProductAdapter.OnLoadMoreListener,
    CustomerFilterProductAdapter.OnItemSelectChangedListener,
    CustomerFilterProductTagAdapter.OnItemRemovedListener {

    /**
     * Receives the tag adapter's current list, which is null only if the tag adapter is null.
     */
    interface CustomerFilterProductFragmentListener {
        fun onClickAccept(taggedProducts: List<SimpleProductModel>?)
    }

    /**
     * Set by the host; when it is null, Accept only pops the fragment.
     */
    var listener: CustomerFilterProductFragmentListener? = null

    /**
     * The fragment is passed twice, serving as both the load-more listener and the selection
     * listener.
     */
    private var productAdapter: CustomerFilterProductAdapter? =
        CustomerFilterProductAdapter(this, this)
    private var tagAdapter: CustomerFilterProductTagAdapter? =
        CustomerFilterProductTagAdapter(this)
    /**
     * Starting tags read from the arguments in onViewCreated; later selections go to the tag
     * adapter, not here, and isTagged reads only this list.
     */
    private var taggedProducts: List<SimpleProductModel>? = null
    /**
     * Only LOADED lets a fetch start: LOADING blocks overlapping requests, and ALL_OVER stops
     * paging after an empty page until the search text changes.
     */
    private var loadMode: LoadMode = LoadMode.LOADED
    enum class LoadMode {
        LOADING, LOADED, ALL_OVER
    }

    private var handlerSearching: Handler? = null
    /**
     * Set true when a debounced search is posted and false once that search has run.
     */
    private var isHandlerSearchingWork: Boolean = false
    private var runnableSearching: Runnable? = null
    // Bumped each time the list is cleared for a new search, so a page requested before that is
    // dropped when it arrives.
    private var searchGeneration = 0
    /**
     * The loading overlay is visible only in LOADING; bringToFront keeps it drawn above the
     * product list.
     */
    private fun changeLoadMode(loadMode: LoadMode) {
        this.loadMode = loadMode
        when (loadMode) {
            LoadMode.LOADING -> {
                binding.linearLoading.visible()
                binding.linearLoading.bringToFront()
            }
            LoadMode.LOADED -> binding.linearLoading.gone()
            LoadMode.ALL_OVER -> {
                binding.linearLoading.gone()
            }
        }
    }


    /**
     * Calls made while a fetch is running or paging is over are ignored, so the adapter cannot
     * start two requests at once.
     */
    private fun getProducts(limit: Int, offset: Int) {
        if (loadMode == LoadMode.LOADED) {
            changeLoadMode(LoadMode.LOADING)
            // Example: generation 3 is captured here and the user then types, so the search
            // runnable raises it to 4. When the page arrives, 3 != 4, so it is dropped and
            // loadMode is left as the runnable set it.
            val generation = searchGeneration
            viewModel.getRawProductList(limit, offset).observe(
                this,
                CustomObserver(object : CustomObserver.ResultListener<VendorProductsRepoModel> {
                    override fun onException(exception: Exception) {
                        if (generation != searchGeneration) return
                        changeLoadMode(LoadMode.LOADED)
                        (requireActivity() as BaseActivity).handleApiException(exception)
                    }

                    override fun onSuccess(result: VendorProductsRepoModel) {
                        if (generation != searchGeneration) return
                        changeLoadMode(LoadMode.LOADED)
                        // If the response has no product list, mapData returns null. addList still
                        // gets null, and since null?.isEmpty() is not true, the mode stays LOADED.
                        val list = mapData(result)
                        productAdapter?.addList(list)
                        if (list?.isEmpty() == true) {
                            changeLoadMode(LoadMode.ALL_OVER)
                        }
                    }
                })
            )
        }
    }

    /**
     * Adapters are attached before the starting tags are copied into the tag adapter as a mutable
     * list.
     */
    private fun initViews() {
        setupRecyclerView()
        setupTagRecyclerView()
        setupButtonAccept()
        //set tags for first entry
        taggedProducts?.let {
            tagAdapter?.list = it.toMutableList()
        }
    }

    /**
     * The product list is cleared only if a search filter was applied, so closing an unused search
     * does not reload. The search bar is hidden before setText(""), so the runnable that this text
     * change posts will not apply a filter.
     */
    private fun resetSearch() {
        searchViewVisibility(false)
        val searchFilter = ProductListFilter.SEARCH
        if (viewModel.isFilterApplied(searchFilter)) {
            viewModel.removeFilter(searchFilter)
            productAdapter?.clearData()
        }
        toggleSearchViewKeyboardVisibility(false)
        binding.editToolbarSearch.setText("")
    }


    private fun searchViewVisibility(isSearchVisible: Boolean) {
        binding.relativeToolbarSearch.visibility =
            if (isSearchVisible) View.VISIBLE else View.GONE
        binding.relativeToolbarMain.visibility = if (isSearchVisible) View.GONE else View.VISIBLE

    }

    /**
     * Does nothing if the fragment has no activity. Two spans in horizontal orientation give two
     * rows that scroll sideways.
     */
    private fun setupTagRecyclerView() {
        activity?.let {
            //two rows, scrolling horizontally
            val layoutManager = StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.HORIZONTAL
            )
            binding.recyclerTags.layoutManager = layoutManager
            binding.recyclerTags.setHasFixedSize(true)
            binding.recyclerTags.addItemDecoration(
                SpacingItemDecoration(
                    16,
                    16
                )
            )
            binding.recyclerTags.adapter = tagAdapter
        }
    }

    private fun setupToolbar() {
        handlerSearching = Handler(Looper.getMainLooper())
        binding.editToolbarSearch.addTextChangedListener(object : TextWatcher {
            // Each edit cancels the pending runnable and posts a new one after 800 ms, so only the
            // last edit in a burst searches. Example: typing "a" at 0 ms and "b" at 300 ms runs
            // one search, for "ab", at 1100 ms.
            override fun afterTextChanged(editable: Editable) {
                // A finished list must be reopened, or the reload after the new query could not
                // fetch.
                if (loadMode == LoadMode.ALL_OVER) {
                    changeLoadMode(LoadMode.LOADED)
                }
                if (runnableSearching != null && handlerSearching != null) {
                    handlerSearching!!.removeCallbacks(runnableSearching!!)
                }
                runnableSearching = Runnable {
                    // Removes leading and trailing characters at or below space, which covers
                    // control characters and blanks.
                    val search = editable.toString().trim { it <= ' ' }
                    // Text changes while the search bar is hidden, such as the reset in
                    // resetSearch, apply no filter.
                    if (binding.relativeToolbarSearch.visibility == View.VISIBLE) {
                        val searchFilter = ProductListFilter.SEARCH
                        // The old search filter is always removed first; empty text then leaves no
                        // search filter, which brings back the unfiltered list.
                        if (viewModel.isFilterApplied(searchFilter)) {
                            viewModel.removeFilter(searchFilter)
                        }
                        if (search.isNotEmpty()) {
                            searchFilter.setValue(search)
                            viewModel.addFilter(searchFilter)
                        }
                        // Clearing the adapter makes it request the first page again under the new
                        // filters; a page still in flight is dropped.
                        searchGeneration++
                        changeLoadMode(LoadMode.LOADED)
                        productAdapter?.clearData()
                    }
                    isHandlerSearchingWork = false
                }
                if (runnableSearching != null && handlerSearching != null) {
                    handlerSearching?.postDelayed(
                        runnableSearching!!,
                        800L
                    )
                }
                isHandlerSearchingWork = true
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
        })

        binding.imageToolbarMainSearch.setOnClickListener {
            searchViewVisibility(true)
            toggleSearchViewKeyboardVisibility(true)

        }
        binding.imageToolbarSearchClose.setOnClickListener {
            resetSearch()
        }
    }

    /**
     * Showing the keyboard first focuses the search field. Hiding uses the field's window token,
     * so it works only while the view is attached.
     */
    private fun toggleSearchViewKeyboardVisibility(showKeyboard: Boolean) {

        activity?.let {
            val keyboard = it.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            if (showKeyboard) {
                binding.editToolbarSearch.requestFocus()
                keyboard.toggleSoftInput(
                    InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } else {
                keyboard.hideSoftInputFromWindow(binding.editToolbarSearch.windowToken, 0)
            }
        }
    }

    /**
     * Matches by id against the starting tags only, scanning linearly, so mapping a page costs
     * page size times tag count.
     */
    fun isTagged(item: SimpleProductModel): Boolean {
        taggedProducts?.let {
            for (intProduct in it) {
                item.id.let { productId ->
                    if ((intProduct.id == productId)) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns null when the data or its product list is null; otherwise it returns one wrapper per
     * product, in order, with its tagged flag.
     */
    fun mapData(data: VendorProductsRepoModel?): List<CustomerFilterProduct>? {
        data?.productList?.let { products ->
            val list = mutableListOf<CustomerFilterProduct>()
            products.forEach { product ->
                list.add(CustomerFilterProduct(product, isTagged(product)))
            }
            return list
        } ?: run {
            return null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The soft input mode is set on the activity's window, so it affects the whole activity.
        activity?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Resolved lazily through Koin on first use.
     */
    private val viewModel: CustomerFilterProductViewModel by viewModel()

    /**
     * Keeps the chips in step with the checked state in the product list.
     */
    override fun onItemSelectChanged(item: CustomerFilterProduct) {
        if (item.isSelected) {
            tagAdapter?.addItem(item.product)
        } else {
            tagAdapter?.removeItem(item.product)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity ?: return
        // Setup runs only when isNew is true, which keeps listeners and the starting tags from
        // being applied again.
        if (isNew){
            arguments?.let {
                // The bundle must hold a CustomerFilterTaggedProductHolder under this key, which
                // newInstance provides; the non-null cast allows no missing value.
                val holder = it.getSerializable(TAGGED_PRODUCT_LIST) as CustomerFilterTaggedProductHolder
                taggedProducts = holder.taggedProducts
            }
            setupToolbar()
            binding.imageBackButton.setOnClickListener {
                mainViewModel?.popFragment()
            }
            initViews()
        }
    }

    /**
     * While the search field has focus, back closes the search and returns false; otherwise the
     * base class decides.
     */
    override fun shouldHandleBackPress(): Boolean {
        //handle back press on search
        if (view != null && binding.editToolbarSearch.hasFocus()) {
            resetSearch()
            return false
        }
        return super.shouldHandleBackPress()
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?):
            FragmentCustomerFilterProductBinding {
        return FragmentCustomerFilterProductBinding.inflate(inflater, container, false)
    }


    /**
     * Hands over the chip list, which holds the seeded tags plus later selections minus removals,
     * and then pops.
     */
    private fun setupButtonAccept() {
        binding.buttonAccept.setOnClickListener {
            listener?.onClickAccept(tagAdapter?.list)
            mainViewModel?.popFragment()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerProducts.adapter = productAdapter
    }

    /**
     * The adapter supplies limit and offset; getProducts may ignore the call depending on
     * loadMode.
     */
    override fun onLoadMore(limit: Int, offset: Int) {
        getProducts(limit, offset)
    }

    /**
     * Lets the product adapter update the row of a product whose chip was removed.
     */
    override fun onItemRemoved(item: SimpleProductModel) {
        productAdapter?.updateRemovedItem(item)
    }

    companion object {
        private const val TAGGED_PRODUCT_LIST = "taggedProductList"
        /**
         * The only shown way to pass the starting tags, which onViewCreated reads back under the
         * same key.
         */
        fun newInstance(
            taggedProductHolder: CustomerFilterTaggedProductHolder
        ): CustomerFilterProductFragment {
            val args = Bundle()
            args.putSerializable(TAGGED_PRODUCT_LIST, taggedProductHolder)
            val fragment = CustomerFilterProductFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
