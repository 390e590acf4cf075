/*
 * Shows a bottom sheet listing report reasons for one entity and forwards user actions to a view
 * model as intents. newInstance stores the starting model in the arguments, onCreate reads it
 * back, and onViewCreated subscribes to the view model's state and, when isNew holds, sets up the
 * list and requests that entity's reasons. Each state the view model emits is rendered in full:
 * the list rows are rebuilt, the title may be replaced, and a true back flag closes the sheet. Row
 * callbacks, the cancel icon and pausing all go back to the view model as intents.
 */
package com.bratera.chat.violence_report.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.databinding.FragmentViolenceReportBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.violence_report.presentation.intent.ViolenceReportIntent
import com.bratera.chat.violence_report.presentation.model.ViolenceReasonRow
import com.bratera.chat.violence_report.presentation.model.ViolenceReportInitialModel
import com.bratera.chat.violence_report.presentation.state.ViolenceReportUIState
import com.bratera.chat.violence_report.presentation.vm.ViolenceReportViewModel
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.inject

class ViolenceReportFragment : RefactorBaseBottomSheetDialogFragment<FragmentViolenceReportBinding>(), CustomKoinComponent {

    /**
     * Resolved lazily through Koin on first access, which happens in listenToStates during
     * onViewCreated.
     */
    private val viewModel by inject<ViolenceReportViewModel>()
    /**
     * Assigned only in initializeViews, so it stays unset when isNew is false.
     */
    private lateinit var listLayoutManager: LinearLayoutManager

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes on every view creation, before the isNew check, so a recreated view still
        // receives state even though setup and loading are skipped.
        listenToStates()

        if (isNew) {
            initializeViews()
            setupActions()
            // With no initial model nothing is requested, and the list shows whatever state the
            // view model already holds.
            initialModel?.let {
                viewModel.sendIntent(
                    ViolenceReportIntent.LoadReasonList(
                        it.entityType,
                        it.entityId
                    )
                )
            }
        }
    }

    /**
     * Exposes the view model's state flow, which is also the source listenToStates collects from.
     */
    fun getUIState(): StateFlow<ViolenceReportUIState> {
        return viewModel.uiState
    }

    /**
     * Filled in onCreate from the arguments, so it is set before onViewCreated reads it; it stays
     * null when the fragment was built without newInstance.
     */
    private var initialModel: ViolenceReportInitialModel? = null

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = listLayoutManager
        // Falls back to a fixed title when the model or its screenTitle is null; rows built later
        // during rendering may overwrite it.
        val title = initialModel?.screenTitle ?: "گزارش تخلف"
        binding.txtTitle.setText(title)
    }

    private fun listenToStates() {
        safeCollectLatestLifecycleFlow(getUIState(), onDeliver = { state ->
            render(state)
        })
    }

    /**
     * A false value does nothing; only a true shouldNavigateBack closes the sheet.
     */
    private fun navigate(value: Boolean) {
        if (value) {
            dismiss()
        }
    }

    private fun showWebViewBy(value: String) {

    }

    /**
     * The list is rendered first, so title changes made by rows happen before a possible dismiss.
     */
    private fun render(state: ViolenceReportUIState) {
        renderList(state.reasonRows)
        navigate(state.shouldNavigateBack)
        showWebViewBy(state.webViewUrlString)
    }

    private fun renderList(items: List<ViolenceReasonRow>) {
        // Rebuilds every row from the given list on each state, so rows and their listeners always
        // match the latest state.
        binding.recyclerview.withModels {
            items.forEach { row ->
                when (row) {
                    is ViolenceReasonRow.Loading -> {
                        violenceReasonListLoadingRow {
                            // Loading, error, input and sent rows use fixed ids, while reason and
                            // button rows take ids from their data; the ids key each row in the
                            // rebuilt list.
                            id("loading")
                        }
                    }

                    is ViolenceReasonRow.Error -> {
                        violenceReasonListErrorRow {
                            id("error")
                            uiModel(row.rowError)
                            listener {
                                initialModel?.let {
                                    // Retries with the entity type only, unlike the first load,
                                    // which also passes the entity id.
                                    viewModel.sendIntent(ViolenceReportIntent.RefreshList(it.entityType))
                                }
                            }
                        }
                    }
                    is ViolenceReasonRow.Reason -> {
                        violenceReportListReasonRow {
                            id(row.rowData.id)
                            uiModel(row.rowData)
                            listener { selectedItem ->
                                viewModel.sendIntent(ViolenceReportIntent.RowSelected(selectedItem))
                            }
                        }
                    }
                    is ViolenceReasonRow.ButtonsComponent -> {
                        // This row, like the sent and input rows, replaces the sheet title as it
                        // is built, so when several appear in one list the last one's title
                        // remains.
                        binding.txtTitle.setText(row.rowData.title)
                        violenceReportButtonComponentRow {
                            id(row.rowData.id)
                            uiModel(row.rowData)
                            listener { rId, um ->
                                viewModel.sendIntent(ViolenceReportIntent.ComponentSelections(rId, um))
                            }
                        }
                    }
                    is ViolenceReasonRow.ReportSent -> {
                        binding.txtTitle.setText("ثبت گزارش")
                        violenceReportSentRow {
                            id("report_sent")
                            uiModel(row.sendReportUIModel)
                        }
                    }
                    is ViolenceReasonRow.InputComponent -> {
                        binding.txtTitle.setText(row.rowData.title)
                        violenceReportEnterReasonRow {
                            id("input")
                            uiModel(row.rowData)
                            txtListener { txt ->
                                viewModel.sendIntent(ViolenceReportIntent.CommentEntered(txt))
                            }
                            btnListener {
                                viewModel.sendIntent(ViolenceReportIntent.SubmitEnteredReportButtonClick(it))
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Sent on each pause, after the base class's own pause handling.
        viewModel.sendIntent(ViolenceReportIntent.Idle)
    }

    private fun setupActions() {
        binding.imgCancel.setOnClickListener {
            viewModel.sendIntent(ViolenceReportIntent.CancelButtonClick)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog fragment's style must be chosen before its dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
        // getParcelable yields null when there are no arguments or the key is absent.
        initialModel = arguments?.getParcelable(KEY_VIOLENCE_REPORT_INITIAL_MODEL)
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentViolenceReportBinding = FragmentViolenceReportBinding.inflate(inflater, container, false)

    companion object {

        // Packs the model into the arguments bundle, which onCreate reads back.
        fun newInstance(initialModel: ViolenceReportInitialModel): ViolenceReportFragment {
            return ViolenceReportFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_VIOLENCE_REPORT_INITIAL_MODEL, initialModel)
                }
            }
        }

        // Shared by newInstance and onCreate; both must use this same key.
        private const val KEY_VIOLENCE_REPORT_INITIAL_MODEL = "vr_initial"
    }

}
