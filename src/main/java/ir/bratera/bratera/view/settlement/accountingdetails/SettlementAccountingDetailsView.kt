/*
 * Shows a titled amount with a collapsible list of item rows below it. The constructor inflates
 * the layout and reads an initial expanded flag from XML attributes. setData then fills the
 * header, hands the items to its own SettlementAccountingDetailsAdapter, and wires a click on the
 * top row that flips expanded and reapplies it through initExpanded. The expanded field is the
 * only state these steps share, and it persists across setData calls.
 */
package ir.bratera.bratera.view.settlement.accountingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible

class SettlementAccountingDetailsView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) :
	ConstraintLayout(context, attrs, defStyleAttr) {
	
	private val layoutManager: LinearLayoutManager = LinearLayoutManager(context)
	private val adapter = SettlementAccountingDetailsAdapter()
	
	private var expanded: Boolean = false
	
	init {
		LayoutInflater.from(context).inflate(R.layout.view_settlement_accounting_details, this, true)
		
		if (attrs != null) {
			val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.SettlementAccountingDetailsView)
			// Index 0 is the first attribute of the SettlementAccountingDetailsView styleable;
			// without attrs or that attribute, the view starts collapsed.
			expanded = styledAttributes.getBoolean(0, false)
			
			// The TypedArray must be recycled once it has been read.
			styledAttributes.recycle()
		}
	}
	
	
	/**
	 * Shows or hides the list and picks the arrow icon to match expanded; it only reflects the
	 * field and never changes it.
	 */
	private fun initExpanded() {
		if (expanded) {
			findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.visible()
			findViewById<AppCompatImageButton>(R.id.image_SettlementAccountingDetails_expand)?.setImageResource(
				R.drawable.ic_arrow_top_16
			)
		} else {
			findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.gone()
			findViewById<AppCompatImageButton>(R.id.image_SettlementAccountingDetails_expand)?.setImageResource(
				R.drawable.ic_arrow_down_16
			)
		}
	}
	
	private fun setupRecyclerSettlementDetailsItems(list: List<SettlementAccountingDetailsItem>) {
		findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.layoutManager = layoutManager
		// With no item animator, row changes are not animated.
		findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.itemAnimator = null
		// Turning nested scrolling off lets the list move with its parent instead of scrolling on
		// its own.
		findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.setNestedScrollingEnabled(false)
		findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items)?.adapter = adapter
		
		adapter.setData(list)
	}
	
	/**
	 * Null details change nothing, so the views keep whatever an earlier call showed. An empty
	 * value string still counts as present; only a null value or a null or empty title hides the
	 * whole block.
	 */
	fun setData(details: SettlementAccountingDetails?) {
		details?.let {
			if (!it.title.isNullOrEmpty() && it.value != null) {
				findViewById<LinearLayoutCompat>(R.id.linear_SettlementAccountingDetails_root)?.visible()
				
				findViewById<MaterialTextView>(R.id.text_SettlementAccountingDetails_amountTitle).text = it.title
				findViewById<MaterialTextView>(R.id.text_SettlementAccountingDetails_amountValue).text = it.value
				
				if (it.items.isNullOrEmpty().not()) {
					setupRecyclerSettlementDetailsItems(it.items!!)
					
					findViewById<AppCompatImageButton>(R.id.image_SettlementAccountingDetails_expand).visible()
					// It is made visible here, but initExpanded just below hides it again when
					// collapsed, so its final state follows expanded.
					findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items).visible()
					// Setting the listener replaces any earlier one, so repeated setData calls do
					// not stack toggles.
					findViewById<LinearLayoutCompat>(R.id.linear_SettlementAccountingDetails_topRoot)?.setOnClickListener {
						expanded = !expanded
						initExpanded()
					}
					
					initExpanded()
				} else {
					// With no items, the toggle is removed and the list hidden whatever expanded
					// holds; the flag is kept for a later call that has items.
					findViewById<AppCompatImageButton>(R.id.image_SettlementAccountingDetails_expand).gone()
					findViewById<RecyclerView>(R.id.recycler_SettlementAccountingDetails_items).gone()
					findViewById<LinearLayoutCompat>(R.id.linear_SettlementAccountingDetails_topRoot)?.setOnClickListener(
						null
					)
					
				}
			} else {
				findViewById<LinearLayoutCompat>(R.id.linear_SettlementAccountingDetails_root)?.gone()
			}
		}
	}
}
