/*
 * Feeds a RecyclerView with credit history rows plus a loading row. getItemViewType compares each
 * item with the inherited loading marker, onCreateViewHolder builds a LoadingViewHolder or a
 * CreditHistoryViewHolder for that type, and onBindViewHolder binds only credit rows.
 */
package ir.bratera.bratera.credit.presentation.ui.fragment.history.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.BaseAdapter
import ir.bratera.bratera.common.extension.inflate
import ir.bratera.bratera.common.utils.holder.LoadingViewHolder
import ir.bratera.bratera.credit.presentation.entity.PresentationCreditHistory
import ir.bratera.bratera.credit.presentation.ui.fragment.history.call.CreditHistoryCallBack
import ir.bratera.bratera.credit.presentation.ui.fragment.history.viewholder.CreditHistoryViewHolder
import ir.bratera.bratera.databinding.ItemCreditHistoryNewBinding

class CreditHistoryAdapter(private val callBack: CreditHistoryCallBack) : BaseAdapter() {
    override fun getItemViewType(position: Int): Int {
        // Any item that does not equal the loading marker counts as a credit row and is later cast
        // to Credit.
        return if (getItem(position) == loading) Type.LOADING.ordinal else Type.CREDIT.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows need no binding. Credit rows are cast directly, so every item other than
        // the loading marker must be a PresentationCreditHistory.Credit.
        if (getItemViewType(position) == Type.CREDIT.ordinal) {
            (holder as CreditHistoryViewHolder).bind(getItem(position) as PresentationCreditHistory.Credit)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == Type.LOADING.ordinal) {
            LoadingViewHolder(parent.inflate(R.layout.item_timeline_loading))
        } else {
            return CreditHistoryViewHolder(ItemCreditHistoryNewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false), callBack)
        }
    }

    /**
     * The ordinals serve as the view type ids shared by all three overrides, so the constant order
     * defines those ids.
     */
    private enum class Type {
        LOADING, CREDIT
    }

}
