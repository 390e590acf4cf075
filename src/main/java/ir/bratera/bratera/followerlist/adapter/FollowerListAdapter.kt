/*
 * Shows people in a RecyclerView, where any item equal to `loading` becomes a loading row and
 * every other item becomes a person row. getItemViewType sorts items into the two private Type
 * values, onCreateViewHolder builds the matching holder, and onBindViewHolder fills only person
 * rows. The fragment and listener passed to the adapter go to every person holder it creates.
 */
package ir.bratera.bratera.followerlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.base.BaseFragment
import ir.bratera.bratera.common.extension.inflate
import ir.bratera.bratera.common.utils.holder.LoadingViewHolder
import ir.bratera.bratera.databinding.ItemPersonLinearBinding
import ir.bratera.bratera.followerlist.callback.FollowerListListener
import ir.bratera.bratera.followerlist.model.Persons
import ir.bratera.bratera.followerlist.viewholder.FollowerListViewHolder

class FollowerListAdapter(
    private val baseFragment: BaseFragment,
    private val callback: FollowerListListener,
) : BaseAdapter() {

    /**
     * Ordinals serve as view type ids, so LOADING is 0 and USERS is 1.
     */
    private enum class Type {
        LOADING,
        USERS
    }

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            loading -> Type.LOADING.ordinal
            else -> Type.USERS.ordinal
        }
    }

    /**
     * Loading rows need no binding. Other items must be Persons.PersonsItem, or the cast throws.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            Type.USERS.ordinal -> (holder as FollowerListViewHolder).bind(getItem(position) as Persons.PersonsItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            val view = parent.inflate(R.layout.item_timeline_loading)
            LoadingViewHolder(view)
        } else {
            // attachToParent is false because RecyclerView attaches the row itself.
            FollowerListViewHolder(
                ItemPersonLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), baseFragment, callback
            )
        }
    }
}
