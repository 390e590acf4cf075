/*
 * Defines a serializable leaf route for a vendor chat screen. Its only constructor hands a Params
 * bundle to the LeafRoute base, so a route cannot be built without one.
 */
package com.bratera.app.navigation.vendor_route

import com.bratera.app.navigation.route.LeafRoute
import com.bratera.app.navigation.route.Route
import kotlinx.serialization.Serializable

@Serializable
class VendorChatRoute : LeafRoute {

    constructor(params: Params) : super(params)

    /**
     * Every field is nullable and defaults to null, so callers can supply any subset by name.
     */
    data class Params(
        val chatId: Long? = null,
        val userId: Long? = null,
        val userHashId: String? = null,
        val vendorId: Long? = null,
        val messageId: Long? = null,
        val productId: Int? = null,
        val productName: String? = null,
        val productPicture: String? = null,
        val productPrice: Int? = null,
        val productPrimaryPrice: Int? = null,
        val outSourceText: String? = null,
        val sourceScreen: SourceScreen? = null,
        val chatType: String? = null,
    ) : Route.Params() {

        // These are the origins a caller can tag on sourceScreen, which itself stays null unless
        // it is set.
        enum class SourceScreen {
            DeepLink,
            PushNotification,
            Chat,
            ChatList,
            NotDetermined,
        }

    }


    companion object
}
