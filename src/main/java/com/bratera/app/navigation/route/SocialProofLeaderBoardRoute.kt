package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

/**
 * Navigates to social proof leader board screen
 */
@Serializable
class SocialProofLeaderBoardRoute : LeafRoute {
    /**
     * The only constructor, so every instance carries an id in Params.
     */
    constructor(params: Params) : super(params)

    data class Params(
        val id: Long
    ) : Route.Params()
}
