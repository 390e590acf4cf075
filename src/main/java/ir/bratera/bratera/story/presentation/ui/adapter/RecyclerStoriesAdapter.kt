/*
 * Shows stories as tiles and supports selecting several of them. Each tile shows its view and like
 * counts, a play marker for video, a product or link badge and a filtered overlay. Selection lives
 * in two places: the selectionMode flag and the selectedStories map from story to position. bind
 * reads both to set each row's radio button and alpha, and the click handlers change them.
 * Long-pressing a row calls the long-click listener first, then records the story and redraws
 * every row. setSelectionMode resets the selection each time it is called.
 */
package ir.bratera.bratera.story.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemStoryBinding
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class RecyclerStoriesAdapter : BaseAdapter() {
    private var selectionMode = false
    /**
     * Keys depend on Story equality. Each value is the absoluteAdapterPosition at the moment of
     * selection, and it is not updated if rows later move.
     */
    var selectedStories = mutableMapOf<Story, Int>()

    private var onOptionsMenuClickListener: ((Story, Int) -> Unit)? = null
    private var onItemCheckedChangeListener: ((Story) -> Unit)? = null
    private var onItemClickListener: ((Story) -> Unit)? = null
    private var onItemLongClickListener: ((Story) -> Unit)? = null
    private var onFilterButtonClickListener: (() -> Unit)? = null

    private class StoriesViewHolder(val binding: ItemStoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    private fun bind(holder: StoriesViewHolder, story: Story) {
        with(holder.binding) {
            // Uses the photo first and falls back to the video thumbnail.
            imageStory.load(story.photo ?: story.videoThumbnail ?: "") {
                placeholder(R.drawable.drawable_picture_placeholder)
            }
            textStoryView.text = story.viewCount.toString()
            textStoryLike.text = story.likeCount.toString()
            if (story.video != null) {
                imagePlay.visible()
            } else {
                imagePlay.gone()
            }
            // If a story has both a product and a link, only the product badge is shown.
            if (story.hasProduct) {
                textEntity.text =
                    holder.itemView.context.getString(R.string.title_story_has_product)
                textEntity.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_product,
                    0
                )
                textEntity.visible()
            } else if (story.hasLink) {
                textEntity.text =
                    holder.itemView.context.getString(R.string.title_story_has_link)
                textEntity.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_link, 0)
                textEntity.visible()
            } else {
                textEntity.gone()
            }
            // Requires is_filtered to be non-null, since a null value throws here.
            filteredLayout.visibility = if (story.is_filtered!!) View.VISIBLE else View.GONE
            buttonFilterDetails.setOnClickListener {
                onFilterButtonClickListener?.invoke()
            }
            imageOptions.setOnClickListener {
                // Reads the position at click time, so it is the row's current place rather than
                // its place when bound.
                onOptionsMenuClickListener?.invoke(
                    story,
                    holder.absoluteAdapterPosition
                )
            }
            root.setOnClickListener {
                // In selection mode a click toggles the story and updates alpha and the check mark
                // directly, without a notify, and only then informs the checked-change listener.
                if (selectionMode) {
                    if (selectedStories.containsKey(story)) {
                        root.alpha = 1f
                        selectedStories.remove(story)
                        radioButton.isChecked = false
                    } else {
                        root.alpha = .7f
                        // For example, selecting the third row stores story → 2.
                        selectedStories[story] = holder.absoluteAdapterPosition
                        radioButton.isChecked = true
                    }
                    onItemCheckedChangeListener?.invoke(story)
                } else {
                    onItemClickListener?.invoke(story)
                }
            }
            root.setOnLongClickListener {
                // Without a long-click listener the press is still consumed but nothing changes.
                onItemLongClickListener?.let {
                    it.invoke(story)
                    // Added after the listener runs, so a setSelectionMode(true) call inside the
                    // listener, which clears the map, does not erase this story.
                    selectedStories[story] = holder.absoluteAdapterPosition
                    notifyDataSetChanged()
                }
                true
            }
            // Set on every bind because holders are recycled, otherwise a reused view would keep
            // the previous story's check and alpha.
            radioButton.visibility = if (selectionMode) View.VISIBLE else View.GONE
            radioButton.isChecked = selectedStories.containsKey(story)
            root.alpha = if (selectedStories.containsKey(story)) .7f else 1f
        }
    }

    /**
     * Clears the selection on every switch, on or off, then redraws all rows so radio buttons
     * appear or hide.
     */
    fun setSelectionMode(value: Boolean) {
        selectionMode = value
        selectedStories.clear()
        notifyDataSetChanged()
    }

    fun getSelectionMode() = selectionMode

    fun clearSelection() {
        setSelectionMode(false)
        selectedStories.clear()
        notifyDataSetChanged()
    }

    /**
     * onCreateViewHolder always makes a StoriesViewHolder whatever the viewType, so each item is
     * treated as a Story.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoriesViewHolder) {
            bind(holder, getItem(position) as Story)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return StoriesViewHolder(
            ItemStoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    fun setOnOptionsMenuClickListener(listener: (Story, Int) -> Unit) {
        onOptionsMenuClickListener = listener
    }

    fun setOnItemCheckedChangeListener(listener: (Story) -> Unit) {
        onItemCheckedChangeListener = listener
    }

    fun setOnItemClickListener(listener: (Story) -> Unit) {
        onItemClickListener = listener
    }

    fun setOnItemLongClickListener(listener: (Story) -> Unit) {
        onItemLongClickListener = listener
    }

    fun setOnFilterButtonClickListener(listener: () -> Unit) {
        onFilterButtonClickListener = listener
    }
}
