/*
 * Restarts the vendor product search on every text change. It resets the shared page counter to 1
 * and asks the view model for that page, filtered by the current search text.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import ir.bratera.bratera.databinding.BottomSheetVendorProductsBinding
import kotlin.jvm.internal.Ref

class ProductSearchTextWatcher(
    private val editText: EditText,
    private val page: Ref.IntRef,
    private val fragment: EditStoryFragment,
    private val binding: BottomSheetVendorProductsBinding,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) = Unit
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        editText.text.trim().toString()
        // Because of this reset, the next load-more asks for page 2 of the new query rather than
        // continuing the old paging.
        page.element = 1
        // The query is read untrimmed from binding.editSearch.
        fragment.viewModel.getVendorProducts(page.element, binding.editSearch.text.toString())
    }
}
