/*
 * Loads images into ImageViews through Glide, using one singleton that keeps a single
 * RequestManager. Callers must pass a Context to initialize before any load. The first load then
 * builds the RequestManager from that context, and every later call reuses it. Each public method
 * starts from that manager and chooses bitmap or drawable decoding. It adds a placeholder, an
 * error image, RGB_565 decoding and result-only disk caching, then may resize, transform, merge
 * caller options, cross-fade or attach a listener before starting the load into the view.
 */
package ir.bratera.bratera.common.utils.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import ir.bratera.bratera.R

/**
 * The object keeps a Context in a static field, which lint reports as a possible leak; the
 * annotation turns that check off.
 */
@SuppressLint("StaticFieldLeak")
object GlideHelper {
    /**
     * Built once by getGlideInstance and never reset, so a later initialize call with another
     * context does not change which manager is used.
     */
    private var glide: RequestManager? = null

    private var aContext: Context? = null

    /**
     * Throws NullPointerException when context is null, which happens if initialize was never
     * called before the first load.
     */
    private fun loadGlide(context: Context?): RequestManager {
        return Glide.with(context!!)
    }

    /**
     * Only stores the context; the manager is created on the first load, so this must run before
     * any loading method.
     */
    fun initialize(context: Context?) {
        aContext = context
    }

    const val avatarSmall = 50
    const val avatarMedium = 100
    const val avatarLarge = 150

    const val imageMedium = 100
    const val imageMidLarge = 150
    const val imageLarge = 200
    const val imageXLarge = 300

    const val picPostHeight = 375
    const val picPostHeight_2 = 100
    const val picPostHeight_3 = 210
    const val picPostHeight_4 = 250

    const val picPostWidth = 500

    /**
     * Decodes a bitmap at the view's size and shows the avatar placeholder while loading and on
     * failure; imageView must be non-null, or the call throws before loading.
     */
    @JvmStatic
    fun avatar(load: Any?, imageView: ImageView?) {
        // PREFER_RGB_565 uses 2 bytes per pixel instead of 4 when the image has no alpha, so a 150
        // by 150 avatar takes 45,000 bytes rather than 90,000; RESOURCE caches only the decoded
        // result on disk, so each requested size is cached separately.
        getGlideInstance().asBitmap().load(load)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * override forces a square decode, so avatarSize 100 gives a 100 by 100 bitmap, and
     * RoundedCorners(4) rounds its corners by 4 pixels; setting a transform replaces the one Glide
     * would otherwise take from the view's scale type.
     */
    @JvmStatic
    fun avatarWithSize(load: Any?, imageView: ImageView?, avatarSize: Int) {
        getGlideInstance().asBitmap().load(load)
            .transform(RoundedCorners(4))
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * requestOptions is applied last and must be non-null; any setting it carries overrides the
     * size, placeholder, error, format or cache settings chained before it.
     */
    @JvmStatic
    fun avatarWithSizeAndRequestOptions(
        load: Any?,
        imageView: ImageView?,
        avatarSize: Int,
        requestOptions: BaseRequestOptions<*>?,
    ) {
        getGlideInstance().asBitmap().load(load)
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(requestOptions!!)
            .into(imageView!!)
    }

    /**
     * Lazily creates the request manager from the context passed to [initialize].
     */
    private fun getGlideInstance(): RequestManager {
        // This check runs on every load; once the manager exists, aContext is no longer read.
        if (glide == null) {
            glide = loadGlide(aContext)
        }
        return glide!!
    }

    /**
     * circleCropTransform crops to a circle, and this overload loads a Drawable rather than a
     * bitmap; Kotlin calls that pass only load and view resolve here instead of to the overload
     * with a defaulted callBack.
     */
    @JvmStatic
    fun imageAvatarSquareRounded(load: Any?, imageView: ImageView) {
        getGlideInstance().load(load)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Caller options, when given, are applied after the defaults so they take precedence; the
     * returned builder is the one already started on imageView, including the cross-fade when
     * chosen.
     */
    @JvmStatic
    fun imageNormal(
        load: Any?,
        imageView: ImageView?,
        withCrossFade: Boolean,
        requestOptions: BaseRequestOptions<*>? = null,
    ): RequestBuilder<Bitmap> {
        val glideRequest = getGlideInstance().asBitmap().load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        requestOptions?.let { glideRequest.apply(it) }
        // The cross-fade blends from the placeholder into the loaded bitmap; without it, the
        // bitmap replaces the placeholder at once.
        if (withCrossFade) {
            glideRequest.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            glideRequest.into(imageView!!)
        }
        return glideRequest
    }

    /**
     * Uses Glide's default Drawable path instead of asBitmap, so animated GIFs can play.
     */
    @JvmStatic
    fun imageNormalNoBitmap(load: String?, imageView: ImageView?) {
        getGlideInstance().load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * Same as imageNormalNoBitmap, but rounds the corners by 8 pixels.
     */
    @JvmStatic
    fun imageNormalSquareRounded(load: String?, imageView: ImageView?) {
        getGlideInstance().load(load)
            .transform(RoundedCorners(8))
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * Uses the vendor placeholder for loading and failure and a 4 pixel corner radius; imageView
     * is non-null here, so no check is needed.
     */
    @JvmStatic
    fun imageVendorAvatarSquareRounded(load: String?, imageView: ImageView) {
        getGlideInstance().load(load)
            .transform(RoundedCorners(4))
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

    /**
     * Same flow as imageNormal without returning the builder; a null requestOptions leaves the
     * defaults unchanged.
     */
    @JvmStatic
    fun imageWithRequestOptions(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        withCrossFade: Boolean,
    ) {
        val glideRequest = getGlideInstance().asBitmap().load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        requestOptions?.let { glideRequest.apply(it) }
        if (withCrossFade) {
            glideRequest.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            glideRequest.into(imageView!!)
        }
    }

    /**
     * override makes Glide decode to the given width and height instead of waiting for the view's
     * measured size, which matters when the view is not laid out yet.
     */
    @JvmStatic
    fun imageWithSize(load: Any?, imageView: ImageView?, width: Int, height: Int, withCrossFade: Boolean) {
        val glideRequest =
            getGlideInstance().asBitmap().load(load)
                .override(width, height)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (withCrossFade) {
            glideRequest.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            glideRequest.into(imageView!!)
        }
    }

    /**
     * Combines the fixed decode size with caller options applied after the defaults, so a size set
     * inside requestOptions replaces the override.
     */
    @JvmStatic
    fun imageWithSizeAndRequestOptions(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean,
    ) {
        val glideRequest =
            getGlideInstance().asBitmap().load(load)
                .override(width, height)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        requestOptions?.let { glideRequest.apply(it) }
        if (withCrossFade) {
            glideRequest.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            glideRequest.into(imageView!!)
        }
    }

    @JvmStatic
    fun imageWithSizeAndRequestOptionsAndListener(
        load: Any?,
        imageView: ImageView?,
        requestOptions: BaseRequestOptions<*>?,
        width: Int,
        height: Int,
        withCrossFade: Boolean,
        listener: RequestListener<Bitmap>?,
    ) {
        // Here requestOptions is required, and the !! throws on null; the listener sees the bitmap
        // or the failure before the view is updated, and its return value decides whether Glide
        // still sets the view.
        val req = getGlideInstance().asBitmap().load(load)
            .override(width, height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE).apply(requestOptions!!).listener(listener)
        if (withCrossFade) {
            req.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            req.into(imageView!!)
        }
    }

    /**
     * Data binding calls this for views that set the loadImageBindAdapter attribute in layout XML.
     */
    @BindingAdapter("loadImageBindAdapter")
    @JvmStatic
    fun loadImageBindAdapter(img: ImageView, url: String?) {
        // A null or empty url hides the view with GONE, so it takes no space; a non-empty url sets
        // VISIBLE again, which matters when a rebound view was hidden earlier.
        if (!url.isNullOrEmpty()) {
            img.visibility = View.VISIBLE
            getGlideInstance().asBitmap().load(url)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img)
        } else img.visibility = View.GONE
    }

    /**
     * Uses the Drawable path, so the listener receives a Drawable; on failure the view shows the
     * white colour resource rather than the logo placeholder.
     */
    @JvmStatic
    fun loadImageNormalNoBitmapWithCallBack(
        load: String?,
        imageView: ImageView?,
        callBack: RequestListener<Drawable>,
    ) {
        getGlideInstance().load(load)
            .listener(callBack)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.color.white)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    /**
     * Square decode like avatarWithSize, but with the vendor placeholder and no corner rounding.
     */
    @JvmStatic
    fun vendorWithSize(load: Any?, imageView: ImageView?, avatarSize: Int) {
        getGlideInstance().asBitmap().load(load)
            .override(avatarSize, avatarSize)
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }

    fun imageNormalNoPlaceHolder(load: Any?, imageView: ImageView?, withCrossFade: Boolean) {
        val glideRequest = getGlideInstance().asBitmap().load(load)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (withCrossFade) {
            glideRequest.transition(BitmapTransitionOptions.withCrossFade())
                .into(imageView!!)
        } else {
            glideRequest.into(imageView!!)
        }
    }


    @JvmStatic
    fun imageAvatarSquareRounded(load: Any?, imageView: ImageView, callBack: RequestListener<Bitmap>? = null) {
        getGlideInstance().asBitmap()
            .load(load)
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .listener(callBack)
            .into(imageView)
    }

    /**
     * This overload shares the name but rounds the corners by radius pixels instead of cropping to
     * a circle, so radius 12 gives 12 pixel corners.
     */
    @JvmStatic
    fun imageAvatarSquareRounded(load: String?, imageView: ImageView,radius:Int) {
        getGlideInstance().asBitmap().load(load)
            .transform(RoundedCorners(radius))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }

}
