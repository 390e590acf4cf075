/*
 * Builds a product story image for Instagram and shares it. onCreate starts a chain of Glide
 * loads: the frame drawable, then the product picture, then the vendor logo, each step starting
 * from the previous one's success callback. generateFinalImage then draws the picture, the logo
 * and the price, vendor and product texts onto the frame bitmap at fixed pixel rectangles and
 * shows the result, hiding the progress bar and enabling the share button. The share button writes
 * the shown bitmap to a temp JPEG and passes its FileProvider URI to the story share helper.
 */
package ir.bratera.bratera.view.instagram

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.ActivityInstagramStoryGeneratorBinding
import ir.bratera.bratera.misc.ShareUtils
import ir.bratera.bratera.misc.Utils
import java.io.File
import java.io.FileOutputStream

class ProductInstagramStoryGeneratorActivity :
    RefactorBaseActivity<ActivityInstagramStoryGeneratorBinding>() {
    companion object {
        /**
         * Intent extra keys; the price is read as a Long and all the others as Strings.
         */
        const val EXTRA_PRODUCT_NAME = "productName"
        const val EXTRA_PRODUCT_PRICE = "productPrice"
        const val EXTRA_VENDOR_NAME = "vendorName"
        const val EXTRA_VENDOR_LOGO_URL = "vendorLogoUrl"
        const val EXTRA_VENDOR_URL = "vendorUrl"
        const val EXTRA_PRODUCT_PICTURE_URL = "productPictureUrl"
    }

    /**
     * Draws text into a rectangle of the canvas by laying out an off-screen TextView at exactly
     * the rectangle's size and drawing it with the canvas origin moved to the rectangle's top-left
     * corner. A null font or color keeps the TextView default; a color string that
     * Color.parseColor cannot read throws.
     */
    private fun addText(
        canvas: Canvas,
        text: String?,
        rect: Rect,
        @FontRes font: Int?,
        color: String?,
        textSize: Float,
        lines: Int,
        gravity: Int
    ) {
        val textView = TextView(this)
        textView.text = text
        textView.gravity = gravity
        textView.maxLines = lines
        if (font != null) {
            textView.typeface = ResourcesCompat.getFont(this, font)
        }
        if (color != null) {
            textView.setTextColor(Color.parseColor(color))
        }
        // setTextSize(Float) takes sp, so dividing by scaledDensity turns the pixel value back
        // into pixels: 100 with a scaledDensity of 3 becomes about 33.3 sp, which renders as 100
        // px. A size of 0 keeps the default size.
        if (textSize != 0F) {
            textView.setTextSize(
                textSize / resources.displayMetrics.scaledDensity
            )
        }
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(
            rect.width(),
            View.MeasureSpec.EXACTLY
        )
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(
            rect.height(),
            View.MeasureSpec.EXACTLY
        )
        // Measuring with EXACTLY specs and then laying out at 0,0 gives the view the rectangle's
        // size, so gravity and maxLines work within that box.
        textView.measure(measuredWidth, measuredHeight)
        textView.layout(0, 0, rect.width(), rect.height())
        // save and restore undo the translation, so later drawing on the same canvas uses the
        // original coordinates.
        canvas.save()
        canvas.translate(rect.left.toFloat(), rect.top.toFloat())
        textView.draw(canvas)
        canvas.restore()
    }

    /**
     * Every rectangle here is in pixels of the frame bitmap, so the layout only lines up with a
     * frame of the size those numbers assume.
     */
    private fun generateFinalImage(
        frameBitmap: Bitmap,
        imageBitmap: Bitmap,
        logoBitmap: Bitmap
    ) {
        val canvas = Canvas(frameBitmap)
        canvas.drawBitmap(
            frameBitmap,
            0f,
            0f,
            null
        )
        // The product picture is scaled into a box of 1260 by 1261 px with square corners, since a
        // radius of 0 leaves them sharp.
        canvas.drawBitmap(
            getRoundedCornerBitmap(
                imageBitmap,
                0
            ), null, Rect(
                495,
                1830,
                1755,
                3091
            ), null
        )
        // The vendor logo is scaled into a box of 360 by 355 px with corners rounded at a 30 px
        // radius.
        canvas.drawBitmap(
            getRoundedCornerBitmap(
                logoBitmap,
                30
            ), null, Rect(
                1572,
                435,
                1932,
                790
            ), null
        )
        val vendorName = intent.getStringExtra(EXTRA_VENDOR_NAME)
        // The vendor URL extra is required: if it is missing, the non-null assertion throws before
        // any text is drawn.
        var vendorUrl = intent.getStringExtra(EXTRA_VENDOR_URL)!!
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)
        val productPrice = intent.getLongExtra(
            EXTRA_PRODUCT_PRICE,
            0
        )

        //Remove http or https from start of url
        if (vendorUrl.startsWith("http://") || vendorUrl.startsWith("https://"))
            vendorUrl = vendorUrl.substring(vendorUrl.indexOf("//") + 2)

        val priceRect = Rect()
        // The Kotlin index-set operator calls Rect.set(left, top, right, bottom), so this sets
        // left 495, top 3097, right 1755 and bottom 3413, which puts the price just below the
        // product picture and spans the same width.
        priceRect[495, 3097, 1755] = 3413
        // A missing price extra is formatted as 0.
        addText(
            canvas,
            Utils.getFormattedPriceWithToman(
                this,
                productPrice
            ),
            priceRect,
            R.font.anjoman_bold,
            "#FFFFFF",
            100F,
            1,
            Gravity.CENTER
        )

        val vendorNameRect = Rect()
        // The vendor name and URL share the horizontal span 337 to 1933 and sit one above the
        // other, with 1017 as the bottom of one and the top of the other.
        vendorNameRect[337, 865, 1933] = 1017
        addText(
            canvas,
            vendorName,
            vendorNameRect,
            R.font.anjoman_bold,
            "#0D0C22",
            100F,
            1,
            Gravity.RIGHT
        )

        val vendorUrlRect = Rect()
        vendorUrlRect[337, 1017, 1933] = 1154
        addText(
            canvas,
            vendorUrl,
            vendorUrlRect,
            null,
            "#0D0C22",
            90F,
            1,
            Gravity.RIGHT
        )

        val productNameRect = Rect()
        // Product name box, allowed two lines; TextView's maxLines caps the text at two lines
        // inside it.
        productNameRect[113, 1200, 2123] = 1793
        addText(
            canvas,
            productName,
            productNameRect,
            R.font.farhang_black,
            "#006060",
            150F,
            2,
            Gravity.CENTER
        )
        if (Utils.isValidContextForGlide(this)) {
            // Caching is turned off both on disk and in memory.
            Glide.with(this)
                .load(frameBitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide go on with its normal failure handling; the
                        // progress bar stays and the share button is not enabled here.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Reaching this point means the composed image is ready, so sharing can
                        // begin.
                        gone(binding.progressbar)
                        binding.buttonShareStory.isEnabled = true

                        // Returning false lets Glide still set the drawable into the image view.
                        return false
                    }
                })
                .into(binding.imageviewInstagramStory)
        }
    }

    /**
     * Returns a same-size ARGB_8888 copy with rounded corners: it fills with transparent, draws an
     * opaque rounded rect as a mask, then draws the source with SRC_IN so source pixels survive
     * only where the mask was painted. With pixels at 0 the mask covers the whole bitmap and the
     * copy is unchanged.
     */
    private fun getRoundedCornerBitmap(
        bitmap: Bitmap,
        pixels: Int
    ): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(
            0,
            0,
            bitmap.width,
            bitmap.height
        )
        val rectF = RectF(rect)
        paint.setAntiAlias(true)
        canvas.drawARGB(
            0,
            0,
            0,
            0
        )
        canvas.drawRoundRect(
            rectF,
            pixels.toFloat(),
            pixels.toFloat(),
            paint
        )
        paint.setXfermode(
            PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        )
        canvas.drawBitmap(
            bitmap,
            rect,
            rect,
            paint
        )
        return output
    }

    /**
     * The first step of the load chain. A failure in this or any later load has no handler, so the
     * chain stops, generateFinalImage never runs and the share button is not enabled.
     */
    private fun loadFrame() {
        val productPictureUrl = intent.getStringExtra(EXTRA_PRODUCT_PICTURE_URL)
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(R.drawable.product_instagram_story_frame)
                .into(object : SimpleTarget<Bitmap?>() {
                    // Passes the frame on so it reaches generateFinalImage, which draws onto it.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        loadImage(
                            resource,
                            productPictureUrl
                        )
                    }
                })
        }
    }


    private fun loadImage(
        frameBitmap: Bitmap,
        productPictureUrl: String?
    ) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(productPictureUrl)

                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // The logo URL is read here, after the product picture has loaded, so the
                        // third load starts only now.
                        val vendorLogoUrl = intent.getStringExtra(EXTRA_VENDOR_LOGO_URL)
                        loadLogo(
                            frameBitmap,
                            resource,
                            vendorLogoUrl
                        )
                    }
                })
        }

    }


    private fun loadLogo(
        frameBitmap: Bitmap,
        imageBitmap: Bitmap,
        vendorLogoUrl: String?
    ) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this).asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(vendorLogoUrl)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        // All three bitmaps are available only at this point, so composition
                        // happens here.
                        generateFinalImage(
                            frameBitmap,
                            imageBitmap,
                            resource
                        )
                    }
                })
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The loads run asynchronously; onCreate returns before the image exists.
        loadFrame()
        // Only the click listener is attached here; enabling the button happens once the composed
        // image is ready.
        onShareStoryButtonClick()

    }


    override fun bindView(): ActivityInstagramStoryGeneratorBinding {
        return ActivityInstagramStoryGeneratorBinding.inflate(layoutInflater)
    }

    /**
     * Sets the share button's click handler; it shares only the bitmap currently shown in the
     * story image view.
     */
    private fun onShareStoryButtonClick() {


        binding.buttonShareStory.setOnClickListener {
            try {
                // The cast throws if the view holds anything other than a BitmapDrawable, and the
                // catch then closes the activity.
                val bitmap: Bitmap =
                    (binding.imageviewInstagramStory.getDrawable() as BitmapDrawable).getBitmap()

                // Save this bitmap to a file.
                val cachePath: File =
                    TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
                // use closes the stream whether compress succeeds or throws.
                FileOutputStream(cachePath).use { out ->
                    bitmap.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        out
                    )
                    out.flush()
                }

                // Now create a content URI using a FileProvider for sharing across package boundaries.
                val imageUriForUtmTracking = FileProvider.getUriForFile(
                    this,
                    applicationContext.packageName + ".provider", cachePath
                )
                ShareUtils.shareInstagramStory(
                    this,
                    imageUriForUtmTracking
                )
            } catch (e: Exception) {
                // Any failure while saving or sharing is logged and ends the activity.
                e.printStackTrace()
                finish()
            }
        }
    }
}
