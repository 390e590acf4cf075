/*
 * Shows an appendable list of product orders and lets the user reorder rows by dragging a handle:
 * each row's handle starts a drag on the injected ItemTouchHelper, and products hands the current
 * list back to the caller, for example to save the new order.
 */
package ir.bratera.bratera.productsChangeOrder.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemChangeProductOrderBinding
import ir.bratera.bratera.product.data.model.ProductOrder

class ChangeProductsOrderListAdapter(private val itemTouchHelper: ItemTouchHelper) :
    RecyclerView.Adapter<ChangeProductOrderViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; addProducts appends to it rather than
     * replacing it, then redraws the whole list.
     */
    private val productOrders: MutableList<ProductOrder> = ArrayList()

    fun addProducts(productOrders: List<ProductOrder>?) {
        this.productOrders.addAll(productOrders!!)
        notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ChangeProductOrderViewHolder, position: Int) {
        holder.bind(productOrders[position])

        // Start dragging as soon as the handle is pressed
        holder.binding.changeProductOrderImagebutton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                itemTouchHelper.startDrag(holder)
            }
            false
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangeProductOrderViewHolder {
        val binding = ItemChangeProductOrderBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ChangeProductOrderViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return productOrders.size
    }

    val products: List<ProductOrder>
        get() = productOrders

}
