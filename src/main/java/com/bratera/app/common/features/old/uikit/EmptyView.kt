/*
 * A RecyclerView view holder whose item view is a new, childless LinearLayout, used for rows that
 * show nothing.
 */
package com.bratera.app.common.features.old.uikit

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

class EmptyView(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup): EmptyView {
            return EmptyView(LinearLayout(parent.context))
        }
    }
}
