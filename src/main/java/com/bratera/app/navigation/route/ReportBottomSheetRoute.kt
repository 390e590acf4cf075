/*
 * Declares a serializable leaf navigation route that carries which kind of entity is being
 * reported and that entity's numeric id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ReportBottomSheetRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val reportEntity: ReportEntity,
        val entityId:Long,
    ): Route.Params(){
        // These constants carry no explicit id, so only their names or ordinals distinguish them.
        enum class ReportEntity {
            ALL,
            STORY,
            PRODUCT,
            REVIEW,
            USER,
            VENDOR,
            CHAT_USER,
            PGP,
            QUESTION,
        }
    }
}
