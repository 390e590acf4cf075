package testing

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** A host for a sheet or dialog that the system recreates: it takes its theme before each creation, its recreation too. */
class ThemedHost : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        super.onCreate(savedInstanceState)
    }
}
