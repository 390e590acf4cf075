/*
 * Shows one chat picture full-screen with its sender name, date and caption, arriving through a
 * shared-element transition. createIntent puts the data and transition name into extras, and
 * onCreate reads them back. onCreate then postpones the enter transition until Glide's listener
 * reports that the picture loaded or failed. When the enter animation completes, the toolbar and
 * caption appear after 250 ms. Tapping the picture toggles them, and back hides them before the
 * screen closes. The captionAndToolbarVisible flag is shared by the tap handler, the delayed show
 * and back.
 */
package com.bratera.chat.picture.viewer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.view.View
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseActivity
import com.bratera.chat.databinding.ActivityPictureMessageViewerBinding
import com.bratera.chat.util.DateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.util.Date

class PictureMessageViewerActivity : RefactorBaseActivity<ActivityPictureMessageViewerBinding>() {

    companion object {
        private const val EXTRA_MESSAGE_DATA = "messageData"
        private const val EXTRA_PICTURE_TRANSITION_NAME = "pictureTransitionName"

        fun createIntent(
            context: Context,
            data: PictureMessageViewerData,
            pictureTransitionName: String
        ): Intent {
            val intent = Intent(context, PictureMessageViewerActivity::class.java)
            intent.putExtra(EXTRA_MESSAGE_DATA, data)
            intent.putExtra(EXTRA_PICTURE_TRANSITION_NAME, pictureTransitionName)
            return intent
        }
    }

    /**
     * Placeholder until onCreate reads the extra: a blank name, the current date, no caption and a
     * blank URL. It stays like this if the extra is absent or null.
     */
    private var data: PictureMessageViewerData = PictureMessageViewerData.empty()

    /**
     * Tracks whether toolbar and caption are shown; it changes only inside
     * toggleToolbarAndCaptionVisibility, so the tap handler can simply invert it.
     */
    private var captionAndToolbarVisible = false

    override fun bindView(): ActivityPictureMessageViewerBinding =
            ActivityPictureMessageViewerBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the enter transition until the picture is ready; both Glide listener callbacks
        // restart it, so the shared element animates with the loaded image or the error drawable.
        supportPostponeEnterTransition()
        if (intent.hasExtra(EXTRA_MESSAGE_DATA)) {
            data = (intent.getParcelableExtra(EXTRA_MESSAGE_DATA) as PictureMessageViewerData?)
                    ?: PictureMessageViewerData.empty()
            setupSharedElementTransition()
            showPicture()
            showMessageData()
            setOnClickListeners()
        }

    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        //show toolbar and caption after a short delay
        if (!captionAndToolbarVisible)
            // Skipped when a tap already showed them; Handler() posts to this thread's looper, so
            // the toggle runs 250 ms later on the same thread.
            Handler().postDelayed({ toggleToolbarAndCaptionVisibility(true) }, 250)
    }

    private fun setOnClickListeners() {
        binding.ivPictureMessageViewer.setOnClickListener {
            toggleToolbarAndCaptionVisibility(!captionAndToolbarVisible)
        }
        binding.ibPictureMessageViewerBack.setOnClickListener { onBackPressed() }
    }


    private fun setupSharedElementTransition() {
        // Must equal the transition name the calling screen gave its own view, or the picture will
        // not animate from it.
        intent.getStringExtra(EXTRA_PICTURE_TRANSITION_NAME).also {
            binding.ivPictureMessageViewer.transitionName = it
        }
    }

    private fun showMessageData() {
        binding.tvPictureMessageSenderName.text = data.senderName
        val date = data.date
        val time = DateTimeUtils.getTime(date)
        // The first matching case wins. A message from today gives the template filled with the
        // "today" string and the time. One from earlier this year gets the Jalali day and month,
        // and an older one the full Jalali date.
        binding.tvPictureMessageDate.text = when {
            DateTimeUtils.isToday(date) -> getString(R.string.picture_message_viewer_date_template, getString(R.string.today), time)
            DateTimeUtils.isYesterday(date) -> getString(R.string.picture_message_viewer_date_template, getString(R.string.yesterday), time)
            DateTimeUtils.isInCurrentYear(date) -> getString(R.string.picture_message_viewer_date_template, DateTimeUtils.getJalaliDayAndMonth(date), time)
            else -> getString(R.string.picture_message_viewer_date_template, DateTimeUtils.getJalaliDate(date), time)
        }
        binding.tvPictureMessageCaption.text = data.caption
    }

    private fun showPicture() {
        Glide.with(this)
                .load(data.pictureUrl)
                .error(R.drawable.ic_photo_upload_empty)
                .listener(object : RequestListener<Drawable> {
                    // Returning false lets Glide go on and show the error drawable in the view.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        supportStartPostponedEnterTransition()
                        return false
                    }

                    // Returning true tells Glide the result is handled, so the drawable is set
                    // here by hand.
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.ivPictureMessageViewer.setImageDrawable(resource)
                        supportStartPostponedEnterTransition()
                        return true
                    }
                })
                .into(binding.ivPictureMessageViewer)
    }

    private fun toggleToolbarAndCaptionVisibility(visible: Boolean) {
        captionAndToolbarVisible = visible
        // INVISIBLE rather than GONE keeps their space in the layout, so showing or hiding them
        // does not move other views.
        binding.tbPictureMessageViewerToolbar.visibility = if (visible) View.VISIBLE else View.INVISIBLE
        binding.tvPictureMessageCaption.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onBackPressed() {
        // Dropping the layout transition makes the hide immediate instead of animated while the
        // return transition runs.
        binding.rlPictureMessageViewerContainer.layoutTransition = null
        toggleToolbarAndCaptionVisibility(false)
        super.onBackPressed()
    }
}
