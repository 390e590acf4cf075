/*
 * A bottom sheet lets the user pick one highlight from a horizontal, paged list, or switch to
 * creating a new one, and it reports either outcome through callbacks the caller registers. Pages
 * are requested from HighlightViewModel on every resume and when the list is scrolled to its end.
 * The fragment collects the view model's UI state flow to fill the adapter and to toggle the
 * progress bar. The first item is always a placeholder with id -1 that opens creation. The Yes
 * button stays disabled until an item is clicked.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.mvi.exception.ErrorResponseMessage
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.onLoadMore
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetHighlightSelectBinding
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerHighlightAdapter
import ir.bratera.bratera.highlight.presentation.ui.uistate.HighlightsUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.viewmodel.MainViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightSelectBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetHighlightSelectBinding
    /**
     * Koin's fragment viewModel delegate scopes this to the fragment, so its paging cursor
     * highLightLastRank lives as long as the sheet.
     */
    private val highlightViewModel by viewModel<HighlightViewModel>()
    /**
     * Obtained from the hosting activity's ViewModelProvider in onCreate, so it is shared with the
     * activity rather than owned by this sheet.
     */
    private lateinit var mainViewModel: MainViewModel
    /**
     * Null until an item is clicked. Because buttonYes is disabled in setupViews and enabled only
     * by the click listener, Yes can fire only after a selection.
     */
    private var selectedHighlight: Highlight? = null

    private var onApplyClickListener: ((Highlight?) -> Unit)? = null
    private var onCreateListener: (() -> Unit)? = null

    private val highlightsAdapter = RecyclerHighlightAdapter()

    private fun initRecyclerHighlights() {
        highlightsAdapter.selectionMode = true
        context?.let {
            val highlightsManager = LinearLayoutManager(
                it, RecyclerView.HORIZONTAL, false
            )
            binding.recyclerHighlights.apply {
                layoutManager = highlightsManager
                setHasFixedSize(true)
                adapter = highlightsAdapter
                onLoadMore {
                    // Skips the request while a page is already loading, when the view model has
                    // no rank to continue from, or before the first page has filled the adapter.
                    // This prevents duplicate or premature page requests from repeated scroll
                    // events.
                    if (!highlightsAdapter.isLoading && highlightViewModel.highLightLastRank != null && highlightsAdapter.itemCount > 0) {
                        highlightsAdapter.showLoading()
                        highlightViewModel.getHighlights()
                    }
                }

            }
        }

    }

    private fun setupListener() {
        highlightsAdapter.setOnItemClickListener {
            selectedHighlight = it
            binding.buttonYes.enable()
        }

        highlightsAdapter.setOnItemCreateListener {
            // Dismissing first means the sheet is already closing when the caller's creation flow
            // starts.
            dismiss()
            onCreateListener?.invoke()
        }

        binding.buttonYes.setOnClickListener {
            // The callback runs before dismiss, so it sees the fragment still attached.
            onApplyClickListener?.invoke(selectedHighlight)
            dismiss()
        }

        binding.buttonCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheet)
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetHighlightSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, after onViewCreated has already started collecting, so
        // results reach an attached adapter.
        highlightViewModel.getHighlights()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initRecyclerHighlights()
        setupListener()
        collectHighLightUiState()
    }

    private fun collectHighLightUiState() {
        lifecycleScope.launch {
            highlightViewModel.highlightsUIStateFlow.collect {
                when (it) {


                    HighlightsUIState.Loading -> {
                        binding.progressLoadingHighlight.visible()
                        binding.recyclerHighlights.visible()
                    }

                    is HighlightsUIState.ShowHighlights -> {
                        highlightsAdapter.hideLoading()
                        // A non-empty adapter already holds the placeholder and earlier pages, so
                        // this page is appended. An empty adapter means this is the first page.
                        if (highlightsAdapter.itemCount > 0) {
                            highlightsAdapter.addItemsRangeChange(it.highlights)
                        } else {
                            // The first item lets the user create a new highlight
                            highlightsAdapter.addItems(it.apply {
                                // This mutates the list inside the state object. For example, a
                                // first page [A, B] becomes [add-new, A, B].
                                highlights.add(
                                    0,
                                    Highlight(
                                        -1,
                                        getString(R.string.highlight_add_new),
                                        ""
                                    )
                                )
                            }.highlights)
                        }
                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                    }

                    HighlightsUIState.EmptyHighlights -> {
                        // The placeholder is added only when nothing is shown yet. An empty later
                        // page leaves the existing list alone and does not add a second "add new"
                        // item.
                        if (highlightsAdapter.itemCount == 0) {
                            val addHighlight = Highlight(
                                -1,
                                getString(R.string.highlight_add_new),
                                ""
                            )
                            highlightsAdapter.addItems(arrayListOf(addHighlight))
                        }
                        highlightsAdapter.hideLoading()

                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                        // This forces a re-measure after the single placeholder is added to the
                        // fixed-size RecyclerView.
                        binding.recyclerHighlights.requestLayout()

                    }

                    is HighlightsUIState.LoadingFailed -> {
                        binding.progressLoadingHighlight.gone()
                        binding.recyclerHighlights.visible()
                        // Only the first error's message is toasted. A null holder, a null list or
                        // an empty list shows nothing, and the list is left visible.
                        it.errorHolder?.errorList?.let {
                            if (it.isNotEmpty()) {
                                Utils.showToast(
                                    requireContext(),
                                    it[0].message,
                                    Toast.LENGTH_SHORT
                                )
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }

    private fun setupViews() {
        // The button starts disabled so Yes cannot report a null selection before any item is
        // clicked.
        binding.buttonYes.disable()
    }

    /**
     * This is optional; if it is never set, Yes only dismisses the sheet.
     */
    fun setApplyButtonClickListener(onApplyClickListener: (Highlight?) -> Unit) {
        this.onApplyClickListener = onApplyClickListener
    }

    /**
     * This is optional; if it is never set, tapping the placeholder only dismisses the sheet.
     */
    fun setOnCreateListener(onCreateListener: () -> Unit) {
        this.onCreateListener = onCreateListener
    }

}
