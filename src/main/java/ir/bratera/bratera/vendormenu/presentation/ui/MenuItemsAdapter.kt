/*
 * A RecyclerView adapter that reads its list straight from a MutableLiveData and redraws every row
 * whenever that LiveData emits while the lifecycle owner is active. Each entry's type picks the
 * row kind. Type 1 becomes a CustomMenuItem row bound from the MenuItem. Any other value,
 * including a null type or a null entry, becomes a divider that is never bound. Clicks on item
 * rows go to the single listener set through setOnItemsClickListener.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemVendorMenuBinding
import ir.bratera.bratera.databinding.ItemVendorMenuDividerBinding
import ir.bratera.bratera.vendormenu.domain.entity.MenuItem

class MenuItemsAdapter(private val liveDataToObserve: MutableLiveData<List<MenuItem>?>, lifecycleOwner: LifecycleOwner) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var onItemsClickListener: OnItemsClickListener? = null
    private fun bind(holder: RecyclerView.ViewHolder, item: MenuItem?) {
        item?.let {
            holder as ItemViewHolder
            with(holder.binding.root) {
                // The icon is required: a null icon throws a NullPointerException here.
                setImage(item.icon!!)
                setTitle(item.text)
                // Null descriptions are shown as empty, so a recycled view never keeps an old
                // description.
                setDescription(item.description ?: "")
                // A null active flag counts as inactive.
                isActive(item.active == true)
                setOnClickListener {
                    // The listener is read at click time, so a listener set after binding still
                    // receives the click.
                    onItemsClickListener?.onItemClick(item)
                }
            }
        }
    }

    init {
        // The observer is removed when the owner is destroyed. Each emission redraws the whole
        // list with no diffing.
        liveDataToObserve.observe(lifecycleOwner, {
            notifyDataSetChanged()
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only type 1 rows have content to bind. The position indexes the same list that
        // getItemCount measures.
        if (getItemViewType(position) == 1)
            bind(holder, liveDataToObserve.value?.get(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) ItemViewHolder(
            ItemVendorMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) else
            DividerViewHolder(ItemVendorMenuDividerBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun getItemCount(): Int {
        return liveDataToObserve.value?.size ?: 0
    }

    private class ItemViewHolder(val binding: ItemVendorMenuBinding) :
        RecyclerView.ViewHolder(binding.root)

    private class DividerViewHolder(binding: ItemVendorMenuDividerBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemViewType(position: Int): Int {
        /**
         * A null list, a null entry or a null type all give 0, which means a divider row.
         */
        return liveDataToObserve.value?.get(position)?.type ?: 0
    }

    fun setOnItemsClickListener(onItemsClickListener: OnItemsClickListener) {
        this.onItemsClickListener = onItemsClickListener
    }

    interface OnItemsClickListener {
        fun onItemClick(item: MenuItem)
    }
}
