/*
 * Lets the user pick a province and then a city in it, inside a bottom sheet, and passes the
 * chosen city to a registered callback. onCreateView fills the binding, wires the search field and
 * province taps, then observes the province list from the view model. Loaded provinces are kept in
 * provinceList and shown through provinceAdapter, and typing narrows what the adapter shows.
 * Tapping a province loads its cities into a second bottom sheet. Tapping a city reports it to the
 * callback and closes both sheets, while isRequestInProgress blocks further province taps until a
 * city load answers.
 */
package ir.bratera.bratera.uikit.cityselector.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.CustomBottomSheet
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.invisible
import ir.bratera.bratera.databinding.BottomSheetSelectCityBinding
import ir.bratera.bratera.databinding.LayoutCitySelectorBinding
import ir.bratera.bratera.databinding.LayoutCitySelectorCityItemBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.featureflags.domain.model.ProvinceModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.uikit.cityselector.vm.CitySelectorViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class CitySelector : BottomSheetDialogFragment() {
    private lateinit var binding: LayoutCitySelectorBinding

    private val viewModel: CitySelectorViewModel by viewModel()
    private val provinceAdapter by lazy { ProvinceAdapter() }
    /**
     * Unfiltered copy of every loaded province; the adapter shows either all of it or a filtered
     * subset, and clearing the search refills the adapter from here.
     */
    private val provinceList by lazy { mutableListOf<ProvinceModel>() }

    /**
     * Set through setOnCitySelectedListener; if it is still null, tapping a city closes both
     * sheets but reports nothing.
     */
    private var onCitySelectedListener: ((CityModel) -> Unit)? = null
    /**
     * True while the search field has text, which makes the side icon act as a clear button
     * instead of doing nothing.
     */
    private var isInSearchMode = false
    /**
     * Set when a city request starts and reset when its result arrives, so repeated province taps
     * don't open several city sheets.
     */
    private var isRequestInProgress = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is already in place when onCreateDialog builds the
        // dialog.
        setStyle(
            STYLE_NORMAL,
            R.style.AdjustResizeKeyboardBottomSheetDialogTheme
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Once the dialog shows, the sheet opens fully expanded, and skipCollapsed makes a
        // downward drag hide it instead of stopping at the collapsed height.
        dialog.setOnShowListener { dialogInterface: DialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // If the design_bottom_sheet container is not found, the default sheet behavior is
            // kept.
            if (bottomSheet != null) {
                val behavior =
                    BottomSheetBehavior.from(bottomSheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned before initViews and showProvinces run, since both read it.
        binding = LayoutCitySelectorBinding.inflate(inflater, container, false)
        initViews()
        showProvinces()
        return binding.root
    }

    private fun initViews() {
        binding.imageBack.setOnClickListener { dismiss() }
        binding.edittextSearch.addChangeListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Empty text shows the full list and the search icon again.
                    if (binding.edittextSearch.text.isEmpty()) {
                        provinceAdapter.clearItems()
                        provinceAdapter.addItems(provinceList)
                        binding.edittextSearch.setSideIcon(R.drawable.ic_search_rebrand_gray)
                        isInSearchMode = false
                    } else {
                        provinceAdapter.clearItems()
                        // Matching is a case-sensitive prefix test on the title, so typing "Ka"
                        // keeps "Karaj" but not "karaj" or "Mashhad".
                        provinceAdapter.addItems(provinceList.filter { it.title.startsWith(binding.edittextSearch.text) })
                        binding.edittextSearch.setSideIcon(R.drawable.ic_close_rebrand_gray)
                        isInSearchMode = true
                    }
                }
            },
        )
        // Calling setText("") also fires afterTextChanged above, which resets the list; this
        // handler also hides the keyboard.
        binding.edittextSearch.setSideIconClickListener {
            if (isInSearchMode) {
                binding.edittextSearch.setText("")
                provinceAdapter.clearItems()
                provinceAdapter.addItems(provinceList)
                binding.edittextSearch.setSideIcon(R.drawable.ic_search_rebrand_gray)
                Utils.hideKeyboardFrom(binding.edittextSearch.context, it)
                isInSearchMode = false
            }
        }
        // Taps made while a city request is pending are ignored.
        provinceAdapter.onProvinceSelected { selectedProvince ->
            if (!isRequestInProgress) showCities(selectedProvince.id)
        }
        binding.recyclerProvince.adapter = provinceAdapter
    }

    private fun showCities(provinceId: Int) {
        context?.let { contextNotNull ->
            isRequestInProgress = true
            // Each province tap starts a new observation owned by this fragment; the flag is set
            // only when a context exists.
            viewModel.getCities(provinceId).observe(this) {
                if (!it.hasException()) it.data?.let { cities ->
                    val binder = BottomSheetSelectCityBinding.inflate(LayoutInflater.from(contextNotNull))
                    // A new sheet is built for each result, with one text row added per city.
                    val customBottomSheet = CustomBottomSheet(binder)
                    cities.forEach { city ->
                        binder.layCities.addView(
                            LayoutCitySelectorCityItemBinding.inflate(layoutInflater).apply {
                                this.root.text = city.title
                                this.root.setOnClickListener {
                                    // Hands the tapped city, matched by id in the loaded list, to
                                    // the listener.
                                    onCitySelectedListener?.let { listener ->
                                        cities.find { innerIt -> innerIt.id == city.id }?.let { found -> listener.invoke(found) }
                                    }
                                    customBottomSheet.dismiss()
                                    // The city sheet is closed first, then this selector.
                                    this@CitySelector.dismiss()
                                }
                            }.root
                        )
                    }
                    binder.imageClose.setOnClickListener {
                        customBottomSheet.dismiss()
                    }
                    customBottomSheet.show(childFragmentManager, null)
                } else {
                    (parentFragment as? RefactorBaseFragment<*>)?.showErrorSnackBar(
                        getString(R.string.msg_error_getting_cities),
                    )
                }
                // Reset on success and on failure alike, so the next province tap can start
                // another request.
                isRequestInProgress = false
            }
        }
    }

    private fun showProvinces() {
        // Loaded provinces are appended to both provinceList and the adapter. On error the loading
        // view is hidden, an error snack bar is shown only if the parent is a
        // RefactorBaseFragment, and the selector closes because there is nothing to choose.
        viewModel.provinces.observe(this) {
            if (!it.hasException()) {
                binding.loading.gone()
                it.data?.let { provinces ->
                    provinceList.addAll(provinces)
                    provinceAdapter.addItems(provinces)
                }
            } else {
                binding.loading.invisible()
                (parentFragment as? RefactorBaseFragment<*>)?.showErrorSnackBar(getString(R.string.msg_error_getting_provinces))
                dismiss()
            }
        }
    }

    /**
     * Must be set before the user taps a city, or that selection is not reported.
     */
    fun setOnCitySelectedListener(listener: (CityModel) -> Unit) {
        onCitySelectedListener = listener
    }
}
