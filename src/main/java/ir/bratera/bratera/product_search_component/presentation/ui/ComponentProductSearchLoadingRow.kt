/*
 * Shows a progress indicator row in an Epoxy list. It takes no props, and each bind only makes the
 * root of the inflated layout visible.
 */
package ir.bratera.bratera.product_search_component.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelView
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.ListItemLoadingProgressBarBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ComponentProductSearchLoadingRow @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    private val binding: ListItemLoadingProgressBarBinding =
        ListItemLoadingProgressBarBinding.inflate(
            LayoutInflater.from(context), this, true
        )

    @AfterPropsSet
    fun bindView() {
        // Visibility is set again on every bind rather than only once at inflation, so each bind
        // leaves the indicator shown.
        binding.root.visible()
    }
}
