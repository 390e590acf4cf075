/*
 * Shows cities in a searchable list inside a full-height bottom sheet and hands the chosen ones
 * back to the caller. newInstance stores the result callback in a companion field shared by every
 * instance, and the city list goes through the constructor. onViewCreated builds the adapter,
 * fills it with the cities, and sends each change of the search text to the adapter's search. OK
 * passes the adapter's selected items to the stored callback and closes the sheet. newInstance
 * must have run before OK is pressed, and a later call replaces the callback for any sheet still
 * open.
 */
package ir.bratera.bratera.product.presenter.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.LayoutSelectCitiesBottomSheetBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.presenter.adapter.CitiesAdapter

/**
 * Lets the user pick cities from the given list and reports the picks through the callback passed
 * to newInstance.
 *
 * cities has a default so that the system can recreate the sheet (after a rotation or a restore);
 * a recreated sheet has lost its caller's cities, so it closes itself.
 */
@StabilityInferred(parameters = 0)
class SelectCitiesBottomSheet(private val cities: List<CityModel> = emptyList()) :
    RefactorBaseBottomSheetFragment<LayoutSelectCitiesBottomSheetBinding>() {

    companion object {
        /**
         * A lateinit property, so reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var onSelectCities: ((List<CityModel>) -> Unit)

        fun newInstance(
            cities: List<CityModel>,
            onSelectCities: (List<CityModel>) -> Unit
        ): SelectCitiesBottomSheet {
            this.onSelectCities = onSelectCities
            return SelectCitiesBottomSheet(cities)
        }
    }

    lateinit var citiesAdapter: CitiesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        // Closes a sheet that is being restored from saved state.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom sheet container view exists only once the dialog is showing, so the resizing
        // waits for the show listener.
        dialog.setOnShowListener { di ->
            val bsd =
                di as BottomSheetDialog
            val bottomSheetView: View? =
                bsd.findViewById(R.id.design_bottom_sheet)

            bottomSheetView?.let {
                val bottomSheetBehavior = BottomSheetBehavior.from(it)
                // Assigning layoutParams back makes the view lay itself out again with the
                // MATCH_PARENT height.
                it.layoutParams.also { layoutParams ->
                    layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                    it.layoutParams = layoutParams
                }
                // Opens the sheet fully expanded rather than at its collapsed peek height.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.setOnClickListener { dismiss() }
        binding.btnOk.setOnClickListener {
            // A null selection is reported as an empty list. The callback runs before dismiss.
            onSelectCities.invoke(citiesAdapter.getSelectedItems().orEmpty())
            dismiss()
        }

        // The adapter is only created here, after the OK listener above, which is safe because
        // that listener reads citiesAdapter only when tapped.
        citiesAdapter = CitiesAdapter()
        binding.rv.adapter = citiesAdapter
        citiesAdapter.updateList(cities)

        val editText = binding.editTextSearch.editText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's current text rather than s and trims it, so typing "  ab "
                // searches for "ab".
                val searchString = editText.text.trim().toString()
                citiesAdapter.search(searchString)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, ignoring the inflater and
     * container passed in.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = LayoutSelectCitiesBottomSheetBinding.inflate(layoutInflater)

}
