/*
 * Calls the producer and casts its result; a result that is not a ViewModelStoreOwner throws
 * ClassCastException.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProvider(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
