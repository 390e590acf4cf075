/*
 * Lets the user edit an existing highlight's title, cover and set of stories, then sends the
 * change through the highlight view model. The highlight is read from the fragment arguments and
 * changed in place. The cover fragment's callback changes its cover fields, and the adapter's
 * check listener changes its story list; editHighlight then builds the request from that state.
 * Two tabs switch the grid between the highlight's own stories and all unfiltered stories. The
 * unfiltered stories are requested on each resume and kept in allStories. Once the edited flag is
 * set, going back first asks for confirmation in a bottom sheet.
 */
package ir.bratera.bratera.highlight.presentation.ui.fragment

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.utils.glide.GlideHelper
import ir.bratera.bratera.databinding.BottomSheetCloseHighlightBinding
import ir.bratera.bratera.databinding.FragmentEditHighlightBinding
import ir.bratera.bratera.highlight.domain.entity.EditHighlight
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.adapter.RecyclerStoriesAdapter
import ir.bratera.bratera.highlight.presentation.ui.uistate.EditHighlightUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.presentation.ui.uistate.StoriesUIState
import ir.bratera.bratera.story.presentation.vm.StoryViewModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class EditHighlightFragment : RefactorBaseFragment<FragmentEditHighlightBinding>() {

    /**
     * Set by title text changes and story toggles, and nothing here resets it.
     */
    private var edited = false
    /**
     * Starts empty and is replaced by each ShowStories state, keeping only stories whose
     * is_filtered is false; only tab 1 displays it.
     */
    var allStories: List<Story> = ArrayList()
    private val storyViewModel: StoryViewModel by viewModel()
    private val highlightViewModel: HighlightViewModel by viewModel()
    /**
     * Read once from the arguments and then shared and mutated by the cover callback, the check
     * listener and the tab listener; most uses force-unwrap it, so the fragment needs the argument
     * that newInstance puts in.
     */
    val highlight by lazy {
        arguments?.getParcelable<Highlight>(EXTRA_HIGHLIGHT)
    }


    companion object {
        private const val EXTRA_HIGHLIGHT = "highlight"
        /**
         * Stores the highlight as a Parcelable under EXTRA_HIGHLIGHT, the key the lazy highlight
         * property reads back.
         */
        fun newInstance(highlight: Highlight): EditHighlightFragment {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_HIGHLIGHT, highlight)
            val fragment = EditHighlightFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun alert(context: Context, message: String) {
        alert(context, null, message)
    }

    private fun alert(context: Context, messageId: Int) {
        alert(context, null, getString(messageId))
    }

    private fun alert(context: Context, titleId: Int, messageId: Int) {
        alert(context, getString(titleId), getString(messageId))
    }

    /**
     * The other three overloads all end here; a null title gives a dialog with only the message.
     * The neutral button is recoloured after show() because AlertDialog creates its buttons only
     * when the dialog is shown.
     */
    private fun alert(context: Context?, title: String?, message: String?) {
        val alertDialog =
            AlertDialog.Builder(context!!).setTitle(title).setMessage(message).setNeutralButton(R.string.ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.create()
        alertDialog.show()
        alertDialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(ContextCompat.getColor(context, R.color.darkGrey))
    }

    private val storiesAdapter: RecyclerStoriesAdapter by lazy {
        RecyclerStoriesAdapter()
    }

    /**
     * Takes the title from the edit field, and the cover id and story ids from the highlight as it
     * stands after the user's changes. On Updated it shows a toast and pops the fragment; on
     * Failed it shows a toast and stays; any other state is ignored.
     */
    private fun editHighlight() {
        val highlightReq = EditHighlight()
        highlightReq.title = binding?.editName?.text.toString()
        highlightReq.cover_file_id = highlight?.coverId!!
        highlightReq.story_ids = highlight?.stories?.map {
            it.id
        }!!
        lifecycleScope.launch {
            highlightViewModel.editHighlight(highlight!!.id, highlightReq).collect {state->
                when(state){
                    is EditHighlightUIState.Updated->{
                        showToast(getString(R.string.highlight_edit_done))
                        fragmentNavigation?.popFragment()
                    }
                    is EditHighlightUIState.Failed->{
                        showToast(getString(R.string.highlight_edit_failed))

                    }
                    else -> {}
                }
            }
        }
    }



    private fun initRecyclerStories() {
        context?.let { context ->
            binding?.recyclerView?.let {
                // Three-column grid.
                it.layoutManager = GridLayoutManager(context, 3)
                it.setHasFixedSize(true)
                it.adapter = storiesAdapter
            }
        }
    }


    private fun setOnClicks() {
        binding?.highlightCoverImageview?.setOnClickListener {
            // The callback copies cover, coverId and coverFile into the shared highlight, then
            // reruns setupViews so that the cover image is reloaded.
            val fragment = EditHighlightCoverFragment.newInstance(highlight!!)
            fragment.setCallBack {
                highlight?.cover = it.cover
                highlight?.coverId = it.coverId
                highlight?.coverFile = it.coverFile
                setupViews()
            }
            mainViewModel?.pushFragment(fragment)
        }

        binding?.imageBack?.setOnClickListener {
            if (edited) {
                showCloseBottomSheet()
            }else{
                mainViewModel?.popFragment()
            }
        }

        binding?.buttonApply?.setOnClickListener {
            editHighlight()
        }

        // Checking appends the story to highlight.stories. Unchecking finds the entry by id,
        // clears its isHighlighted flag and removes it. For example, unchecking id 7 held at index
        // 2 clears the flag of element 2, then removes element 2.
        storiesAdapter.setOnItemCheckedChangeListener { story, isChecked ->
            if (isChecked) {
                highlight?.stories?.add(story)
            } else {
                val index = highlight?.stories?.indexOfFirst {
                    it.id == story.id
                }
                highlight?.stories?.get(index!!)?.isHighlighted = false
                highlight?.stories?.removeAt(index!!)
            }
            // With a blank title the listener returns early, so the toggle still changes the story
            // list but neither updates the Apply button nor sets edited. This check is not
            // trimmed, unlike the one in the text watcher.
            if (binding?.editName?.text?.isNullOrEmpty() == true) {
                return@setOnItemCheckedChangeListener
            }

            // Apply is enabled only while the adapter's selection is non-empty.
            if(storiesAdapter.selectedStory.isEmpty()){
                binding.buttonApply.disable()
            }else{
                binding.buttonApply.enable()
            }

            edited = true

        }

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Only positions 0 and 1 are handled.
                when(tab?.position){
                    // Stories already in the highlight
                    0->{
                        storiesAdapter.clearItems()
                        storiesAdapter.addItems(highlight?.stories!!)
                        // The selection is a new list holding the same stories as
                        // highlight.stories, not that list itself.
                        val selectedStoryListFromDB: ArrayList<Story> = ArrayList<Story>()
                        if (highlight?.stories!!.isNotEmpty()) {
                            selectedStoryListFromDB.addAll(highlight?.stories!!)
                        }
                        storiesAdapter.selectedStory = selectedStoryListFromDB
                    }
                    // All stories, with the highlight's ones selected
                    1->{
                        // Only highlight stories whose id also appears in allStories are
                        // preselected. For example, with highlight ids 3 and 9 and allStories
                        // holding only 3, just story 3 is selected. The selected entries are the
                        // highlight's Story objects, not the ones from allStories.
                        val selectedStoryListFromDB: ArrayList<Story> = ArrayList<Story>()
                        highlight?.stories?.let { stories ->
                            for (highlightedStory in stories) {
                                if (allStories.any { it.id == highlightedStory.id }) {
                                    selectedStoryListFromDB.add(highlightedStory)
                                }
                            }
                        }
                        storiesAdapter.clearItems()
                        storiesAdapter.addItems(allStories)
                        storiesAdapter.selectedStory = selectedStoryListFromDB
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Called from onViewCreated and again from the cover callback. It sets the title, attaches a
     * watcher, fills the adapter and its selection, loads the cover and applies the tab font.
     */
    internal fun setupViews() {
        binding?.editName?.apply {
            setText(highlight?.title)
            // The listener is added after setText, so the initial title on the first call does not
            // set edited.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    edited = true
                }

                // The button is only touched while some story is selected: enabled for a title
                // that is non-empty after trimming, disabled otherwise. With no selection, its
                // state is left as it was.
                override fun afterTextChanged(editable: Editable?) {
                    if (!storiesAdapter.selectedStory.isNullOrEmpty()) {
                        if (editable?.trim()?.isNotEmpty()!!) {
                            binding.buttonApply.enable()

                        } else {
                            binding.buttonApply.disable()
                        }
                    }
                }
            })
        }
        storiesAdapter.addItems(highlight?.stories!!)
        val selectedStoryListFromDB: ArrayList<Story> = ArrayList<Story>()
        if (highlight?.stories!!.isNotEmpty()) {
            selectedStoryListFromDB.addAll(highlight?.stories!!)
        }
        storiesAdapter.selectedStory = selectedStoryListFromDB
        // A locally picked coverFile takes priority over the stored cover, so a new cover shows
        // before saving; the image is circle-cropped without a cross-fade.
        GlideHelper.imageWithRequestOptions(
            load = if (highlight?.coverFile != null) highlight?.coverFile else highlight?.cover,
            imageView = binding?.highlightCoverImageview!!,
            requestOptions = RequestOptions.bitmapTransform(CircleCrop()),
            withCrossFade = false
        )
        Utils.changeTabLayoutFont(context, binding.tabLayout)
    }

    /**
     * Cancel only dismisses the sheet; Yes dismisses it and pops the fragment, dropping the
     * unsaved changes.
     */
    private fun showCloseBottomSheet() {
        val bindingSheet = BottomSheetCloseHighlightBinding.inflate(layoutInflater)
        val closeHighlightSheet = CustomBottomSheet(bindingSheet)
        bindingSheet.textTitle.setText(R.string.msg_close_highlight_edit)

        bindingSheet.buttonCancel.setOnClickListener {
            closeHighlightSheet.dismiss()
        }

        bindingSheet.buttonYes.setOnClickListener {
            closeHighlightSheet.dismiss()
            mainViewModel?.popFragment()
        }


        closeHighlightSheet.show(childFragmentManager, null)
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentEditHighlightBinding = FragmentEditHighlightBinding.inflate(inflater, container, false)

    /**
     * When edited, it shows the close sheet and returns false, leaving closing to the sheet's Yes
     * button; otherwise it returns true.
     */
    override fun shouldHandleBackPress(): Boolean{
        if (edited) {
            showCloseBottomSheet()
            return false
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // setupViews runs on every view creation, but listeners, the recycler layout and the
        // stories collection are set up only when isNew is true.
        if (isNew) {
                setOnClicks()
                initRecyclerStories()
                collectStoriesUiState()
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests stories on every resume; the results arrive through storiesUIStateFlow in
        // collectStoriesUiState.
        storyViewModel.getStories(false,false)
    }

    private fun collectStoriesUiState() {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope and ignores every state other than
            // ShowStories. It updates allStories but does not refresh the grid; tab 1 reads the
            // list when selected.
            storyViewModel.storiesUIStateFlow.collect {
                when(it){
                    is StoriesUIState.ShowStories->{
                        binding.apply {
                            allStories = it.stories.filter { story ->
                                story.is_filtered == false
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }


    /**
     * Keeps the bottom navigation hidden while this screen is shown.
     */
    override fun showBottomNavigation(): Boolean {
        return false
    }


}
