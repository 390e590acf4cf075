/*
 * A bottom sheet that fills an editable text field with a share message built from the vendor's
 * name and link, then passes the edited text to the system share action. The view model comes from
 * Koin. The class is a Hilt entry point whose generated Hilt base extends
 * RefactorBaseBottomSheetFragment.
 */
package ir.bratera.bratera.vendormenu.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.BottomSheetShareVendorBinding
import ir.bratera.bratera.viewmodel.ShareVendorDialogViewModel
import org.koin.android.ext.android.inject as koinInject
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment

@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class ShareVendorBottomSheet :
    Hilt_ShareVendorBottomSheet<BottomSheetShareVendorBinding>() {

    /**
     * Koin resolves this lazily on first access, which happens in onViewCreated.
     */
    private val viewModel: ShareVendorDialogViewModel by koinInject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        BottomSheetShareVendorBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The share_vendor string is formatted with the vendor name as the first argument and the
        // link as the second.
        binding.etText.setText(
            getString(
                R.string.share_vendor,
                viewModel.getVendorName(),
                viewModel.getVendorLink(),
            )
        )

        binding.btnShareVendor.setOnClickListener {
            // Sends whatever text the user left in the field as plain text, not the original
            // message. The sheet is dismissed right after the share activity starts.
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, binding.etText.getEdittextInput())
                type = "text/plain"
            }
            startActivity(sendIntent)
            this@ShareVendorBottomSheet.dismiss()
        }
    }
}
