/*
 * Plays a bundled onboarding video in a loop behind a Next button, then opens LoginActivity.
 * onCreate inflates the layout and launches a coroutine that removes the video controls, swallows
 * touches, waits 100 ms and starts the player, and onStart starts the player again. Pressing Next
 * stops playback, opens the login screen and finishes; onPause and onStop also finish the
 * activity.
 */
package ir.bratera.bratera.onboarding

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
import ir.bratera.bratera.auth.LoginActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OnBoardingVideoActivity : AppCompatActivity() {

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the playback position in milliseconds.
         */
        private const val PLAYBACK_TIME = "play_time"
    }

    /**
     * Position in milliseconds applied when the video is prepared; a value above 0 is seeked to,
     * and anything else starts at 1 ms.
     */
    private var mCurrentPosition = 0
    private lateinit var videoView: VideoView
    private lateinit var buttonNext: AppCompatButton
    private lateinit var constraintLayout: ConstraintLayout
    private lateinit var frameLayoutOnBoarding: FrameLayout


    private fun getMedia(): Uri {
        // Onboarding video bundled as a raw resource
        return Uri.parse("android.resource://$packageName/2131886083")
    } 

    /**
     * Touch listeners that return true consume every touch, so taps on the layout, frame or video
     * have no effect.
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
        // Runs on the main thread; delay suspends without blocking, so the button takes focus
        // before the player is set up.
        lifecycleScope.launch {
            videoView.setMediaController(null)
            hideController()
            buttonNext.requestFocusFromTouch()
            delay(100)
            initializePlayer()
            buttonNext.setOnClickListener {
                onWizardFinish()
            }
        }
    }

    private fun initializePlayer() {
        lifecycleScope.launch {
            videoView.setMediaController(null)
            hideController()

            buttonNext.requestFocusFromTouch()
            delay(100)
            val videoUri: Uri = getMedia()
            videoView.setVideoURI(videoUri)

            // Fires once setVideoURI has loaded the media; for example, mCurrentPosition 0 gives
            // seekTo(1) and then start.
            videoView.setOnPreparedListener {
                if (mCurrentPosition > 0) {
                    videoView.seekTo(mCurrentPosition)
                } else {
                    videoView.seekTo(1)
                }
                videoView.start()
            }
            // Loops the video: each time it ends, playback jumps back to 1 ms and starts again.
            videoView.setOnCompletionListener {
                videoView.seekTo(1)
                videoView.start()
            }
        }
    }

    private fun onWizardFinish() {
        releasePlayer()
        startLoginActivity()
        finish()
    }

    private fun releasePlayer() {
        videoView.stopPlayback()
    }

    private fun startLoginActivity() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_onboarding_video)
        initView()
    }

    override fun onPause() {
        super.onPause()
        // Below API 24 (N), playback is paused explicitly before the activity finishes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            videoView.pause()
        }
        finish()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PLAYBACK_TIME, videoView.currentPosition)
    }

    /**
     * Runs after onCreate, so this setup and the one launched from initView each set the URI after
     * their own 100 ms delay.
     */
    override fun onStart() {
        super.onStart()
        initializePlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
        finish()
    }

}
