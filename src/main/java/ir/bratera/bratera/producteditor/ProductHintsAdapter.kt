/*
 * Binds a fixed list of hints to rows, each showing the hint's description behind a bullet and,
 * when a photo URL is present, an image loaded with Glide. The list can't change after
 * construction, so showing different hints means building a new adapter.
 */
package ir.bratera.bratera.producteditor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemProductEditorHintsBinding
import ir.bratera.bratera.product.data.model.ProductHintsResponseModel

class ProductHintsAdapter(private val hints: List<ProductHintsResponseModel.Hint>) : RecyclerView.Adapter<ProductHintsAdapter.HintViewHolder>() {
    override fun onBindViewHolder(holder: HintViewHolder, position: Int) {
        holder.bind(hints[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HintViewHolder {
        // The item binding is inflated without a parent view.
        return HintViewHolder(ItemProductEditorHintsBinding.inflate(LayoutInflater.from(parent.context)))
    }

    override fun getItemCount(): Int {
        return hints.size
    }

    class HintViewHolder(private val binding: ItemProductEditorHintsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(hint: ProductHintsResponseModel.Hint) {
            binding.productEditorHintTextView.text = "•   ${hint.description}"
            // Both a null and an empty URL take the else branch and hide the image.
            if (!hint.photoUrl.isNullOrEmpty()) {
                binding.productEditorHintImageView.visible()
                Glide.with(itemView)
                        .load(hint.photoUrl)
                        .into(binding.productEditorHintImageView)
            } else {
                // Clearing cancels any load still pending for this recycled holder, so an earlier
                // hint's photo can't arrive in an image view that is now hidden.
                Glide.with(itemView).clear(binding.productEditorHintImageView)
                binding.productEditorHintImageView.gone()
            }
        }
    }
}
