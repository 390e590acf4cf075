/*
 * Declares a serializable leaf navigation route whose single parameter picks one report or
 * suggestion mode.
 */
package com.bratera.app.navigation.route

import kotlinx.serialization.Serializable

@Serializable
class ReportAndSuggestRoute : LeafRoute {
    constructor(params: Params) : super(params)

    data class Params(
        val type: Type
    ) : Route.Params() {
        // Ids don't follow declaration order: CHOOSING and LOADING use negatives, while the others
        // use 1 to 3.
        enum class Type(val id: Int) {
            CHOOSING(-2),
            REPORT_PROBLEM(1),
            SINGLE_REPORT_PROBLEM(3),
            SUGGEST_FEATURE(2),
            LOADING(-1)
        }
    }
}
