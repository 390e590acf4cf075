package ir.bratera.bratera.common.utils.coil

import android.content.Context
import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation

/**
 * Blurs the picture for coil: it is shrunk by the radius and drawn back at full size with
 * filtering, so each pixel becomes an average of its neighbourhood (used behind story media).
 */
class BlurTransformation(private val context: Context, private val radius: Float = 10f) : Transformation {

    override val cacheKey: String = "${BlurTransformation::class.java.name}-$radius"

    override suspend fun transform(input: Bitmap, size: Size): Bitmap {
        val factor = radius.coerceAtLeast(1f)
        val small = Bitmap.createScaledBitmap(
            input,
            (input.width / factor).toInt().coerceAtLeast(1),
            (input.height / factor).toInt().coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, input.width, input.height, true)
    }
}
