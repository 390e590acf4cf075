/*
 * Labels a date separator row: today and yesterday get string resources, dates in the current year
 * get a Jalali day and month, and older dates get the full Jalali date.
 */
package com.bratera.chat.chat.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.chat.presentation.adapter.MessageListItem
import com.bratera.chat.chat.presentation.adapter.view.DateHeaderView
import com.bratera.chat.util.DateTimeUtils

internal class DateHeaderViewHolder(
    private val view: DateHeaderView
) : RecyclerView.ViewHolder(view) {

    fun bind(item: MessageListItem.DateHeader) {
        // The checks run in order, so today and yesterday take priority over the current-year
        // case; a null date leaves tvDate's text unchanged.
        item.date?.let { date ->
            when {
                DateTimeUtils.isToday(date) -> view.tvDate.text = itemView.context.getString(R.string.today)
                DateTimeUtils.isYesterday(date) -> view.tvDate.text = itemView.context.getString(R.string.yesterday)
                DateTimeUtils.isInCurrentYear(date) -> view.tvDate.text = DateTimeUtils.getJalaliDayAndMonth(date)
                else -> {
                    view.tvDate.text = DateTimeUtils.getJalaliDate(date)
                }
            }
        }
    }
}
