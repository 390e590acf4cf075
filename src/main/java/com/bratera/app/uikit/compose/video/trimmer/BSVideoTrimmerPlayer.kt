/*
 * Shows a square video player above a trim selection bar and a label with the selected length.
 * BSVideoTrimmerPlayer owns the trim state in milliseconds. VideoPlayer reports the video length
 * once per URI, and that value becomes the initial end of the trim range. Range changes from the
 * bar are converted to milliseconds, passed to onTrimParamsChanged, and fed back into VideoPlayer.
 * VideoPlayer then loops playback inside that range and reports progress to the bar as a fraction.
 * Bar seeks travel the other way as a fraction of the trimmed length.
 */
package com.bratera.app.uikit.compose.video.trimmer

import android.annotation.SuppressLint
import android.net.Uri
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.theme.BrateraTextStyle
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.bratera.app.uikit.compose.video.ExoPlayerController
import com.bratera.app.uikit.compose.video.cache.VideoCache
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import kotlinx.coroutines.delay

/**
 * While the controller is visible and the video is playing, it hides itself after this many
 * milliseconds.
 */
private const val hideControlsAfter = 3000L
/**
 * Step in milliseconds used by the forward and backward buttons.
 */
private const val seekForwardBackwardDuration = 5000L

/**
 * Owns the shared trim state and wires the player and the selection bar to each other; every value
 * passed between them is either milliseconds or a 0..1 fraction.
 */
@Composable
fun BSVideoTrimmerPlayer(
    modifier: Modifier = Modifier,
    videoUri: Uri,
    minDuration: Long? = null,
    maxDuration: Long? = null,
    onTrimParamsChanged: (TrimParams) -> Unit,
) {
    // Stays 0 until the player first reaches READY, so a range change before then gives trim
    // values of 0.
    var videoDuration by remember { mutableStateOf(0L) }
    var trimStartMs by remember { mutableStateOf(0L) }
    // Starts at 0, so the length label shows 00:00 until onDurationReady sets this to the full
    // length.
    var trimEndMs by remember { mutableStateOf(0L) }
    // Playback position as a fraction of the trimmed range, taken from VideoPlayer's polling loop
    // and passed on as the bar's playback progress.
    var seekTrackBarInitProgress by remember { mutableStateOf(0f) }
    // Seek request from the bar as a fraction of the trimmed length; it is reset to 0 on every
    // range change, and the player's trim effect seeks to the new start anyway.
    var progressChangedBySeekbar by remember { mutableStateOf(0f) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            VideoPlayer(
                modifier = Modifier.aspectRatio(1f),
                videoUri = videoUri,
                seekProgress = progressChangedBySeekbar,
                trimStartMs = trimStartMs,
                trimEndMs = trimEndMs,
                onPositionChanged = {
                    seekTrackBarInitProgress = it
                },
                onDurationReady = { duration ->
                    videoDuration = duration
                    trimEndMs = duration
                }
            )
        }
        Spacer(Modifier.height(BrateraTheme.dimens.defaultDimens.padding_26))
        Row(
            modifier = Modifier
                .padding(bottom = BrateraTheme.dimens.defaultDimens.padding_4)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            // Selected length, for example trimStartMs 2000 and trimEndMs 65000 give 63000 ms,
            // shown as "01:03".
            Text(
                text = formatTime(trimEndMs - trimStartMs),
                modifier = Modifier
                    .padding(end = BrateraTheme.dimens.defaultDimens.padding_2),
                color = BrateraTheme.colorScheme.primaryText,
                style = BrateraTextStyle.caption_Small_Bold
            )
            Text(
                text = stringResource(R.string.selected_duration_time),
                color = BrateraTheme.colorScheme.primaryText,
                style = BrateraTextStyle.caption_Small_Medium
            )
        }
        // onRangeChanged treats start and end as fractions of the whole video: with videoDuration
        // 40000, a range of 0.25 to 0.75 becomes 10000 to 30000 ms before it is reported as
        // TrimParams.
        VideoTrimmerSelectionBar(
            videoDuration = videoDuration,
            videoUri = videoUri,
            minDuration = minDuration,
            maxDuration = maxDuration,
            playbackProgress = seekTrackBarInitProgress,
            onRangeChanged = { start, end ->
                trimStartMs = (start * videoDuration).toLong()
                trimEndMs = (end * videoDuration).toLong()
                onTrimParamsChanged(TrimParams(trimStartMs, trimEndMs))
                progressChangedBySeekbar = 0f
            },
            onProgressChanged = {
                progressChangedBySeekbar = it
            },
            onStartTouch = {},
            onStopTouch = {}
        )
    }
}

/**
 * Plays videoUri through a cached ExoPlayer and keeps playback inside trimStartMs..trimEndMs. All
 * positions it reports or shows are relative to trimStartMs, and its duration state is the trimmed
 * length rather than the video length.
 */
@Composable
private fun VideoPlayer(
    modifier: Modifier = Modifier,
    videoUri: Uri,
    seekProgress: Float,
    trimStartMs: Long,
    trimEndMs: Long,
    onPositionChanged: (Float) -> Unit,
    onDurationReady: (Long) -> Unit,
    autoPlay: Boolean = true,
    autoReplay: Boolean = true,
    isMuteInitial: Boolean = false,
    isControllerView: Boolean = true,
    isDoubleTapToForwardBackwardEnabled: Boolean = false,
    onFullscreenClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // A new player is built for each videoUri. Reads go through VideoCache, and
    // FLAG_IGNORE_CACHE_ON_ERROR makes a cache read error fall back to the upstream source.
    // Cross-protocol redirects let HTTP and HTTPS redirect to each other.
    val exoPlayer = remember(videoUri) {
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(true)
        val dataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)
        val cacheDataSourceFactory = CacheDataSource.Factory()
            .setCache(VideoCache.get(context))
            .setUpstreamDataSourceFactory(dataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
            .createMediaSource(MediaItem.fromUri(videoUri))
        ExoPlayer.Builder(context).build().apply {
            setMediaSource(mediaSource)
            // REPEAT_MODE_ONE restarts at the natural end of the file; the trim loop below handles
            // the end of the selected range separately.
            repeatMode = if (autoReplay) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            prepare()
        }
    }

    LaunchedEffect(autoPlay) {
        exoPlayer.playWhenReady = autoPlay
    }
    var isLoading by remember { mutableStateOf(true) }
    // Keyed to videoUri so it resets along with the new player, allowing onDurationReady to fire
    // again.
    var isReady by remember(videoUri) { mutableStateOf(false) }
    // Starts as autoPlay so the trim loop runs before the listener reports the first playing
    // change.
    var isPlaying by remember { mutableStateOf(autoPlay) }
    var isPlayingBeforeLifecycle by remember { mutableStateOf(false) }
    var isMute by remember { mutableStateOf(isMuteInitial) }
    var controllerVisibility by remember {
        mutableStateOf(isControllerView)
    }
    var currentPosition by remember { mutableLongStateOf(0L) }
    // Length of the trimmed range in milliseconds, set by the trim effect below.
    var duration by remember { mutableLongStateOf(0L) }

    DisposableEffect(exoPlayer) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // The spinner shows only while buffering; READY, IDLE and ENDED all hide it.
                isLoading = playbackState == Player.STATE_BUFFERING
                // isReady makes onDurationReady fire once for each video, not on every return to
                // READY after buffering or seeking.
                if (playbackState == Player.STATE_READY && !isReady) {
                    isReady = true
                    onDurationReady(exoPlayer.duration)
                }
            }

            override fun onIsPlayingChanged(playing: Boolean) {
                isPlaying = playing
            }
        }
        exoPlayer.addListener(listener)

        onDispose {
            exoPlayer.removeListener(listener)
            // Leaving the composition, or a new videoUri, releases this player. The shared cache
            // is released on ON_DESTROY.
            exoPlayer.release()
        }
    }
    // This loop exists only while playing. Pausing removes it from composition and cancels it, and
    // a new range restarts it.
    if (isPlaying) {
        // Keeps playback inside the trimmed range and reports the progress within it
        LaunchedEffect(trimStartMs, trimEndMs) {
            while (true) {
                val pos = exoPlayer.currentPosition
                // Example: with a range of 10000..20000, a position of 20050 seeks back to 10000.
                // In that pass currentPosition is not updated, so the previous fraction is
                // reported.
                if (pos >= trimEndMs) {
                    exoPlayer.seekTo(trimStartMs)
                } else {
                    currentPosition = (pos - trimStartMs).coerceAtLeast(0)
                }
                // Example: position 15000 in a range of 10000..20000 gives 5000 / 10000 = 0.5.
                // coerceAtLeast(1) avoids dividing by zero while duration is still 0.
                onPositionChanged((currentPosition.toFloat() / duration.coerceAtLeast(1)).coerceIn(0f, 1f))
                delay(100)
            }
        }
    }
    // Runs only when seekProgress changes. Example: 0.3 with a range of 10000..20000 seeks to
    // 13000. On the first run duration is still 0, so it seeks to trimStartMs.
    LaunchedEffect(seekProgress) {
        val seekTo = trimStartMs + (seekProgress * duration).toLong()
        exoPlayer.seekTo(seekTo)
        currentPosition = (seekTo - trimStartMs).coerceAtLeast(0)
    }
    // A new range updates the trimmed length and restarts playback from the new start.
    LaunchedEffect(trimStartMs, trimEndMs) {
        duration = (trimEndMs - trimStartMs).coerceAtLeast(0)
        exoPlayer.seekTo(trimStartMs)
    }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> if (isPlayingBeforeLifecycle) exoPlayer.playWhenReady =
                    true

                Lifecycle.Event.ON_PAUSE -> {
                    // Saves whether playback was requested so that ON_RESUME only restarts a video
                    // that was playing before the pause.
                    isPlayingBeforeLifecycle = exoPlayer.playWhenReady
                    exoPlayer.playWhenReady = false
                }

                // Pauses without overwriting the flag that ON_PAUSE saved.
                Lifecycle.Event.ON_STOP -> exoPlayer.playWhenReady = false
                Lifecycle.Event.ON_DESTROY -> {
                    // Releases this player and the shared VideoCache when the lifecycle owner is
                    // destroyed.
                    exoPlayer.release()
                    VideoCache.release()
                }

                else -> {}
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    if (isControllerView) {
        // Restarts whenever visibility or playing state changes, so pausing cancels a pending
        // hide.
        LaunchedEffect(controllerVisibility, isPlaying) {
            if (controllerVisibility && isPlaying) {
                delay(hideControlsAfter)
                controllerVisibility = false
            }
        }
    }
    Box(
        modifier = modifier.background(Color.Black),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Draws nothing; it only provides a full-size area whose taps toggle the controller.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .pointerInput(Unit) {
                    detectTapGestures(
                        onTap = {
                            controllerVisibility = !controllerVisibility
                        }
                    )
                },
            onDraw = {}
        )
        androidx.compose.animation.AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.Center),
            visible = isLoading,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(40.dp),
                color = BrateraTheme.colorScheme.primaryIcon,
                strokeWidth = 4.dp
            )
        }
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                PlayerView(it).apply {
                    // The built-in controller is turned off in favour of the Compose overlay
                    // below. The factory runs once, so the player is attached once.
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
                    player = exoPlayer
                }
            }
        )
        if (isControllerView) {
            androidx.compose.animation.AnimatedVisibility(
                visible = controllerVisibility,
                enter = fadeIn(),
                exit = fadeOut()
            ) {
                // Positions are given relative to trimStartMs, and the total is the trimmed
                // length. Forward moves 5000 ms ahead; if that passes trimEndMs, the trim loop
                // jumps back to the start. Backward stops at trimStartMs. The slider value is a
                // millisecond offset from trimStartMs.
                ExoPlayerController(
                    modifier = Modifier.fillMaxSize(),
                    isPlaying = isPlaying,
                    isMute = isMute,
                    isFullScreen = false,
                    currentDuration = currentPosition,
                    totalDuration = duration,
                    onPlayPauseClick = {
                        if (isPlaying) {
                            // isPlaying is flipped right after this branch instead of waiting for
                            // onIsPlayingChanged, so the icon and the trim loop respond at once.
                            exoPlayer.playWhenReady = false
                        } else {
                            exoPlayer.playWhenReady = true
                        }
                        isPlaying = isPlaying.not()
                    },
                    onMuteClick = {
                        exoPlayer.volume = if (isMute) 1f else 0f
                        isMute = !isMute
                    },
                    onFullScreenClick = onFullscreenClick,
                    onForwardClick = {
                        val newPosition = exoPlayer.currentPosition + seekForwardBackwardDuration
                        exoPlayer.seekTo(newPosition)
                        currentPosition = (newPosition - trimStartMs).coerceAtLeast(0)
                    },
                    onBackwardClick = {
                        val newPosition = (exoPlayer.currentPosition - seekForwardBackwardDuration)
                            .coerceAtLeast(trimStartMs)
                        exoPlayer.seekTo(newPosition)
                        currentPosition = newPosition - trimStartMs
                    },
                    onSliderChanged = {
                        val seekTo = trimStartMs + it.toLong()
                        exoPlayer.seekTo(seekTo)
                        currentPosition = it.toLong()
                    }
                )
            }
        }
    }
}

/**
 * Formats milliseconds as minutes and seconds, for example 125400 gives "02:05". Minutes are not
 * wrapped at 60, so 3600000 gives "60:00". Negative input gives "00:00".
 */
@SuppressLint("DefaultLocale")
private fun formatTime(ms: Long): String {
    // A negative value occurs, for example, when trimEndMs is below trimStartMs.
    if (ms < 0)
        return "00:00"
    val totalSeconds = ms / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60
    return String.format("%02d:%02d", minutes, seconds)
}
