/*
 * Shows a mixed list of filter rows: sort and date-range radio rows, switch rows and dividers,
 * each told apart by its runtime class. getItemViewType maps the item's class to a view type, and
 * onCreateViewHolder inflates the matching binding. onBindViewHolder then casts the holder and the
 * item by the same checks. Selection state lives on the item objects themselves. A radio tap
 * rewrites isSelected across the list and redraws it, while a switch toggle changes only its own
 * item. Each change goes out through the SortAdapterCallBack, and getSelectedItems reads switch
 * state back from the same list.
 */
package ir.bratera.bratera.order.bottomsheet.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemFilterDividerBinding
import ir.bratera.bratera.databinding.ItemFilterRadioBinding
import ir.bratera.bratera.databinding.ItemFilterSwitchBinding
import ir.bratera.bratera.order.bottomsheet.filter.call.SortAdapterCallBack
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetDividerItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetRadioDateRangeItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetRadioSortItem
import ir.bratera.bratera.order.bottomsheet.filter.model.BottomSheetSwitchItem
import ir.bratera.bratera.order.orderlist.FilteredOrderListFragment

class FilterAdapter(
  private var tabCode: FilteredOrderListFragment.TabCode,
  private var bottomSheetFilterItems: ArrayList<Any>,
  private val event: SortAdapterCallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * Sort and date-range radio items share radioViewType and so share RadioViewHolder, which has an
   * onBind overload for each.
   */
  private val radioViewType = 0
  private val switchViewType = 1
  private val dividerViewType = 2
  /**
   * Used for an item of any other class; onCreateViewHolder gives it a switch row, but
   * onBindViewHolder binds nothing to it.
   */
  private val none = 3

  override fun getItemViewType(position: Int): Int {
    if (bottomSheetFilterItems.get(position) is BottomSheetRadioSortItem) {
      return radioViewType
    }
    if (bottomSheetFilterItems.get(position) is BottomSheetRadioDateRangeItem) {
      return radioViewType
    } else if (bottomSheetFilterItems.get(position) is BottomSheetSwitchItem) {
      return switchViewType
    } else if (bottomSheetFilterItems.get(position) is BottomSheetDividerItem) {
      return dividerViewType
    } else {
      return none
    }
  }

  /**
   * Collects the filter of each selected switch item in list order and ignores radio items, so the
   * result is empty when no switch is on.
   */
  fun getSelectedItems(): ArrayList<OrderFilterFactory.OrderFilter> {
    var selectedFilter = arrayListOf<OrderFilterFactory.OrderFilter>()
    bottomSheetFilterItems.forEach {
      if (it is BottomSheetSwitchItem) {
        if (it.isSelected) {
          selectedFilter.add(it.filter.filter)
        }
      }
    }
    return selectedFilter
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    if (bottomSheetFilterItems[position] is BottomSheetRadioSortItem) {
      (holder as RadioViewHolder).onBind(bottomSheetFilterItems[position] as BottomSheetRadioSortItem)
    } else if (bottomSheetFilterItems[position] is BottomSheetRadioDateRangeItem) {
      (holder as RadioViewHolder).onBind(bottomSheetFilterItems[position] as BottomSheetRadioDateRangeItem)
    } else if (bottomSheetFilterItems[position] is BottomSheetSwitchItem) {
      (holder as SwitchViewHolder).onBind(position, bottomSheetFilterItems[position] as BottomSheetSwitchItem)
    } else if (bottomSheetFilterItems[position] is BottomSheetDividerItem) {
      (holder as DividerViewHolder).onBind(position, bottomSheetFilterItems[position] as BottomSheetDividerItem)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

    return if (viewType == radioViewType) {
      val binding = ItemFilterRadioBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      RadioViewHolder(binding)
    } else if (viewType == switchViewType) {
      val binding = ItemFilterSwitchBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      SwitchViewHolder(binding)
    } else if (viewType == dividerViewType) {
      val binding = ItemFilterDividerBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      DividerViewHolder(binding)
    } else {
      val binding = ItemFilterSwitchBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
      )
      SwitchViewHolder(binding)
    }
  }

  override fun getItemCount(): Int {
    return bottomSheetFilterItems.size
  }

  inner class RadioViewHolder(val binding: ItemFilterRadioBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Selects only the date-range items whose title equals the tapped title and clears the rest,
     * leaving sort items untouched. Two items with the same title would both end up selected.
     * notifyDataSetChanged rebinds every row so the icons follow.
     */
    private fun setRadioDateRangeCheckState(title: String) {

      bottomSheetFilterItems.forEach {

        if (it is BottomSheetRadioDateRangeItem) {
          if (it.title == title) {
            it.isSelected = true
          } else {
            it.isSelected = false
          }
        }
      }
      notifyDataSetChanged()
    }

    /**
     * Works like the date-range version but over sort items. The title is nullable, and a null
     * title selects every sort item whose title is also null.
     */
    private fun setRadioSortCheckState(title: String?) {

      bottomSheetFilterItems.forEach {

        if (it is BottomSheetRadioSortItem) {
          if (it.title == title) {
            it.isSelected = true
          } else {
            it.isSelected = false
          }
        }
      }
      notifyDataSetChanged()
    }

    private fun showCheckState(isSelected: Boolean) {

      if (isSelected) {
        binding.itemSortBottomSheetRadioImageview.setImageDrawable(
          itemView.context.resources.getDrawable(R.drawable.ic_radio_button_checked, null)
        )
      } else {
        binding.itemSortBottomSheetRadioImageview.setImageDrawable(
          itemView.context.resources.getDrawable(R.drawable.ic_radio_button_unchecked, null)
        )
      }
    }

    /**
     * Each bind replaces the click listener, so a recycled holder reports the sort of the item it
     * now shows.
     */
    fun onBind(bottomSheetRadioItem: BottomSheetRadioSortItem) {

      showCheckState(bottomSheetRadioItem.isSelected)

      binding.itemSortBottomSheetTitleTextview.text = bottomSheetRadioItem.title

      binding.root.setOnClickListener {
        setRadioSortCheckState(bottomSheetRadioItem.title)
        event.setOnSortItemSelected(bottomSheetRadioItem.sort)
      }
    }

    fun onBind(bottomSheetRadioDateRangeItem: BottomSheetRadioDateRangeItem) {

      binding.itemSortBottomSheetTitleTextview.text = bottomSheetRadioDateRangeItem.title

      // The list's selection is updated before the callback receives tabCode and the range.
      binding.root.setOnClickListener {
        setRadioDateRangeCheckState(bottomSheetRadioDateRangeItem.title)
        event.setOnDateRangeSelected(tabCode, bottomSheetRadioDateRangeItem.dateRange)
      }
      showCheckState(bottomSheetRadioDateRangeItem.isSelected)
    }
  }

  inner class SwitchViewHolder(val binding: ItemFilterSwitchBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun onBind(position: Int, bottomSheetSwitchItem: BottomSheetSwitchItem) {

      binding.itemFilterSwitchTitleTextView.text = bottomSheetSwitchItem.title
      // The old listener is removed first; otherwise setting isChecked on a recycled row would
      // fire the previous item's listener and report a change the user never made.
      binding.itemFilterSwitchSwitch.setOnCheckedChangeListener(null)
      binding.itemFilterSwitchSwitch.isChecked = bottomSheetSwitchItem.isSelected
      binding.itemFilterSwitchSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
        bottomSheetSwitchItem.isSelected = binding.itemFilterSwitchSwitch.isChecked
        // isSelected has just been copied from the switch, so getSelectedItems later matches what
        // the user sees.
        event.setOnFilterItemSelected(tabCode ,bottomSheetSwitchItem.filter.filter, position, bottomSheetSwitchItem.isSelected)
      }
      binding.root.setOnClickListener {
        // Tapping the row flips the switch, which fires the listener above, so a row tap reports
        // the same way as a switch tap.
        binding.itemFilterSwitchSwitch.isChecked = !binding.itemFilterSwitchSwitch.isChecked
      }
    }
  }

  inner class DividerViewHolder(val binding: ItemFilterDividerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Divider rows take no data from their item, so binding does nothing.
     */
    fun onBind(position: Int, bottomSheetDividerItem: BottomSheetDividerItem) {

    }
  }
}
