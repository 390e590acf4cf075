/*
 * Context extensions that wrap ContextCompat, Toast, ClipboardManager and FileProvider, so a
 * screen can look up a resource, show a short message or share a file in one call. None of them
 * keeps any state between calls.
 */
package ir.bratera.bratera.common.extension

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import com.bratera.app.common.features.extensions.getFontByResId as getFontByResIdOld

@ColorInt
fun Context.getColorByResId(@ColorRes resId: Int): Int = ContextCompat.getColor(this, resId)

fun Context.getDrawableByResId(@DrawableRes resId: Int): Drawable? = ContextCompat.getDrawable(this, resId)

/** The dimension in whole pixels. */
fun Context.getDimenByResId(@DimenRes resId: Int): Int = resources.getDimensionPixelSize(resId)

/**
 * Both toast overloads show the toast at once, in the system's default position. duration takes
 * Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
 */
fun Context.toast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, resId, duration).show()
}

fun Context.toast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

/** A short toast at the bottom of the screen, above the navigation bar. */
fun Context.showCustomToastBottom(text: String) {
    val toast = Toast.makeText(this, text, Toast.LENGTH_SHORT)
    // The offset is 64dp turned into pixels. At a density of 2.75, the toast sits (64 *
    // 2.75).toInt() = 176 px above the bottom.
    toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, (64 * resources.displayMetrics.density).toInt())
    toast.show()
}

/**
 * Hands the lookup to the common-features getFontByResId, so the return type and any failure are
 * whatever that function gives.
 */
fun Context.getFontByResId(@androidx.annotation.FontRes resId: Int) = getFontByResIdOld(resId)

fun Context.copyToClipboard(label: String, text: String) {
    // The cast expects the clipboard service to be present. The new clip replaces whatever was on
    // the primary clip.
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/** A content uri of the file through the app's "<package>.provider" FileProvider. */
fun getUriOfFile(context: Context, file: File): Uri =
    FileProvider.getUriForFile(context, context.packageName + ".provider", file)
