/*
 * Displays one settlement transaction as a list row, showing or hiding each text field depending
 * on whether it has data. The value text is colored by its sign, and a description, when present,
 * can be expanded or collapsed by tapping the row. The expanded flag starts from the first
 * styleable attribute, flips on each tap, and is only applied to the layout on the next setData
 * call. So setData must run again after a tap for the change to show.
 */
package ir.bratera.bratera.settlement.settlementTransaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.textColor
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSettlementTransactionBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView

class SettlementTransactionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerItemView(context, attrs, defStyleAttr) {
    private val binding: ViewSettlementTransactionBinding
    /**
     * Kept on the view itself and never reset in setData, so the state stays with this view
     * instance across every data it is given.
     */
    private var expanded = false


    init {
        binding = ViewSettlementTransactionBinding.inflate(LayoutInflater.from(context), this, true)
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.SettlementTransactionView)
            // The first styleable attribute holds the initial expanded state
            expanded = array.getBoolean(0, false)
            array.recycle()
        }
    }

    fun setData(data: SettlementTransaction?) {
        // A null item returns early and leaves whatever the previous bind put on screen.
        if (data == null) return
        if (data.title?.isNotEmpty() == true) {
            binding.textSettlementTransactionTitle.text = data.title
            binding.textSettlementTransactionTitle.visible()
        } else {
            binding.textSettlementTransactionTitle.gone()
        }
        if (data.date?.isNotEmpty() == true) {
            binding.textSettlementTransactionDate.text = data.date
            binding.textSettlementTransactionDate.visible()
        } else {
            binding.textSettlementTransactionDate.gone()
        }
        if (data.value != null) {
            // The Int is widened to Long before the conversion and signed formatting.
            binding.textSettlementTransactionValue.text = Utils.getSignedPrice(Utils.rialToToman(data.value!!.toLong()))
            // Only strictly negative values get the teaberry color; zero and positive values use
            // darkSecondary.
            if (data.value!! < 0)
                binding.textSettlementTransactionValue.textColor(R.color.teaberry)
            else
                binding.textSettlementTransactionValue.textColor(R.color.darkSecondary)
            binding.textSettlementTransactionValue.visible()
        } else {
            binding.textSettlementTransactionValue.gone()
        }
        if (data.description?.isNotEmpty() == true) {
            binding.textSettlementTransactionDescription.text = data.description
            binding.textSettlementTransactionDescription.visible()
            binding.imageSettlementTransactionExpand.visible()
            // The tap only flips the flag; the description and icon change only when setData runs
            // again and reaches the expanded check below.
            binding.constraintSettlementTransactionItemRoot.setOnClickListener {
                expanded = !expanded
                notifyPosition()
            }
            // This check overrides the visible() call on the description above, so a collapsed row
            // hides it even though text was set.
            if (expanded) {
                binding.textSettlementTransactionDescription.visible()
                binding.imageSettlementTransactionExpand.setImageResource(R.drawable.ic_collapse_gray_8dp)
            } else {
                binding.textSettlementTransactionDescription.gone()
                binding.imageSettlementTransactionExpand.setImageResource(R.drawable.ic_expand_gray_8dp)
            }
        } else {
            binding.textSettlementTransactionDescription.gone()
            binding.imageSettlementTransactionExpand.gone()
            // Removes any listener left from an earlier bind, so a row without a description
            // cannot be toggled.
            binding.constraintSettlementTransactionItemRoot.setOnClickListener(null)
        }
    }
}
