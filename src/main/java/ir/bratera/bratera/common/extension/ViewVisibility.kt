package ir.bratera.bratera.common.extension

import android.view.View

/** True while the view is VISIBLE, read as a property (View.isVisible() is the call form). */
val View.isVisible: Boolean
    get() = visibility == View.VISIBLE
