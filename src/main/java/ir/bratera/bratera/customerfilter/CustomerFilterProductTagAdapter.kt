/*
 * Shows the products a customer filter has selected as removable tags, with the newest first and
 * long names shortened. Items come in through addItem or by replacing list, and every change
 * redraws the whole list. Tapping a tag's remove area deletes that item and then passes it to the
 * optional listener. removeItem(item) removes a product by id and leaves the list unchanged when
 * the id is absent.
 */
package ir.bratera.bratera.customerfilter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ListItemTagBinding
import ir.bratera.bratera.productlist.list.model.SimpleProductModel

@SuppressLint("NotifyDataSetChanged")
class CustomerFilterProductTagAdapter(
    private val onItemRemovedListener: OnItemRemovedListener?,
) :
    RecyclerView.Adapter<CustomerFilterProductTagAdapter.ViewHolder>() {
    /**
     * Assigning a new list swaps the reference and redraws everything, while addItem and
     * removeItem change the current list in place.
     */
    var list = mutableListOf<SimpleProductModel>()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface OnItemRemovedListener {
        fun onItemRemoved(item: SimpleProductModel)
    }

    private fun getItemPosition(data: SimpleProductModel): Int {
        // Matches by id rather than object equality, and returns -1 when no product has that id.
        return list.indexOfFirst { it.id == data.id }
    }

    // Names longer than three words are cut to the first three followed by "..."
    private fun getTitle(name: String?): String? {
        val textArray = name?.split(" ")
        return if (textArray != null && textArray.size > 3) {
            textArray[0] + " " + textArray[1] + " " + textArray[2] + " ..."
        } else {
            name
        }
    }

    fun addItem(item: SimpleProductModel) {
        // Index 0 puts the newest tag at the front of the row.
        list.add(0, item)
        notifyDataSetChanged()
    }

    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ListItemTagBinding =
            ListItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount() = list.size

    inner class ViewHolder(val binding: ListItemTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            binding.textTitle.text = getTitle(list[position].name)
            binding.linearRemove.setOnClickListener { view ->
                val currentPosition = adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is captured before removal so the listener still gets the removed
                // product.
                val item = list[currentPosition]
                removeItem(currentPosition)
                onItemRemovedListener?.onItemRemoved(item)
            }
        }
    }

    fun removeItem(item: SimpleProductModel) {
        val position: Int = getItemPosition(item)
        // A negative position means the id is not in the list, so nothing is removed or redrawn.
        if (position >= 0) {
            list.removeAt(position)
            notifyDataSetChanged()
        }
    }
}
