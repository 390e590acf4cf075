/*
 * Holds the loading progress row; it binds no data at all.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingProgressBarViewHolder(view: View) : RecyclerView.ViewHolder(view)
