/*
 * Shows one customer's profile and a paged list of their orders, and opens a chat with the
 * customer or an order's details on tap. onCreate reads the numeric id and hash id from the
 * arguments, and the view model's uiState then drives the flow. Init sends the profile request, a
 * shown profile sends the first orders request, and the order states fill or extend the list.
 * Scrolling near the end sends further order requests after setting offsetData and limitData on
 * the view model. The isLoading and isAllDataLoaded flags decide whether such a request may go
 * out.
 */
package ir.bratera.bratera.customers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.chat.domain.model.MessageSourceScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.logD
import ir.bratera.bratera.common.extension.safeCollectLatestLifecycleFlow
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.conversation.chat.ChatContainerFragment
import ir.bratera.bratera.customers.intent.CustomerIntent
import ir.bratera.bratera.customers.model.GetCustomerInformationResponse
import ir.bratera.bratera.customers.model.GetCustomerOrdersResponse
import ir.bratera.bratera.customers.state.CustomerStates
import ir.bratera.bratera.customers.viewmodel.CustomerInformationApiViewModel
import ir.bratera.bratera.databinding.FragmentCustomerBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.order.orderdetail.OrderFragment
import ir.bratera.bratera.view.LoadMoreRecyclerView

@AndroidEntryPoint(RefactorBaseFragment::class)
class CustomerFragment : Hilt_CustomerFragment<FragmentCustomerBinding>(),
    CustomerOrdersAdapter.CustomerOrdersListener {

    private val customerViewModel: CustomerInformationApiViewModel by viewModels()

    /**
     * Lazy, so one adapter is built on first access and reused each time setupRecyclerView
     * attaches it to a fresh first page.
     */
    private val adapter = lazy {
        CustomerOrdersAdapter(this)
    }

    /**
     * Set by showLoading from the orders states and by loadMore before it sends a request;
     * loadMore does nothing while it is true.
     */
    var isLoading = false
    /**
     * Becomes true when an orders page arrives as null, which stops loadMore until a non-null page
     * sets it back to false.
     */
    var isAllDataLoaded = false

    /**
     * Held by each instance, so one customer screen never reads another's ids. onCreate sets each
     * one only when its key is present in the arguments.
     */
    private var customerId: String? = null
    private var customerHashId: String? = null

    companion object {
        private const val KEY_CUSTOMER_ID = "customerId"
        private const val KEY_CUSTOMER_HASH_ID = "customerHashId"
        /**
         * showItems compares offsetData with this value to decide whether a page replaces the list
         * or is appended to it.
         */
        const val FIRST_DATA_OFFSET: Int = 0
        const val NEXT_DATA_LIMIT: Int = 10
        const val FIRST_DATA_LIMIT: Int = 10

        @JvmStatic
        fun newInstance(idType: IdType, id: String?): CustomerFragment {
            val args = Bundle()
            // Only the key that matches idType is stored. The other key stays absent, so onCreate
            // leaves that value null.
            if (idType === IdType.USER_ID) {
                args.putString(KEY_CUSTOMER_ID, id)
            } else if (idType === IdType.USER_HASH_ID) {
                args.putString(KEY_CUSTOMER_HASH_ID, id)
            }
            val fragment = CustomerFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun newInstance(hashId: String, id: String): CustomerFragment {
            val args = Bundle()
            args.putString(KEY_CUSTOMER_ID, id)
            args.putString(KEY_CUSTOMER_HASH_ID, hashId)
            val fragment = CustomerFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, or with only the hash id key, customerId stays null, so getCustomer
        // and initOrderAndRequestData send nothing and the chat button does nothing.
        if (arguments != null) {
            if (requireArguments().containsKey(KEY_CUSTOMER_ID)) {
                customerId = requireArguments().getString(KEY_CUSTOMER_ID)
            }
            if (requireArguments().containsKey(KEY_CUSTOMER_HASH_ID)) {
                customerHashId = requireArguments().getString(KEY_CUSTOMER_HASH_ID)
            }
        }
    }

    /**
     * The Idle branch of callStateHandler only logs, so after this call a collector that resumes
     * receives a state that sends no request.
     */
    override fun onPause() {
        customerViewModel.updateScreenState(CustomerStates.CustomerState.Idle)
        super.onPause()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The icon needs the activity as its context, so the clicks and state collection are also
        // set up only while one is attached.
        if (activity != null) {
            binding.imageBackButton.setImageDrawable(
                IconDrawable(
                    activity,
                    MaterialIcons.md_arrow_forward
                )
                    .colorRes(R.color.black)
                    .actionBarSize()
            )

            initOnClick()
            callStateHandler()
        }
    }

    private fun initOnClick() {
        binding.buttonSendMessageToCustomer.setOnClickListener {
            // toLongOrNull turns a non-numeric id into null for the chat screen instead of
            // throwing.
            if (customerId != null) {
                mainViewModel?.pushFragment(
                    ChatContainerFragment.newInstance(
                        null,
                        customerHashId,
                        customerId?.toLongOrNull(), null,
                        MessageSourceScreen.Customer
                    )
                )
            }
        }

        binding.imageBackButton.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerviewCustomerOrders.layoutManager =
            LinearLayoutManager(getActivity())
        binding.recyclerviewCustomerOrders.adapter = adapter.value
        binding.recyclerviewCustomerOrders.setHasFixedSize(true)
        // Called again for each first page, so the layout manager, adapter and listener are
        // attached again each time.
        binding.recyclerviewCustomerOrders.setOnLoadMoreListener(object :
            LoadMoreRecyclerView.LoadMoreListener {
            override fun loadMore(lastVisiblePosition: Int) {
                // Returns while a request is in flight or once all data is loaded. Otherwise, with
                // lastVisiblePosition 9, the next page asks for offset 10 with limit 10;
                // customerId falls back to 0 when it is null.
                if (!customerViewModel.let { !isLoading && !isAllDataLoaded }) return
                isLoading = true
                binding.progressCustomerOrdersLoadingProgressbar.visible()
                customerViewModel.offsetData.value = lastVisiblePosition + 1
                customerViewModel.limitData.value = NEXT_DATA_LIMIT
                customerViewModel.sendIntent(
                    CustomerIntent.GetCustomerOrders(
                        customerId = customerId?.toInt() ?: 0
                    )
                )
            }
        })
    }

    /**
     * Skips a null id; this request is sent once the Init state arrives.
     */
    private fun getCustomer(customerId: String?) {
        customerId?.let {
            customerViewModel.sendIntent(
                CustomerIntent.GetCustomerInformation(
                    customerId = customerId.toInt()
                )
            )
        }
    }

    /**
     * Sends no offset or limit of its own, so the request uses whatever offsetData and limitData
     * the view model already holds.
     */
    private fun initOrderAndRequestData(customerId: String?) {
        customerId?.let {
            customerViewModel.sendIntent(
                CustomerIntent.GetCustomerOrders(
                    customerId = customerId.toInt()
                )
            )
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentCustomerBinding =
        FragmentCustomerBinding.inflate(inflater, container, false)

    private fun callStateHandler() {
        // Customer states come first: Init requests the profile, and GetCustomerShowData shows it
        // and then requests the orders. The error and empty messages are wrapped in an Exception
        // and handed to handleApiException.
        this.safeCollectLatestLifecycleFlow(customerViewModel.uiState) { state ->
            when (state) {
                is CustomerStates.CustomerState.Idle -> {
                    logD(this, "create pause state after on click item because viewLifeCycle reStart")
                }
                is CustomerStates.CustomerState.GetCustomerLoading -> {}
                is CustomerStates.CustomerState.Init -> {
                    getCustomer(customerId)
                }
                is CustomerStates.CustomerState.GetCustomerShowData -> {
                    showCustomer(state.data)
                    initOrderAndRequestData(customerId)
                }
                is CustomerStates.CustomerState.GetCustomerError -> {
                    handleApiException(Exception(state.errorMessage))
                }
                is CustomerStates.CustomerState.GetCustomerEmpty -> {
                    handleApiException(Exception(state.emptyMessage))
                }
                is CustomerStates.CustomerOrdersStats.GetCustomerOrdersAllDataLoaded -> {
                    // Passing null makes showItems hide the spinner and mark every order as
                    // loaded.
                    showItems(null)
                }
                is CustomerStates.CustomerOrdersStats.GetCustomerOrdersEmpty -> {
                    showLoading(false)
                }
                is CustomerStates.CustomerOrdersStats.GetCustomerOrdersError -> {
                    showLoading(false)
                }
                is CustomerStates.CustomerOrdersStats.GetCustomerOrdersLoading -> {
                    showLoading(true)
                }
                is CustomerStates.CustomerOrdersStats.GetCustomerOrdersShowData -> {
                    showItems(state.data)
                }
                else -> Unit
            }
        }
    }

    /**
     * Each field is optional. A null field leaves that view's earlier text unchanged, and a null
     * response changes nothing.
     */
    private fun showCustomer(data: GetCustomerInformationResponse?) {
        data?.let { customer ->
            context.let { context ->
                if (Utils.isValidContextForGlide(context)) {
                    Glide.with(context!!)
                        .load(data.avatar?.resized?.md)
                        .placeholder(R.drawable.profile_picture_placeholder)
                        .apply(RequestOptions.circleCropTransform())
                        .into(binding.imageCustomerAvatar)
                }
            }
            binding.textCustomerName.text = customer.name
            customer.lastPurchaseDate?.let {
                // The date string is first parsed to a timestamp and then formatted for display.
                val lastOrderDate = Utils.getTimestampFromDateAndTime(it)
                binding.textLastShoppingDate.text = Utils.getFormattedDate(lastOrderDate)
            }
            customer.purchaseCount?.let {
                binding.textShoppingCount.text = it.toString()
            }
            customer.totalAmountOfPurchase?.let {
                // The amount is converted from rial to toman before it is formatted, and only
                // while an activity is attached.
                activity?.let { activity ->
                    binding.textTotalAmountOfShopping.text = Utils.getFormattedPriceWithToman(
                        activity, Utils.rialToToman(it.toLong())
                    )
                }
            }

        }
    }

    private fun showItems(data: GetCustomerOrdersResponse?) {
        showLoading(false)
        // An offset of 0 with data sets up the list, replaces its items and scrolls to the top.
        // Offset 10 with data appends to the list, and null at any offset marks all data loaded.
        if (customerViewModel.offsetData.value == FIRST_DATA_OFFSET) {
            if (data == null) {
                isAllDataLoaded = true
            } else {
                isAllDataLoaded = false
                data.let { customerItemList ->
                    setupRecyclerView()
                    adapter.value.setCustomerItemList(customerItemList.orders)
                    binding.recyclerviewCustomerOrders.smoothScrollToPosition(
                        FIRST_DATA_OFFSET
                    )
                }
            }
        } else {
            if (data == null) {
                isAllDataLoaded = true
            } else {
                isAllDataLoaded = false
                adapter.value.addCustomerItemList(data.orders)
            }
        }
    }

    /**
     * Ties isLoading to the spinner, so hiding the spinner also lets loadMore send again.
     */
    private fun showLoading(visibility: Boolean) {
        isLoading = visibility
        binding.progressCustomerOrdersLoadingProgressbar.visible(visibility)
    }

    /**
     * Opens the tapped order by its hash id and numeric id.
     */
    override fun onOrderClick(hashId: String?, id: Int) {
        mainViewModel?.pushFragment(OrderFragment.newInstance(hashId, id))
    }

    /**
     * Chooses which argument key the first newInstance fills.
     */
    enum class IdType {
        USER_ID,
        USER_HASH_ID
    }
}
