/*
 * Binds a date header row in the message list, choosing between "today", "yesterday", a Jalali day
 * and month, or a full Jalali date for the header's date.
 */
package com.bratera.chat.presentation.chat.single.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bratera.chat.R
import com.bratera.chat.presentation.chat.single.adapter.MessageListItem
import com.bratera.chat.presentation.chat.single.adapter.view.DateHeaderView
import com.bratera.chat.util.DateTimeUtils

class DateHeaderViewHolder(private val view: DateHeaderView) : RecyclerView.ViewHolder(view) {

    fun bind(item: MessageListItem.DateHeader) {
        val date = item.date
        // The checks run from narrowest to widest: a date from yesterday also lies in the current
        // year, so testing the year first would show a day and month instead of "yesterday". A
        // date on Dec 31 of last year, seen on Jan 1, still reads "yesterday" because that check
        // comes first.
        when {
            DateTimeUtils.isToday(date) -> {
                view.tvDate.text = itemView.context.getString(R.string.today)
            }

            DateTimeUtils.isYesterday(date) -> {
                view.tvDate.text = itemView.context.getString(R.string.yesterday)
            }

            DateTimeUtils.isInCurrentYear(date) -> {
                view.tvDate.text = DateTimeUtils.getJalaliDayAndMonth(date)
            }

            else -> {
                view.tvDate.text = DateTimeUtils.getJalaliDate(date)
            }
        }
    }

}
