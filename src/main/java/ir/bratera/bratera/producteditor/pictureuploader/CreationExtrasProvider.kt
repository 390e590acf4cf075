package ir.bratera.bratera.producteditor.pictureuploader

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies CreationExtras for ViewModel creation and prefers the optional producer over the
 * activity's defaults.
 */
public class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    public override fun invoke(): CreationExtras {
        val producer = extrasProducer

        // Fall back to the activity's default extras when no producer is given or it yields none.
        return producer?.invoke() ?: activity.getDefaultViewModelCreationExtras()
    }
}
