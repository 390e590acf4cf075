/*
 * A RecyclerView holder that only wraps its item view, with no binding logic.
 */
package ir.bratera.bratera.teampurchase.presentation.utils.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LoadingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
