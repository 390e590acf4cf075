/*
 * Shows a settlement amount as a header row with an optional collapsible breakdown list. An
 * optional boolean XML attribute sets the starting expanded state. setData then decides what is
 * visible: the whole block is hidden without a title or value, and the expand icon and list appear
 * only when rows exist. A header click flips the shared expanded flag and reapplies it through
 * initExpanded. The adapter is created once and reused across setData calls.
 */
package ir.bratera.bratera.settlement.accountingdetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSettlementAccountingDetailsBinding

class SettlementAccountingDetailsView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding: ViewSettlementAccountingDetailsBinding = ViewSettlementAccountingDetailsBinding
        .inflate(LayoutInflater.from(context), this, true)
    private val adapter: SettlementAccountingDetailsAdapter = SettlementAccountingDetailsAdapter()

    /**
     * Shared by the init block, the click listener and initExpanded, and kept across setData
     * calls.
     */
    private var expanded = false

    init {
        if (attributeSet != null) {
            val typedArray = context.obtainStyledAttributes(
                attributeSet,
                R.styleable.SettlementAccountingDetailsView
            )
            // Reads the styleable's first entry by index, and its default of false leaves the list
            // collapsed.
            expanded = typedArray.getBoolean(0, false)
            typedArray.recycle()
        }
    }

    /**
     * Applies the current flag: the list is visible with the collapse icon, or gone with the
     * expand icon.
     */
    private fun initExpanded() {
        if (expanded) {
            binding.recyclerSettlementAccountingDetailsItems.visible()
            binding.imageSettlementAccountingDetailsExpand.setImageResource(R.drawable.ic_collapse_gray_8dp)
        } else {
            binding.recyclerSettlementAccountingDetailsItems.gone()
            binding.imageSettlementAccountingDetailsExpand.setImageResource(R.drawable.ic_expand_gray_8dp)
        }
    }

    private fun setupRecyclerSettlementDetailsItems(items: List<SettlementAccountingDetailsItem>) {
        binding.recyclerSettlementAccountingDetailsItems.apply {
            layoutManager = LinearLayoutManager(context)
            // With no item animator, notifyDataSetChanged redraws the rows without change
            // animations.
            itemAnimator = null
            // With nested scrolling off, an outer scrolling container moves the list along with
            // the rest of the page.
            isNestedScrollingEnabled = false
            adapter = this@SettlementAccountingDetailsView.adapter
        }

        adapter.setData(items)
    }

    fun setData(settlementAccountingDetails: SettlementAccountingDetails?) {
        // A null argument leaves the view exactly as it was.
        settlementAccountingDetails?.let { settlementDetails ->
            if (!settlementDetails.title.isNullOrEmpty() && settlementDetails.value != null) {
                binding.linearSettlementAccountingDetailsRoot.visible()
                binding.textSettlementAccountingDetailsAmountTitle.text = settlementDetails.title
                binding.textSettlementAccountingDetailsAmountValue.text = settlementDetails.value

                if (settlementDetails.items != null && settlementDetails.items!!.isNotEmpty()) {
                    setupRecyclerSettlementDetailsItems(settlementDetails.items!!)

                    binding.imageSettlementAccountingDetailsExpand.visible()
                    // Made visible here, then immediately overridden by initExpanded below
                    // according to the flag.
                    binding.recyclerSettlementAccountingDetailsItems.visible()

                    // Tapping the header toggles the item list
                    binding.linearSettlementAccountingDetailsTopRoot.setOnClickListener {
                        expanded = !expanded
                        initExpanded()
                    }

                    initExpanded()
                } else {
                    binding.imageSettlementAccountingDetailsExpand.gone()
                    binding.recyclerSettlementAccountingDetailsItems.gone()

                    // Removing the listener stops taps on a header with no rows from toggling the
                    // hidden list.
                    binding.linearSettlementAccountingDetailsTopRoot
                        .setOnClickListener(null)
                }
            } else {
                binding.linearSettlementAccountingDetailsRoot.gone()
            }
        }
    }
}
