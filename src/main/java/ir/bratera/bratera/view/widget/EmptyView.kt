/*
 * A RecyclerView view holder whose item view is a new LinearLayout with no children, built from
 * the parent's context but never added to it.
 */
package ir.bratera.bratera.view.widget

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
