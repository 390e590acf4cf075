/*
 * Backs a RecyclerView list of radio-button rows where at most one item is checked. The adapter
 * holds the list and the selected index. A row tap or selectItem changes the index and asks
 * SpinnerItemCallback to refresh the old and new rows rather than notifying itself. Binding reads
 * each row's checked state from that index.
 */
package ir.bratera.bratera.uikit.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.common.extension.isZeroOrGreater
import ir.bratera.bratera.databinding.LayoutSpinnerItemBinding

class SpinnerItemAdapter(val callback: SpinnerItemCallback) :
    RecyclerView.Adapter<SpinnerItemAdapter.SpinnerItemViewHolder>() {

    var list: List<SpinnerItem>? = null
    /**
     * -1 means no item is selected, and getSelectedItem then returns null, as it does for an index
     * that a new, shorter list no longer reaches.
     */
    private var selectedPosition: Int = -1

    /**
     * Returns the first item whose id matches, so with duplicate ids the earliest wins. A null id,
     * a null list or no match all give null; the last case comes through the exception that first
     * throws.
     */
    fun getItem(itemId: String?): SpinnerItem? {
        if (itemId == null) return null
        return try {
            this.list?.first { it.id == itemId }
        } catch (e: NoSuchElementException) {
            null
        }
    }

    override fun getItemCount(): Int =
        if (list != null)
            list!!.size
        else
            0

    fun getSelectedItem(): SpinnerItem? =
        if (selectedPosition >= 0)
            list?.getOrNull(selectedPosition)
        else
            null

    fun selectItem(item: SpinnerItem) {
        // indexOfFirst gives -1 when no item matches, and the safe call gives null when there is
        // no list; in both cases nothing changes. Selecting position 5 while 2 is checked notifies
        // 2, sets the index to 5, then notifies 5.
        val newSelectedPosition = list?.indexOfFirst { it.id == item.id }

        if (newSelectedPosition != null) {
            newSelectedPosition.isZeroOrGreater {
                val oldSelectedPosition = selectedPosition
                oldSelectedPosition.isZeroOrGreater {
                    callback.notifyItem(oldSelectedPosition)
                }
                selectedPosition = newSelectedPosition
                callback.notifyItem(selectedPosition)
            }
        }
    }

    fun updateList(list: List<SpinnerItem>?) {
        val oldSize = itemCount
        this.list = list
        if (list != null) {
            list.size.isZeroOrGreater {
                // The rows shown so far go first, so a second list replaces the first.
                notifyItemRangeRemoved(0, oldSize)
                notifyItemRangeInserted(0, this.list!!.size)
            }
        }
    }

    override fun onBindViewHolder(holder: SpinnerItemViewHolder, position: Int) {
        list?.get(position)?.let {
            holder.rb.text = it.generalTitle
            holder.rb.setOnClickListener {
                // Tapping the already selected item clears the selection
                val oldSelectedPosition = selectedPosition
                // Example: with row 1 checked, tapping row 3 sets the index to 3 and refreshes
                // rows 1 and 3.
                selectedPosition = if (position == oldSelectedPosition) {
                    -1
                } else
                    holder.absoluteAdapterPosition
                oldSelectedPosition.isZeroOrGreater {
                    callback.notifyItem(oldSelectedPosition)
                }

                callback.notifyItem(selectedPosition)
            }
            // Set on every bind because a recycled holder keeps the previous row's checked state.
            holder.rb.isChecked = position == selectedPosition
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerItemViewHolder {
        val view = LayoutSpinnerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SpinnerItemViewHolder(view)
    }

    class SpinnerItemViewHolder(var view: LayoutSpinnerItemBinding) : RecyclerView.ViewHolder(view.root) {
        val rb: RadioButton = view.rb
    }

    interface SpinnerItemCallback {
        fun notifyItem(position: Int)
    }
}
