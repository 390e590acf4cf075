package ir.bratera.bratera.common.extension

import android.content.res.ColorStateList
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import ir.bratera.bratera.R

fun ImageView.starOff() {
    setImageResource(R.drawable.ic_star_line_24dp)
    tint(R.color.blackGrayWhite300)
}

fun ImageView.starOn() {
    setImageResource(R.drawable.ic_star_fill_24dp)
    tint(R.color.vendorP)
}

fun ImageView.tint(@ColorRes colorRes: Int){
    // ColorStateList.valueOf applies one color to every state; ImageViewCompat covers API levels
    // without imageTintList.
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
}
