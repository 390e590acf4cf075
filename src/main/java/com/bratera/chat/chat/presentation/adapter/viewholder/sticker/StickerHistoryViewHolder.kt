/*
 * Holds one cell of the sticker history list: bind loads the sticker's url into the cell's image
 * and makes a tap anywhere on the cell pass that sticker to the callback.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder.sticker

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.R
import com.bratera.chat.sticker.data.model.Sticker
import com.bratera.chat.util.extension.loadUrl

class StickerHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView = itemView.findViewById<ImageView>(R.id.imgImage)

    fun bind(sticker: Sticker, callback: (Sticker) -> Unit) {
        imageView.loadUrl(sticker.url)
        // The listener is replaced on each bind, so a recycled cell reports only its latest
        // sticker.
        itemView.setOnClickListener {
            callback.invoke(sticker)
        }
    }

}
