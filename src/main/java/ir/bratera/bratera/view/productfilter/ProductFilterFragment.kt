/*
 * Shows a form that filters the product list by price range, preparation days, stock quantity and
 * product or revision statuses, and keeps that filter in a ProductListViewModel shared with the
 * activity. initViews wires the listeners, and updateViewsFromViewModel and setStatusViewText fill
 * the form from the view model or from status picks held here. Edits set a flag for their group.
 * The perform button writes only the flagged groups, plus any picked statuses, back to the view
 * model, then notifies the listener and pops this fragment. Status picks come back from a pushed
 * ProductFilterStatusFragment through onClickAccept. The remove button clears every group at once.
 */
package ir.bratera.bratera.view.productfilter

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.button.MaterialButton
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.extension.enableStrokeVendorBlueLightTextVendorBlue
import ir.bratera.bratera.extension.gone
import ir.bratera.bratera.extension.visible
import ir.bratera.bratera.misc.Utils
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.viewmodel.productlist.ProductListRevisionStatus
import ir.bratera.bratera.viewmodel.productlist.ProductListRevisionStatusHolder
import ir.bratera.bratera.viewmodel.productlist.ProductListStatus
import ir.bratera.bratera.viewmodel.productlist.ProductListStatusHolder
import ir.bratera.bratera.viewmodel.productlist.ProductListViewModel

/**
 * Implements the status screen's listener so the ProductFilterStatusFragment pushed from the
 * status row can hand its picks back through onClickAccept.
 */
class ProductFilterFragment : BaseFragment(),
    ProductFilterStatusFragment.ProductFilterStatusFragmentListener {

    /**
     * Callback to the screen that opened this filter. onClickPerform fires just before this
     * fragment pops, either after perform applies a change or after remove clears all filters.
     */
    interface ProductFilterFragmentListener {

        fun onClickPerform()
    }

    /**
     * Set by the caller. When it is null no one is told about the new filter, but perform and
     * remove still pop the fragment.
     */
    var listener: ProductFilterFragmentListener? = null

    /**
     * Assigned only when isNew is true. On later view creations the same instance keeps the
     * earlier value.
     */
    private var viewModel: ProductListViewModel? = null

    /**
     * Status picks returned by the status screen but not yet applied. Null means nothing was
     * picked, so the view model's own lists are shown and perform leaves them alone.
     */
    private var statuses: List<ProductListStatus>? = null
    private var revisionStatuses: List<ProductListRevisionStatus>? = null

    /**
     * Gates notifying and popping in perform. Besides being set by applied edits, it is also set
     * whenever the view model already holds a bound or a status. In that case perform pops even
     * when nothing was edited.
     */
    private var filtersModified = false

    /**
     * These flags record which filter groups changed since the last apply. Perform writes only
     * flagged groups to the view model, then resets each flag.
     */
    private var filterPriceModified = false
    private var filterPreparationTimeModified = false
    private var filterQuantityModified = false

    /**
     * Kept so initViews can detach the previous watchers before updateViewsFromViewModel calls
     * setText. Otherwise that programmatic text would flag the price group as edited, and watchers
     * would pile up on every initViews.
     */
    private var priceFromWatcher: TextWatcher? = null
    private var priceUntilWatcher: TextWatcher? = null

    /**
     * The bottom menu stays hidden while this screen is resumed and is shown again in onStop.
     */
    override fun onResume() {

        super.onResume()

        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {

        super.onStop()

        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    /**
     * The inner ids, toolbar, back button and view model are set up only when isNew is true, but
     * initViews runs on every view creation so the listeners bind to the views that now exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        activity?.let { activity ->

            if (isNew) {

                setCustomViewInnerViewIds()

                setToolbarTitle(2131886872)

                requireView().findViewById<ImageButton>(R.id.imageBackButton)?.setOnClickListener {

                    mainViewModel?.popFragment()
                }

                // Scoping to the activity returns the same ProductListViewModel instance that
                // other fragments of this activity get, which is how the filter reaches the list.
                viewModel = ViewModelProvider(activity).get(ProductListViewModel::class.java)
            }

            initViews()
        }
    }

    override fun getLayoutResId() = 2131558566

    private fun initViews() {

        // The status row opens the status picker seeded with the pending picks if there are any,
        // otherwise with the view model's current lists. If both statuses and viewModel are null,
        // the !! throws.
        requireView().findViewById<RelativeLayout>(R.id.relative_FragmentProductFilter_statusRoot)?.setOnClickListener {

            val productListStatusHolder =
                ProductListStatusHolder(statuses ?: viewModel!!.statuses)
            val productListRevisionStatusHolder =
                ProductListRevisionStatusHolder(revisionStatuses ?: viewModel!!.revisionStatuses)
            ProductFilterStatusFragment.newInstance(
                productListStatusHolder,
                productListRevisionStatusHolder
            ).let {

                // Registers this fragment so that accepting in the status screen calls
                // onClickAccept here.
                it.listener = this

                mainViewModel?.pushFragment(it)
            }
        }

        // Runs before the field values are filled, so the status text and the button states
        // reflect stored statuses first.
        setStatusViewText()

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom)?.run {

            // Turns the value view's range errors into toasts. The two preparation-time views
            // handle both min and max errors, while the quantity views react only to MinException.
            errorListener = (object : IntSetterView.OnErrorListener {
                override fun onError(e: IntSetterView.IntSetterException) {

                    when (e) {

                        is IntSetterView.MinException -> showToast(2131886499)

                        is IntSetterView.MaxException -> showToast(2131886498)
                    }
                }
            })
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil)?.run {

            errorListener = (object : IntSetterView.OnErrorListener {
                override fun onError(e: IntSetterView.IntSetterException) {

                    when (e) {

                        is IntSetterView.MinException -> showToast(2131886499)

                        is IntSetterView.MaxException -> showToast(2131886498)
                    }
                }
            })
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom)?.run {

            errorListener = (object : IntSetterView.OnErrorListener {
                override fun onError(e: IntSetterView.IntSetterException) {

                    when (e) {

                        is IntSetterView.MinException -> showToast(2131886500)
                    }
                }
            })
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil)?.run {

            errorListener = (object : IntSetterView.OnErrorListener {
                override fun onError(e: IntSetterView.IntSetterException) {

                    when (e) {

                        is IntSetterView.MinException -> showToast(2131886500)
                    }
                }
            })
        }

        // Detaches the watchers from the previous initViews run before new text is set. The order
        // remove, fill, add keeps the fill from counting as a user edit.
        priceFromWatcher?.let {
            requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom)?.removeTextChangedListener(it)
        }
        priceUntilWatcher?.let {
            requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceUntil)?.removeTextChangedListener(it)
        }

        // Must run while no price watcher is attached. See the watcher fields.
        updateViewsFromViewModel()

        requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom)?.addTextChangedListener(object :
            TextWatcher {
            // Any change, including clearing the field, marks the whole price group for rewrite
            // and enables both buttons. One flag covers both price fields.
            override fun afterTextChanged(editable: Editable?) {

                filterPriceModified = true

                enablePerformButton()

                enableRemoveButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { priceFromWatcher = it })

        requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceUntil)?.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {

                filterPriceModified = true

                enablePerformButton()

                enableRemoveButton()
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {}
        }.also { priceUntilWatcher = it })

        // Value changes in either preparation-time view mark that group for rewrite, the same way
        // text edits do for price.
        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom)
            ?.actionListener = (object : IntSetterView.OnActionListener {
                override fun onAction() {

                    filterPreparationTimeModified = true

                    enablePerformButton()

                    enableRemoveButton()
                }
            })

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil)
            ?.actionListener = (object : IntSetterView.OnActionListener {
                override fun onAction() {

                    filterPreparationTimeModified = true

                    enablePerformButton()

                    enableRemoveButton()
                }
            })

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom)
            ?.actionListener = (object : IntSetterView.OnActionListener {
                override fun onAction() {

                    filterQuantityModified = true

                    enablePerformButton()

                    enableRemoveButton()
                }
            })

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil)
            ?.actionListener = (object : IntSetterView.OnActionListener {
                override fun onAction() {

                    filterQuantityModified = true

                    enablePerformButton()

                    enableRemoveButton()
                }
            })

        // Perform writes back only the groups flagged since the last apply. Each group is parsed,
        // ordered and stored, then its flag is reset so a second tap does not rewrite it.
        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilter_perform)?.setOnClickListener {

            activity?.let { activity ->

                Utils.hideKeyboard(activity)
            }

            logEventFilterProductList("productListApplyFilterClicked")

            if (filterPriceModified) {

                // Parsing trims the text and strips comma separators. An empty string, text that
                // is not a number, or a value beyond Int range becomes null. For example "12,500"
                // becomes 12500, "abc" becomes null and "3,000,000,000" becomes null.
                var rialPriceFrom = requireView()
                    .findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom)?.text
                    ?.toString()?.trim()?.replace(",", "")?.let {

                        if (it.isNotEmpty()) {

                            it.toIntOrNull()
                        } else {

                            null
                        }
                    }

                var rialPriceUntil = requireView()
                    .findViewById<EditText>(R.id.edit_FragmentProductFilter_priceUntil)?.text
                    ?.toString()?.trim()?.replace(",", "")?.let {

                        if (it.isNotEmpty()) {

                            it.toIntOrNull()
                        } else {

                            null
                        }
                    }

                // Reversed bounds are swapped only when both are present. From 500 and until 200
                // are stored as 200 to 500, while a single bound is kept as typed.
                if (rialPriceFrom != null && rialPriceUntil != null && rialPriceUntil < rialPriceFrom) {

                    val tmp = rialPriceFrom
                    rialPriceFrom = rialPriceUntil
                    rialPriceUntil = tmp
                }

                // Typed numbers go through Utils.tomanToRial on the way in, which mirrors
                // Utils.rialToToman in updateViewsFromViewModel. The fields show one unit and the
                // view model holds the converted one. A null bound is passed on as null.
                viewModel?.setPrice(rialPriceFrom?.let { Utils.tomanToRial(it) },
                    rialPriceUntil?.let { Utils.tomanToRial(it) })

                filterPriceModified = false

                filtersModified = true
            }

            if (filterPreparationTimeModified) {

                // Each bound is null when the view is missing or when getNotEmptyValue gives null.
                // Null bounds are stored as null after the same swap rule as price.
                var preparationDayFrom = requireView()
                    .findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom)?.getNotEmptyValue()
                var preparationDayUntil = requireView()
                    .findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil)?.getNotEmptyValue()

                if (preparationDayFrom != null && preparationDayUntil != null && preparationDayUntil < preparationDayFrom) {

                    val tmp = preparationDayFrom
                    preparationDayFrom = preparationDayUntil
                    preparationDayUntil = tmp
                }

                viewModel?.setPreparationDay(preparationDayFrom, preparationDayUntil)

                filterPreparationTimeModified = false

                filtersModified = true
            }

            if (filterQuantityModified) {

                var stockFrom = requireView()
                    .findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom)?.getNotEmptyValue()
                var stockUntil = requireView()
                    .findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil)?.getNotEmptyValue()

                if (stockFrom != null && stockUntil != null && stockUntil < stockFrom) {

                    val tmp = stockFrom
                    stockFrom = stockUntil
                    stockUntil = tmp
                }

                // Same order-then-store rule as the other groups. Stock from 10 and until 3 is
                // stored as 3 to 10.
                viewModel?.setStock(stockFrom, stockUntil)

                filterQuantityModified = false

                filtersModified = true
            }

            // Pending picks replace the view model's list wholesale: first a clear, then each
            // entry added in order. An empty picked list clears all statuses and still counts as a
            // change.
            statuses?.let { list ->

                viewModel?.removeAllStatuses()

                for (status in list) {

                    viewModel?.addStatus(status)
                }

                filtersModified = true
            }

            // Revision statuses follow the same replace-all rule as statuses, independent of them.
            revisionStatuses?.let {

                viewModel?.removeAllRevisionStatuses()

                for (revisionStatus in it) {

                    viewModel?.addRevisionStatus(revisionStatus)
                }

                filtersModified = true
            }

            // When nothing was applied and nothing was already stored, the button does nothing and
            // the screen stays open.
            if (filtersModified) {

                listener?.onClickPerform()

                mainViewModel?.popFragment()
            }
        }

        // Remove clears every group and both status lists in the view model regardless of the
        // modified flags, then notifies the listener and pops.
        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilter_remove)?.setOnClickListener {

            logEventFilterProductList("productListRemoveFilterClicked")

            viewModel?.setPrice(null, null)

            viewModel?.setPreparationDay(null, null)

            viewModel?.setStock(null, null)

            viewModel?.removeAllStatuses()

            viewModel?.removeAllRevisionStatuses()

            listener?.onClickPerform()

            mainViewModel?.popFragment()
        }
    }

    /**
     * Thin wrapper over BaseFragment.logEvent, with the label defaulting to null.
     */
    private fun logEventFilterProductList(action: String, label: String? = null) {

        logEvent(action, label)
    }

    // Gives the inner value field of each IntSetterView its own id
    private fun setCustomViewInnerViewIds() {

        // Each IntSetterView holds its value field under the same inner id,
        // edit_ViewIntSetter_value. Here the four copies get distinct ids. The lookups have no
        // null-safe calls, so a missing view throws.
        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom).run {

            findViewById<AppCompatEditText>(R.id.edit_ViewIntSetter_value).id =
                R.id.edit_FragmentProductFilter_preparationTimeFrom
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil).run {

            findViewById<AppCompatEditText>(R.id.edit_ViewIntSetter_value).id =
                R.id.edit_FragmentProductFilter_preparationTimeUntil
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom).run {

            findViewById<AppCompatEditText>(R.id.edit_ViewIntSetter_value).id =
                R.id.edit_FragmentProductFilter_quantityFrom
        }

        requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil).run {

            findViewById<AppCompatEditText>(R.id.edit_ViewIntSetter_value).id =
                R.id.edit_FragmentProductFilter_quantityUntil
        }
    }

    /**
     * Builds one comma-separated line of titles. For each list on its own, pending picks win over
     * the view model. For example, statuses A and B with revision status C give "A, B, C, " and
     * then "A, B, C" once the trailing separator is cut.
     */
    private fun setStatusViewText() {

        var statusesStringBuilder = ""

        if (statuses != null) {

            for (status in statuses!!) {

                statusesStringBuilder =
                    String.format("%s%s", statusesStringBuilder, status.title + ", ")
            }
        } else {

            viewModel?.statuses?.let { statuses ->

                for (status in statuses) {

                    statusesStringBuilder =
                        String.format("%s%s", statusesStringBuilder, status.title + ", ")
                }
            }
        }

        // A non-null but empty revision list hides the view model's revision statuses in this
        // text, matching what perform would then apply.
        if (revisionStatuses != null) {

            for (revisionStatus in revisionStatuses!!) {

                statusesStringBuilder =
                    String.format("%s%s", statusesStringBuilder, revisionStatus.title + ", ")
            }
        } else {

            viewModel?.revisionStatuses?.let { revisionStatuses ->

                for (revisionStatus in revisionStatuses) {

                    statusesStringBuilder =
                        String.format("%s%s", statusesStringBuilder, revisionStatus.title + ", ")
                }
            }
        }

        if (statusesStringBuilder.endsWith(", ")) {

            statusesStringBuilder = statusesStringBuilder.substring(0, statusesStringBuilder.length - 2)
        }

        // A non-empty line is shown and also enables both buttons and sets filtersModified. With
        // no titles the row text is hidden.
        if (statusesStringBuilder.isNotEmpty()) {

            requireView().findViewById<TextView>(R.id.text_FragmentProductFilter_status)?.text = statusesStringBuilder

            requireView().findViewById<TextView>(R.id.text_FragmentProductFilter_status)?.visible()

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        } else {

            requireView().findViewById<TextView>(R.id.text_FragmentProductFilter_status)?.gone()
        }
    }

    /**
     * For each stored bound, the matching field is filled, both buttons are enabled and
     * filtersModified is set. Missing preparation-time and stock bounds show the view's hint,
     * while a missing price bound leaves the text field untouched.
     */
    private fun updateViewsFromViewModel() {

        // Stored prices are converted back with Utils.rialToToman for display, which is the
        // reverse of the conversion perform applies.
        viewModel?.price?.start()?.let {

            requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceFrom)
                ?.setText(Utils.rialToToman(it).toString())

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        }

        viewModel?.price?.end()?.let {

            requireView().findViewById<EditText>(R.id.edit_FragmentProductFilter_priceUntil)
                ?.setText(Utils.rialToToman(it).toString())

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        }

        // The elvis branch runs when viewModel, preparationDay or its start is null, so the hint
        // also appears when there is no view model.
        viewModel?.preparationDay?.start()?.let {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom)
                ?.updateValue(it)

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        } ?: kotlin.run {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeFrom)
                ?.showHint()
        }

        viewModel?.preparationDay?.end()?.let {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil)
                ?.updateValue(it)

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        } ?: kotlin.run {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_preparationTimeUntil)
                ?.showHint()
        }

        viewModel?.stock?.start()?.let {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom)
                ?.updateValue(it)

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        } ?: kotlin.run {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityFrom)
                ?.showHint()
        }

        viewModel?.stock?.end()?.let {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil)
                ?.updateValue(it)

            enableRemoveButton()

            enablePerformButton()

            filtersModified = true
        } ?: kotlin.run {

            requireView().findViewById<IntSetterView>(R.id.isv_FragmentProductFilter_quantityUntil)
                ?.showHint()
        }
    }

    /**
     * Public so that code holding this fragment can enable the button too. Styling comes from the
     * enableSolidVendorBlue extension.
     */
    fun enablePerformButton() {

        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilter_perform)?.enableSolidVendorBlue()
    }

    private fun enableRemoveButton() {

        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilter_remove)?.enableStrokeVendorBlueLightTextVendorBlue()
    }

    /**
     * Only stores the picks, with null entries dropped. Nothing reaches the view model until
     * perform, and the status row text is refreshed the next time initViews runs.
     */
    override fun onClickAccept(
        statuses: List<ProductListStatus?>,
        revisionStatuses: List<ProductListRevisionStatus?>
    ) {

        this.statuses = statuses.filterNotNull()
        this.revisionStatuses = revisionStatuses.filterNotNull()
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}
