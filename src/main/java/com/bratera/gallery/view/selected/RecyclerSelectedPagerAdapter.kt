/*
 * Binds each GalleryModel in the list to a data-bound pager item and gives video items an
 * ExoPlayer. For a model whose type is "Videos", a bind either releases the player kept on the
 * model, when isReleasePlayer is set, or builds a new one and shows it in the item's videoView.
 * The player lives on the model, not the holder, so it stays between binds and ties each video to
 * one current player.
 */
package com.bratera.gallery.view.selected

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bratera.gallery.R
import com.bratera.gallery.databinding.ItemPagerSelectedBinding
import com.bratera.gallery.model.GalleryModel
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

class RecyclerSelectedPagerAdapter( val models: ArrayList<GalleryModel> ) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerSelectedPagerAdapter.ViewHolder>()
{

    class ViewHolder(var binding: ItemPagerSelectedBinding):
         androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.getRoot())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val binding : ItemPagerSelectedBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_pager_selected, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Reads the model by holder.layoutPosition rather than the position argument; the model at
        // that index is the one whose player is released or replaced.
        val model :  GalleryModel = models[holder.layoutPosition];
        holder.binding.model = model;
        // compareTo returns 0 only for an exact, case-sensitive "Videos"; other types get only the
        // data binding.
        if (model.type.compareTo("Videos") == 0 ) // is video
        {
            if(model.isReleasePlayer) {
                models[holder.layoutPosition].player?.release()
            }  else {
                initVideoPlayer(model, holder);
            }
         }

        holder.itemView.setOnClickListener {
         }
    }

    override fun getItemCount(): Int   = models.size

    private fun  initVideoPlayer(model: GalleryModel, holder: ViewHolder) {
        // Releases any player left on the model by an earlier bind before the new one replaces it.
        model.player?.release()
        val player = ExoPlayer.Builder(holder.binding.videoView.context).build()
        holder.binding.videoView.player =player
        val mediaItem = MediaItem.fromUri(model.itemUrI)
        player.setMediaItem(mediaItem);
        // The player is prepared but stays paused until started from the controller.
        player.playWhenReady = false
        player.addListener(object:Player.Listener{

            override fun onPlaybackStateChanged(playbackState: Int) {

            }

        })

        var attributes = com.google.android.exoplayer2.audio.AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build();

        // Passing false means the player does not manage audio focus.
        player.setAudioAttributes(attributes, false);
        holder.binding.videoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        holder.binding.videoView.setUseController(true);
        player.setVolume(1f);
        holder.binding.videoView.setShutterBackgroundColor(Color.BLACK);

        player.prepare()
        // Stored on the model so a later bind with isReleasePlayer set can release this player.
        model.player = player
    }

}
