/*
 * Shows a paged list of customers that the user can search, sort and filter, and from which
 * customers can be selected for a bulk message. User actions (scrolling to the end, swipe refresh,
 * typing a search, picking a sort, returning from the filter screen) set offset and limit on
 * CustomerApiViewModel and send a GetCustomers intent. callStateHandler collects the view model's
 * uiState and sends each state to showLoading, showItems, showEmptyView, showErrorView or
 * allDataLoaded. The fragment's isLoading, isAllDataLoaded and isSortApplied flags work with the
 * view model's offsetData, limitData, isSearchMode, sortData and filterModel. A new first page
 * must set offset back to FIRST_DATA_OFFSET before the request, because showItems uses that offset
 * to decide between replacing the list and appending to it.
 */
package ir.bratera.bratera.customers

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.isVisible
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.customerfilter.CustomerFilterFragment
import ir.bratera.bratera.customers.intent.CustomerIntent
import ir.bratera.bratera.customers.model.GetCustomersResponse
import ir.bratera.bratera.customers.state.CustomerStates
import ir.bratera.bratera.customers.viewmodel.CustomerApiViewModel
import ir.bratera.bratera.data.model.customers.CustomerSort
import ir.bratera.bratera.databinding.DialogSortCustomersBinding
import ir.bratera.bratera.databinding.FragmentCustomerListBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.LoadMoreRecyclerView

/**
 * Hilt entry point whose base is RefactorBaseFragment; binding, mainViewModel, isNew and the
 * back-press and bottom-navigation hooks used below come from that base.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class CustomerListFragment : Hilt_CustomerListFragment<FragmentCustomerListBinding>() {

    companion object {
        /**
         * The first page loads 15 rows from offset 0. An offset equal to FIRST_DATA_OFFSET also
         * marks a response or error as belonging to the first page in showItems and showErrorView.
         */
        const val FIRST_DATA_LIMIT = 15
        const val FIRST_DATA_OFFSET = 0
        /**
         * Each later page loads 15 more rows, starting just after the last position the list
         * reports.
         */
        const val NEXT_DATA_LIMIT = 15
        /**
         * Request key under which the filter child fragment returns its result;
         * fragmentResultListener compares incoming keys against it.
         */
        const val CUSTOMER_FILTER_REQUEST = "232443"
        /**
         * Bundle key of the filter result, which holds a FilterModel serialized as JSON.
         */
        const val FILTER_MODEL = "filterModel"
    }
    /**
     * Scoped to this fragment, so paging, search, sort and filter state last as long as the
     * fragment instance.
     */
    val customerApiViewModel: CustomerApiViewModel by viewModels()

    /**
     * True from the moment a request is sent until a loading-ending state arrives. While true,
     * load-more and swipe refresh are ignored.
     */
    var isLoading: Boolean = false
    /**
     * Set by the all-data-loaded state to stop further load-more calls. It is cleared by reset()
     * and by every non-null showItems response.
     */
    var isAllDataLoaded: Boolean = false
    /**
     * Tells the next showItems call to replace the list instead of appending to it. showItems
     * clears it once used.
     */
    var isSortApplied: Boolean = false

    /**
     * A row tap pushes CustomerFragment for that customer's hash id and user id; if mainViewModel
     * is null, nothing happens.
     */
    val onItemClickListener: CustomerListAdapter.SetOnItemClickListener by lazy {
        object : CustomerListAdapter.SetOnItemClickListener {
            override fun onItemClick(customerHashId: String, userId: String) {
                val fragment = CustomerFragment.newInstance(customerHashId, userId)
                mainViewModel?.pushFragment(fragment)
            }
        }
    }
    /**
     * Lazy so the click listener exists before the adapter is built. The adapter also owns the
     * select-mode flag and the selected-ids LiveData.
     */
    val adapter: CustomerListAdapter by lazy { CustomerListAdapter(onItemClickListener) }

    /* Search */
    private val searchHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * The runnable reads the search text when it runs, not when it is posted. Any non-null text,
     * including an empty one, resets paging and requests the first page for that key.
     */
    private val searchRunnable: Runnable by lazy {
        Runnable {
            val searchKey = binding.editTextSearch.text?.toString()
            if (searchKey != null) {
                reset()
                customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(searchKey))
            }
        }
    }

    /* Select mode */
    lateinit var selectedCustomersId: List<String>

    /**
     * Inflates without attaching; the base fragment adds the root to the container.
     */
    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomerListBinding {
        return FragmentCustomerListBinding.inflate(inflater, container, false)
    }

    /* -------------------------------------Initialization functions------------------------------ */

    private fun initFragmentResultListener() {
        // Bound to viewLifecycleOwner and set outside the isNew block, so it is registered again
        // for each new view.
        childFragmentManager.setFragmentResultListener(CUSTOMER_FILTER_REQUEST, viewLifecycleOwner) { requestKey, bundle ->
            fragmentResultListener(requestKey, bundle)
        }
    }

    private fun initRecyclerCustomers() {
        // Runs only when the RecyclerView has a context, because the layout manager and the
        // selection observer both need it.
        binding.recyclerCustomers.let { recyclerView ->
            recyclerView.context?.let { context ->
                recyclerView.layoutManager = LinearLayoutManager(context)
                recyclerView.adapter = adapter
                // The list's own size does not depend on its content, so the layout pass can skip
                // re-measuring on data changes.
                recyclerView.setHasFixedSize(true)

                // Example: after a first page of 15 rows, lastPosition is 14, so the next request
                // uses offset 15 and limit 15.
                recyclerView.setOnLoadMoreListener(object : LoadMoreRecyclerView.LoadMoreListener {
                    override fun loadMore(lastPosition: Int) {
                        // Load-more runs only when no request is pending, more data may exist and
                        // search mode is off.
                        if (!isLoading && !isAllDataLoaded && !customerApiViewModel.isSearchMode.value) {
                            // Set before sending, so repeated scroll callbacks for the same end
                            // position do not send duplicate requests.
                            isLoading = true
                            binding.progressBarLoading.visible()
                            // setting offset
                            customerApiViewModel.offsetData.value = lastPosition + 1

                            // setting limit
                            customerApiViewModel.limitData.value = NEXT_DATA_LIMIT

                            /* calling get customers api */
                            if (customerApiViewModel.isSearchMode.value) {
                                val searchKey = binding.editTextSearch.text.toString()
                                customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(searchKey))
                            } else {
                                // A null key asks for customers without a search term; the current
                                // sort and filter stay in the view model.
                                customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(null))
                            }
                        }
                    }
                })
                // Started here because the selection observer needs this non-null context to
                // resolve button tint colors.
                observeSelectedCustomerIdsLiveData(context)
            }
        }
    }

    private fun initSearching() {
        // Debounces searching: each edit cancels the pending search and schedules a new one 800 ms
        // later. Example: typing three characters within 800 ms sends one request.
        binding.editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trimmed text is computed but not passed on; the runnable reads the field
                // again when it fires.
                binding.editTextSearch.text.trim().toString().let {
                    searchHandler.removeCallbacks(searchRunnable)
                    searchHandler.postDelayed(searchRunnable, 800)
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initToolbar() {
        binding.textToolbarTitle.setText(R.string.customers)
        // Uses Iconify's Material arrow_forward glyph, tinted black and sized for the action bar,
        // as the back button icon.
        binding.imageButtonBack.setImageDrawable(IconDrawable(activity, MaterialIcons.md_arrow_forward).colorRes(R.color.black).actionBarSize())
    }

    /**
     * Mirrors the adapter's selection. Example: 0 selected disables the confirm button with a grey
     * tint, and 3 selected enables it with a blue tint and the count in the label. The stored list
     * is what the confirm button passes to SendBulkMessageFragment.
     */
    private fun observeSelectedCustomerIdsLiveData(context: Context) {
        adapter.selectedCustomerIds.observe(viewLifecycleOwner) { list ->
            selectedCustomersId = list
            val selectedCount = list.size
            binding.textSelectedCustomer.text =
                getString(
                    R.string.n_customer_selected,
                    selectedCount
                )
            val isConfirmButtonEnable = selectedCount > 0
            binding.buttonConfirmSelectMode.isEnabled = isConfirmButtonEnable
            val backgroundTintResId = if (isConfirmButtonEnable) R.color.vendorBlue else R.color.lighterGrey
            binding.buttonConfirmSelectMode.backgroundTintList = ContextCompat.getColorStateList(
                context,
                backgroundTintResId
            )
        }
    }

    /**
     * Applies a filter result: parses the JSON into FilterModel, stores it on the view model,
     * updates the badge, closes the filter child fragment, then reloads from the first page. The
     * request uses whatever text is in the search field.
     */
    private fun onApplyFiltersClick(bundle: Bundle) {
        bundle.getString(FILTER_MODEL).let { json ->
            val gson = Gson()
            val filterModel = gson.fromJson(json, CustomerApiViewModel.FilterModel::class.java)
            customerApiViewModel.filterModel = filterModel
            showFiltersBadge()
            childFragmentManager.popBackStack()
            reset()
            customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(binding.editTextSearch.text.toString()))
        }
    }

    /**
     * Starts a fresh first page. isLoading is set true so load-more and swipe refresh wait for the
     * response. The adapter is not cleared here; showItems replaces the list because the offset is
     * back at 0.
     */
    private fun reset() {
        isAllDataLoaded = false
        isLoading = true
        customerApiViewModel.apply {
            offsetData.value = FIRST_DATA_OFFSET
            limitData.value = FIRST_DATA_LIMIT
        }
    }

    /**
     * The column titles and the list are shown or hidden together, so titles never appear over an
     * empty or error screen.
     */
    private fun setListVisibility(isVisible: Boolean) {
        if (isVisible) {
            binding.constraintLayoutTitles.visible()
            binding.recyclerCustomers.visible()
        } else {
            binding.constraintLayoutTitles.gone()
            binding.recyclerCustomers.gone()
        }
    }

    private fun setOnClickListeners() {
        binding.apply {
            imageButtonSearch.setOnClickListener {
                setSearchMode(true)
            }

            imageButtonCloseSearch.setOnClickListener {
                setSearchMode(false)
            }

            // In select mode, back leaves select mode only. Otherwise the view model's data is
            // cleared with SetNullData before the fragment is popped.
            imageButtonBack.setOnClickListener {
                if (adapter.selectMode) {
                    setSelectMode(false)
                } else {
                    customerApiViewModel.sendIntent(CustomerIntent.SetNullData)
                    mainViewModel?.popFragment()
                }
            }

            // Retries with the offset and limit the view model already holds. The no-connection
            // panel only appears for a first-page error, so that offset is 0.
            buttonTryAgain.setOnClickListener {
                relativeLayoutNoConnection.gone()
                if (customerApiViewModel.isSearchMode.value) {
                    customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(editTextSearch.text.toString()))
                } else {
                    customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(null))
                }
            }

            linearLayoutSendMessage.setOnClickListener {
                // Select mode opens only when the view model's bulk-message flag allows it;
                // otherwise a toast is shown.
                if (customerApiViewModel.bulkMessageFeatureFlag()) {
                    // The keyboard is hidden first, because select mode may swap out the search
                    // toolbar.
                    activity?.let { activity -> Utils.hideKeyboard(activity) }
                    setSelectMode(true)
                } else {
                    Toast.makeText(requireContext(), "ارسال پیام موقتا غیرفعال است", Toast.LENGTH_LONG).show()
                }
            }

            linearLayoutSort.setOnClickListener {
                showSortDialog()
            }

            linearLayoutFilter.setOnClickListener {
                val customerFilterFragment = CustomerFilterFragment.newInstance(customerApiViewModel.filterModel)
                // The filter screen is added into a container inside this fragment and put on the
                // child back stack. onApplyFiltersClick and shouldHandleBackPress both pop it from
                // there.
                childFragmentManager.beginTransaction()
                    .add(R.id.filter_fragment_container, customerFilterFragment)
                    .addToBackStack("FilterFragment")
                    .commit()
            }

            buttonCancelSelectMode.setOnClickListener {
                setSelectMode(false)
            }

            buttonConfirmSelectMode.setOnClickListener {
                // Ends any visible loading indicator before leaving, with the same steps as
                // disableLoading.
                if (isLoading) {
                    isLoading = false
                    if (!binding.swipeRefreshLayoutCustomers.isRefreshing) {
                        binding.progressBarLoading.gone()
                    } else {
                        binding.swipeRefreshLayoutCustomers.isRefreshing = false
                    }
                }
                // Passes the selected ids. When the bulk-message screen reports it is done, select
                // mode is turned off here.
                val sendBulkMessageFragment = SendBulkMessageFragment.newInstance(
                    selectedCustomersId,
                    object : SendBulkMessageFragment.Companion.SetOnActionDoneListener {
                        override fun onActionDone() {
                            setSelectMode(false)
                        }
                    }
                )
                mainViewModel?.pushFragment(sendBulkMessageFragment)
            }
        }
    }

    private fun setOnSwipeRefreshListener() {
        // A refresh reloads from the first page with the current search text when search mode is
        // on. While a request is pending, the spinner is stopped at once and nothing is sent.
        binding.swipeRefreshLayoutCustomers.setOnRefreshListener {
            if (!isLoading) {
                reset()
                if (customerApiViewModel.isSearchMode.value) {
                    customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(binding.editTextSearch.text.toString()))
                } else {
                    customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(null))
                }
            } else {
                binding.swipeRefreshLayoutCustomers.isRefreshing = false
            }
        }
    }

    /* -------------------------------------Functions--------------------------------------------- */

    private fun setSearchMode(isSearchMode: Boolean) {
        // Switches between the main and the search toolbar and shows or hides the keyboard.
        if (isSearchMode) {
            customerApiViewModel.isSearchMode.value = true
            binding.relativeLayoutMainToolbar.gone()
            binding.relativeLayoutSearchToolbar.visible()
            binding.editTextSearch.requestFocus()
            context?.let { context ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(binding.editTextSearch, 0)
            }
        } else {
            customerApiViewModel.isSearchMode.value = false
            binding.relativeLayoutMainToolbar.visible()
            binding.relativeLayoutSearchToolbar.gone()
            // Clearing the text fires the TextWatcher, so 800 ms later the debounced search runs
            // with an empty key and reloads the first page.
            binding.editTextSearch.text.clear()
            context?.let { context ->
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.editTextSearch.windowToken, 0)
            }
        }
    }

    /**
     * Swaps the main action bar for the select-mode bar and buttons. If search mode is on, the
     * main toolbar takes the search toolbar's place while selecting and is swapped back
     * afterwards.
     */
    private fun setSelectMode(isSelectMode: Boolean) {
        if (isSelectMode) {
            binding.imageButtonSearch.gone()
            binding.linearLayoutMainActionBar.gone()
            binding.linearLayoutSelectModeActionBar.visible()
            binding.cardSelectModeButtons.visible()
            binding.checkboxSelect.invisible()
            binding.textToolbarTitle.setText(R.string.title_select_customers)
            if (customerApiViewModel.isSearchMode.value) {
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
            if (customerApiViewModel.isSearchMode.value) {
                binding.relativeLayoutMainToolbar.gone()
                binding.relativeLayoutSearchToolbar.visible()
            }
        }
        // Pull-to-refresh is disabled in select mode so the list does not reload while customers
        // are being picked.
        binding.swipeRefreshLayoutCustomers.isEnabled = !isSelectMode
        adapter.selectMode = isSelectMode
    }

    /**
     * Empty message precedence: search mode first, then any applied filter, then the plain
     * no-customers text. The context check keeps resources from being read while detached.
     */
    private fun showEmptyView() {
        disableLoading()
        setListVisibility(false)
        binding.textNoCustomer.visible()
        if (context != null) {
            if (customerApiViewModel.isSearchMode.value) {
                binding.textNoCustomer.text = resources.getString(R.string.msg_no_customer_match_with_search)
            } else if (customerApiViewModel.anyFilterApplied()) {
                binding.textNoCustomer.text = resources.getString(R.string.msg_no_customer_match_with_filters)
            } else {
                binding.textNoCustomer.text = resources.getString(R.string.msg_no_customer)
            }
        }
    }

    /**
     * A failure at offset 0 means nothing is shown, so the whole list is replaced by the
     * no-connection panel with its retry button. A failure on a later page keeps the loaded rows
     * and only shows a toast.
     */
    private fun showErrorView() {
        disableLoading()
        if (customerApiViewModel.offsetData.value == FIRST_DATA_OFFSET) {
            setListVisibility(false)
            binding.relativeLayoutNoConnection.visible()
        } else {
            showToast(R.string.product_list_error_in_load_products)
        }
    }

    /**
     * invisible rather than gone, so the badge keeps its space in the layout.
     */
    private fun showFiltersBadge() {
        if (customerApiViewModel.anyFilterApplied()) {
            binding.imageFilterApplied.visible()
        } else {
            binding.imageFilterApplied.invisible()
        }
    }

    /**
     * A null response hides the list and both message views. Otherwise the rows replace the list
     * if this is the first page, search mode is on or a new sort was applied. Example: offset 15,
     * no search, no new sort appends the rows after the existing ones.
     */
    private fun showItems(data: GetCustomersResponse?) {
        disableLoading()
        if (data == null) {
            if (binding.textNoCustomer.isVisible) {
                binding.textNoCustomer.gone()
            }
            if (binding.relativeLayoutNoConnection.isVisible) {
                binding.relativeLayoutNoConnection.gone()
            }
            setListVisibility(false)
        } else {
            // New data arrived, so paging may continue until the view model reports all data
            // loaded.
            isAllDataLoaded = false
            if (binding.textNoCustomer.isVisible) {
                binding.textNoCustomer.gone()
            }
            if (binding.relativeLayoutNoConnection.isVisible) {
                binding.relativeLayoutNoConnection.gone()
            }
            setListVisibility(true)
            var isItFirstData = false
            val customerList = data.result
            if (customerApiViewModel.offsetData.value == FIRST_DATA_OFFSET) {
                isItFirstData = true
            }

            val isSearchMode = customerApiViewModel.isSearchMode.value
            val customerItemList = customerList.map { CustomerItem(it) }
            // Replacing the list scrolls back to the top so the new first rows are visible.
            if (isItFirstData || isSearchMode || isSortApplied) { // for setting new list
                isSortApplied = false
                adapter.setCustomerItemList(customerItemList)
                binding.recyclerCustomers.smoothScrollToPosition(0)
            } else {
                adapter.addCustomerItemList(customerItemList)
            }
        }
    }

    /**
     * When the swipe spinner is already showing, the progress bar stays hidden so two loading
     * indicators never appear together.
     */
    private fun showLoading() {
        isLoading = true
        if (binding.swipeRefreshLayoutCustomers.isRefreshing) {
        } else {
            binding.progressBarLoading.visible()
        }
    }

    /**
     * The radio button for the current sort is checked. On apply, a request is sent only if the
     * chosen sort differs from the stored one. If no radio button is checked, nothing changes.
     */
    private fun showSortDialog() {
        activity?.let { activity ->
            val dialog = Dialog(activity)
            val dialogBinding = DialogSortCustomersBinding.inflate(LayoutInflater.from(context))

            dialog.setContentView(dialogBinding.root)
            val window = dialog.window
            // A transparent window background lets the dialog layout's own background show instead
            // of the default frame.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            /* Show sort status */
            when (customerApiViewModel.sortData.value) {
                CustomerSort.HIGHEST_PURCHASE_COUNT -> {
                    dialogBinding.radioButtonHighestPurchase.isChecked = true
                }

                CustomerSort.LOWEST_PURCHASE_COUNT -> {
                    dialogBinding.radioButtonLowestPurchase.isChecked = true
                }

                CustomerSort.LAST_OLDEST_PURCHASE -> {
                    dialogBinding.radioButtonLastOldestPurchase.isChecked = true
                }

                CustomerSort.LAST_NEWEST_PURCHASE -> {
                    dialogBinding.radioButtonLastNewestPurchase.isChecked = true
                }

                else -> {}
            }

            dialogBinding.imageCloseDialog.setOnClickListener {
                dialog.dismiss()
            }

            dialogBinding.textApplySort.setOnClickListener {
                dialog.dismiss()
                val isChecked = dialogBinding.radioGroupSort.checkedRadioButtonId
                var isNewSortSet = false
                when (isChecked) {
                    R.id.radioButtonHighestPurchase -> {
                        // Example: the stored sort is LOWEST_PURCHASE_COUNT and the user picks
                        // highest, so isNewSortSet is true and the sort is overwritten.
                        isNewSortSet = (customerApiViewModel.sortData.value != CustomerSort.HIGHEST_PURCHASE_COUNT)
                        customerApiViewModel.sortData.value = CustomerSort.HIGHEST_PURCHASE_COUNT
                    }

                    R.id.radioButtonLowestPurchase -> {
                        isNewSortSet = (customerApiViewModel.sortData.value != CustomerSort.LOWEST_PURCHASE_COUNT)
                        customerApiViewModel.sortData.value = CustomerSort.LOWEST_PURCHASE_COUNT
                    }

                    R.id.radioButtonLastOldestPurchase -> {
                        isNewSortSet = (customerApiViewModel.sortData.value != CustomerSort.LAST_OLDEST_PURCHASE)
                        customerApiViewModel.sortData.value = CustomerSort.LAST_OLDEST_PURCHASE
                    }

                    R.id.radioButtonLastNewestPurchase -> {
                        isNewSortSet = (customerApiViewModel.sortData.value != CustomerSort.LAST_NEWEST_PURCHASE)
                        customerApiViewModel.sortData.value = CustomerSort.LAST_NEWEST_PURCHASE
                    }
                }

                // new sort applied
                if (isNewSortSet) {
                    // A new sort restarts from the first page. isSortApplied makes showItems
                    // replace the list rather than append.
                    customerApiViewModel.limitData.value = FIRST_DATA_LIMIT
                    customerApiViewModel.offsetData.value = FIRST_DATA_OFFSET
                    isSortApplied = true
                    if (customerApiViewModel.isSearchMode.value) {
                        customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(binding.editTextSearch.text.toString()))
                    } else {
                        customerApiViewModel.sendIntent(CustomerIntent.GetCustomers(null))
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * The bottom navigation is hidden on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * Back first closes an open child fragment such as the filter, then leaves select mode,
     * returning false in both cases. Only after that is the view model's data cleared and the base
     * class asked.
     */
    override fun shouldHandleBackPress(): Boolean {
        return if (childFragmentManager.fragments.size > 0) {
            childFragmentManager.popBackStack()
            false
        } else {
            if (adapter.selectMode) {
                setSelectMode(false)
                false
            } else {
                customerApiViewModel.sendIntent(CustomerIntent.SetNullData)
                super.shouldHandleBackPress()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isNew comes from the base fragment and gates the one-time setup of the toolbar,
        // listeners, list and search.
        if (isNew) {
            initToolbar()
            setOnSwipeRefreshListener()
            initRecyclerCustomers()
            setOnClickListeners()
            initSearching()
        }
        // The result listener and the state collector are tied to the view lifecycle, so they are
        // set up on every view creation.
        initFragmentResultListener()
        callStateHandler()
    }

    override fun onPause() {
        // A pending search is cancelled so it does not fire while paused. The state is set to
        // Idle, which the collector ignores.
        searchHandler.removeCallbacks(searchRunnable)
        customerApiViewModel.updateScreenState(CustomerStates.CustomerListState.Idle)
        super.onPause()
    }

    /* -------------------------------------State handling---------------------------------------- */

    private fun callStateHandler() {
        // Init resets both the fragment flags and the view model, then requests the first page
        // without a search key.
        safeCollectLatestLifecycleFlow(this, customerApiViewModel.uiState) { state ->
            when (state) {
                is CustomerStates.CustomerListState.Idle -> Unit

                is CustomerStates.CustomerListState.Init -> {
                    reset()
                    customerApiViewModel.let {
                        it.reset()
                        it.sendIntent(CustomerIntent.GetCustomers(null))
                    }
                }

                is CustomerStates.CustomerListState.GetCustomersLoading -> {
                    showLoading()
                }

                is CustomerStates.CustomerListState.GetCustomersAllDataLoaded -> {
                    allDataLoaded()
                }

                is CustomerStates.CustomerListState.GetCustomersShowData -> {
                    val data = state.data
                    showItems(data)
                }

                is CustomerStates.CustomerListState.GetCustomersError -> {
                    showErrorView()
                }

                is CustomerStates.CustomerListState.GetCustomersEmpty -> {
                    showEmptyView()
                }
                else -> Unit
            }
        }
    }

    /**
     * Stops further load-more calls and ends the loading indicator.
     */
    private fun allDataLoaded() {
        isAllDataLoaded = true
        disableLoading()
    }

    /**
     * Ends loading either by hiding the progress bar or by stopping the swipe spinner, whichever
     * is in use.
     */
    private fun disableLoading() {
        isLoading = false
        if (!binding.swipeRefreshLayoutCustomers.isRefreshing) {
            binding.progressBarLoading.gone()
        } else {
            binding.swipeRefreshLayoutCustomers.isRefreshing = false
        }
    }

    /**
     * Only the filter request key is handled; results under any other key are ignored.
     */
    private fun fragmentResultListener(requestKey: String, bundle: Bundle) {
        when (requestKey) {
            CUSTOMER_FILTER_REQUEST -> {
                onApplyFiltersClick(bundle)
            }
        }
    }
}
