/*
 * Fills the vendor insight list: each row is a VendorInsightHolder over an inflated item binding,
 * bound with the BaseAdapter item at its position.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.insight.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.databinding.ViewVendorInsightItemBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorInsightModel
import ir.bratera.bratera.teampurchase.presentation.ui.view.insight.holder.VendorInsightHolder
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

/**
 * Rows of the vendor insight card; every item is a VendorInsightModel.
 */
class VendorInsightAdapter : BaseAdapter() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VendorInsightHolder).bind(getItem(position) as VendorInsightModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return VendorInsightHolder(
            ViewVendorInsightItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }
}
