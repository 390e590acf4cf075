/*
 * Shows the pending product images and videos as thumbnails in a RecyclerView and keeps exactly
 * one of them selected, marked by a thick stroke. The selection changes when a row is tapped, when
 * the selected item is removed, or when the caller asks to jump to the next item still waiting for
 * compression. Every selection change goes through one private method, which reports the item and
 * its index to the listener. The list passed in is edited in place, so the caller's list sees each
 * removal and replacement.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ItemProductPictureUploaderBinding

class ProductPictureUploaderAdapter(
    private val previewItems: MutableList<PreviewImageVideoModel>,
    private val listener: Listener
) : RecyclerView.Adapter<ProductPictureUploaderAdapter.ProductPictureViewHolder>() {

    /**
     * Starts as the first element, so the list must hold at least one item when the adapter is
     * built.
     */
    var selectedItem: PreviewImageVideoModel = previewItems[0]
        private set

    /**
     * The whole list is rebound here because both the old and the new selected rows must redraw
     * their stroke.
     */
    private fun changeSelectedItem(item: PreviewImageVideoModel) {
        selectedItem = item
        val itemPosition = previewItems.indexOf(item)
        listener.onItemClick(item, itemPosition)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = previewItems.size

    /**
     * Picks the first item, in list order, that has no compressed output yet. Images flagged with
     * the minimum-resolution error and videos flagged with the maximum-time error are skipped. If
     * no item qualifies, the selection stays as it is.
     */
    fun goToNextUnCompressedItem() {
        val unCompressedItemPosition = previewItems.firstOrNull {
            val isImageUnCompressed = !it.galleryItem.isVideo && it.compressedImageUri == null &&
                    !it.errors.contains(PhotoVideoUploadError.ImageMinimumResolution)
            val isVideoUnCompressed = it.galleryItem.isVideo && it.compressedVideoPath == null &&
                    !it.errors.contains(PhotoVideoUploadError.VideoMaximumTime)
            isImageUnCompressed || isVideoUnCompressed
        }
        if (unCompressedItemPosition != null) {
            changeSelectedItem(unCompressedItemPosition)
        }
    }

    /**
     * Nothing here notifies the removal itself; the refresh comes from changeSelectedItem. For
     * example, with [A, B, C] and C selected at index 2, the new lastIndex is 1, so B becomes
     * selected. If the list ends up empty, no new selection is made.
     */
    fun removeSelectedItem() {
        val selectedPosition = previewItems.indexOf(selectedItem)
        previewItems.remove(selectedItem)
        if (selectedPosition != -1 && previewItems.isNotEmpty()) {
            if (selectedPosition <= previewItems.lastIndex) {
                changeSelectedItem(previewItems[selectedPosition])
            } else {
                val previousItemPosition = selectedPosition - 1
                if (previousItemPosition >= 0) {
                    changeSelectedItem(previewItems[previousItemPosition])
                }
            }
        }
    }

    fun updateItem(previewItem: PreviewImageVideoModel) {
        // Items are matched by gallery URI, so the new copy replaces the old one in the same
        // position, and in the selection when it was the selected one; unknown URIs are ignored.
        val itemPosition =
            previewItems.indexOfFirst { it.galleryItem.itemUrI == previewItem.galleryItem.itemUrI }
        if (itemPosition == -1) return
        // This check must run before the slot is overwritten, since it compares against the object
        // being replaced.
        if (previewItems[itemPosition] == selectedItem) selectedItem = previewItem
        previewItems.removeAt(itemPosition)
        previewItems.add(itemPosition, previewItem)
        // Only this row is rebound, because the selection itself has not moved.
        notifyItemChanged(itemPosition)
    }

    override fun onBindViewHolder(holder: ProductPictureViewHolder, position: Int) {
        val previewItem = previewItems[position]
        holder.bind(previewItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPictureViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemProductPictureUploaderBinding.inflate(inflater, parent, false)
        return ProductPictureViewHolder(binding)
    }

    inner class ProductPictureViewHolder(
        private val binding: ItemProductPictureUploaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreviewImageVideoModel) {
            if (item == selectedItem) {
                binding.productPictureUploaderThumbnailImageview.strokeWidth = 16f
                binding.productPictureUploaderThumbnailImageview.setStrokeColorResource(R.color.vendor600)
            } else {
                binding.productPictureUploaderThumbnailImageview.strokeWidth = 0f
            }

            if (item.errors.isNotEmpty()) {
                binding.imgErrorIcon.visible()
            } else {
                binding.imgErrorIcon.gone()
            }
            if (item.galleryItem.isVideo) {
                binding.txtVideo.visible()
            } else {
                binding.txtVideo.gone()
            }

            // The tick overlay appears only when some compressed output exists and the item
            // carries no errors.
            if (
                item.errors.isEmpty() &&
                (item.compressedImageUri != null || item.compressedVideoPath != null)
            ) {
                binding.imgOverlay.visible()
                binding.imgTickIcon.visible()
            } else {
                binding.imgOverlay.gone()
                binding.imgTickIcon.gone()
            }

            // Prefers the compressed image; otherwise it falls back to the original gallery URI
            // string.
            val uri = item.compressedImageUri ?: Uri.parse(item.galleryItem.itemUrI)
            Glide
                .with(itemView)
                .load(uri)
                .into(binding.productPictureUploaderThumbnailImageview)

            // Tapping the row that is already selected does nothing, which avoids a redundant
            // listener call and a full rebind.
            binding.root.setOnClickListener {
                if (item != selectedItem) {
                    changeSelectedItem(item)
                }
            }
        }
    }

    interface Listener {
        fun onItemClick(item: PreviewImageVideoModel, position: Int)
    }
}
