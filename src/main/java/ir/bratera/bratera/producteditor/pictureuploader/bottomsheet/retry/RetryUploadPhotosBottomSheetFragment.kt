/*
 * Shows a bottom sheet after photo uploads fail, in one of two modes: it either offers to retry
 * the failed items or lists error messages for the user to acknowledge. newInstance sets the
 * listener as a field and puts the initial model in the fragment arguments. The model is read
 * lazily when the view is created, and it decides which mode is shown. Button taps are reported
 * back through the listener.
 */
package ir.bratera.bratera.producteditor.pictureuploader.bottomsheet.retry

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomsheetRetryUploadBinding

class RetryUploadPhotosBottomSheetFragment :
    RefactorBaseBottomSheetFragment<BottomsheetRetryUploadBinding>() {

    /**
     * Read once, on first use; it is null when there are no arguments or no model under the key.
     */
    private val initialModel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                InitialModel_Key,
                RetryUploadPhotosBottomSheetInitialModel::class.java
            )
        } else {
            arguments?.getParcelable<RetryUploadPhotosBottomSheetInitialModel>(
                InitialModel_Key
            )
        }
    }

    /**
     * Set only by newInstance, so a sheet built any other way skips every listener callback.
     */
    private var listener: RetryUploadPhotosBottomSheetListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, for the rounded style to apply.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing model counts as empty lists, which leads to the error mode.
        val exceptions = initialModel?.exceptions ?: emptyList()
        val errors = initialModel?.errorMessages ?: emptyList()
        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
        binding.run {
            // Retry mode needs no errors and at least one failed item, so errors [] with one item
            // retries, while both lists empty shows only the fixed caption.
            if (errors.isEmpty() && exceptions.isNotEmpty()) {
                // Retry uploads
                buttonOk.setOnClickListener {
                    initialModel?.exceptions?.let {
                        listener?.retryButtonClicked(it)
                    }
                    dismiss()
                }
                txtErrors.text = getString(R.string.bottom_sheet_retry_default_caption)
                buttonOk.text = getString(R.string.try_again)
                binding.buttonCancel.visible()
            } else {
                // Show the error messages
                buttonOk.setOnClickListener {
                    // Closing is left to the listener; without one this button dismisses the sheet.
                    listener?.understandButtonClicked() ?: dismiss()
                }
                var text =
                    "متأسفانه یک مشکل فنی پیش اومد. دوباره امتحان کن."
                // For errors ["a","a"," "], distinct gives ["a"," "] and the blank one is skipped,
                // so only "a\n" is appended.
                errors.distinct().forEach {
                    if (it.isNotBlank()) {
                        text += "$it\n"
                    }
                }
                txtErrors.text = text
                buttonOk.text = getString(R.string.i_realized)
                binding.buttonCancel.gone()
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and ignores both parameters.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = BottomsheetRetryUploadBinding.inflate(layoutInflater)


    companion object {

        private const val InitialModel_Key = "RetryUploadPhotosBottomSheetInitialModel"

        @JvmStatic
        fun newInstance(
            initial: RetryUploadPhotosBottomSheetInitialModel,
            listener: RetryUploadPhotosBottomSheetListener
        ): RetryUploadPhotosBottomSheetFragment {
            // Listener and arguments are both set before the fragment is returned, ahead of
            // onViewCreated.
            return RetryUploadPhotosBottomSheetFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putParcelable(InitialModel_Key, initial)
                }
            }
        }
    }
}
