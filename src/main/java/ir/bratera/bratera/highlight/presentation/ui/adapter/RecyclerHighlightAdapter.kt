/*
 * Shows highlights in a RecyclerView as fixed-width circular thumbnails, with a loading row for
 * the BaseAdapter's loading marker. In bind, an item with id -1 gets the add icon and fires the
 * create listener when tapped, while other items load their cover through Glide with a circle
 * crop. In selection mode a tap stores the highlight, rebinds every row so only that item has the
 * selected border, and then fires the click listener. An optional ItemTouchHelper starts a swipe
 * on long press, and onItemMove reorders the item list.
 */
package ir.bratera.bratera.highlight.presentation.ui.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.ItemHighlightBinding
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.holder.LoadingViewHolder
import java.util.Collections

class RecyclerHighlightAdapter(
    private val itemTouchHelper: ItemTouchHelper? = null
) : BaseAdapter() {
    /**
     * Only bind reads this flag, so changing it does not redraw rows already shown; the caller
     * must notify the adapter.
     */
    var selectionMode: Boolean = false
    /**
     * Width of the whole display in pixels, read once when the adapter is created.
     */
    private val screenWith = Resources.getSystem().displayMetrics.widthPixels
    private var onItemClickListener: ((Highlight) -> Unit)? = null
    private var onItemCreateListener: (() -> Unit)? = null
    private var selectedHighlight: Highlight? = null

    override fun getItemViewType(position: Int): Int {
        // An item equal to the loading marker gets the loading layout; every other item is treated
        // as a highlight.
        return if (getItem(position) == loading) Type.LOADING.ordinal else Type.HIGHLIGHTS.ordinal
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.HIGHLIGHTS.ordinal -> {
                val binding = ItemHighlightBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val params = binding.root.layoutParams
                // Each highlight cell takes 18% of the screen width; for example, 1080 px gives
                // 194 px after truncation.
                params.width = (screenWith * 0.18).toInt()
                binding.root.layoutParams = params
                HighlightViewHolder(binding)
            }
            Type.LOADING.ordinal -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_timeline_loading2, parent, false)
                LoadingViewHolder(view)
            }
            else -> throw IllegalArgumentException("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == Type.HIGHLIGHTS.ordinal && holder is HighlightViewHolder)
            bind(holder, getItem(position) as Highlight)
    }

    private fun bind(holder: HighlightViewHolder, highlight: Highlight) {
        val binding = holder.binding
        binding.highlightTitleTextview.text = highlight.title
        // An id of -1 marks the "add new highlight" item
        if (highlight.id == -1) {
            binding.highlightPicImageview.setImageResource(R.drawable.story_add_to_highlight)
        } else {
            GlideHelper.imageWithRequestOptions(
                highlight.cover,
                binding.highlightPicImageview,
                RequestOptions.bitmapTransform(CircleCrop()),
                false
            )
        }

        // The selected border needs both selection mode and an item equal to the stored selection.
        if (selectionMode && selectedHighlight == highlight) {
            binding.highlightPicImageview.setBackgroundResource(R.drawable.border_circle_selected_highlight)
        } else {
            binding.highlightPicImageview.setBackgroundResource(R.drawable.border_circle_highlight)
        }

        binding.root.setOnLongClickListener {
            itemTouchHelper?.startSwipe(holder)
            // Returning false leaves the long click unconsumed.
            return@setOnLongClickListener false
        }

        binding.root.setOnClickListener {
            if (selectionMode && highlight.id != -1) {
                selectedHighlight = highlight
                // Rebinds every row so the previous selection loses its border.
                notifyDataSetChanged()
                onItemClickListener?.invoke(highlight)
            } else if (highlight.id == -1) {
                onItemCreateListener?.invoke()
            } else {
                onItemClickListener?.invoke(highlight)
            }
        }
    }

    /**
     * Moves one item by swapping neighbours one step at a time in the list that getItems()
     * returns. Moving 1 to 3 swaps 1–2 and then 2–3, so the items at 2 and 3 shift to 1 and 2.
     * When both positions are equal, nothing is swapped.
     */
    fun onItemMove(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition)
                Collections.swap(getItems(), i, i + 1)
        } else {
            for (i in fromPosition downTo (toPosition + 1))
                Collections.swap(getItems(), i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    fun setOnItemClickListener(listener: (Highlight) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemCreateListener(listener: () -> Unit) {
        onItemCreateListener = listener
    }

    private class HighlightViewHolder(val binding: ItemHighlightBinding) :
        RecyclerView.ViewHolder(binding.root)

    private enum class Type {
        LOADING,
        HIGHLIGHTS
    }
}
