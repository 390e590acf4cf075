/*
 * Bundles the data and UI configs a product search component starts from; each falls back to its
 * default() when omitted.
 */
package ir.bratera.bratera.product_search_component.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ComponentProductSearchInitialModel(
    val dataConfig: ComponentProductSearchDataConfig = ComponentProductSearchDataConfig.default(),
    val uiConfig: ComponentProductSearchUIConfig = ComponentProductSearchUIConfig.default()
) : Parcelable
