/*
 * Shows an update prompt as a bottom sheet, with its texts and update target taken from the
 * activity-scoped MainViewModel and a force flag taken from the navigation route params. When
 * forced, the sheet cannot be cancelled and the secondary button finishes the activity instead of
 * dismissing. The update button launches a store intent if that store resolves on the device,
 * falls back to the download page otherwise, or opens a raw link.
 */
package ir.bratera.bratera.updateapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute

import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.navigation.vendor_route.VendorUpdateAppBottomSheetRoute
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.BottomSheetUpdateAppBinding
import ir.bratera.bratera.main.MainViewModel

@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class UpdateAppBottomSheetFragment : Hilt_UpdateAppBottomSheetFragment<BottomSheetUpdateAppBinding>() {
    /**
     * Defaults to false and is only set in onViewCreated; the update click reads it again to
     * decide whether to dismiss.
     */
    private var force = false

    private val viewModel: UpdateAppViewModel by viewModels()
    /**
     * Scoped to the host activity, so the version data and modal texts are the ones the activity
     * already holds.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * A getter, not a stored value, so every resolve check and every launch builds a fresh Intent.
     */
    private val intentCB
        get() = Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse("bazaar://details?id=com.example.shop")
            it.setPackage("com.farsitel.bazaar")
        }

    /**
     * Unlike the other store intents, no package is set, so any app handling this scheme can
     * resolve it.
     */
    private val intentMK
        get() = Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse("myket://details?id=com.example.shop")
        }

    private val intentGP
        get() = Intent(Intent.ACTION_VIEW).also {
            it.data = Uri.parse("market://details?id=com.example.shop")
            it.setPackage("com.android.vending")
        }

    /**
     * Fallback used when the chosen store does not resolve, and the direct target for the "DL"
     * value.
     */
    private val intentDL
        get() = Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example/dl-app#vendor"))

    private fun intentLink(link: String) =
        Intent(Intent.ACTION_VIEW, Uri.parse(link))

    /**
     * A null context, meaning the fragment is not attached, counts as not installed.
     */
    private fun isCBInstalled() = context?.let { intentCB.resolveActivity(it.packageManager) != null } ?: false
    private fun isGPInstalled() = context?.let { intentGP.resolveActivity(it.packageManager) != null } ?: false
    private fun isMKInstalled() = context?.let { intentMK.resolveActivity(it.packageManager) != null } ?: false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style must be in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setDisplayedForLatestVersion(mainViewModel.latestVersionCode)

        // Params are only read when the back stack entry's route is the vendor update route
        val routeName = findNavController().getBackStackEntry<VendorUpdateAppBottomSheetRoute>()
            .destination.route?.split(".")?.last()?.split("/")?.first()
        // For example, a route ending in ".VendorUpdateAppBottomSheetRoute/{paramsJson}" splits on
        // "." to its last piece and then on "/" to "VendorUpdateAppBottomSheetRoute", which
        // matches the class simpleName.
        val params: VendorUpdateAppBottomSheetRoute.Params? =
            if (routeName != null && VendorUpdateAppBottomSheetRoute::class.java.simpleName == routeName) {
                val route: Route = findNavController().getBackStackEntry<VendorUpdateAppBottomSheetRoute>()
                    .toRoute<VendorUpdateAppBottomSheetRoute>()
                getRouteParamsMapperGson().fromJson(
                    route.paramsJson,
                    object : TypeToken<VendorUpdateAppBottomSheetRoute.Params>() {}.type
                )
            } else {
                null
            }
        // Missing params or a missing force value give a dismissable sheet; with isCancelable
        // false, back presses and outside taps do not close it.
        force = params?.force ?: false
        isCancelable = !force

        binding.buttonMaybeLaterOrCloseApp.apply {
            if (force) {
                text = getString(R.string.update_app_close_app)
                // When forced, closing the whole activity is the only way out of the sheet.
                setOnClickListener { activity?.finish() }
            } else {
                text = getString(R.string.update_app_maybe_later)
                setOnClickListener { dismiss() }
            }
        }
        binding.textTitle.text = mainViewModel.modalTitle
        binding.textSubtitle.text = mainViewModel.modalSubtitle
        binding.textDescription.text = mainViewModel.modalDescription
        binding.buttonUpdate.setOnClickListener {
            val latestVersionLink = mainViewModel.latestVersionLink
            // Store codes check installation first. Any other value containing "/" opens as a
            // link, and a value without "/" launches nothing.
            when (latestVersionLink) {
                "CB" -> if (isCBInstalled()) startActivity(intentCB) else startActivity(intentDL)
                "GP" -> if (isGPInstalled()) startActivity(intentGP) else startActivity(intentDL)
                "MK" -> if (isMKInstalled()) startActivity(intentMK) else startActivity(intentDL)
                "DL" -> startActivity(intentDL)
                else -> if ("/" in latestVersionLink) startActivity(
                    intentLink(
                        latestVersionLink
                    )
                )
            }
            // A non-forced sheet closes after the launch attempt, while a forced one stays open on
            // return.
            if (!force) dismiss()
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): BottomSheetUpdateAppBinding =
        BottomSheetUpdateAppBinding.inflate(layoutInflater)
}
