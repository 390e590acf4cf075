/*
 * A form row that shows the chosen product category and an optional error line, and reports taps
 * on its title as one-shot Event values through a LiveData. Construction inflates the layout
 * first, then calls init(), which creates that LiveData and wires the click. Assigning a non-null
 * category shows it and hides the error, while either setError overload shows the error.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.Event
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductCategoryBinding
import ir.bratera.bratera.product.model.ProductCategoryRepoModel

class SimpleProductCategoryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewSimpleProductCategoryBinding

    /**
     * The setter ignores null, so assigning null keeps the previous category and leaves the
     * visibility of the category and error views unchanged.
     */
    var category: ProductCategoryRepoModel? = null
        set(value) {
            if (value != null) {
                field = value
                binding.spciv.category = value
                binding.spciv.visible()
                disableError()
            }
        }

    /**
     * Each call swaps in a new MutableLiveData, so observers that already hold the object returned
     * by clickChooseCategory stop getting clicks.
     */
    fun init() {
        clickChooseCategoryData = MutableLiveData()
        binding.tvTitle.setOnClickListener {
            // postValue hands the Event to the main thread later rather than at once; the payload
            // is null because the type is Void.
            clickChooseCategoryData?.postValue(Event(null))
        }
    }

    fun setError(error: String) {
        binding.tvError.text = error
        enableError()
    }

    fun setError(@StringRes error: Int) {
        binding.tvError.text = context?.getString(error)
        enableError()
    }

    private fun disableError() {
        binding.tvError.gone()
    }

    private fun enableError() {
        binding.tvError.visible()
    }

    /**
     * This null initializer runs before the init block below because Kotlin runs initializers in
     * declaration order; if the init block were moved above it, the LiveData made by init() would
     * be reset to null.
     */
    private var clickChooseCategoryData: MutableLiveData<Event<Void>>? = null

    val clickChooseCategory: LiveData<Event<Void>>?
        get() = clickChooseCategoryData

    init {
        // The binding must exist before init() runs, since init() sets the click listener on
        // binding.tvTitle.
        binding = ViewSimpleProductCategoryBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }


}
