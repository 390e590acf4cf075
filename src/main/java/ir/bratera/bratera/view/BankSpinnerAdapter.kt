/*
 * Supplies bank titles to a spinner from a fixed list of bank models, using one single-TextView
 * layout for both the closed row and the dropdown rows. The constructor's list backs the count,
 * the items and each row's text, and the two lookup helpers search that same list by id so callers
 * can preselect a position.
 */
package ir.bratera.bratera.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import ir.bratera.bratera.R
import ir.bratera.bratera.authentication.authentication_settings.presentation.model.BankUIModel

class BankSpinnerAdapter (
    context: Context,
    private val banks: List<BankUIModel>
) : ArrayAdapter<BankUIModel>(context, R.layout.layout_custom_spinner_item) {

    /**
     * Scans the list in order and returns the first bank whose id matches, paired with its index.
     * For example, ids [3, 7] and 7 give (1, bank 7), and no match gives null.
     */
    fun getBank(bankId: Long): Pair<Int , BankUIModel>? {
        banks.forEachIndexed { index , bankUIModel ->
            if (bankUIModel.id == bankId) {
                return index to bankUIModel
            }
        }
        return null
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView

        // The root view is cast to TextView, so the layout must be one. The title is set in both
        // branches so a reused row never keeps an earlier bank's text.
        if(view == null){
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.layout_custom_spinner_item, parent, false)

            (view as TextView).text =
                banks[position].title
        }else {
            (view as TextView).text =
                banks[position].title
        }

        return view
    }

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView

        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.layout_custom_spinner_item, parent, false)

            (view as TextView).text =
                banks[position].title
        } else {
            (view as TextView).text =
                banks[position].title
        }
        return view
    }

    override fun getItem(position: Int): BankUIModel {
        return banks[position]
    }

    /**
     * No objects reach the base adapter, so without this override its own count would stay zero
     * and the spinner would show no rows.
     */
    override fun getCount(): Int {
        return banks.size
    }

    /** The position of the bank with this id (its text form); a null or unknown id gives 0, the first bank. */
    fun getBankPosition(bankId: String?): Int =
        banks.indexOfFirst { it.id.toString() == bankId }.coerceAtLeast(0)
}
