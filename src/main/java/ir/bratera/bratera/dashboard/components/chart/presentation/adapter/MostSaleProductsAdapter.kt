/*
 * Shows best-selling products in a RecyclerView, one row per item held by BaseAdapter. Each row is
 * inflated from the generated view binding, and the holder fills it with rank, title, total
 * quantity and an image loaded through Glide.
 */
package ir.bratera.bratera.dashboard.components.chart.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.dashboard.components.chart.domain.entity.MostSalesProductModel
import ir.bratera.bratera.databinding.ItemMostSaleProductsRecyclerBinding
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class MostSaleProductsAdapter : BaseAdapter() {
    override fun getItemCount(): Int = super.getItemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Items must be MostSalesProductModel and holders must be Holder; any other item type here
        // throws ClassCastException.
        val currentItem = getItem(position)
        (holder as Holder).bind(currentItem as MostSalesProductModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Holder(
            ItemMostSaleProductsRecyclerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    class Holder(private val view: ItemMostSaleProductsRecyclerBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(item: MostSalesProductModel) {
            view.apply {
                rank.text = item.rank.toString()
                tvTitle.text = item.title
                mostSaleProductCount.text = item.totalQuantity.toString()
                // Glide loads the image into the view without blocking binding and shows the
                // vendor logo placeholder when the load fails.
                Glide
                    .with(roundedImageView.context)
                    .load(item.imgUrl)
                    .error(R.drawable.vendor_logo_placeholder)
                    .into(roundedImageView)
            }
        }
    }
}
