/*
 * Delegates to the given owner producer on every call, so repeated calls return different owners
 * whenever the producer does.
 */
package ir.bratera.bratera.webview

import androidx.lifecycle.ViewModelStoreOwner

@Suppress("RedundantVisibilityModifier")
internal class ViewModelOwnerSupplier(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
