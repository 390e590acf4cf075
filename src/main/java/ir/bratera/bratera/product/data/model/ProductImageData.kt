/*
 * Bundles one media item with the click listener from SimpleProductMediasView, so both can be
 * passed around as a single value.
 */
package ir.bratera.bratera.product.data.model

import ir.bratera.bratera.productsimpleadd.entity.MediaData
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediasView

data class ProductImageData(
    val image: MediaData,
    val callBack: SimpleProductMediasView.ClickListener
)
