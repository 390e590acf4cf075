package ir.bratera.bratera.productlist.list

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import ir.bratera.bratera.productlist.productfilter.model.ProductListFilter

/**
 * Debounced product search of the list's search bar: each change cancels the pending search and
 * schedules a new one 800 ms later, so typing four letters 200 ms apart runs one search 800 ms
 * after the last. The search applies only if the search bar is still open then; a text that is
 * blank after trimming removes the search filter instead. Either way the list is fetched again.
 */
internal class SearchTextWatcher(
    private val editText: EditText,
    private val fragment: ProductListFragment
) : TextWatcher {

    private val handler = Handler(Looper.getMainLooper())
    private var pendingSearch: Runnable? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        pendingSearch?.let { handler.removeCallbacks(it) }
        pendingSearch = Runnable {
            if (fragment.view == null || fragment.binding.searchLayoutToolbar.visibility != View.VISIBLE) return@Runnable
            val viewModel = fragment.viewModel
            val input = editText.text.toString().trim()
            // Only one search term is ever applied: the old one is removed before the new is added.
            viewModel.removeFilter(ProductListFilter.SEARCH)
            if (input.isNotEmpty()) {
                val searchFilter = ProductListFilter.SEARCH
                searchFilter.setValue(input)
                viewModel.addFilter(searchFilter)
            }
            viewModel.reFetch()
        }.also { handler.postDelayed(it, 800) }
    }
}
