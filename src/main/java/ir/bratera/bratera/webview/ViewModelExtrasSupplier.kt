/*
 * Supplies the CreationExtras used to build a ViewModel. An explicit producer wins; otherwise the
 * owner's default extras are used, and empty extras if the owner has none.
 */
package ir.bratera.bratera.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

@Suppress("RedundantVisibilityModifier")
internal class ViewModelExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is resolved through the Lazy only when no producer is given, so a supplied
        // producer never forces the owner to be created.
        return extrasProducer?.invoke() ?: run {
            val storeOwner = ownerDelegate.value
            if (storeOwner is HasDefaultViewModelProviderFactory)
                storeOwner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
    }

}
