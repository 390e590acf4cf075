/*
 * Supplies a RecyclerView with exactly ten product-card preview rows, each a freshly built
 * ProductCardPreviewComponent whose width is fixed to 55% of the device screen width; no
 * per-position data is bound, so every row shows the sample content the component fills in during
 * its own construction.
 */
package com.bratera.app.uikit.preview.component

import android.content.res.Resources
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductCardPreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ViewHolders(itemView: ProductCardPreviewComponent) :
        RecyclerView.ViewHolder(itemView)

    override fun getItemCount() = 10

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolders {
        val context = parent.context
        val itemLayout = ProductCardPreviewComponent(context)
        val item = ViewHolders(itemLayout)

        // A newly created view has no layout params, so they are set here first; otherwise the
        // params read back below would be null and the width assignment would fail.
        item.itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Uses the whole device display rather than the parent's width, so for example a 1080 px
        // wide screen gives each card (1080 * 0.55).toInt() = 594 px regardless of the
        // RecyclerView's size.
        val displayMetrics = Resources.getSystem().displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val layoutParams = item.itemView.layoutParams

        layoutParams.width = (screenWidth * 0.55).toInt();

        item.itemView.layoutParams = layoutParams

        return item
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
