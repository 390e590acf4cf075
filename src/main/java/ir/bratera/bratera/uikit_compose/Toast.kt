package ir.bratera.bratera.uikit_compose

import android.content.Context
import android.widget.Toast

// Short toasts the components' previews and demo callbacks show.

fun Context.showShortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

@JvmName("showShortToastIn")
fun showShortToast(context: Context, text: String) = context.showShortToast(text)
