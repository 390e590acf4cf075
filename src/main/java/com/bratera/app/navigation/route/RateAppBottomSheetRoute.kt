/*
 * A serializable leaf route whose parameters carry the application's version name, version code
 * and application id.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class RateAppBottomSheetRoute : LeafRoute {

    constructor(params: Params) : super(params)

    data class Params(
        val applicationVersionName: String,
        val applicationVersionCode: Int,
        val applicationId: String,
    ) : Route.Params()
}
