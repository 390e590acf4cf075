/*
 * A filter screen with one checkbox per product list status and per revision status, prefilled
 * from two Serializable holders that newInstance puts in the arguments. onViewCreated reads both
 * lists and calls initViews, which ticks the matching boxes and sets every box to mark the
 * selection as modified and enable the accept button. Accept rebuilds both lists from the boxes'
 * checked state, passes them to listener and pops the fragment through mainViewModel; if no box
 * was clicked, it does nothing. The bottom menu is hidden on each resume and shown again on stop.
 */
package ir.bratera.bratera.view.productfilter

import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import ir.bratera.bratera.R
import ir.bratera.bratera.extension.enableSolidVendorBlue
import ir.bratera.bratera.view.BaseFragment
import ir.bratera.bratera.viewmodel.productlist.ProductListRevisionStatus
import ir.bratera.bratera.viewmodel.productlist.ProductListRevisionStatusHolder
import ir.bratera.bratera.viewmodel.productlist.ProductListStatus
import ir.bratera.bratera.viewmodel.productlist.ProductListStatusHolder

class ProductFilterStatusFragment : BaseFragment() {

    /**
     * Selections from the caller, null until onViewCreated reads the arguments and still null if
     * there are none.
     */
    private var statuses: List<ProductListStatus>? = null
    private var revisionStatuses: List<ProductListRevisionStatus>? = null

    /**
     * Runs on every checkbox click, so it may run many times; all it does is restyle the button
     * with enableSolidVendorBlue.
     */
    private fun enableAcceptButton() {
        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilterStatus_accept)?.let {
            it.enableSolidVendorBlue()
        }
    }


    private fun initViews() {
        // Boxes are only ever checked here, never unchecked, so a status absent from the lists
        // keeps the box's layout state.
        statuses?.let { statuses ->
            if (statuses.contains(ProductListStatus.AVAILABLE)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_available).isChecked = true
            }

            if (statuses.contains(ProductListStatus.NOT_PUBLISHED)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_not_published).isChecked = true
            }

            if (statuses.contains(ProductListStatus.COMING_SOON)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_coming_soon).isChecked = true
            }

            if (statuses.contains(ProductListStatus.STOP_PRODUCTION)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_stop_production).isChecked = true
            }
        }

        revisionStatuses?.let { revisionStatuses ->
            if (revisionStatuses.contains(ProductListRevisionStatus.ACCEPTED)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_accepted).isChecked = true
            }

            if (revisionStatuses.contains(ProductListRevisionStatus.PENDING)) {
                // The under-review box stands for PENDING, and the accept handler maps it back the
                // same way.
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_under_review).isChecked = true
            }

            if (revisionStatuses.contains(ProductListRevisionStatus.REJECTED)) {
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_rejected).isChecked = true
            }
        }

        // Accepting only reports back once the user has touched a checkbox
        var statusesModified = false

        // Click listeners are used because the isChecked assignments above fire no click, so
        // prefilling leaves statusesModified false. Clicking a box twice, back to its first state,
        // still counts as a change.
        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_available)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_not_published)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_coming_soon)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_stop_production)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_accepted)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_under_review)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_rejected)?.setOnClickListener {
            statusesModified = true
            enableAcceptButton()
        }

        requireView().findViewById<MaterialButton>(R.id.button_FragmentProductFilterStatus_accept).setOnClickListener {
            if (statusesModified) {
                // Both lists are rebuilt in fixed checkbox order, not in the order received.
                // Example: received [AVAILABLE], the user ticks coming soon, and accept sends
                // [AVAILABLE, COMING_SOON]. An empty list means every box in that group is clear.
                val newStatuses = mutableListOf<ProductListStatus>()
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_available)?.let {
                    if (it.isChecked) newStatuses.add(ProductListStatus.AVAILABLE)
                }
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_not_published)?.let {
                    if (it.isChecked) newStatuses.add(ProductListStatus.NOT_PUBLISHED)
                }
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_coming_soon)?.let {
                    if (it.isChecked) newStatuses.add(ProductListStatus.COMING_SOON)
                }
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_stop_production)?.let {
                    if (it.isChecked) newStatuses.add(ProductListStatus.STOP_PRODUCTION)
                }
                val newRevisionStatuses = mutableListOf<ProductListRevisionStatus>()
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_accepted)?.let {
                    if (it.isChecked) newRevisionStatuses.add(ProductListRevisionStatus.ACCEPTED)
                }
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_under_review)?.let {
                    if (it.isChecked) newRevisionStatuses.add(ProductListRevisionStatus.PENDING)
                }
                requireView().findViewById<MaterialCheckBox>(R.id.check_FragmentProductFilterStatus_rejected)?.let {
                    if (it.isChecked) newRevisionStatuses.add(ProductListRevisionStatus.REJECTED)
                }
                // With no listener set, the new selection is dropped, but the fragment still pops.
                listener?.let {
                    it.onClickAccept(newStatuses, newRevisionStatuses)
                }
                mainViewModel?.popFragment()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mainViewModel?.toggleBottomMenuVisibility(false)
    }

    override fun onStop() {
        super.onStop()
        mainViewModel?.toggleBottomMenuVisibility(true)
    }

    override fun getLayoutResId(): Int = R.layout.fragment_product_filter_status

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isNew is false, the title, back button, arguments and checkbox listeners are not
        // set up in this call.
        if (activity != null && isNew) {
            setToolbarTitle(R.string.status_of_product)
            requireView().findViewById<ImageButton>(R.id.imageBackButton)?.setOnClickListener {
                mainViewModel?.popFragment()
            }
            arguments?.let {
                // newInstance writes both keys; the casts are to non-null holder types, so each
                // key must hold its holder.
                statuses = (it.getSerializable("statusList") as ProductListStatusHolder).statuses
                revisionStatuses = (it.getSerializable("revisionStatusList") as ProductListRevisionStatusHolder).revisionStatuses
            }
            initViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface ProductFilterStatusFragmentListener {
        /**
         * The element types are nullable, but the accept handler adds only non-null values.
         */
        fun onClickAccept(newStatuses: List<ProductListStatus?>, newRevisionStatuses: List<ProductListRevisionStatus?>)
    }

    /**
     * Not kept in the arguments; the caller sets it after newInstance.
     */
    var listener: ProductFilterStatusFragmentListener? = null

    companion object {
        /**
         * The holders wrap the lists so that each goes into the Bundle with putSerializable; these
         * keys must match the ones read in onViewCreated.
         */
        fun newInstance(statusesHolder: ProductListStatusHolder, revisionStatusesHolder: ProductListRevisionStatusHolder): ProductFilterStatusFragment {
            val productFilterStatusFragment = ProductFilterStatusFragment()
            val args = Bundle()
            args.putSerializable("statusList", statusesHolder)
            args.putSerializable("revisionStatusList", revisionStatusesHolder)
            productFilterStatusFragment.arguments = args
            return productFilterStatusFragment
        }
    }
}
