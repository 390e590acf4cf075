/*
 * Lets the user drag products into a new order and save that order. Products load 15 at a time
 * from the view model into the list adapter, first on creation and then whenever the list scrolls
 * near its end. Each drag step swaps entries in the adapter's list, so that list always holds the
 * on-screen order. Save turns the order into positions 0, 1, 2 and so on and sends them in batches
 * of 40, one request after another. The screen closes with RESULT_OK after the last batch
 * succeeds.
 */
package ir.bratera.bratera.productsChangeOrder

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.joanzapata.iconify.IconDrawable
import com.joanzapata.iconify.fonts.MaterialIcons

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.data.paging.PagingParams
import ir.bratera.bratera.databinding.ActivityChangeProductsOrderBinding
import ir.bratera.bratera.misc.EndlessRecyclerViewScrollListener
import ir.bratera.bratera.product.data.model.ProductOrder
import ir.bratera.bratera.view.CustomObserver

import java.util.Collections

import org.koin.android.ext.android.inject

class ChangeProductsOrderActivity : RefactorBaseActivity<ActivityChangeProductsOrderBinding>() {

    private val viewModel: ChangeProductsOrderViewModel by inject()

    private var adapter: ChangeProductsOrderListAdapter? = null

    override fun bindView(): ActivityChangeProductsOrderBinding {
        return ActivityChangeProductsOrderBinding.inflate(layoutInflater)
    }

    private fun applyChanges() {
        // Each product's new order is its index in the adapter list: with A, B, C shown top to
        // bottom, A gets 0, B gets 1 and C gets 2. With no adapter an empty list goes on, which
        // goes straight to the finishing branch of changeProductsOrder.
        val productOrders = adapter?.products?.mapIndexed { i, product ->
            ProductOrder(
                product.id,
                i.toLong()
            )
        } ?: emptyList()

        changeProductsOrder(productOrders)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupToolbarIcons()
        setupProductList()
        // The first page asks for 15 products from offset 0; later pages are requested by the
        // scroll listener.
        getProducts(PagingParams(15, 0))

        binding.run {
            closeButton.setOnClickListener { closeHint() }
            imageBackButton.setOnClickListener { back() }
            // Each tap rebuilds the full order list from the adapter, and
            // lastUpdatedProductPosition skips the batches that were already saved.
            changeProductsOrderIconbutton.setOnClickListener { applyChanges() }
        }
    }

    private fun setupToolbarIcons() {
        binding.run {
            imageBackButton.setImageDrawable(
                IconDrawable(this@ChangeProductsOrderActivity, MaterialIcons.md_arrow_forward)
                    .colorRes(R.color.black)
                    .actionBarSize()
            )
            // The braces hold an icon token, and toggleProgressbarVisibility sets this same text
            // back when a request fails or the chain ends.
            changeProductsOrderIconbutton.text = "{md-done} Save"
        }
    }

    private fun closeHint() {
        binding.changeProductsOrderHintCardview.visibility = View.GONE
    }

    fun back() = finish()

    /**
     * Index of the next product still to send. It advances as batches are built and steps back
     * over a batch whose request fails.
     */
    private var lastUpdatedProductPosition = 0

    /** Change orders in batches of 40, sending the next batch after each success */
    fun changeProductsOrder(productOrders: List<ProductOrder>) {
        // The button stays disabled from here until the chain ends or a request fails, so taps
        // cannot start a second chain while one runs.
        toggleProgressbarVisibility(true)

        // This runs once per batch, because each successful request calls back in with the same
        // list and the loop below resumes where the last batch stopped.
        if (lastUpdatedProductPosition < productOrders.size) {
            val productOrdersToChange = mutableListOf<ProductOrder>()

            var productCounter = 0
            // The loop takes at most 40 items, starting at lastUpdatedProductPosition. For 95
            // products the batches are 0–39, 40–79 and 80–94. The fourth call finds the position
            // equal to 95 and finishes.
            while (productCounter < 40 && lastUpdatedProductPosition < productOrders.size) {
                productOrdersToChange.add(productOrders[lastUpdatedProductPosition])
                lastUpdatedProductPosition++
                productCounter++
            }

            viewModel
                .changeProductsOrder(productOrdersToChange)
                .observe(
                    this,
                    CustomObserver(object : CustomObserver.ResultListener<Boolean> {
                        override fun onException(e: Exception) {
                            // The position moves back over this batch only, so the next Save
                            // resends it while the batches already saved are not sent again.
                            lastUpdatedProductPosition -= productOrdersToChange.size
                            toggleProgressbarVisibility(false)
                            handleApiException(e)
                        }

                        override fun onSuccess(data: Boolean) {
                            // The next batch is requested only after this one succeeds, so batches
                            // reach the repository in order. The Boolean result is not checked,
                            // and any success moves on.
                            changeProductsOrder(productOrders)
                        }

                    })
                )
        } else {
            // All products have been sent, and RESULT_OK tells the caller that the order changed
            // before this screen closes.
            toggleProgressbarVisibility(false)
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun toggleProgressbarVisibility(visible: Boolean) {
        binding.run {
            changeProductsOrderIconbutton.text = if (visible) {
                "{fa-spinner spin}"
            } else {
                "{md-done} Save"
            }
            changeProductsOrderIconbutton.isEnabled =
                !visible // disable the button while the request is in progress
        }
    }

    private fun setupProductList() {
        // Rows may be dragged only up and down, and the 0 turns off swiping.
        val callback = object : ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP or ItemTouchHelper.DOWN,
            0
        ) {
            // First and last positions of the current drag
            private var dragFrom = -1
            private var dragTo = -1

            // This runs when a drag ends. Both markers return to -1 so the next drag records its
            // own starting position.
            override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, viewHolder)
                dragTo = -1
                dragFrom = dragTo
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // onMove fires each time the dragged row passes a neighbour, so one long drag is a
                // series of adjacent swaps. Dragging row 0 to row 2 swaps 0 with 1, then 1 with 2.
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition

                if (dragFrom == -1) {
                    dragFrom = from
                }
                dragTo = to
                adapter?.products?.let {
                    // Swapping entries in the adapter's own list keeps it in the on-screen order
                    // that applyChanges reads when saving.
                    Collections.swap(
                        it,
                        viewHolder.adapterPosition,
                        target.adapterPosition
                    )
                }
                // notifyItemMoved animates only the moved row instead of rebinding the whole list.
                adapter?.notifyItemMoved(
                    viewHolder.adapterPosition,
                    target.adapterPosition
                )

                // Returning true tells ItemTouchHelper that the move was applied.
                return true
            }

            // No swipe to dismiss
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

            // No long press, we use the drag handle
            override fun isLongPressDragEnabled(): Boolean = false


        }

        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(binding.productListRecyclerview)

        val layoutManager =
            LinearLayoutManager(this)
        binding.productListRecyclerview.layoutManager = layoutManager
        binding.productListRecyclerview.setHasFixedSize(true)
        // The adapter gets the helper so that touching a row's drag handle can start a drag
        // directly.
        adapter = ChangeProductsOrderListAdapter(itemTouchHelper)

        binding.productListRecyclerview.adapter = adapter

        binding.productListRecyclerview.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(layoutManager) {
            // The offset equals the number of products already loaded, 15 after the first page and
            // 30 after the second, so each request asks for the next 15.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                getProducts(
                    PagingParams(
                        limit = 15,
                        offset = totalItemsCount
                    )
                )
            }
        })
    }

    /** Pass current offset to avoid sending requests for duplicate products */
    internal fun getProducts(pagingParams: PagingParams) {
        // The spinner is shown for every page request and hidden again on both success and error.
        binding.productListLoadingProgressProgressbar.visibility = View.VISIBLE
        viewModel
            .getProducts(pagingParams)
            .observe(this, CustomObserver(object : CustomObserver.ResultListener<List<ProductOrder>> {
                override fun onException(e: Exception) {
                    binding.productListLoadingProgressProgressbar.visibility = View.INVISIBLE
                    handleApiException(e)
                }

                override fun onSuccess(data: List<ProductOrder>) {
                    binding.productListLoadingProgressProgressbar.visibility = View.INVISIBLE
                    // New products are appended after those already loaded, which keeps any order
                    // the user has already dragged into place.
                    adapter?.addProducts(data)
                }
            }))
    }

    companion object

}
