/*
 * Shows one story passed in through the fragment arguments: a photo or a looping video over a
 * blurred copy of its image, with its counters, author, age, and any product, link or hashtag
 * overlays placed from saved layout metadata. While the screen is resumed the system bars are
 * hidden and the video plays; on stop playback pauses and the bars come back, and on destroy the
 * player is released. The options and highlight buttons open bottom sheets that delete the story
 * through StoryViewModel, save its image to the public Pictures folder, or add it to a highlight
 * through HighlightViewModel. Each of those collects a UI-state flow in lifecycleScope and reports
 * back with toasts.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope

import coil.Coil
import coil.request.ImageRequest

import com.bratera.chat.util.extension.loadUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.disable
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.toast
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.common.utils.coil.BlurTransformation
import ir.bratera.bratera.databinding.BottomSheetDeleteStoryBinding
import ir.bratera.bratera.databinding.BottomSheetStoryOptionsMenuBinding
import ir.bratera.bratera.databinding.FragmentShowStoryBinding
import ir.bratera.bratera.highlight.domain.entity.Highlight
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightSelectBottomSheetDialogFragment
import ir.bratera.bratera.highlight.presentation.ui.fragment.HighlightStorySelectFragment
import ir.bratera.bratera.highlight.presentation.ui.uistate.EditHighlightUIState
import ir.bratera.bratera.highlight.presentation.vm.HighlightViewModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.story.domain.entity.Story
import ir.bratera.bratera.story.presentation.ui.uistate.DeleteStoryUIState
import ir.bratera.bratera.story.presentation.ui.util.StoryUtils.CustomViewSizeAndPosition
import ir.bratera.bratera.story.presentation.ui.util.convertToThisPhone
import ir.bratera.bratera.story.presentation.vm.StoryViewModel

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Full-screen story viewer. It hides the bottom navigation and reads all of its data from the
 * single Story argument.
 */
class ShowStoryFragment : RefactorBaseFragment<FragmentShowStoryBinding>() {

    companion object {
        private const val STORY_KEY = "story"
        /**
         * The story is stored in the fragment arguments rather than a field, so the framework
         * restores it when the fragment is recreated; the lazy story property reads it back under
         * the same key.
         */
        fun getInstance(story: Story): ShowStoryFragment {
            val fragment = ShowStoryFragment()
            val args = Bundle()
            args.putParcelable(STORY_KEY, story)
            fragment.arguments = args
            return fragment
        }
    }

    private val viewModel: StoryViewModel by viewModel()
    private val highlightViewModel: HighlightViewModel by viewModel()
    /**
     * Null when there are no arguments or the key is absent, and onViewCreated then pops the
     * fragment. The listeners read this same instance, and addStoryToHighlight sets its
     * isHighlighted flag, so later option menus see the change.
     */
    private val story by lazy {
        arguments?.getParcelable<Story>(STORY_KEY)
    }

    override fun showBottomNavigation(): Boolean {
        return false
    }

    /**
     * The hideSystemBars argument is "show", so false hides the bars for full-screen viewing. For
     * a story without a video the lazy player is null and the playback call is skipped.
     */
    override fun onResume() {
        super.onResume()
        hideSystemBars(false)
        simpleVideoPlayer?.playWhenReady = true
    }

    /**
     * Pauses the player and shows the system bars again when the screen stops being visible. The
     * argument to hideSystemBars is "show", so true restores the bars.
     */
    override fun onStop() {
        super.onStop()
        simpleVideoPlayer?.playWhenReady = false
        hideSystemBars(true)
    }

    override fun onDestroy() {
        // Frees the player's decoder and network resources before the fragment goes away.
        simpleVideoPlayer?.release()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs only when isNew is true. Listeners are attached before initStory so the
        // buttons respond as soon as the views are filled.
        if (isNew) {
            if (story != null) {
                setListener()
                setOptionMenuListener()
                setOnBackListener()
                initStory(story!!)
            } else {
                mainViewModel?.popFragment()
            }
        }
    }

    /**
     * Built on first access, in initStory when the video view is attached. It is null unless the
     * story, its video URL and the context all exist, which is why every use goes through a safe
     * call.
     */
    private val simpleVideoPlayer by lazy {
        story?.let { story ->
            story.video?.let { videoUrl ->
                context?.let { context ->
                    SimpleExoPlayer.Builder(context).build().apply {
                        // Starts as soon as enough is buffered and loops the clip endlessly, so
                        // the story never reaches an end state.
                        playWhenReady = true
                        repeatMode = Player.REPEAT_MODE_ALL
                        // Requests carry a user agent derived from the app's package name.
                        val dataSourceFactory = DefaultDataSourceFactory(
                            context,
                            Util.getUserAgent(context, context.packageName)
                        )
                        // A progressive source plays a single media file from the URL rather than
                        // an adaptive stream. prepare starts loading immediately, so buffering
                        // begins before the view is shown.
                        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
                        prepare(videoSource)
                    }
                }
            }
        }
    }

    /**
     * This function takes createdTime and return the formatted time.
     * */
    private fun getFormattedStoryTime(createdTime: String): String {
        // Turns an absolute creation time into a relative age label. The text is parsed in the
        // device's default time zone, and any parse failure gives an empty label.
        return try {
            val sdf = SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss"
            )
            val createdAtDate = sdf.parse(createdTime)!!

            val nowTimeInMilliSeconds = Date().time
            val createdAtTimeInMilliSeconds = createdAtDate.time

            // Each unit is truncated, not rounded. For example, 90 s gives seconds 90 and minutes
            // 1, so the minutes label shows 1; 25 h gives hours 25 and days 1, so the days label
            // shows 1. A creation time in the future gives a negative difference and falls into
            // the seconds branch.
            val timeAgoInMilliSeconds = nowTimeInMilliSeconds - createdAtTimeInMilliSeconds

            val seconds = TimeUnit.MILLISECONDS.toSeconds(timeAgoInMilliSeconds)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(timeAgoInMilliSeconds)
            val hours = TimeUnit.MILLISECONDS.toHours(timeAgoInMilliSeconds)
            val days = TimeUnit.MILLISECONDS.toDays(timeAgoInMilliSeconds)

            if (seconds < 60) {
                "$seconds ثانیه پیش"
            } else if (minutes < 60) {
                "$minutes دقیقه پیش"
            } else if (hours < 24) {
                "$hours ساعت پیش"
            } else {
                "$days روز پیش"
            }
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * This function shows or hides system bars.
     * */
    private fun hideSystemBars(show: Boolean) {
        // Does nothing when the fragment is detached from its activity or the window is missing.
        activity?.window?.let { window ->
            // Controller used to show or hide the system bars.
            val controller = WindowCompat.getInsetsController(window, binding.root)
            // While the bars are hidden, a swipe from the edge shows them temporarily without
            // leaving full-screen mode.
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            if (show)
                controller.show(WindowInsetsCompat.Type.systemBars())
            else
                controller.hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    /**
     * Setup story data for showing in ui
     *
     * @param story object
     * */
    private fun initStory(story: Story) {
        binding.apply {
            // The highlight button appears only for a story that is not highlighted yet and only
            // when highlighting is enabled. A filtered story still shows it, but disabled.
            buttonAddToHighlight.visibility =
                if (!story.isHighlighted && highlightViewModel.isHighlightEnabled()) View.VISIBLE
                else View.GONE

            if (story.is_filtered!!) {
                buttonAddToHighlight.disable()
            } else {
                buttonAddToHighlight.enable()
            }

            // A photo takes priority. The elvis branch for video runs only when photo is null,
            // because the photo block ends with enqueue, which returns a non-null value. If
            // neither a photo nor a video exists, neither view is toggled.
            story.photo?.let { photo ->
                context?.let {
                    // The background shows the same photo blurred with radius 25, behind the sharp
                    // copy that is loaded next.
                    val loader = Coil.imageLoader(imageBackground.context)
                    val request = ImageRequest.Builder(imageBackground.context)
                        .data(photo)
                        .target(imageBackground)
                        .transformations(BlurTransformation(it, 25f))
                        .build()
                    loader.enqueue(request)
                }
                playerVideo.gone()
                imageStory.visible()
                run {
                    val loader = Coil.imageLoader(imageStory.context)
                    // The foreground image fades in over a placeholder while it loads.
                    val request = ImageRequest.Builder(imageStory.context)
                        .data(photo)
                        .target(imageStory)
                        .crossfade(true)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .build()
                    loader.enqueue(request)
                }
            } ?: story.video?.let {
                // For video, only the thumbnail can supply the blurred background; without one the
                // background is left as it is.
                story.videoThumbnail?.let { url ->
                    context?.let {
                        val loader = Coil.imageLoader(imageBackground.context)
                        val request = ImageRequest.Builder(imageBackground.context)
                            .transformations(BlurTransformation(it, 25f))
                            .data(url).target(imageBackground)
                            .build()
                        loader.enqueue(request)
                    }
                }
                imageStory.gone()
                playerVideo.visible()
                // Attaching the player here triggers the lazy creation and starts loading the
                // video.
                playerVideo.player = simpleVideoPlayer
            }

            textStoryView.text = story.viewCount.toString()
            textStoryLike.text = story.likeCount.toString()
            textCreatedTime.text = getFormattedStoryTime(story.createdAt)
            imageAvatar.loadUrl(story.userAvatar)
            textUsername.text = story.userName
            textVendor.text = story.vendorName

            /**
             * Handling display the product view
             * */
            if (story.hasProduct && story.product != null) {
                cardProduct.visible()
                if (story.metadata != null) {
                    CustomViewSizeAndPosition(
                            story.metadata!!.screen?.width ?: 0.0f,
                            story.metadata!!.screen?.height ?: 0.0f,
                            story.metadata!!.view?.x ?: 0.0f,
                            story.metadata!!.view?.y ?: 0.0f,
                            story.metadata!!.view?.width ?: 0.0f,
                            story.metadata!!.view?.height ?: 0.0f,
                            story.metadata!!.view?.rotation ?: 0.0f
                        ).convertToThisPhone(cardProduct)
                } else {
                    CustomViewSizeAndPosition().convertToThisPhone(cardProduct)
                }
                run {
                    val loader = Coil.imageLoader(imageProductPicture.context)
                    val request = ImageRequest.Builder(imageProductPicture.context)
                        .data(story.product!!.imageUrl)
                        .target(imageProductPicture)
                        .placeholder(R.drawable.drawable_picture_placeholder)
                        .build()
                    loader.enqueue(request)
                }
                textProductTitle.text = story.product!!.title
                // The price goes through the shared price formatter instead of being shown raw.
                textProductPrice.text = Utils.getFormattedPrice(story.product!!.price)
            } else {
                cardProduct.gone()
            }

            /**
             * Handling display the link view
             * */
            if (story.hasLink && story.linkView != null) {
                // Only the link view's position comes from metadata.linkView. Its text also comes
                // from the metadata title rather than from story.linkView, and it is empty when
                // that title is absent.
                linkView.visible()
                if (story.metadata != null) {
                    CustomViewSizeAndPosition(
                            story.metadata!!.screen?.width ?: 0.0f,
                            story.metadata!!.screen?.height ?: 0.0f,
                            story.metadata!!.linkView?.x ?: 0.0f,
                            story.metadata!!.linkView?.y ?: 0.0f,
                            story.metadata!!.linkView?.width ?: 0.0f,
                            story.metadata!!.linkView?.height ?: 0.0f,
                            story.metadata!!.linkView?.rotation ?: 0.0f
                        ).convertToThisPhone(linkView)
                } else {
                    CustomViewSizeAndPosition().convertToThisPhone(linkView)
                }
                linkTextView.text = story.metadata?.linkView?.title.orEmpty()
            } else {
                linkView.gone()
            }

            /**
             * Handling display the hashtag view
             * */
            if (story.hasHashtag && story.hashtagView != null) {
                // The position comes from metadata.hashtag, while the text comes from
                // story.hashtagView; a null hashtag shows an empty text.
                hashtagView.visible()
                if (story.metadata != null) {
                    CustomViewSizeAndPosition(
                            story.metadata!!.screen?.width ?: 0.0f,
                            story.metadata!!.screen?.height ?: 0.0f,
                            story.metadata!!.hashtag?.x ?: 0.0f,
                            story.metadata!!.hashtag?.y ?: 0.0f,
                            story.metadata!!.hashtag?.width ?: 0.0f,
                            story.metadata!!.hashtag?.height ?: 0.0f,
                            story.metadata!!.hashtag?.rotation ?: 0.0f
                        ).convertToThisPhone(hashtagView)
                } else {
                    CustomViewSizeAndPosition().convertToThisPhone(hashtagView)
                }
                hashTagTextView.text = story.hashtagView!!.hashtag ?: ""
            } else {
                hashtagView.gone()
            }
        }
    }

    /**
     * Saves the image.
     * */
    internal fun saveImage(image: Bitmap) {
        // Called from the Glide callback. Each save gets a new name from the current millisecond
        // time, so earlier saves are not overwritten. If the stories folder is missing and cannot
        // be created, the method returns silently with no toast.
        val savedImagePath: String
        val imageFileName: String = System.currentTimeMillis().toString() + ".jpg"
        val storageDir: File = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                .toString() + "/stories"
        )
        var success = true
        if (!storageDir.exists()) success = storageDir.mkdirs()

        if (success) {
            val imageFile: File = File(storageDir, imageFileName)
            savedImagePath = imageFile.absolutePath
            try {
                val fOut: OutputStream = FileOutputStream(imageFile)
                // JPEG quality 100 keeps the least compression loss for the saved copy.
                image.compress(Bitmap.CompressFormat.JPEG, 100, fOut)
                fOut.close()
                context?.let {
                    it.toast(R.string.story_added_to_gallery)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                context?.let { it.toast(R.string.msg_error_image_process_failed) }
                // Returning here skips the media scan when the write failed.
                return
            }

            // Runs only after the write succeeded. Nothing is done once scanning completes.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(imageFile.path),
                null
            ) { _, _ -> }
        }
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentShowStoryBinding {
        return FragmentShowStoryBinding.inflate(inflater, container, false)
    }

    private fun setListener() {
        binding.apply {
            // Opens the highlight picker for the story this fragment shows.
            buttonAddToHighlight.setOnClickListener {
                showHighlightSelectBottomSheet(story!!)
            }
        }
    }

    private fun setOnBackListener() {
        binding.imageBack.setOnClickListener {
            mainViewModel?.popFragment()
        }
    }

    private fun setOptionMenuListener() {
        binding.imageOptions.setOnClickListener {
            // The options sheet is rebuilt on every tap, so it reflects the story's current
            // highlight state.
            showStoryOptionsBottomSheet(story!!)
        }
    }

    /**
     * Loads the story image and saves it to the gallery.
     * */
    private fun saveStoryToGallery(story: Story) {
        // Saves the photo, or the video thumbnail for a video story; the clip itself is never
        // saved. onResourceReady is the only callback overridden, so only a successful bitmap load
        // leads to saveImage.
        Glide.with(this)
            .asBitmap()
            .load(
                story.photo ?: story.videoThumbnail.orEmpty()
            )
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    saveImage(resource)
                }

            })
    }

    private fun showDeleteStoryBottomSheet(story : Story) {
        // A confirmation step. Cancel only closes the sheet, and Yes closes it before the delete
        // request starts.
        val deleteStoryBinding = BottomSheetDeleteStoryBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(deleteStoryBinding)
        deleteStoryBinding.apply {
            buttonCancel.setOnClickListener {
                sheet.dismiss()
            }
            buttonYes.setOnClickListener {
                sheet.dismiss()
                deleteStory(story)
            }
        }
        sheet.show(childFragmentManager, null)
    }

    private fun showHighlightSelectBottomSheet(story: Story) {
        // The apply callback receives a nullable highlight, which addStoryToHighlight unwraps. The
        // create callback pushes HighlightStorySelectFragment onto the navigation stack instead of
        // returning a selection.
        val sheet = HighlightSelectBottomSheetDialogFragment()
        sheet.apply {
            setApplyButtonClickListener { highlight ->
                addStoryToHighlight(highlight, story.id)
                sheet.dismiss()
            }
            setOnCreateListener {
                mainViewModel?.pushFragment(HighlightStorySelectFragment())
            }
        }
        sheet.show(childFragmentManager, "TAG")
    }

    private fun showStoryOptionsBottomSheet(story: Story) {
        // Every item closes this sheet before it acts, so a follow-up sheet never opens on top of
        // it.
        val optionMenuBinding = BottomSheetStoryOptionsMenuBinding.inflate(layoutInflater)
        val sheet = CustomBottomSheet(optionMenuBinding)
        optionMenuBinding.apply {
            textDeleteStory.setOnClickListener {
                sheet.dismiss()
                showDeleteStoryBottomSheet(story)
            }
            textSaveStory.setOnClickListener {
                sheet.dismiss()
                saveStoryToGallery(story)
            }
            textHighlightStory.setOnClickListener {
                sheet.dismiss()
                showHighlightSelectBottomSheet(story)
            }
            // The highlight item stays visible but disabled for a story that is already
            // highlighted or filtered. A null is_filtered counts as not filtered here.
            if (story.isHighlighted || story.is_filtered == true) {
                textHighlightStory.disable()
            }
            // When highlighting is disabled the item is removed from the layout entirely.
            if (!highlightViewModel.isHighlightEnabled()) {
                textHighlightStory.gone()
            }
        }
        sheet.show(childFragmentManager, null)
    }

    private fun addStoryToHighlight(highlight: Highlight?, storyId: Int) {
        lifecycleScope.launch {
            // The flow is collected in lifecycleScope, so collection stops when the fragment is
            // destroyed. Only the Updated and Failed states produce feedback, and any other state
            // is ignored.
            highlightViewModel.addStoryToHighlight(highlight!!.id, listOf(storyId)).collect {
                when (it) {
                    is EditHighlightUIState.Updated -> {
                        context?.toast(R.string.story_added_to_highlight)
                        // Hiding the button and setting the flag on the shared story together stop
                        // the same story from being added twice, both from the button and from the
                        // options menu.
                        binding.buttonAddToHighlight.gone()
                        story!!.isHighlighted = true
                    }
                    is EditHighlightUIState.Failed -> {
                        context?.toast(R.string.highlight_edit_failed)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun deleteStory(story: Story) {
        lifecycleScope.launch {
            // Deleted closes the viewer, since the story no longer exists. Failed shows the
            // server's message when one is given and a generic one otherwise.
            viewModel.deleteStory(story.id).collect {
                when (it) {
                    is DeleteStoryUIState.Deleted -> {
                        showToast(R.string.msg_delete_story_done)
                        mainViewModel?.popFragment()
                    }
                    is DeleteStoryUIState.Failed -> {
                        if (it.errorMessage != null)
                            showToast(it.errorMessage!!)
                        else
                            showToast(R.string.msg_delete_story_failed)
                    }
                }
            }
        }
    }
}
