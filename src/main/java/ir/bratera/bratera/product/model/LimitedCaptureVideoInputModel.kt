/*
 * Holds a video's Uri together with its duration as an Int.
 */
package ir.bratera.bratera.product.model

import android.net.Uri

data class LimitedCaptureVideoInputModel(val uri: Uri, val duration:Int)
