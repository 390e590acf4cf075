/*
 * Shows the outcome of one bulk action: a title when its first change targets preparation days,
 * its end date, and either a success message or a list of failed products. The bulk action arrives
 * wrapped in a serializable holder in the fragment arguments. onViewCreated reads it, then
 * initView fills the header views and, when the unsuccessful count is nonzero, asks the view model
 * for the failed products. On success the results are mapped to SimpleProductData and passed to
 * setupRecycler, which builds the preparation-time adapter; errors go to the base fragment's
 * exception handling.
 */
package ir.bratera.bratera.view.bulkactions.bulkactionhistory

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.setTextRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.VerticalDividerRecyclerView
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.bratera.viewmodel.bulkactions.BulkActionViewModel
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField

class BulkActionHistoryProductListFragment : BaseFragment(),
    BulkActionHistoryPreparationTimeProductListAdapter.OnItemClickListener {
    companion object {
        /**
         * Wraps the possibly null bulk action in BulkActionHolder so it is stored under the
         * "bulkAction" key that checkArguments reads back.
         */
        fun newInstance(bulkAction: GetBulkActionsQuery.BulkAction?): BulkActionHistoryProductListFragment {
            val fragment = BulkActionHistoryProductListFragment()
            val bundle = Bundle()
            bundle.putSerializable("bulkAction", BulkActionHolder(bulkAction))
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Created by setupRecycler once failed products arrive; it stays null for any other action
     * field.
     */
    private var adapterPreparationTime: BulkActionHistoryPreparationTimeProductListAdapter? = null

    /**
     * Set by checkArguments; every later step returns early while it is null.
     */
    private var bulkAction: GetBulkActionsQuery.BulkAction? = null
    private var viewModel: BulkActionViewModel? = null

    /**
     * Leaves bulkAction unchanged when arguments are missing or the stored value is not a
     * BulkActionHolder.
     */
    private fun checkArguments() {
        arguments?.let {
            val arg = it.getSerializable("bulkAction")
            if (arg != null) {
                if (arg is BulkActionHolder) {
                    bulkAction = arg.bulkAction
                }
            }
        }
    }

    /**
     * Needs both bulkAction and its id; if either is null, no request is made and the progress bar
     * is not shown.
     */
    private fun getBulkActionProducts() {
        val bulkAction = bulkAction ?: return
        val id = bulkAction.id ?: return
        // Shown before the query starts and hidden in both callbacks, so it stays visible until a
        // result or an error arrives.
        val progress =
            requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistoryProductList)
        progress?.visible()
        val query = viewModel?.getBulkActionUnsuccessfulProductsQuery(id.toString())
        // Observing with viewLifecycleOwner ties the callbacks to the view's lifecycle, so
        // requireView inside them refers to the current view.
        query?.observe(viewLifecycleOwner, CustomObserver(object :
            CustomObserver.ResultListener<GetBulkActionUnsuccessfulProductsQuery.Result> {
            override fun onSuccess(data: GetBulkActionUnsuccessfulProductsQuery.Result) {
                val progress =
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistoryProductList)
                progress?.gone()
                // The mapped list may be null; setupRecycler hands it to the adapter as it is.
                setupRecycler(viewModel?.mapBulkActionProducts(data.unsuccessfulProducts))
            }

            override fun onException(e: Exception) {
                val progress =
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progress_FragmentBulkActionHistoryProductList)
                progress?.gone()
                // Error reporting is left to handleApiException from BaseFragment.
                handleApiException(e)
            }
        }))

    }

    /**
     * Reads bulkAction, so it must run after checkArguments; onViewCreated keeps that order.
     */
    private fun initView() {
        val bulkAction = bulkAction ?: return
        bulkAction.action?.let {
            if (it.isNotEmpty()) {
                // Only the first action's field decides the title. An empty or null action list,
                // or any field other than PREPARATION_DAYS, leaves the title hidden.
                when (it[0].field) {
                    ProductBulkActionField.PREPARATION_DAYS -> {
                        requireView().findViewById<MaterialTextView>(R.id.textTitle_FragmentBulkActionHistoryProductList)
                            ?.setTextRes(
                                2131886159,
                                resources.getString(2131886154)
                            )
                        requireView().findViewById<MaterialTextView>(R.id.textTitle_FragmentBulkActionHistoryProductList)
                            ?.visible()
                        // Both the title block and the date block show this divider, so it appears
                        // when at least one of them is present.
                        requireView().findViewById<View>(R.id.viewDividerTop_FragmentBulkActionHistoryProductList)
                            ?.visible()
                    }
                    else -> {

                    }
                }
            }
        }
        bulkAction.endedAt?.let {
            // The end time is converted to a timestamp and then formatted by Utils before it is
            // placed in the date text.
            requireView().findViewById<MaterialTextView>(R.id.textDate_FragmentBulkActionHistoryProductList)
                ?.setTextRes(
                    2131886152,
                    Utils.getFormattedDate(Utils.getTimestampFromDateAndTime(it))
                )
            requireView().findViewById<MaterialTextView>(R.id.textDate_FragmentBulkActionHistoryProductList)
                ?.visible()
            requireView().findViewById<View>(R.id.viewDividerTop_FragmentBulkActionHistoryProductList)
                ?.visible()
        }
        // A null count shows neither section. A count of 3, for example, shows the failure header
        // and fetches the failed products, while 0 shows the success text filled with
        // successfulCount.
        bulkAction.unsuccessfulCount?.let {
            if (it != 0) {
                requireView().findViewById<MaterialTextView>(R.id.textUnsuccess_FragmentBulkActionHistoryProductList)
                    ?.visible()
                requireView().findViewById<View>(R.id.viewDividerRecycler_FragmentBulkActionHistoryProductList)
                    ?.visible()
                // The fetch happens only in this branch, so an action with no failures sends no
                // product request.
                getBulkActionProducts()
            } else {
                requireView().findViewById<MaterialTextView>(R.id.textComplete_FragmentBulkActionHistoryProductList)
                    ?.setTextRes(2131886162, bulkAction.successfulCount)
                requireView().findViewById<MaterialTextView>(R.id.textComplete_FragmentBulkActionHistoryProductList)
                    ?.visible()
                requireView().findViewById<AppCompatImageView>(R.id.imageComplete_FragmentBulkActionHistoryProductList)
                    ?.visible()
            }
        }
    }

    /**
     * Picks the adapter from the first action's field, as initView does; for any other field the
     * list stays hidden.
     */
    private fun setupRecycler(dataList: List<SimpleProductData>?) {
        val bulkAction = bulkAction ?: return
        bulkAction.action?.let {
            if (it.isNotEmpty()) {
                when (it[0].field) {
                    ProductBulkActionField.PREPARATION_DAYS -> {
                        adapterPreparationTime =
                            BulkActionHistoryPreparationTimeProductListAdapter(
                                dataList,
                                this
                            )
                        // The same view id is looked up as a RecyclerView to set the adapter and
                        // as a VerticalDividerRecyclerView to make it visible.
                        requireView().findViewById<RecyclerView>(R.id.recyclerPreparationTime_FragmentBulkActionHistoryProductList)?.adapter =
                            adapterPreparationTime
                        requireView().findViewById<VerticalDividerRecyclerView>(R.id.recyclerPreparationTime_FragmentBulkActionHistoryProductList)
                            ?.visible()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun getLayoutResId(): Int = 2131558508

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew is true, so a view that is not new does not re-read the
        // arguments or query again.
        if (isNew) {
            // Scoped to this fragment, so each fragment instance gets its own view model.
            viewModel = ViewModelProvider(this).get(BulkActionViewModel::class.java)
            setToolbarTitle(2131886157)
            requireView().findViewById<ImageButton>(R.id.imageBackButton)
                ?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mainViewModel?.popFragment()
                    }

                })
            // Order matters: arguments must be read before initView uses bulkAction.
            checkArguments()
            initView()
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom menu each time the fragment resumes.
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
