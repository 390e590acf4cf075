/*
 * Displays a list of group-buy products handed in through the fragment arguments and acts on each
 * row's activate or cancel click. An activate click sends an edit or a set request through the
 * view model. The flow's Loading, Error and Success states are written onto the item's product,
 * and the row is refreshed each time. After an error, a success or a cancel, the row is removed
 * 1500 ms later. Once the adapter holds no items, the fragment calls back on the activity to leave
 * the screen. Arguments must come from newInstance, and onViewCreated must build the view model
 * before any row callback arrives.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.data.AuthFetcher
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.RetrofitBuilder
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.data.source.remote.vendor.VendorFetcher
import ir.bratera.bratera.databinding.FragmentProductTeamPurchaseBinding
import ir.bratera.bratera.teampurchase.data.repository.TeamPurchaseRepositoryImpl
import ir.bratera.bratera.teampurchase.domain.entity.product.GroupBuyProduct
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductBody
import ir.bratera.bratera.teampurchase.domain.entity.product.ProductResponse
import ir.bratera.bratera.teampurchase.domain.entity.product.SetGroupBuyType
import ir.bratera.bratera.teampurchase.domain.utils.DataState
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.landing.VendorProductsType
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.adapter.VendorGroupBuyProductsAdapter
import ir.bratera.bratera.teampurchase.presentation.ui.fragment.product.listener.TpProductGroupBuyListener
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModel
import ir.bratera.bratera.teampurchase.presentation.viewmodel.TeamPurchaseViewModelFactory
import ir.bratera.bratera.usersession.UserSessionRepository
import ir.bratera.bratera.view.BaseFragment
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * The fragment itself is the adapter's listener, so every row click comes back here through
 * onActiveClicked or onCancelClicked.
 */
class TeamPurchaseProductFragment : BaseFragment(), TpProductGroupBuyListener {
    companion object {
        /**
         * These bundle keys are shared by newInstance, which writes them, and the lazy properties
         * below, which read them back, so both sides must use the same values.
         */
        private var LIST = "list"
        private var TYPE = "type"

        /**
         * Puts the products and the type into the arguments bundle rather than constructor fields,
         * so the values come back when the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(
            list: ArrayList<GroupBuyProduct>,
            type: VendorProductsType
        ): TeamPurchaseProductFragment {
            val fragment = TeamPurchaseProductFragment()
            val bundle = Bundle()
            bundle.putParcelableArrayList(LIST, list)
            bundle.putSerializable(TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * This is null when there are no arguments or no list under the key, and then the adapter
     * starts with no items.
     */
    private val productList: ArrayList<GroupBuyProduct>? by lazy { 
        arguments?.getParcelableArrayList(LIST) 
    }
    /**
     * The fragment needs arguments built by newInstance, because casting a missing value to this
     * non-null type throws on first access.
     */
    private val vendorProductsType: VendorProductsType by lazy { 
        arguments?.getSerializable(TYPE) as VendorProductsType
    }
    
    /**
     * These are set in onViewCreated, and reading them before that throws.
     */
    lateinit var binding: FragmentProductTeamPurchaseBinding
    lateinit var tpProductAdapter: VendorGroupBuyProductsAdapter
    lateinit var viewModel: TeamPurchaseViewModel

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_team_purchase
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Setup is gated on isNew, so binding, view model and adapter are built only when that
        // flag is true.
        if (isNew) {
            binding = FragmentProductTeamPurchaseBinding.bind(view)
            // The view model is built before the recycler view, so any row callback that starts a
            // request already has a view model to use.
            setupViewModel()
            setRecyclerView()
            setupToolbar()
        }
    }

    private fun setupToolbar() {

    }

    private fun setRecyclerView() {
        // The fragment is passed in as the listener, and the argument list, if present, becomes
        // the initial items.
        tpProductAdapter = VendorGroupBuyProductsAdapter(this)
        productList?.let { tpProductAdapter.addItems(it) }
        binding.teamPurchaseProductRecyclerView.verticalLinearLayoutManager(binding.teamPurchaseProductRecyclerView.context)
        binding.teamPurchaseProductRecyclerView.adapter = tpProductAdapter
    }
    private fun setupViewModel() {
        // The whole setup is skipped when the fragment has no activity, which leaves viewModel
        // uninitialized.
        activity?.apply {
            val webApi = WebApi.getInstance()
            // ViewModelProvider is keyed to this fragment, so the factory and repository chain
            // built here are used only when no view model exists yet for this owner.
            viewModel =
                ViewModelProvider(
                    this@TeamPurchaseProductFragment,
                    TeamPurchaseViewModelFactory(
                        TeamPurchaseRepositoryImpl(
                            webApi,
                            UserSessionRepository(
                                AuthFetcher(UserSessionSharedPrefs(this@apply)),
                                VendorFetcher(RetrofitBuilder.getVendorEndpoint(), UserSessionSharedPrefs(this@apply)),
                                UserSessionSharedPrefs(this@apply)
                            )
                        ),this@apply.application
                    )
                ).get(TeamPurchaseViewModel::class.java)
        }
    }

    /**
     * This is the request path for products already in group buy. A null product or id sends 0 as
     * the id.
     */
    private fun editTeamPurchaseProduct(position: Int,item: GroupBuyProduct, productBody: ProductBody) {
        lifecycleScope.launch {
            viewModel.editTeamPurchaseProduct(item.product?.id ?:0, productBody).catch {
                // Exceptions from the flow are ignored
            }.collect {
                // An Empty state changes nothing on the row.
                if (it is DataState.Empty) {

                } else if (it is DataState.Error) {
                    // On Error, the product gets the ERROR status and a fixed error string.
                    item.product?.apply {
                        productClickStatusString = "خطا در ثبت اطلاعات"
                        productClickStatus = SetGroupBuyType.ERROR
                    }
                    // The item is passed as the change payload so the adapter redraws only this
                    // row with the new status.
                    tpProductAdapter.notifyItemChanged(position, item)
                    // The removal is posted to the main looper 1500 ms later, so the error state
                    // stays visible first. For example, with 3 rows and an error at position 1, 2
                    // rows remain afterwards, so the fragment does not back out.
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        tpProductAdapter.removeItem(position)
                        checkIfListIsEmpty()
                    }
                    handler.postDelayed(runnable, 1500)
                } else if (it is DataState.Loading) {
                    // On Loading, the row shows the LOADING status and an in-progress string until
                    // a later state replaces it.
                    item.product?.apply {
                        productClickStatus = SetGroupBuyType.LOADING
                        productClickStatusString = "در حال ثبت اطلاعات"
                    }
                    tpProductAdapter.notifyItemChanged(position, item)
                } else if (it is DataState.Success<*>) {
                    item.product?.apply {
                        // On Success, the data is cast to ProductResponse, and its result and
                        // message are copied onto the product before the SUCCESS status is set.
                        productClickStatusBoolean = (it.data as ProductResponse).result
                        productClickStatusString = (it.data as ProductResponse).message
                        productClickStatus = SetGroupBuyType.SUCCESS
                    }
                    tpProductAdapter.notifyItemChanged(position, item)
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        tpProductAdapter.removeItem(position)
                        checkIfListIsEmpty()
                    }
                    handler.postDelayed(runnable, 1500)
                }
            }
        }
    }

    /**
     * This is the request path for products not yet in group buy. Its state handling matches
     * editTeamPurchaseProduct, with the same id fallback of 0.
     */
    private fun setTeamPurchaseProduct(position: Int,item: GroupBuyProduct, productBody: ProductBody) {
        lifecycleScope.launch {
            viewModel.setTeamPurchaseProduct(item.product?.id ?:0, productBody).catch {
                // Exceptions from the flow are ignored
            }.collect {
                if (it is DataState.Empty) {
                } else if (it is DataState.Error) {
                    item.product?.apply {
                        productClickStatusString = "خطا در ثبت اطلاعات"
                        productClickStatus = SetGroupBuyType.ERROR
                    }
                    tpProductAdapter.notifyItemChanged(position, item)
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        tpProductAdapter.removeItem(position)
                        checkIfListIsEmpty()
                    }
                    handler.postDelayed(runnable, 1500)
                } else if (it is DataState.Loading) {
                    item.product?.apply {
                        productClickStatus = SetGroupBuyType.LOADING
                        productClickStatusString = "در حال ثبت اطلاعات"
                    }
                    tpProductAdapter.notifyItemChanged(position, item)
                } else if (it is DataState.Success<*>) {
                    item.product?.apply {
                        productClickStatusBoolean = (it.data as ProductResponse).result
                        productClickStatusString = (it.data as ProductResponse).message
                        productClickStatus = SetGroupBuyType.SUCCESS
                    }
                    tpProductAdapter.notifyItemChanged(position, item)
                    val handler = Handler(Looper.getMainLooper())
                    val runnable = Runnable {
                        tpProductAdapter.removeItem(position)
                        checkIfListIsEmpty()
                    }
                    handler.postDelayed(runnable, 1500)
                }
            }
        }
    }

    /**
     * Both a null and an empty item list count as empty. For example, when the last row is
     * removed, 0 items remain and the activity's back action runs.
     */
    fun checkIfListIsEmpty() {
        if (tpProductAdapter.getItems().isNullOrEmpty()) {
            activity?.onBackPressed()
        }
    }

    /**
     * The isGroupBuy flag from the row picks the request: true edits the existing group buy, and
     * false sets a new one.
     */
    override fun onActiveClicked(position: Int,item: GroupBuyProduct, productBody: ProductBody, isGroupBuy: Boolean) {
        if (isGroupBuy){
            editTeamPurchaseProduct(position,item, productBody)
        }else{
        setTeamPurchaseProduct(position,item, productBody)
        }
    }

    /**
     * Cancel sends no request. It only removes the row after the same 1500 ms delay and then
     * checks whether the list is empty.
     */
    override fun onCancelClicked(position: Int, item: GroupBuyProduct) {
        Handler(Looper.getMainLooper()).postDelayed({
            tpProductAdapter.removeItem(position)
            checkIfListIsEmpty()
        }, 1500)
    }

}
