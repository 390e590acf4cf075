/*
 * Shows a titled block of vendor insights inside a LinearLayout that inflates its own binding at
 * construction. The public entry point is setupView. It makes the root visible, sets the title and
 * passes the item's content, cast to a list of VendorInsightModel, to setCountData. setCountData
 * gives the rows to one VendorInsightAdapter and attaches that adapter to a vertical RecyclerView,
 * adding a divider when the drawable loads.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.view.insight.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat

import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewVendorInsightBinding
import ir.bratera.bratera.teampurchase.domain.entity.explore.ExploreItem
import ir.bratera.bratera.teampurchase.domain.entity.explore.VendorInsightModel
import ir.bratera.bratera.teampurchase.presentation.ui.view.insight.adapter.VendorInsightAdapter
import ir.bratera.bratera.teampurchase.presentation.utils.divider.DividerItemDecorator
import com.bratera.app.common.features.old.extensions.verticalLinearLayoutManager

@StabilityInferred(parameters = 0)
class VendorInsightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * One adapter serves the whole view, and rows reach it through addItems.
     */
    private val vendorInsightAdapter = VendorInsightAdapter()

    /**
     * With attachToRoot set to true, the layout's views become children of this LinearLayout as
     * soon as it is constructed.
     */
    private var binding =
        ViewVendorInsightBinding.inflate(LayoutInflater.from(context), this, true)

    private fun setCountData(data: List<VendorInsightModel>) {
        this.binding.apply {
            vendorInsightAdapter.addItems(data)
            // No divider is added when the drawable can't be loaded
            val dividerItemDecoration = ContextCompat.getDrawable(
                context,
                R.drawable.divider
            )?.let { DividerItemDecorator(it) }
            val recyclerView = vendorAnnouncementsRecyclerView
            recyclerView.run {
                verticalLinearLayoutManager(context)
                adapter = vendorInsightAdapter
                // Nested scrolling is turned off, so the list moves with its scrolling parent
                // instead of scrolling on its own.
                isNestedScrollingEnabled = false
                dividerItemDecoration?.let { addItemDecoration(it) }
            }
        }
    }

    fun setupView(item: ExploreItem) {
        this.binding.apply {
            root.visible()
            vendorInsightTitleAppCompatTextView.text = item.title
            // The cast is unchecked. Content holding other element types only fails where an
            // element is read as a VendorInsightModel.
            setCountData(item.content as List<VendorInsightModel>)
        }
    }
}
