/*
 * Shows customer rows in a RecyclerView and tracks which customers the user has picked for a bulk
 * action. The adapter owns the item list, the select-mode flag and a list of selected user ids as
 * strings. Each view holder reads the flag through its adapter and sends taps back to performCheck
 * or to the click listener. Every change to the selected ids is written to selectedCustomerIds, so
 * observers see the current picks.
 */
package ir.bratera.bratera.customers

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemCustomerBinding
import ir.bratera.bratera.misc.Utils
import java.util.Calendar
import java.util.Date

class CustomerListAdapter(
    private val itemClickListener: SetOnItemClickListener
) : RecyclerView.Adapter<CustomerListAdapter.CustomerListViewHolder>() {

    /**
     * Working list of selected user ids. After each change the adapter assigns this same instance
     * to selectedCustomerIds.
     */
    private var selectedCustomerIdList: MutableList<String> = mutableListOf()
    val selectedCustomerIds = MutableLiveData<List<String>>(mutableListOf())

    class CustomerListViewHolder(
        val adapter: CustomerListAdapter,
        val binding: ItemCustomerBinding,
        private val itemClickListener: SetOnItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: CustomerItem) {
            // Reads the adapter's select-mode flag, so rows only change after a rebind; the
            // selectMode setter triggers one.
            if (adapter.selectMode) {
                binding.checkboxSelect.visible()
                // The checkbox state comes from the item, so a recycled row shows its own tick
                // rather than the one left by its previous item.
                binding.checkboxSelect.isChecked = item.isSelected
            } else {
                binding.checkboxSelect.gone()
            }
            binding.textName.text = item.customerItem.user.name
            binding.textPurchaseCount.text = item.customerItem.purchaseCount.toString()
            val millis = Utils.getDate(item.customerItem.lastPurchaseDate)
            val today = Date(Calendar.getInstance().timeInMillis)
            val diff = Utils.daysBetween(millis, today)
            binding.root.context?.run {
                // A diff of 1 shows the today string and a diff of 2 shows the yesterday string.
                // Every other value, including 0 or a negative one, falls back to the Jalali date
                // of the last purchase.
                when (diff) {
                    1L -> binding.textLastPurchase.text = resources.getString(R.string.today)
                    2L -> binding.textLastPurchase.text = resources.getString(R.string.yesterday)
                    else -> binding.textLastPurchase.text = Utils.getJalaliDate(item.customerItem.lastPurchaseDate)
                }
            }
            // In select mode a row tap toggles the selection the same way the checkbox does.
            // Otherwise it opens the customer through the listener, passing the hash id and the
            // numeric id as text.
            binding.root.setOnClickListener {
                if (adapter.selectMode) {
                    // adapterPosition is read at tap time, so the notified position matches the
                    // row's current place in the list.
                    adapter.performCheck(item, adapterPosition)
                } else {
                    itemClickListener.onItemClick(item.customerItem.user.hashId, item.customerItem.user.id.toString())
                }
            }
            binding.checkboxSelect.setOnClickListener {
                adapter.performCheck(item, adapterPosition)
            }


        }
    }

    private val customerItemList = arrayListOf<CustomerItem>()

    override fun onBindViewHolder(holder: CustomerListViewHolder, position: Int) {
        holder.bind(customerItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerListViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = ItemCustomerBinding.inflate(inflater, parent, false)
        return CustomerListViewHolder(this,view, itemClickListener)
    }

    override fun getItemCount(): Int {
        return customerItemList.size
    }

    interface SetOnItemClickListener {
        fun onItemClick(customerHashId: String, userId: String)
    }

    /**
     * Turning select mode off clears every selection first. Turning it on only rebinds, so each
     * row shows its checkbox.
     */
    var selectMode: Boolean
        get() = isSelectMode
        set(status) {
            isSelectMode = status
            if (!status) {
                resetSelects()
            }
            notifyDataSetChanged()

        }

    @SuppressLint("NotifyDataSetChanged")
    private fun resetSelects() {
        for (customer in customerItemList) {
            customer.isSelected = false
        }
        selectedCustomerIdList.clear()
        // Assigning the cleared list tells observers that no customer is picked any more.
        selectedCustomerIds.value = selectedCustomerIdList
        notifyDataSetChanged()

    }

    /**
     * Flips the item's flag and mirrors the change in the id list: selecting adds the id string,
     * and deselecting removes its first match. Only the tapped row is redrawn.
     */
    private fun performCheck(item: CustomerItem, position: Int) {
        val status: Boolean = !item.isSelected
        if (status) {
            selectedCustomerIdList.add(item.customerItem.user.id.toString())
            selectedCustomerIds.value = selectedCustomerIdList
        } else {
            selectedCustomerIdList.remove(item.customerItem.user.id.toString())
            selectedCustomerIds.value = selectedCustomerIdList
        }
        item.isSelected = status
        notifyItemChanged(position)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addCustomerItemList(list: List<CustomerItem>) {
        // Appends a page of items and leaves the selected id list untouched, so flags already set
        // in the new items are not counted.
        customerItemList.addAll(list)
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // Drops only the rows; the selected ids and select mode stay as they were.
        customerItemList.clear()
        notifyDataSetChanged()

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setCustomerItemList(list: List<CustomerItem>) {
        customerItemList.clear()
        customerItemList.addAll(list)
        selectedCustomerIdList.clear()
        // Rebuilds the selection from the incoming items. For example, three items with only the
        // second one selected leave one id in the list.
        list.filter { it.isSelected }.mapTo(selectedCustomerIdList) { it.customerItem.user.id.toString() }
        selectedCustomerIds.value = selectedCustomerIdList
        notifyDataSetChanged()

    }

    /**
     * This flag belongs to this adapter instance, and view holders read it through their adapter.
     */
    private var isSelectMode = false

}
