/*
 * Shows shelves as rows the user can select. Each row gets a view holder built from the item
 * layout and the activity. On bind, the holder receives the row's SelectShelfModel and the
 * listener, so row clicks reach the screen that created the adapter.
 */
package ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.databinding.ItemSelectShelfBinding
import ir.bratera.bratera.shelf.select_shelf_to_add_product_new.presentation.model.SelectShelfModel

class SelectShelfAdapter(private val activity: Activity, private val callBack: SelectShelfListener) : BaseAdapter() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SelectShelfViewHolder(ItemSelectShelfBinding.inflate(LayoutInflater.from(parent.context), parent, false), activity)

    /**
     * The cast assumes every item in the adapter is a SelectShelfModel.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SelectShelfViewHolder).bind(getItem(position) as SelectShelfModel, callBack)
    }
}
