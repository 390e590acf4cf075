/*
 * Shows order items in a cancel dialog and collects the item choices each row reports into a map
 * keyed by item id. Each view holder gets this adapter as its callback, so every change in a row
 * lands in valuesChanged. That method updates the map and then sends one enabled flag to
 * valuesChangedListener. getItemStatusList hands the collected entries to the caller in the order
 * items were first selected.
 */
package ir.bratera.bratera.order.orderdetail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.databinding.ItemCancelOrderByVendorDialogBinding
import ir.bratera.bratera.order.model.OrderModel
import ir.bratera.bratera.order.model.SetCancelOrderItemsModel
import ir.bratera.bratera.order.orderdetail.viewholder.CancelOrderDialogItemListViewHolder

class CancelOrderDialogItemListAdapter(private var items: List<OrderModel.Item>,
                                       private val valuesChangedListener: ValuesChanged) :
    RecyclerView.Adapter<CancelOrderDialogItemListViewHolder>(),
    CancelOrderDialogItemListViewHolder.ValuesChanged {

    /**
     * Keyed by the item id string. Selecting an item again replaces its entry but keeps its
     * first-insertion position, so the output order follows first selection.
     */
    private val itemStatusList = LinkedHashMap<String, SetCancelOrderItemsModel.OrderItemsItem>()

    /**
     * Copies the map values into a new list in key order, so changing the returned list does not
     * touch the adapter's state.
     */
    fun getItemStatusList(): ArrayList<SetCancelOrderItemsModel.OrderItemsItem> {
        val orderItemsItemList = ArrayList<SetCancelOrderItemsModel.OrderItemsItem>()
        for (orderItemId in itemStatusList.keys) {
            itemStatusList[orderItemId]?.let { itemStatus ->
                orderItemsItemList.add(itemStatus)
            }
        }
        return orderItemsItemList
    }


    /**
     * The stored selections are not cleared here, so entries for items that are no longer listed
     * stay in itemStatusList.
     */
    fun setItems(items: ArrayList<OrderModel.Item>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun valuesChanged(item: OrderModel.Item, selected: Boolean, reasonId: Int?, description: String?) {
        if (selected) {
            // A selected item with a null id is ignored. toInt() throws if the id is not numeric.
            // A missing description is stored as "" and a missing reason as 0.
            item.id?.let { itemId ->
                itemStatusList[itemId] = SetCancelOrderItemsModel.OrderItemsItem(itemId.toInt(), description ?: "", reasonId ?: 0)
            }
        } else {
            // With a null id, containsKey returns false and nothing is removed.
            if (itemStatusList.containsKey(item.id)) {
                itemStatusList.remove(item.id)
            }
        }
        // True when any selected item still lacks a description or a reason
        var descriptionsHasValue = false
        if (itemStatusList.size > 0) {
            descriptionsHasValue = false
            for ((_, value) in itemStatusList) {
                if (value.description.isEmpty() || value.reasonId == 0) {
                    descriptionsHasValue = true
                    break
                }
            }
        }
        // Enabled only when at least one item is selected and every entry has both a description
        // and a non-zero reason. For example, two selected items where one has reasonId 0 gives
        // false.
        valuesChangedListener.valuesChanged(itemStatusList.size > 0 && !descriptionsHasValue)
    }

    override fun onBindViewHolder(holder: CancelOrderDialogItemListViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelOrderDialogItemListViewHolder {
        val binding = ItemCancelOrderByVendorDialogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CancelOrderDialogItemListViewHolder(binding, this)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    interface ValuesChanged {
        fun valuesChanged(enabled: Boolean)
    }

    companion object {
        const val DISSATISFACTION_STATUS = 3233
        const val SATISFACTION_STATUS_ID = 3195
    }
}
