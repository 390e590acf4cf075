/*
 * Maps each kind of upload to the file_type form value the server expects; uploadFile sends
 * typeString as that field.
 */
package ir.bratera.bratera.data.source.remote.fileuploader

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
    /**
     * POST_RECEIPT and SHIPPING_RECEIPT send the same string.
     */
    POST_RECEIPT("vendor.post_receipt"),
    SHELF_PHOTO("shelve.photo"),
    OTHER("");

    /**
     * typeString is a var on a shared enum constant, so setting value changes what every later
     * upload of that type sends.
     */
    var value: String
        get() = typeString
        set(value) {
            typeString = value
        }
}
