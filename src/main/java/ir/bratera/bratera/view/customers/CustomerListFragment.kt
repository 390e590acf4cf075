/*
 * Shows a paged, searchable, sortable and filterable customer list, and lets the user pick
 * customers for a bulk message. The fragment writes offset, limit, sort and search mode into the
 * activity-scoped CustomerListViewModel and then calls loadCustomers. The customers observer turns
 * each CustomerListState into adapter updates and into the visibility of the list, the empty text,
 * the no-connection panel and the loading indicators. The flags isLoading, isAllDataLoaded and
 * isSortApplied are shared between that observer and the load-more, swipe-refresh, search and sort
 * triggers. They keep requests from overlapping and decide whether a result replaces the list or
 * extends it.
 */
package ir.bratera.bratera.view.customers

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bratera.chat.R
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

import ir.bratera.bratera.data.model.customers.CustomerSort
import ir.bratera.bratera.data.repository.CustomerRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.databinding.DialogSortCustomersBinding
import ir.bratera.bratera.databinding.FragmentCustomerListBinding
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.invisible
import ir.bratera.bratera.extension.isVisible
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.LoadMoreRecyclerView
import ir.bratera.bratera.view.customerfilter.CustomerFilterFragment
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModelFactory

/**
 * Implements the filter fragment's listener, so that CustomerFilterFragment can call
 * onClickPerform on this instance after the user changes filters.
 */
class CustomerListFragment : BaseFragment(),
    CustomerFilterFragment.CustomerFilterFragmentListener {
    lateinit var viewmodel: CustomerListViewModel
    lateinit var binding: FragmentCustomerListBinding
    lateinit var adapter: CustomerListAdapter

    /**
     * The handler and runnable hold the one pending debounced search, so that the next keystroke
     * can cancel it before posting a new one.
     */
    var searchHandler: Handler? = null
    var searchRunnable: Runnable? = null
    /**
     * Set true by reset, by a Loading state and by load-more, and cleared by disableLoading; while
     * true, load-more and swipe refresh do not start another request.
     */
    var isLoading = false
    /**
     * Set by an AllDataLoaded state and cleared by reset or any Success, it stops load-more from
     * asking for pages past the end.
     */
    var isAllDataLoaded = false
    /**
     * A one-shot flag: set when a new sort is applied, and cleared by the next Success, which then
     * replaces the list instead of appending to it.
     */
    var isSortApplied = false
    /**
     * Filled only by the adapter's selection observer; the confirm button reads it, and that
     * button is enabled only after the observer has seen at least one selected id.
     */
    lateinit var selectedCustomersId: List<String>

    override fun getLayoutResId(): Int = R.layout.fragment_customer_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isNew) {
            // The ViewModel comes from the activity's ViewModelProvider, so it outlives this
            // fragment and keeps its LiveData between fragment instances.
            val webApi = WebApi.getInstance(context)
            val userSessionRepository =
                UserSessionRepository(webApi, UserSessionSharedPrefs(context))
            val customerRepository = CustomerRepository(webApi, userSessionRepository)
            activity?.let {
                viewmodel =
                    ViewModelProvider(it, CustomerListViewModelFactory(customerRepository)).get(
                        CustomerListViewModel::class.java
                    )
            }
            binding = FragmentCustomerListBinding.bind(view)
            // viewmodel must be assigned before this call, because reset writes into its offset
            // and limit LiveData.
            reset()
            viewmodel.reset()
            // The first page is requested with offset 0 and limit 25, as set by reset just above.
            viewmodel.loadCustomers()
        }

        val customerListAdapterListener = object : CustomerListAdapter.SetOnItemClickListener {
            // Opens the customer screen keyed by the clicked row's id, passed as a USER_ID.
            override fun onItemClick(customerId: String) {
                val customerFragment = CustomerFragment.newInstance(
                    CustomerFragment.IdType.USER_ID,
                    customerId
                )
                mainViewModel.pushFragment(customerFragment)
            }

        }
        // The adapter is created once and kept across view creations, so its loaded rows stay.
        // The customers observer is attached once, for the fragment's lifetime, so a recreated
        // view does not receive the last state again and append its page a second time.
        if (!::adapter.isInitialized) {
            adapter = CustomerListAdapter(customerListAdapterListener)
        }

        initToolbar()
        setOnSwipeRefreshListener()
        initRecyclerCustomers()
        setOnClickListeners()
        // Only the customers observer is tied to isNew; the other init calls run on every view
        // creation, so listeners and the selection observer are bound to the current view.
        if (isNew) observeCustomers()
        initSearching()
    }

    override fun shouldHandleBackPress(): Boolean {
        // In select mode, Back only leaves select mode and returns false instead of deferring to
        // the base class.
        return if (adapter.selectMode) {
            setSelectMode(false)
            false
        } else {
            // Posting Null replaces the last state held by the activity-scoped ViewModel, and the
            // bottom menu hidden in onResume is shown again before leaving.
            viewmodel.customers.postValue(CustomerListState.Null())
            mainViewModel?.toggleBottomMenuVisibility(true)
            super.shouldHandleBackPress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom menu on every resume; the Back paths show it again.
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    /**
     * invisible rather than gone keeps the indicator's space in the layout, so the toolbar does
     * not shift when a filter is toggled. The list is then loaded again from its first page with the filters.
     */
    override fun onClickPerform() {
        if (viewmodel.anyFilterApplied()) {
            binding.imageFilterApplied.visible()
        } else {
            binding.imageFilterApplied.invisible()
        }
        reset()
        viewmodel.loadCustomers()
    }

    fun reset() {
        isAllDataLoaded = false
        // isLoading starts true so that load-more cannot fire before the first response clears it.
        isLoading = true
        // Offset 0 marks a first-page request: the Success branch replaces the list instead of
        // appending, and the Failure branch shows the no-connection panel instead of a toast.
        viewmodel.offsetData.value = 0
        viewmodel.limitData.value = 25
    }

    private fun observeSelectedCustomerIdsLiveData(context: Context) {
        // Observed with viewLifecycleOwner, so the binding for each view updates only while that
        // view exists.
        adapter.selectedCustomerIds.observe(viewLifecycleOwner, Observer {
            selectedCustomersId = it
            val selectedCustomersCount = it.size
            binding.textSelectedCustomer.text =
                getString(R.string.selected_customer, selectedCustomersCount)
            // For example, 0 selected ids disable the confirm button and tint it border_slugs; 3
            // selected ids enable it and tint it vendorBlue.
            val enableConfirmActionButton = selectedCustomersCount > 0


            binding.buttonConfirmSelectMode.isEnabled = enableConfirmActionButton
            val confirmActionButtonBackColorResource =
                if (enableConfirmActionButton) R.color.vendorBlue else R.color.border_slugs
            binding.buttonConfirmSelectMode.backgroundTintList =
                ContextCompat.getColorStateList(
                    context,
                    confirmActionButtonBackColorResource
                )
        })
    }

    private fun setSearchMode(searchMode: Boolean) {
        if (searchMode) {
            // The search-mode flag in the ViewModel is read by the load-more, refresh, retry, sort
            // and Empty-state code to choose between the searched and unfiltered requests.
            viewmodel.isSearchMode.value = true
            binding.relativeLayoutMainToolbar.gone()
            binding.relativeLayoutSearchToolbar.visible()
            binding.editTextSearch.requestFocus()
            context?.let {
                val inputManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.showSoftInput(binding.editTextSearch, 0)
            }
        } else {
            viewmodel.isSearchMode.value = false
            binding.relativeLayoutMainToolbar.visible()
            binding.relativeLayoutSearchToolbar.gone()
            // Clearing the text fires onTextChanged, so leaving search posts a debounced load with
            // an empty query 800 ms later.
            binding.editTextSearch.text.clear()
            context?.let {
                val inputManager =
                    it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(binding.editTextSearch.windowToken, 0)
            }
        }

    }

    private fun setSelectMode(selectMode: Boolean) {
        if (selectMode) {
            binding.imageButtonSearch.gone()
            binding.linearLayoutMainActionBar.gone()
            binding.linearLayoutSelectModeActionBar.visible()
            binding.cardSelectModeButtons.visible()
            binding.checkboxSelect.invisible()
            binding.textToolbarTitle.setText(R.string.select_customers)
            // While selecting, the main toolbar is shown even in search mode so the select-mode
            // title and actions are visible; the exit branch brings the search toolbar back.
            if (viewmodel.isSearchMode.value == true) {
                binding.relativeLayoutMainToolbar.visible()
                binding.relativeLayoutSearchToolbar.gone()
            }
        } else {
            binding.imageButtonSearch.visible()
            binding.linearLayoutMainActionBar.visible()
            binding.linearLayoutSelectModeActionBar.gone()
            binding.cardSelectModeButtons.gone()
            binding.checkboxSelect.gone()
            binding.textToolbarTitle.setText(R.string.customers)
            if (viewmodel.isSearchMode.value == true) {
                binding.relativeLayoutMainToolbar.gone()
                binding.relativeLayoutSearchToolbar.visible()
            }
        }

        // Pull-to-refresh is disabled during selection, so reloading cannot replace the rows while
        // the user is picking customers.
        binding.swipeRefreshLayoutCustomers.isEnabled = !selectMode
        adapter.selectMode = selectMode
    }

    private fun initRecyclerCustomers() {
        (binding.recyclerCustomers)
            .apply {
                val context = binding.recyclerCustomers.context
                context ?: return@apply
                layoutManager = LinearLayoutManager(context)
                // Inside apply, a plain adapter would refer to the RecyclerView's property, so the
                // fragment's adapter is named explicitly.
                adapter = this@CustomerListFragment.adapter
                setHasFixedSize(true)

                setOnLoadMoreListener(object : LoadMoreRecyclerView.LoadMoreListener {
                    override fun loadMore(page: Int) {
                        // Pages are fetched only when no request is running, the end is not
                        // reached and isSearchMode holds exactly false; a null value also blocks
                        // paging.
                        if (!isLoading && !isAllDataLoaded && viewmodel.isSearchMode.value == false) {
                            isLoading = true

                            binding.progressBarLoading.visible()

                            // The offset is derived from the listener's page, so page 1 gives
                            // offset 2, and later pages use a limit of 15 instead of the first
                            // page's 25.
                            viewmodel.offsetData.value = page + 1
                            viewmodel.limitData.value = 15
                            if (viewmodel.isSearchMode.value == true) {
                                viewmodel.loadCustomers(
                                    binding.editTextSearch.text.toString()
                                )
                            } else viewmodel.loadCustomers()

                        }
                    }
                })

                observeSelectedCustomerIdsLiveData(context)
            }
    }

    private fun initToolbar() {
        binding.textToolbarTitle.setText(R.string.customers)

        // The back icon is drawn from the MaterialIcons font, tinted black and sized to the action
        // bar.
        binding.imageButtonBack.setImageDrawable(
            IconDrawable(
                activity,
                MaterialIcons.md_arrow_forward
            ).colorRes(
                R.color.black
            ).actionBarSize()

        )
    }

    private fun observeCustomers() {
        // Observed with the fragment itself as owner rather than viewLifecycleOwner, as the
        // comment in onViewCreated explains.
        viewmodel.customers.observe(this, Observer { adapterWithDataState ->
            with(binding) {
                when (adapterWithDataState) {
                    is CustomerListState.Loading -> {
                        isLoading = true
                        // While a swipe refresh spinner is showing, the separate progress bar
                        // stays hidden, so only one indicator appears.
                        if (!binding.swipeRefreshLayoutCustomers.isRefreshing)
                            progressBarLoading.visible()
                    }
                    is CustomerListState.Success -> {
                        disableLoading()
                        // Any successful page clears the end-of-data flag, so paging can resume
                        // after a refresh, search or sort.
                        isAllDataLoaded = false
                        if (textNoCustomer.isVisible()) {
                            textNoCustomer.gone()
                        }

                        if (relativeLayoutNoConnection.isVisible()) {
                            relativeLayoutNoConnection.gone()
                        }

                        setListVisibility(true)

                        adapterWithDataState.data?.items?.let {
                            // For example, offset 0 after reset, or any result in search mode, or
                            // the first result after a new sort replaces the rows and scrolls to
                            // the top; a load-more result at offset 2 is appended.
                            val refreshData = viewmodel.offsetData.value == 0
                            val isSearchMode = viewmodel.isSearchMode.value ?: false

                            val customerItemList = it.map { item ->
                                CustomerItem(item)
                            }

                            if (refreshData || isSearchMode || isSortApplied) {
                                // The sort flag is consumed here, so later load-more pages under
                                // the same sort are appended again.
                                isSortApplied = false
                                adapter.setCustomerItemList(ArrayList(customerItemList))
                                binding.recyclerCustomers.smoothScrollToPosition(0)

                            } else {
                                adapter.addCustomerItemList(ArrayList(customerItemList))
                            }
                        }
                    }
                    is CustomerListState.AllDataLoaded -> {
                        // Reaching the end leaves the loaded rows in place and only stops loading.
                        isAllDataLoaded = true
                        disableLoading()
                    }
                    is CustomerListState.Null -> {
                        // Null hides the list and both messages without showing anything, leaving
                        // a blank screen until the next state arrives.
                        disableLoading()
                        if (textNoCustomer.isVisible()) {
                            textNoCustomer.gone()
                        }

                        if (relativeLayoutNoConnection.isVisible()) {
                            relativeLayoutNoConnection.gone()
                        }
                        setListVisibility(false)
                    }
                    is CustomerListState.Empty -> {
                        disableLoading()
                        setListVisibility(false)

                        textNoCustomer.visible()
                        context?.let {
                            // Three messages are possible: no search result in search mode, an
                            // empty-filter message when a filter is applied, and the plain empty
                            // message otherwise.
                            if (viewmodel.isSearchMode.value == true)
                                textNoCustomer.text = resources.getString(R.string.no_search_result)
                            else {
                                if (viewmodel.anyFilterApplied()) {
                                    textNoCustomer.text =
                                        resources.getString(R.string.customer_list_empty_filteration)
                                } else textNoCustomer.text =
                                    resources.getString(R.string.customer_list_empty)
                            }
                        }
                    }
                    is CustomerListState.Failure -> {
                        disableLoading()
                        // A failed first page replaces the list with the retry panel; a failed
                        // later page keeps the loaded rows and only shows a toast.
                        if (viewmodel.offsetData.value == 0) {
                            setListVisibility(false)
                            relativeLayoutNoConnection.visible()
                        } else
                            showToast(R.string.error_to_load_items)

                    }
                }
            }
        })
    }

    private fun disableLoading() {
        isLoading = false
        with(binding) {
            // Only the indicator that was actually showing is stopped, matching the choice made in
            // the Loading state.
            if (swipeRefreshLayoutCustomers.isRefreshing) {
                swipeRefreshLayoutCustomers.isRefreshing = false
            } else {
                progressBarLoading.gone()
            }

        }
    }

    private fun setOnSwipeRefreshListener() {
        binding.swipeRefreshLayoutCustomers.setOnRefreshListener(object :
            SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // A refresh during a running load is dropped, and its spinner is stopped at once,
                // so two requests are not in flight together.
                if (!isLoading) {
                    reset()
                    if (viewmodel.isSearchMode.value == true)
                        // In search mode the refresh repeats the current query instead of loading
                        // the unfiltered list.
                        viewmodel.loadCustomers(binding.editTextSearch.text.toString())
                    else
                        viewmodel.loadCustomers()
                } else {
                    binding.swipeRefreshLayoutCustomers.isRefreshing = false
                }
            }
        })
    }

    private fun initSearching() {
        with(binding.editTextSearch) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    // intentionally left empty
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // debounce: search only after the input has been idle for 800 ms
                    val userInput: String = binding.editTextSearch.text.trim().toString()
                    if (searchRunnable != null && searchHandler != null) {
                        // Cancelling the previous runnable means only the last keystroke in an 800
                        // ms burst triggers a request.
                        searchHandler!!.removeCallbacks(searchRunnable!!)
                    }
                    searchRunnable = Runnable {
                        viewmodel.let {
                            // reset puts the query on a first-page request, so its Success
                            // replaces the list.
                            reset()
                            it.loadCustomers(userInput)
                        }
                    }
                    // A new Handler with no looper argument binds to the calling thread's looper;
                    // these text callbacks run on the UI thread.
                    searchHandler = Handler()
                    searchHandler!!.postDelayed(searchRunnable!!, 800)
                }
            })
        }
    }

    private fun setListVisibility(show: Boolean) {
        // The column titles are shown and hidden together with the list, so they never appear
        // above an empty or failed list.
        if (show) {
            binding.constraintLayoutTitles.visible()
            binding.recyclerCustomers.visible()
        } else {
            binding.constraintLayoutTitles.gone()
            binding.recyclerCustomers.gone()
        }
    }

    private fun setOnClickListeners() {
        with(binding) {
            imageButtonSearch.setOnClickListener {
                setSearchMode(true)
            }

            imageButtonCloseSearch.setOnClickListener {
                setSearchMode(false)
            }

            imageButtonBack.setOnClickListener {
                if (adapter.selectMode) {
                    setSelectMode(false)
                } else {
                    // Same exit path as shouldHandleBackPress: the ViewModel's state is set to
                    // Null and the bottom menu is restored before the fragment is popped.
                    viewmodel.customers.postValue(CustomerListState.Null())
                    mainViewModel?.toggleBottomMenuVisibility(true)
                    mainViewModel?.popFragment()
                }
            }

            buttonTryAgain.setOnClickListener {
                relativeLayoutNoConnection.gone()
                // Retry repeats the request for the current mode without resetting offset or
                // limit, so a failed first page is asked for again as a first page.
                if (viewmodel.isSearchMode.value == true)
                    viewmodel.loadCustomers(editTextSearch.text.toString())
                else
                    viewmodel.loadCustomers()
            }

            linearLayoutSendMessage.setOnClickListener {
                activity?.let {
                    // The keyboard is hidden before entering select mode, which may hide the
                    // search field that had focus.
                    Utils.hideKeyboard(it)
                }
                setSelectMode(true)
            }

            linearLayoutSort.setOnClickListener {
                showSortDialog()
            }

            linearLayoutFilter.setOnClickListener {
                val customerFilterFragment = CustomerFilterFragment()
                // The filter fragment reports back through this listener, which leads to
                // onClickPerform and a reload from the first page.
                customerFilterFragment.listener = this@CustomerListFragment
                mainViewModel?.pushFragment(customerFilterFragment)
            }

            buttonCancelSelectMode.setOnClickListener {
                setSelectMode(false)
            }

            buttonConfirmSelectMode.setOnClickListener {
                // Any indicator still running is stopped and the loading flag cleared before
                // moving to the bulk-message screen.
                if (isLoading) {
                    isLoading = false
                    if (swipeRefreshLayoutCustomers.isRefreshing) {
                        swipeRefreshLayoutCustomers.isRefreshing = false
                    } else {
                        progressBarLoading.gone()
                    }
                }

                // The ids passed are the latest selection from the adapter's observer; when the
                // bulk send reports done, select mode is left.
                val sendBulkMessageFragment = SendBulkMessageFragment(
                    selectedCustomersId,
                    object : SendBulkMessageFragment.Companion.SetOnActionDoneListener {
                        override fun onActionDone() {
                            setSelectMode(false)
                        }
                    }
                )
                mainViewModel.pushFragment(sendBulkMessageFragment)
            }

        }
    }

    private fun showSortDialog() {
        activity?.let {
            val dialog = Dialog(it)
            val sortDialogBinding =
                DialogSortCustomersBinding.inflate(LayoutInflater.from(context))
            dialog.setContentView(sortDialogBinding.root)
            dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

            // The radio button for the current sort is pre-checked; with no sort set, none is
            // checked.
            when (viewmodel.sortData.value) {
                CustomerSort.HIGHEST_PURCHASE_COUNT -> {
                    sortDialogBinding.radioButtonHighestPurchase.isChecked = true
                }
                CustomerSort.LOWEST_PURCHASE_COUNT -> {
                    sortDialogBinding.radioButtonLowestPurchase.isChecked = true
                }
                CustomerSort.LAST_OLDEST_PURCHASE -> {
                    sortDialogBinding.radioButtonLastOldestPurchase.isChecked = true
                }
                CustomerSort.LAST_NEWEST_PURCHASE -> {
                    sortDialogBinding.radioButtonLastNewestPurchase.isChecked = true
                }
                else -> {
                }
            }

            with(sortDialogBinding) {
                imageCloseDialog.setOnClickListener {
                    dialog.dismiss()
                }

                textApplySort.setOnClickListener {
                    dialog.dismiss()

                    // A reload happens only when the chosen sort differs from the current one;
                    // applying the same sort, or with no button checked, only closes the dialog.
                    var shouldReset = false

                    when (radioGroupSort.checkedRadioButtonId) {
                        radioButtonHighestPurchase.id -> {
                            shouldReset =
                                viewmodel.sortData.value != CustomerSort.HIGHEST_PURCHASE_COUNT
                            viewmodel.sortData.value = CustomerSort.HIGHEST_PURCHASE_COUNT
                        }
                        radioButtonLowestPurchase.id -> {
                            shouldReset =
                                viewmodel.sortData.value != CustomerSort.LOWEST_PURCHASE_COUNT
                            viewmodel.sortData.value = CustomerSort.LOWEST_PURCHASE_COUNT
                        }
                        radioButtonLastOldestPurchase.id -> {
                            shouldReset =
                                viewmodel.sortData.value != CustomerSort.LAST_OLDEST_PURCHASE
                            viewmodel.sortData.value = CustomerSort.LAST_OLDEST_PURCHASE
                        }
                        radioButtonLastNewestPurchase.id -> {
                            shouldReset =
                                viewmodel.sortData.value != CustomerSort.LAST_NEWEST_PURCHASE
                            viewmodel.sortData.value = CustomerSort.LAST_NEWEST_PURCHASE
                        }
                    }

                    if (shouldReset) {
                        // A changed sort restarts from the first page with limit 25, and
                        // isSortApplied makes the next Success replace the rows instead of
                        // appending them.
                        viewmodel.limitData.value = 25
                        viewmodel.offsetData.value = 0
                        isSortApplied = true

                        // In search mode the new sort is applied to the current query rather than
                        // to the unfiltered list.
                        if (viewmodel.isSearchMode.value == true) {
                            viewmodel.loadCustomers(
                                binding.editTextSearch.text.toString()
                            )
                        } else
                            viewmodel.loadCustomers()
                    }

                }
            }
            dialog.show()
        }
    }
}
