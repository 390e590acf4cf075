/*
 * Returns the ViewModelStore of the owner. The Lazy owner is resolved on the first call and reused
 * afterwards.
 */
package ir.bratera.bratera.webview

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreFromOwnerDelegate(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }

}
