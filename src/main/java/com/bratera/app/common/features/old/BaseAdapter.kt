/*
 * Keeps a RecyclerView adapter's backing list of arbitrary rows and pairs each change with the
 * matching notify call, so RecyclerView updates the right positions. Loading and empty-state rows
 * are Int markers stored in the same list and are tracked by isLoading and emptyStateIsShowing.
 * showLoading and showEmptyState each refuse to add a marker while the other flag is set. Bulk
 * updates call hideLoading first, so a trailing loading row is gone before sizes are measured.
 * Subclasses supply view holder creation and binding.
 */
package com.bratera.app.common.features.old

import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItems returns this same list, so changes made through it send no notifications.
     */
    var list = ArrayList<Any>()

    // Marker values stored in the list for the loading and empty-state rows
    val loading = -1
    val emptyState = -2
    var isLoading = false
    var emptyStateIsShowing = false

    fun addItem(item: Any) {
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    fun addItems(newList: ArrayList<Any>) {
        hideLoading()
        // hideLoading has already run, so a trailing loading marker is neither counted here nor
        // announced twice.
        val oldSize = list.size
        val newSize = newList.size
        list.clear()
        list.addAll(newList)
        notifyItemRangeRemoved(0, oldSize)
        notifyItemRangeInserted(0, newSize)
    }

    fun addItemsRangeChange(list: ArrayList<Any>) {
        hideLoading()
        this.list.addAll(list)
        // The start index is the old size: with 10 rows plus 5 added, itemCount is 15 and
        // insertion starts at 10.
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun clearItems() {
        val size = list.size
        list.clear()
        notifyItemRangeRemoved(0, size)
    }

    fun getItem(position: Int): Any = list[position]


    override fun getItemCount(): Int {
        return list.size
    }

    fun getItems(): ArrayList<Any> {
        return list
    }

    fun hideEmptyState() {
        try {
            // The flag is cleared first so the showLoading call below is not blocked, which means
            // removing the empty state puts a loading row in its place.
            emptyStateIsShowing = false
            if (list.isNotEmpty())
                if (list[list.size - 1] == emptyState) {
                    list.removeAt(list.size - 1)
                    // After removal, list.size equals the removed row's former index.
                    notifyItemRemoved(list.size)
                    showLoading()
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoading() {
        try {
            if (list.isNotEmpty()) {
                // Only the last row is checked, and it is compared with the Int marker by equals.
                if (list[list.size - 1] == loading) {
                    list.removeAt(list.size - 1)
                    notifyItemRemoved(list.size)
                }
            }
            isLoading = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun refreshItem(position: Int, item: Any) {
        try {
            // An out-of-range position is caught and printed, leaving both the list and the
            // RecyclerView unchanged.
            list[position] = item
            notifyItemChanged(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun removeItem(position: Int) {
        try {
            list.removeAt(position)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showEmptyState() {
        hideLoading()
        // hideLoading has just cleared isLoading, so emptyStateIsShowing alone decides here.
        if (!emptyStateIsShowing && !isLoading) {
            try {
                list.add(emptyState)
                notifyItemInserted(list.size - 1)
                emptyStateIsShowing = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun showLoading() {
        try {
            if (!isLoading && !emptyStateIsShowing) {
                list.add(loading)
                notifyItemInserted(list.size - 1)
                isLoading = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rows present before and after are announced as changed, the rest as removed or inserted.
     */
    fun updateAllItems(list: List<Any>) {
        hideLoading()
        // Example: 5 old rows and 3 new ones give rows 0 to 2 changed and 2 rows removed from
        // index 3.
        val oldSize = this.list.size
        this.list.apply {
            clear()
            addAll(list)
            notifyItemRangeChanged(0, minOf(oldSize, list.size))
            if (list.size < oldSize) notifyItemRangeRemoved(list.size, oldSize - list.size)
            else notifyItemRangeInserted(oldSize, list.size - oldSize)
        }
    }

    fun updateItem(position: Int, item: Any) {
        // The list is not modified; item reaches onBindViewHolder only as a payload.
        notifyItemChanged(position, item)
    }

    fun addItem(item: Any, position: Int) {
        list.add(position, item)
        notifyItemInserted(position)
    }

    fun removeItem(item: Any, position: Int) {
        try {
            // This removes the first equal element, so position must be that element's index for
            // the animation to match.
            list.remove(item)
            notifyItemRemoved(position)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun addItemsRangeChange(list: List<Any>) {
        hideLoading()
        this.list.addAll(list)
        notifyItemRangeInserted(itemCount - list.size, list.size)
    }

    fun addItems(newList: List<Any>) {
        // An ArrayList<Any> argument resolves to the more specific ArrayList overload, so this
        // call does not recurse.
        addItems(ArrayList(newList))
    }
}
