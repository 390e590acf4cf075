/*
 * Converts chat-list data between three shapes. API response models become database entities
 * bundled in SaveChatsInput, stored rows become domain Chat objects, and core API payloads
 * (stories, products, orders, vendors, users) are appended to lists the caller supplies. The
 * save-input builders pair each chat with its contact by matching the chat's contact id against
 * user ids, then emit chat, user, vendor and private- or channel-data rows. getNewSaveChatsInput
 * gives a chat whose type is neither PRIVATE nor CHANNEL only a chat row, while
 * mapDataOFCoreForSaveUserAndVendor emits no chat row at all for it. The companion functions keep
 * no state and only append to the lists they receive.
 */
package com.bratera.chat.chat_list.domain

import com.bratera.chat.chat.data.mapper.MessageMapper
import com.bratera.chat.chat.data.model.response.OrderApiModel
import com.bratera.chat.chat.data.model.response.OrderParcelApiModel
import com.bratera.chat.chat.data.model.response.ProductCoreApiModel
import com.bratera.chat.chat.data.model.response.StoryApiModel
import com.bratera.chat.chat.data.model.response.VendorCoreApiModel
import com.bratera.chat.chat.domain.model.MessageType
import com.bratera.chat.chat.domain.model.Order
import com.bratera.chat.chat_list.data.model.Avatar
import com.bratera.chat.chat_list.data.model.ChatDataDetail
import com.bratera.chat.chat_list.data.model.ChatDataResponseModel
import com.bratera.chat.chat_list.data.model.ChatListUserModel
import com.bratera.chat.chat_list.data.model.MarkedType
import com.bratera.chat.chat_list.data.model.Product
import com.bratera.chat.chat_list.data.model.User
import com.bratera.chat.chat_list.data.model.Vendor
import com.bratera.chat.data.db.entity.UserEntity
import com.bratera.chat.data.db.entity.VendorEntity
import com.bratera.chat.data.db.entity.chat.ChatDataEntity
import com.bratera.chat.data.db.entity.chat.ChatEntity
import com.bratera.chat.data.db.entity.chat.LastMessage
import com.bratera.chat.data.db.input.SaveChatsInput
import com.bratera.chat.data.db.model.ChatDbModel
import com.bratera.chat.user.UserMapper
import com.bratera.chat.user.UserRepository
import com.bratera.chat.user.UserType
import com.bratera.chat.util.DateTimeUtils
import java.util.Date

/**
 * Holds no state besides the two injected mappers, and both are used only when turning stored rows
 * back into domain chats in getChatDbToDomain.
 */
class ChatMapper (
    private val userMapper: UserMapper,
    private val messageMapper: MessageMapper,
) {
    /**
     * Builds the chat row for a chat paired with its contact. A null chat, chat id, contact or
     * contact name throws NullPointerException. Missing counters default to 0, missing timestamps
     * to the current time and a missing type to PRIVATE. A chat with no last message gets
     * LastMessage() with its defaults. Title and picture come from the contact, not from the chat.
     */
    private fun getChatApiToDb(c: ChatDataResponseModel?, u: User?): ChatEntity {
        return ChatEntity(
            id = c?.id!!,
            title = u?.name!!,
            profilePicture = u.avatar?.url.orEmpty(),
            unseenMessageCount = c.unseenMessageCount ?: 0,
            updatedAt = c.updatedAt ?: Date(),
            type = c.chatType ?: ChatType.PRIVATE,
            lastMessage = c.lastMessage?.let {
                // A present last message must have non-null id and sender id. Seen is true for any
                // non-empty seenAt, and the text comes from getLastMessageString, so media
                // messages show a label instead of content.
                LastMessage(
                    lastMessageID = it.id!!,
                    lastMessageText = getLastMessageString(c),
                    lastMessageDate = it.createdAt ?: Date(),
                    lastMessageSeen = !it.seenAt.isNullOrEmpty(),
                    lastMessageSenderId = it.sender?.id!!,
                    lastMessageType = it.messageType ?: MessageType.TEXT
                )
            } ?: LastMessage(),
            markedAsUnread = c.markedAsUnread == true,
        )
    }

    /**
     * Builds the same row as getChatApiToDb but accepts a missing chat or user: the id falls back
     * to 0, the title to an empty string and the picture to the cached user's stored
     * profilePicture. mapDataOFCoreForSaveUserAndVendor uses it for private chats whose contact
     * was already converted to a UserEntity.
     */
    private fun getChatApiToDbForCacheUser(c: ChatDataResponseModel?, u: UserEntity? ): ChatEntity {
        return ChatEntity(
            id = c?.id ?: 0,
            title = u?.name?: "",
            profilePicture = u?.profilePicture.orEmpty(),
            unseenMessageCount = c?.unseenMessageCount ?: 0,
            updatedAt = c?.updatedAt ?: Date(),
            type = c?.chatType ?: ChatType.PRIVATE,
            lastMessage = c?.lastMessage?.let {

                // c is non-null inside this let, because the block only runs when c?.lastMessage
                // is non-null; the message id and sender id are still required.
                LastMessage(
                    lastMessageID = it.id!!,
                    lastMessageText = getLastMessageString(c),
                    lastMessageDate = it.createdAt ?: Date(),
                    lastMessageSeen = !it.seenAt.isNullOrEmpty(),
                    lastMessageSenderId = it.sender?.id!!,
                    lastMessageType = it.messageType ?: MessageType.TEXT
                )
            } ?: LastMessage(),
            markedAsUnread = c?.markedAsUnread == true,
        )
    }

    /**
     * Links a chat id to its contact's user id. A missing user is stored as -1 rather than
     * dropped, so the chat still gets a private-data row; the chat id must be non-null.
     */
    private fun getDataApiToDb(c: ChatDataResponseModel?, u: User?): ChatDataEntity.Private {
        return ChatDataEntity.Private(
            chatId = c?.id!!,
            userId = u?.id ?: -1 ,
        )
    }

    /**
     * UserEntity overload of the same link, used when the contact came from the core user list.
     * Here too, -1 marks a chat whose contact was not found.
     */
    private fun getDataApiToDb(c: ChatDataResponseModel?, u: UserEntity?): ChatDataEntity.Private {
        return ChatDataEntity.Private(
            chatId = c?.id!!,
            userId = u?.id ?: -1 ,
        )
    }

    /**
     * Builds the vendor row for a contact that owns a vendor, and the vendor id must be non-null.
     * userId is copied from the user entity built just before, so the vendor and user rows refer
     * to the same id. The logo is stored empty, and a missing status becomes UNKNOWN.
     */
    private fun getVendorApiToDb(c: ChatDataResponseModel?, u: User?, user: UserEntity): VendorEntity {
        return VendorEntity(
            id = u?.vendor?.id!!,
            userId = user.id,
            identifier = u.vendor?.identifier ?: "",
            title = u.vendor?.title ?: "",
            logo = "",
            status = u.vendor?.status ?: VendorStatus.UNKNOWN,
            orderCount = u.vendor?.orderCount
        )
    }

    /**
     * Core-API counterpart of getVendorApiToDb that reads the vendor from a ChatListUserModel. It
     * is called only after the caller has checked user.vendor != null, and the vendor id must
     * still be non-null.
     */
    private fun getVendorFromCoreApiToDb(u: ChatListUserModel?, user: UserEntity): VendorEntity {
        return VendorEntity(
            id = u?.vendor?.id!!,
            userId = user.id,
            identifier = u.vendor?.identifier ?: "",
            title = u.vendor?.title ?: "",
            logo = "",
            status = u.vendor?.status ?: VendorStatus.UNKNOWN,
            orderCount = u.vendor?.orderCount
        )
    }

    /**
     * Builds the user row for a chat contact, and id and hashId must be non-null. The blocking and
     * approval flags come from the chat rather than the user and default to false. A missing type
     * becomes DEFAULT and a missing last activity becomes now. timeToLive is stamped with
     * DateTimeUtils.getCurrentDate() at mapping time.
     */
    private fun getUserApiToDb(c: ChatDataResponseModel?, u: User?): UserEntity {
        return UserEntity(
            id = u?.id!!,
            hashId = u.hashId!!,
            name = u.name.orEmpty(),
            profilePicture = u.avatar?.url.orEmpty(),
            type = u.userType ?: UserType.DEFAULT,
            lastActivity = u.lastActivity ?: Date(),
            isBlockedByCurrentUser = c?.contactIsBlocked ?: false,
            showApprovals = c?.showApprovals ?: false,
            timeToLive = DateTimeUtils.getCurrentDate()
        )
    }

    /**
     * Builds the same user row from a core user. The picture uses the medium avatar size, the type
     * is derived from the marked type and lastActivity is copied unchanged. c is null when the
     * user has no matching chat, which leaves both flags false.
     */
    private fun getUserFromCoreApiToDb(c: ChatDataResponseModel?, u: ChatListUserModel?): UserEntity {
        return UserEntity(
            id = u?.id!!,
            hashId = u.hashId!!,
            name = u.name.orEmpty(),
            profilePicture = u.avatar?.medium.orEmpty(),
            type = handleUserTypeFromMarkType(u.markedType) ?: UserType.DEFAULT,
            lastActivity = u.lastActivity,
            isBlockedByCurrentUser = c?.contactIsBlocked ?: false,
            showApprovals = c?.showApprovals ?: false,
            timeToLive = DateTimeUtils.getCurrentDate()
        )
    }

    /**
     * Maps three specific marked-type ids to the three special user types. Any other id, or a null
     * marked type, gives DEFAULT; for example, id 1 and null both yield DEFAULT.
     */
    private fun handleUserTypeFromMarkType(markedType: MarkedType?): UserType? {
        return when (markedType?.id) {
            3363L -> UserType.BRATERA_COLLEAGUES
            3706L -> UserType.BRATERA_OFFICIAL_ACCOUNT
            3926L -> UserType.BRATERA_SALAM_YAR
            else -> UserType.DEFAULT
        }
    }

    /**
     * Produces the preview text for the chat list. TEXT messages show their own text, or empty if
     * there is none; every other known type shows a fixed Persian label; UNKNOWN or a missing type
     * gives an empty string. The when has no else branch, so adding a MessageType constant forces
     * a new branch here.
     */
    private fun getLastMessageString(c: ChatDataResponseModel?): String {
        return when (c?.lastMessage?.messageType) {
            // c is known to be non-null here, because a null c would have produced a null subject
            // and matched the last branch.
            MessageType.TEXT -> c.lastMessage?.message?.text.orEmpty()
            MessageType.PICTURE -> "تصویر"
            MessageType.VOICE -> "صوت"
            MessageType.VIDEO -> "ویدئو"
            MessageType.PRODUCT -> "محصول"
            MessageType.VENDOR -> "غرفه"
            MessageType.NOTIFICATION -> "یاد آور"
            MessageType.ORDER_PROCESS -> "سفارش"
            MessageType.LOCATION -> "موقعیت"
            MessageType.STORY -> "استوری"
            MessageType.STICKER -> "استیکر"
            MessageType.ORDER -> "ثبت رضایت"
            MessageType.REVIEW -> "تجربه خرید"
            MessageType.UNKNOWN, null -> ""
        }
    }

    /**
     * Converts stored chats one by one and keeps their order; an empty list gives an empty list.
     */
    fun getChatsDbToDomain(chats: List<ChatDbModel>): List<Chat> {
        return chats.map(::getChatDbToDomain)
    }

    /**
     * Turns one stored chat into its domain variant. A private chat needs its contact user, and a
     * channel needs both the owner user and the channel data. When those are missing, or the type
     * is neither PRIVATE nor CHANNEL, the result is Chat.Unknown with no last message, so the list
     * still shows the row's title, picture, unread count and flag.
     */
    fun getChatDbToDomain(chat: ChatDbModel): Chat {
        val id = chat.chat.id
        val title = chat.chat.title
        val profilePicture = chat.chat.profilePicture
        val unseenMessageCount = chat.chat.unseenMessageCount
        // Computed once and shared by the Private and Channel branches.
        val lastMessage = messageMapper.lastMessageFromDBToDomain(chat.chat.lastMessage)
        val markedAsUnread = chat.chat.markedAsUnread

        return when (chat.chat.type) {
            ChatType.PRIVATE -> {
                // A missing contact user turns the chat into Chat.Unknown instead of failing the
                // whole list.
                val user = chat.privateChatData?.userDbModel?.let { userMapper.getUserDbToDomain(it) }
                if (user != null) {
                    Chat.Private(
                        id = id,
                        title = title,
                        profilePicture = profilePicture,
                        lastMessageDomain = lastMessage,
                        unseenMessageCount = unseenMessageCount,
                        user = user,
                        markedAsUnread = markedAsUnread,
                    )
                }else{
                    Chat.Unknown(
                        id = id,
                        title = title,
                        profilePicture = profilePicture,
                        lastMessageDomain = null,
                        unseenMessageCount = unseenMessageCount,
                        markedAsUnread = markedAsUnread,
                    )
                }
            }
            ChatType.CHANNEL -> {
                // A channel's owner is read from privateChatData, because both save paths also
                // store a private-data row that points at the contact user for CHANNEL chats.
                val ownerInfo = chat.privateChatData?.userDbModel?.let { userMapper.getUserDbToDomain(it) }
                val channelChatData = chat.channelChatData
                if (ownerInfo != null && channelChatData != null) {
                    Chat.Channel(
                        id = id,
                        title = title,
                        profilePicture = profilePicture,
                        lastMessageDomain = lastMessage,
                        unseenMessageCount = unseenMessageCount,
                        ownerId = channelChatData.ownerId,
                        user = ownerInfo,
                        description = channelChatData.description,
                        link = channelChatData.link,
                        membersCount = channelChatData.memberCount,
                        canLeave = channelChatData.canLeave,
                        blueTick = channelChatData.blueTick,
                        markedAsUnread = markedAsUnread,
                    )
                }else{
                    Chat.Unknown(
                        id = id,
                        title = title,
                        profilePicture = profilePicture,
                        lastMessageDomain = null,
                        unseenMessageCount = unseenMessageCount,
                        markedAsUnread = markedAsUnread,
                    )
                }

            }
            else -> {
                Chat.Unknown(
                    id = id,
                    title = title,
                    profilePicture = profilePicture,
                    lastMessageDomain = null,
                    unseenMessageCount = unseenMessageCount,
                    markedAsUnread = markedAsUnread,
                )
            }
        }
    }

    /**
     * Builds the save input for one chat. The contact is the first detail user whose id equals the
     * chat's contact id. A null chat returns five empty lists. Every non-null chat gets a chat
     * row. PRIVATE adds a user row, an optional vendor row and a private-data row; CHANNEL adds
     * user, private-data and channel rows; any other type adds only the chat row. Example: a
     * private chat with contact 7, and a detail list holding user 7 with a vendor, yields one
     * chat, one user, one vendor and one private-data entry.
     */
    fun getNewSaveChatsInput(chatList: ChatDataResponseModel?, chatListDetail: List<User>?): SaveChatsInput {
        val chats: MutableList<ChatEntity> = mutableListOf()
        val users: MutableList<UserEntity> = mutableListOf()
        val privateChatData: MutableList<ChatDataEntity.Private> = mutableListOf()
        val channelChatData: MutableList<ChatDataEntity.Channel> = mutableListOf()
        val vendors: MutableList<VendorEntity> = mutableListOf()

        chatList?.let{ cl ->

            val user = chatListDetail?.firstOrNull{ cd ->
                cd.id == cl.contact?.id
            }
            // Requires the contact to be present in chatListDetail with a name, because
            // getChatApiToDb asserts the title non-null.
            chats.add(getChatApiToDb(cl, user))

            if (cl.chatType == ChatType.PRIVATE) {
                val userApiToDb = getUserApiToDb(cl, user)
                users.add(userApiToDb)
                if (user?.vendor != null) {
                    // The vendor row takes its userId from the user entity just built, so it has
                    // to be created after that entity.
                    val vendorEntity = getVendorApiToDb(cl, user, userApiToDb)
                    vendors.add(vendorEntity)
                }
                privateChatData.add(getDataApiToDb(cl, user))
            } else if (cl.chatType == ChatType.CHANNEL) {
                users.add(getUserApiToDb(cl, user))
                privateChatData.add(getDataApiToDb(cl, user))
                // The channel row needs a non-null chat id and channel owner. Text fields default
                // to empty, the member count to 0 and the flags to false.
                channelChatData.add(
                    ChatDataEntity.Channel(
                        chatId = cl.id!!,
                        title = cl.channel?.title.orEmpty(),
                        description = cl.channel?.description.orEmpty(),
                        avatar = cl.channel?.avatar.orEmpty(),
                        link = cl.channel?.link.orEmpty(),
                        ownerId = cl.channel?.owner!!,
                        memberCount = cl.channel?.membersCount ?: 0,
                        canLeave = cl.channel?.canLeave == true,
                        blueTick = cl.channel?.blueTick == true
                    )
                )
            }
        }
        // Each list holds at most one entry, since only one chat is processed.
        return SaveChatsInput(chats = chats, users = users, privateChatsData = privateChatData, channelChatsData = channelChatData, vendors = vendors)
    }

    /**
     * Maps one page of chats with the user details fetched for their contacts, each chat as
     * getNewSaveChatsInput does.
     */
    fun generateGetChatInput(chats: List<ChatDataResponseModel>?, details: List<ChatDataDetail>?): SaveChatsInput {
        // Detail entries without a user are dropped before matching.
        val users = details.orEmpty().mapNotNull { it.user }
        // Each chat is matched against the full user list, so a user shared by several chats
        // yields one user row per chat. The per-chat inputs are then concatenated in chat order.
        val inputs = chats.orEmpty().map { getNewSaveChatsInput(it, users) }
        return SaveChatsInput(
            chats = inputs.flatMap { it.chats },
            users = inputs.flatMap { it.users },
            privateChatsData = inputs.flatMap { it.privateChatsData },
            channelChatsData = inputs.flatMap { it.channelChatsData },
            vendors = inputs.flatMap { it.vendors }
        )
    }

    /**
     * Builds save input from the core user list and a page of chats in two passes. First, every
     * core user becomes a user row, plus a vendor row when it has a vendor. Then each PRIVATE or
     * CHANNEL chat becomes a chat row linked to the user row whose id equals its contact id. Null
     * chats and other types are skipped. Unlike getNewSaveChatsInput, a private chat with no
     * matching user still gets a row, with an empty title and a link to user id -1.
     */
    fun mapDataOFCoreForSaveUserAndVendor(res: List<ChatListUserModel>, chats: List<ChatDataResponseModel?> ):
            SaveChatsInput {

        val chatEntities = mutableListOf<ChatEntity>()
        val users = mutableListOf<UserEntity>()

        val privateChatData = mutableListOf<ChatDataEntity.Private>()
        val channelChatData = mutableListOf<ChatDataEntity.Channel>()
        val vendors = mutableListOf<VendorEntity>()

        // Each user is stored with the blocking/approval flags of its own chat, if there is one
        res.forEach { user ->
            val chat = chats.firstOrNull { c -> user.id == c?.contact?.id }
            // chat may be null here; getUserFromCoreApiToDb then leaves both flags false.
            val userEntity = getUserFromCoreApiToDb(chat, user)
            users.add(userEntity)

            if (user.vendor != null) {
                val vendorEntity = getVendorFromCoreApiToDb(user, userEntity)
                vendors.add(vendorEntity)
            }
        }

        // The second pass reads the users built in the first loop, so it has to run after it. If
        // res lists the same id twice, the first row for that id is matched.
        for (chat in chats) {
            val userEntity = users.firstOrNull { user -> chat?.contact?.id == user.id }

            if (chat?.chatType == ChatType.PRIVATE) {
                chatEntities.add(getChatApiToDbForCacheUser(chat, userEntity))
                privateChatData.add(getDataApiToDb(chat, userEntity))
            } else if (chat?.chatType == ChatType.CHANNEL) {
                // Channel rows take their title and picture from the channel rather than from the
                // contact. The type resolves to CHANNEL because this branch has already checked
                // it.
                chatEntities.add(
                    ChatEntity(
                        id = chat.id ?: 0,
                        title = chat.channel?.title?: "",
                        profilePicture = chat.channel?.avatar.orEmpty(),
                        unseenMessageCount = chat.unseenMessageCount ?: 0,
                        updatedAt = chat.updatedAt ?: Date(),
                        type = chat.chatType ?: ChatType.PRIVATE,
                        lastMessage = chat.lastMessage?.let {

                            // As in getChatApiToDb, a present last message needs non-null id and
                            // sender id.
                            LastMessage(
                                lastMessageID = it.id!!,
                                lastMessageText = getLastMessageString(chat),
                                lastMessageDate = it.createdAt ?: Date(),
                                lastMessageSeen = !it.seenAt.isNullOrEmpty(),
                                lastMessageSenderId = it.sender?.id!!,
                                lastMessageType = it.messageType ?: MessageType.TEXT
                            )
                        } ?: LastMessage(),
                        markedAsUnread = chat.markedAsUnread == true,
                    )
                )
                // Stores the owner link that getChatDbToDomain reads back for CHANNEL chats.
                // userId is -1 when the contact was not in res.
                privateChatData.add(getDataApiToDb(chat, userEntity))
                // The chat id and channel owner must be non-null here.
                channelChatData.add(
                    ChatDataEntity.Channel(
                        chatId = chat.id!!,
                        title = chat.channel?.title.orEmpty(),
                        description = chat.channel?.description.orEmpty(),
                        avatar = chat.channel?.avatar.orEmpty(),
                        link = chat.channel?.link.orEmpty(),
                        ownerId = chat.channel?.owner!!,
                        memberCount = chat.channel?.membersCount ?: 0,
                        canLeave = chat.channel?.canLeave == true,
                        blueTick = chat.channel?.blueTick == true
                    )
                )
            }
        }
        return SaveChatsInput(
            chats = chatEntities,
            users = users,
            privateChatsData = privateChatData,
            channelChatsData = channelChatData,
            vendors = vendors
        )
    }

    /**
     * Helpers callable without an instance. The map functions only append to the list passed in
     * and never clear it, so repeated calls accumulate entries.
     */
    companion object{
        /**
         * Appends a new Story for each story in the response, built field by field through the
         * positional constructor, so the argument order must match that constructor. A null
         * response, a null list or an empty list leaves mStories unchanged.
         */
        fun mapStoryOfCore(
            stroryApiModel: StoryApiModel?,
            mStories: MutableList<StoryApiModel.Story>
        ) {

            stroryApiModel?.stories?.let {
                if (it.isNotEmpty()) {
                    for (item in it) {
                        mStories.add(
                            StoryApiModel.Story(
                                item.created_at,
                                item.entity,
                                item.entity_type,
                                item.entity_type_id,
                                item.id,
                                item.photo,
                                item.user,
                                item.user_id,
                                item.video
                            )
                        )
                    }
                }
            }
        }

        /**
         * Appends one Product per core product, null entries included, using the small photo size
         * for every Avatar. A null response, a null list or an empty product list leaves mProducts
         * unchanged.
         */
        fun mapProductOfCore(
            productCoreApiModel: ProductCoreApiModel?,
            mProducts: MutableList<Product>
        ) {
            productCoreApiModel?.products?.let {
                if (it.isNotEmpty()) {
                    for (item in it) {
                        mProducts.add(
                            Product(
                                id = item?.id,
                                name = item?.title,
                                photo = Avatar(
                                    id = item?.photo?.id,
                                    url = item?.photo?.small
                                ),
                                price = item?.price,
                                primaryPrice = item?.primaryPrice,
                                reviewCount = item?.reviewCount,
                                reviewStar = item?.rating,
                                status = item?.status?.title,
                                canAddToCart = item?.canAddToCart,
                                inventory = item?.inventory,
                                hasVariation = item?.hasVariation,
                                vendor = Vendor(
                                    cover = Avatar(
                                        id = item?.photo?.id,
                                        url = item?.photo?.small
                                    ),
                                    coverId = item?.vendor?.cover?.id,
                                    createdAt = item?.vendor?.createdAt,
                                    freeShippingToIran = item?.vendor?.freeShippingToIran,
                                    freeShippingToSameCity = item?.vendor?.freeShippingToSameCity,
                                    id = item?.vendor?.id,
                                    identifier = item?.vendor?.identifier,
                                    logo = Avatar(
                                        id = item?.vendor?.logo?.id,
                                        url = item?.vendor?.logo?.small
                                    ),
                                    logoId = item?.photo?.id,
                                    status = convertVendorStatus(item?.status?.title),
                                    title = item?.vendor?.title,
                                    updatedAt = item?.vendor?.createdAt,
                                    orderCount = item?.vendor?.orderCount
                                )
                            )
                        )
                    }
                }
            }
        }

        /**
         * Maps a Persian status title to VendorStatus by exact string match. A null or
         * unrecognised title, including one that differs only in spacing, gives UNKNOWN.
         */
        fun convertVendorStatus(status: String?): VendorStatus? {
            return when (status) {
                "نیمه فعال" -> VendorStatus.SEMI_ACTIVE
                "زیر نظر مربی" -> VendorStatus.UNDER_THE_MENTORSHIP
                "فعال" -> VendorStatus.ACTIVE
                "درخواست" -> VendorStatus.NEWBIE
                "غیرفعال" -> VendorStatus.DISABLE
                "تعطیل" -> VendorStatus.CLOSED
                else -> VendorStatus.UNKNOWN
            }
        }

        /**
         * Flattens orders into one Order per order item. An order with three items adds three
         * entries that share orderId, hashId and status and differ only in photo. The order id and
         * hashId must be non-null. Vendor and parcel fields are fixed at 0 or empty, and orders
         * without items add nothing.
         */
        fun mapOrderOfCore(orderApiModel: OrderApiModel?, mOrders: MutableList<Order> ) {

            orderApiModel?.orders?.let { orders ->
                if (orders.isNotEmpty()) {
                    for (order in orders) {
                        order.items?.let {
                            if (it.isNotEmpty()) {
                                for (item in it) {
                                    mOrders.add(
                                        Order(
                                            orderId = order.id!!,
                                            orderHashId = order.hashId!!,
                                            vendorId = 0,
                                            vendorHashId = "",
                                            parcelId = 0,
                                            photo = (item.product.photos.firstOrNull() as OrderApiModel.Photos?)?.resized?.sm,
                                            status = order.exactStatus.id
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Adds one Order per parcel, unlike mapOrderOfCore's one per item, and every entry carries
         * the given vendorId. photo holds the small first-photo url of each item, joined by
         * newlines. For example, two items with photos and one without give two urls separated by
         * a single newline.
         */
        fun mapOrderOfCoreParcel(orderApiModel: OrderParcelApiModel?, vendorId: Long, mOrders: MutableList<Order> ) {

            orderApiModel?.parcels?.let { orders ->
                if (orders.isNotEmpty()) {
                    for (order in orders) {

                        // Created anew for each parcel, so urls from one parcel never mix into the
                        // next.
                        val imagesUrl = ArrayList<String?>()
                        order.items.let {
                            if (it.isNotEmpty()) {
                                for (item in it) {

                                    // An item without photos adds no url.
                                    item.photos.firstOrNull()?.let { imagesUrl.add(it.resized.sm) }
                                }
                            }
                        }
                        mOrders.add(
                            Order(
                                orderId = order.orderId,
                                orderHashId = order.hashId,
                                vendorId = vendorId,
                                vendorHashId = "",
                                parcelId = order.parcelId,
                                photo = imagesUrl.joinToString(separator = "\n"),
                                status = order.exactStatus.id
                            )
                        )
                    }
                }
            }
        }

        /**
         * Appends one list Vendor per core vendor, null entries included, with small avatar sizes
         * and a status derived from the status title through convertVendorStatus. A null response,
         * a null list or an empty vendor list leaves mVendors unchanged.
         */
        fun mapVendorOfCore(
            vendorCorApiModel: VendorCoreApiModel?,
            mVendors: MutableList<Vendor>
        ) {
            vendorCorApiModel?.vendors?.let {
                if (it.isNotEmpty()) {
                    for (item in it) {
                        mVendors.add(
                            Vendor(
                                cover = Avatar(
                                    id = item?.logo?.id,
                                    url = item?.logo?.small
                                ),
                                coverId = item?.cover?.id,
                                createdAt = item?.createdAt,
                                freeShippingToIran = item?.freeShippingToIran,
                                freeShippingToSameCity = item?.freeShippingToSameCity,
                                id = item?.id,
                                identifier = item?.identifier,
                                logo = Avatar(
                                    id = item?.logo?.id,
                                    url = item?.logo?.small
                                ),
                                logoId = item?.logo?.id,
                                status = convertVendorStatus(item?.status?.title),
                                title = item?.title,
                                updatedAt = item?.createdAt,
                                orderCount = item?.orderCount

                            )
                        )
                    }
                }
            }
        }

        /**
         * Converts core users to chat-list User models in input order. It takes the small avatar
         * size, derives userType from the marked type and sets lastActivity to null.
         */
        fun mapUsersFromCoreToUserModel(
            chatListUsers: List<ChatListUserModel>
        ): List<User> {
            val tempList = mutableListOf<User>()
            chatListUsers.let { users ->
                for (user in users) {
                    tempList.add(
                        User(
                            avatar = Avatar(
                                id = user.avatar?.id,
                                url = user.avatar?.small
                            ),
                            bio = user.bio,
                            hashId = user.hashId,
                            id = user.id,
                            lastActivity = null,
                            name = user.name,
                            userFollowerCount = user.userFollowerCount,
                            userFollowingCount = user.userFollowingCount,
                            userType = convertUserTypeToMarkedType(user.markedType),
                            username = user.username,
                            vendor = user.vendor
                        )
                    )
                }
            }
            return tempList
        }

        /**
         * Converts the core users and passes the resulting list to userRepository.saveUserInDb,
         * awaiting that call before returning the same list. An empty input skips the repository
         * call and returns an empty list. Being suspend, the function must be called from a
         * coroutine.
         */
        suspend fun mapUsersOfCoreAndSaveToDb(
            userRepository: UserRepository,
            chatListUsers: List<ChatListUserModel>
        ): List<User> {
            val users = mutableListOf<User>()
            if (chatListUsers.isNotEmpty()) {
                users.addAll(mapUsersFromCoreToUserModel(chatListUsers))
                userRepository.saveUserInDb(users)
            }
            return users
        }

        /**
         * Same id-to-type table as handleUserTypeFromMarkType, but public and non-null. A change
         * to one table has to be mirrored in the other, or listed users and stored users would get
         * different types.
         */
        fun convertUserTypeToMarkedType(markedType:MarkedType?): UserType {
            return when (markedType?.id) {
                3363L -> UserType.BRATERA_COLLEAGUES
                3706L -> UserType.BRATERA_OFFICIAL_ACCOUNT
                3926L -> UserType.BRATERA_SALAM_YAR
                else -> UserType.DEFAULT
            }

        }
    }

}
