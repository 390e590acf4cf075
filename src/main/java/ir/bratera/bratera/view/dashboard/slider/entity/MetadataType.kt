/*
 * Type strings that the slider adapter compares with Metadata.type to choose image or video
 * handling.
 */
package ir.bratera.bratera.view.dashboard.slider.entity

enum class MetadataType(val value: String) {IMAGE("image"), VIDEO("video")}
