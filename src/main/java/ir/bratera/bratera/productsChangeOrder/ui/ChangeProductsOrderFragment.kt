/*
 * Shows a paged list of products that the user reorders by dragging, then saves the new order to
 * the server in batches. The first page of 20 loads when the view is new, and each later page is
 * requested with the loaded item count as its offset. Drags swap entries in the adapter's product
 * list, so that list always matches the screen. Saving turns the list into index-based positions
 * and sends them 40 at a time through repeated calls, sharing a cursor field. After the last batch
 * it notifies the listener and pops the fragment. Back and cancel ask for confirmation first.
 */
package ir.bratera.bratera.productsChangeOrder.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.databinding.FragmentChangeProductsOrderBinding
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.uikit_compose.fragments.CancelAlertBottomSheetFragment
import ir.bratera.bratera.uikit_compose.fragments.CancelAlertBottomSheetInitialModel
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener
import ir.bratera.bratera.view.CustomObserver
import java.util.Collections

@AndroidEntryPoint(RefactorBaseFragment::class)
class ChangeProductsOrderFragment :
    Hilt_ChangeProductsOrderFragment<FragmentChangeProductsOrderBinding>() {


    companion object {

        /**
         * Page size for both the first request and every load-more request.
         */
        private const val LIST_SIZE_LIMIT = 20

        /**
         * The callback is kept only in a field of this instance, not in the fragment arguments.
         */
        fun newInstance(onOrdersUpdated: () -> Unit): ChangeProductsOrderFragment {
            val navFragment = ChangeProductsOrderFragment()
            navFragment.listener = onOrdersUpdated
            return navFragment
        }
    }

    private var adapter: ChangeProductsOrderListAdapter? = null
    private val viewModel: ChangeProductsOrderViewModel by viewModels()

    /**
     * Invoked once all batches have been sent, just before the fragment is popped.
     */
    var listener: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar, list setup and the first page load run only when isNew holds, while the click
        // listeners below are bound on every view creation.
        if (isNew) {

            setupToolbarIcons()
            setupProductList()
            getProducts(PagingParams(LIST_SIZE_LIMIT, 0))
        }

        binding.imgCollapse.setOnClickListener {
            toggleHint()
        }

        binding.imageBackButton.setOnClickListener { showCancelAlert() }

        binding.btnSave.setOnClickListener {
            applyChanges()
        }

        binding.btnCancel.setOnClickListener { showCancelAlert() }

    }

    private fun setupToolbarIcons() {
        binding.imageBackButton.setImageDrawable(
            IconDrawable(context, MaterialIcons.md_arrow_forward)
                .colorRes(R.color.black)
                .actionBarSize()
        )
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentChangeProductsOrderBinding.inflate(layoutInflater)


    private fun setupProductList() {
        val callback: ItemTouchHelper.SimpleCallback =
            object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {

                // dragFrom keeps the start position of a whole drag gesture and dragTo keeps the
                // latest target; both are -1 between gestures.
                var dragFrom = -1
                var dragTo = -1
                override fun onMove(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                    target: RecyclerView.ViewHolder,
                ): Boolean {


                    // Record the positions of each drag
                    val fromPosition = viewHolder.adapterPosition
                    val toPosition = target.adapterPosition
                    // Only the first onMove of a gesture sets dragFrom, so dragging row 2 past 3
                    // to 4 leaves dragFrom at 2 and dragTo at 4.
                    if (dragFrom == -1) {
                        dragFrom = fromPosition
                    }

                    dragTo = toPosition
                    adapter?.products?.let {
                        // Swaps the backing list as well as the views, because applyChanges reads
                        // the order from this list.
                        Collections.swap(it, viewHolder.adapterPosition, target.adapterPosition)
                    }

                    // move item in `fromPosition` to `toPosition` in adapter.
                    adapter?.notifyItemMoved(viewHolder.adapterPosition, target.adapterPosition)
                    return true
                }

                // Long press does not start a drag; drags start only through the helper handed to
                // the adapter.
                override fun isLongPressDragEnabled(): Boolean {
                    return false
                }

                // Swipe directions are 0, so swipes are never reported here.
                override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                }

                override fun clearView(
                    recyclerView: RecyclerView,
                    viewHolder: RecyclerView.ViewHolder,
                ) {
                    super.clearView(recyclerView, viewHolder)

                    // Reset the recorded drag positions
                    dragTo = -1
                    // Both fields go back to -1 once the item is dropped, ready for the next
                    // gesture.
                    dragFrom = dragTo

                }
            }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.productListRecyclerview)
        val layoutManager = LinearLayoutManager(context)
        binding.productListRecyclerview.layoutManager = layoutManager
        binding.productListRecyclerview.setHasFixedSize(true)

        adapter = ChangeProductsOrderListAdapter(itemTouchHelper)

        binding.productListRecyclerview.adapter = adapter

        binding.productListRecyclerview.addOnScrollListener(object : EndlessRecyclerViewScrollListener(
            layoutManager
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The loaded count serves as the offset, so after the first 20 items the next
                // request asks for 20 starting at 20.
                getProducts(PagingParams(LIST_SIZE_LIMIT, totalItemsCount))
            }
        })


    }

    /**
     * Confirming pops the fragment through back() without saving, and dismissing the sheet keeps
     * the user here.
     */
    private fun showCancelAlert() {

        CancelAlertBottomSheetFragment.getInstance(
            CancelAlertBottomSheetInitialModel(
                title = getString(R.string.changes_not_saved),
                description = getString(R.string.are_you_sure_not_to_save_changes),
                cancelButtonTitle = getString(R.string.no_stay_here),
                okButtonTitle = getString(R.string.yse_sure)
            ),
            onConfirmListener = {
                back()
            }).show(childFragmentManager, "CancelAlertBottomSheetFragment")
    }

    /**
     * Each product's new position is its list index, so the top row gets 0. Only products already
     * loaded are included.
     */
    private fun applyChanges() {

        val updatedList = arrayListOf<ProductOrder>()

        adapter?.products?.forEachIndexed { index, order ->
            updatedList.add(ProductOrder(order.id, index.toLong()))
        }
        changeProductsOrder(updatedList)
    }

    /**
     * Index of the next order to send. It persists between calls and drives the batching in
     * changeProductsOrder.
     */
    private var lastUpdatedProductPosition = 0

    /**
     * Sends the next batch of up to 40, and each success calls this method again until the cursor
     * reaches the end. With 95 orders the batches are 40, 40 and 15, and the fourth call takes the
     * else branch. An empty list goes straight to that branch.
     */
    fun changeProductsOrder(productOrders: List<ProductOrder>) {

        toggleProgressbarVisibility(true)

        // Compares against the size of productOrders, where the loop below also stops.
        if (lastUpdatedProductPosition < productOrders.size) {
            val firstForty = arrayListOf<ProductOrder>()

            // Send the orders in batches of 40
            var i = 0
            // The loop stops at 40 items or at the end of the list, whichever comes first.
            while (i < 40 && lastUpdatedProductPosition < productOrders.size) {
                firstForty.add(productOrders[lastUpdatedProductPosition])
                i++
                lastUpdatedProductPosition++
            }

            view?.let {
                viewModel.changeProductsOrder(firstForty).observe(
                    viewLifecycleOwner,
                    CustomObserver<Boolean>(object : CustomObserver.ResultListener<Boolean> {
                        override fun onSuccess(data: Boolean?) {
                            // The snackbar appears only after the final batch succeeds, before the
                            // recursive call finishes up.
                            if (lastUpdatedProductPosition >= productOrders.size) {
                                showSuccessSnackBar(R.string.vendor_page_arrangment_changed)
                            }
                            changeProductsOrder(productOrders)
                        }

                        override fun onException(e: Exception) {
                            // Rewinds the cursor so a later save resends the failed batch. If the
                            // batch from 40 to 79 fails, the cursor goes from 80 back to 40.
                            lastUpdatedProductPosition -= firstForty.size
                            toggleProgressbarVisibility(false)
                            handleApiException(e)

                        }

                    })
                )

            }
        } else{
            // Every batch has been sent, so the progress bar is cleared before notifying the
            // listener and closing.
            toggleProgressbarVisibility(false)
            listener?.invoke()
            mainViewModel?.popFragment()
        }

    }


    /**
     * While progress shows, the button row is hidden and save is disabled, so a second save cannot
     * start while batches are in flight.
     */
    private fun toggleProgressbarVisibility(shouldVisible: Boolean) {

        if (shouldVisible) {
            binding.progressBar.visible()
            binding.cnslytButtons.gone()
        } else {
            binding.progressBar.gone()
            binding.cnslytButtons.visible()
        }
        binding.btnSave.isEnabled = !shouldVisible
    }


    private fun toggleHint() {
        // The arrow rotates to 270 when the hint is collapsed and to 90 when it is expanded.
        if (binding.txtHelpDescription.visibility == View.VISIBLE) {
            binding.txtHelpDescription.gone()
            binding.imgCollapse.rotation = 270f
        } else {
            binding.txtHelpDescription.visible()
            binding.imgCollapse.rotation = 90f
        }
    }


    fun back() {
        mainViewModel?.popFragment()

    }

    /**
     * A back press shows the same confirmation as the cancel and back buttons.
     */
    override fun shouldHandleBackPress(): Boolean {
        showCancelAlert()
        return false
    }

    internal fun getProducts(pagingParams: PagingParams) {
        // The loading bar stays visible until this request succeeds or fails.
        binding.productListLoadingProgressProgressbar.visibility = View.VISIBLE
        view?.let {
            viewModel.getProducts(pagingParams).observe(
                viewLifecycleOwner,
                CustomObserver<List<ProductOrder>>(object : CustomObserver.ResultListener<List<ProductOrder>> {
                    override fun onSuccess(data: List<ProductOrder>?) {
                        binding.productListLoadingProgressProgressbar.visibility =
                            View.INVISIBLE
                        // Appends the page to what is already loaded, so the next offset grows
                        // with it.
                        adapter?.addProducts(data)

                    }

                    override fun onException(e: Exception) {
                        binding.productListLoadingProgressProgressbar.visibility =
                            View.INVISIBLE
                        handleApiException(e)

                    }

                })
            )

        }

    }


}
