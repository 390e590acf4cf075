/*
 * A stateless function object that calls the gone extension on whatever view it receives.
 */
package com.bratera.app.uikit.preview

import android.view.View
import com.bratera.app.uikit.extension.gone

/**
 * [gone] action.
 */
internal object GoneAction : (View) -> Unit {
    override fun invoke(view: View) {
        view.gone()
    }
}
