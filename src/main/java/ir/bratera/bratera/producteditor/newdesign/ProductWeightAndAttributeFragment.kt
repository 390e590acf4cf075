/*
 * Implements the product editor step that collects net weight, packaged weight and the category's
 * property list. When the view is created, it gets three ViewModels scoped to the hosting
 * activity, then sets up the validation observers, the input formatters, the buttons and the
 * property list, and fills the form from the shared editor ViewModel. Each time the fragment is
 * shown again, it fills the form the same way. Property rows come from the editor's stored
 * features when there are any. Otherwise they are fetched for the category given through
 * setCategoryId. Either button validates the input through the shipping and features ViewModels,
 * which report failures as events observed here, then writes the values back to the editor
 * ViewModel before notifying the listener.
 */
package ir.bratera.bratera.producteditor.newdesign

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ir.bratera.bratera.R
import ir.bratera.bratera.data.model.entity.ProductProperty
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.producteditor.FormValidationMessage
import ir.bratera.bratera.producteditor.ProductEditorActivity
import ir.bratera.bratera.producteditor.ProductEditorViewModel
import ir.bratera.bratera.producteditor.ProductFeatures
import ir.bratera.bratera.producteditor.ProductFeaturesViewModel
import ir.bratera.bratera.producteditor.ProductShippingInfo
import ir.bratera.bratera.producteditor.ProductShippingInfoViewModel
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.CustomObserver
import ir.bratera.bratera.view.widget.BrateraTextInputEditText
import ir.bratera.bratera.view.widget.BrateraTextInputLayout

class ProductWeightAndAttributeFragment : BaseFragment() {

    /**
     * Assigned in onViewCreated together with the other two ViewModels, and only when an activity
     * is attached. All three are shared with the activity.
     */
    private lateinit var editorViewModel: ProductEditorViewModel
    private lateinit var featuresInfoViewModel: ProductFeaturesViewModel
    private lateinit var shippingInfoViewModel: ProductShippingInfoViewModel
    /**
     * Created in setupProductPropertiesRecyclerView. Until then, getProperties returns null and
     * property assignments are skipped.
     */
    private var propertiesAdapter: ProductPropertyAdapter? = null
    private var productAttributeListener: ProductAttributeListener? = null
    /**
     * Must be set through setCategoryId before the form is filled, or the property fetch shows a
     * toast instead of loading.
     */
    private var categoryId: String? = null
    private var productId: String? = null
    private var editorActivity: ProductEditorActivity? = null

    /**
     * Fetches the category's properties and hands them to the adapter. The observer lives as long
     * as the activity, not this fragment's view.
     */
    private fun getCategoryProperties(categoryId: String?, productId: String?) {
        if (activity != null && !categoryId.isNullOrEmpty()) {
            val properties =
                featuresInfoViewModel.getProductProperties(categoryId, productId)

            properties.observe(
                activity!!,
                CustomObserver(object : CustomObserver.ResultListener<List<ProductProperty>> {
                    override fun onException(e: Exception) {
                        handleApiException(e)
                    }

                    override fun onSuccess(properties: List<ProductProperty>) {
                        var properties = properties
                        val feature = editorViewModel.features
                        if (feature != null) {
                            var selectedCategoryId: String? = null

                            // Picks the stored category to compare against: subcategory2 on a new
                            // category level when it is set, otherwise subcategory. For example,
                            // if subcategory2 has id "B" and categoryId is "B", the stored
                            // properties replace the fetched ones.
                            if (featuresInfoViewModel.isNewCategoryLevel() && feature.subcategory2 != null) {
                                selectedCategoryId = feature.subcategory2?.id
                            } else if (feature.subcategory != null) {
                                selectedCategoryId = feature.subcategory?.id
                            }

                            // Prefer the properties already stored for the same category
                            if (selectedCategoryId == categoryId
                                && feature.properties != null
                                && feature.properties?.isNotEmpty() == true
                            ) {
                                properties = feature.properties!!
                            }
                        }
                        // The adapter always gets a new mutable list, so the fetched list itself
                        // is never handed over.
                        propertiesAdapter?.properties = properties.toMutableList()
                    }
                })
            )
        } else {
            Toast.makeText(activity, 2131886488, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Uses the non-empty stored properties directly and skips the fetch. A null or empty list
     * falls through to loading by category.
     */
    private fun getDataProperties() {
        var properties =
            if (editorViewModel.features != null) editorViewModel.features!!.properties else null

        if (properties != null && properties.isNotEmpty()) {
            propertiesAdapter?.properties = properties
        } else {
            getCategoryProperties(categoryId, productId)
        }
    }

    /**
     * Removes grouping commas and surrounding whitespace, so "1,250 " becomes "1250". Returns null
     * if the text is null or reading it throws.
     */
    private fun getFormattedInputValue(input: EditText): String? {
        return try {
            input.text?.toString()?.replace(",", "")?.trim()
        } catch (ignored: Exception) {
            ignored.printStackTrace()
            null
        }
    }

    /**
     * Call only while the view exists, because the field lookup is dereferenced with !!.
     */
    private fun getNetWeight(): String? {
        val input = view?.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight)
        return getFormattedInputValue(input!!)
    }

    private fun getPackageWeight(): String? {
        val input = view?.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight)
        return getFormattedInputValue(input!!)
    }

    /**
     * Returns whatever list the adapter currently holds, or null before the adapter exists.
     */
    private fun getProperties(): List<ProductProperty?>? {
        return propertiesAdapter?.properties
    }

    /**
     * Runs from onViewCreated, after the view exists and before setData, so the watchers are
     * already attached when stored values are written.
     */
    private fun init() {
        editorActivity?.setToolbarTitle(R.string.products_back)
        view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Reformats the number on every edit. The watcher removes itself first so its own
            // setText does not call back into it, and it re-adds itself at the end.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                view!!.findViewById<BrateraTextInputLayout>(R.id.tilNetWeight)?.isErrorEnabled = false
                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).removeTextChangedListener(this)

                // Empty, non-numeric or too-long input fails toLong and is caught, leaving the
                // text as typed. "12500" is parsed to 12500 and replaced by the formatter's
                // output.
                try {
                    var inputValue = view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).text.toString().replace(",", "")
                    view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).setText(Utils.getFormattedPrice(inputValue.toLong()))
                    // setText moves the cursor, so it is put back at the end of the new text.
                    val position = view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).text?.length
                    if (position != null) {
                        view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).setSelection(position)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight).addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight)?.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Same reformatting as the net weight watcher, applied to the package weight field and
            // its layout.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                view!!.findViewById<BrateraTextInputLayout>(R.id.tilPackageWeight)?.isErrorEnabled = false
                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).removeTextChangedListener(this)

                try {
                    var inputValue = view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).text.toString().replace(",", "")
                    view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).setText(Utils.getFormattedPrice(inputValue.toLong()))

                    val position = view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).text?.length

                    if (position != null) {
                        view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).setSelection(position)
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }

                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight).addTextChangedListener(this)
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Both buttons validate and save in the same way and differ only in which listener
        // callback follows.
        view!!.findViewById<AppCompatButton>(R.id.buttonSaveAndExit)?.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndExit()
            }
        }

        view!!.findViewById<AppCompatButton>(R.id.buttonConfirmAndContinue)?.setOnClickListener {
            if (isInputValid()) {
                saveData()
                productAttributeListener?.onClickSaveAndContinue()
            }
        }

        setupProductPropertiesRecyclerView()
    }

    /**
     * Weights are checked first and the check stops there if they fail. Properties are then not
     * validated, so their error event is not raised.
     */
    private fun isInputValid(): Boolean {
        val isWeightsValid =
            shippingInfoViewModel.isInputWeightsValid(getNetWeight(), getPackageWeight())
        if (!isWeightsValid) return false
        val isPropertiesValid =
            featuresInfoViewModel.inInputPropertiesValid(getProperties() as List<ProductProperty>?)
        if (!isPropertiesValid) return false
        return true
    }

    /**
     * Validation events are bound to the view lifecycle and routed by viewId. Ids not listed here
     * are ignored.
     */
    private fun observeInputValidation() {
        shippingInfoViewModel.getShowValidationMessageEvent()
            .observe(viewLifecycleOwner, object : Observer<FormValidationMessage?> {
                override fun onChanged(value: FormValidationMessage?) {
                    if (value == null) return
                    when (value.viewId) {
                        // Shows the error both under the field and as a toast.
                        R.id.editTextNetWeight -> {
                            view!!.findViewById<BrateraTextInputLayout>(R.id.tilNetWeight)?.setError(getString(value.message))
                            showToast(value.message)
                        }

                        R.id.editTextPackageWeight -> {
                            view!!.findViewById<BrateraTextInputLayout>(R.id.tilPackageWeight)?.setError(getString(value.message))
                            showToast(value.message)
                        }
                    }
                }
            })

        featuresInfoViewModel.getShowValidationMessageEvent()
            .observe(viewLifecycleOwner, object : Observer<FormValidationMessage?> {
                override fun onChanged(value: FormValidationMessage?) {
                    if (value == null) return
                    when (value.viewId) {
                        R.id.recyclerviewProductProperty -> {
                            // Tells the adapter to mark empty property fields as errors.
                            propertiesAdapter?.setShouldShowErrorForEmptyFields(true)
                        }
                    }
                }
            })
    }

    /**
     * Runs only after isInputValid passes. It creates the shipping and features containers when
     * they are missing.
     */
    private fun saveData() {
        if (editorViewModel.shippingInfo == null) {
            editorViewModel.shippingInfo = ProductShippingInfo()
        }

        // The comma-stripped text is converted here, so "1,250" is stored as 1250.
        editorViewModel.shippingInfo?.netWeight = (getNetWeight()!!.toInt())
        editorViewModel.shippingInfo?.packagedWeight = (getPackageWeight()!!.toInt())

        if (editorViewModel.features == null) {
            editorViewModel.features = ProductFeatures()
        }

        editorViewModel.features?.properties = (getProperties() as MutableList<ProductProperty>?)
    }

    /**
     * Writes stored weights as plain integers. Because the watchers are attached, each setText is
     * reformatted right away.
     */
    private fun setData() {
        if (editorViewModel.shippingInfo != null) {
            editorViewModel.shippingInfo!!.netWeight?.let {
                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextNetWeight)
                    ?.setText(
                        it.toInt().toString()
                    )
            }
            editorViewModel.shippingInfo!!.packagedWeight?.let {
                view!!.findViewById<BrateraTextInputEditText>(R.id.editTextPackageWeight)
                    ?.setText(
                        it.toInt().toString()
                    )
            }
        }

        // Called after the weights so the properties load every time the form is filled.
        getDataProperties()
    }

    private fun setupProductPropertiesRecyclerView() {
        view!!.findViewById<RecyclerView>(R.id.recyclerviewProductProperty)?.layoutManager =
            LinearLayoutManager(activity)
        // Nested scrolling is turned off, so the list scrolls with its parent.
        view!!.findViewById<RecyclerView>(R.id.recyclerviewProductProperty)?.setNestedScrollingEnabled(false)
        propertiesAdapter = ProductPropertyAdapter()
        view!!.findViewById<RecyclerView>(R.id.recyclerviewProductProperty)?.adapter =
            propertiesAdapter
    }

    /**
     * Registers the receiver for the save-and-exit and save-and-continue callbacks.
     */
    fun observeEvent(productAttributeListener: ProductAttributeListener) {
        this.productAttributeListener = productAttributeListener
    }

    /**
     * When the fragment becomes visible again, it resets the title and refills the form, which may
     * fetch properties again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            editorActivity?.setToolbarTitle(R.string.products_back)
            setData()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_weight_and_attributes
    }

    /**
     * The ViewModels and observers are set up before init and setData, which both depend on them.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setToolbarTitle(R.string.products_back)
        activity?.let {
            editorViewModel =
                ViewModelProvider(activity!!).get(ProductEditorViewModel::class.java)
            featuresInfoViewModel =
                ViewModelProvider(activity!!).get(ProductFeaturesViewModel::class.java)
            shippingInfoViewModel =
                ViewModelProvider(activity!!).get(ProductShippingInfoViewModel::class.java)
            editorActivity = activity as ProductEditorActivity?
            observeInputValidation()
        }
        init()
        setData()
    }

    fun setCategoryId(categoryId: String?) {
        this.categoryId = categoryId
    }

    /**
     * Passed along with the category id when properties are fetched.
     */
    fun setProductId(productId: String?) {
        this.productId = productId
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Takes no arguments; the category and product ids are supplied afterwards through the
         * setters.
         */
        fun newInstance(): ProductWeightAndAttributeFragment {
            return ProductWeightAndAttributeFragment()
        }
    }
}
