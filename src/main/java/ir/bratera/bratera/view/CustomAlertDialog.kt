/*
 * Shows a dialog whose body is any layout resource the caller chooses, above one or two buttons
 * labelled by string resources. newInstance stores the three ids in the fragment arguments, and
 * onViewCreated reads them back to build the view. Button taps are only forwarded to a listener
 * that is set separately; the dialog itself does nothing else on a tap.
 */
package ir.bratera.bratera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes

import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.FragmentCustomAlertDialogBinding

class CustomAlertDialog : RefactorBaseDialogFragment<FragmentCustomAlertDialogBinding>() {

    companion object {
        private const val KEY_VIEW_ID = "viewId"
        private const val KEY_LEFT_BUTTON_TEXT = "leftButtonText"
        private const val KEY_RIGHT_BUTTON_TEXT = "rightButtonText"
        fun newInstance(
            @LayoutRes view: Int,
            @StringRes leftButtonText: Int,
            @StringRes rightButtonText: Int
        ): CustomAlertDialog {
            val bundle = Bundle().apply {
                putInt(KEY_VIEW_ID, view)
                putInt(KEY_LEFT_BUTTON_TEXT, leftButtonText)
                putInt(KEY_RIGHT_BUTTON_TEXT, rightButtonText)
            }
            // Keeping the ids in the arguments lets a recreated dialog rebuild the same content.
            return CustomAlertDialog().apply { arguments = bundle }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomAlertDialogBinding =
        FragmentCustomAlertDialogBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.apply {
            getInt(KEY_VIEW_ID).let { viewId ->
                val leftButtonText = getInt(KEY_LEFT_BUTTON_TEXT)
                val rightButtonText = getInt(KEY_RIGHT_BUTTON_TEXT)
                layoutInflater.inflate(viewId, binding.frameLayoutCustomAlertDialog)
                binding.buttonLeftCustomAlertDialog.setText(leftButtonText)
                // A right text id of 0 hides the right button, leaving a single button. getInt
                // also returns 0 when the key is absent, so a missing id has the same effect.
                if (rightButtonText != 0) {
                    binding.buttonRightCustomAlertDialog.setText(rightButtonText)
                } else {
                    binding.buttonRightCustomAlertDialog.gone()
                }
                binding.buttonLeftCustomAlertDialog.setOnClickListener {
                    listener?.onLeftButtonClick()
                }
                binding.buttonRightCustomAlertDialog.setOnClickListener {
                    listener?.onRightButtonClick()
                }
            }
        }
    }

    /**
     * The listener is held only in memory, not in the arguments, so a recreated dialog has none
     * until setListener is called again. Taps made while no listener is set are ignored.
     */
    private var listener: Listener? = null
    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    interface Listener {
        fun onLeftButtonClick()
        fun onRightButtonClick()
    }

}
