/*
 * Supplies a ViewModelProvider.Factory: it uses the default factory of the owner from
 * ownerProducer when that owner offers one, and otherwise falls back to the given fragment's
 * default factory.
 */
package ir.bratera.bratera.order.orderdetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class DefaultFactoryProducer(private val ownerProducer: Function0<*>?, private val thisViewModels: Fragment?) :
    Function0<ViewModelProvider.Factory?> {

    override fun invoke(): ViewModelProvider.Factory {
        // Both nullable arguments are force-unwrapped: a null ownerProducer throws here, and a
        // null fragment throws only when the fallback is reached.
        val owner = ownerProducer!!.invoke()
        val factory =
            if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory else null
        return factory ?: thisViewModels!!.defaultViewModelProviderFactory
    }

}
