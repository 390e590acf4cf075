/*
 * Lets the user preview and send a picked video as a chat message. onCreate reads the video's
 * duration and, if it is within the view model's limit, compresses it with LightCompressor behind
 * a modal progress dialog; otherwise it shows a toast and finishes. A successful compression whose
 * output fits the size limit is stored in compressedVideoFile and previewed paused in ExoPlayer.
 * The send button posts that file with the trimmed caption through the view model, and the
 * observed send state toggles the button and progress bar and finishes with RESULT_OK on success.
 */
package com.bratera.chat.video

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.abedelazizshe.lightcompressorlibrary.CompressionListener
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.AppSpecificStorageConfiguration
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.bratera.chat.R
import com.bratera.chat.base.DataState
import com.bratera.chat.base.RefactorBaseActivity
import com.bratera.chat.databinding.ActivityVideoUploaderBinding
import com.bratera.chat.di.CustomKoinComponent
import com.bratera.chat.util.Utils
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.io.File
import org.koin.android.ext.android.inject

class VideoUploaderActivity : RefactorBaseActivity<ActivityVideoUploaderBinding>(), Player.Listener,
    CustomKoinComponent {
    /**
     * The key pairs createIntent with the getParcelableExtra read in onCreate, so both sides must
     * use this constant.
     */
    companion object {
        private const val KEY_VIDEO_UPLOAD_INITIAL_MODEL = "vim"

        fun createIntent(
            context: Context,
            initialModel: VideoUploadInitialModel
        ): Intent {
            val intent = Intent(context, VideoUploaderActivity::class.java)
            intent.putExtra(KEY_VIDEO_UPLOAD_INITIAL_MODEL, initialModel)
            return intent
        }
    }

    private val viewModel: VideoUploaderViewModel by inject()
    /**
     * Stays null until compression succeeds within the size limit; the send button does nothing
     * while it is null.
     */
    private var compressedVideoFile: File? = null
    private var initialModel: VideoUploadInitialModel? = null

    private var compressionProgressDialog: ProgressDialog? = null

    private var exoPlayer: SimpleExoPlayer? = null
    private var videoFactory: MediaSourceFactory? = null
    private var videoSource: MediaSource? = null

    /**
     * Layers the shared VideoCache over a default data source that delegates HTTP to a factory
     * following http/https redirects. FLAG_IGNORE_CACHE_ON_ERROR makes reads go straight upstream
     * when the cache fails, so playback doesn't stop on a cache error.
     */
    private fun buildCacheDataSourceFactory(): CacheDataSource.Factory {
        val httpDataSourceFactory =
            DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true)
        val upstreamDataSourceFactory = DefaultDataSourceFactory(this, httpDataSourceFactory)
        return CacheDataSource.Factory()
            .setCache(VideoCache.getInstance(this).simpleCache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    private fun compressVideo() {
        // The dialog starts indeterminate and can't be dismissed by the user, so the screen is
        // blocked until a compression callback hides or dismisses it.
        compressionProgressDialog = ProgressDialog(this).apply {
            max = 100
            isIndeterminate = true
            setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            setMessage("در حال فشرده‌سازی ویدیو...")
            setCancelable(false)
            setProgressNumberFormat(null) // Remove the "0/100" progress text

            show()
        }

        // Exactly one URI is compressed, so every callback's index is 0. The storage configuration
        // gets the current time in milliseconds as a string, which differs on each run.
        VideoCompressor.start(
            context = applicationContext,
            uris = listOf(initialModel!!.originalVideoUri),
            isStreamable = true,
            appSpecificStorageConfiguration = AppSpecificStorageConfiguration(System.currentTimeMillis().toString()),
            configureWith = Configuration(
                quality = VideoQuality.MEDIUM,
                isMinBitrateCheckEnabled = false,
                disableAudio = false
            ),
            listener = object : CompressionListener {
                override fun onProgress(index: Int, percent: Float) {
                    runOnUiThread {
                        // Truncates the percentage, so 42.9 shows as 42 on the 0 to 100 bar.
                        compressionProgressDialog?.progress = percent.toInt()
                    }
                }

                override fun onStart(index: Int) {
                    compressionProgressDialog?.apply {
                        // Switching off indeterminate mode lets the horizontal bar show the values
                        // set by onProgress.
                        isIndeterminate = false
                    }
                }

                override fun onSuccess(index: Int, size: Long, path: String?) {
                    // Converts bytes to MiB before comparing with the limit; for example
                    // 15,728,640 bytes gives 15.0.
                    val sizeInMb = size.toFloat() / (1024 * 1024)
                    if (sizeInMb > viewModel.getMaxVideoSizeInMb()) {
                        Utils.showToast(
                            this@VideoUploaderActivity,
                            getString(
                                R.string.err_video_size,
                                viewModel.getMaxVideoSizeInMb().toString()
                            ),
                            Toast.LENGTH_LONG
                        )
                        // An oversized result closes the whole screen, so the user must pick a
                        // shorter or smaller video.
                        compressionProgressDialog?.dismiss()
                        finish()
                    } else if (path != null) {
                        compressionProgressDialog?.hide()
                        compressedVideoFile = File(path)
                        setupPlayer()
                    }
                }

                // Any compression failure ends the activity after the toast, so there is no retry
                // from this screen.
                override fun onFailure(index: Int, failureMessage: String) {
                    runOnUiThread {
                        compressionProgressDialog?.hide()
                        Utils.showToast(
                            this@VideoUploaderActivity,
                            getString(R.string.err_compressing_video),
                            Toast.LENGTH_SHORT
                        )
                        finish()
                    }
                }

                override fun onCancelled(index: Int) {
                }
            }
        )
    }

    /**
     * The duration metadata is in milliseconds and integer division truncates, so 95,400 becomes
     * 95. Missing metadata yields 0, which always passes the time check.
     */
    private fun getVideoDurationInSeconds(): Int {
        val metadataRetriever = MediaMetadataRetriever()
        metadataRetriever.setDataSource(this, initialModel!!.originalVideoUri)
        val duration =
            metadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toInt()
                ?: 0
        metadataRetriever.release()
        return duration / 1000 // Convert milliseconds to seconds
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Every later initialModel!! relies on the intent carrying this extra, as createIntent
        // puts it.
        initialModel = intent.getParcelableExtra(KEY_VIDEO_UPLOAD_INITIAL_MODEL)

        val duration = getVideoDurationInSeconds()
        // A video equal to the limit is still accepted. After finish() on the else branch, the
        // rest of onCreate still runs.
        if (duration <= viewModel.getMaxVideoTimeInSeconds()) {
            compressVideo()
        } else {
            Utils.showToast(
                this,
                getString(R.string.err_video_time, viewModel.getMaxVideoTimeInSeconds().toString()),
                Toast.LENGTH_LONG
            )
            finish()
        }

        binding.txtReceiverName.text = initialModel!!.receiverName

        binding.btnBack.setOnClickListener { finish() }
        binding.btnSend.setOnClickListener {
            // Before compression has produced a file, a tap has no effect.
            compressedVideoFile?.also {
                viewModel.sendMessage(
                    initialModel!!.chatId,
                    it,
                    binding.edtxtCaption.text.toString().trim(),
                    initialModel!!.repliedMessage?.id
                )
            }
        }

        // Loading hides the send button so it can't be tapped again mid-request. Both error kinds
        // restore it and keep the screen open, so the user can retry with the same file.
        viewModel.sendMessageStateLiveData.observe(this) { dataState ->
            if (dataState is DataState.Success) {
                binding.btnSend.visibility = View.VISIBLE
                binding.progressbar.visibility = View.INVISIBLE
                setResult(RESULT_OK)
                finish()
            } else if (dataState == DataState.Loading) {
                binding.btnSend.visibility = View.INVISIBLE
                binding.progressbar.visibility = View.VISIBLE
            } else if (dataState is DataState.Error || dataState is DataState.ResponseError) {
                binding.btnSend.visibility = View.VISIBLE
                binding.progressbar.visibility = View.INVISIBLE
                Utils.showToast(
                    this,
                    R.string.err_sending_video,
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    override fun bindView(): ActivityVideoUploaderBinding {
        return ActivityVideoUploaderBinding.inflate(layoutInflater)
    }

    /**
     * Runs only after a successful compression, so compressedVideoFile is set here. The
     * cache-backed factory also reads the local file URI through its default upstream source.
     */
    private fun setupPlayer() {
        exoPlayer = SimpleExoPlayer.Builder(this).build()
        videoFactory = ProgressiveMediaSource.Factory(buildCacheDataSourceFactory())
        videoSource = videoFactory?.createMediaSource(MediaItem.fromUri(Uri.fromFile(compressedVideoFile)))
        binding.playerView.player = exoPlayer
        // A timeout of 0 keeps the controller from hiding itself, so the play controls stay
        // visible.
        binding.playerView.controllerShowTimeoutMs = 0
        binding.playerView.showController()
        exoPlayer?.apply {
            // prepare resets the position but keeps the player state. With playWhenReady false,
            // the preview waits on the first frame until the user presses play.
            prepare(videoSource!!, true, false)
            seekTo(0)
            playWhenReady = false
            addListener(this@VideoUploaderActivity)
        }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {

    }

    override fun onPause() {
        super.onPause()

        // Stopping on pause halts playback while the screen is in the background.
        exoPlayer?.stop()
    }

    override fun onDestroy() {
        // The listener is removed and the player released before clearing the field, so later
        // null-safe calls become no-ops.
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }
}
