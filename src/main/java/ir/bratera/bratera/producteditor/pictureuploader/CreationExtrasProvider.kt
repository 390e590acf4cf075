package ir.bratera.bratera.producteditor.pictureuploader

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Provides the extras from [extrasProducer], falling back to the activity's
 * default CreationExtras.
 */
internal class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the activity defaults; a supplied producer's extras
        // are always used as they are.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
