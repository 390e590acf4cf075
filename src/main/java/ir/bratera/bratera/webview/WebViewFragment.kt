package ir.bratera.bratera.webview

/**
 * Request codes must stay distinct so each result reaches its own handler.
 */
private const val REQUEST_PICK_IMAGE = 101
private const val REQUEST_PICK_VIDEO = 102
private const val REQUEST_UPLOAD_PICTURE = 103
private const val REQUEST_GALLERY_PERMISSION = 568
