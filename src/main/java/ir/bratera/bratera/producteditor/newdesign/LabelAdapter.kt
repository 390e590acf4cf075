/*
 * RecyclerView adapter base for a list of distinct labels, where subclasses decide how each label
 * fills an ItemListLabelBinding row. The list is replaced wholesale by setLabels or grown one
 * entry at a time by addLabel, and subclasses drop entries by position; each change triggers a
 * full notifyDataSetChanged.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ItemListLabelBinding

abstract class LabelAdapter<T> :
    RecyclerView.Adapter<LabelAdapter<T>.LabelHolder>() {
    private var mutableLabels: MutableList<T> = mutableListOf()
    /**
     * Read-only view of the current backing list; after setLabels it refers to the new copy.
     */
    val labels: List<T>
        get() = mutableLabels

    /**
     * Null and labels already present by equals are ignored: adding B to [A, B] changes nothing,
     * while adding C gives [A, B, C].
     */
    fun addLabel(label: T?) {
        if (label != null) {
            if (!mutableLabels.contains(label)) {
                mutableLabels.add(label)
                notifyDataSetChanged()
            }
        }
    }

    private fun removeLabel(label: String) {
        for (index in 0 until mutableLabels.size) {
            if (mutableLabels[index] == label) {
                removeLabel(index)
            }
        }
    }

    protected fun removeLabel(position: Int) {
        // Out-of-range positions are ignored rather than thrown.
        if (position in mutableLabels.indices) {
            mutableLabels.removeAt(position)
            notifyDataSetChanged()
        }
    }

    fun setLabels(labels: List<T>) {
        mutableLabels = labels.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mutableLabels.size
    }

    override fun onBindViewHolder(holder: LabelHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LabelHolder {
        val binding = ItemListLabelBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent, false
        )
        return LabelHolder(binding)
    }

    protected abstract fun bindView(holder: ItemListLabelBinding, position: Int, item: T?)

    inner class LabelHolder(val binding: ItemListLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int) {
            if (position < labels.size) {
                bindView(binding, position, labels[position])
            }
        }
    }
}
