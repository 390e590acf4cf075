package ir.bratera.bratera.webview

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Uses the given extras producer if any, otherwise the owner's default
 * creation extras, or empty extras when the owner has no default factory.
 */
internal class ViewModelExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A given producer wins outright, and then the lazy owner is never resolved by this call.
        return extrasProducer?.invoke() ?: run {
            val storeOwner = ownerDelegate.value
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                storeOwner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory get no extras rather than an error.
                CreationExtras.Empty
            }
        }
    }

}
