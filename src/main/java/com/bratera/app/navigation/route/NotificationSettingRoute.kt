/*
 * LeafRoute whose params are always a fresh instance of the nested WebViewRoute.Params subclass.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class NotificationSettingRoute : LeafRoute(
    params = Params()
) {
    /**
     * Fixes the URL and passes false as the second positional argument.
     */
    class Params : WebViewRoute.Params(
        url = "https://shop.example/account/settings/notifications",
        false,
    )
}
