/*
 * Sets the shared touch region ref to null, so TouchRegionDragHandler ignores drags until a region
 * is detected again.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

import kotlin.jvm.internal.Ref

/**
 * Clears the active touch region.
 */
internal class TouchRegionReset(private val touchRegion: Ref.ObjectRef<TouchRegion?>) :
    () -> Unit {
    override fun invoke() {
        touchRegion.element = null
    }
}
