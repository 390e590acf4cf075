package com.bratera.chat.search.presentation.mapper

import com.bratera.chat.base.Mapper
import com.bratera.chat.search.domain.model.ChatSearchContactChatDomainModel
import com.bratera.chat.search.domain.model.ChatSearchContactMarkedType
import com.bratera.chat.search.presentation.model.ChatSearchContactChatRowUIModel
import com.bratera.chat.search.presentation.model.MessageSeenStatus

class ChatSearchContactDomainUIMapper : Mapper<ChatSearchContactChatDomainModel, ChatSearchContactChatRowUIModel> {
    override fun mapFrom(from: ChatSearchContactChatDomainModel): ChatSearchContactChatRowUIModel {
        // A null contact turns every contact field into an empty string or 0. isVendorName is
        // false for a missing or blank vendor name. Contact hits carry no message, so seenStatus
        // stays Unknown and time stays empty.
        return ChatSearchContactChatRowUIModel(
            chatID = from.id,
            chatType = from.chatType,
            userPhotoUrl = from.contact?.avatarUrl ?: "",
            isUserAVendor = !from.contact?.vendorName.isNullOrBlank(),
            userID = from.contact?.userID ?: 0,
            userHashID = from.contact?.userHashID ?: "",
            foundedUserName = from.contact?.userName ?: "",
            foundedUserNameHtml = from.contact?.userNameHtml ?: "",
            userTag = when (from.contact?.userTag) {
                // UNKNOWN and a null tag both give an empty label.
                ChatSearchContactMarkedType.BRATERA_COLLEAGUES -> "تیم باسلام"
                ChatSearchContactMarkedType.BRATERA_OFFICIAL_ACCOUNT -> "پشتیبانی"
                ChatSearchContactMarkedType.BRATERA_SALAM_YAR -> "سلامیار"
                ChatSearchContactMarkedType.UNKNOWN, null -> ""
            },
            vendorID = from.contact?.vendorID ?: 0,
            vendorName = from.contact?.vendorName ?: "",
            seenStatus = MessageSeenStatus.Unknown,
            time = ""
        )
    }
}
