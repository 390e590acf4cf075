/*
 * Wraps a product name field with a length meter and a delayed name notification. Every text
 * change updates a progress bar and description for lengths up to 80 and restarts an 800 ms timer.
 * When typing pauses that long, the non-blank name is posted once to nameEntered. init() sets all
 * of this up, and the init block calls it after binding and _nameEntered are initialised.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.graphics.PorterDuff
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ir.bratera.bratera.Event
import ir.bratera.bratera.R
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ViewSimpleProductNameBinding

import kotlin.jvm.JvmOverloads

class SimpleProductNameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private var postRunnable: Runnable? = null
    private var postHandler: Handler? = null
    val binding: ViewSimpleProductNameBinding = ViewSimpleProductNameBinding.inflate(LayoutInflater.from(context) , this , true)
    /**
     * Declared above the init block on purpose: its null initializer runs first and init() then
     * replaces it. Placed below, the initializer would run after init() and leave nameEntered
     * null.
     */
    private var _nameEntered: MutableLiveData<Event<String>>? = null

    fun init() {
        _nameEntered = MutableLiveData<Event<String>>()
        binding.tilName.editText.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.tilName.editText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.progressParentLinear.gone()
        binding.tilName.addChangeListener(object : TextWatcher {
            // Reads the full text from the field rather than from the callback argument. For
            // example, 45 characters sets progress to 45 and picks the normal-length colour, while
            // 81 or more leaves the bar at its last value and only replaces the description with a
            // fixed text.
            override fun onTextChanged(p0: CharSequence?, startCursor: Int, before: Int, count: Int) {
                val name = binding.tilName.text
                val nameLength = name.length
                binding.progressParentLinear.visible()
                waitAndPostNameEntered(name)
                if (nameLength <= 80){
                    binding.titleProgressBar.progress = nameLength
                    progressColorHandler(nameLength)
                }else {
                    binding.titleDescriptionTextView.text = "طول مناسب"
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
            }
        })

    }


    init {
        init()
    }

    fun setError(@StringRes errorRes: Int) {
        context?.getString(errorRes)?.let { setError(it) }
    }

    fun setError(error: String) {
        binding.tilName.stateError(error)
    }

    private fun progressColorHandler(length: Int) {
        when {
            // The colour bands are 0–30 small, 31–49 normal and 50–79 optimal. Length 80 falls to
            // else, which sets the large-length text but leaves the bar colour unchanged.
            length <= 30 -> {
                context?.let { changeColorProgressBar(ContextCompat.getColor(it,R.color.progress_small_length)) }
                binding.titleDescriptionTextView.text = resources.getString(R.string.product_title_description_small_length)
            }
            length in 31 until 50 -> {
                context?.let { changeColorProgressBar(ContextCompat.getColor(it,R.color.progress_normal_length)) }
                binding.titleDescriptionTextView.text = resources.getString(R.string.product_title_description_normal_length)
            }

            length in 50 until 80 -> {
                context?.let { changeColorProgressBar(ContextCompat.getColor(it,R.color.progress_optimal_length)) }
                binding.titleDescriptionTextView.text = resources.getString(R.string.product_title_description_large_length)
            }
            else -> {
                binding.titleDescriptionTextView.text = resources.getString(R.string.product_title_description_large_length)
            }
        }
    }

    /**
     * Only the bar's progress drawable is tinted; a bar without one is left as is.
     */
    private fun changeColorProgressBar(color: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            binding.titleProgressBar.progressDrawable?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            binding.titleProgressBar.progressDrawable?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
        }
    }

    // Posts the entered name only after typing has paused, dropping any pending post
    private fun waitAndPostNameEntered(name: String) {
        // Cancels any pending post first, so a cleared field posts nothing.
        val runnable = postRunnable
        if (runnable != null) {
            postHandler?.removeCallbacks(runnable)
        }
        if (name.isBlank()) return
        // For example, if 'a', 'ab' and 'abc' are typed within 800 ms, the first two runnables are
        // cancelled and only 'abc' is posted, 800 ms after the last change.
        val newRunnable = Runnable {
            _nameEntered?.postValue(Event(name))
        }
        postRunnable = newRunnable
        // A new main-looper Handler is made on each call; the previous one is kept only so the
        // next call can remove its runnable.
        val handler = Handler(Looper.getMainLooper())
        postHandler = handler
        handler.postDelayed(newRunnable, 800)
    }



    /**
     * Read-only view of the LiveData; each value is wrapped in Event, and it stays null until
     * init() has run.
     */
    val nameEntered: LiveData<Event<String>>?
        get() = _nameEntered

    /**
     * Reads and writes the text field directly; no separate copy of the name is kept.
     */
    var name: String
        get() = binding.tilName.text
        set(value) {
            binding.tilName.setText(value)
        }

}
