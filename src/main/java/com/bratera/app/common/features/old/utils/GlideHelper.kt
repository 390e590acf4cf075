/*
 * Loads images into ImageViews with Glide through one RequestManager that is created on first use
 * and kept in a field. Every public loader calls getGlideInstance and then chains a request.
 * Nearly all of them share the same base settings: RGB_565 decoding, disk caching of the
 * transformed resource only, and a placeholder and error drawable. They differ in whether they
 * decode to a Bitmap, resize with override, round corners, cross-fade, attach a listener or merge
 * caller options. The load starts at into, and only imageNormal hands the builder back.
 */
package com.bratera.app.common.features.old.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bratera.app.common.features.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.BaseRequestOptions
import com.bumptech.glide.request.RequestListener
import javax.inject.Inject

/**
 * aContext is the only Context that Glide.with receives, so the manager follows that Context's
 * lifecycle for every request made here.
 */
class GlideHelper @Inject constructor(private val aContext: Context){

    /**
     * Stays null until the first getGlideInstance call, then holds the manager that every later
     * request reuses.
     */
    private var glide: RequestManager? = null
    /**
     * The !! makes a null context throw a NullPointerException instead of reaching Glide.
     */
    private fun loadGlide(context: Context?): RequestManager {
        return Glide.with(context!!)
    }
    fun avatar(load: Any?, imageView: ImageView?) {
        // asBitmap decodes the source to a single Bitmap, so an animated source shows one frame. A
        // null imageView throws at into, after the request has been built.
        getGlideInstance().asBitmap().load(load)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun avatarWithSize(load: Any?, imageView: ImageView?, avatarSize: Int) {
        // The decoded image is sized to avatarSize by avatarSize pixels, then given 4 px corners.
        // For example, avatarMedium gives a 100 by 100 bitmap.
        getGlideInstance().asBitmap().load(load).transform(RoundedCorners(4))
            .override(avatarSize,avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun avatarWithSizeAndRequestOptions(load: Any?, imageView: ImageView?, avatarSize: Int ,requestOptions: BaseRequestOptions<*>?) {
        // requestOptions is applied after the built-in settings, so any option it sets replaces
        // the placeholder, error, format or cache choice above. A null requestOptions throws.
        getGlideInstance().asBitmap().load(load)
            .override(avatarSize,avatarSize)
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .apply(requestOptions!!)
            .into(imageView!!)
    }
    /**
     * Lazy creation, so later calls reuse the same manager instead of calling Glide.with again.
     */
    fun getGlideInstance(): RequestManager {
        if (glide == null)
            glide = loadGlide(aContext)
        return glide!!
    }
    fun imageAvatarSquareRounded(load: String?, imageView: ImageView) {
        // Unlike the overload below, this one has no asBitmap. It loads a Drawable with a fixed 4
        // px radius, so animated images can keep animating.
        getGlideInstance().load(load).transform(RoundedCorners(4))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
    fun imageAvatarSquareRounded(load: String?, imageView: ImageView,radius:Int) {
        // Decodes to a Bitmap and rounds with the caller's radius in pixels.
        getGlideInstance().asBitmap().load(load).transform(RoundedCorners(radius))
            .placeholder(R.drawable.ic_avatar_placeholder)
            .error(R.drawable.ic_avatar_placeholder)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
    fun imageNormalSquareRounded(load: String?, imageView: ImageView?) {
        // Uses an 8 px radius and the grayscale logo instead of the avatar placeholder.
        getGlideInstance().load(load).transform(RoundedCorners(8))
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun vendorWithSize(load: Any?, imageView: ImageView?, avatarSize: Int) {
        // Resizes to a square but applies no rounding, and shows the vendor drawable while loading
        // and on failure.
        getGlideInstance().asBitmap().load(load)
            .override(avatarSize,avatarSize)
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun imageVendorAvatarSquareRounded(load: String?, imageView: ImageView) {
        // Same as imageAvatarSquareRounded with radius 4, except that the vendor drawable replaces
        // the avatar placeholder.
        getGlideInstance().load(load).transform(RoundedCorners(4))
            .placeholder(R.drawable.ic_vendor_avatar)
            .error(R.drawable.ic_vendor_avatar)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
    @JvmOverloads
    fun imageNormal(load: Any?, imageView: ImageView?, withCrossFade: Boolean, placeHolder: Int? = null ,error: Int? = null): RequestBuilder<Bitmap> {
        val request = getGlideInstance().asBitmap()
            .load(load)
            .placeholder(placeHolder?: R.drawable.ic_logo_gray_scale_1)
            .error(error?: R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        // A cross-fade transition is attached only on this branch. Otherwise the bitmap is set
        // without an animation.
        if (withCrossFade)
            request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        else
            request.into(imageView!!)
        return request
    }
    fun imageNormalNoPlaceHolder(load: Any?, imageView: ImageView?, withCrossFade: Boolean) {
        // No placeholder or error drawable is set, so nothing is supplied to the view while
        // loading or when the load fails.
        val request = getGlideInstance().asBitmap()
            .load(load)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

        if (withCrossFade)
            request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        else
            request.into(imageView!!)
    }
    fun imageNormalNoBitmap(load: String?, imageView: ImageView?) {
        // Loads as a Drawable rather than a Bitmap. Otherwise it matches imageNormal without
        // cross-fade.
        getGlideInstance().load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun loadImageNormalNoBitmapWithCallBack(load: String?, imageView: ImageView?, callBack: RequestListener<Drawable>) {
        // The listener sees Drawable results. If its callback returns true, Glide leaves the view
        // to the listener instead of setting the resource or error itself. A failed load shows
        // R.color.white rather than the logo.
        getGlideInstance().load(load)
            .listener(callBack)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.color.white)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView!!)
    }
    fun loadImageGif(load: Any?, imageView: ImageView) {
        // Has no asGif call. The source is loaded as a Drawable, so a GIF animates only because
        // Glide's default decoding handles it.
        getGlideInstance().load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(imageView)
    }
    fun loadImageGif(load: Any?, imageView: ImageView,requestOptions: BaseRequestOptions<*>) {
        // Only the caller's options apply here. None of the shared placeholder, format or cache
        // settings are added.
        getGlideInstance().load(load)
            .apply(requestOptions)
            .into(imageView)
    }
    /**
     * Data binding calls this with the bound url. A null or empty url hides the view and starts no
     * request.
     */
    @BindingAdapter("loadImageBindAdapter")
    fun loadImageBindAdapter(img: ImageView, url :String?){
        if(!url.isNullOrEmpty()){
            // The view is made visible before loading, so a view hidden by an earlier empty url
            // shows again.
            img.visibility = View.VISIBLE
            getGlideInstance().asBitmap().load(url)
                .placeholder(R.drawable.ic_logo_gray_scale_1)
                .error(R.drawable.ic_logo_gray_scale_1)
                .format(DecodeFormat.PREFER_RGB_565)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(img)
        }else{
            img.visibility = View.GONE
        }
    }
    fun imageWithSize(load: Any?, imageView: ImageView? , width: Int, height: Int, withCrossFade: Boolean) {
        // Adds the 30,000 ms TimeOut that most other loaders lack. The size is width by height in
        // pixels, for example picPostWidth by picPostHeight gives 500 by 375.
        val request =  getGlideInstance().asBitmap()
            .load(load)
            .override(width,height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .timeout(TimeOut)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (withCrossFade) {
            request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        } else {
            request.into(imageView!!)
        }
    }
    fun imageWithSizeAndRequestOptions(load: Any?, imageView: ImageView?, requestOptions: BaseRequestOptions<*>?, width: Int, height: Int, withCrossFade: Boolean) {
        val request =   getGlideInstance().asBitmap()
            .load(load)
            .override(width,height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        // A null requestOptions is skipped here, so only the built-in settings apply.
        if (requestOptions != null) {
            request.apply(requestOptions)
        }
        if (withCrossFade) {
            request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        } else {
            request.into(imageView!!)
        }
    }
    fun imageWithSizeAndRequestOptionsAndListener(load: Any?, imageView: ImageView?, requestOptions: BaseRequestOptions<*>?, width: Int, height: Int, withCrossFade: Boolean,listener: RequestListener<Bitmap>?) {
        // Also uses TimeOut, and lets the caller add options and a Bitmap listener.
        val request =    getGlideInstance().asBitmap()
            .load(load)
            .override(width,height)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .timeout(TimeOut)

        // Both branches apply requestOptions with !!, so it must not be null here, while a null
        // listener is passed to Glide as is.
        if (withCrossFade) {
            request.apply(requestOptions!!).listener(listener).transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        } else {
            request.apply(requestOptions!!).listener(listener).into(imageView!!)
        }
    }
    fun imageWithRequestOptions(load: Any?, imageView: ImageView?, requestOptions: BaseRequestOptions<*>?) {
        // No placeholder or error is set, so the view gets them only if requestOptions supplies
        // them.
        val request = getGlideInstance().asBitmap()
            .load(load)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (requestOptions != null) {
            request.apply(requestOptions)
        }
        request.into(imageView!!)
    }
    fun imageWithRequestOptions(load: Any?, imageView: ImageView?, requestOptions: BaseRequestOptions<*>?, withCrossFade: Boolean) {
        // Same as imageWithSizeAndRequestOptions but without override, so the size comes from the
        // view or from requestOptions.
        val request = getGlideInstance().asBitmap()
            .load(load)
            .placeholder(R.drawable.ic_logo_gray_scale_1)
            .error(R.drawable.ic_logo_gray_scale_1)
            .format(DecodeFormat.PREFER_RGB_565)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        if (requestOptions != null) {
            request.apply(requestOptions)
        }
        if (withCrossFade) {
            request.transition(BitmapTransitionOptions.withCrossFade()).into(imageView!!)
        } else {
            request.into(imageView!!)
        }
    }

    /**
     * Pixel sizes for callers to pass as avatarSize, width or height.
     */
    companion object {
        const val avatarSmall = 50
        const val avatarMedium = 100
        const val avatarLarge = 150

        /**
         * 500 by 375 is a 4:3 post image, and the other post heights go with the same 500 width.
         */
        const val picPostWidth = 500
        const val picPostHeight = 375
        const val picPostHeight_2 = 100
        const val picPostHeight_3 = 210
        const val picPostHeight_4 = 250

        const val imageMedium = 100
        const val imageMidLarge = 150
        const val imageLarge = 200
        const val imageXLarge = 300

        /**
         * Milliseconds, passed to timeout in imageWithSize and
         * imageWithSizeAndRequestOptionsAndListener only.
         */
        private const val TimeOut = 30000
    }
}
