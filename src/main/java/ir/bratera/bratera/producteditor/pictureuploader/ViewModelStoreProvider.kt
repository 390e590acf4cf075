package ir.bratera.bratera.producteditor.pictureuploader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Hands the activity's ViewModelStore over as a function called on demand.
 */
public class ViewModelStoreProvider(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return activity.getViewModelStore()
    }
}
