/*
 * Marks a composable with a test tag and exposes that tag as a resource id, so UI automation that
 * looks up resource ids can find it; mergeDescendants is false, so child semantics stay separate.
 */
package com.bratera.app.common.features.utils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testResourceId(tag: String): Modifier {
    return this.semantics(mergeDescendants = false) {
        testTagsAsResourceId = true
        this.testTag = tag
    }
}
