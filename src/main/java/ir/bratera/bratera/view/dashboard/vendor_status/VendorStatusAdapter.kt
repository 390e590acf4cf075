/*
 * Binds each TableView to a row that shows its metadata key as the title and its metadata value as
 * the text. The value's colour is picked by matching it against two fixed literals. setData
 * replaces the whole list and redraws every row, and a null list counts as zero items.
 */
package ir.bratera.bratera.view.dashboard.vendor_status

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import ir.bratera.bratera.R.id
import ir.bratera.bratera.extension.inflate

class VendorStatusAdapter : RecyclerView.Adapter<VendorStatusAdapter.VendorStatusViewHolder>() {

	private var data: List<TableView>? = emptyList()


	override fun getItemCount(): Int {
		return data?.size ?: 0
	}

	fun setData(data: List<TableView>?) {
		this.data = data
		notifyDataSetChanged()
	}


	override fun onBindViewHolder(holder: VendorStatusViewHolder, position: Int) {
		if (!this.data.isNullOrEmpty()) {
			val data = this.data!!
			holder.itemView.findViewById<TextView>(id.textTitleStatus)?.text = data!![position].metadata?.key
			holder.itemView.findViewById<TextView>(id.textvalueStatus)?.text = data[position].metadata?.value
			// Colour the value by its status: active, inactive or anything else
			when (data[position].metadata?.value) {
				"فعال" -> {
					holder.itemView.findViewById<TextView>(id.textvalueStatus)
						?.setTextColor(
							ContextCompat.getColor(
								holder.itemView.context,
								R.color.springGreen
							)
						)
				}
				"غیرفعال" -> {
					holder.itemView.findViewById<TextView>(id.textvalueStatus)
						?.setTextColor(
							ContextCompat.getColor(
								holder.itemView.context,
								R.color.teaberry
							)
						)
				}
				else -> {
					holder.itemView.findViewById<TextView>(id.textvalueStatus)
						?.setTextColor(
							ContextCompat.getColor(
								holder.itemView.context,
								R.color.vendorBlue
							)
						)
				}
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VendorStatusViewHolder {
		// The row layout comes from the chat module's R, while the view ids come from the app's R,
		// imported as id.
		return VendorStatusViewHolder(parent.inflate(R.layout.item_vendor_status_dashboard))
	}

	inner class VendorStatusViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
