/*
 * Holds an untyped item list behind a RecyclerView adapter and pairs each list change with the
 * matching notify call. A loading row is the Int -1 appended at the end. showLoading adds it once,
 * guarded by isLoading, and hideLoading removes it only while it is the last item. Bulk adds call
 * hideLoading first, so the sentinel never ends up between pages.
 */
package ir.bratera.bratera.common.base

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.common.extension.tryCatch

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var list: ArrayList<Any> = ArrayList()
    var isLoading = false
    // Placeholder item appended to the list while the loading row is shown
    @JvmField val loading: Int = -1

    fun getLoading(): Int = loading

    fun addItem(item: Any) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    fun addItems(list: ArrayList<Any>) {
        hideLoading()
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun addItemsRangeChange(list: ArrayList<Any>) {
        hideLoading()
        this.list.addAll(list)
        // itemCount already includes the new items. For example, 10 existing plus 5 new gives
        // start 10 and count 5.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun clearItems() {
        list.clear()
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        tryCatch {
            list.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeItem(item: Any, position: Int) {
        tryCatch {
            // Removes the first equal element. The position passed in must be where that element
            // sat for the animation to match.
            list.remove(item)
            notifyItemRemoved(position)
        }
    }

    fun addItem(item: Any, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun addItemsRangeChange(list: List<Any>) {
        hideLoading()
        this.list.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun addItems(list: List<Any>) {
        hideLoading()
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Any {
        return list[position]
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun getItems(): ArrayList<Any> {
        return list
    }

    fun hideLoading() {
        tryCatch {
            if (list.isNotEmpty()) {
                // Any last item equal to the Int -1 counts as the loading row.
                if (list[list.size - 1] == loading) {
                    list.removeAt(list.size - 1)
                    // After removeAt, list.size equals the index the row occupied.
                    notifyItemRemoved(list.size)
                }
            }
            // Reset even when no loading row was found, so showLoading can add one again.
            isLoading = false
        }
    }

    fun refreshItem(position: Int, item: Any) {
        tryCatch {
            list[position] = item
            notifyItemChanged(position)
        }
    }

    fun showLoading() {
        tryCatch {
            if (!isLoading) {
                list.add(loading)
                notifyItemInserted(list.size - 1)
                isLoading = true
            }
        }
    }

    fun updateItem(position: Int, item: Any) {
        // The list is not changed here; item reaches onBindViewHolder only as a change payload.
        notifyItemChanged(position, item)
    }

}
