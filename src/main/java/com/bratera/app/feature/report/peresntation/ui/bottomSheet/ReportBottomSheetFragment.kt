/*
 * Runs the bottom sheet for reporting an entity. It works out the entity type and id from the
 * fragment arguments or from the navigation route, asks the view model for reasons while the state
 * is Idle, and draws the Compose screen that matches the current ReportStates. Each user choice
 * goes through actionHandler, which moves the view model to a confirm or input screen, sends the
 * report, or opens a URL. On success the report action is set as the "report_action" result and
 * passed to the callback from setCallback.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.URLUtil
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ActionType
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ReportAction
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ReportReasonsItem
import com.bratera.app.common.features.old.compose.theme.BottomSheetTheme
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.ReportBottomSheetBinding
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.ReportIntent
import com.bratera.app.feature.report.peresntation.state.ReportStates
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReasonsList
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReportSuccess
import com.bratera.app.feature.report.peresntation.ui.kit.LoadSubmitReport
import com.bratera.app.feature.report.peresntation.ui.kit.LoadSubmitReportWithTextField
import com.bratera.app.feature.report.peresntation.viewmodel.ReportViewModel
import com.bratera.app.navigation.route.ReportBottomSheetRoute
import com.bratera.app.navigation.route.Route
import com.bratera.app.navigation.route.routeParamsMapperGson
import com.bratera.app.navigation.setResult
import com.bratera.app.navigation.urlNavigator.UrlNavigator
import com.bratera.app.uikit.component.core.snackbar.BSSnackbar
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarLength
import com.bratera.app.uikit.component.core.snackbar.BSSnackbarType
import com.google.gson.reflect.TypeToken
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(NewBaseBottomSheetFragment::class)
class ReportBottomSheetFragment : Hilt_ReportBottomSheetFragment<ReportViewModel>() {
    @Inject
    lateinit var urlNavigator: UrlNavigator
    override val viewModel: ReportViewModel by viewModels()

    // Params are decoded from the route's JSON only when the matching back stack entry is this route.
    private val params: ReportBottomSheetRoute.Params? by lazy {
        // The route string is cut to the text after its last "." and before its first "/". For
        // example, "a.b.ReportBottomSheetRoute/{json}" becomes "ReportBottomSheetRoute", which is
        // then compared with the class's simple name.
        val routeName = findNavController().getBackStackEntry<ReportBottomSheetRoute>().destination.route
            ?.split(".")?.last()?.split("/")?.first()
        if (routeName != null && ReportBottomSheetRoute::class.java.simpleName == routeName) {
            val route: Route = findNavController().getBackStackEntry<ReportBottomSheetRoute>().toRoute<ReportBottomSheetRoute>()
            // Gson rebuilds the Params object from the JSON carried in the route's paramsJson
            // field.
            routeParamsMapperGson.fromJson<ReportBottomSheetRoute.Params>(
                route.paramsJson, object : TypeToken<ReportBottomSheetRoute.Params>() {}.type
            )
        } else {
            null
        }
    }
    /**
     * Taken from the newInstance arguments when present; otherwise requires decoded params whose
     * entity name matches a ReportEntity constant, since valueOf is resolved by name.
     */
    val entityType: ReportEntity by lazy { arguments?.getSerializable(ENTITY_TYPE) as? ReportEntity ?: ReportEntity.valueOf(params?.reportEntity?.name ?: "") }
    /**
     * Taken from the newInstance arguments when present; falls back to 0 when params are absent.
     */
    private val entityId: Long by lazy { arguments?.takeIf { it.containsKey(ENTITY_ID) }?.getLong(ENTITY_ID) ?: params?.entityId ?: 0 }
    /**
     * The binding is inflated only once, so later onCreateView calls reuse the same view tree.
     */
    private var binding: ReportBottomSheetBinding? = null
    /**
     * Gets the success state's reportAction as a string, or null when that state has no action.
     */
    private var reportActionCallBack: ((String?) -> Unit)? = null
    private var onDestroyListener: (() -> Unit)? = null

    /**
     * Turns a reason's action into a view model intent or a navigation. BUTTON and INPUT only
     * switch to the confirm screen or the text-field screen. API sends the report, and URL leaves
     * the view model untouched.
     */
    private fun actionHandler(reportItem: ReportReasonsItem, action: ReportAction, inputValue: String? = null) {
        action.let {
            when (action.type) {
                ActionType.BUTTON -> viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReportBottomSheet(reportItem)))
                ActionType.INPUT -> viewModel.sendIntent(ReportIntent.UpdateState(ReportStates.SubmitReportWithTextFieldBottomSheet(reportItem)))
                ActionType.API -> {
                    // inputValue is null unless the text-field screen passed it in. Both the
                    // numeric entity id and the entity type's own entityId go into the request,
                    // along with the reason id and the action's data.
                    viewModel.sendIntent(ReportIntent.SendReportBottomSheet(SendReportRequestModel(inputValue, entityId, entityType.entityId, reportItem.id, action.data)))
                }

                ActionType.URL -> {
                    val url = action.data.orEmpty()
                    // An empty or invalid URL is dropped with no feedback to the user.
                    if (url.isNotEmpty() && URLUtil.isValidUrl(url)) {
                        urlNavigator.navigate(url, "report")
                    }
                }

                else -> {}
            }
        }
    }


    @SuppressLint("StateFlowValueCalledInComposition")
    @Composable
    fun loadContent(states: ReportStates) {
        val context = LocalContext.current
        when (states) {
            is ReportStates.Reasons -> {
                // Remembering is keyed on the current list, so a new reasons list builds a fresh
                // derived state.
                val list = remember(states.reasons.value) { derivedStateOf { states.reasons.value } }
                // A reason with no metadata action does nothing when tapped. The last lambda
                // closes the sheet.
                LoadReasonsList(entityType, list.value, { reportItem ->
                    reportItem.metadata?.action?.let { action ->
                        actionHandler(reportItem, action)
                    }
                }, { dismiss() })
            }

            is ReportStates.SubmitReportWithTextFieldBottomSheet -> {
                val reportItem = states.reportItem
                // Back asks the view model to return to the previous screen instead of closing the
                // sheet. The confirm callback forwards the typed text as inputValue.
                LoadSubmitReportWithTextField(reportItem, { dismiss() }, { viewModel.sendIntent(ReportIntent.OnBackPress) }, { reason, action, inputValue ->
                    actionHandler(reason, action, inputValue)
                })
            }

            is ReportStates.SubmitReportBottomSheet -> {
                val reportItem = states.reportItem
                LoadSubmitReport(reportItem, { dismiss() }, { viewModel.sendIntent(ReportIntent.OnBackPress) }, { reason, action ->
                    actionHandler(
                        reason, action
                    )
                })
            }


            is ReportStates.ReportBottomSheetSuccess -> {
                // This runs on every recomposition while the success state is shown, so the result
                // may be set more than once.
                setResult("report_action", states.reportAction)
                // The effect is keyed on the state object, so the callback fires once for each
                // success state and not on every recomposition.
                LaunchedEffect(states) {
                    reportActionCallBack?.invoke(states.reportAction?.toString())
                }
                LoadReportSuccess(entityType, states.description, states.subDescription) {
                    dismiss()
                }
            }

            is ReportStates.Error -> {
                states.errorMessage?.let {
                    // Keying on the message shows the snackbar once for each distinct error text.
                    LaunchedEffect(it) {
                        BSSnackbar(context).create(it, BSSnackbarType.ERROR, BSSnackbarLength.SHORT).show()
                    }
                }
            }

            else -> {}
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The rounded dialog style has to be set here, before the dialog is created, for it to
        // take effect.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = ReportBottomSheetBinding.inflate(inflater, container, false)
        }
        // Resizing keeps the text field of the input screen above the soft keyboard.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        onDestroyListener?.invoke()
    }

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Setting the content in a posted runnable delays the composition until the view has been
        // laid out.
        view.post {
            binding?.composeView?.setContent {
                setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
                val currentState: ReportStates = viewModel.uiState.collectAsState().value
                // Reasons are requested only from Idle. Once the state moves on, recomposition
                // does not fetch them again.
                if (currentState is ReportStates.Idle) {
                    viewModel.sendIntent(ReportIntent.GetReasons(entityType))
                }
                val isLoading: Boolean = currentState is ReportStates.Loading
                val isEmpty: Boolean = currentState is ReportStates.Empty
                val isError: Boolean = currentState is ReportStates.Error
                // Each flag picks the loading, error or empty layout of the theme. Retry asks for
                // the reasons again for the same entity type.
                BottomSheetTheme(isLoading = isLoading, isError = isError, isEmpty = isEmpty, content = {
                    loadContent(currentState)
                }, onRetryClick = { viewModel.sendIntent(ReportIntent.Retry(entityType)) }) {}
            }
        }
    }


    companion object {
        private const val ENTITY_TYPE = "entityType"
        private const val ENTITY_ID = "entityId"

        /**
         * Arguments set here take priority over the route params when entityType and entityId are
         * resolved.
         */
        @JvmStatic
        fun newInstance(entityType: ReportEntity, entityId: Long): ReportBottomSheetFragment {
            val fragment = ReportBottomSheetFragment()
            val args = Bundle()
            args.putSerializable(ENTITY_TYPE, entityType)
            args.putLong(ENTITY_ID, entityId)
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Replaces any earlier callback. It must be set before the success state is composed, or the
     * effect for that state will find it null.
     */
    fun setCallback(reportActionCallBack: ((String?) -> Unit)?) {
        this.reportActionCallBack = reportActionCallBack
    }
}
