/*
 * Binds a nullable list of SettlementAccountingDetailsItem to title/value rows in a RecyclerView.
 * setData swaps the whole list and redraws every row, and a null list gives a count of zero. Each
 * bind rewrites both texts and the value colour, so a recycled row never keeps an earlier row's
 * text or colour.
 */
package ir.bratera.bratera.view.settlement.accountingdetails

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.inflate
import ir.bratera.bratera.extension.setTextColorRes

class SettlementAccountingDetailsAdapter :
	RecyclerView.Adapter<SettlementAccountingDetailsAdapter.SettlementAccountingDetailsViewHolder>() {
	
	/**
	 * Starts empty but may become null through setData; getItemCount and onBindViewHolder both
	 * tolerate that.
	 */
	private var data: List<SettlementAccountingDetailsItem>? = emptyList()
	
	override fun getItemCount() = data?.size ?: 0
	
	fun setData(data: List<SettlementAccountingDetailsItem>?) {
		
		this.data = data
		
		// There is no per-item diffing, so every row is rebound after each call.
		notifyDataSetChanged()
	}
	
	override fun onBindViewHolder(holder: SettlementAccountingDetailsViewHolder, position: Int) {
		
		with(data) {
			// A row with an empty title or value is shown blank.
			if (!isNullOrEmpty() && !this[position].title.isNullOrEmpty() && !this[position].value.isNullOrEmpty()) {
				holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsTitle)?.text =
					this[position].title
				
				holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsValue)?.text =
					this[position].value
				
				// Negative amounts are shown in a warning colour
				if (this[position].value!!.contains("-")) {
					// Any hyphen anywhere in the text selects the warning colour: "-1,200" does,
					// "1,200" does not.
					holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsValue)?.setTextColorRes(
						com.bratera.chat.R.color.teaberry
					)
				} else {
					holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsValue)?.setTextColorRes(
						R.color.ebony_clay
					)
				}
				
			} else {
				// Cleared rather than left alone, because the holder may be recycled from a filled
				// row.
				holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsTitle)?.text = ""
				holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsValue)?.text = ""
				holder.itemView.findViewById<TextView>(R.id.textItemSettlementAccountingDetailsValue)?.setTextColorRes(
					R.color.ebony_clay
				)
			}
		}
	}
	
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
		SettlementAccountingDetailsViewHolder(parent.inflate(R.layout.item_settlement_accounting_details))
	
	
	/**
	 * Caches no views, so each bind looks its TextViews up again with findViewById.
	 */
	inner class SettlementAccountingDetailsViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
