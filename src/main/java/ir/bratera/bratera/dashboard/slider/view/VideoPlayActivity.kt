/*
 * Plays one video, whose URL and autoplay flag come from the launching intent, full screen in an
 * ExoPlayer view with no on-screen controls. onCreate sets the window flags and then calls
 * configVideoPlayer, which builds the player, prepares a progressive source and registers this
 * activity as the player listener. A tap on the root layout toggles playWhenReady, and
 * onPlayerStateChanged updates the spinner, the play image and a CountDownTimer that shows the
 * remaining time. isVideoRunning holds the current play/pause state for the tap handler, and each
 * place that changes playWhenReady also updates it.
 */
package ir.bratera.bratera.dashboard.slider.view

import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.Window
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoSize
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ActivityVideoPlayBinding
import java.util.Locale

class VideoPlayActivity : RefactorBaseActivity<ActivityVideoPlayBinding>(), Player.Listener {
    private var cTimer: CountDownTimer? = null
    private var player: SimpleExoPlayer? = null
    private var isVideoRunning = false
    private var startVideo: Boolean = false
    private var dataSourceFactory: DataSource.Factory? = null
    private var videoUrl: String? = null
    private var videoSource: MediaSource? = null


    /**
     * The input is in milliseconds. For example, 125000 gives 125 s, which is "02:05". Hours are
     * dropped by % 60, so 3725000 ms also gives "02:05".
     */
    private fun calculateTime(sec: Long): String {
        val seconds: Long = sec / 1000 % 60
        val minutes: Long = sec / 1000 / 60 % 60
        return String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    private fun configVideoPlayer() {
        // The factory must exist before the source is built, because it is force-unwrapped there.
        dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "vendor"))
        player = SimpleExoPlayer.Builder(this).build()

        // With no extras, videoUrl stays null, so the player is built but never attached or
        // prepared.
        intent?.extras?.let { extras ->
            videoUrl = extras.getString(KEY_VIDEO_URL)
            startVideo = extras.getBoolean(KEY_START_VIDEO, false)
        }

        if (videoUrl != null) {
            binding.activityVideoPlayPlayer.useController = false
            binding.activityVideoPlayPlayer.hideController()
            // Progressive streaming means a single media file at the URL, not an adaptive stream.
            videoSource = ProgressiveMediaSource.Factory(dataSourceFactory!!)
                .createMediaSource(MediaItem.fromUri(Uri.parse(videoUrl)))
            binding.activityVideoPlayPlayer.player = player
            // Passing true resets the position to the start and false keeps the player state.
            player?.prepare(videoSource!!, true, false)
            player?.addListener(this)
            player?.addListener(object : Player.Listener {
                override fun onVideoSizeChanged(videoSize: VideoSize) {
                    // Landscape videos get 16:9, everything else a square frame
                    val isLandScape = videoSize.width > videoSize.height
                    val constraintSet = ConstraintSet()
                    // Cloning the current root constraints means only the player's ratio changes
                    // when they are applied.
                    constraintSet.clone(binding.activityVideoPlayLayoutRoot)
                    constraintSet.setDimensionRatio(
                        binding.activityVideoPlayPlayer.id,
                        if (isLandScape) "16f:9f" else "1f:1f"
                    )
                    constraintSet.applyTo(binding.activityVideoPlayLayoutRoot)
                }
            })
            binding.activityVideoPlayLayoutRoot.setOnClickListener {
                // The flip stays correct only while isVideoRunning matches the player. startVideo,
                // stopVideo and the end-of-video handler keep the two in step.
                isVideoRunning = !isVideoRunning
                player?.playWhenReady = isVideoRunning
            }
            // Autoplay happens only when the extra is true; it defaults to false.
            if (startVideo) {
                startVideo()
            }
        }

    }

    private fun cancelTimer() {
        if (cTimer != null) cTimer?.cancel()
    }

    /**
     * The countdown starts from the time left in the video. For example, a duration of 60000 and a
     * position of 15000 give a 45000 ms timer that updates the label every 1000 ms.
     */
    private fun startTimer(videoView: SimpleExoPlayer) {
        val millis = videoView.duration - videoView.currentPosition
        cTimer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millis: Long) {
                binding.activityVideoPlayTextTime.text = calculateTime(millis)
            }

            override fun onFinish() {
                binding.activityVideoPlayTextTime.text = calculateTime(0)
            }
        }
        cTimer?.start()
    }

    private fun startVideo() {
        if (player != null) {
            isVideoRunning = true
            player?.playWhenReady = true
        }
    }

    private fun stopVideo() {
        if (player != null) {
            isVideoRunning = false
            player?.playWhenReady = false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so these calls come before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        configVideoPlayer()
    }


    override fun onDestroy() {
        // Playback is paused before release so the listeners see the state change while the player
        // is still alive.
        stopVideo()
        releaseVideo()
        super.onDestroy()
    }

    override fun onPause() {
        stopVideo()
        super.onPause()
    }

    private fun releaseVideo() {
        if (player != null) {
            // The player reference is not cleared after release.
            player!!.release()
        }
    }

    override fun bindView(): ActivityVideoPlayBinding {
        return ActivityVideoPlayBinding.inflate(layoutInflater)
    }


    /**
     * Handles the combined play-intent and playback-state callback. The timer only runs while the
     * player is ready and playing.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            Player.STATE_READY -> {
                // The remaining time is shown as soon as the player is ready, before any timer
                // tick.
                player?.let {
                    binding.activityVideoPlayTextTime.text =
                        calculateTime(it.duration - it.currentPosition)
                }
                binding.activityVideoPlayProgressBar.gone()
                if (playWhenReady) {
                    binding.activityVideoPlayTextTime.visible()
                    binding.activityVideoPlayImgPlay.visible()
                    player?.let { startTimer(it) }
                } else {
                    binding.activityVideoPlayImgPlay.visible()
                    binding.activityVideoPlayProgressBar.invisible()
                    cancelTimer()
                    binding.activityVideoPlayTextTime.gone()
                }
            }
            Player.STATE_BUFFERING -> {
                binding.activityVideoPlayImgPlay.visible()
                binding.activityVideoPlayProgressBar.visible()
                // The countdown stops while buffering so it does not run ahead of playback.
                cancelTimer()
            }
            Player.STATE_ENDED -> {
                binding.activityVideoPlayProgressBar.gone()
                // After a 100 ms delay the video is reset: the timer stops, the time is hidden,
                // playback is paused and the player seeks to 1 ms, near the start.
                Handler(Looper.getMainLooper()).postDelayed({
                    cancelTimer()
                    if (player != null) binding.activityVideoPlayTextTime.text =
                        calculateTime(player!!.duration)
                    binding.activityVideoPlayTextTime.gone()
                    isVideoRunning = false
                    player?.playWhenReady = false
                    player?.seekTo(1)
                }, 100)
            }
            Player.STATE_IDLE -> {
                // The idle state, before prepare or after an error, shows the spinner.
                binding.activityVideoPlayProgressBar.visible()
            }
        }
    }

    companion object {
        /**
         * Intent extra keys that callers use to pass the URL and the autoplay flag.
         */
        const val KEY_VIDEO_URL = "videoUrl"
        const val KEY_START_VIDEO = "startVideo"
    }
}
