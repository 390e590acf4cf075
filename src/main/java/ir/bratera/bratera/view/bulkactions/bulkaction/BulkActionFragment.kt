/*
 * Shows a screen where one bulk action is previewed on a list of products and then sent as a
 * request. The two newInstance factories pack the action, the count and optionally a fixed product
 * list into arguments, which onViewCreated reads before it wires the clicks, labels,
 * preparation-time control, recycler and preview button. Two fields drive the buttons: dataMode
 * (READY before a preview, PREVIEW after) and loadMode (LOADING while a request runs). Save opens
 * a confirmation dialog; accepting it sends the request through ProductListViewModel, and on
 * success a result dialog notifies listener and pops the fragment.
 */
package ir.bratera.bratera.view.bulkactions.bulkaction

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.bulkactions.BulkAction
import ir.bratera.bratera.data.model.bulkactions.BulkActionPreparationTime
import ir.bratera.bratera.data.model.bulkactions.ProductsHolder
import ir.bratera.bratera.extension.disable
import ir.bratera.bratera.extension.disableSolidLighterGrey
import ir.bratera.bratera.extension.disableStrokeLighterGreyTextLighterGrey
import ir.bratera.bratera.extension.enable
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.extension.enableStrokeVendorBlueTextVendorBlue
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.VerticalDividerRecyclerView
import ir.bratera.bratera.view.productlist.Products
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.bratera.viewmodel.bulkactions.BulkActionViewModel
import ir.bratera.bratera.viewmodel.productlist.ProductListViewModel
import ir.bratera.graphql.CreateVendorBulkActionRequestMutation

/**
 * Serves as its own adapter's load-more and list-warning listener, so paging requests and warning
 * counts from the list come back into this fragment.
 */
class BulkActionFragment : BaseFragment(), BulkActionProductListAdapter.OnLoadMoreListener, BulkActionProductListAdapter.OnListWarningListener {
    /**
     * Once true, no further page is requested; it is set by an empty page or when a fixed list was
     * passed in.
     */
    private var dataIsOver = false
    /**
     * Feeds both count labels and the confirmation dialog; the labels are hidden when it is null.
     */
    private var productCount: Int? = null
    /**
     * Remembers the preview state so that changeLoadMode(LOADED) can restore the matching buttons
     * after a request.
     */
    private var dataMode: DataMode = DataMode.READY
    private var loadMode: LoadMode = LoadMode.LOADED

    private var adapter: BulkActionProductListAdapter? = null
    var bulkAction: BulkAction? = null
    /**
     * Snapshot taken when preview is pressed; it is compared with the control's value and is the
     * action sent on accept. While it is null, value changes do not switch modes.
     */
    var actedBulkAction: BulkAction? = null
    /**
     * The fixed product list from arguments; its ids are mapped into the bulk action request.
     */
    var data: List<SimpleProductData>? = null
    var listener: BulkActionListener? = null
    var productListViewModel: ProductListViewModel? = null
    var viewModel: BulkActionViewModel? = null

    interface BulkActionListener {
        fun onCompleteAction()
    }

    enum class DataMode {
        READY, PREVIEW
    }

    enum class LoadMode {
        LOADING, LOADED
    }

    /**
     * Both modes hide the progress bar and enable the control and the preview button; they differ
     * only in which label shows and in save, which is enabled in PREVIEW alone.
     */
    private fun changeDataMode(mode: DataMode) {
        dataMode = mode
        when (mode) {
            DataMode.READY -> {
                // Apply UI
                requireView().findViewById<View>(R.id.text_FragmentBulkAction_beforeLabel).visible()
                requireView().findViewById<View>(R.id.text_FragmentBulkAction_afterLabel).gone()
                requireView().findViewById<View>(R.id.progress_FragmentBulkAction).gone()
                requireView().findViewById<View>(R.id.boptv_FragmentBulkAction).enable()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_preview).enableStrokeVendorBlueTextVendorBlue()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_save).disableSolidLighterGrey()
            }
            DataMode.PREVIEW -> {
                // Apply UI
                requireView().findViewById<View>(R.id.text_FragmentBulkAction_beforeLabel).gone()
                requireView().findViewById<View>(R.id.text_FragmentBulkAction_afterLabel).visible()
                requireView().findViewById<View>(R.id.progress_FragmentBulkAction).gone()
                requireView().findViewById<View>(R.id.boptv_FragmentBulkAction).enable()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_preview).enableStrokeVendorBlueTextVendorBlue()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_save).enableSolidVendorBlue()
            }
        }
    }

    /**
     * LOADING shows progress and greys every input; LOADED does not pick a mode itself but redraws
     * the stored dataMode.
     */
    fun changeLoadMode(mode: LoadMode) {
        loadMode = mode
        when (mode) {
            LoadMode.LOADING -> {
                // Apply UI
                requireView().findViewById<View>(R.id.progress_FragmentBulkAction).visible()
                requireView().findViewById<View>(R.id.boptv_FragmentBulkAction).disable()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_preview).disableStrokeLighterGreyTextLighterGrey()
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_save).disableSolidLighterGrey()
            }
            LoadMode.LOADED -> {
                // Apply UI
                changeDataMode(dataMode)
            }
        }
    }

    /**
     * The keys match those written by newInstance. Bundle.getInt returns 0 for an absent key, so
     * productCount is never null once arguments exist.
     */
    private fun checkArguments() {
        if (arguments != null) {
            if (arguments?.getSerializable("bulkAction") != null) {
                bulkAction = arguments?.getSerializable("bulkAction") as BulkAction
            }
            if (arguments?.getSerializable("productList") != null) {
                // The list travels wrapped in ProductsHolder so it can be stored as one
                // Serializable value.
                data = (arguments?.getSerializable("productList") as ProductsHolder).data
            }
            arguments?.getInt("productCount")
            productCount = arguments?.getInt("productCount")
        }
    }

    /**
     * Both guards run before the switch to LOADING, so a load-more that arrives while a page is
     * pending is dropped, not queued. For example, if page 3 comes back empty, dataIsOver turns
     * true and page 4 is never asked for. A null productList leaves dataIsOver false, so later
     * pages can still be requested.
     */
    private fun getBulkActionPreparationTimeProductList(page: Int, perPage: Int) {
        if (dataIsOver) return
        if (loadMode == LoadMode.LOADING) return
        changeLoadMode(LoadMode.LOADING)
        productListViewModel?.getProductList(page, perPage)?.observe(this, CustomObserver(object : CustomObserver.ResultListener<Products> {
            override fun onException(e: Exception) {
                // Load mode is restored before the error is handled, so the buttons come back even
                // when the request fails.
                changeLoadMode(LoadMode.LOADED)
                handleApiException(e)
            }

            override fun onSuccess(data: Products) {
                changeLoadMode(LoadMode.LOADED)
                val list = data.productList
                if (list != null) {
                    if (list.isNotEmpty()) {
                        adapter?.addData(list)
                    } else {
                        dataIsOver = true
                    }
                }
            }
        }))
    }

    /**
     * Back and cancel both pop without sending anything. Save only logs an event and opens the
     * confirmation dialog; the request is sent from that dialog's accept.
     */
    private fun initClicks() {
        requireView().findViewById<View>(R.id.toolbar_FragmentBulkAction).findViewById<ImageButton>(R.id.imageBackButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                mainViewModel.popFragment()
            }
        })
        requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                mainViewModel.popFragment()
            }
        })
        requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_save).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                logEventBulkAction("productListGroupEditSaveChangesClicked", null)
                showConfirmationModal()
            }
        })
    }

    fun logEventBulkAction(key: String, value: String?) {
        logEvent(key, value)
    }

    private fun setupBulkActionPreparationTimeView() {
        // Called only when bulkAction is a BulkActionPreparationTime, which makes this cast hold.
        requireView().findViewById<BulkActionPreparationTimeView>(R.id.boptv_FragmentBulkAction)?.data = bulkAction as BulkActionPreparationTime
        // When the control reports a message, the timed warning banner is shown.
        requireView().findViewById<BulkActionPreparationTimeView>(R.id.boptv_FragmentBulkAction)?.listener = (object : BulkActionPreparationTimeView.OnMessageListener {
            override fun onMessage() {
                showWarning()
            }
        })
        requireView().findViewById<BulkActionPreparationTimeView>(R.id.boptv_FragmentBulkAction)?.onValueChangeListener = (object : BulkActionPreparationTimeView.OnValueChangeListener {
            // Moving the value away from the previewed one disables save until a new preview;
            // moving back re-enables it. For example, after previewing 3, choosing 4 gives READY
            // and choosing 3 again gives PREVIEW.
            override fun onValueChanged(value: Int) {
                if (actedBulkAction != null) {
                    if ((actedBulkAction!! as BulkActionPreparationTime).preparationTime != value) {
                        changeDataMode(BulkActionFragment.DataMode.READY)
                    } else {
                        changeDataMode(BulkActionFragment.DataMode.PREVIEW)
                    }
                }
            }
        })
    }

    /**
     * Preview marks the action active and hands it to the adapter so the rows redraw with it. The
     * snapshot is taken afterwards and becomes the reference for later value checks and for the
     * request.
     */
    private fun setupPreview() {
        requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkAction_preview)?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                bulkAction?.active = true
                if (bulkAction != null) {
                    adapter?.updateBulkAction(bulkAction!!)
                    changeDataMode(DataMode.PREVIEW)
                    actedBulkAction = bulkAction!!.clone()
                }
            }
        })
    }

    /**
     * The after label combines the action's title with the count. Without a count, both labels are
     * hidden.
     */
    private fun setupProductsCountViews() {
        if (productCount != null) {
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_beforeLabel)?.setText(resources.getString(R.string.string_fragmentBulkAction_productCount_before, productCount))
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_afterLabel)?.setText(resources.getString(R.string.string_fragmentBulkAction_productCount_after, bulkAction?.getTitle(), productCount))
        } else {
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_beforeLabel)?.gone()
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_afterLabel)?.gone()
        }
    }

    /**
     * No adapter is created without a bulk action. A passed-in list is shown at once and paging is
     * switched off, because the whole selection is already known.
     */
    private fun setupRecycler() {
        if (bulkAction != null) {
            adapter = BulkActionProductListAdapter(bulkAction!!, this, this)
            if (data != null) {
                adapter?.addData(data!!)
                dataIsOver = true
            }
            requireView().findViewById<VerticalDividerRecyclerView>(R.id.recycler_FragmentBulkAction)?.setAdapter(adapter)
        }
    }

    /**
     * The dialog gets the action and the count for its text; nothing is sent until its accept
     * runs.
     */
    private fun showConfirmationModal() {
        BulkActionConfirmationDialogFragment.newInstance(bulkAction, productCount).apply {
            setListener(object : BulkActionConfirmationDialogFragment.BulkActionConfirmationListener {
                override fun onAccept() {
                    logEventBulkAction("productListGroupEditApplyChangesClicked", null)
                    changeLoadMode(LoadMode.LOADING)
                    // The product ids come from data and the action from the previewed snapshot,
                    // not from the live bulkAction. The result is observed with the view's
                    // lifecycle owner.
                    productListViewModel?.doBulkAction(this@BulkActionFragment.viewModel?.mapProductIds(data), this@BulkActionFragment.viewModel?.mapBulkActions(actedBulkAction))?.observe(this@BulkActionFragment.viewLifecycleOwner,
                        CustomObserver(object : CustomObserver.ResultListener<CreateVendorBulkActionRequestMutation.Status> {
                            override fun onException(e: Exception) {
                                changeLoadMode(LoadMode.LOADED)
                                this@BulkActionFragment.handleApiException(e)
                            }

                            // A success first restores the buttons, then shows the result dialog.
                            // Accepting that dialog tells listener the action is done and pops
                            // this screen.
                            override fun onSuccess(status: CreateVendorBulkActionRequestMutation.Status) {
                                changeLoadMode(LoadMode.LOADED)
                                BulkActionResultDialogFragment.newInstance(this@BulkActionFragment.bulkAction).apply {
                                    setListener(object : BulkActionResultDialogFragment.BulkActionResultListener {
                                        override fun onAccept() {
                                            this@BulkActionFragment.listener?.onCompleteAction()
                                            this@BulkActionFragment.onBackButtonClick()
                                        }
                                    })
                                }.show(this@BulkActionFragment.childFragmentManager, null)
                            }
                        }))
                }
            })
        }.show(childFragmentManager, null)

    }

    /**
     * The text is set only while attached to a context. The banner is shown and its hide is
     * scheduled only when it is not already showing, so repeated messages do not stack timers or
     * extend the three seconds.
     */
    private fun showWarning() {
        if (context != null) {
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_warning)?.setText(bulkAction?.generateWarning(requireContext()))
        }
        if (requireView().findViewById<LinearLayout>(R.id.linear_FragmentBulkAction_warningRoot) != null) {
            if (!requireView().findViewById<LinearLayout>(R.id.linear_FragmentBulkAction_warningRoot).isShown) {
                //Show
                requireView().findViewById<LinearLayout>(R.id.linear_FragmentBulkAction_warningRoot)?.visible()
                // Hide the warning again after three seconds, if the view still exists
                Handler().postDelayed(object : Runnable {
                    override fun run() {
                        view?.findViewById<LinearLayout>(R.id.linear_FragmentBulkAction_warningRoot)?.gone()
                    }
                }, 3000)
            }
        }
    }

    fun onBackButtonClick() {
        mainViewModel.popFragment()
    }

    /**
     * A positive count shows the list warning with text built from that count; zero or less hides
     * it. Nothing happens once the fragment is detached.
     */
    override fun onListWarning(count: Int) {
        if (context == null) return
        //show
        if (count > 0) {
            requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkAction_listWarningLabel)?.setText(bulkAction?.generateListWarning(count, requireContext()))
            requireView().findViewById<LinearLayoutCompat>(R.id.linear_FragmentBulkAction_listWarningRoot)?.visible()
        } else {
            requireView().findViewById<LinearLayoutCompat>(R.id.linear_FragmentBulkAction_listWarningRoot)?.gone()
        }
    }

    /**
     * Paging is delegated so that the guards in the loader decide whether a request is made.
     */
    override fun onLoadMore(page: Int, perPage: Int) {
        getBulkActionPreparationTimeProductList(page, perPage)
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        // All setup below runs only when isNew is true.
        if (isNew) {
            // The layout is shared with the newer bulk action screen: its days control gives way to this screen's own.
            (v as ViewGroup).findViewById<View>(R.id.boptv_FragmentBulkAction).let { newer ->
                v.addView(BulkActionPreparationTimeView(v.context).apply {
                    // The replacement keeps the old id and padding and is inserted at the old
                    // index with the old layout params before the old view is removed. Later
                    // lookups by that id therefore reach the new control.
                    id = newer.id; setPadding(newer.paddingLeft, newer.paddingTop, newer.paddingRight, newer.paddingBottom)
                }, v.indexOfChild(newer), newer.layoutParams)
                v.removeView(newer)
            }
            activity?.run {
                // The product list model is scoped to the activity, while BulkActionViewModel is
                // scoped to this fragment.
                productListViewModel = ViewModelProvider(this).get(ProductListViewModel::class.java)
            }
            viewModel = ViewModelProvider(this).get(BulkActionViewModel::class.java)
            // Arguments must be read first, because the title, labels and recycler all use
            // bulkAction, productCount or data.
            checkArguments()
            initClicks()
            setToolbarTitle(resources.getString(R.string.string_fragmentBulkAction_toolbar, bulkAction?.getTitle()))
            setupProductsCountViews()
            // The preparation-time control is set up and made visible only for that kind of
            // action.
            if (bulkAction is BulkActionPreparationTime) {
                setupBulkActionPreparationTimeView()
                requireView().findViewById<BulkActionPreparationTimeView>(R.id.boptv_FragmentBulkAction)?.visible()
            }
            setupRecycler()
            setupPreview()
        }
    }

    /**
     * Supplies the layout this fragment inflates.
     */
    override fun getLayoutResId(): Int {
        return R.layout.fragment_bulk_action
    }

    companion object {
        /**
         * Without a product list, the recycler fills itself page by page through onLoadMore.
         */
        fun newInstance(bulkAction: BulkAction, productCount: Int): BulkActionFragment {

            val args = Bundle()
            args.putSerializable("bulkAction", bulkAction)
            args.putInt("productCount", productCount)
            val fragment = BulkActionFragment()
            fragment.arguments = args
            return fragment
        }

        /**
         * The count is the list size, and the list is copied into a new mutable list inside the
         * holder.
         */
        fun newInstance(bulkAction: BulkAction, data: List<SimpleProductData>): BulkActionFragment {

            val args = Bundle()
            args.putSerializable("bulkAction", bulkAction)
            args.putSerializable("productList", ProductsHolder(data.toMutableList()))
            args.putInt("productCount", data.size)
            val fragment = BulkActionFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
