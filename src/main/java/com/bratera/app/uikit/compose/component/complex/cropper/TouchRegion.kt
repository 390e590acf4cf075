/*
 * Separates a touch Inside from each of four named corner vertices.
 */
package com.bratera.app.uikit.compose.component.complex.cropper

interface TouchRegion {
    data object Inside : TouchRegion

    enum class Vertex : TouchRegion {
        TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT,
    }
}
