/*
 * The active voice is identified by its url together with the exact play button instance; every
 * listener checks both before it touches the MediaPlayer. This way a button bound again to a
 * different url never controls the old playback. The flow is set, then a first tap, then start,
 * which prepares asynchronously and begins playing once ready. A main-looper handler then moves
 * the seek bar every 100 ms while playing. stop removes the updater, releases the player and
 * restores the play icon.
 */
package com.bratera.chat.util

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.ImageButton
import android.widget.SeekBar

/**
 * One voice played at a time: set() ties a voice to its seek bar and play button, and a tap on the
 * button plays or pauses it. Setting another voice or stop() releases the one before.
 */
object VoicePlayer {
    private var mediaPlayer: MediaPlayer? = null
    private var playButton: ImageButton? = null
    private var url: String? = null
    /**
     * Icon that stop restores on the owning button.
     */
    private var playIcon: Int = 0
    private val handler = Handler(Looper.getMainLooper())
    private var progressUpdater: Runnable? = null

    fun set(
        url: String,
        seekBar: SeekBar,
        playButton: ImageButton,
        playIcon: Int,
        pauseIcon: Int,
        context: Context
    ) {
        // The same button given a new url ends the old playback, so its icon and seek bar stop
        // tracking the previous voice.
        if (this.playButton === playButton && this.url != url) stop()
        playButton.setImageResource(playIcon)
        seekBar.progress = 0
        playButton.setOnClickListener {
            val player = mediaPlayer
            // Pause or resume only when this button and url own the player; otherwise any current
            // voice is stopped and this one starts fresh.
            if (player != null && this.playButton === playButton && this.url == url) {
                if (player.isPlaying) {
                    player.pause()
                    playButton.setImageResource(playIcon)
                } else {
                    player.start()
                    playButton.setImageResource(pauseIcon)
                    trackProgress(seekBar)
                }
            } else {
                stop()
                start(url, seekBar, playButton, playIcon, pauseIcon, context)
            }
        }
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(bar: SeekBar?, progress: Int, fromUser: Boolean) {
                // fromUser skips the updates made by trackProgress; the owner check keeps this bar
                // from seeking another voice.
                if (fromUser && this@VoicePlayer.playButton === playButton && this@VoicePlayer.url == url) {
                    mediaPlayer?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(bar: SeekBar?) {}
            override fun onStopTrackingTouch(bar: SeekBar?) {}
        })
    }

    private fun start(
        url: String,
        seekBar: SeekBar,
        playButton: ImageButton,
        playIcon: Int,
        pauseIcon: Int,
        context: Context
    ) {
        this.playButton = playButton
        this.playIcon = playIcon
        this.url = url
        try {
            mediaPlayer = MediaPlayer().apply {
                setDataSource(context, Uri.parse(url))
                setOnPreparedListener {
                    // max is the duration in ms, so a progress value is a position that seekTo
                    // takes directly.
                    seekBar.max = it.duration
                    it.start()
                    playButton.setImageResource(pauseIcon)
                    trackProgress(seekBar)
                }
                // The player is kept on completion, so the next tap goes through player.start(),
                // which plays again from the beginning.
                setOnCompletionListener {
                    seekBar.progress = 0
                    playButton.setImageResource(playIcon)
                }
                prepareAsync()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Any setup failure clears the stored url, button and player.
            stop()
        }
    }

    private fun trackProgress(seekBar: SeekBar) {
        // Removing the previous updater keeps two loops from posting at once.
        progressUpdater?.let { handler.removeCallbacks(it) }
        progressUpdater = object : Runnable {
            override fun run() {
                val player = mediaPlayer ?: return
                // The loop ends by itself once playback pauses or completes; resuming calls
                // trackProgress again.
                if (player.isPlaying) {
                    seekBar.progress = player.currentPosition
                    handler.postDelayed(this, 100)
                }
            }
        }.also { handler.post(it) }
    }

    fun stop() {
        // The updater goes first, so it cannot read the player after release.
        progressUpdater?.let { handler.removeCallbacks(it) }
        progressUpdater = null
        mediaPlayer?.let {
            try {
                // stop throws IllegalStateException in states where stopping is not allowed, such
                // as idle or error; catching it lets release still run.
                it.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
            it.release()
        }
        mediaPlayer = null
        // Restores the play icon on the button that owned playback before forgetting it.
        playButton?.setImageResource(playIcon)
        playButton = null
        url = null
    }
}
