/*
 * Wraps a BrateraEditText for the product price, groups the digits as the user types, and
 * publishes the parsed amount through LiveData. The init block calls init(), which creates
 * livePrice and attaches the text listener. Each edit hides the hint, resets the status, posts the
 * parsed value, and then rewrites the text through Utils.getFormattedPrice. setError shows a
 * message in error state, and getValue reads the field as a Long.
 */
package ir.bratera.bratera.productsimpleadd.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ir.bratera.bratera.databinding.ViewSimpleProductPriceBinding
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.widget.BrateraEditText

@StabilityInferred(parameters = 0)
class SimpleProductPriceView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Assigned in init(). A repeated init() call replaces it, so observers of the earlier instance
   * stop receiving values.
   */
  lateinit var livePrice: MutableLiveData<Int?>

  fun getLivePrice(): LiveData<Int?> {
    return livePrice
  }

  /**
   * This must stay above the init block, because init() reads binding.
   */
  val binding = ViewSimpleProductPriceBinding.inflate(LayoutInflater.from(context), this, true)

  init {
    init()
  }

  fun init() {
    livePrice = MutableLiveData()
    binding.bet.apply {
      setOnTextChangeListener(object : BrateraEditText.OnTextChangeListener {
        override fun onTextChanged(text: String, length: Int) {
          setHintMessageVisibility(false)
          status = BrateraEditText.Status.NORMAL
          // Detach while reformatting so setText doesn't re-trigger this listener
          setOnTextChangeListener(null)
          try {
            val s = text.replace(",", "")
            // The Int is posted before formatting. For input "1,250" it strips the comma, posts
            // 1250 and then formats the text. Empty text, or digits beyond the Int range, post
            // null even though toLong below may still succeed.
            livePrice.postValue(s.toIntOrNull())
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
   * Blank or invalid text yields 0, whereas livePrice carries null for the same input.
   */
  fun getValue(): Long {
    return binding.bet.text.replace(",", "").trim().toString().toLongOrNull() ?: 0
  }

  fun setText(text: String) {
    binding.bet.setText(text)
  }
}
