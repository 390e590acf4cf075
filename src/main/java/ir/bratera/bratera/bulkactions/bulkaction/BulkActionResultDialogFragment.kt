/*
 * Shows a dialog reporting the result of a bulk action, with the action passed as a serialized
 * argument and its title placed in the heading. The accept button calls the listener's onAccept
 * and then dismisses. The listener is set through setListener, which returns the fragment so it
 * can be chained after newInstance, and it is held only in a field, not in the arguments.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentBulkActionResultDialogBinding

class BulkActionResultDialogFragment : RefactorBaseDialogFragment<FragmentBulkActionResultDialogBinding>() {

    companion object {

        private const val KEY_BULK_ACTION = "bulkAction"

        /**
         * A null action is allowed; onViewCreated then fills no text and sets no click handler.
         */
        fun newInstance(bulkAction: BulkAction?): BulkActionResultDialogFragment {
            val args = Bundle()
            args.putSerializable(KEY_BULK_ACTION, bulkAction)
            val fragment = BulkActionResultDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var bulkAction: BulkAction? = null

    private var listener: BulkActionResultListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touches cannot close the dialog, so the accept button is the way
        // out.
        isCancelable = false
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then; it stretches to full width and
        // wraps its height.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // The safe cast yields null when the argument is missing or not a BulkAction, which
            // skips all setup.
            bulkAction = getSerializable(KEY_BULK_ACTION) as? BulkAction
            bulkAction?.run {
                binding.textFragmentBulkActionResultDialogTitle.text = getString(R.string.bulk_actions_title, bulkAction?.title)
                binding.textFragmentBulkActionResultDialogDescription.setText(R.string.bulk_action_confirmation_modal_result_label)
                binding.buttonFragmentBulkActionResultDialogAccept.setOnClickListener { _ ->
                    listener?.run { onAccept() }
                    // Dismisses even when no listener was set.
                    dismiss()
                }
            }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentBulkActionResultDialogBinding =
        FragmentBulkActionResultDialogBinding.inflate(inflater, container, false)

    fun setListener(listener: BulkActionResultListener) =
        this.also { this.listener = listener }
}
