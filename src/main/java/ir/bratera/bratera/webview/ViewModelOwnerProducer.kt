/*
 * Wraps an owner producer and calls it afresh on each invoke, without caching the result.
 */
package ir.bratera.bratera.webview

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }

}
