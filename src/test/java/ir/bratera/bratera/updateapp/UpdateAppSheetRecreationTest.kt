package ir.bratera.bratera.updateapp

import android.widget.TextView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.UserSession
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testing.OnStubBackend
import testing.awaitMain

/** The legacy host's update sheet recreated by the system while it shows (a rotation). */
@Config(instrumentedPackages = ["stub.backend", "run.updatesheet"])
class UpdateAppSheetRecreationTest : OnStubBackend() {
    @Test
    fun aForcedUpdateStaysForced() {
        UserSessionSharedPrefs(RuntimeEnvironment.getApplication()).saveUserSession(UserSession("acc", "ref", 4_000_000_000L).apply { userId = "1" })
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // as the host shows a forced update
        UpdateAppBottomSheet.newInstance(true).show(controller.get().supportFragmentManager, "UpdateAppBottomSheet")
        awaitMain { controller.get().supportFragmentManager.findFragmentByTag("UpdateAppBottomSheet")?.view }

        val turned = controller.recreate().get()
        val sheet = awaitMain { turned.supportFragmentManager.findFragmentByTag("UpdateAppBottomSheet")?.takeIf { it.view != null } as UpdateAppBottomSheet? }
        // it still cannot be put off: no back or outside touch closes it, and its other button closes the app
        assertFalse(sheet.isCancelable)
        assertEquals(turned.getString(R.string.update_app_close_app), sheet.requireView().findViewById<TextView>(R.id.buttonMaybeLaterOrCloseApp).text.toString())
        controller.pause().stop().destroy()
    }
}
