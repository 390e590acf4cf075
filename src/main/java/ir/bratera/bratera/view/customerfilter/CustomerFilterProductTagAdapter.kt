/*
 * Shows a removable list of product tags in a RecyclerView. The adapter keeps the list object it
 * is given, so later adds and removals change the caller's list too. New items go to the front.
 * Items can be removed by id or by position. Tapping a row's remove view drops that row and then
 * reports the removed item to the optional listener.
 */
package ir.bratera.bratera.view.customerfilter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.view.productlist.SimpleProductData

class CustomerFilterProductTagAdapter(private val onItemRemovedListener: OnItemRemovedListener?)
    : RecyclerView.Adapter<CustomerFilterProductTagAdapter.ViewHolder>() {

    private var list: MutableList<SimpleProductData> = mutableListOf()

    interface OnItemRemovedListener {
        fun onItemRemoved(data: SimpleProductData)
    }

    fun setList(list: MutableList<SimpleProductData>) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Linear search by id rather than by object identity, so an equal-id copy still matches;
     * returns the first match or -1.
     */
    private fun getItemPosition(data: SimpleProductData): Int {
        for ((index, item) in list.withIndex()) {
            if (item.id == data.id)
                return index
        }
        return -1
    }

    /**
     * Titles with more than three space-separated words are cut to the first three plus "...",
     * e.g. "a b c d e" becomes "a b c ...". Null titles and titles of three words or fewer are
     * returned unchanged.
     */
    private fun getTitle(title: String?): String? {
        val titles = title?.split(" ")
        if (titles != null && titles.size > 3) {
            var mTitle = ""
            mTitle += titles[0] + " "
            mTitle += titles[1] + " "
            mTitle += titles[2] + " "
            mTitle += "..."
            return mTitle
        }
        return title
    }

    fun addItem(item: SimpleProductData) {
        list.add(0, item)
        notifyDataSetChanged()
    }

    /**
     * Does nothing when no item has a matching id.
     */
    fun removeItem(item: SimpleProductData) {
        val position = getItemPosition(item)
        if (position >= 0) {
            list.removeAt(position)
            notifyDataSetChanged()
        }
    }

    /**
     * The position must be within 0 until itemCount, or removeAt throws.
     */
    fun removeItem(position: Int) {
        list.removeAt(position)
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                        R.layout.item_customer_filter_product_tag,
                        parent,
                        false
                )
        )
    }

    override fun getItemCount() = list.size


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.apply {
            findViewById<MaterialTextView>(R.id.textTitle)?.text = getTitle(list[position].name)
            findViewById<LinearLayout>(R.id.linearRemove)?.setOnClickListener {
                // Reads the position at click time because earlier removals shift rows. A
                // NO_POSITION holder is ignored.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // The item is captured before removal so the listener receives the removed data.
                val data = list[currentPosition]
                removeItem(currentPosition)
                onItemRemovedListener?.onItemRemoved(data)
            }
        }
    }
}
