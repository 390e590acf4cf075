/*
 * A card that inflates its status layout into itself and lists TableView rows through a
 * VendorStatusAdapter in a vertical RecyclerView. Callers pass rows to setData, which hands them
 * to the adapter and shows or hides the row container.
 */
package ir.bratera.bratera.view.dashboard.vendor_status

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible

class DashboardStatusView : CardView {

	private var adapter: VendorStatusAdapter? = null

	@JvmOverloads
	constructor(context: Context, attrs: AttributeSet? = null,
	            defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
		// Inflation must come first, because the RecyclerView lookups below search the children it
		// adds to this card.
		View.inflate(context, R.layout.layout_dashboard_status, this)
		adapter = VendorStatusAdapter()
		findViewById<RecyclerView>(R.id.recyclerViewVendorStatus)?.layoutManager = LinearLayoutManager(context)
		findViewById<RecyclerView>(R.id.recyclerViewVendorStatus)?.adapter = adapter
		findViewById<RecyclerView>(R.id.recyclerViewVendorStatus)?.isNestedScrollingEnabled = false
	}

	fun setData(data: List<TableView>?) {
		adapter?.setData(data)
		// Null and an empty list both hide the container, yet the adapter still receives the
		// value, so its item count drops to zero.
		if (data.isNullOrEmpty()) {
			findViewById<ConstraintLayout>(R.id.constraintLayoutVendorStatusContainer)?.gone()
		} else {
			findViewById<ConstraintLayout>(R.id.constraintLayoutVendorStatusContainer)?.visible()
		}
	}

}
