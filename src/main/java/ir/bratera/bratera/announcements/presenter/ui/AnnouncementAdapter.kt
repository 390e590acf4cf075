/*
 * Turns each item of the list kept by BaseAdapter into one of three row kinds and builds and fills
 * the matching holder. getItemViewType picks the kind from the item itself, and RecyclerView hands
 * that number to onCreateViewHolder to build a holder. onBindViewHolder asks for the kind again
 * and fills only announcement rows, passing each one the listener given to the constructor.
 */
package ir.bratera.bratera.announcements.presenter.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.announcements.domain.model.Announcement
import ir.bratera.bratera.announcements.presenter.listener.AnnouncementItemListener
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.extension.inflate
import ir.bratera.bratera.common.utils.holder.LoadingViewHolder
import ir.bratera.bratera.databinding.ItemAnnouncementBinding
import ir.bratera.bratera.view.widget.EmptyView

@StabilityInferred(parameters = 0)
class AnnouncementAdapter(
    private val activity: Activity,
    private val callBack: AnnouncementItemListener
) :
    BaseAdapter() {

    /**
     * The loading check runs first, so an item equal to the value from getLoading() counts as
     * loading even if it is also an Announcement. Any item that is neither becomes an empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            getLoading() -> Type.LOADING.ordinal
            is Announcement -> {
                Type.ANNOUNCEMENT.ordinal
            }
            else -> {
                Type.EMPTY.ordinal
            }
        }
    }

    /**
     * Loading and empty rows are shown as built, with no data. The position passed to bind is the
     * one at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.ANNOUNCEMENT.ordinal -> {
                (holder as AnnouncementViewHolder).bind(
                    pos = position,
                    item = getItem(position) as Announcement,
                    listener = callBack
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            Type.LOADING.ordinal -> {
                val view = parent.inflate(R.layout.item_timeline_loading)
                LoadingViewHolder(view)
            }
            Type.ANNOUNCEMENT.ordinal -> AnnouncementViewHolder(
                ItemAnnouncementBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), activity
            )
            Type.EMPTY.ordinal -> {
                EmptyView.create(parent)
            }
            else -> {
                // Only reached for a number other than the three ordinals, and getItemViewType
                // here returns only those.
                throw IllegalArgumentException("unknown view type $viewType")
            }
        }
    }

    /**
     * View type numbers are the ordinals (LOADING 0, ANNOUNCEMENT 1, EMPTY 2), and both create and
     * bind compare against them.
     */
    private enum class Type {
        LOADING, ANNOUNCEMENT, EMPTY
    }
}
