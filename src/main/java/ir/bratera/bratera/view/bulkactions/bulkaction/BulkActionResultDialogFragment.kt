/*
 * Shows a dialog confirming that a bulk action was saved, built from a BulkAction passed in its
 * arguments as a Serializable under the key "bulkAction". onViewCreated reads the action back,
 * puts its title into the heading and wires the accept button. The listener is held only in a
 * field through setListener and is never placed in the arguments.
 */
package ir.bratera.bratera.view.bulkactions.bulkaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.bulkactions.BulkAction

/**
 * Non-cancelable dialog showing that a bulk action was saved. Accept notifies the
 * listener, then dismisses.
 */
class BulkActionResultDialogFragment : AppCompatDialogFragment() {

    private var bulkAction: BulkAction? = null
    private var listener: BulkActionResultListener? = null

    companion object {

        /**
         * A null action is still stored under the key; the view then stays unfilled because
         * onViewCreated skips everything when the action is null.
         */
        fun newInstance(bulkAction: BulkAction?) = BulkActionResultDialogFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable("bulkAction", bulkAction)
            arguments = bundle
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Set while creating the view, so back presses and outside taps never dismiss the dialog.
        isCancelable = false
        return inflater.inflate(R.layout.dialog_fragment_bulk_action_result, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                // Done in onStart because the dialog's window is in place by then. It widens the
                // dialog to full width while the height follows the content.
                it.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // When no action is present, the texts keep their layout defaults and the accept
            // button gets no click handler.
            bulkAction = requireArguments().getSerializable("bulkAction") as BulkAction?
            bulkAction?.let {
                requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkActionResultDialog_title)
                    ?.text = resources.getString(
                    R.string.bulk_action_stop_result_title_format,
                    bulkAction?.getTitle()
                )
                requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkActionResultDialog_description)
                    ?.setText(R.string.bulk_action_stop_result_description)
                requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkActionResultDialog_accept)
                    ?.setOnClickListener {
                    // A missing listener is skipped, but the dialog still dismisses.
                    listener?.onAccept()
                    dismiss()
                }
            }
        }
    }

    /**
     * Returns this so the call can be chained after newInstance.
     */
    fun setListener(bulkActionResultListener: BulkActionResultListener): BulkActionResultDialogFragment {
        listener = bulkActionResultListener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface BulkActionResultListener {
        fun onAccept()
    }

}
