/*
 * Runs the shipping step of the product editor, where the user sets the product status, the
 * preparation time, and whether shipping covers all cities or only chosen ones. It shares
 * activity-scoped view models with the other editor steps. Each time it is shown, setData loads
 * the widgets from editorViewModel's features and shippingInfo and subscribes to the status and
 * city lists. On either button, isInputValid asks the features and shipping view models to check
 * the inputs, then saveData writes them back into editorViewModel before the listener is told.
 * Failures come back as events that observeInputValidation turns into field errors.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.RadioGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.google.android.material.radiobutton.MaterialRadioButton

import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.CityChooserItem
import ir.bratera.bratera.data.model.entity.ProductStatus
import ir.bratera.bratera.featureflags.domain.model.CityModel
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.product.data.model.ProductStatus as StatusItem
import ir.bratera.bratera.producteditor.CityChooserAdapter
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductFeatures
import ir.bratera.bratera.producteditor.ProductFeaturesViewModel
import ir.bratera.bratera.producteditor.ProductGeneralInfoViewModel
import ir.bratera.bratera.producteditor.ProductShippingInfo
import ir.bratera.bratera.producteditor.ProductShippingInfoViewModel
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.widget.BrateraTextInputLayout

class ProductShippingInfoFragment : BaseFragment() {
    private var editorActivity: ProductEditorActivity? = null
    private lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var featuresViewModel: ProductFeaturesViewModel
    private lateinit var shippingInfoViewModel: ProductShippingInfoViewModel
    private var productAttributeListener: ProductAttributeListener? = null
    private var statusesAdapter: ProductStatusAutoCompleteTextViewAdapter? = null
    /**
     * Set either from a tapped dropdown item or from the saved features status when the status
     * list arrives; typing in the field does not change it.
     */
    private var selectedProductStatus: ProductStatus? = null
    private var cityChooserAdapter: CityChooserAdapter? = null
    /**
     * Holds the chosen cities as chips; its labels become shippingAreas only while the
     * select-cities radio button is checked.
     */
    private var citiesLabelAdapter: ShippingAreaLabelAdapter? = null

    /**
     * First seeds the chips with the saved areas, but only when isCountryWideShipping is exactly
     * false, so null counts as country-wide. It then observes the city list and replaces
     * cityChooserAdapter with a new one over the non-null items on each success. The list itself
     * is unwrapped with !!, so a successful result has to carry a list.
     */
    private fun getAllCities() {
        val shippingInfo = editorViewModel.shippingInfo
        shippingInfo?.let {
            if (it.isCountryWideShipping != null && it.isCountryWideShipping == false) {
                citiesLabelAdapter?.setLabels(it.shippingAreas.map { city -> city.toCityModel() })
            }
        }
        shippingInfoViewModel.allCities.observe(viewLifecycleOwner, CustomObserver(object : CustomObserver.ResultListener<List<CityChooserItem?>?> {
            override fun onSuccess(value: List<CityChooserItem?>?) {
                cityChooserAdapter = CityChooserAdapter(value!!.filterNotNull().map { it.toCityModel() })
                requireView().findViewById<AutoCompleteTextView>(R.id.textShippingArea)?.setAdapter(cityChooserAdapter)
            }

            override fun onException(exp: Exception) {
                handleApiException(exp)
            }
        }))
    }

    /**
     * Trimmed text of the field, or null when the view or text is absent; saveData converts it
     * with toInt, which throws on null or non-numeric text, so it is read there only after
     * isInputValid passes.
     */
    private val preparationTime: String?
        get() = requireView().findViewById<AppCompatEditText>(R.id.editTextPreparationTime)?.text?.toString()?.trim()
    private val productStatus: ProductStatus?
        get() = selectedProductStatus
    /**
     * A Unit getter read only for its side effect: each read registers an observer on the status
     * list. On success it fills statusesAdapter with StatusItem copies, turning null titles into
     * empty strings. If a status was already saved, it selects that status and shows its title.
     * Nothing happens while statusesAdapter is null, so init has to create it before setData reads
     * this.
     */
    private val productStatuses: Unit
        get() = featuresViewModel.productStatuses.observe(viewLifecycleOwner, CustomObserver(object : CustomObserver.ResultListener<List<ProductStatus?>?> {
            override fun onSuccess(value: List<ProductStatus?>?) {
                statusesAdapter?.let { adapter ->
                    value?.let { adapter.data = it.filterNotNull().map { status -> StatusItem(status.id, status.title.orEmpty()) } }

                    editorViewModel.features?.status?.let { status ->
                        selectedProductStatus = status
                        requireView().findViewById<AutoCompleteTextView>(R.id.textProductStatus)?.setText(status.title)
                    }
                }
            }

            override fun onException(exp: Exception) {
                handleApiException(exp)
            }
        }))
    /**
     * Example: with select-cities checked and two chips, this returns a two-item list; with
     * all-cities checked it returns null whatever the chips hold. The !! on isChecked requires the
     * all-cities button to exist in the layout.
     */
    private val shippingAreas: MutableList<CityChooserItem?>?
        get() {
            val isAllCity = requireView().findViewById<MaterialRadioButton>(R.id.radioButtonAllCity)?.isChecked!!
            return if (!isAllCity)
                citiesLabelAdapter?.labels?.map { it.toChooserItem() }?.toMutableList()
            else
                null
        }

    /**
     * Wires the view's listeners; each TextWatcher clears its input layout's error as soon as the
     * user types, so an error set by observeInputValidation disappears on edit.
     */
    private fun init() {
        editorActivity?.setToolbarTitle(2131886899)
        activity?.let {
            statusesAdapter = ProductStatusAutoCompleteTextViewAdapter(it)
            requireView().findViewById<AutoCompleteTextView>(R.id.textProductStatus)?.setAdapter(statusesAdapter)
            // A pick rebuilds a ProductStatus from the adapter item's id and title, writes that
            // title into the field and hides the keyboard.
            requireView().findViewById<AutoCompleteTextView>(R.id.textProductStatus)?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                selectedProductStatus = statusesAdapter?.getItem(position)?.let { ProductStatus(it.id, it.title) }
                requireView().findViewById<AutoCompleteTextView>(R.id.textProductStatus)?.setText(statusesAdapter?.getItem(position)?.title)
                Utils.hideKeyboardFrom(activity, requireView().findViewById(R.id.textProductStatus))
            }
            requireView().findViewById<AutoCompleteTextView>(R.id.textProductStatus)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    requireView().findViewById<BrateraTextInputLayout>(R.id.tilProductStatus)?.isErrorEnabled = false
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            requireView().findViewById<AppCompatEditText>(R.id.editTextPreparationTime)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    requireView().findViewById<BrateraTextInputLayout>(R.id.tilPreparationTime)?.isErrorEnabled = false
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            // A pick appends the city as a chip and clears the query so the next city can be
            // searched; the cast to CityModel matches the list getAllCities builds.
            requireView().findViewById<AutoCompleteTextView>(R.id.textShippingArea)?.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                citiesLabelAdapter?.addLabel(cityChooserAdapter?.getItem(position) as CityModel)
                requireView().findViewById<AutoCompleteTextView>(R.id.textShippingArea)?.setText("")
                Utils.hideKeyboardFrom(activity, requireView().findViewById(R.id.textShippingArea))
            }
            requireView().findViewById<AutoCompleteTextView>(R.id.textShippingArea)?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                    requireView().findViewById<BrateraTextInputLayout>(R.id.tilShippingArea)?.isErrorEnabled = false
                }

                override fun afterTextChanged(editable: Editable?) {}
            })
            citiesLabelAdapter = ShippingAreaLabelAdapter()
            val manager = ChipsLayoutManager.newBuilder(it).setMaxViewsInRow(4).build()
            requireView().findViewById<RecyclerView>(R.id.recyclerviewAllSelectedCities)?.layoutManager = manager
            requireView().findViewById<RecyclerView>(R.id.recyclerviewAllSelectedCities)?.addItemDecoration(SpacingItemDecoration(16, 16))
            requireView().findViewById<RecyclerView>(R.id.recyclerviewAllSelectedCities)?.adapter = citiesLabelAdapter
            // Both buttons validate, save into editorViewModel and then notify the listener,
            // differing only in which listener callback runs; nothing is saved when validation
            // fails.
            requireView().findViewById<AppCompatButton>(R.id.buttonSaveAndExit)?.setOnClickListener {
                if (isInputValid()) {
                    saveData()
                    productAttributeListener?.onClickSaveAndExit();
                }
            }
            requireView().findViewById<AppCompatButton>(R.id.buttonConfirmAndContinue)?.setOnClickListener {
                if (isInputValid()) {
                    saveData()
                    productAttributeListener?.onClickSaveAndContinue();
                }
            }
        }
        // Toggles only the visibility of the city search field and the chip list; hidden chips
        // keep their contents. Because setData runs after this is set, its isChecked calls fire
        // this listener and show or hide these views.
        requireView().findViewById<RadioGroup>(R.id.radioGroupSelectCity)?.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.radioButtonAllCity -> {
                    selectCityMode(false)
                }
                R.id.radioButtonSelectCities -> {
                    selectCityMode(true)
                }
            }
        }
    }

    /**
     * Returns false only when the all-cities button is missing; otherwise both checks must pass,
     * and && skips the shipping-area check, and any message it would post, when status or
     * preparation time fails.
     */
    private fun isInputValid(): Boolean {
        requireView().findViewById<MaterialRadioButton>(R.id.radioButtonAllCity)?.let {
            return featuresViewModel.isInputStatusAndPreparationTimeValid(productStatus, preparationTime)
                    && shippingInfoViewModel.isInputShippingAreaValid(it.isChecked, shippingAreas)

        }
        return false
    }

    /**
     * Maps each posted event's view id to an input layout, sets that layout's error from the
     * message resource and shows the same message as a toast; ids not listed are ignored.
     */
    private fun observeInputValidation() {
        featuresViewModel.showValidationMessageEvent.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.viewId) {
                    // the view models post the ids of the older steps' fields
                    R.id.editTextPreparationTime, R.id.cti_preparation_time -> {
                        requireView().findViewById<BrateraTextInputLayout>(R.id.tilPreparationTime)?.error = getString(it.message)
                        showToast(it.message)
                    }
                    R.id.textProductStatus, R.id.rsw_product_status -> {
                        requireView().findViewById<BrateraTextInputLayout>(R.id.tilProductStatus)?.error = getString(it.message)
                        showToast(it.message)
                    }
                }
            }
        })
        shippingInfoViewModel.showValidationMessageEvent.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.viewId) {
                    R.id.textShippingArea, R.id.product_shipping_info_shipping_area_chooser -> {
                        requireView().findViewById<BrateraTextInputLayout>(R.id.tilShippingArea)?.error = getString(it.message)
                        showToast(it.message)
                    }
                }
            }
        })
    }

    /**
     * Creates features and shippingInfo when absent, then overwrites status, preparation time, the
     * country-wide flag and the areas. Example: all-cities checked gives isCountryWideShipping
     * true and shippingAreas null; three chips with select-cities checked give false and a
     * three-item list.
     */
    private fun saveData() {
        editorViewModel.features?:let {
            editorViewModel.features = ProductFeatures()
        }
        editorViewModel.features?.status = productStatus
        editorViewModel.features?.preparationTime = preparationTime!!.toInt()

        editorViewModel.shippingInfo ?: let {
            editorViewModel.shippingInfo = ProductShippingInfo()
        }
        editorViewModel.shippingInfo?.isCountryWideShipping = requireView().findViewById<MaterialRadioButton>(R.id.radioButtonAllCity)!!.isChecked
        editorViewModel.shippingInfo?.shippingAreas = shippingAreas
    }

    private fun selectCityMode(mode: Boolean) {
        requireView().findViewById<BrateraTextInputLayout>(R.id.tilShippingArea)?.visibility = if (mode) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.recyclerviewAllSelectedCities)?.visibility = if (mode) View.VISIBLE else View.GONE
    }

    /**
     * Reloads the widgets from editorViewModel on every show. Saved shipping counts as limited
     * only when the flag is exactly false; true or null selects all-cities. Both paths call
     * getAllCities, and the early return keeps the all-cities button from being checked after
     * select-cities.
     */
    private fun setData() {
        productStatuses
        requireView().findViewById<AppCompatEditText>(R.id.editTextPreparationTime)?.setText(editorViewModel.features?.preparationTime?.toString())
        editorViewModel.shippingInfo?.let {
            if (it.isCountryWideShipping != null && !it.isCountryWideShipping!!) {
                requireView().findViewById<MaterialRadioButton>(R.id.radioButtonSelectCities)?.isChecked = true
                getAllCities()
                return
            }
        }
        requireView().findViewById<MaterialRadioButton>(R.id.radioButtonAllCity)?.isChecked = true
        getAllCities()
    }

    /**
     * Stores the listener that the two buttons notify after saving; without it, data is still
     * saved but no callback runs.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * With show/hide transactions the view is kept rather than recreated, so becoming visible
     * again resets the toolbar title and reloads the fields from the shared view models.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            editorActivity?.setToolbarTitle(2131886899)
            setData()
        }
    }

    /**
     * Takes the view models from the activity's ViewModelProvider so every editor step shares the
     * same instances. The cast requires the host to be ProductEditorActivity. These fields have to
     * be set before init and setData, which read them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            editorViewModel = ViewModelProvider(it).get(ProductEditorViewModel::class.java)
            ViewModelProvider(it).get(ProductGeneralInfoViewModel::class.java)
            featuresViewModel = ViewModelProvider(it).get(ProductFeaturesViewModel::class.java)
            shippingInfoViewModel = ViewModelProvider(it).get(ProductShippingInfoViewModel::class.java)
            editorActivity = it as ProductEditorActivity
            observeInputValidation()
        }

        init()
        setData()
    }

    // The literal 2131558578 is layout_design_system_fill_button_progressbar in the checked-in R.java
    override fun getLayoutResId(): Int {
        return R.layout.fragment_newdesign_product_shipping_info
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads all its state from activity-scoped view models
         * instead.
         */
        fun newInstance(): ProductShippingInfoFragment {
            return ProductShippingInfoFragment()
        }
    }
}

/** The city chooser and the chips list the newer city model; the editor's shipping info keeps chooser items. */
private fun CityChooserItem.toCityModel() = CityModel(cityId.toInt(), cityTitle, null, provinceTitle)

/**
 * Reverses toCityModel, except that the value toCityModel passes as null is not kept; the integer
 * id is stored as its decimal string, which toCityModel turns back with toInt.
 */
private fun CityModel.toChooserItem() = CityChooserItem(id.toString(), provinceTitle, title)
