/*
 * Returns the ViewModelStore of the owner produced by ownerProducer. That owner must be a
 * ViewModelStoreOwner, or the cast throws ClassCastException; a null ownerProducer throws at the
 * force-unwrap.
 */
package ir.bratera.bratera.order.orderdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(private val ownerProducer: Function0<*>?) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return (ownerProducer!!.invoke() as ViewModelStoreOwner).viewModelStore
    }

}
