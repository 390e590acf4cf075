package ir.bratera.bratera.order.orderdetail

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModelProvider

/**
 * One factory for the whole app: it creates plain and application view models alike.
 */
class AppViewModelFactory private constructor(application: Application) :
    ViewModelProvider.AndroidViewModelFactory(application) {

    companion object {
        @Volatile
        private var instance: AppViewModelFactory? = null

        fun getInstance(context: Context): AppViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: AppViewModelFactory(context.applicationContext as Application).also { instance = it }
            }
    }
}
