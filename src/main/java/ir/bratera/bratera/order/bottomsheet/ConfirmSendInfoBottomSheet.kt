/*
 * Shows a confirmation bottom sheet before tracking info is sent. Cancel closes the sheet, while
 * Send only calls onSuccessUploadInfo on listener and leaves closing to the host. onCreateDialog
 * makes the sheet open fully expanded at the height of its content.
 */
package ir.bratera.bratera.order.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.databinding.ConfirmSendInfoBottomSheetBinding

/**
 * Hilt injects through the Hilt_ superclass, which takes BaseBottomSheetFragment as its own
 * parent.
 */
@AndroidEntryPoint(BaseBottomSheetFragment::class)
class ConfirmSendInfoBottomSheet : Hilt_ConfirmSendInfoBottomSheet() {
    private lateinit var binding: ConfirmSendInfoBottomSheetBinding
    var listener: AddTrackingOrderInfoListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs once the dialog is shown, when the sheet container exists, and assumes super
        // returned a BottomSheetDialog. Wrapping the height and forcing STATE_EXPANDED shows the
        // full content instead of only the peek height.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(ir.bratera.bratera.R.id.design_bottom_sheet)
            if (bottomSheet != null) {
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = layoutParams
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    companion object {

        @JvmStatic
        fun newInstance(): ConfirmSendInfoBottomSheet {
            // The arguments are empty, and this sheet reads none of them.
            val args = Bundle()
            return ConfirmSendInfoBottomSheet().apply {
                arguments = args
            }
        }

    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConfirmSendInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // With a null listener, Send does nothing. The sheet stays open after a send either way.
        binding.buttonSend.setOnClickListener {
            listener?.onSuccessUploadInfo()
        }
    }
    interface AddTrackingOrderInfoListener{
        fun onSuccessUploadInfo()
    }

}
