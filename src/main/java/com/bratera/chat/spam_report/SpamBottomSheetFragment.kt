/*
 * Shows a spam report bottom sheet for one entity, whose initial model arrives as a parcelable
 * argument through newInstance. Each state the view model emits is rendered into an Epoxy list of
 * rows, and that state may also dismiss the sheet. Taps on the submit, error and cancel controls
 * go back to the view model as intents, and pausing sends an Idle intent. State collection starts
 * in onViewCreated, while the layout manager and click actions are set up only when isNew holds.
 */
package com.bratera.chat.spam_report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.base.safeCollectLatestLifecycleFlow
import com.bratera.chat.databinding.FragmentSpamReportBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.violence_report.presentation.ui.ViolenceReasonListErrorRowModel_
import com.bratera.chat.violence_report.presentation.ui.ViolenceReasonListLoadingRowModel_
import com.bratera.chat.violence_report.presentation.ui.ViolenceReportSentRowModel_

import kotlinx.coroutines.flow.StateFlow

import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class SpamBottomSheetFragment :
    RefactorBaseBottomSheetDialogFragment<FragmentSpamReportBinding>(),
    CustomKoinComponent {

    companion object {
        private const val KEY_SPAM_REPORT_INITIAL_MODEL = "sr_initial"
        /**
         * Stores the model under a private key so that initialModel can read it back from the
         * fragment's arguments, including after the fragment is recreated.
         */
        fun newInstance(initialModel: SpamReportInitialModel): SpamBottomSheetFragment {
            val fragment = SpamBottomSheetFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_SPAM_REPORT_INITIAL_MODEL, initialModel)
            }
            return fragment
        }
    }

    private lateinit var listLayoutManager: LinearLayoutManager

    /**
     * Null when the fragment was built without newInstance, and in that case the row listeners
     * send nothing.
     */
    internal val initialModel: SpamReportInitialModel? by lazy {
        arguments?.getParcelable(KEY_SPAM_REPORT_INITIAL_MODEL)
    }

    @OptIn(KoinInternalApi::class)
    internal val viewModel: SpamReportViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SpamReportViewModel>()
    }

    fun getUIState(): StateFlow<SpamReportUIState> = viewModel.uiState

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentSpamReportBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate, before the dialog exists, so the frameless bottom-sheet theme
        // applies to it.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onPause() {
        super.onPause()
        // Sent every time the fragment leaves the foreground, not only when the sheet closes.
        viewModel.sendIntent(SpamReportIntent.Idle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listenToStates()
        if (isNew) {
            initializeViews()
            setupActions()
        }
    }

    private fun initializeViews() {
        listLayoutManager = LinearLayoutManager(context)
        binding.recyclerview.layoutManager = listLayoutManager
    }

    private fun listenToStates() = safeCollectLatestLifecycleFlow(this, viewModel.uiState) { state ->
        render(state)
    }

    /**
     * A false flag leaves the sheet open, and true closes it through dismiss.
     */
    private fun navigate(shouldNavigateBack: Boolean) {
        if (shouldNavigateBack) {
            dismiss()
        }
    }

    private fun render(state: SpamReportUIState) {
        renderList(state.spamRows)
        navigate(state.shouldNavigateBack)
    }

    private fun renderList(items: List<SpamReportRow>) {
        // Rebuilds every model from the full row list on each state, and each row type has a fixed
        // id that Epoxy uses to match models between renders.
        binding.recyclerview.withModels {
            items.forEach { row ->
                when (row) {
                    SpamReportRow.Loading -> ViolenceReasonListLoadingRowModel_()
                        .id("loading")
                        .addTo(this)
                    is SpamReportRow.Error -> ViolenceReasonListErrorRowModel_()
                        .id("error")
                        .uiModel(row.rowError)
                        .listener {
                            // Tapping the error row sends the same intent as the submit button, so
                            // the report is sent again for the same entity id.
                            initialModel?.let { initialModel ->
                                viewModel.sendIntent(SpamReportIntent.SendSpamClicked(initialModel.entityId))
                            }
                        }
                        .addTo(this)
                    is SpamReportRow.SpamReportComponent -> SpamReportComponentRowModel_()
                        .id("spam_report")
                        .listener {
                            initialModel?.let { initialModel ->
                                viewModel.sendIntent(SpamReportIntent.SendSpamClicked(initialModel.entityId))
                            }
                        }
                        .addTo(this)
                    is SpamReportRow.ReportSent -> {
                        // The title is replaced once a sent row appears, and later states do not
                        // set it back.
                        binding.txtTitle.text = "ثبت گزارش"
                        ViolenceReportSentRowModel_()
                            .id("report_sent")
                            .uiModel(row.sendReportUIModel)
                            .addTo(this)
                    }
                }
            }
        }
    }

    private fun setupActions() {
        // Cancel is only forwarded as an intent, and the sheet closes only if a later state sets
        // shouldNavigateBack.
        binding.imgCancel.setOnClickListener {
            viewModel.sendIntent(SpamReportIntent.CancelButtonClick)
        }
    }
}
