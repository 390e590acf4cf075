/*
 * Wraps an ExoPlayer in a composable. The player is remembered per uriString, and its listener,
 * lifecycle observer and cleanup are tied to DisposableEffects. Player events and user actions
 * write into remembered states. Two LaunchedEffects poll and time those states, and the states
 * drive the loading indicator and the controller overlay.
 */
package com.bratera.app.uikit.compose.video

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.delay

/**
 * Plays the video at uriString. With showControls a tap shows the play, mute, seek and slider
 * controls (hidden again after 3 s of playback), and a double tap on the right or left half seeks
 * 5 s forward or back. Playback pauses with the screen and the player is released when the
 * composable leaves.
 */
@Composable
fun BSVideoPlayer(
    modifier: Modifier = Modifier,
    uriString: String,
    playWhenReady: Boolean = true,
    isAutoReplay: Boolean = false,
    showControls: Boolean = true,
    isMute: Boolean = false,
    onPositionChanged: (Long) -> Unit = {},
    onFullScreenClick: (() -> Unit)? = null,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed only on uriString. playWhenReady, isAutoReplay and isMute are read when the player is
    // built, so later changes to them for the same uri do not reach the player.
    val exoPlayer = remember(uriString) {
        SimpleExoPlayer.Builder(context).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse(uriString)))
            repeatMode = if (isAutoReplay) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
            volume = if (isMute) 0f else 1f
            this.playWhenReady = playWhenReady
            prepare()
        }
    }
    val isLoading = remember { mutableStateOf(true) }
    // These states are remembered without keys, so they keep their values when a new uriString
    // brings a new player.
    val isPlaying = remember { mutableStateOf(playWhenReady) }
    val isMuteState = remember { mutableStateOf(isMute) }
    val hasUserInteracted = remember { mutableStateOf(false) }
    val controlsVisible = remember { mutableStateOf(false) }
    val totalDuration = remember { mutableLongStateOf(0L) }
    val currentPosition = remember { mutableLongStateOf(0L) }

    // The listener gets the player plus the loading, playing, duration and interaction states;
    // nothing else in this composable writes isLoading or totalDuration. ExoPlayerDisposable also
    // receives the listener, and the effect restarts with each new player.
    DisposableEffect(exoPlayer) {
        val listener = PlayerStateListener(exoPlayer, playWhenReady, isLoading, isPlaying, totalDuration, hasUserInteracted)
        exoPlayer.addListener(listener)
        ExoPlayerDisposable(exoPlayer, listener)
    }
    DisposableEffect(lifecycleOwner, exoPlayer) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_PAUSE) exoPlayer.playWhenReady = false
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    // Reads the position every 500 ms while playing and reports it.
    LaunchedEffect(exoPlayer, isPlaying.value) {
        // The effect restarts whenever isPlaying changes, so the loop runs only during playback.
        // The first report comes at once, then one every 500 ms.
        while (isPlaying.value) {
            currentPosition.longValue = exoPlayer.currentPosition
            InvokePositionCallback(onPositionChanged, currentPosition)()
            delay(500)
        }
    }
    // Any change in visibility or playing state restarts the 3 s wait. While paused the controls
    // stay up, and pressing play starts a fresh 3 s count.
    LaunchedEffect(controlsVisible.value, isPlaying.value) {
        if (controlsVisible.value && isPlaying.value) {
            delay(3000)
            controlsVisible.value = false
        }
    }

    // Box children stack in order: the player view at the bottom, then the loading indicator, the
    // tap surface and the controls on top.
    Box(modifier = modifier.background(Color.Black), contentAlignment = Alignment.Center) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { CreatePlayerView(it).apply { player = exoPlayer } }
        )
        AnimatedVisibility(visible = isLoading.value, enter = fadeIn(), exit = fadeOut(),
            content = ComposableSingletonsBSVideoPlayerKt.loadingIndicator)
        // Without showControls no tap surface is added, so taps do nothing and the controls never
        // appear.
        if (showControls) {
            // An empty-drawing, full-size Canvas that serves only as the surface for the tap
            // detector. The pointerInput is keyed on exoPlayer, so the detector restarts with a
            // new player.
            Canvas(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(exoPlayer) {
                        detectTapGestures(
                            onTap = ToggleControls(controlsVisible),
                            onDoubleTap = DoubleTapSeek(true, this, exoPlayer, currentPosition)
                        )
                    },
                onDraw = EmptyCanvasDraw
            )
            // The controller shows the polled position and the listener's duration, and its seek
            // actions write the same currentPosition the polling loop updates.
            AnimatedVisibility(visible = controlsVisible.value, enter = fadeIn(), exit = fadeOut()) {
                ExoPlayerController(
                    modifier = Modifier.fillMaxSize(),
                    isPlaying = isPlaying.value,
                    isMute = isMuteState.value,
                    isFullScreen = false,
                    currentDuration = currentPosition.longValue,
                    totalDuration = totalDuration.longValue,
                    onPlayPauseClick = TogglePlayback(exoPlayer, hasUserInteracted, isPlaying),
                    onMuteClick = ToggleMute(exoPlayer, isMuteState),
                    onFullScreenClick = onFullScreenClick,
                    onForwardClick = SeekForwardAction(exoPlayer, currentPosition),
                    onBackwardClick = SeekBackwardAction(exoPlayer, currentPosition),
                    onSliderChanged = SeekToPosition(exoPlayer, currentPosition),
                )
            }
        }
    }
}
