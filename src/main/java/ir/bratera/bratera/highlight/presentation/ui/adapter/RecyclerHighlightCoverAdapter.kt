/*
 * Lists stories as square cover choices for a highlight, plus an entry with id -1 that asks for a
 * new cover instead. A tap on a real story, or a call to setSelectedStory, stores it as the
 * selection, rebinds all rows so only that story shows the selected border, and passes it to the
 * select listener. Every item must be a Story, because binding casts each one.
 */
package ir.bratera.bratera.highlight.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.ItemHighlightCoverBinding
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class RecyclerHighlightCoverAdapter(
    private val itemTouchHelper: ItemTouchHelper? = null
) : BaseAdapter() {
    private var onSelectListener: ((Story) -> Unit)? = null
    private var onNewCoverListener: (() -> Unit)? = null
    /**
     * Checked with == against each bound story, so a match depends on Story's equals.
     */
    private var selectedStory: Story? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHighlightCoverBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return HighlightViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HighlightViewHolder)
            bind(holder, getItem(position) as Story)
    }

    private fun bind(holder: HighlightViewHolder, story: Story) {
        val binding = holder.binding
        // An id of -1 marks the "pick a new cover" item
        if (story.id == -1) {
            binding.highlightPicImageview.setImageResource(R.drawable.ic_square_image)
        } else {
            // A story without a photo gets no image loaded.
            story.photo?.let {
                GlideHelper.imageNormal(
                    it,
                    binding.highlightPicImageview,
                    false
                )
            }
        }

        if (selectedStory == story) {
            binding.highlightPicImageview.setBackgroundResource(R.drawable.border_highlight_cover_selected_item)
        } else {
            binding.highlightPicImageview.setBackgroundResource(R.drawable.border_highlight_cover_item)
        }

        binding.root.setOnClickListener {
            if (story.id != -1) {
                selectedStory = story
                // Rebinds every row so the old selection's border is cleared.
                notifyDataSetChanged()
                onSelectListener?.invoke(story)
            } else if (story.id == -1) {
                onNewCoverListener?.invoke()
            }
        }
    }


    /**
     * Does the same as a tap, including calling the select listener, so setting a default cover
     * also notifies that listener.
     */
    fun setSelectedStory(story: Story) {
        selectedStory = story
        notifyDataSetChanged()
        onSelectListener?.invoke(story)
    }

    fun setOnCreateListener(listener: () -> Unit) {
        onNewCoverListener = listener
    }

    fun setOnSelectListener(onSelectListener: (Story) -> Unit) {
        this.onSelectListener = onSelectListener
    }

    private class HighlightViewHolder(val binding: ItemHighlightCoverBinding) :
        RecyclerView.ViewHolder(binding.root)

}
