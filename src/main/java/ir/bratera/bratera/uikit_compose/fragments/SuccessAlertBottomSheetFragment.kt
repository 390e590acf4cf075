/*
 * Shows a success alert as a Compose bottom sheet. getInstance packs the title, message and
 * description into the fragment arguments, and the lazy properties read them back. onCreateView
 * hosts SuccessAlertBottomSheet in a ComposeView, and its callback closes the sheet.
 */
package ir.bratera.bratera.uikit_compose.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.uikit_compose.SuccessAlertBottomSheet

class SuccessAlertBottomSheetFragment : BottomSheetDialogFragment() {
    companion object {
        /**
         * The texts go into arguments rather than fields so that Android can restore them when it
         * recreates the fragment.
         */
        fun getInstance(title: String, message: String, description: String): SuccessAlertBottomSheetFragment {
            val fragment = SuccessAlertBottomSheetFragment()
            val bundle = Bundle().apply {
                putString(Title_key, title)
                putString(Message_key, message)
                putString(Description_key, description)
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val Title_key = "Title_key"
        private const val Message_key = "Message_key"
        private const val Description_key = "Description_key"
    }

    /**
     * Being lazy, this reads the arguments on first use, after getInstance has set them; a missing
     * key gives an empty string.
     */
    private val title by lazy {
        arguments?.getString(Title_key) ?: ""
    }

    private val message by lazy {
        arguments?.getString(Message_key) ?: ""
    }

    private val description by lazy {
        arguments?.getString(Description_key) ?: ""
    }

    @Composable
    private fun ShowDialog() {
        SuccessAlertBottomSheet(title, message, description) {
            // dismissAllowingStateLoss still closes the sheet after the state has been saved,
            // where plain dismiss would throw.
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run in onCreate, before the dialog is built, for the custom theme to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // With no context this returns null, and the safe calls inside apply are skipped.
        return context?.let {
            ComposeView(it)
        }.apply {
            this?.setBackgroundResource(R.drawable.bg_bottom_sheet)
            this?.setContent {
                ShowDialog()
            }
        }
    }
}
