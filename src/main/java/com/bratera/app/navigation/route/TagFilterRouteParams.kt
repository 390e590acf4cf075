/*
 * Params shared by both tag filter routes: a tag list plus a false-by-default flag.
 */
package com.bratera.app.navigation.route

data class TagFilterRouteParams(
    val tags: List<Tag>,
    val isBottomSheet: Boolean = false
) : Route.Params() {
    /**
     * Only id and title may be null.
     */
    data class Tag(val id: String?, val title: String?, val count: Int, val isChecked: Boolean)
}
