/*
 * Builds and shows a confirmation dialog for one product that the user cannot cancel by other
 * means. The confirm view calls the listener with the product id and then closes the dialog, while
 * the cancel view only closes it. Each call to show inflates a fresh binding and replaces the
 * stored dialog.
 */
package ir.bratera.bratera.teampurchase.presentation.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater

import ir.bratera.bratera.databinding.DialogTeamPurchaseDeleteBinding

class TpDialogDialog(private val context: Context) {
    private lateinit var binding: DialogTeamPurchaseDeleteBinding
    private var dialog: AlertDialog? = null
    fun show(listener: ClickListener, productID: Int) {
        val builder = AlertDialog.Builder(context)
        // The click lambdas capture this local, which is assigned only after create(); clicks can
        // only happen once the dialog is shown, so it is set by then.
        var shown: AlertDialog? = null
        binding = DialogTeamPurchaseDeleteBinding.inflate(LayoutInflater.from(context))
        binding.apply {
            tpProductActiveTextView.setOnClickListener {
                listener.onAddCreditClick(productID)
                shown?.dismiss()
            }
            tpProductCancelTextView.setOnClickListener {
                shown?.dismiss()
            }
        }
        builder.setView(binding.root)
        // Back presses and outside taps do not dismiss it, so only the two views close the dialog.
        builder.setCancelable(false)
        shown = builder.create()
        dialog = shown

        dialog?.show()
    }
}
