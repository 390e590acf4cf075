/*
 * Lists two media kinds, each constant holding a lowercase string in value.
 */
package ir.bratera.bratera.dashboard.slider.entity

enum class MetadataType(val value : String) {
    IMAGE("image"),
    VIDEO("video")
}
