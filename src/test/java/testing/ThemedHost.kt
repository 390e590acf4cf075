package testing

import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A host for a sheet or dialog that the system recreates: it takes its theme before each creation, its recreation too. */
class ThemedHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}

/** The host after a recreation (a rotation) while [sheet] shows; its sheet, if any, is the one the system recreated. */
fun recreatedWith(sheet: DialogFragment): FragmentActivity {
    val controller = Robolectric.buildActivity(ThemedHost::class.java).setup()
    sheet.show(controller.get().supportFragmentManager, "sheet")
    shadowOf(Looper.getMainLooper()).idle()
    return controller.recreate().get().also { shadowOf(Looper.getMainLooper()).idle() }
}

/** The sheet that [recreatedWith] showed, if the system recreated it. */
fun FragmentActivity.sheet() = supportFragmentManager.findFragmentByTag("sheet") as DialogFragment?
