/*
 * Plays a highlight's stories as a timed slideshow. The highlight arrives serialized in the
 * fragment arguments, its story count sizes a MultiProgressBar, and each step change the bar
 * reports back loads the matching story photo. Taps on the left and right views move the bar
 * forward or back, and the bar finishing pops the fragment. An options menu leads either to
 * editing, which swaps this fragment for EditHighlightFragment, or to a confirmation sheet that
 * deletes the highlight through HighlightViewModel. currentPosition is the state shared between
 * the bar's callbacks and the tap handlers.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.databinding.BottomSheetDeleteHighlightBinding
import ir.bratera.bratera.databinding.BottomSheetHighlightOptionsMenuBinding
import ir.bratera.bratera.databinding.FragmentHighlightPreviewBinding
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.uistate.DeleteHighlightUIState
import ir.bratera.bratera.highlight.presentation.ui.view.MultiProgressBar
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.story.domain.entity.Story
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HighlightPreviewFragment :
    RefactorBaseFragment<FragmentHighlightPreviewBinding>(),
    MultiProgressBar.ProgressFinishListener,
    MultiProgressBar.ProgressStepChangeListener {
    companion object {
        private const val HighlightKey = "highlightKey"

        @JvmStatic
        fun newInstance(highlight: Highlight): HighlightPreviewFragment {
            return HighlightPreviewFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(HighlightKey, highlight)
                    }
            }
        }
    }

    private lateinit var highlight: Highlight
    /**
     * Stays at -1 until the bar reports its first step, so the right-tap guard blocks going back
     * before any story is shown.
     */
    private var currentPosition: Int = -1

    private val highlightViewModel: HighlightViewModel by viewModel()

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentHighlightPreviewBinding {
        return FragmentHighlightPreviewBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Covers both the cast and the non-null assertion on stories; if either throws, initView
        // is skipped and the bar never starts, yet the tap and menu listeners below are still
        // attached.
        try {
            arguments?.let {
                it.getSerializable(HighlightKey)?.let { highlightObject ->
                    highlight = highlightObject as Highlight
                    // highlight is assigned first because initView reads its cover and title as
                    // well as the list passed in.
                    initView(highlight.stories!!)
                }
            }
        } catch (e: Exception) {
            // A missing or malformed highlight leaves the preview empty
        }
        setOnClicks()
        setOptionMenuListener()
    }

    private fun initView(stories: List<Story>) {
        val binding = getBinding()

        // One step per story, so each step index the bar reports doubles as an index into stories
        // in loadStoryImage.
        binding.progressView.setProgressStepsCount(stories.size)
        binding.progressView.setFinishListener(this@HighlightPreviewFragment)
        binding.progressView.setListener(this@HighlightPreviewFragment)

        Glide.with(requireContext())
            .load(highlight.cover!!)
            .error(R.drawable.ic_logo_gray_scale_1)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.fragmentStoryImageCircularimageview)
        binding.fragmentStoryTitleTextview.text = highlight.title
        // The bar is started only after both listeners are registered on it.
        binding.progressView.start()
    }

    private fun loadStoryImage() {
        // Indexes stories with currentPosition, which relies on the bar reporting steps within 0
        // to stories.size - 1.
        Glide.with(requireContext())
            .load(highlight.stories!![currentPosition].photo)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(getBinding().fragmentStoryImageImageview)
    }

    override fun showBottomNavigation(): Boolean = false

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onProgressFinished() {
        // Reached when the last story's step ends, closing the preview.
        mainViewModel?.popFragment()
    }

    private fun setOnClicks() {
        val binding = getBinding()
        binding.leftView.setOnClickListener {
            // The isInitialized check keeps this handler from throwing when the arguments held no
            // highlight; with 3 stories, next is allowed only while currentPosition is 0 or 1.
            if (::highlight.isInitialized && currentPosition < (highlight.stories?.size ?: 0) - 1) {
                binding.progressView.next()
            }
        }
        binding.rightView.setOnClickListener {
            if (currentPosition > 0) {
                binding.progressView.previous()
            }
        }
    }

    private fun showDeleteHighlightBottomSheet() {
        val binding = BottomSheetDeleteHighlightBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(binding)

        binding.buttonCancel.setOnClickListener {
            bottomSheet.dismiss()
        }
        binding.buttonYes.setOnClickListener {
            // deleteHighlight only launches a coroutine, so the sheet is dismissed at once and the
            // toast appears later when the result arrives.
            deleteHighlight()
            bottomSheet.dismiss()
        }
        bottomSheet.show(childFragmentManager, null)
    }

    private fun showHighlightOptionsBottomSheet() {
        val binding = BottomSheetHighlightOptionsMenuBinding.inflate(layoutInflater)
        val bottomSheet = CustomBottomSheet(binding)

        binding.textDeleteHighlight.setOnClickListener {
            bottomSheet.dismiss()
            showDeleteHighlightBottomSheet()
        }
        binding.textEditHighlight.setOnClickListener {
            bottomSheet.dismiss()
            // Popping before pushing makes the editor replace this preview rather than sit above
            // it.
            mainViewModel?.popFragment()
            mainViewModel?.pushFragment(EditHighlightFragment.newInstance(highlight))
        }
        bottomSheet.show(childFragmentManager, null)
    }

    override fun onProgressStepChange(newStep: Int) {
        currentPosition = newStep
        loadStoryImage()
    }

    private fun deleteHighlight() {
        lifecycleScope.launch {
            // Each emitted state is checked in turn; states other than Deleted and Failed produce
            // no reaction, and the collection ends with the fragment's lifecycle scope.
            highlightViewModel.deleteHighlight(highlight.id).collect { uiState ->
                when {
                    uiState is DeleteHighlightUIState.Deleted -> {
                        showToast(getString(R.string.highlight_delete_done))
                        fragmentNavigation?.popFragment()
                    }

                    uiState is DeleteHighlightUIState.Failed -> {
                        showToast(getString(R.string.highlight_delete_failed))
                    }
                }
            }
        }
    }

    private fun setOptionMenuListener() {
        getBinding().imageOptions.setOnClickListener {
            showHighlightOptionsBottomSheet()
        }
    }
}
