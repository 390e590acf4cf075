package ir.bratera.bratera.product_search_component

import android.view.View
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.product_search_component.presentation.ComponentProductSearchFragment
import ir.bratera.bratera.product_search_component.presentation.model.ComponentProductSearchInitialModel
import org.junit.Assert.assertEquals
import org.junit.Test
import testing.OnStubBackend
import testing.awaitMain
import testing.pushedOnStandIn

/** The product search component as a screen pushed into the legacy host over the stand-in backend. */
class ComponentProductSearchScreenTest : OnStubBackend() {

    @Test
    fun itsCloseRequestReachesItsOwnCallerWhenAnotherPickerIsMade() {
        val closed = mutableListOf<String>()
        val picker = ComponentProductSearchFragment.newInstance(ComponentProductSearchInitialModel()) {
            if (it.shouldCloseComponent) closed += "shown"
        }
        pushedOnStandIn(appStart.backend, picker) {
            awaitMain { picker.view }
            // another caller makes a picker of its own meanwhile
            ComponentProductSearchFragment.newInstance(ComponentProductSearchInitialModel()) {
                if (it.shouldCloseComponent) closed += "other"
            }
            // nothing picked, so the back button closes the picker without asking
            picker.requireView().findViewById<View>(R.id.btn_back_main).performClick()
            Screen.idleUntil(3_000) { closed.isNotEmpty() }
            assertEquals(listOf("shown"), closed.distinct())
        }
    }
}
