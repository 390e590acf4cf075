/*
 * A serializable leaf route whose one constructor hands TagFilterRouteParams to LeafRoute.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class TagFilterRoute : LeafRoute {
    constructor(params: TagFilterRouteParams) : super(params)
}
