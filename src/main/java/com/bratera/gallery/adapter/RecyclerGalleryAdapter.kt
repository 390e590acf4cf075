package com.bratera.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bratera.gallery.R
import com.bratera.gallery.databinding.ItemRecyclerGalleryBinding
import com.bratera.gallery.model.GalleryModel
import com.bratera.gallery.observer.OnItemSelectedListener

/**
 * The gallery grid. A tap on an item selects or unselects it; selected items are numbered in the
 * order they were picked, and a pick beyond the image or video limit is refused and reported.
 * The preview button of an item opens it full size.
 */
class RecyclerGalleryAdapter(
    private val columnWidth: Double,
    private val maxVideoSelectionCount: Int,
    private val maxImageSelectionCount: Int,
    private val allModels: ArrayList<GalleryModel>,
    private val onItemSelectedListener: OnItemSelectedListener
) : RecyclerView.Adapter<RecyclerGalleryAdapter.ViewHolder>() {

    /** The items shown: all of them, or one album's after filter. */
    private var models: ArrayList<GalleryModel> = allModels

    /** The selected items in the order they were picked. */
    val selected: ArrayList<GalleryModel> =
        ArrayList(allModels.filter { it.isSelected }.sortedBy { it.index_when_selected })

    val imageSelectedSize: Int
        get() = selected.count { !it.isVideo }
    val videoSelectedSize: Int
        get() = selected.count { it.isVideo }

    class ViewHolder(var binding: ItemRecyclerGalleryBinding) :
        RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemRecyclerGalleryBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_recycler_gallery, parent, false
        )
        binding.root.layoutParams.width = columnWidth.toInt()
        binding.root.layoutParams.height = columnWidth.toInt()
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = models[position]
        holder.binding.model = model
        holder.binding.showCounter = true
        holder.binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            toggleSelection(holder.bindingAdapterPosition)
        }
        holder.binding.imgviewPreview.setOnClickListener {
            onItemSelectedListener.onShowFullImage(holder.bindingAdapterPosition, holder.binding.ivImage, models)
        }
    }

    override fun getItemCount(): Int = models.size

    override fun getItemId(position: Int): Long = models[position].id

    /** Shows only the items of the album with this name. */
    fun filter(albumName: String) {
        models = ArrayList(allModels.filter { it.albumName.compareTo(albumName) == 0 })
        notifyDataSetChanged()
    }

    fun toggleSelection(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        val model = models[position]
        if (model.isSelected) {
            model.isSelected = false
            model.index_when_selected = 0
            selected.remove(model)
            // the later picks move up one number
            selected.forEachIndexed { index, item -> item.index_when_selected = index + 1 }
            notifyDataSetChanged()
        } else {
            if (model.isVideo && videoSelectedSize >= maxVideoSelectionCount) {
                onItemSelectedListener.maxVideoSelectionReached(maxVideoSelectionCount)
                return
            }
            if (!model.isVideo && imageSelectedSize >= maxImageSelectionCount) {
                onItemSelectedListener.maxImageSelectionReached(maxImageSelectionCount)
                return
            }
            model.isSelected = true
            selected.add(model)
            model.index_when_selected = selected.size
            notifyItemChanged(position)
        }
        onItemSelectedListener.onItemSelectedListener(position)
    }
}
