/*
 * Shows the shipping step of the product editor, where the seller sets a preparation time of 1 to
 * 30 days and either country-wide shipping or a chosen list of cities. On view creation, init
 * wires the widgets and creates the label adapter, and then setData copies the shared product
 * model into them and starts loading the city list. Provinces and cities are picked from bottom
 * sheets, and picked cities become chips in the label adapter. Saving validates through the
 * shipping view model, writes back into the shared product model, and then tells the host listener
 * whether to exit or continue.
 */
package ir.bratera.bratera.product.presenter.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.FragmentProductShippingInfoBinding
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.product.presenter.dialog.SelectCitiesBottomSheet
import ir.bratera.bratera.product.presenter.dialog.SelectProvinceBottomSheet
import ir.bratera.bratera.product.presenter.vm.ProductSharedViewModel
import ir.bratera.bratera.product.presenter.vm.ProductShippingInfoViewModel
import ir.bratera.bratera.producteditor.newdesign.ProductAttributeListener
import ir.bratera.bratera.producteditor.newdesign.ShippingAreaLabelAdapter
import ir.bratera.bratera.uikit.DesignSystemToolbarView
import ir.bratera.bratera.view.CustomObserver
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

@AndroidEntryPoint(RefactorBaseFragment::class)
class ProductShippingInfoFragment : Hilt_ProductShippingInfoFragment<FragmentProductShippingInfoBinding>() {

    private val sharedViewModel by sharedViewModel<ProductSharedViewModel>()
    private val shippingInfoViewModel by inject<ProductShippingInfoViewModel>()

    private var selectedProvince: CityModel? = null
    /**
     * Full city list from the last successful getCities response. It stays empty until that
     * response arrives, so the province picker shows nothing before then.
     */
    private var cities: ArrayList<CityModel> = arrayListOf()

    companion object {
        fun newInstance(): ProductShippingInfoFragment {
            return ProductShippingInfoFragment()
        }
    }

    /**
     * Chips are filled from the saved shipping areas right away, but only for non-country-wide
     * products. The city list arrives later through the observer.
     */
    private fun getAllCities() {
        val shippingAreas = sharedViewModel.productModel.shippingAreas
        if (!sharedViewModel.productModel.isCountryWideShipping) {
            citiesLabelAdapter?.setLabels(shippingAreas)
        }

        shippingInfoViewModel.getCities(null).observe(viewLifecycleOwner,
            CustomObserver(object : CustomObserver.ResultListener<List<CityModel>> {
                override fun onSuccess(data: List<CityModel>) {
                    cities.clear()
                    cities.addAll(data)
                }

                override fun onException(e: Exception) {
                    handleApiException(e)
                }
            })
        )
    }

    /**
     * Keeps the first city seen for each provinceId, so each entry stands for one province. For
     * example, [A(p1), B(p1), C(p2)] gives [A, C]. A null provinceId counts as one key too.
     */
    private fun getAllProvinces(): List<CityModel> {
        val uniqueProvincesIds = mutableSetOf<Int?>()
        val allProvinces = ArrayList<CityModel>()
        cities.forEach { city ->
            if (uniqueProvincesIds.add(city.provinceId)) {
                allProvinces.add(city)
            }
        }
        return allProvinces
    }

    /**
     * Only called after selectedProvince is set, so the null-safe comparison matches that
     * province's id.
     */
    private fun getCitiesOfSelectedProvince(): List<CityModel> {
        val citiesOfSelectedProvince = ArrayList<CityModel>()
        cities.forEach { city ->
            if (city.provinceId == selectedProvince?.provinceId) {
                citiesOfSelectedProvince.add(city)
            }
        }
        return citiesOfSelectedProvince
    }

    /**
     * A checked "ready" switch means one day. Otherwise the number is recovered by removing the
     * day label from the text, so "7 <day>" becomes "7". The +/- buttons and saveData parse the
     * result with toInt.
     */
    private fun getPreparationTime(): String {
        return if (binding.switcherProductIsReady.isChecked) {
            "1"
        } else {
            binding.txtPreparationTime.text.toString().replace(getString(R.string.day), "").trim()
        }
    }

    /**
     * Null means country-wide. Otherwise it returns a fresh copy of the chip list, so later chip
     * edits don't change the returned list.
     */
    private fun getShippingAreas(): List<CityModel>? {
        return if (binding.radioButtonAllCity.isChecked) {
            null
        } else {
            citiesLabelAdapter?.labels?.toMutableList()
        }
    }

    private fun init() {
        activity?.let { activity ->
            with(binding) {
                // Hides any earlier province error before the picker opens.
                tvSelectProvince.setOnClickListener {
                    tvErrorProvince.gone()

                    SelectProvinceBottomSheet.newInstance(
                        data = getAllProvinces(),
                        onItemSelected = ::onProvinceSelect
                    ).show(childFragmentManager, "SelectProvince")
                }

                tvSelectCity.setOnClickListener {
                    if (selectedProvince == null) {
                        tvErrorProvince.visible()
                        tvErrorProvince.text = getString(R.string.error_select_province)
                    } else {
                        tvErrorCity.gone()

                        SelectCitiesBottomSheet.newInstance(
                            cities = getCitiesOfSelectedProvince(),
                            onSelectCities = ::onCitiesSelect,
                        ).show(childFragmentManager, "SelectCities")
                    }
                }

                // Must be created before setData and getAllCities run, since they reach the
                // adapter only through a null-safe call.
                citiesLabelAdapter = ShippingAreaLabelAdapter()
                val citiesLayoutManager =
                    ChipsLayoutManager.newBuilder(activity).setMaxViewsInRow(4).build()
                recyclerviewAllSelectedCities.layoutManager = citiesLayoutManager
                val spacingItemDecoration = SpacingItemDecoration(16, 16)
                recyclerviewAllSelectedCities.addItemDecoration(spacingItemDecoration)
                recyclerviewAllSelectedCities.adapter = citiesLabelAdapter

                // Checking a radio button in code, as setData does, also fires this listener, so
                // the province/city section follows the saved mode.
                radioGroupSelectCity.setOnCheckedChangeListener { _, i ->
                    when (i) {
                        R.id.radioButtonAllCity -> layoutSelectProvinceAndCity.gone()
                        R.id.radioButtonSelectCities -> layoutSelectProvinceAndCity.visible()
                    }
                }

                // Each step re-reads the displayed value and keeps it within 1..30. For example,
                // 30 stays 30 on increase, and 2 goes to 1 on decrease.
                imgDecreasePreparationTime.setOnClickListener {
                    if (getPreparationTime().toInt() > 1) {
                        binding.txtPreparationTime.text =
                            "${getPreparationTime().toInt() - 1} ${getString(R.string.day)}"
                    }
                }

                imgIncreasePreparationTime.setOnClickListener {
                    if (getPreparationTime().toInt() < 30) {
                        binding.txtPreparationTime.text =
                            "${getPreparationTime().toInt() + 1} ${getString(R.string.day)}"
                    }
                }

                // Both buttons save only after validation passes. The listener call is skipped if
                // the host never registered one.
                buttonSaveAndExit.setOnClickListener {
                    if (isInputValid()) {
                        saveData()
                        productAttributeListener?.onClickSaveAndExit()
                    }
                }

                buttonConfirmAndContinue.setOnClickListener {
                    if (isInputValid()) {
                        saveData()
                        productAttributeListener?.onClickSaveAndContinue()
                    }
                }

                layoutProductIsReady.setOnClickListener {
                    switcherProductIsReady.toggle()
                }

                // When the switch is checked, the preparation time row is hidden and
                // getPreparationTime returns "1" no matter what text is shown.
                switcherProductIsReady.setOnCheckedChangeListener { buttonView, isChecked ->
                    layoutPreparationTime.isVisible = !isChecked
                }
            }
        }

        // The hints view is shown only when shippingInformation is non-null and non-empty. The
        // title comes from tempCategory, or else from the product's category.
        sharedViewModel.hints.observe(viewLifecycleOwner) { hintResponseModel ->
            if (hintResponseModel.shippingInformation != null) {
                if (hintResponseModel.shippingInformation?.isNotEmpty()!!) {
                    binding.productHintsView.visible()
                    val category = sharedViewModel.tempCategory
                        ?: sharedViewModel.productModel.category
                    category?.let {
                        binding.productHintsView.setData(
                            it.title,
                            hintResponseModel.shippingInformation,
                            collapsed = false
                        )
                    }
                } else {
                    binding.productHintsView.gone()
                }
            } else {
                binding.productHintsView.gone()
            }
        }
    }

    /**
     * Validation is left to the view model. Any failure comes back through
     * showValidationMessageEvent rather than through this result alone.
     */
    private fun isInputValid(): Boolean {
        return shippingInfoViewModel.isInputShippingAreaValid(
            isCountryWideShipping = binding.radioButtonAllCity.isChecked,
            cityItems = getShippingAreas()
        )
    }

    private fun observeInputValidation() {
        shippingInfoViewModel.showValidationMessageEvent.observe(viewLifecycleOwner) {
            // Only messages aimed at the city selector are handled here. The message is a string
            // resource id, used both for the inline error and for the toast.
            if (it != null && it.viewId == R.id.tvSelectCity) {
                binding.tvErrorCity.visible()
                binding.tvErrorCity.text = getString(it.message)

                showToast(it.message)
            }
        }
    }

    /**
     * New picks are placed before the existing chips. Then every entry whose id was already seen
     * is removed, so a city picked again keeps its new instance and the old chip is dropped.
     */
    private fun onCitiesSelect(cities: List<CityModel>?) {
        val citiesList = ArrayList<CityModel>()
        citiesList.addAll(cities ?: arrayListOf())
        citiesList.addAll(citiesLabelAdapter!!.labels)

        // remove duplicates
        val hashSet = HashSet<Any?>()
        citiesList.removeAll { !hashSet.add(it.id) }

        citiesLabelAdapter!!.setLabels(citiesList)

        // Posting waits until the updated chips are laid out, so the scroll reaches the real
        // bottom.
        binding.nestedScrollView.post {
            binding.nestedScrollView.fullScroll(View.FOCUS_DOWN)
        }
    }

    private fun onProvinceSelect(cityModel: CityModel?) {
        cityModel?.let {
            binding.tvSelectProvince.text = it.provinceTitle
            selectedProvince = it
        }
    }

    /**
     * Writes straight into the shared product model that the other editor steps read. Country-wide
     * shipping stores an empty area list instead of null.
     */
    private fun saveData() {
        sharedViewModel.productModel.preparationTime = getPreparationTime().toInt()
        sharedViewModel.productModel.isCountryWideShipping = binding.radioButtonAllCity.isChecked
        sharedViewModel.productModel.shippingAreas = getShippingAreas()?.toList() ?: emptyList()
    }

    private fun setData() {
        // A stored time of 1 turns the switch on, and through its listener this hides the manual
        // time row.
        val prepareTime = sharedViewModel.productModel.preparationTime.toString()
        binding.txtPreparationTime.text = "$prepareTime ${getString(R.string.day)}"
        if (prepareTime.toInt() == 1) {
            binding.switcherProductIsReady.isChecked = true
        }
        if (sharedViewModel.productModel.isCountryWideShipping) {
            binding.radioButtonAllCity.isChecked = true
        } else {
            binding.radioButtonSelectCities.isChecked = true
        }
        getAllCities()
    }

    //region Core Setup
    private var productAttributeListener: ProductAttributeListener? = null

    /**
     * The host registers its callbacks here. Back, save-and-exit and continue all do nothing
     * further until it does.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentProductShippingInfoBinding {
        return FragmentProductShippingInfoBinding.inflate(inflater, container, false)
    }

    /**
     * The order matters. init creates the adapter and attaches the listeners that setData's
     * checked-state changes rely on.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity != null) {
            observeInputValidation()
        }
        init()
        setupBack()
        setData()
    }

    private fun setupBack() {
        binding.siToolbar.setBackAction(object : DesignSystemToolbarView.BackAction {
            override fun action() {
                productAttributeListener?.onBackPressed()
            }
        })
    }

    /**
     * Null until init runs. onCitiesSelect assumes it exists, which holds because the pickers can
     * only be opened after init.
     */
    private var citiesLabelAdapter: ShippingAreaLabelAdapter? = null
    //endregion
}
