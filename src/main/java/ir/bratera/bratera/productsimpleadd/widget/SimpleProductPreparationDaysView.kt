/*
 * Wraps a BrateraEditText for the number of preparation days, without reformatting the text. A
 * caller must invoke init(), since no init block does. After that, each edit restores the normal
 * hint and status, which clears any error set through setError. getValue parses the raw text as an
 * Int.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import ir.bratera.bratera.R
import ir.bratera.bratera.databinding.ViewSimpleProductPreparationDaysBinding
import ir.bratera.bratera.view.widget.BrateraEditText

@StabilityInferred(parameters = 0)
class SimpleProductPreparationDaysView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  val binding =
    ViewSimpleProductPreparationDaysBinding.inflate(LayoutInflater.from(context), this, true)

  fun init() {
    binding.bet.apply {
      setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
        // There is no detach and reformat step here, so editing never rewrites the field.
        override fun onTextChanged(text: String, length: Int) {
          setHintMessage(context.getString(R.string.simple_product_preparation_days_hint))
          status = BrateraEditText.Status.NORMAL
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
   * The text is neither trimmed nor stripped of commas, so values such as " 3" or "1,000" give
   * null.
   */
  fun getValue(): Int? {
    return binding.bet.text.toIntOrNull()
  }

  fun setText(text: String) {
    binding.bet.setText(text)
  }
}
