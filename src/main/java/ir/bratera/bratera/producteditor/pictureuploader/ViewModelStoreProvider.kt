/*
 * Reads the activity's ViewModelStore on every invoke call rather than caching it.
 */
package ir.bratera.bratera.producteditor.pictureuploader

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Provides the activity's ViewModelStore.
 */
internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
