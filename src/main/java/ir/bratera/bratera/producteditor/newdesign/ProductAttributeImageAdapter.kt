/*
 * Adapter for the thumbnail strip in CustomProductAttribute: it holds image addresses and has
 * Glide load each valid URL into a rounded image view at a fixed small size. setImages replaces or
 * clears the list and redraws every row.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.joooonho.SelectableRoundedImageView
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ListItemProductAttributeImageBinding

class ProductAttributeImageAdapter :
    RecyclerView.Adapter<ProductAttributeImageAdapter.ProductAttributeImageViewHolder>() {

    private var imagesAddress: MutableList<String> = mutableListOf()

    /**
     * Target size for Glide's override, which is in pixels, not dp.
     */
    companion object {
        private const val width = 70
        private const val height = 70
    }

    fun setImages(imagesAddress: MutableList<String>?) {
        if (null == imagesAddress || imagesAddress.isEmpty()) {
            this.imagesAddress.clear()
            notifyDataSetChanged()
        } else {
            // Keeps the caller's list itself, not a copy, so the caller's later changes show here
            // without a notify.
            this.imagesAddress = imagesAddress
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ProductAttributeImageViewHolder, position: Int) {
        val itemImage: SelectableRoundedImageView = holder.binding.imageProductAttribute

        if (URLUtil.isValidUrl(imagesAddress[position])) {
            // When honored, RGB_565 uses two bytes per pixel, so a 70 by 70 thumbnail takes 9800
            // bytes instead of 19600 at four bytes; the resized result is what gets cached on
            // disk.
            Glide.with(holder.itemView.context)
                .asBitmap()
                .load(imagesAddress[position])
                .placeholder(R.drawable.drawable_picture_placeholder)
                .override(width, height)
                .centerCrop()
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(itemImage)
        } else {
            // Clearing cancels a pending load and empties a recycled view so it stops showing an
            // earlier row's image.
            Glide.with(holder.itemView.context).clear(itemImage)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductAttributeImageViewHolder {
        val binding: ListItemProductAttributeImageBinding = ListItemProductAttributeImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductAttributeImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imagesAddress.size
    }

    class ProductAttributeImageViewHolder(val binding: ListItemProductAttributeImageBinding) : RecyclerView.ViewHolder(binding.root)
}
