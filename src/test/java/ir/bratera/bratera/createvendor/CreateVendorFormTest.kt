/*
 * Inflates the create-vendor form layout and a multi-line text field layout inside a bare
 * AppCompatActivity. It checks that a SimpleTextField shows the header it is given and holds typed
 * text, and that a MultilineTextField holds typed text.
 */
package ir.bratera.bratera.createvendor

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bratera.app.common.features.old.uikit.textfield.MultilineTextField
import ir.bratera.bratera.R
import ir.bratera.bratera.uikit.textfield.SimpleTextField
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The create-vendor form (fragment_create_vendor) builds its app text fields, which show a header and
 * take input; the report screen's old-uikit text field (temporary_multi_text_field) builds beside it.
 */
@RunWith(RobolectricTestRunner::class)
class CreateVendorFormTest {

    @Test
    fun vendorNameFieldShowsItsHeaderAndInput() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the activity context that later inflates both layouts
        // carries MaterialComponents attributes.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)

        // With a null parent the layout is inflated detached; lookups run on that standalone tree.
        val form = inflater.inflate(R.layout.fragment_create_vendor, null)
        val name = form.findViewById<SimpleTextField>(R.id.edittext_vendor_name)
        name.setHeader("Shop name")
        name.setText("bratera")
        // tvHeader is looked up inside the field itself, so this reads the header view the field
        // built and checks that setHeader both set its text and left it visible.
        val header = name.findViewById<TextView>(R.id.tvHeader)
        assertEquals("Shop name", header.text.toString())
        assertEquals(View.VISIBLE, header.visibility)
        assertEquals("bratera", name.getEditText().text.toString())

        val report = inflater.inflate(R.layout.temporary_multi_text_field, null)
        val issue = report.findViewById<MultilineTextField>(R.id.edt)
        issue.setText("crash")
        assertEquals("crash", issue.getEditText().text.toString())
    }
}
