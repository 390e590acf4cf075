/*
 * Wraps a BrateraEditText for entering a net weight and reformats what the user types as a grouped
 * number. The init block calls init(), which attaches a text listener. On each change the listener
 * resets the hint and status, strips commas, and writes back the value from
 * Utils.getFormattedPrice. setError turns the field into an error state, and getValue parses the
 * field back into a number.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductNetWeightBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraEditText

@StabilityInferred(parameters = 0)
class SimpleProductNetWeightView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Declared above the init block so the binding exists when init() runs; moving it below would
   * make init() touch an uninitialised property.
   */
  val binding = ViewSimpleProductNetWeightBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    init()
  }

  fun init() {
    binding.bet.apply {
      setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
        override fun onTextChanged(text: String, length: Int) {
          setHintMessage(context.getString(R.string.simple_product_net_weight_hint))
          status = BrateraEditText.Status.NORMAL
          // Detach while reformatting so setText doesn't re-trigger this listener
          setOnTextChangeListener(null)
          // Empty, non-numeric or out-of-range text makes toLong throw, so the text is left as
          // typed and the listener is still reattached below.
          try {
            val s = text.replace(",", "")
            setText(Utils.getFormattedPrice(s.toLong()))
            // Rewriting the text would otherwise leave the cursor at a stale position, so it is
            // moved to the end.
            setSelection(getText().length)
          } catch (e: Exception) {
            e.printStackTrace()
          }
          setOnTextChangeListener(this)
        }

        override fun beforeTextChanged(
          s: CharSequence?,
          start: Int,
          count: Int,
          after: Int
        ) {
        }
      })
    }
  }

  fun setError(@StringRes errorRes: Int) {
    context?.getString(errorRes)?.let {
      setError(it)
    }
  }

  fun setError(error: String) {
    binding.bet.apply {
      setHintMessageVisibility(true)
      setHintMessage(error)
      status = BrateraEditText.Status.ERROR
    }
  }

  /**
   * Commas from formatting are stripped before parsing, and null is returned when the text isn't a
   * number.
   */
  fun getValue(): Float? {
    return binding.bet.text.replace(",", "").trim().toString().toFloatOrNull()
  }

  fun setText(text: String) {
    binding.bet.setText(text)
  }
}
