/*
 * Shows a confirmation dialog that cannot be cancelled and names a bulk action and the number of
 * products it applies to. newInstance stores both in the argument bundle, and onViewCreated reads
 * them back, fills in the title and description, and wires the buttons. The listener is not part
 * of the arguments, so the caller must attach it with setListener after newInstance. Accept calls
 * onAccept and then dismisses the dialog, while cancel only dismisses it.
 */
package ir.bratera.bratera.bulkactions.bulkaction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentBulkActionConfirmationDialogBinding

class BulkActionConfirmationDialogFragment : RefactorBaseDialogFragment<FragmentBulkActionConfirmationDialogBinding>() {
    companion object {
        private const val KEY_BULK_ACTION = "bulkAction"
        private const val KEY_PRODUCTS_COUNT = "productsCount"
        fun newInstance(bulkAction: BulkAction?, productsCount: Int?): BulkActionConfirmationDialogFragment {
            val args = Bundle()
            args.putSerializable(KEY_BULK_ACTION, bulkAction)
            // The count is stored as a boxed value and read back with getInt, so a null count is
            // shown as 0.
            args.putSerializable(KEY_PRODUCTS_COUNT, productsCount)
            val fragment = BulkActionConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private var bulkAction: BulkAction? = null
    /**
     * Stays 0 until onViewCreated reads the arguments.
     */
    private var productsCount = 0
    private var listener: BulkActionConfirmationListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside taps can't close it, so only the two buttons dismiss it (and a recreation, below).
        isCancelable = false
        // A dialog recreated by the system (after a rotation or a restore) has lost its caller's listener, so it
        // closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onStart() {
        super.onStart()
        // The window only exists once the dialog has started, so this is where it is stretched to
        // full width, with its height following the content.
        if (dialog != null) {
            if (dialog!!.window != null) {
                dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            bulkAction = requireArguments().getSerializable(KEY_BULK_ACTION) as BulkAction?
            productsCount = requireArguments().getInt(KEY_PRODUCTS_COUNT, 0)
            // The title, the description and both click handlers are set only when an action was
            // passed in.
            if (bulkAction != null) {
                binding.textFragmentBulkActionConfirmationDialogTitle.setText(
                    resources.getString(R.string.bulk_actions_title, bulkAction?.title)
                )
                // The format takes the title and then the count, so an action over 12 products
                // fills both slots, with 12 in the second.
                binding.textFragmentBulkActionConfirmationDialogDescription.setText(
                    resources.getString(
                        R.string.are_you_sure_about_bulk_action_x_set_on_x_products,
                        bulkAction?.title,
                        productsCount
                    )
                )
                binding.buttonFragmentBulkActionConfirmationDialogAccept.setOnClickListener { view: View? ->
                    if (listener != null) listener!!.onAccept()
                    dismiss()
                }
                binding.buttonFragmentBulkActionConfirmationDialogCancel.setOnClickListener { view: View? -> dismiss() }
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBulkActionConfirmationDialogBinding {
        return FragmentBulkActionConfirmationDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Returns the same fragment so that it can be chained after newInstance.
     */
    fun setListener(listener: BulkActionConfirmationListener?): BulkActionConfirmationDialogFragment {
        this.listener = listener
        return this
    }

    interface BulkActionConfirmationListener {
        fun onAccept()
    }
}
