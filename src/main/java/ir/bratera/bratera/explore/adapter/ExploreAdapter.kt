/*
 * Feeds explore items into a RecyclerView and picks a holder for each item from its ui field.
 * getItemViewType maps each item to a Type ordinal, and onCreateViewHolder builds the matching
 * holder. onBindViewHolder then works out the type again to cast the holder and the item. Items
 * come from BaseAdapter through getItem, and the same listener and fragment are passed into every
 * holder created.
 */
package ir.bratera.bratera.explore.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.explore.callback.ExploreListener
import ir.bratera.bratera.explore.coustomholder.adapterandholder.banner.HorizontalBannerView
import ir.bratera.bratera.explore.coustomholder.defaultholder.ExploreRow
import ir.bratera.bratera.explore.data.viewmodel.ExploreViewModel
import ir.bratera.bratera.explore.model.explore.ExploreItem
import ir.bratera.bratera.explore.model.explore.ItemUI

class ExploreAdapter(
    private val baseFragment: BaseFragment,
    private val viewModel: ExploreViewModel?,
    private var exploreListener: ExploreListener
) : BaseAdapter() {

    override fun getItemViewType(position: Int): Int {

        // The loading marker from getLoading() is matched first, so it never reaches the
        // ExploreItem cast below.
        return if (getItem(position) == getLoading()) {
            Type.LOADING.ordinal
        } else {

            // Any ui value other than the two handled ones maps to EMPTY.
            when ((getItem(position) as ExploreItem).ui) {
                ItemUI.HORIZONTAL_BANNER -> Type.HORIZONTAL_BANNER.ordinal
                ItemUI.VERTICAL_BUTTON -> Type.VERTICAL_BUTTON.ordinal
                else -> Type.EMPTY.ordinal
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // LOADING and EMPTY positions match no branch, so their holders are left unbound.
        when (getItemViewType(position)) {
            Type.HORIZONTAL_BANNER.ordinal -> {
                (holder as HorizontalBannerView).bind(getItem(position) as ExploreItem)

            }

            Type.VERTICAL_BUTTON.ordinal -> {
                (holder as ExploreRow).bind((getItem(position) as ExploreItem))

            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.HORIZONTAL_BANNER.ordinal -> HorizontalBannerView.create(
                parent,
                exploreListener
            )

            Type.VERTICAL_BUTTON.ordinal -> ExploreRow.create(
                parent,
                baseFragment,
                exploreListener
            )
            else -> ExploreRow.create(
                parent,
                baseFragment,
                exploreListener
            )
        }
    }

    /**
     * Only the ordinals are used as view type ints, so creating and binding stay consistent if
     * entries are reordered.
     */
    private enum class Type {
        LOADING,
        EMPTY,
        HORIZONTAL_BANNER,
        VERTICAL_BUTTON
    }


}
