package ir.bratera.bratera.common.extension

import android.widget.ImageView
import com.bratera.app.common.features.old.extensions.loadSvgCoil as loadSvgCoilOld

/** Loads an SVG (or any image) url with Coil, as common-features does. */
fun ImageView.loadSvgCoil(url: String, placeHolder: Int? = null, error: Int? = null) =
    loadSvgCoilOld(url, placeHolder, error)
