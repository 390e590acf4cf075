/*
 * Serializable auth route hierarchy; EnterMobile is a singleton extending RootRoute, not
 * AuthRootRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
sealed class AuthRootRoute : Route(){
    @Serializable
    data object EnterMobile : RootRoute()


}
