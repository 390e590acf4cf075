/*
 * Plays a video bundled with the app on a loop, behind views that swallow all touches, until the
 * next button sends the user to the auth screen. Creating the activity launches a coroutine that
 * sets up the player after a short delay, and every start sets it up again. The player is released
 * when the activity stops, and pausing or stopping the activity also finishes it.
 */
package ir.bratera.bratera.view.onboarding

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import ir.bratera.bratera.R
import ir.bratera.bratera.auth.presentation.AuthActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingVideoActivity : AppCompatActivity() {

    companion object {
        /**
         * Bundle key under which the playback position in milliseconds is saved.
         */
        private const val PLAYBACK_TIME = "play_time"
    }

    private lateinit var buttonNext: AppCompatButton
    private lateinit var videoView : VideoView
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var frameLayoutOnBoarding: FrameLayout
    /**
     * Position in milliseconds to resume at; zero or less starts playback at the first frame.
     */
    private var mCurrentPosition = 0

    /**
     * Each touch listener returns true, consuming every touch on both layouts and the video, so
     * the VideoView never reacts to taps.
     */
    private fun hideController() {
        constraintLayout.setOnTouchListener { _, _ -> true }
        constraintLayout.setOnClickListener {}
        frameLayoutOnBoarding.setOnTouchListener { _, _ -> true }
        frameLayoutOnBoarding.setOnClickListener {}
        videoView.setOnTouchListener { _, _ -> true }
        videoView.setOnClickListener {}
    }

    private fun initView() {
        buttonNext = findViewById(R.id.buttonNext)
        videoView = findViewById(R.id.videoView)
        constraintLayout = findViewById(R.id.constraintLayout)
        frameLayoutOnBoarding = findViewById(R.id.frameLayoutOnBoarding)

        // The delay suspends inside lifecycleScope instead of blocking the main thread, and the
        // coroutine is cancelled if the activity is destroyed; the button only gets its click
        // listener after the player has been set up.
        lifecycleScope.launch {
            videoView.setMediaController(null)
            hideController()
            buttonNext.requestFocusFromTouch()
            delay(100)
            initializePlayer()
            buttonNext.setOnClickListener { onWizardFinish() }
        }
    }

    /**
     * Playback is released before the auth screen is launched, and finish() then removes this
     * screen from the back stack.
     */
    private fun onWizardFinish() {
        releasePlayer()
        startLoginActivity()
        finish()
    }

    private fun startLoginActivity() {
        this.startActivity(Intent(this, AuthActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_video)
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 the video is paused explicitly here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            videoView.pause()
        }

        // Leaving the screen, even briefly, ends the onboarding.
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PLAYBACK_TIME, videoView.currentPosition)
    }

    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
        finish()
    }

    private fun getMedia(): Uri {
        // Builds an android.resource URI from the package name and the raw resource id.
        val mUri = Uri.parse(
            "android.resource://" + packageName +
                    "/${ir.bratera.bratera.R.raw.onboarding}"
        )
        return mUri
    }

    private fun initializePlayer() {
        lifecycleScope.launch {
            videoView.setMediaController(null)
            hideController()
            buttonNext.requestFocusFromTouch()
            delay(100)
            val videoUri = getMedia()
            videoView.setVideoURI(videoUri)

            // Runs once the media is ready, so seeking and starting are valid here.
            videoView.setOnPreparedListener {
                if (mCurrentPosition > 0) {
                    videoView.seekTo(mCurrentPosition)
                } else {
                    // Skipping to 1 shows the first frame of the video.
                    videoView.seekTo(1)
                }
                // Start playing!
                videoView.start()
            }

            //When video reached end play it again
            videoView.setOnCompletionListener {
                // Loops the video by seeking to 1 ms, the same first-frame position used for a
                // fresh start.
                videoView.seekTo(1)
                videoView.start()
            }

        }
    }

    private fun releasePlayer() {
        // Stop and release the media player.
        videoView.stopPlayback()
    }
}
