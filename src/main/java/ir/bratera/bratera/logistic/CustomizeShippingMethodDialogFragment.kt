/*
 * A dialog that lets the user raise or lower a shipping method's base and additional cost in steps
 * of COST_MULTIPLE and then saves the choice back onto the method. newInstance stores the method
 * in the arguments; onViewCreated reads it back, derives the upper limit for each cost from the
 * defaults and seeds the current costs from the customized values. The button handlers change only
 * the current-cost fields and redraw the text. Save writes those costs, the selected flag and the
 * customized flag onto the method, notifies the listener registered through setListener, and
 * dismisses the dialog.
 */
package ir.bratera.bratera.logistic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentCustomizeShippingMethodDialogBinding
import ir.bratera.bratera.logistic.shipping_method.ui.model.ShippingMethod
import ir.bratera.bratera.misc.Utils
import kotlin.math.roundToInt

class CustomizeShippingMethodDialogFragment :
    RefactorBaseDialogFragment<FragmentCustomizeShippingMethodDialogBinding>() {

    /**
     * Read from the arguments in onViewCreated. It stays null if no method was passed, and then
     * save does nothing.
     */
    private var shippingMethod: ShippingMethod? = null
    /**
     * Upper limits derived in onViewCreated. Increase buttons only add while the current value is
     * still below these.
     */
    private var maxBaseCost = 0
    private var maxAdditionalCost = 0
    /**
     * Working values held in the same unit as the ShippingMethod cost fields. They are converted
     * with Utils.rialToToman only for display.
     */
    private var currentBaseCost = 0
    private var currentAdditionalCost = 0
    private var listener: Listener? = null

    /**
     * Builds the display text for a cost. It yields null while the fragment has no activity.
     */
    private val formattedPrice: (Int) -> String?
        get() = { price ->
            getActivity()?.let {
                Utils.getFormattedPriceWithToman(this@CustomizeShippingMethodDialogFragment.activity, price.toLong())
            }
        }

    /**
     * The handlers read the fields only when clicked, so registering them before onViewCreated
     * loads the arguments is fine.
     */
    private fun setupViewClicks() {
        val binding = this.binding
        binding.ibIncreaseShippingMethodBaseCost.setOnClickListener { v: View? ->
            if (currentBaseCost < maxBaseCost) {
                currentBaseCost += COST_MULTIPLE
                binding.etShippingMethodBaseCost.setText(formattedPrice(Utils.rialToToman(currentBaseCost)))
            }
        }
        binding.ibDecreaseShippingMethodBaseCost.setOnClickListener { v: View? ->
            if (currentBaseCost <= COST_MULTIPLE) currentBaseCost = 0
            else currentBaseCost -= COST_MULTIPLE
            binding.etShippingMethodBaseCost.setText(formattedPrice(Utils.rialToToman(currentBaseCost)))
        }
        binding.ibIncreaseShippingMethodAdditionalCost.setOnClickListener { v: View? ->
            if (currentAdditionalCost < maxAdditionalCost) {
                currentAdditionalCost += COST_MULTIPLE
                binding.etShippingMethodAdditionalCost.setText(formattedPrice(Utils.rialToToman(currentAdditionalCost)))
            }
        }
        binding.ibDecreaseShippingMethodAdditionalCost.setOnClickListener { v: View? ->
            if (currentAdditionalCost <= COST_MULTIPLE) currentAdditionalCost = 0
            else currentAdditionalCost -= COST_MULTIPLE
            binding.etShippingMethodAdditionalCost.setText(formattedPrice(Utils.rialToToman(currentAdditionalCost)))
        }
        // Without a loaded shipping method, save neither notifies the listener nor dismisses the
        // dialog.
        binding.btnSaveShippingMethod.setOnClickListener { v: View? ->
            if (shippingMethod != null) {
                shippingMethod!!.isSelected = true
                // is selected shipping method customized
                shippingMethod!!.isCustomized = (currentBaseCost != shippingMethod!!.defaultShippingMethod.baseCost
                        || currentAdditionalCost != shippingMethod!!.defaultShippingMethod.additionalCost)
                shippingMethod!!.customizedBaseCost = currentBaseCost
                shippingMethod!!.customizedAdditionalCost = currentAdditionalCost
                if (listener != null) {
                    listener!!.onShippingMethodCustomized(shippingMethod!!)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // make dialog full width
        val window = dialog?.window
        // Set in onStart because the dialog's window is available by then.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewClicks()
        if (arguments != null) {
            this.shippingMethod = arguments!!.getParcelable(KEY_SHIPPING_METHOD)
            if (shippingMethod != null) {
                binding.tvCustomizeShippingMethodTitle.text = getString(
                    R.string.customize_shipping_method_title,
                    shippingMethod!!.defaultShippingMethod.title
                )
                // max cost is the default cost plus 800 percent, rounded to COST_MULTIPLE
                this.maxBaseCost =
                    roundPrice((shippingMethod!!.defaultShippingMethod.baseCost.toDouble() * 8.0 + shippingMethod!!.defaultShippingMethod.baseCost).toInt())
                this.maxAdditionalCost =
                    roundPrice((shippingMethod!!.defaultShippingMethod.additionalCost.toDouble() * 8.0 + shippingMethod!!.defaultShippingMethod.additionalCost).toInt())
                this.currentBaseCost = shippingMethod!!.customizedBaseCost
                binding.etShippingMethodBaseCost.setText(formattedPrice(Utils.rialToToman(currentBaseCost)))
                this.currentAdditionalCost = shippingMethod!!.customizedAdditionalCost
                binding.etShippingMethodAdditionalCost.setText(formattedPrice(Utils.rialToToman(currentAdditionalCost)))
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCustomizeShippingMethodDialogBinding {
        return FragmentCustomizeShippingMethodDialogBinding.inflate(inflater, container, false)
    }

    /**
     * Rounds to the nearest multiple of COST_MULTIPLE, with halves rounding up: 13500 becomes
     * 14000 and 13499 becomes 13000.
     */
    private fun roundPrice(price: Int): Int {
        return COST_MULTIPLE * (price.toDouble() / COST_MULTIPLE).roundToInt()
    }

    /**
     * Must be called before the user saves, or the change is stored on the method without any
     * callback.
     */
    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        /**
         * Receives the method after its costs and flags are updated and just before the dialog
         * dismisses itself.
         */
        fun onShippingMethodCustomized(shippingMethod: ShippingMethod)
    }

    companion object {
        private const val MAX_COST_PERCENT = 800
        /**
         * Step size for each button press and the granularity used by roundPrice.
         */
        private const val COST_MULTIPLE = 1000
        private const val KEY_SHIPPING_METHOD = "shippingMethod"

        /**
         * Passes the method through a Parcelable argument so onViewCreated can read it back under
         * KEY_SHIPPING_METHOD.
         */
        fun newInstance(shippingMethod: ShippingMethod): CustomizeShippingMethodDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(KEY_SHIPPING_METHOD, shippingMethod)
            val fragment = CustomizeShippingMethodDialogFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
