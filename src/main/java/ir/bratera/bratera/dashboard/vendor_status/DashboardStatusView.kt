/*
 * A card that inflates its vendor status layout into itself and shows a vertical list of key/value
 * status rows through a VendorStatusAdapter. Callers pass rows to setData, which forwards them to
 * the adapter and then shows or hides the list. The init block runs after the binding and adapter
 * properties are initialized, so the list is wired to the adapter before any rows arrive.
 */
package ir.bratera.bratera.dashboard.vendor_status

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.LayoutDashboardVendorStatusBinding
import ir.bratera.bratera.databinding.ListItemVendorStatusBinding

class DashboardStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    CardView(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this card.
     */
    private val binding: LayoutDashboardVendorStatusBinding =
        LayoutDashboardVendorStatusBinding.inflate(LayoutInflater.from(context), this, true)
    private val itemBinding: ListItemVendorStatusBinding =
        ListItemVendorStatusBinding.inflate(LayoutInflater.from(context), this, false)
    private var adapter: VendorStatusAdapter? = VendorStatusAdapter()
    /**
     * A null or empty list hides the status list, and any non-empty list shows it.
     * The adapter receives the list first in both cases.
     */
    fun setData(items: List<TableView>?) {
        adapter?.setData(items)
        if (items.isNullOrEmpty()) {
            binding.recyclerViewVendorStatus.gone()
        } else {
            binding.recyclerViewVendorStatus.visible()
        }
    }

    init {
        binding.recyclerViewVendorStatus.layoutManager = LinearLayoutManager(context)
        binding.recyclerViewVendorStatus.adapter = adapter
        // Turning off nested scrolling keeps the list from taking part in nested scrolling with an
        // enclosing scrolling parent.
        binding.recyclerViewVendorStatus.isNestedScrollingEnabled = false
    }
}
