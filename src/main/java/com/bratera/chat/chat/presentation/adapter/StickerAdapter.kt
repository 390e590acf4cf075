/*
 * Binds a fixed sticker list into RecyclerView rows. Each row inflates ViewStickerBinding without
 * attaching it to the parent. Each bind hands the holder the sticker at that position, together
 * with the one shared callback. The adapter reads the list as it was given and never changes it or
 * notifies updates, so an empty list shows no rows.
 */
package com.bratera.chat.chat.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.presentation.adapter.viewholder.sticker.StickerViewHolder
import com.bratera.chat.databinding.ViewStickerBinding
import com.bratera.chat.sticker.data.model.Sticker

/**
 * Grid of the stickers that can be sent; a tap reports the sticker to callback.
 */
class StickerAdapter(
    private val stickers: List<Sticker>,
    private val callback: (Sticker) -> Unit
) : RecyclerView.Adapter<StickerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerViewHolder =
        StickerViewHolder(ViewStickerBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: StickerViewHolder, position: Int) {
        holder.bind(stickers[position], callback)
    }

    override fun getItemCount(): Int = stickers.size
}
