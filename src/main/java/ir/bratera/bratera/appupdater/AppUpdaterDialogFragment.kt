/*
 * Shows an app update prompt whose text and force flag come from the fragment arguments set by
 * newInstance. In onViewCreated, config reads those arguments into the view and the forceUpdate
 * field, and onClickSetup then wires the buttons, so the flag is set before any click can read it.
 * The positive button opens the store page for the package, falling back to a direct link when no
 * app handles the market URI. The negative button either finishes the host activity on a forced
 * update or closes the dialog.
 */
package ir.bratera.bratera.appupdater

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentAppUpdaterDialogBinding

/**
 * The optional callback decides who closes the dialog on a non-forced decline.
 */
class AppUpdaterDialogFragment(private val callBack: AppUpdaterCallBack? = null) :
    RefactorBaseDialogFragment<FragmentAppUpdaterDialogBinding>() {

    /**
     * Copied from the arguments in config; false until then and when the key is absent.
     */
    private var forceUpdate: Boolean = false

    companion object {
        private const val KEY_FORCE_UPDATE = "forceUpdate"
        private const val KEY_NEW_VERSION_CHANGES = "newVersionChanges"

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            forceUpdate: Boolean,
            newVersionChanges: String?,
            callBack: AppUpdaterCallBack? = null
        ): AppUpdaterDialogFragment =
            AppUpdaterDialogFragment(callBack).apply {
                // Both values travel in the arguments bundle, and config reads them back under the
                // same keys.
                arguments = bundleOf(
                    KEY_FORCE_UPDATE to forceUpdate,
                    KEY_NEW_VERSION_CHANGES to newVersionChanges
                )
            }
    }

    /**
     * Needs the view binding, so it may only run once the view exists, as onViewCreated does.
     */
    private fun config() {
        arguments?.let { bundle ->
            bundle.getBoolean(KEY_FORCE_UPDATE).let {
                forceUpdate = it
                // A forced update also blocks back-press and outside-touch dismissal, leaving the
                // buttons as the only way out.
                if (it) this@AppUpdaterDialogFragment.isCancelable = false
            }

            // A null or missing change text clears the label.
            bundle.getString(KEY_NEW_VERSION_CHANGES).let {
                binding.textNewVersionChanges.text = it
            }
        }
    }

    private fun onClickSetup() {
        binding.buttonAppUpdaterDialogPositive.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW)
            try {
                // The package name comes from the running app when attached; otherwise a fixed id
                // is used.
                if (activity != null) {
                    intent.data =
                        Uri.parse("market://details?id=" + activity?.applicationContext?.packageName)
                } else {
                    intent.data = Uri.parse("market://details?id=${"ir.bratera.bratera"}")
                }
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No app can open the market link, so fall back to the direct download link
                intent.data = Uri.parse(getString(R.string.vendor_app_direct_link))
                startActivity(intent)
            }
        }

        binding.buttonAppUpdaterDialogNegative.setOnClickListener {
            // Declining a forced update ends the whole screen instead of only the dialog.
            if (forceUpdate && activity != null) {
                activity?.apply {
                    finish()
                }
            } else {
                // Without a callback (the older screens) the dialog closes itself.
                callBack?.closeDialog() ?: dismiss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Widens the dialog window to the screen width while its height follows the content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        config()
        onClickSetup()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAppUpdaterDialogBinding =
        FragmentAppUpdaterDialogBinding.inflate(inflater, container, false)
}
