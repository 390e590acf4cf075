/*
 * As a no-argument function, it always returns the Fragment it was built with.
 */
package ir.bratera.bratera.order.orderdetail

import androidx.fragment.app.Fragment

class ThisFragmentProducer(private val thisViewModels: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return thisViewModels
    }

}
