/*
 * Binds an empty-state list row that spans the full width in staggered grids and forwards retry
 * taps to an optional listener.
 */
package com.bratera.app.common.features.old.holder

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bratera.app.common.features.databinding.EmptyStateHolderBinding

class EmptyStateViewHolder(
    private val binding: EmptyStateHolderBinding,
    private val listener: EmptyStateListener?
) : RecyclerView.ViewHolder(binding.root) {


    fun bind() {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.run {
            isFullSpan = true
        }
        binding.retryButton.setOnClickListener {
            // With a null listener, taps do nothing.
            listener?.onRetryClick()
        }
    }
}
