/*
 * Plays the video at the URL passed through the launch intent, streaming it through a shared disk
 * cache. onCreate builds the player and its cached media source, then binds the player to the
 * layout's view and shows the controls. The player field holds the only player, which is stopped
 * in onPause and released and cleared in onDestroy.
 */
package com.bratera.chat.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.bratera.chat.base.RefactorBaseActivity
import com.bratera.chat.databinding.ActivityVideoPlayerBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource

class VideoPlayerActivity : RefactorBaseActivity<ActivityVideoPlayerBinding>(), Player.Listener {

    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null

    /**
     * Reads from the shared VideoCache store first and fetches anything missing over HTTP,
     * following redirects between http and https; with FLAG_IGNORE_CACHE_ON_ERROR a cache error
     * makes the read bypass the cache instead of failing.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        val upstreamFactory = DefaultDataSourceFactory(
            this,
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        )
        return CacheDataSource.Factory()
            .setCache(VideoCache.getInstance(this).simpleCache)
            .setUpstreamDataSourceFactory(upstreamFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val url = intent.getStringExtra(KEY_URL)
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        videoFactory =
            ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        videoSource = videoFactory?.createMediaSource(MediaItem.fromUri(Uri.parse(url)))
        if (exoPlayer != null) {
            // The second argument resets the position and the third keeps the player state, so
            // playback starts from the beginning.
            exoPlayer!!.prepare(videoSource!!, true, false)
            exoPlayer!!.seekTo(0)
            exoPlayer!!.playWhenReady = true
            exoPlayer!!.addListener(this)
        }
        binding.playerView.player = exoPlayer
        // A timeout of zero stops the controller from hiding on its own, so the back button and
        // controls stay visible.
        binding.playerView.controllerShowTimeoutMs = 0
        binding.playerView.showController()
        binding.btnBack.setOnClickListener {
            finish()
        }
    }


    override fun onPause() {
        super.onPause()
        exoPlayer?.stop()
    }

    override fun onDestroy() {
        // The view is detached before release so it no longer refers to a released player.
        binding.playerView.player = null
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    override fun bindView() = ActivityVideoPlayerBinding.inflate(layoutInflater)

    companion object {
        private const val KEY_URL = "url"

        // Callers build the launch intent here because the extra key is private.
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, VideoPlayerActivity::class.java).apply {
                putExtra(KEY_URL, url)
            }
        }
    }
}
