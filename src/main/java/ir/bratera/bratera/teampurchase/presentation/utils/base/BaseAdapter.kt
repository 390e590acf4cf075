/*
 * Holds an adapter's rows in one untyped list and sends RecyclerView the matching notification
 * after each edit. A trailing loading row is the marker value -1: showLoading appends it once,
 * guarded by isLoading, and hideLoading drops it. Each bulk add calls hideLoading first, so the
 * marker never sits between old and new items. Failures in the two loading methods go to tryCatch
 * instead of being thrown.
 */
package ir.bratera.bratera.teampurchase.presentation.utils.base

import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.teampurchase.presentation.utils.extension.tryCatch

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // Marker item appended to the list while the loading row is shown
    val loading = -1
    var isLoading = false
    var list: ArrayList<Any> = ArrayList()

    fun getItems(): ArrayList<Any> {
        return list
    }

    fun addItem(item: Any) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    fun addItems(list: ArrayList<Any>) {
        hideLoading()
        with(this.list) {
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun addItemsRangeChange(list: ArrayList<Any>) {
        hideLoading()
        this.list.addAll(list)
        // itemCount is read after addAll, so this is the first new index: 10 rows plus 5 new ones
        // gives a start of 10.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyItemRemoved(position)
    }

    fun removeItem(item: Any, position: Int) {
        // Removes the first equal item. The position is used only for the notification, so it must
        // be where that item was.
        list.remove(item)
        notifyItemRemoved(position)
    }

    fun addItem(item: Any, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun updateItem(position: Int, item: Any) {
        // The list is left as it is. Only a rebind of this position, with item as the payload, is
        // requested.
        notifyItemChanged(position, item)
    }

    fun addItemsRangeChange(list: List<Any>) {
        hideLoading()
        this.list.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun addItems(list: List<Any>) {
        hideLoading()
        with(this.list){
            clear()
            addAll(list)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun hideLoading() {
        tryCatch {
            if (list.isNotEmpty()) {
                if (list[list.size - 1] == loading) {
                    list.removeAt(list.size - 1)
                    // After removal, size equals the marker's former index: with 6 entries, the
                    // marker was at index 5.
                    notifyItemRemoved(list.size)
                }
            }
            isLoading = false
        }
    }

    fun showLoading() {
        tryCatch {
            if (isLoading.not()) {
                list.add(loading)
                notifyItemInserted(list.size - 1)
                isLoading = true
            }
        }
    }
}
