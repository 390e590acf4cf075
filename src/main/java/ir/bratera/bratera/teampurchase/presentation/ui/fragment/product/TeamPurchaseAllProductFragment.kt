/*
 * Shows a paged, searchable list of team-purchase products and lets the user tick several of them
 * to carry into a follow-up screen. On a new view, onViewCreated wires the binding, view model,
 * click handler and search watcher, starts the first load and builds the RecyclerView. Each load
 * collects a DataState flow from the view model and routes it into the adapter or into the "not
 * success" panel. viewModel.offset, query, the adapter's items and productList are shared by
 * loading, paging, searching and selection. Adapter calls are null-safe, so any state that arrives
 * before setVendorProductsRec creates the adapter is dropped for the list.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.product

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Toast

import androidx.compose.runtime.internal.StabilityInferred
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
import ir.bratera.bratera.databinding.FragmentTeamPurchaseAllProductBinding
import ir.bratera.bratera.teampurchase.data.repository.TeamPurchaseRepositoryImpl
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.domain.entity.product.TeamPurchaseProducts
import ir.bratera.bratera.teampurchase.domain.utils.DataState
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing.VendorProductsType
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.ui.TeamPurchaseProductFragment
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.adapter.VendorProductsAdapter
import ir.bratera.bratera.teampurchase.presentation.ui.view.product.listener.TpProductListener
import ir.bratera.bratera.teampurchase.presentation.utils.divider.DividerItemDecorator
import ir.bratera.bratera.teampurchase.presentation.utils.extension.onLoadMore
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModel
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModelFactory
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.view.BaseFragment

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TeamPurchaseAllProductFragment : BaseFragment(), TpProductListener {

    override fun getLayoutResId() = R.layout.fragment_team_purchase_all_product


    /**
     * Assigned only inside the isNew branch of onViewCreated.
     */
    lateinit var binding: FragmentTeamPurchaseAllProductBinding

    /**
     * Stays null until setVendorProductsRec runs, which is why every use goes through a safe call.
     */
    internal var vendorProductsAdapter: VendorProductsAdapter? = null
    /**
     * Pending debounced search and the handler it was posted on, kept so the next keystroke can
     * cancel it.
     */
    private var workRunnable: Runnable? = null
    private var handler: Handler? = null
    lateinit var viewModel: TeamPurchaseViewModel
    /**
     * Never reassigned in this class, so it stays NORMAL; it decides checkbox visibility and the
     * isGroupBuy flag sent with each load.
     */
    private var vendorProductsType = VendorProductsType.NORMAL
    /**
     * Never set to true here; it only matters when the type is TP.
     */
    private var idEditActive = false
    /**
     * Products the user has ticked, toggled by onCheckListClicked, cleared in onResume and handed
     * to the next fragment.
     */
    private var productList = ArrayList<GroupBuyProduct>()
    /**
     * Mirrors the search box text; an empty value means the unsearched list with paging enabled.
     */
    private var query: String? = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isNew is false none of this setup runs.
        if (isNew) {
            binding = FragmentTeamPurchaseAllProductBinding.bind(view)
            setupViewModel()
            setClick()
            setSearchEditText()
            getVendorProducts()
            setVendorProductsRec()
            setupToolbar()
        }

    }

    private fun setupToolbar(){
        setToolbarTitle("خرید گروهی")
        val arrowIcon = IconDrawable(
            context, MaterialIcons.md_arrow_forward
        ).colorRes(R.color.black).actionBarSize()

        binding.toolbarContainer.imageBackButton.setImageDrawable(arrowIcon)

        binding.toolbarContainer.imageBackButton.setOnClickListener {
            activity?.onBackPressed()
        }

    }


    /**
     * If activity is null the lateinit viewModel is left unassigned, and the later loads would
     * fail on first access.
     */
    private fun setupViewModel() {
        activity?.let {
            val api = WebApi.getInstance()
            // Each fetcher and the repository get their own UserSessionSharedPrefs instance over
            // the same activity.
            val repository = TeamPurchaseRepositoryImpl(
                webApi = api, sessionRepository = UserSessionRepository(
                    authFetcher = AuthFetcher(UserSessionSharedPrefs(it)),
                    vendorFetcher = VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(it)),
                    sharedPrefs = UserSessionSharedPrefs(it)
                )
            )
            // Scoped to this fragment, so later calls for the same owner return the same view
            // model instance.
            viewModel = ViewModelProvider(
                this,
                factory = TeamPurchaseViewModelFactory(
                    repository = repository,
                    application = it.application
                )
            )[TeamPurchaseViewModel::class.java]

        }
    }

    /**
     * Always requests with an empty search; used for the first page, retry, paging and resetting
     * after the search box is cleared. catch only sees exceptions thrown upstream of it and
     * reduces them to a generic toast.
     */
    private fun getVendorProducts() {
        lifecycleScope.launch {
            viewModel.loadTeamPurchaseProductsData(
                search = "", isGroupBuy = vendorProductsType == VendorProductsType.TP
            ).catch { error ->
                    Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
                }.collect {
                    when (it) {
                        is DataState.Empty -> showNotSuccess(false)
                        is DataState.Error -> showNotSuccess(true)
                        is DataState.Loading -> vendorProductsAdapter?.showLoading()
                        is DataState.Success -> {
                            setVendorProductsToAdapter(it.data)
                        }
                    }

                }
        }
    }

    /**
     * Same request with the current query, but results go to setSearchProduct, which always
     * appends with addItems.
     */
    private fun getVendorProductsSearch() {
        lifecycleScope.launch {
            viewModel.loadTeamPurchaseProductsData(
                search = query ?: "",
                isGroupBuy = vendorProductsType == VendorProductsType.TP
            ).catch { error ->
                Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show()
            }.collect {
                when (it) {
                    is DataState.Empty -> showNotSuccess(false)
                    is DataState.Error -> showNotSuccess(true)
                    is DataState.Loading -> vendorProductsAdapter?.showLoading()
                    is DataState.Success -> {
                        setSearchProduct(it.data.groupBuyProducts)
                    }
                }

            }
        }
    }

    /**
     * Paging reuses the unsearched load; which page is fetched depends on viewModel.offset.
     */
    private fun loadMoreData() {
        getVendorProducts()
    }

    /**
     * Checkbox rule: NORMAL shows every checkbox; TP shows them only when idEditActive is true.
     * For example, TP with idEditActive false hides them all before the items are appended.
     */
    internal fun setSearchProduct(data: List<GroupBuyProduct?>?) {
        vendorProductsAdapter?.hideLoading()
        if (vendorProductsType == VendorProductsType.NORMAL) {
            data?.forEach {
                it?.checkBoxVisible = true
            }
        }
        else {
            if (idEditActive) {
                data?.forEach {
                    it?.checkBoxVisible = true
                }
            }
            else {
                data?.forEach {
                    it?.checkBoxVisible = false
                }
            }
        }
        vendorProductsAdapter?.addItems(data as List<GroupBuyProduct>)
    }

    /**
     * Applies the same checkbox rule, then picks how to insert. If the adapter holds nothing, as
     * right after clearItems, the page goes through addItems. Otherwise it is appended with
     * addItemsRangeChange.
     */
    internal fun setVendorProductsToAdapter(data: TeamPurchaseProducts) {

        if (vendorProductsType == VendorProductsType.NORMAL) {
            data.groupBuyProducts?.forEach {
                it?.checkBoxVisible = true
            }
        }
        else {
            if (idEditActive) {
                data.groupBuyProducts?.forEach {
                    it?.checkBoxVisible = true
                }
            }
            else {
                data.groupBuyProducts?.forEach {
                    it?.checkBoxVisible = false
                }
            }

        }

        vendorProductsAdapter?.hideLoading()
        if (vendorProductsAdapter?.getItems().isNullOrEmpty()) vendorProductsAdapter?.addItems(data.groupBuyProducts as List<Any>)
        else {
            vendorProductsAdapter?.addItemsRangeChange(data.groupBuyProducts as List<Any>)
        }

    }

    /**
     * The panel appears only when the list is empty. An empty or failed later page just hides the
     * loaders and keeps the existing rows. Retry always reloads the unsearched products, even when
     * a query is typed, and each error call installs a fresh click listener over the previous one.
     */
    internal fun showNotSuccess(isError: Boolean) {
        vendorProductsAdapter?.hideLoading()
        binding.loadingProgressbar.gone()
        if (vendorProductsAdapter?.getItems().isNullOrEmpty()) {
            binding.notSuccessLinearLayout.visible()
            if (isError) {
                binding.notSuccessResultTextView.text =
                    context?.resources?.getString(R.string.error_connection_and_try_again)
                binding.retryButton.visible()
                binding.retryButton.setOnClickListener {
                    binding.notSuccessLinearLayout.gone()
                    getVendorProducts()
                }
            } else {
                binding.notSuccessResultTextView.text =
                    context?.resources?.getString(R.string.data_not_found)
                binding.retryButton.gone()
            }
        }
    }

    private fun setTpClickAppCompatTextViewVisible() {
        val targetView: View = binding.tpClickAppCompatTextView
        // Runs only from GONE: the view starts 20 px above its place and fully transparent, then
        // slides and fades in over 500 ms.
        if (targetView.visibility == View.GONE) {
            targetView.visible()
            targetView.alpha = 0f
            targetView.translationY = -20f
            targetView.animate()
                .setDuration(500)
                .translationY(0f)
                .alpha(1f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                    }
                })
        }
    }

    /**
     * Runs whatever the current state is, so calling it on an already hidden view is harmless. The
     * view ends GONE after the 300 ms fade.
     */
    private fun setTpClickAppCompatTextViewGone() {
        val targetView: View = binding.tpClickAppCompatTextView
        targetView.animate()
            .setDuration(300)
            .translationY(20f)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    targetView.gone()
                }
            })
    }

    private fun setClick() {
        binding.tpClickAppCompatTextView.setOnClickListener {
            // Opens the product screen with the current selection and type.
            mainViewModel?.pushFragment(TeamPurchaseProductFragment.newInstance(productList, vendorProductsType))
        }
    }

    private fun setSearchEditText() {
        binding.vendorProductsSearchAppCompatEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the whole field rather than the s parameter, so query always holds the
                // full current text.
                query = binding.vendorProductsSearchAppCompatEditText.text.toString()
            }

            override fun afterTextChanged(s: Editable?) {
                // Debounce: only run the search 500 ms after the last change
                if (workRunnable != null) handler?.removeCallbacks(workRunnable!!)
                // A new main-looper handler is created per keystroke; the previous runnable was
                // removed from the old handler just above.
                handler = Handler(Looper.getMainLooper())
                workRunnable = Runnable {
                    // The watcher is detached while the reload starts and reattached afterwards,
                    // even if the block throws, so text changes in that span schedule no second
                    // search.
                    binding.vendorProductsSearchAppCompatEditText.removeTextChangedListener(this)
                    try {
                        // Both branches hide the "not found" cover, clear the list and reset offset
                        // to 0; an empty query reloads the unsearched products, any other searches.
                        binding.notSuccessLinearLayout.gone()
                        vendorProductsAdapter?.clearItems()
                        if (query?.isEmpty()!!) {
                            viewModel.offset = 0
                            getVendorProducts()
                        } else {
                            viewModel.offset = 0
                            getVendorProductsSearch()
                        }
                    } catch (e: Exception) {

                    }
                    binding.vendorProductsSearchAppCompatEditText.addTextChangedListener(this)
                }
                handler?.postDelayed(workRunnable!!, 500)
            }
        })
    }

    /**
     * The fragment is passed as TpProductListener, so checkbox and delete taps come back to
     * onCheckListClicked and onDeleteClicked.
     */
    private fun setVendorProductsRec() {
        vendorProductsAdapter = VendorProductsAdapter(this@TeamPurchaseAllProductFragment)

        // The divider is added only if the drawable resolves.
        val mDivider = ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
            DividerItemDecorator(mDrawable = it)

        }
        binding.vendorProductsRecyclerView.apply {
            verticalLinearLayoutManager(context)
            adapter = vendorProductsAdapter
            mDivider?.let {
                addItemDecoration(it)
            }
            onLoadMore {
                // Paging fires only when no load is running, the offset is non-zero and no query
                // is typed. An offset of 0, the value the search watcher resets to, blocks it.
                if (!vendorProductsAdapter?.isLoading!! && viewModel.offset != 0 && query?.isEmpty()!!) {
                    loadMoreData()
                }
            }
        }

    }

    /**
     * Toggles by equality. Tapping A, then B, gives size 2, a "2 ..." toast and the button shown.
     * Tapping A again gives 1. Tapping B gives 0 and hides the button. position is not used.
     */
    override fun onCheckListClicked(position: Int, item: GroupBuyProduct) {
        if (productList.contains(item))
            productList.remove(item)
        else
            productList.add(item)
        if (productList.size > 0) {
            toastAtTop("${productList.size} محصول انتخاب شده")
            setTpClickAppCompatTextViewVisible()
        } else {
            setTpClickAppCompatTextViewGone()
        }
    }


    override fun onDeleteClicked(position: Int, item: GroupBuyProduct) {
        lifecycleScope.launch {
            // A product without a product or id is sent as id 0.
            viewModel.deleteTeamPurchaseProduct(productID = item.product?.id ?: 0)
                .catch { error ->

                }.collect {
                    when (it) {
                        is DataState.Empty -> {

                        }

                        is DataState.Error -> {
                            Toast.makeText(
                                context,
                                "خطا در ثبت اطلاعات", Toast.LENGTH_SHORT
                            ).show()
                        }

                        is DataState.Loading -> {

                        }

                        is DataState.Success -> {
                            Toast.makeText(
                                context,
                                it.data.message, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }

                }

        }
    }

    private fun toastAtTop(message: String) {
        val toast = Toast.makeText(context, message, Toast.LENGTH_LONG)
        // Pins the toast to the top centre, 40 px down.
        toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 40)
        toast.show()
    }

    override fun showBottomNavigation(): Boolean {
        // Keeps the bottom navigation hidden on this screen.
        return false
    }

    /**
     * Every resume, including the first, clears the selection, hides the button and unticks each
     * GroupBuyProduct row. The product is passed as the notifyItemChanged payload so only that row
     * rebinds.
     */
    override fun onResume() {
        super.onResume()
        productList.clear()
        setTpClickAppCompatTextViewGone()
        if (vendorProductsAdapter != null) {
            vendorProductsAdapter?.let { adapter ->
                adapter.getItems()?.forEachIndexed { index, product ->
                    if (product is GroupBuyProduct) {
                        product.isCheckBoxClicked = false
                        vendorProductsAdapter?.notifyItemChanged(index, product)
                    }
                }
            }
        }
    }

}
