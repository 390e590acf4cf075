/*
 * Both buttons act right away. OK finishes the host activity without first dismissing the sheet,
 * and No only dismisses.
 */
package ir.bratera.bratera.producteditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.FragmentConfirmExitAddProductBinding

/**
 * Asks before leaving the product editor with unsaved changes: OK closes the host activity and
 * drops the changes, No only closes this sheet.
 */
class ConfirmExitFromAddProductBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentConfirmExitAddProductBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is called before the dialog exists, so the rounded style is in place when it is
        // built.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentConfirmExitAddProductBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // finish() tears down the activity, and this sheet goes with it, so OK needs no separate
        // dismiss.
        binding.btnOk.setOnClickListener { requireActivity().finish() }
        binding.btnNo.setOnClickListener { dismiss() }
    }
}
