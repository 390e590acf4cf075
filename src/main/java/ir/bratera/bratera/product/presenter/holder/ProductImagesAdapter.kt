/*
 * Shows a product's images as RecyclerView rows, where each row holds either an "add photo" icon
 * or a picture loaded from its uri. onCreateViewHolder inflates the row binding. onBindViewHolder
 * casts the adapter item to ProductImageData and gives the holder a click lambda that hands the
 * entry's image to that item's own callBack.
 */
package ir.bratera.bratera.product.presenter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.ProductImageItemBinding
import ir.bratera.bratera.product.data.model.ProductImageData
import ir.bratera.bratera.producteditor.ProductPicture
import ir.bratera.bratera.productsimpleadd.entity.MediaType

@StabilityInferred(parameters = 0)
class ProductImagesAdapter : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every item held by the base adapter must be a ProductImageData; any other type throws
        // ClassCastException here.
        val item = getItem(position) as ProductImageData
        (holder as VH).bind(item) { item.callBack.click(item.image) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view =
            ProductImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(view)
    }

    @StabilityInferred(parameters = 0)
    class VH(val view: ProductImageItemBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(data: ProductImageData, callBack: () -> Unit) {
            // The listener is replaced on each bind, so a recycled row never fires the previous
            // item's callback.
            view.root.setOnClickListener { callBack.invoke() }
            // Set on every bind, so a recycled holder labels only the picture that is PRIMARY_IMAGE.
            view.tvPrimaryPicture.visible(data.image.type == MediaType.PRIMARY_IMAGE)
            if (data.image.type == MediaType.ADD_IMAGE) {
                GlideHelper.imageNormal(R.drawable.ic_add_photo, view.ivMedia, true, null)
            } else {
                // Entries other than ADD_IMAGE must carry a ProductPicture in data, or this cast
                // throws.
                val dataImage = data.image.data as ProductPicture
                GlideHelper.imageNormal(dataImage.uri, view.ivMedia, true)
            }
        }

    }
}
