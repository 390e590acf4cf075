/*
 * Defines a serializable leaf navigation route to a chat, built only from a Params bundle handed
 * to the LeafRoute superclass.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ChatRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * Every field is optional: each nullable value defaults to null and comeFromChatList to false,
     * so an empty Params() is valid.
     */
    data class Params(
        val chatId: Long? = null,
        val userId: Long? = null,
        val userHashId: String? = null,
        val vendorId: Long? = null,
        val messageId: Long? = null,
        val productId: Long? = null,
        val productName: String? = null,
        val productPicture: String? = null,
        val productPrice: Long? = null,
        val productPrimaryPrice: Long? = null,
        val outSourceText: String? = null,
        val sourceScreen: SourceScreen? = null,
        val comeFromChatList: Boolean = false,
    ) : Route.Params() {

        // Records which screen opened the chat, with NotDetermined as an explicit unknown value.
        enum class SourceScreen {
            PDP,
            Profile,
            Vendor,
            Explore,
            WishList,
            DeepLink,
            PushNotification,
            Chat,
            ChatList,
            ReviewList,
            Payment,
            NotDetermined,
        }
    }
}
