package ir.bratera.bratera.producteditor.pictureuploader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the activity's default ViewModel factory over as a function called on demand.
 */
public class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) : Function0<
        ViewModelProvider.Factory> {
    public override fun invoke(): ViewModelProvider.Factory {
        return activity.getDefaultViewModelProviderFactory()
    }
}
