/*
 * Shows the products in a list whose rows are dragged by a handle. The adapter owns the product
 * list, and the activity reads it through products and swaps its entries during drags. That makes
 * the list order the order that gets saved. Pages of products are appended as they load.
 */
package ir.bratera.bratera.productsChangeOrder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import ir.bratera.bratera.product.data.model.ProductOrder

class ChangeProductsOrderListAdapter(
    private val itemTouchHelper: ItemTouchHelper
) : RecyclerView.Adapter<ChangeProductOrderViewHolder>() {

    private val productOrders = mutableListOf<ProductOrder>()

    /**
     * The getter returns the same list object, so swaps the activity makes through it change what
     * this adapter binds.
     */
    val products: List<ProductOrder> get() = productOrders


    fun addProducts(productOrders: List<ProductOrder>?) {
        this.productOrders += productOrders!!
        // notifyDataSetChanged rebinds every row after each page.
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChangeProductOrderViewHolder, position: Int) {
        holder.bind(productOrders[position])

        // Pressing the handle starts the drag at once, since long-press drag is off in the
        // activity's callback. Returning false leaves the touch event unconsumed.
        holder.binding.changeProductOrderImagebutton.setOnTouchListener { view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder)
            }

            false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChangeProductOrderViewHolder {
        val binding = ItemChangeProductOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ChangeProductOrderViewHolder(binding)
    }

    override fun getItemCount(): Int = productOrders.size
}
