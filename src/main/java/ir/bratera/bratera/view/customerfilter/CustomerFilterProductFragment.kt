/*
 * Lets the user pick products from a paged, searchable list and hands the picked set to a
 * listener. The product adapter asks for more rows through onLoadMore; getProducts fetches a page
 * from ProductListViewModel, marks each row as tagged or not with mapData, and appends it, while
 * loadMode allows a new request only when it is LOADED. Selecting or deselecting a row adds or
 * removes its product in the tag strip, and removing a tag there updates the matching row. Typing
 * in the toolbar search swaps the SEARCH filter after an 800 ms pause and clears the list so
 * paging starts again. The accept button passes taggedProducts to the listener and pops the
 * fragment.
 */
package ir.bratera.bratera.view.customerfilter

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.button.MaterialButton

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.productlist.Products
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.bratera.viewmodel.productlist.ProductListFilter
import ir.bratera.bratera.viewmodel.productlist.ProductListViewModel

class CustomerFilterProductFragment : BaseFragment(), CustomerFilterProductAdapter.OnLoadMoreListener,
    CustomerFilterProductAdapter.OnItemSelectChangedListener, CustomerFilterProductTagAdapter.OnItemRemovedListener {
    /**
     * Products tagged before this screen opened, read from the arguments in onViewCreated;
     * isTagged matches rows against it by id, and accept hands it to the listener.
     */
    private var taggedProducts: MutableList<SimpleProductData>? = null
    var productListViewModel: ProductListViewModel? = null
    /**
     * LOADED allows a page request, LOADING means one is pending, and ALL_OVER means the last page
     * came back empty, so getProducts does nothing until a text change or a new search sets LOADED
     * again.
     */
    private var loadMode = LoadMode.LOADED
    /**
     * The fragment is passed twice because it is both the load-more and the selection listener for
     * this adapter.
     */
    var productAdapter = CustomerFilterProductAdapter(this, this)
    private var tagAdapter = CustomerFilterProductTagAdapter(this)
    var listener: CustomerFilterProductFragmentListener? = null
    var isHandlerSearchingWork = false
    var runnableSearching: Runnable? = null
    var handlerSearching: Handler? = null
    // Bumped each time the list is cleared for a new search, so a page requested before that is
    // dropped when it arrives.
    private var searchGeneration = 0

    /**
     * The loading overlay is shown only for LOADING and is brought to the front so it draws above
     * both lists; the other two modes hide it.
     */
    fun changeLoadMode(loadMode: LoadMode) {
        this.loadMode = loadMode
        when (loadMode) {
            LoadMode.LOADING -> {
                requireView().findViewById<LinearLayout>(R.id.linearLoading)?.let { it.visible() }
                requireView().findViewById<LinearLayout>(R.id.linearLoading)?.bringToFront()
            }
            LoadMode.LOADED -> requireView().findViewById<LinearLayout>(R.id.linearLoading)?.let { it.gone() }
            LoadMode.ALL_OVER -> requireView().findViewById<LinearLayout>(R.id.linearLoading)?.let { it.gone() }
        }
    }

    /**
     * Example: a search clears the list while the page at offset 20 is pending, so
     * searchGeneration goes from 0 to 1; the reply still carries generation 0 and is ignored, so
     * it neither adds stale rows nor overwrites the LOADED mode set by the search.
     */
    private fun getProducts(offset: Int, limit: Int) {
        if (loadMode == LoadMode.LOADED) {
            changeLoadMode(LoadMode.LOADING)
            val generation = searchGeneration
            productListViewModel?.getProductList(offset, limit)?.observe(this, CustomObserver(object :
                CustomObserver.ResultListener<Products> {
                override fun onSuccess(data: Products) {
                    if (generation != searchGeneration) return
                    changeLoadMode(LoadMode.LOADED)
                    // A page with no rows switches to ALL_OVER and stops paging, while a null
                    // result from mapData leaves the mode LOADED.
                    val list = mapData(data)
                    productAdapter?.addList(list)
                    list?.let {
                        if (it.isEmpty())
                            changeLoadMode(LoadMode.ALL_OVER)
                    }
                }

                override fun onException(e: Exception) {
                    if (generation != searchGeneration) return
                    // Going back to LOADED lets a later onLoadMore try the same page again.
                    changeLoadMode(LoadMode.LOADED)
                    handleApiException(e)
                }
            }))
        }
    }

    private fun initViews() {
        setupRecyclerView()
        setupTagRecyclerView()
        setupButtonAccept()
        // Seeds the tag strip with the products that were tagged when the screen opened.
        taggedProducts?.let { tagAdapter?.setList(it) }
    }

    /**
     * The search bar is hidden before the text is cleared, so the debounced runnable queued by
     * that text change finds the bar gone and applies no filter. Rows are cleared only if a search
     * filter was active, so closing an unused search keeps the current list.
     */
    private fun resetSearch() {
        searchViewVisibility(false)
        productListViewModel?.let {
            if (it.isFilterApplied(ProductListFilter.SEARCH)) {
                it.removeFilter(ProductListFilter.SEARCH)
                productAdapter.clearData()
            }
        }
        toggleSearchViewKeyboardVisibility(false)
        requireView().findViewById<EditText>(R.id.editToolbarSearch)?.setText("")
    }

    /**
     * Swaps between the search toolbar and the main toolbar, so one of them is visible and the
     * other is gone.
     */
    private fun searchViewVisibility(isShow: Boolean) {
        requireView().findViewById<RelativeLayout>(R.id.relativeToolbarSearch)?.let {
            it.visibility = if (isShow) View.VISIBLE else View.GONE
        }
        requireView().findViewById<RelativeLayout>(R.id.relativeToolbarMain)?.let {
            it.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    private fun setupButtonAccept() {
        requireView().findViewById<MaterialButton>(R.id.buttonAccept)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    listener?.onClickAccept(taggedProducts)
                    mainViewModel?.popFragment()
                }
            })
        }
    }

    private fun setupRecyclerView() {
        requireView().findViewById<RecyclerView>(R.id.recyclerProducts)?.let {
            it.adapter = productAdapter
        }
    }

    private fun setupTagRecyclerView() {
        activity?.let {
            // Lays the tags out in two horizontal rows that scroll sideways.
            val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            requireView().findViewById<RecyclerView>(R.id.recyclerTags)?.let {
                it.layoutManager = manager
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerTags)?.let {
                it.setHasFixedSize(true)
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerTags)?.let {
                it.addItemDecoration(SpacingItemDecoration(16, 16))
            }
            requireView().findViewById<RecyclerView>(R.id.recyclerTags)?.let {
                it.adapter = tagAdapter
            }
        }
    }

    private fun setupToolbar() {
        handlerSearching = Handler()
        requireView().findViewById<EditText>(R.id.editToolbarSearch)?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // A text change resets the mode from ALL_OVER to LOADED. This lets the refreshed
                // search results load again.
                if (loadMode == LoadMode.ALL_OVER) changeLoadMode(LoadMode.LOADED)
                // Drops the search queued by an earlier keystroke, so only the last edit within
                // 800 ms runs.
                if (runnableSearching != null && handlerSearching != null) {
                    handlerSearching!!.removeCallbacks(runnableSearching!!)
                }
                // Search is debounced: the filter is applied only after typing pauses
                runnableSearching = Runnable {
                    val stringSelected = s.toString()
                    val trimmedText: String = stringSelected.trim()
                    requireView().findViewById<RelativeLayout>(R.id.relativeToolbarSearch)?.let {
                        // The filter is changed only while the search bar is visible, which keeps
                        // the text clearing in resetSearch from starting a new query.
                        if (it.visibility == View.VISIBLE) {
                            productListViewModel?.let { viewModel ->
                                if (viewModel.isFilterApplied(ProductListFilter.SEARCH)) {
                                    productListViewModel?.removeFilter(ProductListFilter.SEARCH)
                                }
                            }
                            // Blank or whitespace-only text just removes the filter, which brings
                            // back the unfiltered list.
                            val boolSearch: Boolean = trimmedText.isNotEmpty()
                            if (boolSearch) {
                                // setValue is called on the single SEARCH enum instance, which is
                                // then added as the filter.
                                val searchList = ProductListFilter.SEARCH.apply { setValue(trimmedText) }
                                productListViewModel?.addFilter(searchList)
                            }
                            // The list is cleared after the filter changes, so rows from the
                            // previous query are not mixed with the new results; a page still in
                            // flight is dropped.
                            searchGeneration++
                            changeLoadMode(LoadMode.LOADED)
                            productAdapter.clearData()
                        }
                    }
                    isHandlerSearchingWork = false
                }
                if (runnableSearching != null && handlerSearching != null) {
                    // The 800 ms delay is the pause in typing that the debounce waits for.
                    handlerSearching!!.postDelayed(runnableSearching!!, (800).toLong())
                }
                isHandlerSearchingWork = true
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }
        })

        // The search icon on the main toolbar opens the search bar and focuses its field with the
        // keyboard shown.
        requireView().findViewById<ImageButton>(R.id.imageToolbarMainSearch)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    searchViewVisibility(true)
                    toggleSearchViewKeyboardVisibility(true)
                }
            })
        }
        requireView().findViewById<ImageButton>(R.id.imageToolbarSearchClose)?.let {
            it.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    resetSearch()
                }
            })
        }
    }

    private fun toggleSearchViewKeyboardVisibility(isOpen: Boolean) {
        activity?.let {
            val imm: InputMethodManager =
                it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (isOpen) {
                requireView().findViewById<EditText>(R.id.editToolbarSearch)?.requestFocus()
                // The field is focused first so the keyboard that SHOW_FORCED brings up types into
                // it; hiding uses the same field's window token.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
            } else {
                imm.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.editToolbarSearch)?.windowToken, 0)
            }
        }
    }

    /**
     * Linear scan that compares ids only; it returns false when taggedProducts is null.
     */
    fun isTagged(item: SimpleProductData): Boolean {
        taggedProducts?.let {
            for (taggedSingle in it) {
                if (taggedSingle.id == item.id)
                    return true
            }
        }
        return false
    }

    /**
     * Returns null when products or its productList is null. getProducts treats that differently
     * from an empty list, which ends paging.
     */
    fun mapData(products: Products?): List<CustomerFilterProduct>? {
        products?.productList?.let {
            val list = arrayListOf<CustomerFilterProduct>()
            for (singleProduct in it) {
                list.add(CustomerFilterProduct(singleProduct, isTagged(singleProduct)))
            }
            return list
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Pan mode moves the window to keep the focused field above the keyboard instead of
        // resizing the layout.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called when a tag is removed from the strip, so the matching product row can drop its
     * selected state.
     */
    override fun onItemRemoved(item: SimpleProductData) {
        productAdapter?.updateRemovedItem(item)
    }

    /**
     * Keeps the tag strip in step with row selection; a null item is ignored.
     */
    override fun onItemSelectChanged(item: CustomerFilterProduct?) {
        if (item == null) return
        if (item.isSelected)
            tagAdapter?.addItem(item.product)
        else
            tagAdapter?.removeItem(item.product)
    }

    /**
     * The adapter gives the offset and limit; the request is ignored unless loadMode is LOADED.
     */
    override fun onLoadMore(offset: Int, limit: Int) {
        getProducts(offset, limit)
    }

    override fun onResume() {
        super.onResume()
        // The bottom menu stays hidden while this screen is in the foreground, and onStop shows it
        // again.
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            // All setup here runs only when isNew is true; otherwise this method attaches no
            // adapters or listeners.
            if (isNew) {
                productListViewModel = ViewModelProvider(this).get(ProductListViewModel::class.java)
                arguments?.let { args ->
                    taggedProducts = (args.getSerializable("taggedProductList") as CustomerFilterTaggedProductHolder).taggedProducts.toMutableList()
                }
                setupToolbar()
                requireView().findViewById<ImageButton>(R.id.imageBackButton)?.let {
                    it.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            mainViewModel?.popFragment()
                        }
                    })
                }
                initViews()
            }
        }
    }

    /**
     * When the search field has focus, back closes the search and returns false without asking the
     * base class.
     */
    override fun shouldHandleBackPress(): Boolean {
        if (view != null) {
            val searchEditText: EditText? = requireView().findViewById(R.id.editToolbarSearch)
            if (searchEditText != null && searchEditText.hasFocus()) {
                resetSearch()
                return false
            }
        }
        return super.shouldHandleBackPress()
    }

    override fun onDestroyView() {
        // Cancels a queued search, whose runnable calls requireView and would throw once the view
        // is destroyed.
        runnableSearching?.let { handlerSearching?.removeCallbacks(it) }
        super.onDestroyView()
    }

    enum class LoadMode {
        LOADING,
        LOADED,
        ALL_OVER
    }

    companion object {
        /**
         * The holder is stored under the key that onViewCreated reads back to fill taggedProducts.
         */
        fun newInstance(taggedProductHolder: CustomerFilterTaggedProductHolder): CustomerFilterProductFragment {
            return CustomerFilterProductFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("taggedProductList", taggedProductHolder)
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return 2131558529
    }

    /**
     * Receives the tagged list when the user taps accept, just before the fragment is popped.
     */
    interface CustomerFilterProductFragmentListener {
        fun onClickAccept(taggedProducts: List<SimpleProductData>?)
    }
}
