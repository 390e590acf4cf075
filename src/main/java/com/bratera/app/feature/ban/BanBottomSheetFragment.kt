/*
 * Shows a bottom sheet telling the user they are banned, with text chosen by the ban type. The
 * type comes from the JSON params of this route's back stack entry and defaults to SOCIAL. The
 * text comes from the "user_ban_config" feature flag, parsed with Gson, with a built-in default
 * config if it is missing or malformed. onCreate sets the sheet style, onCreateView inflates the
 * binding, and onViewCreated resolves the type and the config and then calls initView to fill the
 * views and wire the buttons.
 */
package com.bratera.app.feature.ban

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import com.bratera.app.common.features.NewBaseViewModel
import com.bratera.app.common.features.extensions.appendCustomChromeQuery
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BanBottomSheetBinding
import com.bratera.app.navigation.route.BanBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.getRouteParamsMapperGson
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.tracker.domain.abTesting.FeatureFlagHelper
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(NewBaseBottomSheetFragment::class)
class BanBottomSheetFragment : Hilt_BanBottomSheetFragment<NewBaseViewModel>() {

    /**
     * Nullable so that the view helpers can use safe calls; it is set in onCreateView.
     */
    private var binding: BanBottomSheetBinding? = null

    @Inject
    lateinit var featureFlagHelper: FeatureFlagHelper

    @Inject
    lateinit var urlNavigator: UrlNavigator

    // Params are only read when the top back stack entry really is this route
    private val params: BanBottomSheetRoute.Params? by lazy {
        // Reduces the route pattern to its simple class name; for example
        // "a.b.BanBottomSheetRoute/{paramsJson}" becomes "BanBottomSheetRoute" after taking the
        // last dot segment and then the part before the slash.
        val routeName = findNavController().getBackStackEntry<BanBottomSheetRoute>()
            .destination.route?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && BanBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<BanBottomSheetRoute>()
                .toRoute<BanBottomSheetRoute>()
            // Gson needs the TypeToken to deserialize into the Params type; malformed JSON here is
            // not caught.
            getRouteParamsMapperGson().fromJson<BanBottomSheetRoute.Params>(
                route.paramsJson,
                object : TypeToken<BanBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }

    /**
     * Assigned in onViewCreated, so reading it earlier throws.
     */
    private lateinit var userBannedType: BanBottomSheetRoute.Params.UserBannedType
    override val viewModel: NewBaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be called before the dialog is created, which is why it runs in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resizes the sheet window when the soft keyboard opens instead of letting the keyboard
        // cover it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = BanBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing or unmatched params fall back to the SOCIAL ban text.
        userBannedType = params?.type ?: BanBottomSheetRoute.Params.UserBannedType.SOCIAL

        val feature = featureFlagHelper.growthBookSDK.getFeature("user_ban_config")
        // A flag that is absent, has a null value, or holds invalid JSON falls back to the default
        // config; only JsonSyntaxException is caught.
        val banFeatureFlag = (if (feature != null && feature.value != null) {
            try {
                featureFlagHelper.gson.fromJson<BanFeatureFlagData>(
                    feature.value.toString(),
                    object : TypeToken<BanFeatureFlagData>() {}.type
                )
            } catch (e: JsonSyntaxException) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }) ?: BanFeatureFlagData.defaultConfig()
        // Picks the config section for the ban type; this is exhaustive over the three enum
        // values.
        val banData = when (userBannedType) {
            BanBottomSheetRoute.Params.UserBannedType.BUSINESS -> banFeatureFlag.businessData
            BanBottomSheetRoute.Params.UserBannedType.SOCIAL -> banFeatureFlag.socialData
            BanBottomSheetRoute.Params.UserBannedType.HIGH_LIGHT -> banFeatureFlag.vendorHighLight
        }
        initView(banData)
    }

    /**
     * With null data the layout keeps its inflated texts, but the buttons are still wired.
     */
    private fun initView(data: BanUiModel?) {
        data?.let {
            binding?.apply {
                description.text = it.description
                title.text = it.title
            }
        }
        binding?.btnCustomerSupport?.setOnButtonClickListener {
            urlNavigator.navigate(
                "https://marketplace.example/about/contact-us".appendCustomChromeQuery(),
                "banBtm"
            )
        }
        binding?.imgClose?.setOnClickListener {
            // Allows dismissal even after the state has been saved, rather than throwing.
            dismissAllowingStateLoss()
        }
    }

    companion object
}
