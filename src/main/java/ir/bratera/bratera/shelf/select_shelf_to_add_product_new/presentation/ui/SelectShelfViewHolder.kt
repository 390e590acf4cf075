/*
 * Binds one shelf row: shows its cover, name and product count, and ties the checkbox to the
 * model's isSelected flag. A tap on the row flips both the checkbox and that flag, then reports
 * the model to the listener.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ItemSelectShelfBinding
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.model.SelectShelfModel

class SelectShelfViewHolder(
    private val view: ItemSelectShelfBinding,
    private var activity: Activity,
) : RecyclerView.ViewHolder(view.root) {

    fun bind(item: SelectShelfModel, listener: SelectShelfListener) = with(view) {
        // The checkbox is made non-clickable so that only the row's click handler toggles
        // selection, which keeps the view and the model from drifting apart.
        check.isClickable = false
        check.isChecked = item.isSelected
        // The cover can be null, and then a null URL is handed to Glide.
        Glide.with(activity).load(item.item.cover?.url)
            .placeholder(R.drawable.ic_shelf_empty_2)
            .into(image)
        title.text = item.item.name
        subtitle.text = activity.getString(R.string.n_products, item.item.productsCount)

        // The same model object is mutated, so the selection survives rebinding. The listener runs
        // after the flag is updated, so it sees the new value.
        root.setOnClickListener {
            if (check.isChecked) {
                check.isChecked = false
                item.isSelected = false
            } else {
                check.isChecked = true
                item.isSelected = true
            }
            listener.onItemClick(item)
        }
    }
}
