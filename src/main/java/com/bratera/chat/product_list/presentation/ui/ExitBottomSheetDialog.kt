package com.bratera.chat.product_list.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentProductListClearBottomsheetBinding

/**
 * onExit has a default so that the system can recreate the dialog (after a rotation or a restore);
 * a recreated dialog has lost its caller's onExit, so it closes itself.
 */
internal class ExitBottomSheetDialog(
    private val onExit: () -> Unit = {}
) : RefactorBaseBottomSheetDialogFragment<FragmentProductListClearBottomsheetBinding>() {
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductListClearBottomsheetBinding =
        FragmentProductListClearBottomsheetBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here in onCreate, before the dialog is built, or it has no effect.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        if (savedInstanceState != null) dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListener()
    }

    private fun clickListener() {
        // Close runs onExit before dismissing, while Cancel only dismisses and never calls onExit.
        binding.btnClose.setOnClickListener {
            onExit()
            dismiss()
        }
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
    }
}
