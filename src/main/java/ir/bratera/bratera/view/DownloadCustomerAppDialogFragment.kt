/*
 * Offers a way to get the customer app from the store that matches this build's distribution code.
 * On view creation it reads the code after the dash in a version string and reveals the matching
 * button. It then wires each store button to open its link with a view intent, and the close
 * button dismisses the dialog. onStart stretches the window to full width.
 */
package ir.bratera.bratera.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentDownloadCustomerAppDialogBinding

class DownloadCustomerAppDialogFragment : RefactorBaseDialogFragment<FragmentDownloadCustomerAppDialogBinding>() {

    private fun detectDownloadSource() {
        // The store code follows the dash in the version name
        val source = "3.141.10-CB".substring(startIndex = "3.141.10-CB".indexOf("-") + 1)
        if (source.equals("GP", true)) {
            binding.buttonGetCustomerAppFromGooglePlay.visible()
        } else if (source.equals("CB", true)) {
            binding.buttonGetCustomerAppFromBazaar.visible()
        } else if (source.equals("MK", true)) {
            binding.buttonGetCustomerAppFromMyket.visible()
        } else if (source.equals("CH", true)) {
            // CH and DL both lead to the direct-download button. A code matching none of the
            // branches reveals no button here.
            binding.buttonDownloadCustomerApp.visible()
        } else if (source.equals("DL", true)) {
            binding.buttonDownloadCustomerApp.visible()
        }
    }

    private fun initOnClicks() {
        binding.buttonDownloadCustomerApp.setOnClickListener { openLink(link = R.string.customer_app_direct_link) }
        binding.buttonGetCustomerAppFromBazaar.setOnClickListener { openLink(link = R.string.cafe_bazaar_customer_app_url) }
        binding.buttonGetCustomerAppFromGooglePlay.setOnClickListener {
            openLink(link = R.string.google_play_customer_app_url)
        }
        binding.buttonGetCustomerAppFromMyket.setOnClickListener { openLink(link = R.string.myket_customer_app_url) }
        // dismissAllowingStateLoss lets the close tap work even after the host's state has been
        // saved.
        binding.buttonCloseDownloadCustomerAppDialog.setOnClickListener { dismissAllowingStateLoss() }
    }

    private fun openLink(@StringRes link: Int) {
        startActivity(Intent(Intent.ACTION_VIEW).apply { data = Uri.parse(getString(link)) })
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog window exists by then. The window keeps its content
        // height but spans the full width.
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentDownloadCustomerAppDialogBinding =
        FragmentDownloadCustomerAppDialogBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        detectDownloadSource()
        initOnClicks()
    }
}
