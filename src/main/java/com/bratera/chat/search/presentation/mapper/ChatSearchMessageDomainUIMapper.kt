/*
 * Converts a domain message search hit into a UI chat row by copying contact fields, turning the
 * contact tag into a label and formatting the message creation time by its age. Missing values
 * become an empty string or 0, and seenStatus is always Unknown.
 */
package com.bratera.chat.search.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.domain.model.ChatSearchContactMarkedType
import com.bratera.chat.search.domain.model.ChatSearchMessageChatDomainModel
import com.bratera.chat.search.presentation.model.ChatSearchMessageChatRowUIModel
import com.bratera.chat.search.presentation.model.MessageSeenStatus
import com.bratera.chat.util.DateTimeUtils

class ChatSearchMessageDomainUIMapper : Mapper<ChatSearchMessageChatDomainModel, ChatSearchMessageChatRowUIModel> {
    /**
     * isUserAVendor comes from vendorName, not vendorID, so a blank or missing name gives false
     * even when vendorID is nonzero.
     */
    override fun mapFrom(from: ChatSearchMessageChatDomainModel): ChatSearchMessageChatRowUIModel {
        // Missing contact or message fields fall back to an empty string or 0, so foundedMessageID is 0
        // when there is no message.
        return ChatSearchMessageChatRowUIModel(
            chatID = from.id,
            chatType = from.chatType,
            userPhotoUrl = from.contact?.avatarUrl ?: "",
            isUserAVendor = !from.contact?.vendorName.isNullOrBlank(),
            userID = from.contact?.userID ?: 0,
            userHashID = from.contact?.userHashID ?: "",
            userName = from.contact?.userName ?: "",
            userTag = when (from.contact?.userTag) {
                // Each known tag maps to a fixed label, while UNKNOWN and a null contact or tag
                // both give an empty string.
                ChatSearchContactMarkedType.BRATERA_COLLEAGUES -> "تیم باسلام"
                ChatSearchContactMarkedType.BRATERA_OFFICIAL_ACCOUNT -> "پشتیبانی"
                ChatSearchContactMarkedType.BRATERA_SALAM_YAR -> "سلامیار"
                ChatSearchContactMarkedType.UNKNOWN, null -> ""
            },
            vendorID = from.contact?.vendorID ?: 0,
            vendorName = from.contact?.vendorName ?: "",
            dateTime = from.message?.createdAt?.let { date ->
                when {
                    // The checks run in order and the first match wins: today shows the time,
                    // yesterday a fixed word, this year the Jalali day and month, and older dates
                    // the full Jalali date. With no message or createdAt, the result is an empty
                    // string.
                    DateTimeUtils.isToday(date) -> DateTimeUtils.getTime(date)
                    DateTimeUtils.isYesterday(date) -> "دیروز"
                    DateTimeUtils.isInCurrentYear(date) -> DateTimeUtils.getJalaliDayAndMonth(date)
                    else -> DateTimeUtils.getJalaliDate(date)
                }
            } ?: "",
            foundedMessageID = from.message?.id ?: 0,
            foundedMessage = from.message?.foundedText ?: "",
            foundedMessageHtml = from.message?.foundedHtmlText ?: "",
            seenStatus = MessageSeenStatus.Unknown
        )
    }
}
