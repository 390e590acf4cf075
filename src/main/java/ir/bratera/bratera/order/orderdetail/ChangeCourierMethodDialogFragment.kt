/*
 * Shows a dialog where the user picks a courier method from radio buttons and reports a changed
 * choice to a listener. newInstance packs the current method and two flags into arguments.
 * onViewCreated reads them to show or hide options and preselect the current method, then wires
 * the handlers. Each checked radio button stores its method, and OK passes it on only when it
 * differs from the passed-in default. The view binding lives from onCreateView to onDestroyView,
 * and every button closes the dialog with state loss allowed.
 */
package ir.bratera.bratera.order.orderdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import ir.bratera.bratera.producteditor.newdesign.BaseDialogFragment
import ir.bratera.bratera.databinding.FragmentChangeCourierMethodDialogBinding

class ChangeCourierMethodDialogFragment : BaseDialogFragment() {

    /**
     * Backing field for the view binding; non-null only from onCreateView until onDestroyView,
     * which clears it so the destroyed view hierarchy is not held.
     */
    private var _binding: FragmentChangeCourierMethodDialogBinding? = null

    private var listener: CourierMethodChangeListener? = null
    /**
     * Method picked by the user in this session; stays null until a radio button is checked after
     * its listener is attached, so preselecting the default does not set it.
     */
    private var courierMethod: CourierMethod? = null
    /**
     * Method passed in arguments, used to preselect a radio button and to suppress the callback
     * when the user confirms that same method.
     */
    private var defaultCourierMethod: CourierMethod? = null
    private var isSameCity: Boolean = false

    /**
     * Attaches the handlers; called at the end of onViewCreated, after the preselection, so
     * setting isChecked there does not reach these listeners.
     */
    private fun getActions() {
        binding.radioButtonChangeCourierMethodRequestParcelCollection.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.REQUEST_PARCEL_COLLECTION
            }
        }

        binding.radioButtonChangeCourierMethodSendBySefareshi.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.SEND_BY_SEFARESHI
            }
        }

        binding.radioButtonChangeCourierMethodSendByPishtaz.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.SEND_BY_PISHTAZ
            }
        }

        binding.radioButtonChangeCourierMethodSendByTipax.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.SEND_BY_TIPAX
            }
        }

        binding.radioButtonChangeCourierMethodSendByPeyk.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.SEND_BY_PEYK
            }
        }

        binding.radioButtonChangeCourierMethodSendByTransit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                courierMethod = CourierMethod.SEND_BY_TRANSIT
            }
        }

        binding.buttonChangeCourierMethodOk.setOnClickListener {
            // Calls back only for a real change: with default SEND_BY_TIPAX, pressing OK right
            // away leaves courierMethod null, and checking Pishtaz then Tipax again makes it equal
            // the default, so neither reaches the listener; the dialog closes either way.
            if (courierMethod != null && courierMethod != defaultCourierMethod) {
                listener?.onCourierMethodChanged(courierMethod!!)
            }
            dismissAllowingStateLoss()
        }

        binding.imageButtonChangeCourierMethodClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.buttonChangeCourierMethodCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses a binding that is still set; after onDestroyView it is null, so a fresh view is
        // inflated.
        if (_binding == null) _binding = FragmentChangeCourierMethodDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Makes the dialog window span the full width, with its height fitting the content.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments no option is hidden or preselected and the flags keep their defaults,
        // but the click handlers are still attached below.
        if (arguments != null) {

            val shouldEnableRequestParcelCollection = requireArguments().getBoolean("shouldEnableRequestParcelCollection")
            isSameCity = requireArguments().getBoolean("isSameCity")

            if (shouldEnableRequestParcelCollection) {
                binding.radioButtonChangeCourierMethodRequestParcelCollection.visibility = View.VISIBLE
            } else {
                binding.radioButtonChangeCourierMethodRequestParcelCollection.visibility = View.GONE
            }

            // Same-city orders offer Peyk and hide Transit, other orders the reverse, so exactly
            // one of the two is visible.
            if (isSameCity) {
                binding.radioButtonChangeCourierMethodSendByPeyk.visibility = View.VISIBLE
                binding.radioButtonChangeCourierMethodSendByTransit.visibility = View.GONE
            } else {
                binding.radioButtonChangeCourierMethodSendByPeyk.visibility = View.GONE
                binding.radioButtonChangeCourierMethodSendByTransit.visibility = View.VISIBLE
            }

            // A missing value casts to null and falls to the else branch, leaving every radio
            // button unchecked.
            defaultCourierMethod = requireArguments().getSerializable("courierMethod") as CourierMethod? // get the default selected courier method
            when (defaultCourierMethod) {
                CourierMethod.REQUEST_PARCEL_COLLECTION -> {
                    binding.radioButtonChangeCourierMethodRequestParcelCollection.isChecked = true
                }
                CourierMethod.SEND_BY_SEFARESHI -> {
                    binding.radioButtonChangeCourierMethodSendBySefareshi.isChecked = true
                }
                CourierMethod.SEND_BY_PISHTAZ -> {
                    binding.radioButtonChangeCourierMethodSendByPishtaz.isChecked = true
                }
                CourierMethod.SEND_BY_TIPAX -> {
                    binding.radioButtonChangeCourierMethodSendByTipax.isChecked = true
                }
                CourierMethod.SEND_BY_PEYK -> {
                    binding.radioButtonChangeCourierMethodSendByPeyk.isChecked = true
                }
                CourierMethod.SEND_BY_TRANSIT -> {
                    binding.radioButtonChangeCourierMethodSendByTransit.isChecked = true
                }
                else -> {}

            }
        }
        getActions()
    }

    /**
     * Throws if read outside the view lifetime, when the backing field is null.
     */
    private val binding get() = _binding!!

    /**
     * The listener is a plain field, not stored in arguments, so a recreated dialog has none until
     * this is called again, and the safe call then drops confirmed changes.
     */
    fun setListener(listener: CourierMethodChangeListener?) {
        this.listener = listener
    }

    interface CourierMethodChangeListener {
        fun onCourierMethodChanged(courierMethod: CourierMethod)
    }

    companion object {
        /**
         * Builds the dialog with its arguments under the keys read in onViewCreated; the listener
         * must be set separately through setListener.
         */
        fun newInstance(
            courierMethod: CourierMethod,
            shouldEnableRequestParcelCollection: Boolean,
            isSameCity: Boolean
        ): ChangeCourierMethodDialogFragment {
            val args = Bundle()
            args.putSerializable("courierMethod", courierMethod)
            args.putSerializable("shouldEnableRequestParcelCollection", shouldEnableRequestParcelCollection)
            args.putBoolean("isSameCity", isSameCity)

            val fragment = ChangeCourierMethodDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
