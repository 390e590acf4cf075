package com.bratera.app.feature.report.bugreport.peresntation.ui

import android.content.Context
import android.widget.Toast

/**
 * Shows a long toast by default. resId must name a string resource.
 */
private fun Context.toast(resId: Int, isLengthLong: Boolean = true) {
    Toast.makeText(this, resources.getString(resId), if (isLengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
}
