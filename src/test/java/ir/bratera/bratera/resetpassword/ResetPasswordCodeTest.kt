package ir.bratera.bratera.resetpassword

import android.os.Bundle
import android.widget.EditText
import ir.bratera.bratera.R
import ir.bratera.bratera.Screen
import ir.bratera.bratera.resetpassword.presenter.enterResetPasswordCode.EnterResetPasswordCodeFragment
import ir.bratera.bratera.resetpassword.presenter.ui.ResetPasswordActivity
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import testing.OnStubBackend
import testing.awaitMain

/** The reset-password code step (resetpassword, opened from the shop-creation screen) against the stand-in backend. */
// A sandbox of its own (the backend setting is read once per sandbox).
@Config(instrumentedPackages = ["run.resetpasswordcode"])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResetPasswordCodeTest : OnStubBackend() {
    @Test
    fun aWrongCodeShowsTheServersMessageAndKeepsTheStep() {
        val screen = Robolectric.buildActivity(ResetPasswordActivity::class.java).setup().get()
        // as the mobile step goes on once the code is sent
        screen.goToStep(ResetPasswordActivity.ResetPasswordStep.ENTER_RESET_PASSWORD_CODE,
            Bundle().apply { putString(EnterResetPasswordCodeFragment.ARGS_KEY_MOBILE_NUMBER, "09120000001") })
        val step = awaitMain { screen.supportFragmentManager.fragments.firstOrNull { it is EnterResetPasswordCodeFragment && it.view != null } }

        step.requireView().findViewById<EditText>(R.id.reset_password_code_edittext).setText("12345")

        awaitMain { ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotBlank() } }
        Screen.screenshot(screen, File("target/screens/reset-password-wrong-code.png"))
        assertTrue(step.isResumed)
    }
}
