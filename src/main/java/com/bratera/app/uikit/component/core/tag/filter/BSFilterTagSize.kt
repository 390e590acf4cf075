package com.bratera.app.uikit.component.core.tag.filter

/**
 * this enum is used to set the BSFilterTags size type
 */
enum class BSFilterTagSize(val paddingHorizontal: Int, val paddingVertical: Int) {
    /**
     * Values are in dp and converted by dpToPixel in setSize. Their order must match the ft_size
     * attribute values.
     */
    Small(8, 6),
    Large(12, 9)
}
