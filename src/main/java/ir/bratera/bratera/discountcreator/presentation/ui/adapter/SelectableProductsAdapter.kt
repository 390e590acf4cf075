/*
 * Keeps its own growing list of selectable products and shows each one with an image, title,
 * formatted price and a checkbox. Tapping the row or the checkbox flips the product's isSelected
 * flag, redraws that row and passes the product to the listener. unselectProduct clears the flag
 * from outside by matching with equality. Pages are added with addProducts, and getOffset reports
 * the last index.
 */
package ir.bratera.bratera.discountcreator.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemSelectableProductBinding
import ir.bratera.bratera.discountcreator.domain.entity.SelectableProduct
import ir.bratera.bratera.misc.Utils

class SelectableProductsAdapter : RecyclerView.Adapter<SelectableProductsAdapter.SelectableProductViewHolder>() {

    private var products = mutableListOf<SelectableProduct>()
    private var onItemSelectedListener: ((SelectableProduct) -> Unit)? = null

    private fun bind(
        holder: SelectableProductViewHolder,
        product: SelectableProduct
    ) {
        with(holder.binding) {
            Glide.with(root.context)
                .load(product.imageUrl)
                .placeholder(R.drawable.drawable_picture_placeholder)
                .into(imageProduct)

            textTitle.text = product.title
            textPrice.text = Utils.getFormattedPrice(product.price)
            // The checkbox is set from the model on every bind, so a recycled row never keeps a
            // previous item's check state.
            checkboxSelection.isChecked = product.isSelected

            // Row taps go through the checkbox, so both paths share one handler.
            root.setOnClickListener { checkboxSelection.performClick() }

            checkboxSelection.setOnClickListener {
                // adapterPosition gives the holder's current position rather than the bound one,
                // and the rebind from notifyItemChanged redraws the checkbox from the flipped
                // flag.
                products[holder.adapterPosition]?.apply {
                    isSelected = !isSelected
                    notifyItemChanged(holder.adapterPosition)
                }
                // The listener receives the product after its flag has already been flipped.
                onItemSelectedListener?.invoke(product)
            }
        }
    }

    fun addProducts(products: List<SelectableProduct>) {
        this.products.addAll(products)
        // Each append redraws the whole list rather than only the inserted range.
        notifyDataSetChanged()
    }

    fun unselectProduct(product: SelectableProduct) {
        for (i in 0 until products.size) {
            // Compares with equals, and only the first matching product is cleared.
            if (products[i] == product) {
                products[i]?.isSelected = false
                notifyItemChanged(i)
                break
            }
        }
    }

    override fun onBindViewHolder(holder: SelectableProductViewHolder, position: Int) {
        products[position]?.let {
            bind(holder, it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SelectableProductViewHolder {
        val binding = ItemSelectableProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return SelectableProductViewHolder(binding)
    }

    override fun getItemCount() = products.size

    /**
     * Returns the last index, for example 19 after 20 products, or -1 when the list is empty.
     */
    fun getOffset() = products.size - 1

    fun setOnItemSelectedListener(listener: ((SelectableProduct) -> Unit)?) {
        onItemSelectedListener = listener
    }

    class SelectableProductViewHolder(
        val binding: ItemSelectableProductBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
