/*
 * Wraps a BrateraEditText for the packaged weight, with the same comma-grouping behaviour as the
 * other numeric fields. It has no init block, so the formatting listener exists only after a
 * caller invokes init(). The listener resets the hint to the packaged-weight text and normal
 * status, then reformats the digits through Utils.getFormattedPrice. setError shows a message in
 * error state, and getValue reads the field back as a Long.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductPackagedWeightBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraEditText

@StabilityInferred(parameters = 0)
class SimpleProductPackagedWeightView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding =
    ViewSimpleProductPackagedWeightBinding.inflate(LayoutInflater.from(context), this, true)

  /**
   * Calling this more than once registers a fresh listener each time, replacing the previous one.
   */
  fun init() {
    binding.bet.apply {
      setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
        override fun onTextChanged(text: String, length: Int) {
          setHintMessage(context.getString(R.string.simple_product_packaged_weight_hint))
          status = BrateraEditText.Status.NORMAL
          // Detach while reformatting so setText doesn't re-trigger this listener
          setOnTextChangeListener(null)
          // If toLong throws on empty or non-numeric input, the raw text stays and the listener is
          // still restored.
          try {
            val s = text.replace(",", "")
            setText(Utils.getFormattedPrice(s.toLong()))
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
   * This returns 0 rather than null for blank or unparseable text, so an empty field can't be told
   * apart from an entered zero.
   */
  fun getValue(): Long {
    return binding.bet.text.replace(",", "").trim().toString().toLongOrNull() ?: 0
  }

  fun setText(text: String) {
    binding.bet.setText(text)
  }
}
