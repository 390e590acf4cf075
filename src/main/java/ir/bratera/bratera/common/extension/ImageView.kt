/*
 * ImageView helpers that switch a star icon between outline and filled looks with matching tints,
 * and that load remote images through Glide.
 */
package ir.bratera.bratera.common.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ir.bratera.bratera.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

fun ImageView.starOff() {
    setImageResource(R.drawable.ic_star_line_24dp)
    tint(R.color.blackGrayWhite300)
}

fun ImageView.starOn() {
    setImageResource(R.drawable.ic_star_fill_24dp)
    tint(R.color.vendorP)
}

/**
 * The color is resolved against this view's context, so theme or night variants of the resource
 * apply, and it tints whatever drawable is set.
 */
fun ImageView.tint(@ColorRes colorRes: Int){
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}

/** A round avatar; a null or failing url shows the avatar placeholder. */
fun ImageView.loadAvatar(url: String?) {
    // Glide.with(this) binds the request to the view's lifecycle, and loading into the view
    // replaces any earlier request on it.
    Glide.with(this).load(url)
        .apply(RequestOptions.circleCropTransform())
        .placeholder(R.drawable.ic_avatar_placeholder)
        .error(R.drawable.ic_avatar_placeholder)
        .into(this)
}

fun ImageView.loadUrl(url: String) {
    Glide.with(this).load(url).into(this)
}
