/*
 * Holds one photo cell and loads a remote image into its ImageView with Glide.
 */
package com.bratera.chat.consent.presentation.ui.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.R
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ConsentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val imageView: ImageView = itemView.findViewById(R.id.img_product_photo)
    fun bind(photoUrl: String) {
        // fitCenter scales the image first, then RoundedCorners(10) rounds it with a 10-pixel
        // radius. The same empty-photo drawable shows while loading and on failure.
        // DiskCacheStrategy.ALL keeps both the source and the transformed result on disk.
        Glide.with(imageView.context).load(photoUrl).fitCenter()
            .transform(RoundedCorners(10))
            .placeholder(R.drawable.ic_photo_upload_empty)
            .error(R.drawable.ic_photo_upload_empty)
            .diskCacheStrategy(
                DiskCacheStrategy.ALL
            )
            .priority(Priority.NORMAL)
            .into(imageView)
    }
}
