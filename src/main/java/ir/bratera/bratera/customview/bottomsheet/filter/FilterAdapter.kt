/*
 * Shows a bottom sheet list that mixes sort radios, date-range radios, filter switches and
 * dividers. Each row's view type comes from the runtime class of its item. The holders write
 * selection back into the shared item list and report each change through the SortAdapterCallBack.
 * getSelectedItems later reads the switch states from that same list, so the list itself holds the
 * selection state.
 */
package ir.bratera.bratera.customview.bottomsheet.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.switchmaterial.SwitchMaterial

import ir.bratera.bratera.R
import ir.bratera.bratera.customview.bottomsheet.filter.call.SortAdapterCallBack
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetDividerItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetRadioDateRangeItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetRadioSortItem
import ir.bratera.bratera.customview.bottomsheet.filter.model.BottomSheetSwitchItem

import java.util.ArrayList

/**
 * Items are typed as Any, and their isSelected flags are changed in place by the holders below.
 */
class FilterAdapter(private var bottomSheetFilterItems: ArrayList<Any>, val event: SortAdapterCallBack) : RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * Both radio item classes share RadioViewType and the same row layout. None covers any item
     * class the adapter does not recognise.
     */
    private val RadioViewType = 0
    private val SwitchViewType = 1
    private val DividerViewType = 2
    private val None = 3

    override fun getItemCount(): Int {
        return bottomSheetFilterItems.size
    }

    override fun getItemViewType(position: Int): Int {
        val bottomSheetFilterItem = bottomSheetFilterItems[position]
        return when {
            bottomSheetFilterItem is BottomSheetRadioSortItem -> {
                RadioViewType
            }
            bottomSheetFilterItem is BottomSheetRadioDateRangeItem -> {
                RadioViewType
            }
            bottomSheetFilterItem is BottomSheetSwitchItem -> {
                SwitchViewType
            }
            bottomSheetFilterItem is BottomSheetDividerItem -> {
                DividerViewType
            }
            else -> {
                None
            }
        }
    }

    /**
     * Returns the filter of every switch item that is on, in list order. Radio items are never
     * included, and the result is empty when no switch is on.
     */
    fun getSelectedItems(): ArrayList<OrderFilterFactory.OrderFilter> {
        val selectedFilterItems = ArrayList<OrderFilterFactory.OrderFilter>()
        bottomSheetFilterItems.forEach {
            if (it is BottomSheetSwitchItem) {
                if (it.isSelected) selectedFilterItems.add(it.filter.filter)
            }
        }
        return selectedFilterItems
    }

    /**
     * The class checks must match getItemViewType, or the holder casts throw ClassCastException.
     */
    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (bottomSheetFilterItems[position] is BottomSheetRadioSortItem) {
            (holder as FilterAdapter.RadioViewHolder).onBind(bottomSheetFilterItems[position] as BottomSheetRadioSortItem)
        } else if (bottomSheetFilterItems[position] is BottomSheetRadioDateRangeItem) {
            (holder as FilterAdapter.RadioViewHolder).onBind(bottomSheetFilterItems[position] as BottomSheetRadioDateRangeItem)
        } else if (bottomSheetFilterItems[position] is BottomSheetSwitchItem) {
            (holder as FilterAdapter.SwitchViewHolder).onBind(position, bottomSheetFilterItems[position] as BottomSheetSwitchItem)
        } else if (bottomSheetFilterItems[position] is BottomSheetDividerItem) {
            (holder as FilterAdapter.DividerViewHolder).onBind(position, bottomSheetFilterItems[position] as BottomSheetDividerItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        return when (viewType) {
            RadioViewType -> {
                RadioViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_sort_bottom_sheet, parent, false))
            }
            SwitchViewType -> {
                SwitchViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_switch, parent, false))
            }
            DividerViewType -> {
                DividerViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_divider, parent, false))
            }
            else -> {
                // The fallback for None uses the switch layout, so it never returns a null holder.
                SwitchViewHolder(LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_filter_switch, parent, false))
            }
        }
    }

    inner class RadioViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The radio group is single-choice by title. Every date-range item whose title equals the
         * clicked one is selected, and all others are cleared, so two items with the same title
         * would both be selected. Sort items are left alone, so the two radio groups keep separate
         * selections. notifyDataSetChanged then redraws every row to show the new marks.
         */
        fun setRadioDateRangeCheckState(itemTitle: String) {
            bottomSheetFilterItems.forEach {
                if (it is BottomSheetRadioDateRangeItem) {
                    it.isSelected = it.title.equals(itemTitle)
                }
            }
            notifyDataSetChanged()
        }

        fun setRadioSortCheckState(itemTitle: String) {
            bottomSheetFilterItems.forEach {
                if (it is BottomSheetRadioSortItem) {
                    it.isSelected = it.title.equals(itemTitle)
                }
            }
            notifyDataSetChanged()
        }

        /**
         * Only the drawable changes. Row clicks are handled through the listeners set in onBind.
         */
        private fun showCheckState(isSelected: Boolean) {
            if (isSelected) {
                itemView.findViewById<ImageView>(R.id.item_sort_bottom_sheet_radio_imageview).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.checked_radio_button))
            } else {
                itemView.findViewById<ImageView>(R.id.item_sort_bottom_sheet_radio_imageview).setImageDrawable(itemView.context.resources.getDrawable(R.drawable.unchecked_radio_button))
            }
        }

        fun onBind(bottomSheetRadioItem: BottomSheetRadioSortItem) {
            showCheckState(bottomSheetRadioItem.isSelected)
            itemView.findViewById<TextView>(R.id.item_sort_bottom_sheet_title_textview).text = bottomSheetRadioItem.title
            // The listener is set again on each bind so that it captures the item now in this
            // recycled holder. Selection is updated before the callback fires.
            itemView.setOnClickListener {
                setRadioSortCheckState(bottomSheetRadioItem.title)
                event.setOnSortItemSelected(bottomSheetRadioItem.sort)
            }
        }

        /**
         * Here the listener is set before the check mark is drawn, the reverse of the sort onBind.
         * This has no visible effect, because nothing runs until a click.
         */
        fun onBind(bottomSheetRadioDateRangeItem: BottomSheetRadioDateRangeItem) {
            itemView.findViewById<TextView>(R.id.item_sort_bottom_sheet_title_textview).text = bottomSheetRadioDateRangeItem.title
            itemView.setOnClickListener {
                setRadioDateRangeCheckState(bottomSheetRadioDateRangeItem.title)
                event.setOnDateRangeSelected(bottomSheetRadioDateRangeItem.dateRange)
            }
            showCheckState(bottomSheetRadioDateRangeItem.isSelected)
        }
    }

    inner class SwitchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun onBind(index: Int, bottomSheetSwitchItem: BottomSheetSwitchItem) {
            itemView.findViewById<TextView>(R.id.item_filter_switch_title_textView).text = bottomSheetSwitchItem.title
            // The previous binding's listener is detached before restoring the saved value, so the
            // restore reports nothing through the event.
            itemView.findViewById<SwitchCompat>(R.id.item_filter_switch_switch).setOnCheckedChangeListener(null)
            itemView.findViewById<SwitchCompat>(R.id.item_filter_switch_switch).isChecked = bottomSheetSwitchItem.isSelected
            // The listener copies the switch's current state into the item and then reports it. It
            // passes the adapter position captured at bind time as the index.
            itemView.findViewById<SwitchMaterial>(R.id.item_filter_switch_switch).setOnCheckedChangeListener { buttonView, isChecked ->
                bottomSheetSwitchItem.isSelected = itemView.findViewById<CompoundButton>(R.id.item_filter_switch_switch).isChecked
                event.setOnFilterItemSelected(bottomSheetSwitchItem.filter.filter, index, bottomSheetSwitchItem.isSelected)
            }

            // Tapping anywhere on the row flips the switch, which fires the listener above. A row
            // tap and a direct switch tap therefore update the item and notify through the same
            // path.
            itemView.setOnClickListener {
                itemView.findViewById<SwitchCompat>(R.id.item_filter_switch_switch).isChecked = !itemView.findViewById<CompoundButton>(R.id.item_filter_switch_switch).isChecked
            }

        }

    }

    inner class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * A divider row has no data to bind, and its layout is shown as inflated.
         */
        fun onBind(index: Int, bottomSheetDividerItem: BottomSheetDividerItem) {

        }

    }

}
