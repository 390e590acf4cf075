/*
 * Renders one settlement transaction as a list row: setData hides each text view whose field is
 * missing and fills the rest. The amount is converted and signed through Utils, then coloured by
 * its sign. When a description exists, tapping the row flips the private expanded flag and calls
 * notifyPosition. The next setData call then shows or hides the description and swaps the arrow to
 * match. The flag's starting value comes from the layout attribute read at inflation.
 */
package ir.bratera.bratera.view.settlement.settlementTransaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.textview.MaterialTextView

import ir.bratera.bratera.R
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.setTextColorRes
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.RecyclerItemView

class SettlementTransactionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerItemView(context, attrs, defStyleAttr) {

    /**
     * Whether the description is shown. It is only read inside setData, so flipping it has no
     * visible effect until setData runs again. It belongs to this view instance rather than to the
     * transaction bound to it.
     */
    private var expanded = false

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_settlement_transaction, this, true)
        if (attrs != null) {
            val attrsArray =
                context.obtainStyledAttributes(attrs, R.styleable.SettlementTransactionView)
            // Index 0 is the first attribute declared in the SettlementTransactionView styleable.
            // When the attribute is absent, the row starts collapsed.
            expanded = attrsArray.getBoolean(0, false)
            attrsArray.recycle()
        }
    }

    fun setData(transaction: SettlementTransaction?) {
        // A null transaction returns without touching any child view, so the row keeps whatever an
        // earlier bind showed.
        if (transaction != null) {
            // isNullOrEmpty treats null and "" alike, so an empty title hides the view instead of
            // showing a blank line. The visible() call in the other branch undoes a gone() left by
            // an earlier bind.
            if (transaction.title.isNullOrEmpty()) {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_title)?.gone()
            } else {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_title)?.text =
                    transaction.title
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_title)?.visible()
            }

            if (transaction.date.isNullOrEmpty()) {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_date)?.gone()
            } else {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_date)?.text =
                    transaction.date
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_date)?.visible()
            }

            // The raw value is passed through Utils.rialToToman and then Utils.getSignedPrice. The
            // !! operators are reached only after this null check.
            if (transaction.value != null) {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_value)?.text = Utils.getSignedPrice(
                    Utils.rialToToman(
                        transaction.value!!.toLong()
                    )
                )
                // The colour follows the sign of the unconverted value: -2500 gets teaberry, while
                // 0 and 2500 both get grass.
                if (transaction.value!! < 0) {
                    findViewById<MaterialTextView>(R.id.text_SettlementTransaction_value)?.setTextColorRes(
                        com.bratera.chat.R.color.teaberry
                    )
                } else {
                    findViewById<MaterialTextView>(R.id.text_SettlementTransaction_value)?.setTextColorRes(
                        R.color.grass
                    )
                }
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_value)?.visible()
            } else {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_value)?.gone()
            }

            // Without a description, the expand arrow is hidden and the row's click listener is
            // cleared, so a row that was clickable in an earlier bind stops toggling.
            if (transaction.description.isNullOrEmpty()) {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_description)?.gone()
                findViewById<AppCompatImageButton>(R.id.image_SettlementTransaction_expand)?.gone()
                findViewById<ConstraintLayout>(R.id.constraint_SettlementTransaction_itemRoot)?.setOnClickListener(
                    null
                )
            } else {
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_description)?.text =
                    transaction.description
                findViewById<MaterialTextView>(R.id.text_SettlementTransaction_description)?.visible()
                findViewById<AppCompatImageButton>(R.id.image_SettlementTransaction_expand)?.visible()
                // The listener only flips expanded and calls the inherited notifyPosition. The
                // description and arrow below are updated by the next setData call, not here.
                findViewById<ConstraintLayout>(R.id.constraint_SettlementTransaction_itemRoot)?.setOnClickListener {
                    expanded = !expanded
                    notifyPosition()
                }
                // Expanded shows the description with an up arrow. Collapsed hides it with a down
                // arrow, overriding the visible() call just above.
                if (expanded) {
                    findViewById<MaterialTextView>(R.id.text_SettlementTransaction_description)?.visible()
                    findViewById<AppCompatImageButton>(R.id.image_SettlementTransaction_expand)?.setImageResource(
                        R.drawable.ic_arrow_up
                    )
                } else {
                    findViewById<MaterialTextView>(R.id.text_SettlementTransaction_description)?.gone()
                    findViewById<AppCompatImageButton>(R.id.image_SettlementTransaction_expand)?.setImageResource(
                        R.drawable.ic_arrow_down
                    )
                }
            }
        }
    }
}
