/*
 * Shows a bottom-sheet dialog for reporting a chat user, drawing Compose content inside the
 * compose view of an inflated layout. The user id reaches the sheet through the fragment arguments
 * that newInstance writes, and it is read lazily on first use. A report is sent by passing a
 * SendReportClicked intent to the view model. The sheet then reacts to each uiState emission: it
 * shows the form while idle or loading, dismisses itself on failure and shows a success view on
 * success. The optional callback from setCallback fires once on success and is kept only in a
 * plain field, so it must be set on the current instance before success arrives.
 */
package com.bratera.app.feature.report.peresntation.ui.bottomSheet

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.bratera.app.api.report.v1.model.request.SendReportRequestModel
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ActionType
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ReportAction
import com.bratera.app.api.report.v1.model.response.GetReportReasonsResponseModel.ReportReasonsItem
import com.bratera.app.common.features.old.compose.theme.BottomSheetTheme
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.SubmitReportBottomSheetBinding
import com.bratera.app.feature.report.peresntation.common.ReportEntity
import com.bratera.app.feature.report.peresntation.intent.SubmitReportIntent
import com.bratera.app.feature.report.peresntation.state.SubmitReportStates
import com.bratera.app.feature.report.peresntation.ui.kit.LoadReportSuccess
import com.bratera.app.feature.report.peresntation.ui.kit.LoadSubmitReport
import com.bratera.app.feature.report.peresntation.viewmodel.SubmitReportViewModel
import com.bratera.app.common.features.NewBaseBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(NewBaseBottomSheetFragment::class)
class SubmitReportBottomSheetFragment :
    Hilt_SubmitReportBottomSheetFragment<SubmitReportViewModel>() {
    /**
     * Scoped to this fragment through viewModels(), so the same instance and its uiState outlive
     * configuration changes of the fragment.
     */
    override val viewModel: SubmitReportViewModel by viewModels()

    /**
     * Inflated at most once; if onCreateView runs again, the existing binding is reused.
     */
    private var binding: SubmitReportBottomSheetBinding? = null

    /**
     * Read on first access and then cached. It is null only when arguments is null, and getLong
     * gives 0 when the key is absent.
     */
    val userId: Long? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getLong(USER_ID_KEY)
        } else {
            @Suppress("DEPRECATION") arguments?.getLong(
                USER_ID_KEY
            )
        }
    }

    /**
     * Builds one fixed reason item locally, without loading reasons. Of the three lambdas passed
     * to LoadSubmitReport, the first two both dismiss the sheet. The third ignores its reportItem
     * and actionInfo parameters and builds the request from userId and the CHAT_USER entity id.
     */
    @Composable
    private fun loadContent() {
        // Rebuilt on every recomposition. The single button carries variant "fill", and the outer
        // action carries no variant.
        val item = ReportReasonsItem(
            id = null,
            metadata = ReportReasonsItem.ReportReasonMetaData(
                description = getString(R.string.report_spam_description),
                subDescription = null,
                action = ReportAction(
                    type = ActionType.BUTTON,
                    data = null,
                    variant = null
                ),
                buttons = listOf(
                    ReportReasonsItem.ReportReasonMetaData.ReportReasonButtonItem(
                        title = "گزارش و مسدود کردن",
                        action = ReportAction(
                            type = ActionType.BUTTON,
                            data = null,
                            variant = "fill"
                        )
                    )
                ),
                inputs = emptyList()
            ),
            title = "ثبت گزارش"
        )
        LoadSubmitReport(
            item,
            {
                dismiss()
            },
            {
                dismiss()
            },
            { reportItem, actionInfo ->
                viewModel.sendIntent(
                    SubmitReportIntent.SendReportClicked(
                        SendReportRequestModel(
                            "",
                            userId,
                            entityType = ReportEntity.CHAT_USER.entityId,
                            5
                        )
                    )
                )
            }
        )
    }

    /**
     * Runs before the dialog is created, which the style must be set before in order to take
     * effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the rounded bottom-sheet dialog theme to the dialog created later.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Guard that keeps an earlier binding instead of inflating a second layout.
        if (binding == null) {
            binding = SubmitReportBottomSheetBinding.inflate(inflater, container, false)
        }
        // The keyboard resizes the dialog window instead of covering the sheet; the safe calls
        // skip this when there is no dialog or window.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return binding?.root
    }

    @SuppressLint("StateFlowValueCalledInComposition")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nothing is rendered if the binding is null at this point.
        binding?.composeView?.let { composeView ->
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
                // collectAsState recomposes this block on every uiState emission, so the when
                // below picks the screen for the current state.
                val uiState = viewModel.uiState.collectAsState().value
                // The retry handler sends the same request that the form's send lambda in
                // loadContent builds.
                when (uiState) {
                    // Inside this branch uiState is Idle or ReportLoading, so isLoading follows
                    // the loading state and isError evaluates to false.
                    SubmitReportStates.Idle, SubmitReportStates.ReportLoading -> BottomSheetTheme(
                        isLoading = uiState is SubmitReportStates.ReportLoading,
                        isError = uiState is SubmitReportStates.ReportFailed,
                        isEmpty = false,
                        content = { loadContent() },
                        onRetryClick = {
                            viewModel.sendIntent(
                                SubmitReportIntent.SendReportClicked(
                                    SendReportRequestModel(
                                        "",
                                        userId,
                                        entityType = ReportEntity.CHAT_USER.entityId,
                                        5
                                    )
                                )
                            )
                        }
                    )

                    is SubmitReportStates.ReportFailed -> {
                            // A failed send closes the sheet, and no error content is drawn.
                            dismiss()
                    }

                    is SubmitReportStates.ReportedSuccessful -> {
                        // Runs once per ReportedSuccessful state, not on each recomposition.
                        LaunchedEffect(uiState) {
                            // Skipped when setCallback was never called on this instance.
                            reportSpamCallback?.invoke()
                        }
                        // Shows the description and subDescription carried by the success state,
                        // and its close button dismisses the sheet.
                        LoadReportSuccess(
                            ReportEntity.CHAT_USER,
                            description = uiState.description,
                            subDescription = uiState.subDescription,
                            onCloseClick = { dismiss() }

                        )
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * Kept out of the arguments Bundle, so it is null again after the fragment is recreated.
     */
    private var reportSpamCallback: (() -> Unit)? = null

    /**
     * Passing null removes a callback set earlier.
     */
    fun setCallback(reportSpamCallback: (() -> Unit)?) {
        this.reportSpamCallback = reportSpamCallback
    }

    companion object {
        private const val USER_ID_KEY = "user_id"
        /**
         * Stores userId under USER_ID_KEY, which the lazy userId later reads.
         */
        fun newInstance(userId: Long) =
            SubmitReportBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putLong(USER_ID_KEY, userId)
                }
            }
    }
}
