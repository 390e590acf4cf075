/*
 * Binds one explore section row: a header with a title, a description and a "more" control, above
 * a nested RecyclerView. The item's ui type decides the nested layout manager, the margins and the
 * adapter. bind always fills the header first, and the banner case then hides it again, so the
 * call order inside bind matters. Clicks on "more" and inside the nested adapters go to an
 * optional ExploreListener, and with a null listener they are ignored.
 */
package ir.bratera.bratera.explore.coustomholder.defaultholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.common.extension.getColorByResId
import ir.bratera.bratera.common.extension.getDimenByResId
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.horizontalGridLayoutManager
import ir.bratera.bratera.common.extension.setMargin
import ir.bratera.bratera.common.extension.verticalLinearLayoutManager
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.other.model.HorizontalBanner
import ir.bratera.bratera.credit.presentation.entity.CreditExploreModelItem
import ir.bratera.bratera.databinding.ExploreRowBinding
import ir.bratera.bratera.explore.callback.ExploreListener
import ir.bratera.bratera.explore.coustomholder.adapterandholder.HorizontalBannerExploreAdapter
import ir.bratera.bratera.explore.coustomholder.adapterandholder.VerticalButtonExploreAdapter
import ir.bratera.bratera.explore.model.explore.ExploreItem
import ir.bratera.bratera.explore.model.explore.ItemUI

@StabilityInferred(parameters = 0)
class ExploreRow(
    private val view: ExploreRowBinding,
    private val baseFrg: BaseFragment,
    private val listener: ExploreListener?
) : RecyclerView.ViewHolder(view.root) {
    /**
     * The margins are resolved from dimension resources once per holder and reused on every bind.
     */
    val margin4 = itemView.context.getDimenByResId(R.dimen.margin_4)
    val margin8 = itemView.context.getDimenByResId(R.dimen.margin_8)
    val margin12 = itemView.context.getDimenByResId(R.dimen.margin_12)
    fun bind(item: ExploreItem?) {
        // A null item returns before anything is touched, so the row keeps whatever a previous
        // bind left on screen.
        if (item == null)
            return

        setTitle(item)
        setMore(item)

        when (item.ui) {

            ItemUI.HORIZONTAL_BANNER -> {
                // This runs after setTitle and setMore, so banner rows never show a header, even
                // when the title, description or moreLink are set.
                hideHeader()
                view.recycler.setMargin(0, margin8, 0, margin12)

                // A horizontal grid with a span count of 1 gives a single sideways-scrolling line
                // of banners.
                view.recycler.horizontalGridLayoutManager(itemView.context, 1)
               // The content list is cast unchecked to HorizontalBanner entries, so a list holding
               // other types fails only when the adapter reads an element.
               view.recycler.adapter = HorizontalBannerExploreAdapter(item.content as ArrayList<HorizontalBanner>,listener)
            }
            ItemUI.VERTICAL_BUTTON -> {
                // Button rows get the window background colour and a vertical list whose adapter
                // is filled before it is attached.
                view.parentConstrainLayout.setBackgroundColor(view.parentConstrainLayout.context.getColorByResId(
                    R.color.window_background))
                view.recycler.setMargin(0, margin4, 0, margin8)
                view.recycler.verticalLinearLayoutManager(itemView.context)
                val adapter = VerticalButtonExploreAdapter(listener)
                adapter.addItems(item.content as ArrayList<CreditExploreModelItem>)
                view.recycler.adapter = adapter

            }
            else -> {}
        }
    }

    private fun hideHeader() {
        // Hides the more control, the title and the description together.
        hideMore()
        hideTitle()
    }

    private fun hideMore() {
        gone(view.rowMore)
    }



    private fun hideTitle() {
        gone(view.rowTitle)
        // The description is hidden together with the title, because both belong to the header.
        gone(view.rowDescription)
    }

    private fun setMore(item: ExploreItem) {
        view.apply {
            // An empty moreLink hides the control. Otherwise the click reports the item's name,
            // link and title, in that order.
            if (item.moreLink.isNotEmpty()) {
                visible(rowMore)
                rowMore.setOnClickListener {
                    listener?.moreClick(item.name, item.moreLink, item.title)
                }
            } else {
                gone(rowMore)
            }
        }
    }


    private fun setTitle(item: ExploreItem) {
        view.apply {
            // The title and the description are toggled independently. For example, an empty title
            // with a non-empty desc shows only the description.
            if (item.title.isEmpty()) {
                gone(rowTitle)
            } else {
                visible(rowTitle)
                rowTitle.text = item.title
            }
            if (item.desc.isEmpty()) {
                gone(rowDescription)
            } else {
                visible(rowDescription)
                rowDescription.text = item.desc
            }
        }
    }


    companion object {
        fun create(
            parent: ViewGroup,
            baseFragment: BaseFragment,
            listener: ExploreListener?
        ): ExploreRow {
            // The row is inflated without attaching to the parent, since RecyclerView adds it
            // itself.
            val binding: ExploreRowBinding =
                ExploreRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ExploreRow(binding, baseFragment, listener)
        }
    }
}
