/*
 * An AndroidViewModel holding the Application, with no state or methods.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.app.Application
import androidx.lifecycle.AndroidViewModel

class ProductInfoViewModel(application: Application) : AndroidViewModel(application) {

}
