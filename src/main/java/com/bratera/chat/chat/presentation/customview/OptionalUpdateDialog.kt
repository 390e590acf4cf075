/*
 * A bottom sheet dialog that shows the force-update layout and calls onUpdateClicked when its
 * download text is tapped. onCreate applies a frameless style, and bindView inflates the layout
 * without attaching it. The click listener is set in onViewCreated, after the binding exists. The
 * callback defaults to a no-op.
 */
package com.bratera.chat.chat.presentation.customview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.databinding.FragmentForceBottomSheetDialogBinding

class OptionalUpdateDialog(private val onUpdateClicked: () -> Unit = {}) :
    RefactorBaseBottomSheetDialogFragment<FragmentForceBottomSheetDialogBinding>() {
    private fun clickListener() {
        binding.tvDownloadApp.setOnClickListener {
            onUpdateClicked.invoke()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        clickListener()

    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentForceBottomSheetDialogBinding {
        return FragmentForceBottomSheetDialogBinding.inflate(inflater, container, false)
    }

}
