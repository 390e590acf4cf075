/*
 * Lists customers and supports an optional multi-select mode. Holders keep a reference to their
 * adapter, read selectMode from it and call performCheck on it. Each item's isSelected flag
 * mirrors the private id list, which is published through selectedCustomerIds after every change.
 * Leaving select mode clears all selections. setCustomerItemList rebuilds the selected ids from
 * the item flags, while addCustomerItemList appends rows and leaves the ids alone.
 */
package ir.bratera.bratera.view.customers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemCustomerBinding
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import java.util.Calendar
import java.util.Date

class CustomerListAdapter(private val itemClickListener: SetOnItemClickListener)
    : RecyclerView.Adapter<CustomerListAdapter.CustomerListViewHolder>() {

    interface SetOnItemClickListener {
        fun onItemClick(itemId: String)
    }

    private var customerItemList = mutableListOf<CustomerItem>()
    /**
     * This list object is assigned to the LiveData after each change, so observers always receive
     * this same mutable instance.
     */
    private var selectedCustomerIdList = mutableListOf<String>()
    val selectedCustomerIds = MutableLiveData<List<String>>(ArrayList())

    class CustomerListViewHolder(
            val adapter: CustomerListAdapter,
            private val binding: ItemCustomerBinding,
            private val itemClickListener: SetOnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CustomerItem) = with(binding) {
            if (adapter.selectMode) {
                checkboxSelect.visible()
                checkboxSelect.isChecked = item.isSelected
            } else {
                checkboxSelect.gone()
            }
            textName.text = item.customerItem.name
            textPurchaseCount.text = item.customerItem.shoppingInfo?.shoppingCount.toString()
            val lastDate = item.customerItem.shoppingInfo?.lastShoppingDate
            val currentDate = Date(Calendar.getInstance().timeInMillis)
            // A difference of 1 shows "yesterday" and 2 shows "the day before yesterday". Any
            // other value shows the Jalali form of the last purchase date.
            val daysBetween = Utils.daysBetween(Utils.getDate(lastDate), currentDate)
            val context = root.context
            if (context != null) {
                when (daysBetween) {
                    1L ->
                        textLastPurchase.text = context.resources.getString(R.string.yesterday)
                    2L ->
                        textLastPurchase.text = context.resources.getString(R.string.the_day_before_yesterday)
                    else ->
                        textLastPurchase.text = Utils.getJalaliDate(lastDate)
                }
            }
            // In select mode a row tap toggles selection. Otherwise it reports the customer id.
            root.setOnClickListener {
                if (adapter.selectMode) {
                    adapter.performCheck(item, adapterPosition)
                } else {
                    itemClickListener.onItemClick(item.customerItem.id)
                }
            }
            checkboxSelect.setOnClickListener {
                adapter.performCheck(item, adapterPosition)
            }
        }
    }

    /**
     * Flips the item's flag, adds or removes its id, republishes the list and redraws only that
     * row. For example, tapping unselected customer "c1" appends "c1", sets the LiveData and
     * rebinds the row as checked. The flag check means an id is added only when the item was
     * unselected.
     */
    private fun performCheck(item: CustomerItem, position: Int) {
        val checkedState = !item.isSelected
        if (checkedState) {
            selectedCustomerIdList.add(item.customerItem.id)
            selectedCustomerIds.value = selectedCustomerIdList
        } else {
            selectedCustomerIdList.remove(item.customerItem.id)
            selectedCustomerIds.value = selectedCustomerIdList
        }
        item.isSelected = checkedState
        notifyItemChanged(position)
    }

    /**
     * Belongs to this adapter instance; holders read it through their adapter.
     */
    private var isSelectMode = false

    /**
     * Clears every item flag and the id list, then publishes the empty list.
     */
    private fun resetSelects() {
        for (item in customerItemList) {
            item.isSelected = false
        }
        selectedCustomerIdList.clear()
        selectedCustomerIds.value = selectedCustomerIdList
        notifyDataSetChanged()
    }

    /**
     * Turning the mode off discards all selections. Turning it on keeps any existing ones. Both
     * cases redraw every row so the checkboxes appear or hide.
     */
    var selectMode: Boolean
        get() = isSelectMode
        set(value) {
            isSelectMode = value
            if (!value) resetSelects()
            notifyDataSetChanged()
        }

    /**
     * Appends items for paging without changing the selected ids; setCustomerItemList keeps only
     * the ids of its items marked selected.
     */
    fun addCustomerItemList(items: List<CustomerItem>) {
        customerItemList.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Replaces all rows and derives the selection from their flags. For example, A (selected), B
     * and C (selected) give the ids [A, C].
     */
    fun setCustomerItemList(items: List<CustomerItem>) {
        customerItemList.clear()
        customerItemList.addAll(items)
        selectedCustomerIdList.clear()
        // mapTo fills the cleared existing list rather than creating a new one.
        items.filter { it.isSelected }.mapTo(selectedCustomerIdList) { it.customerItem.id }
        selectedCustomerIds.value = selectedCustomerIdList
        notifyDataSetChanged()
    }

    override fun getItemCount() = customerItemList.size

    override fun onBindViewHolder(holder: CustomerListViewHolder, position: Int) {
        holder.bind(customerItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListViewHolder {
        val binding = ItemCustomerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        // Passes the adapter itself so the holder can read selectMode and call performCheck.
        return CustomerListViewHolder(this, binding, itemClickListener)
    }
}
