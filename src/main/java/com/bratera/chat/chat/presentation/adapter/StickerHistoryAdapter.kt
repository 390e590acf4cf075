/*
 * Binds a fixed list of recent stickers into RecyclerView rows. Each row inflates
 * ViewStickerHistoryBinding without attaching it to the parent. Each bind passes the holder the
 * sticker at that position and the shared callback. Rows equal the list size, so an empty list
 * shows none, and the adapter never changes the list or notifies updates after construction.
 */
package com.bratera.chat.chat.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.chat.presentation.adapter.viewholder.sticker.StickerHistoryViewHolder
import com.bratera.chat.databinding.ViewStickerHistoryBinding
import com.bratera.chat.sticker.data.model.Sticker

/**
 * Row of the recently sent stickers; a tap reports the sticker to callback.
 */
class StickerHistoryAdapter(
    private val stickers: List<Sticker>,
    private val callback: (Sticker) -> Unit
) : RecyclerView.Adapter<StickerHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StickerHistoryViewHolder =
        StickerHistoryViewHolder(
            ViewStickerHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
        )

    override fun onBindViewHolder(holder: StickerHistoryViewHolder, position: Int) {
        holder.bind(stickers[position], callback)
    }

    override fun getItemCount(): Int = stickers.size
}
