package ir.bratera.bratera.product.presenter.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.LayoutSelectProvinceBottomSheetBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.presenter.adapter.ProvinceAdapter

/**
 * Lets the user pick one province from the given list (one city of each province, as the shipping
 * step passes them) and reports it through the callback passed to newInstance, then closes.
 *
 * provinces has a default so that the system can recreate the sheet (after a rotation or a
 * restore); a recreated sheet has lost its caller's provinces, so it closes itself.
 */
class SelectProvinceBottomSheet(private val provinces: List<CityModel> = emptyList()) :
    RefactorBaseBottomSheetFragment<LayoutSelectProvinceBottomSheetBinding>(),
    ProvinceAdapter.ProvinceAdapterCallback {

    companion object {
        /**
         * Held in the companion like SelectCitiesBottomSheet's callback, so the most recent
         * newInstance call decides which callback runs.
         */
        private lateinit var onItemSelected: ((CityModel?) -> Unit)

        fun newInstance(
            data: List<CityModel>,
            onItemSelected: (CityModel?) -> Unit
        ): SelectProvinceBottomSheet {
            this.onItemSelected = onItemSelected
            return SelectProvinceBottomSheet(data)
        }
    }

    private lateinit var provinceAdapter: ProvinceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Opens at full height, as the city picker does.
        dialog.setOnShowListener { di ->
            (di as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let {
                it.layoutParams = it.layoutParams.also { params -> params.height = ViewGroup.LayoutParams.MATCH_PARENT }
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.setOnClickListener { dismiss() }

        provinceAdapter = ProvinceAdapter(this)
        binding.rv.adapter = provinceAdapter
        provinceAdapter.updateList(provinces)

        val editText = binding.editTextSearch.editText
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                provinceAdapter.search(editText.text.trim().toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    override fun selectItem() {
        onItemSelected.invoke(provinceAdapter.getSelectedItem())
        dismiss()
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = LayoutSelectProvinceBottomSheetBinding.inflate(layoutInflater)
}
