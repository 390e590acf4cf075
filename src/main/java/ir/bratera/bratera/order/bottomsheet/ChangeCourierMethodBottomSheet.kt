/*
 * Shows a bottom sheet with one radio button for each shipping method that fits the case, and
 * reports the confirmed choice. newInstance packs the default method and the same-city flag into
 * arguments. onViewCreated reads them back, filters the methods and builds the radios, then
 * getActions wires up both buttons. Picking a radio stores its item, and OK passes that item to
 * listener before closing.
 */
package ir.bratera.bratera.order.bottomsheet

import android.graphics.Paint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ir.bratera.bratera.common.base.BaseBottomSheetFragment
import ir.bratera.bratera.common.extension.enable
import ir.bratera.bratera.databinding.FragmentChangeCourierMethodDialogBinding
import ir.bratera.bratera.featureflags.data.model.feature_flag.ShippingMethodItem
import ir.bratera.bratera.uikit.radio.CustomRadioButton

import com.bratera.chat.util.extension.toPixel

class ChangeCourierMethodBottomSheet : BaseBottomSheetFragment() {

    private var isSameCity: Boolean = false
    private lateinit var binding: FragmentChangeCourierMethodDialogBinding
    /**
     * Holds the method passed to newInstance. shippingMethod starts from it, so confirming without
     * a new pick reports this default.
     */
    private var defaultCourierMethod: ShippingMethodItem? = null
    private var shippingMethod: ShippingMethodItem? = null
    /**
     * The host sets this after creation. If it is null, the OK button only closes the sheet.
     */
    var listener: CourierMethodChangeListener? = null


   private fun  getActions(){
       binding.buttonChangeCourierMethodOk.setOnClickListener {
           shippingMethod?.run {
               listener?.onShippingMethodChanged(this)
           }
           dismissAllowingStateLoss()
       }
       binding.buttonChangeCourierMethodCancel.setOnClickListener {
           dismissAllowingStateLoss()
       }
    }

    interface CourierMethodChangeListener{
        fun onShippingMethodChanged(shippingMethod: ShippingMethodItem)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChangeCourierMethodDialogBinding.inflate(inflater, container, false);
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (arguments != null ) {
            isSameCity =requireArguments().getBoolean(KEY_IS_SAME_CITY)
            defaultCourierMethod =
                requireArguments().get(KEY_COURIER_METHOD) as ShippingMethodItem?
            shippingMethod = defaultCourierMethod
            getMainViewModel()?.let {
                it.getShippingMethods()?.forEach {

                    // Keeps a method only when isActive is exactly true and activeOnSameCity is
                    // either null or equal to isSameCity. For example, with isSameCity false, an
                    // item whose activeOnSameCity is true is skipped, while one with null is
                    // shown.
                    if(it.isActive == true &&(it.activeOnSameCity ==null || it.activeOnSameCity==isSameCity ))
                {
                    val radioItem = CustomRadioButton(context!!, null).apply {
                        text = " "+it.title

                        // The view id is the item id times 110, so id 3 becomes 330, and distinct
                        // item ids give distinct radio ids.
                        id = it.id * 110
                        paintFlags = paintFlags or Paint.FAKE_BOLD_TEXT_FLAG
                        setPadding(0, 20.toPixel(), 0, 20.toPixel())
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                        // Inside this lambda, it still refers to the shipping item. Unchecking a
                        // radio leaves shippingMethod unchanged, and checking another radio
                        // overwrites it.
                        this.setOnCheckedChangeListener { buttonView, isChecked ->
                            if (isChecked) {
                                binding.buttonChangeCourierMethodOk.enable()
                                shippingMethod = it
                            }
                        }

                    }
                    binding.radioGroupChangeCourierMethod.addView(radioItem)
                }

                }

            }
        }
        // Runs even when there are no arguments, so the buttons still work while the list stays
        // empty.
        getActions()
    }
    companion object{
        /**
         * These keys are shared by newInstance and onViewCreated. Changing one side alone loses
         * the value.
         */
        private const val KEY_COURIER_METHOD="shippingMethod"
        private const val KEY_IS_SAME_CITY="isSameCity"

        @JvmStatic
        fun newInstance(shippingMethod: ShippingMethodItem, isSameCity: Boolean): ChangeCourierMethodBottomSheet {
            val args = Bundle().apply {
                putParcelable(KEY_COURIER_METHOD, shippingMethod)
                putBoolean(KEY_IS_SAME_CITY, isSameCity)
            }
            return ChangeCourierMethodBottomSheet().apply {
                arguments = args
            }
        }

    }
}
