/*
 * Maps each upload category to the string key that names it, and resolves a key back to its
 * category.
 */
package com.bratera.app.common.features.constants

enum class UploadFileType(var typeString: String) {
    VENDOR_LOGO("vendor.logo"),
    VENDOR_COVER("vendor.cover"),
    SHIPPING_RECEIPT("vendor.post_receipt"),
    PRODUCT_PICTURE("product.photo"),
    USER_AVATAR("user.avatar"),
    PRODUCT_VIDEO("product.video"),
    VENDOR_LICENSES("vendor.permission"),
    VENDOR_VIDEO("vendor.video"),
    STORY_PHOTO("story.photo"),
    STORY_VIDEO("story.video"),
    HIGHLIGHT_PHOTO("highlight.photo"),
    POST_RECEIPT("vendor.post_receipt"),
    SHELF_PHOTO("shelve.photo");

    companion object {
        /**
         * Returns the first entry whose key matches, or null for unknown keys;
         * "vendor.post_receipt" resolves to SHIPPING_RECEIPT, which is declared before
         * POST_RECEIPT.
         */
        fun fromString(type: String): UploadFileType? {
            return entries.firstOrNull { it.typeString == type }
        }
    }
}
