/*
 * Wraps the loading indicator row view; it has no binding logic.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal class LoadingProgressBarViewHolder(view: View) : RecyclerView.ViewHolder(view)
