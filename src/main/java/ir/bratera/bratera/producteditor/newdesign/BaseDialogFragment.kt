/*
 * Base dialog that Hilt can inject into, by extending the generated Hilt_BaseDialogFragment. On
 * creation it requests the TrackersViewModel from this dialog's own ViewModelProvider.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.viewmodel.TrackersViewModel

/**
 * The explicit base class pairs with extending the generated Hilt_ class directly.
 */
@AndroidEntryPoint(AppCompatDialogFragment::class)
open class BaseDialogFragment : Hilt_BaseDialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtains the tracker view model scoped to this dialog
        val viewModel = ViewModelProvider(this).get(TrackersViewModel::class.java)
    }


}
