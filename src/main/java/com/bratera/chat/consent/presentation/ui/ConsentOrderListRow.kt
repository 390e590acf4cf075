/*
 * Shows one consent order as an Epoxy row: a horizontal strip of photos, the order id, a formatted
 * price, a date and a selection checkbox. After Epoxy sets uiModel, bindView runs setImage, then
 * setSpecification, then setSelection. The listener prop makes the whole row clickable and passes
 * the bound model to the callback.
 */
package com.bratera.chat.consent.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.bratera.chat.consent.presentation.model.ConsentOrderUIModel
import com.bratera.chat.consent.presentation.ui.adapter.PhotosAdapter
import com.bratera.chat.databinding.RowConsentOrderBinding
import com.bratera.chat.util.Utils

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class ConsentOrderListRow @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
): LinearLayout(context, attributeSet) {

    @ModelProp
    lateinit var uiModel: ConsentOrderUIModel

    private val binding: RowConsentOrderBinding = RowConsentOrderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private fun setImage(photos: List<String>) {
        with(binding.photosRecycler) {
            // A new adapter and a new horizontal layout manager are made on every bind. The row
            // never reuses the previous ones.
            adapter = PhotosAdapter(photos)
            layoutManager = LinearLayoutManager(
                this.context,
                RecyclerView.HORIZONTAL,
                false
            )
        }
    }

    private fun setSelection(isSelected: Boolean) {
        // The checkbox is updated 100 ms after binding rather than at once. Right after bindView
        // it still shows its old checked state.
        binding.checkboxSelect.postDelayed({
                                               binding.checkboxSelect.isChecked = isSelected
                                           }, 100)

    }

    private fun setSpecification(id: Long, amount: String, date: String) {
        with(binding) {
            txtTitle.text = "کد سفارش: $id"
            // The amount text is parsed back into a Long. For example, 12500 becomes "12500" and
            // then 12500L. If the text is not a plain integer, toLong throws
            // NumberFormatException.
            txtPrice.text = Utils.getCorrectPriceString(amount.toLong())
            txtDate.text = date
        }
    }

    @AfterPropsSet
    fun bindView() {
        setImage(uiModel.photos)
        setSpecification(uiModel.id, uiModel.amount.toString(), uiModel.date)
        setSelection(uiModel.isSelected)
    }

    @CallbackProp
    fun listener(listener: ((ConsentOrderUIModel) -> Unit)?) {
        if (listener == null) {
            binding.root.setOnClickListener(null)
        } else {
            binding.root.setOnClickListener {
                // uiModel is read when the click happens, so the callback gets the model from the
                // most recent bind.
                listener.invoke(uiModel)
            }
        }
    }
}
