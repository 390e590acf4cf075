/*
 * Supplies CreationExtras for a lazily created ViewModel. It uses the explicit producer when one
 * is given, then the owner's default extras when the owner has a default factory, and otherwise
 * CreationExtras.Empty.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
