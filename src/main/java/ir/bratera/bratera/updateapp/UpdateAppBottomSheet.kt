/*
 * Shows a bottom sheet asking the user to update the app, in either a dismissable mode or a forced
 * mode. The force flag is read from the arguments and shapes the whole flow. onCreate blocks back
 * and outside-touch cancelling, onViewCreated turns the secondary button into "close app", and the
 * update button leaves the sheet open. The view model supplies the optional texts and a store code
 * or URL. The update button turns that code into an intent for a store app, falling back to the
 * download page when the store app does not resolve.
 */
package ir.bratera.bratera.updateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.databinding.BottomSheetUpdateAppBinding

@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class UpdateAppBottomSheet() :
    Hilt_UpdateAppBottomSheet<BottomSheetUpdateAppBinding>() {

    // Kept in the arguments, so a sheet the system recreates (after a rotation or a restore) is
    // still forced.
    private val force: Boolean
        get() = arguments?.getBoolean(ARG_FORCE) ?: false

    /**
     * Reads the lazily created viewModels delegate, so the view model exists only after the first
     * call and is scoped to this fragment.
     */
    private fun getViewModel(): UpdateAppViewModel {
        return vm
    }

    companion object {
        private const val ARG_FORCE = "force"

        @JvmStatic
        fun newInstance(force : Boolean = false) : UpdateAppBottomSheet{
            val sheet = UpdateAppBottomSheet()
            sheet.arguments = Bundle().apply { putBoolean(ARG_FORCE, force) }
            return sheet
        }
    }

    /**
     * Pins the Google Play package, so resolveActivity succeeds only when that app can handle the
     * market URI.
     */
    private fun intentGP(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("market://details?id=ir.bratera.bratera")
        intent.setPackage("com.android.vending")
        return intent
    }

    private fun intentCB(): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("bazaar://details?id=ir.bratera.bratera")
        intent.setPackage("com.farsitel.bazaar")
        return intent
    }

    /**
     * No package is set here, so any installed app that handles this scheme makes isMKInstalled
     * return true.
     */
    private fun intentMK(): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("myket://details?id=ir.bratera.bratera")
        )
    }

    /**
     * Opens whatever URL the view model returned, in any app that handles it.
     */
    private fun intentLink(link: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(link))
    }

    private fun intentDL(): Intent {
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://shop.example/dl-app#vendor")
        )
    }

    private val vm: UpdateAppViewModel by viewModels()

    /**
     * GP:google play
     *
     * MK:myket
     *
     * CB:cafe bazaar
     */

    private fun isGPInstalled(): Boolean = context?.let {
        // When the fragment has no context, because it is detached, the check returns false.
        intentGP().resolveActivity(it.packageManager) != null
    } ?: false

    private fun isCBInstalled(): Boolean =
        context?.let {
            intentCB().resolveActivity(it.packageManager) != null
        } ?: false

    private fun isMKInstalled(): Boolean =
        context?.let {
            intentMK().resolveActivity(it.packageManager) != null
        } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // A forced sheet cannot be closed with back or an outside tap; its buttons are the only
        // way out.
        setCancelable(!force)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs on every view creation, including after the sheet is recreated, and before the
        // texts are filled in.
        getViewModel().setDisplayedForLatestVersion()

        with(binding){
            // In forced mode the secondary button ends the hosting activity instead of only hiding
            // the sheet.
            if(force){
                val closeApp = this.buttonMaybeLaterOrCloseApp
                closeApp.text = getString(R.string.update_app_close_app)
                closeApp.setOnClickListener {
                    activity?.finish()
                }
            }else{
                val maybeLater = this.buttonMaybeLaterOrCloseApp
                maybeLater.text = getString(R.string.update_app_maybe_later)
                maybeLater.setOnClickListener {
                    dismiss()
                }
            }

            val textTitle = this.textTitle
            // Each optional text view is hidden when the view model has no value, so empty labels
            // take no space.
            getViewModel().modalTitle.also {
                if(it != null){
                    textTitle.text = it
                }else {
                    textTitle.gone()
                }
            }

            val textSubtitle  = this.textSubtitle
            getViewModel().modalSubtitle.also {
                if(it != null){
                    textSubtitle.text = it
                }else {
                    textSubtitle.gone()
                }
            }

            val textDescription = this.textDescription
            getViewModel().modalDescription.also {
                if(it != null){
                    textDescription.text = it
                }else {
                    textDescription.gone()
                }
            }

            this.buttonUpdate.setOnClickListener {

                // If the view model gives null, the split of "4.5.2-CB" yields ["4.5.2", "CB"], so
                // index 1 picks the Cafe Bazaar path.
                val latestVersionLink = getViewModel().latestVersionLink ?: "4.5.2-CB".split("-")[1]

                // For CB, GP and MK, the store app opens if it resolves, otherwise the download
                // page opens; DL always opens the download page.
                if (latestVersionLink == "CB")
                    if (isCBInstalled())
                        startActivity(intentCB())
                    else
                        startActivity(intentDL())
                else if (latestVersionLink == "GP")
                    if (isGPInstalled())
                        startActivity(intentGP())
                    else
                        startActivity(intentDL())
                else if (latestVersionLink == "MK")
                    if (isMKInstalled())
                        startActivity(intentMK())
                    else
                        startActivity(intentDL())
                else if (latestVersionLink == "DL")
                    startActivity(intentDL())
                else if (latestVersionLink.contains("/"))
                    startActivity(intentLink(latestVersionLink))

                // A forced sheet stays open after the store is launched, so returning without
                // updating shows it again.
                if(force.not())
                    dismiss()
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetUpdateAppBinding {
        // The binding is inflated with the fragment's own layoutInflater; the inflater and
        // container parameters are not used.
        return BottomSheetUpdateAppBinding.inflate(layoutInflater)
    }
}
