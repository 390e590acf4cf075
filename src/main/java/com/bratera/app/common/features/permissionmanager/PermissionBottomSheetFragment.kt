/*
 * Shows a bottom sheet that explains a needed permission and can send the user to this app's
 * system settings page to grant it. The description comes from route params when the fragment sits
 * in a navigation host, otherwise from a default string. Views are inflated in onCreateView, kept
 * in binding and wired in onViewCreated. The reject button, the header action and the confirm
 * button all dismiss the sheet.
 */
package com.bratera.app.common.features.permissionmanager

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.R
import com.bratera.app.common.features.databinding.FragmentPermssionBottomSheetBinding
import com.bratera.app.navigation.isInNavHost
import com.bratera.app.navigation.route.PermissionBottomSheetRoute
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PermissionBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView so that onViewCreated can reach the inflated views.
     */
    private var binding: FragmentPermssionBottomSheetBinding? = null

    // The message travels as JSON params of the PermissionBottomSheetRoute
    private val message: String? by lazy {
        // Checks that the back-stack entry's route names this route class before decoding, e.g. a
        // route ending in ".PermissionBottomSheetRoute/{paramsJson}" yields
        // "PermissionBottomSheetRoute" after both splits.
        val route = findNavController().getBackStackEntry<PermissionBottomSheetRoute>().destination.route
        val lastPath = route?.split(".")?.last()?.split("/")
        if (lastPath?.first() == PermissionBottomSheetRoute::class.java.simpleName) {
            val routeArgs = findNavController().getBackStackEntry<PermissionBottomSheetRoute>()
                .toRoute<PermissionBottomSheetRoute>()
            // The result is nullable, so missing params give a null message and the caller falls
            // back to the default text.
            routeParamsMapperGson.fromJson<PermissionBottomSheetRoute.Params?>(
                routeArgs.paramsJson,
                PermissionParamsTypeToken().type
            )?.message
        } else {
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate because the style has to be set before the dialog is built.
        setStyle(STYLE_NORMAL, com.bratera.app.uikit.R.style.BSBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentPermssionBottomSheetBinding
            .inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            btnReject.setOnButtonClickListener {
                dismiss()
            }
            // Guarded because reading message calls findNavController, which throws outside a
            // navigation host.
            txtDescription.text = if (this@PermissionBottomSheetFragment.isInNavHost()) {
                message ?: getString(R.string.default_permission_message)
            } else getString(R.string.default_permission_message)
            header.setActionClickListener {
                dismiss()
            }
            btnConfirm.setOnButtonClickListener {
                activity?.let { context ->
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        // A "package:<name>" URI makes the settings screen open on this app's
                        // details page.
                        data = Uri.fromParts("package", context.packageName, null)
                    }
                    context.startActivity(intent)
                }
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance() =
            PermissionBottomSheetFragment()
    }
}
