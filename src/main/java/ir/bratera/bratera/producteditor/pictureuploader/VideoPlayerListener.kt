package ir.bratera.bratera.producteditor.pictureuploader

import com.google.android.exoplayer2.Player

/**
 * Its only override is empty, so this listener reacts to no player events.
 */
private class VideoPlayerListener() : Player.Listener {

    // Playback state changes are intentionally ignored.
    override fun onPlaybackStateChanged(playbackState: Int) {
    }
}
