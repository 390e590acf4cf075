/*
 * Returns the lazily resolved owner's ViewModelStore, forcing the Lazy on the first call.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
