/*
 * Shows a rounded bottom sheet that warns about the profile and offers two buttons, dismiss and
 * discard. Every dismissal reports back through the onDismiss callback, and the discard button
 * reports through onDiscardClick.
 */
package ir.bratera.bratera.userprofile.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.BottomSheetProfileWarningBinding

/**
 * The callbacks have defaults so that the system can recreate the sheet (after a rotation or a
 * restore); a recreated sheet has lost its caller's callbacks, so it closes itself.
 */
class ProfileWarningBottomSheet(
    val onDiscardClick: () -> Unit = {},
    val onDismiss: () -> Unit = {}
) : RefactorBaseBottomSheetFragment<BottomSheetProfileWarningBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so that the rounded style applies to it.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal: the dismiss button, a swipe or outside tap, and the self-close
        // after recreation, when it is the default no-op.
        onDismiss.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Closes the sheet, and that close triggers onDismiss through the override above.
            buttonDismiss.setOnClickListener {
                this@ProfileWarningBottomSheet.dismiss()
            }
            buttonDiscard.setOnClickListener {
                // Does not close the sheet itself, so the caller's callback decides whether it
                // stays open.
                onDiscardClick()
            }

        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetProfileWarningBinding {
        // Passes false for attach because the returned root is attached by the fragment, not here.
        return BottomSheetProfileWarningBinding
            .inflate(LayoutInflater.from(context), container, false)
    }
}
