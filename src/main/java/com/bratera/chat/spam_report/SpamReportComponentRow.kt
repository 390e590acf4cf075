/*
 * A custom row view that inflates its layout into itself and wires an optional click callback to
 * the submit button. Epoxy builds the model the fragment uses from the annotated setters.
 */
package com.bratera.chat.spam_report

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.databinding.RowSpamReportBinding
import com.bratera.chat.util.extension.visible

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class SpamReportComponentRow @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
) : LinearLayout(context, attributeSet) {

  private val binding: RowSpamReportBinding =
    RowSpamReportBinding.inflate(LayoutInflater.from(context), this, true)

  @AfterPropsSet
  fun bindView() {
    // Runs after all props are bound, so visible is called on the root at every bind.
    binding.root.visible()
  }

  @CallbackProp
  fun listener(listener: (() -> Unit)?) {
    // A null callback clears the click listener, so a recycled view does not keep the previous
    // row's handler.
    if (listener == null) {
      binding.btnSubmit.setOnClickListener(null)
    } else {
      binding.btnSubmit.setOnClickListener {
        listener.invoke()
      }
    }
  }
}
