/*
 * Binds notice rows in a RecyclerView: each row shows its text, and shows a "more" control only
 * when its link is non-empty. A tap on that control posts the row's link to seenLiveData, which
 * all rows share.
 */
package ir.bratera.bratera.dashboard.components.news_card.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.dashboard.components.news_card.presentation.entity.VendorNoticesUiModel
import ir.bratera.bratera.databinding.ItemDashboardVendorNoticesBinding
import ir.bratera.bratera.teampurchase.presentation.utils.base.BaseAdapter

class VendorNoticesAdapter : BaseAdapter() {

    /**
     * One instance is shared by all rows, and if taps come quickly, postValue delivers only the
     * latest link.
     */
    var seenLiveData: MutableLiveData<String> = MutableLiveData()

    class Holder(var view: ItemDashboardVendorNoticesBinding) :
        RecyclerView.ViewHolder(view.root) {

        fun bind(model: VendorNoticesUiModel, liveData: MutableLiveData<String>) {
            view.noticeText.setText(model.text)
            // Both branches are needed because a recycled row keeps the visibility set for its
            // previous item.
            if (model.link.isEmpty()) {
                view.lnlytMore.gone()
            } else {
                view.lnlytMore.visible()
            }

            view.lnlytMore.setOnClickListener {
                liveData.postValue(model.link)
            }
        }
    }

    /**
     * The casts assume every item is a VendorNoticesUiModel, and anything else throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Holder).bind(getItem(position) as VendorNoticesUiModel, seenLiveData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Holder(
            ItemDashboardVendorNoticesBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }
}
