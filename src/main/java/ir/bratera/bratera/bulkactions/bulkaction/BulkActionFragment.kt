/*
 * Runs a screen that applies one bulk action to a set of products: it reads the action, plus
 * either a fixed product list or just a count, from its arguments, shows the products in a
 * recycler, lets the user preview the change and then confirms and submits it. Two modes drive the
 * controls: DataMode decides whether Save is enabled (only after a preview), and LoadMode greys
 * everything out while a request runs, then puts back the stored DataMode. Pages load from the
 * shared ProductListViewModel when the adapter asks, until a page comes back empty or a fixed list
 * was given. On success a result dialog tells the listener and pops the screen.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.BulkActionViewModel
import ir.bratera.bratera.bulkactions.bulkaction.model.BulkActionPreparationTime
import ir.bratera.bratera.bulkactions.bulkaction.model.ProductsHolder
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.extension.disableSolidLighterGrey
import ir.bratera.bratera.extension.disableStrokeLighterGreyTextLighterGrey
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.extension.enableStrokeVendorBlueTextVendorBlue
import ir.bratera.bratera.data.AppEnums
import ir.bratera.bratera.databinding.FragmentBulkActionBinding
import ir.bratera.bratera.productlist.list.ProductListViewModel
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.productlist.list.model.VendorProductsRepoModel
import ir.bratera.bratera.view.BaseActivity
import ir.bratera.bratera.view.CustomObserver
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Hilt generates Hilt_BulkActionFragment on top of RefactorBaseFragment; the fragment is also the
 * adapter's load-more and list-warning callback, passed as both listeners in setupRecycler.
 */
@AndroidEntryPoint(RefactorBaseFragment::class)
class BulkActionFragment :
    Hilt_BulkActionFragment<FragmentBulkActionBinding>(),
    BulkActionProductListAdapter.OnLoadMoreListener,
    BulkActionProductListAdapter.OnListWarningListener {
    /**
     * Scoped to this fragment and used here only to map ids and actions into the request;
     * productListViewModel is shared with the host through Koin, so its status filter and paging
     * are shared with the product list screen.
     */
    private val viewModel: BulkActionViewModel by viewModels()
    private val productListViewModel: ProductListViewModel by sharedViewModel()

    /**
     * Comes from arguments; stays null if the argument is missing, which leaves the recycler
     * without an adapter.
     */
    private var bulkAction: BulkAction? = null
    private var productCount: Int? = null
    private var data: List<SimpleProductModel>? = null
    /**
     * Set by the Preview button to the same instance as bulkAction; it is what gets submitted and
     * what later value changes are compared against.
     */
    private var actedBulkAction: BulkAction? = null
    /**
     * Once true, no more pages are requested: set on an empty page or when a fixed list was passed
     * in.
     */
    private var dataIsOver = false
    private var adapter: BulkActionProductListAdapter? = null

    /**
     * Gets onCanceled on back or cancel and onCompleteAction after a successful submit.
     */
    var listener: BulkActionListener? = null

    private var dataMode = DataMode.READY
    private var loadMode = LoadMode.LOADED


    /**
     * READY shows the "before" label and disables Save; PREVIEW shows the "after" label and
     * enables Save. Both hide the progress bar and re-enable the editor and Preview button, so
     * this also undoes the LOADING look.
     */
    private fun changeDataMode(dataMode: DataMode) {
        this.dataMode = dataMode
        when (dataMode) {
            DataMode.READY -> {
                binding.textFragmentBulkActionBeforeLabel.visible()
                binding.textFragmentBulkActionAfterLabel.gone()
                binding.progressFragmentBulkAction.gone()
                binding.boptvFragmentBulkAction.enable()
                binding.buttonFragmentBulkActionPreview.enableStrokeVendorBlueTextVendorBlue()
                binding.buttonFragmentBulkActionSave.disableSolidLighterGrey()
            }

            DataMode.PREVIEW -> {
                binding.textFragmentBulkActionBeforeLabel.gone()
                binding.textFragmentBulkActionAfterLabel.visible()
                binding.progressFragmentBulkAction.gone()
                binding.boptvFragmentBulkAction.enable()
                binding.buttonFragmentBulkActionPreview.enableStrokeVendorBlueTextVendorBlue()
                binding.buttonFragmentBulkActionSave.enableSolidVendorBlue()
            }
        }
    }

    /**
     * LOADED calls changeDataMode with the stored mode, so a mode set before loading survives it:
     * PREVIEW, then LOADING, then LOADED leaves Save enabled again.
     */
    private fun changeLoadMode(loadMode: LoadMode) {
        this.loadMode = loadMode
        when (loadMode) {
            LoadMode.LOADING -> {
                binding.progressFragmentBulkAction.visible()
                binding.boptvFragmentBulkAction.disable()
                binding.buttonFragmentBulkActionPreview.disableStrokeLighterGreyTextLighterGrey()
                binding.buttonFragmentBulkActionSave.disableSolidLighterGrey()
            }

            LoadMode.LOADED -> changeDataMode(dataMode)
        }
    }

    /**
     * getInt gives 0 when the key is absent, so productCount is non-null whenever arguments exist;
     * it stays null only when there are no arguments.
     */
    private fun checkArguments() {
        arguments?.apply {
            if (getSerializable(BulkActionFragment.KEY_BULK_ACTION) != null) {
                bulkAction = getSerializable(BulkActionFragment.KEY_BULK_ACTION) as BulkAction
            }
            if (getSerializable(BulkActionFragment.KEY_PRODUCT_LIST) != null) {
                data = (getSerializable(BulkActionFragment.KEY_PRODUCT_LIST) as ProductsHolder).data
            }
            productCount = getInt(KEY_PRODUCT_COUNT)
        }
    }

    private fun getBulkActionPreparationTimeProductList(limit: Int, offset: Int) {
        // Stops overlapping requests and any request after the last page; the adapter may call
        // onLoadMore again while a page is still in flight.
        if (dataIsOver || loadMode == LoadMode.LOADING) return
        if (productListViewModel.selectedStatusList == null) {
            // Writes the default filter into the shared view model, so it also applies to the
            // other screen using it.
            productListViewModel.selectedStatusList = listOf(AppEnums.ProductStatusEnum.AVAILABLE)
        }
        changeLoadMode(LoadMode.LOADING)
        getProducts(limit, offset)
    }

    /**
     * Observed with the fragment itself as lifecycle owner. An empty productList marks the end:
     * pages of 20, 20, then 0 items give 40 rows and no further calls.
     */
    private fun getProducts(limit: Int, offset: Int) {
        productListViewModel.getProductList(limit, offset)
            .observe(this, CustomObserver(object : CustomObserver.ResultListener<VendorProductsRepoModel> {
                override fun onException(e: Exception) {
                    changeLoadMode(LoadMode.LOADED)
                    (requireActivity() as BaseActivity).handleApiException(e)
                }

                override fun onSuccess(data: VendorProductsRepoModel) {
                    changeLoadMode(LoadMode.LOADED)
                    if (data.productList.isNotEmpty()) {
                        adapter?.addData(data.productList)
                    } else {
                        dataIsOver = true
                    }
                }
            }))
    }

    private fun initClicks() {
        // Back and Cancel do the same thing: notify onCanceled, then pop this fragment.
        binding.toolbarFragmentBulkAction.imageBackButton.setOnClickListener {
            listener?.onCanceled()
            mainViewModel?.popFragment()
        }

        binding.buttonFragmentBulkActionCancel.setOnClickListener {
            listener?.onCanceled()
            mainViewModel?.popFragment()
        }

        binding.buttonFragmentBulkActionSave.setOnClickListener {
            logEventBulkAction("productListGroupEditSaveChangesClicked", null)
            showConfirmationModal()
        }
    }

    /**
     * The cast relies on onViewCreated calling this only when bulkAction is a
     * BulkActionPreparationTime.
     */
    private fun setupBulkActionPreparationTimeView() {
        binding.boptvFragmentBulkAction.setData(bulkAction as BulkActionPreparationTime)
        binding.boptvFragmentBulkAction.setListener(object : BulkActionPreparationTimeView.OnMessageListener {
            override fun onMessage() {
                showWarning()
            }
        })
        binding.boptvFragmentBulkAction.setOnValueChangeListener(object :
            BulkActionPreparationTimeView.OnValueChangeListener {
            // Before any preview actedBulkAction is null and the mode stays as it is. After a
            // preview at 30, moving to 45 returns to READY and moving back to 30 restores PREVIEW.
            override fun onValueChanged(value: Int) {
                hideWarning()
                // Leaving the previewed value invalidates the preview
                actedBulkAction?.run {
                    if ((this as BulkActionPreparationTime).preparationTime != value)
                        changeDataMode(DataMode.READY)
                    else
                        changeDataMode(DataMode.PREVIEW)
                }
            }
        })
    }

    /**
     * Without a count both labels are hidden; changeDataMode still toggles their visibility later.
     */
    private fun setupProductsCountViews() {
        productCount?.apply {
            binding.textFragmentBulkActionBeforeLabel.text =
                (resources.getString(R.string.bulk_action_set_on_x_products, productCount))
            binding.textFragmentBulkActionAfterLabel.text =
                (resources.getString(R.string.bulk_action_x_set_on_x_products, bulkAction?.title, productCount))

        } ?: run {
            binding.textFragmentBulkActionBeforeLabel.gone()
            binding.textFragmentBulkActionAfterLabel.gone()
        }
    }

    private fun setupRecycler() {
        bulkAction?.let {
            // The fragment is passed twice: once as load-more listener, once as list-warning
            // listener.
            adapter = BulkActionProductListAdapter(it, this, this)

            // Products passed in as arguments are the whole list, so paging stops here
            data?.let {
                adapter?.addData(it)
                dataIsOver = true
            }

            binding.recyclerFragmentBulkAction.adapter = adapter
        }
    }

    private fun showConfirmationModal() {
        // Accepting sends ids mapped from data and the previewed actedBulkAction; Save is only
        // enabled in PREVIEW, so a preview precedes this.
        BulkActionConfirmationDialogFragment.newInstance(bulkAction, productCount)
            .setListener(object :
                BulkActionConfirmationDialogFragment.BulkActionConfirmationListener {
                override fun onAccept() {
                    logEventBulkAction("productListGroupEditApplyChangesClicked", null)
                    changeLoadMode(LoadMode.LOADING)
                    // Observed on viewLifecycleOwner, unlike getProducts, so the result is dropped
                    // once this view is destroyed.
                    productListViewModel.doBulkAction(
                        viewModel.mapProductIds(data),
                        viewModel.mapBulkActions(actedBulkAction)
                    ).observe(
                        viewLifecycleOwner,
                        CustomObserver(object : CustomObserver.ResultListener<Void> {

                            override fun onException(e: Exception) {
                                changeLoadMode(LoadMode.LOADED)
                                handleApiException(e)
                            }

                            override fun onSuccess(v: Void?) {
                                changeLoadMode(LoadMode.LOADED)
                                BulkActionResultDialogFragment.newInstance(bulkAction)
                                    .setListener(object : BulkActionResultListener {
                                        // The listener first gets onCompleteAction, then
                                        // onBackButtonClick also sends onCanceled before popping.
                                        override fun onAccept() {
                                            listener?.onCompleteAction()
                                            onBackButtonClick()
                                        }
                                    })
                                    .show(childFragmentManager, null)
                            }
                        })
                    )
                }
            }).show(childFragmentManager, null)
    }

    private fun hideWarning() {
        binding.linearFragmentBulkActionListWarningRoot.gone()
    }

    /**
     * The text is only set when a context is present; the warning box is shown either way.
     */
    private fun showWarning() {
        binding.linearFragmentBulkActionListWarningRoot.visible()
        context?.let {
            binding.textFragmentBulkActionListWarningLabel.text = bulkAction?.generateWarning(it)
        }
    }

    private fun logEventBulkAction(event: String, id: String?) {
        logEvent(event, id)
    }

    private fun setupPreview() {
        binding.buttonFragmentBulkActionPreview.setOnClickListener {
            // Marks the action active and pushes it to the adapter so rows can show the new value,
            // then records it as the action to submit.
            bulkAction?.let {
                it.active = true
                adapter?.updateBulkAction(it)
                changeDataMode(DataMode.PREVIEW)
                actedBulkAction = it
            }
        }
    }

    fun onBackButtonClick() {
        listener?.onCanceled()
        mainViewModel?.popFragment()
    }

    /**
     * Notifies cancellation, then leaves the back handling itself to the base class.
     */
    override fun shouldHandleBackPress(): Boolean {
        listener?.onCanceled()
        return super.shouldHandleBackPress()
    }

    override fun onLoadMore(limit: Int, offset: Int) {
        getBulkActionPreparationTimeProductList(limit, offset)
    }

    /**
     * A positive count shows the list warning with that count; zero or less hides the warning box,
     * including one opened by showWarning.
     */
    override fun onListWarning(warningProductsCount: Int) {
        context?.let {
            it.apply {
                if (warningProductsCount > 0) {
                    binding.textFragmentBulkActionListWarningLabel.text =
                        bulkAction?.generateListWarning(warningProductsCount, this)
                    binding.linearFragmentBulkActionListWarningRoot.visible()
                } else {
                    binding.linearFragmentBulkActionListWarningRoot.gone()
                }
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentBulkActionBinding {
        return FragmentBulkActionBinding.inflate(inflater, container, false)
    }

    /**
     * Setup runs only when the base reports isNew. checkArguments comes first because every later
     * step reads bulkAction, data or productCount, and the preparation-time editor is set up and
     * shown only for that action type.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isNew) {
            checkArguments()
            initClicks()
            setToolbarTitle(resources.getString(R.string.bulk_actions_title, bulkAction?.title))
            setupProductsCountViews()
            if (bulkAction is BulkActionPreparationTime) {
                setupBulkActionPreparationTimeView()
                binding.boptvFragmentBulkAction.visible()
            }
            setupRecycler()
            setupPreview()
        }
    }


    enum class DataMode {
        READY, PREVIEW
    }

    enum class LoadMode {
        LOADING, LOADED
    }

    companion object {

        const val KEY_BULK_ACTION = "bulkAction"
        const val KEY_PRODUCT_COUNT = "productCount"
        const val KEY_PRODUCT_LIST = "productList"

        /**
         * Count-only mode: no product list is stored, so rows come from paging through
         * productListViewModel.
         */
        fun newInstance(bulkAction: BulkAction, totalCount: Int): BulkActionFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_BULK_ACTION, bulkAction)
            bundle.putInt(KEY_PRODUCT_COUNT, totalCount)

            val fragment = BulkActionFragment()
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Fixed-list mode: the list goes in wrapped in ProductsHolder and its size becomes the
         * count, e.g. 12 products give productCount 12 and no paging.
         */
        fun newInstance(
            bulkAction: BulkAction,
            data: List<SimpleProductModel>
        ): BulkActionFragment {
            val bundle = Bundle()
            bundle.putSerializable(KEY_BULK_ACTION, bulkAction)
            bundle.putSerializable(KEY_PRODUCT_LIST, ProductsHolder(data))
            bundle.putInt(KEY_PRODUCT_COUNT, data.size)

            val fragment = BulkActionFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
