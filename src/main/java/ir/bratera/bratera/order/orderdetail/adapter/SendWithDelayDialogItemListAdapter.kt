/*
 * Lists order items for a send-with-delay dialog, binding each item to a
 * SendWithDelayDialogItemListViewHolder. The adapter also holds a String-keyed map of
 * ItemStatusRefundDependInput entries and returns them as a list through getItemStatusList. View
 * holders are created with only their binding, so rows get no reference back to this adapter.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.databinding.ItemSendOrderWithDelayDialogBinding
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.orderdetail.viewholder.SendWithDelayDialogItemListViewHolder
import ir.bratera.graphql.type.ItemStatusRefundDependInput

class SendWithDelayDialogItemListAdapter(private var items: List<OrderModel.Item>) :
    RecyclerView.Adapter<SendWithDelayDialogItemListViewHolder>() {

    /**
     * LinkedHashMap keeps insertion order, and getItemStatusList follows that order.
     */
    private val itemStatusList = LinkedHashMap<String, ItemStatusRefundDependInput>()

    /**
     * Builds a new list from the map values in key order. Each call returns a separate list.
     */
    fun getItemStatusList(): ArrayList<ItemStatusRefundDependInput> {
        val orderItemsItemList = ArrayList<ItemStatusRefundDependInput>()
        for (orderItemId in itemStatusList.keys) {
            itemStatusList[orderItemId]?.let { itemStatus ->
                orderItemsItemList.add(itemStatus)
            }
        }
        return orderItemsItemList
    }

    /**
     * Swaps the displayed items and redraws every row. itemStatusList is left as it was.
     */
    fun setItems(items: ArrayList<OrderModel.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SendWithDelayDialogItemListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendWithDelayDialogItemListViewHolder {
        val binding = ItemSendOrderWithDelayDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendWithDelayDialogItemListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        const val DISSATISFACTION_STATUS = 3233
        const val SATISFACTION_STATUS_ID = 3195
    }
}
