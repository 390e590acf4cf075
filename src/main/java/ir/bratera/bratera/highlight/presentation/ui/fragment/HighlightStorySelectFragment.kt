/*
 * Lets the user pick stories from a two-column grid and hands the picked set to the
 * highlight-creation screen. Stories are requested from StoryViewModel on every resume, and the
 * fragment collects its UI state flow to switch between the progress bar, the grid and error
 * alerts. The adapter's selectedStory is the shared state: it enables the create button and
 * decides whether back, from the toolbar or the system, leaves at once or first asks for
 * confirmation in a bottom sheet. Listeners, grid and collector are wired only when isNew is true,
 * while the button state is refreshed on every view creation.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetCloseHighlightBinding
import ir.bratera.bratera.databinding.FragmentHighlightStorySelectBinding
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import ir.bratera.bratera.story.presentation.ui.uistate.StoriesUIState
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightStorySelectFragment :
    RefactorBaseFragment<FragmentHighlightStorySelectBinding>() {
    private val storyViewModel by viewModel<StoryViewModel>()
    /**
     * Held by the fragment rather than the view binding, so the selection outlives a recreated
     * view within the same fragment instance.
     */
    private val storiesAdapter by lazy {
        RecyclerStoriesAdapter()
    }

    private fun alert(context: Context?, message: String) {
        alert(context, null, message)
    }

    private fun initRecyclerStories() {
        context?.also { fragmentContext ->
            binding.recyclerStories.apply {
                layoutManager = GridLayoutManager(fragmentContext, 2)
                setHasFixedSize(true)
                adapter = storiesAdapter
            }
        }
    }

    private fun setOnClicks() {
        binding.imageBack.setOnClickListener {
            // With nothing selected there is nothing to lose, so the screen pops directly;
            // otherwise the user must confirm.
            if (storiesAdapter.selectedStory.isEmpty()) {
                mainViewModel?.popFragment()
            } else {
                showCloseBottomSheet()
            }
        }
        binding.buttonCreateStory.setOnClickListener {
            mainViewModel?.pushFragment(CreateHighlightFragment.newInstance(storiesAdapter.selectedStory))
        }
        // The callback ignores its arguments and rereads selectedStory after each toggle, so the
        // button is enabled exactly while at least one story is selected.
        storiesAdapter.setOnItemCheckedChangeListener { _, _ ->
            if (storiesAdapter.selectedStory.isEmpty()) {
                binding.buttonCreateStory.disable()
            } else {
                binding.buttonCreateStory.enable()
            }
        }
    }

    private fun setupViews() {
        // Needed because the checked-change listener is attached only on first creation; this
        // restores the button state from the retained selection when the view is rebuilt.
        if (storiesAdapter.selectedStory.isNotEmpty()) {
            binding.buttonCreateStory.enable()
        } else {
            binding.buttonCreateStory.disable()
        }
    }

    private fun showCloseBottomSheet() {
        // This local binding shadows the fragment's own binding, so the buttons below belong to
        // the sheet layout.
        val binding = BottomSheetCloseHighlightBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(binding)
        binding.buttonCancel.setOnClickListener {
            sheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            sheet.dismiss()
            // Confirming dismisses the sheet and leaves the screen, discarding the current
            // selection.
            mainViewModel?.popFragment()
        }
        sheet.show(childFragmentManager, null)
    }

    override fun onResume() {
        super.onResume()
        // Refetches on every resume, including a return from the creation screen pushed above.
        storyViewModel.getStories(false, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // Repeating these calls would attach listeners again and launch a second collector on
        // lifecycleScope.
        if (isNew) {
            setOnClicks()
            initRecyclerStories()
            collectStoriesUiState()
        }
    }

    /**
     * Mirrors the toolbar back button: with an empty selection it returns true; otherwise it shows
     * the confirmation sheet and returns false.
     */
    override fun shouldHandleBackPress(): Boolean {
        if (storiesAdapter.selectedStory.isEmpty())
            return true
        showCloseBottomSheet()
        return false
    }

    private fun alert(context: Context?, messageId: Int) {
        alert(context, null, getString(messageId))
    }

    override fun bindView(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentHighlightStorySelectBinding.inflate(inflater, container, false)

    private fun alert(context: Context?, titleId: Int, messageId: Int) {
        alert(context, getString(titleId), getString(messageId))
    }

    /**
     * Every alert overload ends here. The neutral OK button only dismisses, and its color is set
     * after show() because the dialog's buttons exist only once it is shown.
     */
    private fun alert(context: Context?, title: String?, message: String) {
        val dialog: AlertDialog = AlertDialog.Builder(context!!).setTitle(title).setMessage(message)
            .setNeutralButton(R.string.ok) { dialogInterface: DialogInterface, _: Int ->
                dialogInterface.dismiss()
            }.create()
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            .setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }

    private fun collectStoriesUiState() {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, not the view's, which is why it is launched
            // only once per fragment instance.
            storyViewModel.storiesUIStateFlow.collect { state ->
                when (state) {
                    is StoriesUIState.Loading -> {
                        binding.apply {
                            progressLoadingStories.visible()
                            recyclerStories.gone()
                        }
                    }

                    is StoriesUIState.LoadingFailed -> {
                        binding.apply {
                            progressLoadingStories.gone()
                            recyclerStories.gone()
                        }
                        // Only the first error message is shown; a null holder, a null list or an
                        // empty list shows no alert.
                        state.errorHolder?.errorList?.let { errorList ->
                            if (errorList.isNotEmpty())
                                alert(
                                    context,
                                    errorList.first().message
                                )
                        }
                    }

                    is StoriesUIState.ShowStories -> {
                        binding.apply {
                            progressLoadingStories.gone()
                            recyclerStories.visible()
                        }
                        // Keeps only stories whose is_filtered is exactly false, so a null value
                        // is dropped as well.
                        storiesAdapter.addItems(state.stories.filter { it.is_filtered == false })
                        binding.buttonCreateStory.visible()
                    }

                    else -> {}
                }
            }
        }
    }

    /**
     * The bottom navigation stays hidden while the user is choosing stories.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }
}
