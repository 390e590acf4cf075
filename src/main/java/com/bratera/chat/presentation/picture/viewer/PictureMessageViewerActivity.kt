/*
 * Shows one chat picture full screen with its sender, date and caption, entered through a
 * shared-element transition. createIntent packs a parcelable data object and a transition name
 * into extras. onCreate postpones the enter transition, reads the data, gives the photo view the
 * transition name, starts the Glide load and fills the text fields. The transition resumes once
 * Glide reports success or failure. One flag tracks whether the toolbar and caption are shown:
 * taps flip it, the enter animation's end turns it on, and going back turns it off.
 */
package com.bratera.chat.presentation.picture.viewer

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.bratera.chat.R
import com.bratera.chat.presentation.common.BaseTextView
import com.bratera.chat.util.DateTimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.github.chrisbanes.photoview.PhotoView

class PictureMessageViewerActivity : AppCompatActivity() {

    companion object {
        private const val EXTRA_MESSAGE_DATA = "messageData"
        private const val EXTRA_PICTURE_TRANSITION_NAME = "pictureTransitionName"
        /**
         * Builds the only extras layout onCreate reads; an intent without EXTRA_MESSAGE_DATA
         * leaves the screen unpopulated because onCreate skips all setup.
         */
        fun createIntent(
            context: Context,
            data: PictureMessageViewerData,
            pictureTransitionName: String
        ): Intent =
            Intent(context, PictureMessageViewerActivity::class.java).apply {
                putExtra(EXTRA_MESSAGE_DATA, data)
                putExtra(EXTRA_PICTURE_TRANSITION_NAME, pictureTransitionName)
            }
    }

    /**
     * Starts false so the end of the enter animation reveals the toolbar and caption; every
     * visibility change goes through toggleToolbarAndCaptionVisibility to keep it in step with the
     * views.
     */
    private var captionAndToolbarVisible = false
    /**
     * Assigned only in onCreate when the extra exists; showPicture and showMessageData read it, so
     * calling them before that assignment throws.
     */
    private lateinit var data: PictureMessageViewerData

    private fun setOnClickListeners(){
        findViewById<PhotoView>(R.id.ivPictureMessageViewer).setOnClickListener {
            // A tap inverts the current state; for example, false becomes true and both views
            // appear.
            toggleToolbarAndCaptionVisibility(!captionAndToolbarVisible)
        }
        findViewById<ImageButton>(R.id.ibPictureMessageViewerBack).setOnClickListener {
            // Goes through the overridden onBackPressed so the toolbar and caption hide before the
            // return transition.
            onBackPressed()
        }
    }

    private fun setupSharedElementTransition() {
        // View.transitionName exists only from Lollipop on; older devices get no shared-element
        // pairing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val pictureTransitionName = intent.getStringExtra(EXTRA_PICTURE_TRANSITION_NAME)
            val imageView = findViewById<ImageView>(R.id.ivPictureMessageViewer)
            // The name must equal the one on the launching screen's view for the framework to pair
            // the two images.
            imageView.transitionName = pictureTransitionName
        }
    }

    private fun showMessageData() {
        findViewById<BaseTextView>(R.id.tvPictureMessageSenderName).text = data.senderName
        val date = data.date
        val time = DateTimeUtils.getTime(date)
        // Today and yesterday use string resources, dates in the current year use day and month,
        // and older ones use the full date; each is joined with the time through one template.
        findViewById<BaseTextView>(R.id.tvPictureMessageDate).text = when {
            DateTimeUtils.isToday(date) -> {
                getString(R.string.picture_message_viewer_date_template, getString(R.string.today), time)
            }
            DateTimeUtils.isYesterday(date) -> {
                getString(R.string.picture_message_viewer_date_template, getString(R.string.yesterday), time)
            }
            DateTimeUtils.isInCurrentYear(date) -> {
                getString(R.string.picture_message_viewer_date_template, DateTimeUtils.getJalaliDayAndMonth(date), time)
            }
            else -> {
                getString(R.string.picture_message_viewer_date_template, DateTimeUtils.getJalaliDate(date), time)
            }
        }
        findViewById<BaseTextView>(R.id.tvPictureMessageCaption).text = data.caption
    }

    private fun showPicture() {
        Glide.with(this)
            .load(data.pictureUrl)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Resumes the postponed transition even on failure, so the screen does not
                    // wait forever; returning true tells Glide the failure is handled, so it sets
                    // no error drawable.
                    supportStartPostponedEnterTransition()
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val pictureImageView = findViewById<PhotoView>(R.id.ivPictureMessageViewer)
                    // Returning true below stops Glide from setting the resource itself, so it is
                    // placed here by hand before the transition resumes.
                    pictureImageView.setImageDrawable(resource)
                    supportStartPostponedEnterTransition()
                    return true
                }
            })
            .into(findViewById<PhotoView>(R.id.ivPictureMessageViewer))
    }

    private fun toggleToolbarAndCaptionVisibility(visible: Boolean) {
        captionAndToolbarVisible = visible
        findViewById<Toolbar>(R.id.tbPictureMessageViewerToolbar).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        findViewById<BaseTextView>(R.id.tvPictureMessageCaption).visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
    }

    override fun onBackPressed() {
        // With layoutTransition cleared, hiding the views is immediate instead of animating while
        // the exit runs.
        findViewById<RelativeLayout>(R.id.rlPictureMessageViewerContainer).layoutTransition = null
        toggleToolbarAndCaptionVisibility(false)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_picture_message_viewer)
        // Held until a Glide callback resumes it, so the shared element animates onto the loaded
        // picture.
        supportPostponeEnterTransition()
        if (intent.hasExtra(EXTRA_MESSAGE_DATA)) {
            data = intent.getParcelableExtra<PictureMessageViewerData>(EXTRA_MESSAGE_DATA)!!
            setupSharedElementTransition()
            showPicture()
            showMessageData()
            setOnClickListeners()
        }
    }

    override fun onEnterAnimationComplete() {
        super.onEnterAnimationComplete()
        if (!captionAndToolbarVisible) {
            // After a 250 ms delay the chrome appears; this is skipped when a tap has already
            // shown it during the animation.
            Handler().postDelayed({
                toggleToolbarAndCaptionVisibility(true)
            }, 250)
        }
    }
}
