/*
 * A fullscreen activity plays one video from a URL passed in the intent extras, with no built-in
 * controls; a tap anywhere on the layout toggles play and pause. onCreate builds the player,
 * prepares a progressive media source and registers two listeners: the activity itself, whose
 * playback-state callback drives the spinner, the play icon and a remaining-time countdown, and an
 * anonymous one that reshapes the player to the video's aspect ratio. The isVideoRunning flag
 * mirrors the last play-when-ready value and is changed by the tap handler, startVideo, stopVideo
 * and the end-of-media reset. onPause pauses playback, and onDestroy pauses and then releases the
 * player.
 */
package ir.bratera.bratera.view.dashboard.slider.view;

import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import butterknife.BindView;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoSize;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseActivity;

import java.util.Locale;

public class VideoPlayActivity extends BaseActivity implements Player.Listener
{
    @BindView(R.id.view_layout)
    ConstraintLayout viewLayout;

    @BindView(R.id.view_player)
    PlayerView viewPlayer;

    @BindView(R.id.view_play)
    ImageView viewPlay;

    @BindView(R.id.view_progress_bar)
    ProgressBar viewProgressBar;

    @BindView(R.id.view_time)
    TextView viewTime;

    /**
     * Read from the "startVideo" extra, default false; when true, playback begins right after the
     * source is prepared.
     */
    private boolean startVideo;
    /**
     * Holds the value last passed to setPlayWhenReady. The tap handler inverts it, so every path
     * that changes play-when-ready also updates this flag.
     */
    private boolean isVideoRunning;
    private DataSource.Factory dataSourceFactory;
    private MediaSource videoSource;
    private SimpleExoPlayer player;
    private String videoUrl;
    /**
     * Stays null until the first READY state with play-when-ready set; each later start replaces
     * it with a new timer.
     */
    private CountDownTimer cTimer = null;

    /**
     * Turns milliseconds into "mm:ss". Minutes wrap at 60 and hours are dropped: 125000 ms gives
     * 125 s, so second 5 and minute 2, "02:05"; 3725000 ms gives minute 62 % 60 = 2, which is also
     * "02:05".
     */
    private String calculateTime(long time)
    {
        long second = (time / 1000) % 60;
        long minute = (time / (1000 * 60)) % 60;
        return String.format(Locale.US, "%02d:%02d", minute, second);
    }

    /**
     * Does nothing before any timer has been created.
     */
    private void cancelTimer()
    {
        if (cTimer != null)
        {
            cTimer.cancel();
        }
    }

    /**
     * Counts down the time left in the video in one-second ticks, writing each value to viewTime.
     * For a 90000 ms video at position 30000, it counts 60000 ms down to zero.
     */
    private void startTimer(SimpleExoPlayer player)
    {

        cTimer = new CountDownTimer(player.getDuration() - player.getCurrentPosition(), 1000)
        {
            public void onTick(long millisUntilFinished)
            {
                viewTime.setText(calculateTime(millisUntilFinished));

            }

            // Shows "00:00" when the countdown runs out.
            public void onFinish()
            {
                viewTime.setText(calculateTime(0));

            }
        };
        cTimer.start();

    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        isVideoRunning = false;
        // requestWindowFeature has to run before a content view is set, so both window calls come
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The bound view fields are only used after this call.
        super.onCreate(savedInstanceState);
        dataSourceFactory = new DefaultDataSourceFactory(this, Util.getUserAgent(this, "vendor"));
        // The player is built even when no URL arrives, and onDestroy releases it either way.
        player = new SimpleExoPlayer.Builder(this).build();

        // Without extras, videoUrl stays null and startVideo stays false.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            videoUrl = getIntent().getExtras().getString("videoUrl");
            startVideo = getIntent().getExtras().getBoolean("startVideo", false);
        }
        // With no URL, nothing is prepared and no tap handler is set.
        if (videoUrl != null)
        {
            // Built-in controls are off, so the layout tap is the only play and pause control.
            viewPlayer.setUseController(false);
            viewPlayer.hideController();

            videoSource = new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUrl));
            viewPlayer.setPlayer(player);
            // The arguments are resetPosition = true and resetState = false, so playback starts
            // from the beginning of the new source.
            player.prepare(videoSource, true, false);
            // Registers this activity so that onPlayerStateChanged updates the spinner, the play
            // icon and the timer.
            player.addListener(this);


            player.addListener(new Player.Listener()
            {
                @Override
                public void onVideoSizeChanged(VideoSize videoSize)
                {
                    // Only a frame strictly wider than it is tall gets 16:9. Square and portrait
                    // videos get 1:1.
                    boolean isLandscape = videoSize.width > videoSize.height;

                    ConstraintSet set = new ConstraintSet();
                    // Clones the current constraints, changes only the player's ratio, then
                    // applies them back to the layout.
                    set.clone(viewLayout);
                    set.setDimensionRatio(viewPlayer.getId(), isLandscape ? "16f:9f" : "1f:1f");
                    set.applyTo(viewLayout);

                }
            });


            viewLayout.setOnClickListener(view -> {

                // Inverts the flag and then pushes it to the player, so the two stay in step.
                isVideoRunning = !isVideoRunning;
                player.setPlayWhenReady(isVideoRunning);
            });

            if (startVideo)
            {
                startVideo();
            }


        }


    }

    @Override
    protected void onDestroy()
    {
        // Pauses before releasing, while the player is still usable.
        stopVideo();
        releaseVideo();
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_video_play;
    }

    @Override
    public void onPause()
    {
        // Pausing sets isVideoRunning to false, so returning to the screen does not resume
        // playback; the next tap starts it again.
        stopVideo();
        super.onPause();
    }


    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState)
    {
        // The view null checks let these callbacks run without touching views that are not
        // present.
        switch (playbackState)
        {
            case Player.STATE_IDLE:    //  1: The player is idle.
                if (viewProgressBar != null)
                {
                    viewProgressBar.setVisibility(View.VISIBLE);
                }
                break;
            case Player.STATE_BUFFERING:    //  2: The player does not have enough media data to start playback, for example because the position has just changed or the player is rebuffering.
                if (viewPlay != null)
                {
                    viewPlay.setVisibility(View.INVISIBLE);
                }
                if (viewProgressBar != null)
                {
                    viewProgressBar.setVisibility(View.VISIBLE);
                }
                // Buffering stops the countdown. The next READY state restarts it from the new
                // remaining time.
                cancelTimer();

                break;
            case Player.STATE_ENDED:    //  4: The player has finished playing the media.
                if (viewProgressBar != null)
                {
                    viewProgressBar.setVisibility(View.GONE);
                }

                // After 100 ms, resets to a paused state near the start: the timer stops, the time
                // is hidden, the flag and player are set to paused, and the player seeks to 1 ms.
                // The READY state that follows then takes the paused branch and shows the play
                // icon.
                new Handler().postDelayed(() -> {
                    cancelTimer();
                    viewTime.setText(calculateTime(player.getDuration()));
                    viewTime.setVisibility(View.GONE);
                    isVideoRunning = false;
                    player.setPlayWhenReady(isVideoRunning);
                    player.seekTo(1L);

                }, 100);
                break;
            case Player.STATE_READY:     //  3: The player is able to immediately play from its current position.
                // Shows the remaining time at once, before any tick; for example, 90000 − 30000 ms
                // shows "01:00".
                viewTime.setText(calculateTime(player.getDuration() - player.getCurrentPosition()));
                if (viewProgressBar != null)
                {
                    viewProgressBar.setVisibility(View.GONE);

                }
                // When playing, the play icon is hidden and a new countdown starts. When paused,
                // the icon is shown, the spinner is hidden, and the countdown stops and is hidden.
                if (playWhenReady)
                {
                    viewTime.setVisibility(View.VISIBLE);

                    if (viewPlay != null)
                    {

                        viewPlay.setVisibility(View.INVISIBLE);
                    }
                    startTimer(player);

                }
                else
                {
                    if (viewPlay != null)
                    {
                        viewPlay.setVisibility(View.VISIBLE);
                    }
                    if (viewProgressBar != null)
                    {
                        viewProgressBar.setVisibility(View.INVISIBLE);

                    }
                    cancelTimer();
                    viewTime.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * These and the other empty overrides leave those events unhandled; only playback state and,
     * through the anonymous listener, video size affect the screen.
     */
    @Override
    public void onLoadingChanged(boolean isLoading){

    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying){

    }

    @Override
    public void onPositionDiscontinuity(int reason){

    }

    @Override
    public void onRepeatModeChanged(int repeatMode){

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled){

    }

    /**
     * The field still points at the released player afterwards, so onDestroy calls stopVideo
     * before this.
     */
    public void releaseVideo()
    {
        if (player != null)
        {
            player.release();
        }
    }

    public void onSeekProcessed(){

    }

    /**
     * Sets the flag and play-when-ready together, and does nothing if no player exists.
     */
    public void startVideo()
    {
        if (player != null)
        {
            isVideoRunning = true;
            player.setPlayWhenReady(isVideoRunning);
        }
    }

    /**
     * The pause counterpart of startVideo, also used by onPause and onDestroy.
     */
    public void stopVideo()
    {
        if (player != null)
        {
            isVideoRunning = false;
            player.setPlayWhenReady(isVideoRunning);
        }
    }


    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters){

    }

    @Override
    public void onTimelineChanged( Timeline timeline,  int reason){

    }

    @Override
    public void onPlayerError( PlaybackException error){

    }

    @Override
    public void onTracksChanged( Tracks tracks){

    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason){

    }

}
