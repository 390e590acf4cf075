/*
 * Builds the team-purchase landing screen: it loads a list of explore items, fills the
 * announcement, banner and insight views, and sets up a paged, searchable vendor product list.
 * getData feeds handleData, and handleData hands the vendor-products item to checkVendorStatus.
 * checkVendorStatus picks NORMAL or TP mode from the first content entry's result flag, then
 * builds the adapter and starts getVendorProducts. Shared fields hold the current mode, edit mode
 * and the products the user ticked, and they decide checkbox visibility, the bottom button's label
 * and where it navigates. That button slides in and out with a 110 px bottom padding on the list,
 * and the search box waits 500 ms after typing stops before it runs a search.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

import ir.bratera.bratera.R
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.FragmentTeamPurchaseBinding
import ir.bratera.bratera.teampurchase.data.repository.TeamPurchaseRepositoryImpl
import ir.bratera.bratera.teampurchase.domain.entity.explore.ExploreItem
import ir.bratera.bratera.teampurchase.domain.entity.explore.ItemUI
import ir.bratera.bratera.teampurchase.domain.entity.explore.MetaData
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorProductModel
import ir.bratera.bratera.teampurchase.domain.entity.product.Constants
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.utils.DataState
import ir.bratera.bratera.teampurchase.presentation.ui.dialog.ClickListener
import ir.bratera.bratera.teampurchase.presentation.ui.dialog.TpDialogDialog
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.TeamPurchaseAllProductFragment
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.ui.TeamPurchaseProductFragment
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.adapter.VendorProductsAdapter
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.bottom.RulesSheetDialog
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.listener.TpProductListener
import ir.bratera.bratera.teampurchase.presentation.utils.divider.DividerItemDecorator
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModel
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModelFactory
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.view.BaseFragment

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

/**
 * Acts as the adapter's TpProductListener, which delivers check and delete clicks, and as the
 * dialog's ClickListener, whose onAddCreditClick removes a product and reloads the screen.
 */
class TeamPurchaseFragment : BaseFragment(), TpProductListener, ClickListener {

    lateinit var binding: FragmentTeamPurchaseBinding
    lateinit var viewModel: TeamPurchaseViewModel
    /**
     * The pending debounced search and the handler that posted it; both are replaced on every text
     * change so only the last one can run.
     */
    private var workRunnable: Runnable? = null
    private var handler: Handler? = null
    /**
     * The current list mode, set only through setVendorProductTypeUIValue; setClick and both
     * adapter-filling methods branch on it.
     */
    private var vendorProductsType = VendorProductsType.NORMAL
    private var vendorProductsAdapter: VendorProductsAdapter? = null
    /**
     * Set in checkVendorStatus before getVendorProducts reads productUrl from it; if it is read
     * earlier, lateinit throws.
     */
    private lateinit var metaData: MetaData
    /**
     * Products the user has ticked; entries toggle through onCheckListClicked, and the list is
     * cleared on every resume and whenever edit mode ends.
     */
    private var productList: ArrayList<GroupBuyProduct> = ArrayList()
    /**
     * Lets the first onResume skip setClick; checkVendorStatus calls setClick itself once data has
     * arrived.
     */
    private var isFirstTime: Boolean = true
    /**
     * Latest search box text; an empty value means normal paging, and any other value means search
     * results with load-more turned off.
     */
    private var query: String? = ""
    /**
     * True while group edit mode is on in TP mode; it decides checkbox visibility and what the
     * bottom button does.
     */
    private var idEditActive: Boolean = false

    /**
     * Runs for the TP_VENDOR_PRODUCTS item. The order matters: the adapter must exist before the
     * mode is applied, the mode must be set before setClick branches on it, and metaData must be
     * stored before getVendorProducts reads its URL.
     */
    private fun checkVendorStatus(item: ExploreItem) {
        with(binding) {
            vendorTitleView.visible()
            vendorSearchView.visible()
            vendorProductsEditAppCompatTextView.visible()
            this.vendorProductsRuleAppCompatTextView.setOnClickListener {
                val dialogFragment = RulesSheetDialog.newInstance(item.metaData.rules)
                dialogFragment?.show(childFragmentManager, "TAG")
            }
            setSearchEditText()
            metaData = item.metaData
            // Casts the first content entry, so the item must have at least one entry and it must
            // be a VendorProductModel, or this line throws. Its result flag true selects TP mode.
            val result = (item.content?.get(0) as VendorProductModel).metaData.result
            setVendorProductsRec()
            if (result) {
                setVendorProductTypeUIValue(VendorProductsType.TP)
            } else {
                setVendorProductTypeUIValue(VendorProductsType.NORMAL)
            }
            setClick()
            getVendorProducts()
        }
    }

    /**
     * Loads one page of vendor products without a query. The second argument is true only in TP
     * mode.
     */
    private fun getVendorProducts() {
        // Writes the product URL into a shared global before the load starts;
        // getVendorProductsSearch does not write it and keeps the last value stored here.
        Constants.TP_PRODUCT_API = metaData.productUrl
        lifecycleScope.launch {
            viewModel.loadTeamPurchaseProductsData(
                "", vendorProductsType
                        == VendorProductsType.TP
            ).catch {
                // Exceptions caught here only show a short toast; the loading footer stays as it
                // was.
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }.collect {
                    dataState ->
                when (dataState) {
                    is DataState.Loading -> vendorProductsAdapter?.showLoading()
                    is DataState.Error -> showNotSuccess(true, false)
                    is DataState.Empty -> showNotSuccess(false, false)
                    is DataState.Success -> setVendorProductsToAdapter(dataState.data)
                }
            }
        }
    }

    /**
     * Hides the loader and shows the app bar and bottom button, then sends each item to the view
     * that matches its ui type. Unknown types are skipped, and a null list only changes
     * visibility.
     */
    private fun handleData(items: List<ExploreItem>?) {
        binding.loadingProgressbar.gone()
        binding.notSuccessLinearLayout.gone()
        binding.fragmentAccountAppbar.visible()
        binding.tpClickAppCompatTextView2.visible()
        items?.onEach { item ->
            when (item.ui) {
                ItemUI.TP_ANNOUNCEMENT -> {
                    binding.vendorAnnouncementsView.setupView(item)
                }

                ItemUI.TP_SLIDER_BANNER -> {
                    binding.vendorBannerView.setupView(item)
                }

                ItemUI.TP_VENDOR_INSIGHT -> {
                    binding.vendorInsightView.setupView(item)
                }

                ItemUI.TP_VENDOR_PRODUCTS -> {
                    checkVendorStatus(item)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Runs when the list scrolls to its end. It fetches the next page and keeps the bottom padding
     * in step with the button, 110 px when shown and 0 when hidden, so the last rows are not
     * covered.
     */
    private fun loadMoreData() {
        getVendorProducts()
        if (binding.tpClickAppCompatTextView2.visibility == View.VISIBLE) {
            binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 110)
        } else {
            binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Sets up the bottom button for the current mode. In NORMAL mode the button slides away, and
     * onCheckListClicked brings it back once a product is ticked. In TP mode it always shows:
     * outside edit mode it opens the all-products screen, and in edit mode it opens the product
     * screen with the ticked products.
     */
    private fun setClick() {
        when (vendorProductsType) {
            VendorProductsType.NORMAL -> {
                val tpClickTextView = binding.tpClickAppCompatTextView2
                setTpClickAppCompatTextViewGone()
                tpClickTextView.text = "ادامه"
                tpClickTextView.setOnClickListener {
                    // Opening the product screen needs at least one ticked product; otherwise a
                    // toast asks the user to pick one.
                    if (productList.isNotEmpty()) {
                        mainViewModel?.pushFragment(
                            TeamPurchaseProductFragment.newInstance(
                                list = productList,
                                type = vendorProductsType
                            )
                        )
                    } else {
                        Toast.makeText(
                            tpClickTextView.context,
                            "محصولی انتخاب کنید",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }

            VendorProductsType.TP -> {
                val tpClickTextView = binding.tpClickAppCompatTextView2
                binding.tpClickAppCompatTextView2.visible()
                setTpClickAppCompatTextViewVisible()
                tpClickTextView.setOnClickListener {
                    if (idEditActive) {
                        if (productList.isNotEmpty()) {
                            mainViewModel?.pushFragment(
                                TeamPurchaseProductFragment.newInstance(
                                    list = productList,
                                    type = vendorProductsType
                                )
                            )
                        } else {
                            Toast.makeText(
                                tpClickTextView.context,
                                "محصولی انتخاب کنید",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        mainViewModel?.pushFragment(
                            TeamPurchaseAllProductFragment()
                        )
                    }
                }
                // The label is set after the listener, but both read idEditActive, so calling
                // setClick after toggling edit mode keeps the label and the action in agreement.
                tpClickTextView.text = if (idEditActive) {
                    "ویرایش"
                } else {
                    "اضافه کردن محصول"
                }
            }
        }
    }

    /**
     * Installs the edit toggle's click handler; setVendorProductTypeUIValue calls it again each
     * time, which replaces the earlier listener. Leaving edit mode clears the selection.
     */
    private fun setEditClick() {
        binding.vendorProductsEditAppCompatTextView.setOnClickListener {
            if (idEditActive) {
                binding.vendorProductsEditAppCompatTextView.text =
                    "ویرایش گروهی"
                productList.clear()
            } else {
                binding.vendorProductsEditAppCompatTextView.text =
                    "لغو ویرایش"
            }
            idEditActive = !idEditActive
            setClick()
            // Flips each product's checkbox visibility instead of setting it, so it relies on
            // items already matching the old mode. For example, TP items loaded outside edit mode
            // have false, and pressing edit turns them to true. The payload notify redraws only
            // the changed rows.
            vendorProductsAdapter?.getItems()?.forEachIndexed { index, obj ->
                if (obj is GroupBuyProduct) {
                    obj.checkBoxVisible = !obj.checkBoxVisible
                    obj.isCheckBoxClicked = false
                    vendorProductsAdapter?.notifyItemChanged(index, obj)
                }
            }
        }
    }

    private fun setSearchEditText() {
        with(binding) {
            vendorProductsSearchAppCompatEditText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    query = vendorProductsSearchAppCompatEditText.text.toString()
                }

                // Each keystroke cancels the pending runnable and posts a new one. If "a" is typed
                // at t and "b" at t+100 ms, only one search runs, at t+600 ms, with query "ab".
                override fun afterTextChanged(s: Editable?) {
                    // Debounce the search by 500 ms
                    workRunnable?.let { work -> handler?.removeCallbacks(work) }
                    handler = Handler(Looper.getMainLooper())
                    workRunnable = Runnable {
                        // Inside the lambda, this is the TextWatcher. It is detached while the
                        // search runs and re-attached afterwards, and because the catch swallows
                        // any exception, the re-attach always happens.
                        vendorProductsSearchAppCompatEditText.removeTextChangedListener(this)
                        try {
                            // An empty query clears the list and reloads normal pages from offset
                            // 0. A non-empty query resets the offset and runs a search.
                            if (query!!.isEmpty()) {
                                vendorProductsAdapter?.clearItems()
                                viewModel.offset = 0
                                getVendorProducts()
                            } else {
                                viewModel.offset = 0
                                getVendorProductsSearch()
                            }
                        } catch (e: Exception) {
                        }
                        vendorProductsSearchAppCompatEditText.addTextChangedListener(this)
                    }
                    workRunnable?.let {
                        handler?.postDelayed(it, 500)
                    }
                }
            })
        }
    }

    /**
     * Shows search results. In NORMAL mode every checkbox is visible; in TP mode checkboxes show
     * only during edit mode. Null entries are dropped, but a null list throws at the !! below.
     */
    fun setSearchProduct(groupBuyProducts: List<GroupBuyProduct?>?) {
        vendorProductsAdapter?.hideLoading()
        binding.notSuccessLinearLayout.gone()
        binding.fragmentAccountAppbar.visible()
        binding.vendorProductsRecyclerView.visible()
        binding.noProductTextView.gone()
        if (vendorProductsType == VendorProductsType.NORMAL) {
            groupBuyProducts?.onEach { groupBuyProduct ->
                groupBuyProduct?.checkBoxVisible = true
            }
        } else {
            if (idEditActive) {
                groupBuyProducts?.onEach { groupBuyProduct ->
                    groupBuyProduct?.checkBoxVisible = true
                }
            } else {
                groupBuyProducts?.onEach { groupBuyProduct ->
                    groupBuyProduct?.checkBoxVisible = false
                }
            }
        }
        vendorProductsAdapter?.addItems(groupBuyProducts!!.filterNotNull())
    }

    /**
     * Fades the button out while moving it 20 px down over 300 ms, then sets it to GONE. The
     * padding is cleared both right away and at the end, so the list never keeps a gap.
     */
    private fun setTpClickAppCompatTextViewGone() {
        val tpClickTextView = binding.tpClickAppCompatTextView2
        binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 0)
        tpClickTextView.animate()
            .setDuration(300)
            .translationY(20f)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    tpClickTextView.gone()
                    binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 0)
                }

            })
    }

    /**
     * Does nothing unless the button is GONE, so repeated calls, such as one per ticked product,
     * do not restart the animation. It resets alpha and offset from wherever the hide animation
     * left them, then slides the button in from -20 px over 500 ms.
     */
    private fun setTpClickAppCompatTextViewVisible() {
        val tpClickTextView = binding.tpClickAppCompatTextView2
        if (tpClickTextView.visibility == View.GONE) {
            binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 110)
            tpClickTextView.visible()
            tpClickTextView.alpha = 0f
            tpClickTextView.translationY = -20f
            tpClickTextView.animate()
                .setDuration(500)
                .translationY(0f)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        binding.vendorProductsRecyclerView.setPadding(0, 0, 0, 110)
                    }
                })
        }
    }

    /**
     * The parameter shadows the field, so this.vendorProductsType is the one that stores the mode.
     * The edit toggle appears only in TP mode.
     */
    private fun setVendorProductTypeUIValue(vendorProductsType: VendorProductsType) {
        when (vendorProductsType) {
            VendorProductsType.NORMAL -> {
                binding.vendorProductsTitleAppCompatTextView.text = "همه محصولات شما"
                binding.vendorProductsEditAppCompatTextView.gone()
                this.vendorProductsType = VendorProductsType.NORMAL
            }

            VendorProductsType.TP -> {
                binding.vendorProductsTitleAppCompatTextView.text = "محصولات شما در خرید گروهی"
                binding.vendorProductsEditAppCompatTextView.visible()
                this.vendorProductsType = VendorProductsType.TP
            }
        }
        setEditClick()
    }

    /**
     * Creates a new adapter on each call, so a reload through getData starts from an empty list.
     * The divider is added only if the drawable resolves.
     */
    private fun setVendorProductsRec() {
        vendorProductsAdapter = VendorProductsAdapter(this)
        val dividerItemDecoration =
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let { drawable ->
                DividerItemDecorator(drawable)
            }
        binding.vendorProductsRecyclerView.apply {
            verticalLinearLayoutManager(context)
            adapter = vendorProductsAdapter
            dividerItemDecoration?.let { itemDecorator -> addItemDecoration(itemDecorator) }
            onLoadMore {
                // No page is requested while the adapter shows its loading footer or the view
                // model's offset is 0, and none is requested during a search. isLoading!! relies
                // on the adapter created just above.
                if (vendorProductsAdapter?.isLoading!! || viewModel.offset == 0) return@onLoadMore
                if (query!!.isEmpty()) {
                    loadMoreData()
                }
            }
        }
    }

    /**
     * Applies the same checkbox rule as setSearchProduct. When the adapter is empty the first page
     * goes in with addItems; later pages are appended with a range change. A null product list
     * throws at the !!.
     */
    fun setVendorProductsToAdapter(data: TeamPurchaseProducts) {
        binding.notSuccessLinearLayout.gone()
        binding.fragmentAccountAppbar.visible()
        binding.noProductTextView.gone()
        binding.vendorProductsRecyclerView.visible()
        if (vendorProductsType == VendorProductsType.NORMAL) {
            data.groupBuyProducts?.onEach { groupBuyProduct ->
                groupBuyProduct?.checkBoxVisible = true
            }
        } else {
            if (idEditActive) {
                data.groupBuyProducts?.onEach { groupBuyProduct ->
                    groupBuyProduct?.checkBoxVisible = true
                }
            } else {
                data.groupBuyProducts?.onEach { groupBuyProduct ->
                    groupBuyProduct?.checkBoxVisible = false
                }
            }
        }
        vendorProductsAdapter?.hideLoading()
        if (vendorProductsAdapter?.getItems().isNullOrEmpty()) {
            vendorProductsAdapter?.addItems(data.groupBuyProducts!!)
        } else {
            // Append to the existing items
            vendorProductsAdapter?.addItemsRangeChange(data.groupBuyProducts!!)
        }
    }

    /**
     * The back button only forwards to the activity's onBackPressed.
     */
    private fun setupToolbar() {
        setToolbarTitle("خرید گروهی")

        IconDrawable(context, MaterialIcons.md_arrow_forward)
            .colorRes(R.color.black)
            .actionBarSize().also {
                binding.toolbarContainer.imageBackButton.setImageDrawable(it)
            }

        binding.toolbarContainer.imageBackButton.apply {
            setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Builds the repository chain by hand, with three separate UserSessionSharedPrefs on the
     * activity. The view model is scoped to this fragment. With no activity attached, viewModel
     * stays uninitialized and any later use throws.
     */
    private fun setupViewModel() {
        activity?.let {
            val api = WebApi.getInstance()
            viewModel =
                ViewModelProvider(
                    this,
                    TeamPurchaseViewModelFactory(
                        TeamPurchaseRepositoryImpl(
                            api,
                            UserSessionRepository(
                                AuthFetcher(UserSessionSharedPrefs(it)),
                                VendorFetcher(
                                    RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(it)
                                ),
                                UserSessionSharedPrefs(it)
                            )
                        ),
                        it.application
                    )
                )[TeamPurchaseViewModel::class.java]
        }
    }

    /**
     * isExplore tells whether the landing request or the product request failed. Nothing changes
     * unless the adapter is null or empty, so a failed next page keeps the rows already shown,
     * though the loading indicators are hidden either way.
     */
    fun showNotSuccess(isError: Boolean, isExplore: Boolean) {
        vendorProductsAdapter?.hideLoading()
        binding.loadingProgressbar.gone()
        with(binding) {
            if (vendorProductsAdapter?.getItems().isNullOrEmpty()) {
                // A landing failure replaces the screen with a message. Only a connection error
                // offers Retry, which reloads the whole landing through getData.
                if (isExplore) {
                    fragmentAccountAppbar.gone()
                    tpClickAppCompatTextView2.gone()
                    notSuccessLinearLayout.visible()
                    if (isError) {
                        notSuccessResultTextView.text =
                            context?.resources?.getString(R.string.error_connection_and_try_again)
                        retryButton.visible()
                        retryButton.setOnClickListener {
                            notSuccessLinearLayout.gone()
                            getData()
                        }
                    } else {
                        notSuccessResultTextView.text =
                            context?.resources?.getString(R.string.data_not_found)
                        retryButton.gone()
                    }
                } else {
                    if (isError) {
                        fragmentAccountAppbar.gone()
                        tpClickAppCompatTextView2.gone()
                        notSuccessLinearLayout.visible()
                        notSuccessResultTextView.text =
                            context?.resources?.getString(R.string.error_connection_and_try_again)
                        retryButton.visible()
                        retryButton.setOnClickListener {
                            notSuccessLinearLayout.gone()
                            getData()
                        }
                    } else {
                        // When there are no products, the search box and edit toggle are hidden
                        // and the empty text is shown with a toast; the rest of the screen stays.
                        binding.vendorSearchView.gone()
                        binding.vendorProductsEditAppCompatTextView.gone()
                        binding.noProductTextView.visible()
                        Toast.makeText(
                            context,
                            context?.resources?.getString(R.string.data_not_found),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_team_purchase
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when BaseFragment's isNew is true. The binding must exist before the
        // view model and getData, because the collector writes to the binding.
        if (isNew) {
            binding = FragmentTeamPurchaseBinding.bind(view)
            setupViewModel()
            getData()
            setupToolbar()
        }
    }

    /**
     * Collects the landing load: Loading shows the progress bar, Error and Empty go to
     * showNotSuccess as explore failures, and Success goes to handleData. Exceptions reaching
     * catch are dropped without any message.
     */
    fun getData() {
        lifecycleScope.launch {
            viewModel.loadTeamPurchaseData().catch {
            }.collect { dataStateData ->
                when (dataStateData) {
                    is DataState.Loading -> {
                        binding.loadingProgressbar.visible()
                    }

                    is DataState.Error -> {
                        showNotSuccess(true, true)
                    }

                    is DataState.Empty -> {
                        showNotSuccess(false, true)
                    }

                    is DataState.Success -> {
                        handleData(dataStateData.data.items)
                    }
                }
            }
        }
    }

    /**
     * Same flow as getVendorProducts but with the current query, and results go to
     * setSearchProduct, which appends and does not replace.
     */
    private fun getVendorProductsSearch() {
        lifecycleScope.launch {
            viewModel.loadTeamPurchaseProductsData(
                query.orEmpty(), vendorProductsType
                        == VendorProductsType.TP
            ).catch {
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }.collect {
                    dataState ->
                when (dataState) {
                    is DataState.Loading -> vendorProductsAdapter?.showLoading()
                    is DataState.Error -> showNotSuccess(true, false)
                    is DataState.Empty -> showNotSuccess(false, false)
                    is DataState.Success -> setSearchProduct(dataState.data.groupBuyProducts)
                }
            }
        }
    }

    /**
     * Toggles the product in the selection, using GroupBuyProduct equality. A non-empty selection
     * shows the button; an empty one goes back through setClick, which hides it again in NORMAL
     * mode.
     */
    override fun onCheckListClicked(position: Int, item: GroupBuyProduct) {
        if (productList.contains(item)) {
            productList.remove(item)
        } else {
            productList.add(item)
        }
        if (productList.size > 0) {
            setTpClickAppCompatTextViewVisible()
        } else {
            setClick()
        }

    }

    /**
     * Every resume clears the selection and unticks all rows. checkBoxVisible and idEditActive are
     * left as they were, so TP edit mode survives a return from the next screen.
     */
    override fun onResume() {
        super.onResume()
        productList.clear()
        if (!isFirstTime) {
            setClick()
        }
        isFirstTime = false
        if (vendorProductsAdapter != null) {
            vendorProductsAdapter?.getItems()?.forEachIndexed { index, obj ->
                if (obj is GroupBuyProduct) {
                    obj.isCheckBoxClicked = false
                    vendorProductsAdapter?.notifyItemChanged(index, obj)
                }
            }
        }
    }

    /**
     * On success the server message is shown and the whole landing is reloaded. The reload
     * rebuilds the product list with a new adapter, from offset 0.
     */
    override fun onAddCreditClick(productID: Int) {
        // DataState.Error shows a toast, Loading and Empty change nothing, and exceptions caught
        // by catch are dropped.
        lifecycleScope.launch {
            viewModel.deleteTeamPurchaseProduct(productID = productID).catch {
            }.collect { dataState ->
                when (dataState) {
                    is DataState.Loading -> {}

                    is DataState.Error -> {
                        Toast.makeText(context, "خطا در ثبت اطلاعات", Toast.LENGTH_SHORT).show()
                    }

                    is DataState.Empty -> {
                    }

                    is DataState.Success -> {
                        Toast.makeText(context, dataState.data.message, Toast.LENGTH_SHORT).show()
                        viewModel.offset = 0
                        getData()
                    }
                }
            }
        }
    }

    /**
     * Opens the confirmation dialog with this fragment as its listener; a missing product or id
     * sends 0.
     */
    override fun onDeleteClicked(position: Int, item: GroupBuyProduct) {
        context?.let { TpDialogDialog(it).show(this, item.product?.id ?: 0) }
    }
}
