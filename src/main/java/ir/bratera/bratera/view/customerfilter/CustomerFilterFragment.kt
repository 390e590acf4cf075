/*
 * Runs a filter screen for the customer list. It reads the current filters from a
 * CustomerListViewModel held at activity scope, shows them in two city checkboxes, two date labels
 * and two integer setters, and writes the user's choices back when Perform is pressed. Changing
 * any control marks the filters as modified and restyles the Perform and Remove buttons. Perform
 * stores the city choice, date range, ordered purchase-count range and tagged products, then
 * notifies the listener and pops the screen; Remove resets those filters before doing the same.
 * Tagged products are picked on a pushed CustomerFilterProductFragment, which reports back through
 * onClickAccept.
 */
package ir.bratera.bratera.view.customerfilter

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox

import ir.bratera.bratera.R
import ir.bratera.bratera.data.repository.CustomerRepository
import ir.bratera.bratera.data.repository.UserSessionRepository
import ir.bratera.bratera.data.source.local.UserSessionSharedPrefs
import ir.bratera.bratera.data.source.remote.WebApi
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.extension.enableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.TimeUtils
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.view.productfilter.IntSetterView
import ir.bratera.bratera.view.productlist.SimpleProductData
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModel
import ir.bratera.bratera.viewmodel.customers.CustomerListViewModelFactory

class CustomerFilterFragment : BaseFragment(), CustomerFilterProductFragment.CustomerFilterProductFragmentListener {

    /**
     * Notified after Perform or Remove has written to the view model, just before this fragment is
     * popped.
     */
    var listener: CustomerFilterFragmentListener? = null

    // Set once any filter is changed; Perform only applies the filters when this is true.
    var filtersModified = false

    /**
     * Products picked on the product sub-screen, kept here and written to the view model only on
     * Perform; null until a pick arrives or initViews copies the view model's list.
     */
    private var taggedProducts: MutableList<SimpleProductData>? = null

    /**
     * Raw date strings, either from the date picker or from the view model's lastInvoice;
     * initViews fills them only while they are null, so a pick made earlier is kept when the view
     * is built again.
     */
    var startDate: String? = null
    var endDate: String? = null

    /**
     * Fetched from a ViewModelProvider owned by the activity, so it is the instance shared with
     * any other screen that asks that activity's provider for this class.
     */
    private var viewModel: CustomerListViewModel? = null

    override fun getLayoutResId(): Int {
        return 2131558528
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (null != activity) {
            // The ids, title, back button and view model are set up only when isNew holds;
            // initViews runs either way and then uses the viewModel this instance already holds.
            if (isNew) {
                setCustomViewInnerViewIds()
                setToolbarTitle(2131886557)
                val imageBackButton = requireView().findViewById<ImageButton>(R.id.imageBackButton)
                imageBackButton?.setOnClickListener { mainViewModel?.popFragment() }
                val webApi = WebApi.getInstance(context)
                val userSessionRepository = UserSessionRepository(webApi, UserSessionSharedPrefs(context))
                val customerRepository = CustomerRepository(webApi, userSessionRepository)
                // The non-null assertion is covered by the activity null check above.
                viewModel = ViewModelProvider(activity!!, CustomerListViewModelFactory(customerRepository)).get(CustomerListViewModel::class.java)
            }
            initViews()
        }
    }

    /**
     * Inflated ViewGroup(IntSetterView) inside ScrollView's Id is not set
     * by xml file. So it has to be set inside code later.
     */
    private fun setCustomViewInnerViewIds() {
        val isvIntSetterFrom = requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountFrom)
        isvIntSetterFrom?.let {
            // Both setters inflate the same inner layout, so without distinct ids their two
            // EditTexts would share one id inside this view tree.
            val edit_ViewIntSetter_value = it.findViewById<EditText>(R.id.edit_ViewIntSetter_value)
            edit_ViewIntSetter_value?.id = R.id.isvPurchaseCountFromEdit
        }

        val isvIntSetterUntil = requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountUntil)
        isvIntSetterUntil?.let {
            val edit_ViewIntSetter_value = it.findViewById<EditText>(R.id.edit_ViewIntSetter_value)
            edit_ViewIntSetter_value?.id = R.id.isvPurchaseCountUntilEdit
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides the bottom menu while this screen is in front; onStop shows it again.
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    private fun initViews() {
        val relativeProductsPurchased = requireView().findViewById<RelativeLayout>(R.id.relativeProductsPurchased)
        relativeProductsPurchased?.setOnClickListener {
            // Seeds the picker with the local pick if there is one, else with the view model's
            // list, and registers this fragment to receive the result through onClickAccept.
            val fragment: CustomerFilterProductFragment =
                    CustomerFilterProductFragment.newInstance(CustomerFilterTaggedProductHolder(taggedProducts
                            ?: viewModel!!.taggedProducts))
            fragment.listener = this
            mainViewModel?.pushFragment(fragment)
        }


        // Only empty local state is filled from the view model, so values chosen earlier in this
        // fragment take precedence over stored ones.
        taggedProducts = taggedProducts ?: viewModel?.taggedProducts
        startDate = startDate ?: viewModel?.lastInvoice?.start()
        endDate = endDate ?: viewModel?.lastInvoice?.end()
        setTaggedProductsViewText()

        // Updates CheckBoxes, date TextViews, PurchaseCount IntSetter(s).
        updateViewsFromViewModel()

        val checkInSameCity = requireView().findViewById<MaterialCheckBox>(R.id.checkInSameCity)
        // The listener ignores the new checked state; any toggle, on or off, counts as a change.
        checkInSameCity?.setOnCheckedChangeListener { _, _ ->
            enablePerformButton()
            enableRemoveButton()
            filtersModified = true
        }
        val checkInDifferentCity = requireView().findViewById<MaterialCheckBox>(R.id.checkInDifferentCity)
        checkInDifferentCity?.setOnCheckedChangeListener { _, _ ->
            enablePerformButton()
            enableRemoveButton()
            filtersModified = true
        }

        val layoutLastPurchasedDateFrom = requireView().findViewById<LinearLayout>(R.id.layoutLastPurchasedDateFrom)
        layoutLastPurchasedDateFrom?.let {
            layoutLastPurchasedDateFrom.setOnClickListener {
                // The picker returns both a display text, shown in the label, and a raw date
                // string, kept in startDate for the view model.
                TimeUtils.startDialogDatePicker(activity, TimeUtils.Selector.FROM_DATE, object : TimeUtils.DatePickerEvent {
                    override fun onFinished(displayText: String?, date: String?) {
                        startDate = date
                        requireView().findViewById<TextView>(R.id.textLastPurchasedDateFrom)?.also { textView -> textView.text = displayText }
                        enablePerformButton()
                        enableRemoveButton()
                        filtersModified = true
                    }
                })
            }
        }
        val layoutLastPurchasedDateUntil = requireView().findViewById<LinearLayout>(R.id.layoutLastPurchasedDateUntil)
        layoutLastPurchasedDateUntil?.let {
            layoutLastPurchasedDateUntil.setOnClickListener {
                TimeUtils.startDialogDatePicker(activity, TimeUtils.Selector.UNTIL_DATE, object : TimeUtils.DatePickerEvent {
                    override fun onFinished(displayText: String?, date: String?) {
                        endDate = date
                        requireView().findViewById<TextView>(R.id.textLastPurchasedDateUntil)?.also { textView -> textView.text = displayText }
                        enablePerformButton()
                        enableRemoveButton()
                        filtersModified = true
                    }
                })
            }
        }
        // Any action on either count setter counts as a change, whatever the value becomes.
        requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountFrom)?.actionListener = (object : IntSetterView.OnActionListener {
            override fun onAction() {
                enablePerformButton()
                enableRemoveButton()
                filtersModified = true
            }
        })
        requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountUntil)?.actionListener = (object : IntSetterView.OnActionListener {
            override fun onAction() {
                enablePerformButton()
                enableRemoveButton()
                filtersModified = true
            }
        })

        requireView().findViewById<MaterialButton>(R.id.buttonPerform)?.let {
            it.setOnClickListener {
                if (activity != null)
                    Utils.hideKeyboard(activity)
                // When nothing has changed, Perform only hides the keyboard and leaves the screen
                // open.
                if (filtersModified) {
                    val checkInSameCity = requireView().findViewById<MaterialCheckBox>(R.id.checkInSameCity)
                    val checkInDifferentCity = requireView().findViewById<MaterialCheckBox>(R.id.checkInDifferentCity)
                    // Maps the two checkboxes to the enum: both checked gives BOTH, only the first
                    // gives IN_SAME_CITY, only the second IN_DIFFERENT_CITY, neither NONE; if a
                    // checkbox is missing from the view, sameCity is left as it was.
                    if (checkInSameCity?.isChecked == true) {
                        if (checkInDifferentCity?.isChecked == true)
                            viewModel?.sameCity = CustomerListViewModel.SameCityEnum.BOTH
                        else if (checkInDifferentCity?.isChecked == false)
                            viewModel?.sameCity = CustomerListViewModel.SameCityEnum.IN_SAME_CITY
                    } else if (checkInSameCity?.isChecked == false)
                        if (checkInDifferentCity?.isChecked == true)
                            viewModel?.sameCity = CustomerListViewModel.SameCityEnum.IN_DIFFERENT_CITY
                        else if (checkInDifferentCity?.isChecked == false)
                            viewModel?.sameCity = CustomerListViewModel.SameCityEnum.NONE

                    // Both dates are passed even when null, so an unset end replaces any stored
                    // one.
                    viewModel?.setLastInvoice(startDate, endDate)

                    // Either count may come back null and is then passed to the view model as is.
                    var purchasesCountFrom: Int? = requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountFrom)?.getNotEmptyValue()
                    var purchasesCountUntil: Int? = requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountUntil)?.getNotEmptyValue()

                    // A reversed range is put in order: from 10 and until 3 is stored as from 3
                    // until 10. If either end is null no swap is made.
                    if (purchasesCountFrom != null && purchasesCountUntil != null) {
                        if (purchasesCountUntil < purchasesCountFrom) {
                            val notEmptyValueTemp = purchasesCountUntil
                            purchasesCountUntil = purchasesCountFrom
                            purchasesCountFrom = notEmptyValueTemp
                        }
                    }
                    viewModel?.setInvoiceCount(purchasesCountFrom, purchasesCountUntil)

                    // The view model's list is replaced only when a local list exists; otherwise
                    // its stored list stays.
                    taggedProducts?.let {
                        viewModel?.taggedProducts = it
                    }

                    listener?.onClickPerform()
                    mainViewModel?.popFragment()
                }
            }
        }
        // Remove does not check filtersModified; it resets count, city and dates and empties the
        // view model's tagged list in place.
        requireView().findViewById<MaterialButton>(R.id.buttonRemove)?.also {
            it.setOnClickListener {
                if (activity != null)
                    Utils.hideKeyboard(activity)
                viewModel?.setInvoiceCount(null, null)
                viewModel?.sameCity = CustomerListViewModel.SameCityEnum.NONE
                viewModel?.setLastInvoice(null, null)
                viewModel?.taggedProducts?.clear()
                listener?.onClickPerform()
                mainViewModel?.popFragment()
            }
        }
    }

    /**
     * For each filter the view model already holds, shows it, enables both buttons and marks the
     * filters as modified, so a stored filter can be applied again or removed without touching a
     * control first. NONE leaves the checkboxes as the layout sets them.
     */
    private fun updateViewsFromViewModel() {
        viewModel?.sameCity?.let {
            when (it) {
                CustomerListViewModel.SameCityEnum.IN_SAME_CITY -> {
                    requireView().findViewById<MaterialCheckBox>(R.id.checkInSameCity)?.also {
                        it.isChecked = true
                    }
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                CustomerListViewModel.SameCityEnum.IN_DIFFERENT_CITY -> {
                    requireView().findViewById<MaterialCheckBox>(R.id.checkInDifferentCity)?.also {
                        it.isChecked = true
                    }
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                CustomerListViewModel.SameCityEnum.BOTH -> {
                    requireView().findViewById<MaterialCheckBox>(R.id.checkInSameCity)?.also {
                        it.isChecked = true
                    }
                    requireView().findViewById<MaterialCheckBox>(R.id.checkInDifferentCity)?.also {
                        it.isChecked = true
                    }
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                CustomerListViewModel.SameCityEnum.NONE -> {
                }
            }
        }
        // The date labels are filled only while the view model holds a lastInvoice; the local
        // dates themselves may come from it or from an earlier pick.
        viewModel?.lastInvoice?.let {
            // The dates held here (picked, else stored) are shown via Utils.getJalaliDate, while
            // the picker shows its own display text when a date is picked.
            startDate?.let { stringDate ->
                requireView().findViewById<TextView>(R.id.textLastPurchasedDateFrom)?.also { textView ->
                    textView.text = Utils.getJalaliDate(stringDate)
                }
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            }
        }
        viewModel?.lastInvoice?.let {
            endDate?.let { stringDate ->
                requireView().findViewById<TextView>(R.id.textLastPurchasedDateUntil)?.also { textView ->
                    textView.text = Utils.getJalaliDate(stringDate)
                }
                enableRemoveButton()
                enablePerformButton()
                filtersModified = true
            }
        }
        // When invoiceCount or its start is null, the elvis branch shows the setter's hint instead
        // of a value; the let block ends with an assignment and yields Unit, so a present value
        // never triggers the hint.
        viewModel?.invoiceCount?.start()
                ?.let { countFrom ->
                    requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountFrom)?.also {
                        it.updateValue(countFrom)
                    }
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                ?: requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountFrom)?.showHint()
        viewModel?.invoiceCount?.end()
                ?.let { countUntil ->
                    requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountUntil)?.also {
                        it.updateValue(countUntil)
                    }
                    enableRemoveButton()
                    enablePerformButton()
                    filtersModified = true
                }
                ?: requireView().findViewById<IntSetterView>(R.id.isvPurchaseCountUntil)?.showHint()
    }

    /**
     * The local list wins when it is non-empty, else the view model's list is used; the size fills
     * a formatted string resource, e.g. three products give that string with 3. An empty text
     * hides the label and leaves the buttons and flag untouched.
     */
    private fun setTaggedProductsViewText() {
        var text = ""

        if (taggedProducts?.isNotEmpty() == true)
            text = resources.getString(2131887361, taggedProducts!!.size)
        else if (viewModel?.taggedProducts?.isNotEmpty() == true) {
            text = resources.getString(2131887361, viewModel!!.taggedProducts.size)
        }

        if (text.isNotEmpty()) {
            requireView().findViewById<TextView>(R.id.textProductsPurchased)?.also {
                it.text = text
            }
            requireView().findViewById<TextView>(R.id.textProductsPurchased)?.also {
                it.visible()
            }
            enableRemoveButton()
            enablePerformButton()
            filtersModified = true
        } else requireView().findViewById<TextView>(R.id.textProductsPurchased)?.also {
            it.gone()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only stores the pick, copied into a new mutable list; the label and buttons follow when
     * setTaggedProductsViewText runs on the next initViews. A null pick clears the local list, so
     * initViews would refill it from the view model.
     */
    override fun onClickAccept(taggedProducts: List<SimpleProductData>?) {
        this.taggedProducts = taggedProducts?.toMutableList()
    }

    /**
     * Only restyles the button through the extension; the Remove click listener is attached
     * whatever its style.
     */
    internal fun enableRemoveButton() {
        requireView().findViewById<MaterialButton>(R.id.buttonRemove)?.also {
            it.enableStrokeVendorBlueLightTextVendorBlue()
        }
    }

    /**
     * Likewise only restyles Perform; whether pressing it applies anything depends on
     * filtersModified.
     */
    fun enablePerformButton() {
        requireView().findViewById<MaterialButton>(R.id.buttonPerform)?.also {
            it.enableSolidVendorBlue()
        }
    }

    /**
     * Implemented by the screen that opened this filter, which reloads its data when
     * onClickPerform is called.
     */
    interface CustomerFilterFragmentListener {
        fun onClickPerform()
    }

}
