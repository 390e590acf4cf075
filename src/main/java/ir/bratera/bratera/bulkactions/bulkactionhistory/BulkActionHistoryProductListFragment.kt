/*
 * Displays the report of a single product bulk action passed in through fragment arguments.
 * newInstance wraps the action in a BulkActionHolder bundle entry, checkArguments unpacks it on
 * first view creation, and initView fills the title, end date and result sections from its fields.
 * When some products failed, getBulkActionProducts asks BulkActionViewModel for them, and the
 * mapped list reaches setupRecycler, which builds a preparation-time adapter. Both initView and
 * setupRecycler branch only on the field of the first action entry, so only PREPARATION_DAYS
 * actions get a title and a product list.
 */
package ir.bratera.bratera.bulkactions.bulkactionhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.bulkactions.BulkActionViewModel
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.extension.setTextRes
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentBulkActionHistoryProductListBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.productlist.list.model.SimpleProductModel
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.graphql.GetBulkActionUnsuccessfulProductsQuery
import ir.bratera.graphql.GetBulkActionsQuery
import ir.bratera.graphql.type.ProductBulkActionField

@AndroidEntryPoint(RefactorBaseFragment::class)
class BulkActionHistoryProductListFragment :
    Hilt_BulkActionHistoryProductListFragment<FragmentBulkActionHistoryProductListBinding>(),
    BulkActionHistoryPreparationTimeProductListAdapter.OnItemClickListener {

    companion object {
        const val BULK_ACTION = "bulkAction"

        /**
         * The action is wrapped in BulkActionHolder because a Bundle takes it here only as a
         * Serializable; a null action is still stored, inside the holder.
         */
        fun newInstance(bulkAction: GetBulkActionsQuery.BulkAction?): BulkActionHistoryProductListFragment {
            val bundle = Bundle()
            bundle.putSerializable(BULK_ACTION, BulkActionHolder(bulkAction))

            return BulkActionHistoryProductListFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Set once by checkArguments; while it is null, initView and the product request do nothing.
     */
    private var bulkAction: GetBulkActionsQuery.BulkAction? = null
    private var adapterPreparationTime: BulkActionHistoryPreparationTimeProductListAdapter? = null

    /**
     * Scoped to this fragment through viewModels().
     */
    private val viewModel: BulkActionViewModel by viewModels()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBulkActionHistoryProductListBinding {
        return FragmentBulkActionHistoryProductListBinding.inflate(inflater, container, false)
    }

    /**
     * Returning false keeps bottom navigation from being shown on this screen.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs only when isNew is true, and checkArguments must come before initView because
        // initView reads the bulkAction it sets.
        if (isNew) {
            setToolbarTitle(R.string.bulk_action_report)
            binding.toolbarFragmentBulkActionHistoryProductList.imageBackButton.setOnClickListener {
                mainViewModel?.popFragment()
            }
            checkArguments()
            initView()
        }
    }

    private fun checkArguments() {
        arguments?.let {
            val argument: Any? = it.getSerializable(BULK_ACTION)
            // Any argument that is not a BulkActionHolder, including a missing one, leaves
            // bulkAction null.
            if (argument != null && argument is BulkActionHolder) {
                bulkAction = argument.bulkAction
            }
        }
    }

    private fun initView() {
        bulkAction?.let { bulkActionNotNull ->
            if (!bulkActionNotNull.action.isNullOrEmpty()) {
                // Only the first entry's field picks the title; for example, actions
                // [PREPARATION_DAYS, other] still get the preparation-day title, while any other
                // first field leaves the title hidden.
                when (bulkActionNotNull.action?.get(0)?.field) {
                    ProductBulkActionField.PREPARATION_DAYS -> {
                        binding.textTitleFragmentBulkActionHistoryProductList?.setTextRes(
                            R.string.bulk_action_x,
                            resources.getString(R.string.bulk_action_preparation_day)
                        )
                        binding.textTitleFragmentBulkActionHistoryProductList.visible()
                        binding.viewDividerTopFragmentBulkActionHistoryProductList.visible()
                    }
                    else -> {

                    }
                }
            }
            // endedAt is turned into a timestamp and then formatted before display; a null endedAt
            // keeps the date row hidden.
            bulkActionNotNull.endedAt?.let {
                binding.textDateFragmentBulkActionHistoryProductList.setTextRes(
                    R.string.bulk_action_date_x,
                    Utils.getFormattedDate(Utils.getTimestampFromDateAndTime(it))
                )
                binding.textDateFragmentBulkActionHistoryProductList.visible()
                binding.viewDividerTopFragmentBulkActionHistoryProductList.visible()
            }
            // A null unsuccessfulCount shows neither outcome. Zero shows the all-complete message
            // with successfulCount, while any other value, e.g. 3, reveals the failure header and
            // loads the failed products.
            bulkActionNotNull.unsuccessfulCount?.let {
                if (bulkActionNotNull.unsuccessfulCount == 0) {
                    binding.textCompleteFragmentBulkActionHistoryProductList.setTextRes(
                        R.string.bulk_editing_all_products_complete,
                        bulkActionNotNull.successfulCount
                    )
                    binding.textCompleteFragmentBulkActionHistoryProductList.visible()
                    binding.imageCompleteFragmentBulkActionHistoryProductList.visible()
                } else {
                    binding.textUnsuccessFragmentBulkActionHistoryProductList.visible()
                    binding.viewDividerRecyclerFragmentBulkActionHistoryProductList.visible()
                    getBulkActionProducts()
                }
            }
        }
    }

    private fun getBulkActionProducts() {
        bulkAction?.let { bulkActionNotNull ->
            bulkActionNotNull.id?.let { bulkActionId ->
                binding.progressFragmentBulkActionHistoryProductList.visible()

                // The id is sent as a string, and observing with viewLifecycleOwner ties delivery
                // of the result to the fragment's view rather than to the fragment itself.
                viewModel.getBulkActionUnsuccessfulProductsQuery(bulkActionId.toString())
                    .observe(viewLifecycleOwner,
                        CustomObserver(object :
                            CustomObserver.ResultListener<GetBulkActionUnsuccessfulProductsQuery.Result> {
                            // The spinner is hidden in both callbacks, so it does not stay visible
                            // after the request settles either way.
                            override fun onException(e: Exception) {
                                binding.progressFragmentBulkActionHistoryProductList.gone()

                                handleApiException(e)
                            }

                            override fun onSuccess(data: GetBulkActionUnsuccessfulProductsQuery.Result?) {
                                binding.progressFragmentBulkActionHistoryProductList.gone()

                                // A null result passes a null product list to the view model's
                                // mapper.
                                setupRecycler(
                                    viewModel.mapBulkActionProducts(
                                        data?.unsuccessfulProducts
                                    )
                                )
                            }
                        })
                    )
            }
        }
    }

    /**
     * Repeats initView's first-action check, so a list for any field other than PREPARATION_DAYS
     * is dropped and the recycler stays hidden.
     */
    private fun setupRecycler(data: List<SimpleProductModel>?) {
        bulkAction?.let { bulkActionNotNull ->
            if (!bulkActionNotNull.action.isNullOrEmpty()) {
                when (bulkActionNotNull.action?.get(0)?.field) {
                    ProductBulkActionField.PREPARATION_DAYS -> {
                        // A new adapter replaces any earlier one each time a result arrives, with
                        // this fragment as its click listener.
                        adapterPreparationTime = BulkActionHistoryPreparationTimeProductListAdapter(
                            data,
                            this@BulkActionHistoryProductListFragment
                        )
                        binding.recyclerPreparationTimeFragmentBulkActionHistoryProductList.adapter =
                            adapterPreparationTime
                        binding.recyclerPreparationTimeFragmentBulkActionHistoryProductList.visible()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    override fun onItemClick(productId: String) {

    }

}
