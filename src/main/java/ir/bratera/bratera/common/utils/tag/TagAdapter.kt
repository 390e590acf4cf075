/*
 * Binds Label values into RecyclerView rows, one row per label in list order. The adapter keeps
 * the list it was given, so later changes to that list show only after a notify call.
 */
package ir.bratera.bratera.common.utils.tag

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemTagBinding

/** Shows each label as a TagTextView, its text and background in the label's colour. */
class TagAdapter(private val labels: MutableList<Label>) : RecyclerView.Adapter<TagAdapter.TagViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TagViewHolder(ItemTagBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(labels[position])

    override fun getItemCount() = labels.size

    class TagViewHolder(private val binding: ItemTagBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(label: Label) {
            // The when has no else branch, so a new Label subclass will not compile until it gets
            // a colour here.
            val color = ContextCompat.getColor(
                binding.root.context,
                when (label) {
                    is Label.Enable -> R.color.green
                    is Label.Error -> R.color.colorError
                    is Label.Disable -> R.color.gray700
                }
            )
            binding.root.text = label.content
            binding.root.setTextColor(color)
            // The tint is the text colour at alpha 40 out of 255, so the background is a faint
            // version of the text colour.
            binding.root.backgroundTintList = ColorStateList.valueOf(color).withAlpha(40)
        }
    }
}
