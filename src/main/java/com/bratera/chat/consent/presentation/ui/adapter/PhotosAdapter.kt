/*
 * Shows a fixed list of photo URLs in a RecyclerView. Each item inflates the consent_imageview
 * layout into a ConsentViewHolder, which loads the URL at that position.
 */
package com.bratera.chat.consent.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bratera.chat.R
import com.bratera.chat.consent.presentation.ui.viewholder.ConsentViewHolder

class PhotosAdapter(private var photos: List<String>) :
    RecyclerView.Adapter<ConsentViewHolder>() {
    private var callback: (() -> Unit)? = null

    /**
     * Passing false for attachToRoot leaves attaching the inflated view to RecyclerView, which
     * adds item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentViewHolder =
        ConsentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.consent_imageview,
                    parent,
                    false
                )
        )

    override fun getItemCount(): Int = photos.size

    override fun onBindViewHolder(holder: ConsentViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, which is the list
        // size, so the index is in range.
        holder.bind(photos[position])
    }

}
