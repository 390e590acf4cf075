/*
 * Builds a review image for sharing and lets the user send it to Instagram stories, WhatsApp or
 * Telegram. Three Glide loads run as a chain: the frame drawable, then the product picture from
 * its URL, then a rating-bar drawable picked from the intent's rating. The last callback draws the
 * picture, the rating bar and the intent's texts onto the frame bitmap. Glide then shows that
 * bitmap in binding.image, and each share button reads the image back from that view, writes it as
 * a JPEG and passes a FileProvider URI to ShareUtils. The ImageView's drawable is the only link
 * between building the image and sharing it.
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
import android.net.Uri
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
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.bumptech.glide.request.transition.Transition
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.ActivityShareReviewBinding
import ir.bratera.bratera.misc.ShareUtils
import ir.bratera.bratera.misc.Utils
import java.io.FileOutputStream

class ShareReviewActivity : RefactorBaseActivity<ActivityShareReviewBinding>() {

    /**
     * Intent extra keys read by this activity. EXTRA_RATING is read as an Int, and the rest are
     * read as Strings.
     */
    companion object {
        const val EXTRA_VENDOR_URL = "vendorUrl"
        const val EXTRA_VENDOR_NAME = "vendorName"
        const val EXTRA_PRODUCT_NAME = "productName"
        const val EXTRA_CUSTOMER_NAME = "customerName"
        const val EXTRA_PRODUCT_PICTURE_URL = "productPictureUrl"
        const val EXTRA_REVIEW = "review"
        const val EXTRA_RATING = "rating"
    }

    /**
     * Draws text by measuring and laying out an off-screen TextView at the size of position and
     * drawing it onto the canvas. The TextView handles wrapping, maxLines and gravity inside the
     * box.
     */
    private fun addText(
        canvas: Canvas,
        content: String?,
        position: Rect,
        @FontRes font: Int?,
        color: String?,
        size: Float,
        maxLines: Int,
        gravity: Int,
    ) {
        val textView = TextView(this)
        textView.text = content
        textView.gravity = gravity
        textView.maxLines = maxLines
        font?.let {
            textView.typeface = ResourcesCompat.getFont(this, font)
        }
        color?.let {
            textView.setTextColor(Color.parseColor(color))
        }
        // size is a pixel size: textSize takes sp, so dividing by scaledDensity gives exactly size
        // pixels on the bitmap. For example, size 90 with scaledDensity 3 becomes 30sp, which is
        // 90px. A size of 0 keeps the TextView's default.
        if (size != 0f) {
            textView.textSize = size / resources.displayMetrics.scaledDensity
        }

        // EXACTLY specs force the view to the box size whatever its text needs. The layout call
        // then gives it real bounds, and without those the draw would show nothing.
        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(position.width(), View.MeasureSpec.EXACTLY)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(position.height(), View.MeasureSpec.EXACTLY)
        textView.measure(widthMeasureSpec, heightMeasureSpec)
        textView.layout(
            0,
            0,
            position.width(),
            position.height(),
        )

        // The view is laid out at the origin, so the translation moves it to the box's top-left
        // corner. restore undoes the translation so later drawing on the same canvas is not
        // shifted.
        canvas.save()
        canvas.translate(position.left.toFloat(), position.top.toFloat()) // Set the translation to the desired location
        textView.draw(canvas) // Draw the TextView content on the canvas
        canvas.restore() // Restore the canvas state
    }

    /**
     * Draws onto frameBitmap in place through a Canvas. All rects are fixed pixel positions on the
     * frame, so they only line up when the frame is decoded at the size these numbers were laid
     * out for.
     */
    private fun generateFinalImage(frameBitmap: Bitmap, productPicture: Bitmap, ratingBar: Bitmap) {
        val canvas = Canvas(frameBitmap)
        canvas.drawBitmap(frameBitmap, 0f, 0f, null)

        //Adding thumbnail Picture
        val rounded = getRoundedCornerBitmap(productPicture, 10)
        // Null src scales the whole product picture into this 475x475 square at (1427, 2379), even
        // if the picture is not square.
        val dst = Rect(1427, 2379, 1427 + 475, 2379 + 475)
        canvas.drawBitmap(rounded, null, dst, null)

        //Adding rating bar
        val ratingBarRounded = getRoundedCornerBitmap(ratingBar, 0)
        // The rating bar is stretched into a 708x115 box at (1262, 1955). With radius 0, the
        // rounding step above just copies it into an ARGB_8888 bitmap.
        val ratingBarDestination = Rect(1262, 1955, 1262 + 708, 1955 + 115)
        canvas.drawBitmap(ratingBarRounded, null, ratingBarDestination, null)

        val vendorName = intent.getStringExtra(EXTRA_VENDOR_NAME)
        var vendorUrl = intent.getStringExtra(EXTRA_VENDOR_URL)
        val productName = intent.getStringExtra(EXTRA_PRODUCT_NAME)
        val review = intent.getStringExtra(EXTRA_REVIEW)
        val customerName = intent.getStringExtra(EXTRA_CUSTOMER_NAME)
        if (vendorUrl!!.startsWith("http://") || vendorUrl.startsWith("https://")) {
            vendorUrl = vendorUrl.substring(vendorUrl.indexOf("//") + 2)
        }

        val productTitleRectangle = Rect()
        // Rect.set takes left, top, right, bottom, so this box spans x 390 to 1337 and y 2380 to
        // 2672. That is 947x292 px for two right-aligned lines.
        productTitleRectangle.set(390, 2380, 390 + 1337 - 390, 292 + 2380)
        addText(
            canvas,
            productName,
            productTitleRectangle,
            R.font.anjoman_bold,
            "#0D0C22",
            90f,
            2,
            Gravity.RIGHT
        )

        val vendorTitleRectangle = Rect()
        // The vendor name box spans x 390 to 1339 and y 2689 to 2845, which is 949x156 px for one
        // line.
        vendorTitleRectangle.set(390, 2689, 390 + 1339 - 390, 156 + 2689)
        addText(
            canvas,
            vendorName,
            vendorTitleRectangle,
            R.font.anjoman_regular,
            "#0D0C22",
            85f,
            1,
            Gravity.RIGHT
        )
        val vendorUrlTitleRectangle = Rect()
        // The URL box spans x 177 to 2063 and y 3355 to 3611. It uses a null font, so the
        // TextView's default typeface is used, centered on one line.
        vendorUrlTitleRectangle.set(175 + 2, 3355, 175 + 2 + 1886, 256 + 3355)
        addText(
            canvas,
            vendorUrl,
            vendorUrlTitleRectangle,
            null,
            "#0D0C22",
            150f,
            1,
            Gravity.CENTER
        )

        val reviewTitleRectangle = Rect()
        // The review box spans x 250 to 2000 and y 670 to 1650, which is 1750x980 px for at most
        // four lines.
        reviewTitleRectangle.set(250, 670, 250 + 2000 - 250, 980 + 670)
        addText(
            canvas,
            review,
            reviewTitleRectangle,
            R.font.anjoman_bold,
            "#0D0C22",
            100f,
            4,
            Gravity.RIGHT
        )

        val customerNameTitleRectangle = Rect()
        // The customer name box spans x 251 to 2000 and y 1703 to 1895.
        customerNameTitleRectangle.set(251, 1703, 251 + 2000 - 251, 192 + 1703)
        addText(
            canvas,
            customerName,
            customerNameTitleRectangle,
            R.font.anjoman_bold,
            "#0D0C22",
            100f,
            2,
            Gravity.RIGHT
        )

        // Both caches are off and the size is SIZE_ORIGINAL, so the view gets this composed bitmap
        // at full resolution. That matters because getResult later exports whatever the view
        // holds.
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this).load(frameBitmap)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                .addListener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?,
                        target: Target<Drawable>, isFirstResource: Boolean
                    ): Boolean {
                        // Returning false leaves failure handling to Glide. The progress bar is
                        // hidden only on success.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable, model: Any,
                        target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        binding.progressbar.gone()
                        // Returning false lets Glide still set the drawable on binding.image after
                        // the progress bar is hidden.
                        return false
                    }
                }).into(binding.image)
        }
    }

    /**
     * Exports the bitmap held by binding.image as a JPEG at quality 100 into a temp file. It
     * returns a content URI whose authority must match the app's FileProvider declaration.
     */
    private fun getResult(): Uri? {
        try {
            // If the view does not hold a BitmapDrawable yet, for example before composition has
            // finished, this cast throws and the catch below runs.
            val drawable = binding.image.drawable as BitmapDrawable
            val bitmap = drawable.bitmap
            val photo = TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            val out = FileOutputStream(photo)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return FileProvider.getUriForFile(
                this,
                "${applicationContext.packageName}.provider",
                photo
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // Any failure while exporting closes the activity and returns null, so the click
            // handler shares nothing.
            finish()

            return null
        }
    }

    /**
     * Returns a copy of bitmap with corners rounded by a radius of pixels px. An opaque
     * rounded-rect mask is drawn first, and then SRC_IN keeps the source pixels only where the
     * mask is.
     */
    private fun getRoundedCornerBitmap(bitmap: Bitmap, pixels: Int): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)

        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)
        val rectF = RectF(rect)
        val roundPx = pixels.toFloat()

        paint.isAntiAlias = true
        // Starting fully transparent keeps the areas outside the rounded corners transparent in
        // the output.
        canvas.drawARGB(0, 0, 0, 0)
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint)

        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }

    /**
     * First step of the load chain. If Utils.isValidContextForGlide fails here, nothing is built
     * and the progress bar stays.
     */
    private fun loadFrame() {
        val productPictureUrl = intent.getStringExtra(EXTRA_PRODUCT_PICTURE_URL)

        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(R.drawable.review_instagram_story_frame)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // The product URL is read before the load and passed along with the frame,
                        // so each step receives everything the next one needs.
                        loadProductPicture(resource, productPictureUrl)
                    }
                })
        }
    }

    /**
     * Only onResourceReady moves the chain on. If this URL fails to load, no composed image is
     * produced.
     */
    private fun loadProductPicture(frameBitmap: Bitmap, productPictureUrl: String?) {
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(productPictureUrl)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        loadRatingBar(frameBitmap, resource)
                    }
                })
        }
    }

    private fun loadRatingBar(frameBitmap: Bitmap, productPicture: Bitmap) {
        if (Utils.isValidContextForGlide(this)) {
            val rating = intent.getIntExtra(EXTRA_RATING, 0)
            // Ratings 1 to 5 pick their own drawable. Any other value, including the default 0
            // when the extra is missing, falls back to one star.
            val ratingBarRes = when (rating) {
                1 -> R.drawable.r1star
                2 -> R.drawable.r2star
                3 -> R.drawable.r3star
                4 -> R.drawable.r4star
                5 -> R.drawable.r5star
                else -> R.drawable.r1star
            }

            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .load(ratingBarRes)
                .into(object : SimpleTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // All three bitmaps are now loaded, so composition can run.
                        generateFinalImage(frameBitmap, productPicture, resource)
                    }
                })
        }
    }

    /**
     * Each tap exports the current image again before handing the URI to the matching ShareUtils
     * call.
     */
    private fun setupClickListeners() {
        binding.shareViaInstagram.setOnClickListener {
            getResult()?.let {
                ShareUtils.shareInstagramStory(this, it)
            }
        }
        binding.shareViaWhatsapp.setOnClickListener {
            getResult()?.let {
                ShareUtils.shareImageWhatsapp(this, it)
            }
        }
        binding.shareViaTelegram.setOnClickListener {
            getResult()?.let {
                ShareUtils.shareImageTelegram(this, it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Starts the asynchronous chain. The click listeners are attached right away, so a tap can
        // come before the image is ready.
        loadFrame()
        setupClickListeners()
    }

    /**
     * Supplies the inflated view binding that RefactorBaseActivity works with.
     */
    override fun bindView(): ActivityShareReviewBinding {
        return ActivityShareReviewBinding.inflate(layoutInflater)
    }
}
