/*
 * An optional discount input. A switch turns the discount on or off, a text field takes a percent,
 * and while it is on the view works out and shows the discounted price from the current price and
 * percent. Mode, price and percent are held in LiveData that init() creates during construction.
 * Visibility changes and the result are driven only by observers that setLifecycleOwner registers,
 * so it must be called before the view reacts to anything.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductDiscountedPriceBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraEditText

class SimpleProductDiscountedPriceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Mode {
        ENABLED, DISABLED
    }

    /**
     * Public so callers can observe or set the percent; null means no usable percent was given.
     */
    lateinit var liveDiscountPercent: MutableLiveData<Int?>
    private lateinit var mode: MutableLiveData<Mode>
    private lateinit var livePrice: MutableLiveData<Int?>
    private lateinit var lifecycleOwner: LifecycleOwner
    private val binding: ViewSimpleProductDiscountedPriceBinding
    /**
     * Written only by showResult, and null whenever the price or the percent is missing.
     */
    private var discountedPrice: Int? = null

    /**
     * Reports the discounted price as a Long, or 0 when none has been computed.
     */
    val value
        get() = discountedPrice?.toLong() ?: 0

    /**
     * Reads mode.value, which only changes once a posted value is dispatched, so a switch toggle
     * shows up here a moment later.
     */
    val isDiscountEnabled
        get() = mode.value == Mode.ENABLED


    private fun goneResult() {
        if (binding.clRoot.isShown) binding.clRoot.gone()
    }

    fun init() {
        mode = MutableLiveData(Mode.DISABLED)
        livePrice = MutableLiveData(null)
        liveDiscountPercent = MutableLiveData(null)
        // Only posts the new mode, and showing or hiding the field and result happens in the mode
        // observer.
        binding.switchEnable.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                mode.postValue(Mode.ENABLED)
            else
                mode.postValue(Mode.DISABLED)
        }

        binding.bet.setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
            override fun onTextChanged(text: String, length: Int) {
                binding.bet.setHintMessageVisibility(false)
                binding.bet.setStatus(BrateraEditText.Status.NORMAL)

                // The listener is detached while the percent is posted and then reattached as this
                // same object.
                binding.bet.setOnTextChangeListener(null)
                // A percent above 100 counts as no discount value
                text.toIntOrNull()?.let {
                    // Examples: "20" gives 20, while "150" and non-numeric text both give null.
                    if (it > 100) null else it
                }.run { liveDiscountPercent.postValue(this) }
                binding.bet.setOnTextChangeListener(this)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })
    }

    fun setError(@StringRes errorRes: Int) {
        context?.getString(errorRes)?.let {
            setError(it)
        }
    }

    /**
     * Each call registers a further set of observers on all three LiveData, so it is meant to be
     * called once.
     */
    fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
        initObserves()
    }

    private fun initObserves() {
        mode.observe(lifecycleOwner) {
            when (mode.value) {
                Mode.ENABLED -> {
                    binding.bet.visible()
                    showResult()
                }
                // Hiding the result does not clear discountedPrice, so value keeps the last
                // computed amount after the discount is turned off.
                Mode.DISABLED -> {
                    binding.bet.gone()
                    goneResult()
                }
                null -> Unit
            }
        }
        livePrice.observe(lifecycleOwner) {
            // While the mode is DISABLED, price and percent changes are stored without computing
            // anything; turning the mode on recomputes from the latest values.
            if (mode.value == Mode.ENABLED) showResult()
        }
        liveDiscountPercent.observe(lifecycleOwner) {
            if (mode.value == Mode.ENABLED) showResult()
        }
    }

    private fun showResult() {
        val discount = liveDiscountPercent.value
        val price = livePrice.value
        if (discount != null && price != null) {
            // The math is done in Long so that price times (100 - discount) cannot overflow Int,
            // as with 30,000,000 × 80. Integer division truncates, so a price of 999 with a 15
            // percent discount gives 849.
            discountedPrice = (price.toLong() * (100 - discount) / 100).toInt()
            binding.textResultValue.text = Utils.getFormattedPrice(price.toLong() * (100 - discount) / 100)
            visibleResult()
        } else {
            // If either input is missing, the stale result is cleared and hidden.
            discountedPrice = null
            goneResult()
        }
    }

    private fun visibleResult() {
        if (!binding.clRoot.isShown) binding.clRoot.visible()
    }

    fun setText(text: String) {
        binding.bet.setText(text)
        // The percent is parsed here and posted directly, so non-numeric text posts null.
        liveDiscountPercent.postValue(text.toIntOrNull())
    }

    fun setError(error: String) {
        binding.bet.setHintMessageVisibility(true)
        binding.bet.setHintMessage(error)
        binding.bet.setStatus(BrateraEditText.Status.ERROR)
    }

    fun setPrice(price: Int?) {
        livePrice.postValue(price)
    }

    init {
        // The binding must exist before init(), because init() attaches listeners to binding
        // views.
        binding = ViewSimpleProductDiscountedPriceBinding.inflate(LayoutInflater.from(context), this, true)
        init()
    }
}
