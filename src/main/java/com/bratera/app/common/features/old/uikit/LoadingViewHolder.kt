/*
 * View holders for a timeline loading row, built from a vertical or a horizontal layout. In a
 * staggered grid, the row spans all columns.
 */
package com.bratera.app.common.features.old.uikit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bratera.app.common.features.R

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            // Passing the parent with attachToRoot false gives the view the parent's layout params
            // without adding it to the parent.
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_loading, parent,
                    false)
            return LoadingViewHolder(view)
        }

        fun createHorizontal(parent: ViewGroup): LoadingViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_timeline_loading_horizontal, parent,
                    false)
            return LoadingViewHolder(view)
        }
    }

    /**
     * This needs the layout params that the inflation above set. With any other layout manager,
     * the cast fails and nothing changes.
     */
    init {
        (itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
            it.isFullSpan = true
        }
    }
}
