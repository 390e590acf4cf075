/*
 * Shows a bottom sheet that asks the user to confirm an upload despite errors, with a default
 * caption and visible Cancel and Upload buttons. A caller creates it through newInstance and
 * passes a listener. Pressing Upload calls the listener's confirmButtonClicked and then closes the
 * sheet. Cancel only closes it and notifies nobody.
 */
package ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.upload_even_wit_errors

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomsheetUploadEvenWithErrorsBinding

class UploadEvenWithErrorsBottomSheetFragment : RefactorBaseBottomSheetFragment<BottomsheetUploadEvenWithErrorsBinding>() {

    /**
     * Set only by newInstance; while it is null, Upload just dismisses the sheet.
     */
    private var listener: UploadEvenWithErrorsBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is created, which is why it is called here in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }

        binding.buttonOk.apply {
            setOnClickListener {
                dismiss()
            }
            // The listener is called before dismiss, so the confirmation is reported before the
            // sheet starts closing.
            setOnClickListener {
                listener?.confirmButtonClicked()
                dismiss()
            }
            text = getString(R.string.do_upload)
        }

        binding.txtErrors.text = getString(R.string.bottom_sheet_upload_even_wit_errors_default_caption)
        // Cancel is made visible here, so the sheet offers both choices whatever visibility the
        // layout starts with.
        binding.buttonCancel.visible()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): BottomsheetUploadEvenWithErrorsBinding {
        return BottomsheetUploadEvenWithErrorsBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: UploadEvenWithErrorsBottomSheetListener): UploadEvenWithErrorsBottomSheetFragment {
            return UploadEvenWithErrorsBottomSheetFragment().apply {
                this.listener = listener
            }
        }
    }
}
