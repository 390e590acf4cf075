/*
 * Shows stories as selectable tiles with a thumbnail, a two-part date, a radio button and a
 * selection-order number. Tapping a tile adds or removes its story in selectedStory, rebinds every
 * row, then reports the new state to the listener set through setOnItemCheckedChangeListener.
 * Highlighted stories that are not selected hide the radio button and ignore taps.
 */
package ir.bratera.bratera.highlight.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import coil.load

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import com.bratera.app.common.features.old.utils.DateUtils
import ir.bratera.bratera.databinding.ItemHighlightStoryBinding
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class RecyclerStoriesAdapter : BaseAdapter() {

    private var onItemCheckedChangeListener: ((story: Story, isChecked: Boolean) -> Unit)? = null
    /**
     * Order matters: a story's position here plus one is the number shown on its tile, and entries
     * are matched by id.
     */
    var selectedStory: MutableList<Story> = mutableListOf()
    private class StoriesViewHolder(val binding: ItemHighlightStoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    fun setOnItemCheckedChangeListener(listener: (story: Story, isChecked: Boolean) -> Unit) {
        onItemCheckedChangeListener = listener
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is StoriesViewHolder) {
            val item =  getItem(position) as Story
            bind(holder, item)
        }
    }

    private fun bind(holder: StoriesViewHolder, story: Story) {

        val binding = holder.binding

        // Uses the photo if present, otherwise the video thumbnail, otherwise an empty string,
        // with the placeholder shown meanwhile.
        binding.imageStory.load(story.photo ?: story.videoThumbnail ?: "") {
            placeholder(R.drawable.drawable_picture_placeholder)
        }

        val jalaliDate = DateUtils.getJalaliDateString(story.createdAt)
        // The first space-separated part is shown bold and enlarged and the second plain, so the
        // date string needs at least one space or date[1] throws.
        val date = jalaliDate.split(" ")

        binding.textStoryDate.text =
            HtmlCompat.fromHtml(
                "<b><big>${date[0]}</big></b> ${date[1]} ",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

        val imageView = binding.root.findViewById<ImageView>(R.id.image_story)
        // -1 means not selected; the click handler below reuses this index captured at bind time.
        val index: Int = selectedStory.indexOfFirst { storyItem -> storyItem.id == story.id }

        binding.radioButton.visibility =
            if (story.isHighlighted && index == -1) View.GONE else View.VISIBLE


        binding.root.setOnClickListener {
            if (binding.radioButton.visibility != View.VISIBLE) return@setOnClickListener

            val itemClick: Boolean

            if (index != -1) {
                itemClick = false
                imageView.alpha = 1f
                selectedStory.removeAt(index)
                binding.radioButton.isChecked = false
            } else {
                itemClick = true
                imageView.alpha = 0.5f
                selectedStory.add(story)
                binding.radioButton.isChecked = true
            }
            // Rebinds all rows so captured indexes and numbers stay current, e.g. removing the
            // first of three selected stories renumbers the others from 2 and 3 to 1 and 2.
            notifyDataSetChanged()
            onItemCheckedChangeListener?.invoke(story, itemClick)

        }

        if (index != -1) {
            binding.textStoryNumber.text = "${index + 1}"
            binding.textStoryNumber.visible()
        } else binding.textStoryNumber.invisible()

        binding.radioButton.isChecked = index != -1

        // Dims highlighted stories even when they are not selected.
        imageView.alpha = if (binding.radioButton.isChecked || story.isHighlighted) 0.5f else 1f

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHighlightStoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return StoriesViewHolder(binding)
    }
}
