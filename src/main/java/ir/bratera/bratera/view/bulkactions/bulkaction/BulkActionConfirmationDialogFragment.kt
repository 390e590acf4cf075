/*
 * Asks the user to confirm a bulk action on a number of products before it runs. newInstance puts
 * the action and the product count into the arguments. The caller then attaches a listener with
 * setListener, which returns the dialog so the calls can be chained. onViewCreated fills the title
 * and description from the action and wires the buttons. Accept calls the listener and then closes
 * the dialog, while cancel only closes it.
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

class BulkActionConfirmationDialogFragment : AppCompatDialogFragment() {
    /**
     * The listener is not kept in the arguments, so it exists only on this instance.
     */
    private var listener: BulkActionConfirmationListener? = null
    private var bulkAction: BulkAction? = null
    private var productsCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated by the system (after a rotation or a restore) has lost its caller's listener, so it
        // closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Back presses and outside taps do not close the dialog, so only its buttons do.
        isCancelable = false
        return inflater.inflate(R.layout.fragment_bulk_action_confirmation_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The window exists only once the dialog has been created, so the width is set here: full
        // width and content height.
        if (dialog != null) {
            if (dialog!!.window != null) {
                val window = dialog!!.window!!
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            bulkAction = requireArguments().getSerializable(BULK_ACTION) as BulkAction?
            productsCount = requireArguments().getInt(PRODUCTS_COUNT, 0)
            // Texts and buttons are set up only when a bulk action is present.
            if (bulkAction != null) {
                val title =
                    requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkActionConfirmationDialog_title)
                if (title != null) title.text =
                    resources.getString(R.string.bulk_action_confirmation_dialog_title, bulkAction?.getTitle())
                val description =
                    requireView().findViewById<MaterialTextView>(R.id.text_FragmentBulkActionConfirmationDialog_description)
                // The action's title and the count fill the description, for example the title
                // with 5 products.
                if (description != null) description.text = resources.getString(
                    R.string.bulk_action_confirmation_dialog_description,
                    bulkAction?.getTitle(),
                    productsCount
                )
                val accept =
                    requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkActionConfirmationDialog_accept)
                if (accept != null) accept.setOnClickListener {
                    // The listener runs before dismiss; with no listener set, accept only closes
                    // the dialog.
                    listener?.onAccept()
                    dismiss()
                }
                val cancel =
                    requireView().findViewById<MaterialButton>(R.id.button_FragmentBulkActionConfirmationDialog_cancel)
                if (cancel != null) cancel.setOnClickListener { dismiss() }
            }
        }
    }

    fun setListener(listener: BulkActionConfirmationListener?): BulkActionConfirmationDialogFragment {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    interface BulkActionConfirmationListener {
        fun onAccept()
    }

    companion object {
        private const val BULK_ACTION = "bulkAction"
        private const val PRODUCTS_COUNT = "productsCount"
        fun newInstance(
            bulkAction: BulkAction?,
            productsCount: Int?
        ): BulkActionConfirmationDialogFragment {
            val args = Bundle()
            args.putSerializable(BULK_ACTION, bulkAction)
            args.putSerializable(PRODUCTS_COUNT, productsCount)
            val fragment = BulkActionConfirmationDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
