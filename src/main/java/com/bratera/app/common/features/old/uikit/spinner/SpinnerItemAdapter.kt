package com.bratera.app.common.features.old.uikit.spinner

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bratera.app.common.features.databinding.LayoutSpinnerItemBinding

/**
 * Single-selection adapter. Row refreshes go through callback.notifyItem rather than this
 * adapter's own notify calls.
 */
class SpinnerItemAdapter(val callback: SpinnerItemCallback) : RecyclerView.Adapter<SpinnerItemAdapter.SpinnerItemViewHolder>() {

    /**
     * -1 means nothing is selected. Any value of zero or more is an index into list; it is kept
     * when a new list is set, and an index past the new list's end reads as no selection.
     */
    private var selectedPosition = -1
    var list: List<SpinnerItem>? = null


    interface SpinnerItemCallback {
        fun notifyItem(position: Int)
    }

    fun getItem(itemId: Int?): SpinnerItem? {
        if (itemId == null) return null
        return try {
            // first throws when no item has this id. That case is caught below and returns null,
            // as does a null list.
            list?.first { it.getId() == itemId }
        } catch (e: NoSuchElementException) {
            e.printStackTrace()
            null
        }
    }

    fun getSelectedItem(): SpinnerItem? {
        return if (selectedPosition >= 0) {
            list?.getOrNull(selectedPosition)
        } else {
            null
        }
    }

    fun Int.isZeroOrGreater(listener: () -> Unit) {
        if (this >= 0) {
            listener()
        }
    }

    fun selectItem(item: SpinnerItem) {
        list?.let {
            val newSelectedPosition = it.indexOf(list?.firstOrNull { it.getId() == item.getId() })
            newSelectedPosition.isZeroOrGreater {
                // The old row is notified first so its radio button clears before the new row is
                // checked.
                selectedPosition.isZeroOrGreater { callback.notifyItem(selectedPosition) }
                selectedPosition = newSelectedPosition
                callback.notifyItem(selectedPosition)
            }
        }
    }





    fun updateList(list: List<SpinnerItem>?) {
        val oldSize = itemCount
        this.list = list
        // size is never below zero, so this runs whenever list is non-null. The rows shown so far
        // are announced as removed, so a second list replaces the first rather than stacking on it.
        list?.size?.isZeroOrGreater {
            notifyItemRangeRemoved(0, oldSize)
            notifyItemRangeInserted(0, list.size)
        }
    }

    override fun getItemCount(): Int = list?.size ?: 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerItemViewHolder {
        return SpinnerItemViewHolder(
            LayoutSpinnerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SpinnerItemViewHolder, position: Int) {
        list?.get(position)?.let {
            holder.rb.text = it.getGeneralTitle()
            holder.rb.setOnClickListener {
                val oldSelectedPosition = selectedPosition
                // Tapping the row that is already selected clears the selection back to -1.
                selectedPosition = if (position == oldSelectedPosition) {
                    -1
                } else {
                    holder.absoluteAdapterPosition
                }
                oldSelectedPosition.isZeroOrGreater { callback.notifyItem(oldSelectedPosition) }
                callback.notifyItem(selectedPosition)
            }
            // Set on every bind, because recycled holders keep the checked state of the row they
            // last showed.
            holder.rb.isChecked = position == selectedPosition
        }
    }


    class SpinnerItemViewHolder(
        var view: LayoutSpinnerItemBinding
    ) :
        RecyclerView.ViewHolder(view.root) {
        val rb: RadioButton = view.rb
    }
}
