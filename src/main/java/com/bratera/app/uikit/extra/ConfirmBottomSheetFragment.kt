/*
 * A bottom sheet that asks the user to confirm. newInstance puts the title, description and button
 * labels into the arguments and keeps the listener in a field. The model is read lazily from the
 * arguments, and onViewCreated fills the header, description and footer. An empty title or
 * description hides its view. The confirm action calls the listener and dismisses, while the other
 * action only dismisses.
 */
package com.bratera.app.uikit.extra

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.app.uikit.R
import com.bratera.app.uikit.databinding.FragmentConfirmBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ConfirmBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Bundle key under which newInstance stores the model and initialModel reads it back.
         */
        private const val Key_ConfirmBottomSheetInitialModel = "Key_ConfirmBottomSheetInitialModel"
        fun newInstance(initialModel: ConfirmBottomSheetInitialModel, listener: ConfirmBottomSheetListener) = ConfirmBottomSheetFragment().apply {
            this.arguments = Bundle().apply {
                putParcelable(Key_ConfirmBottomSheetInitialModel, initialModel)
            }
            // The listener lives only in this field; the arguments bundle carries just the model, so
            // a sheet the system recreates has no listener and closes itself.
            this.listener = listener
        }
    }
    private var binding: FragmentConfirmBottomSheetBinding? = null
    private var listener : ConfirmBottomSheetListener? = null

    /**
     * Lazy, so the arguments are first read in onViewCreated. API 33 and later use the typed
     * getParcelable, older versions the deprecated one, and the result is null when there are no
     * arguments.
     */
    private val initialModel by lazy {
        if (Build.VERSION.SDK_INT >= 33)
            arguments?.getParcelable(Key_ConfirmBottomSheetInitialModel, ConfirmBottomSheetInitialModel::class.java)
        else {
            @Suppress("DEPRECATION")
            arguments?.getParcelable<ConfirmBottomSheetInitialModel>(Key_ConfirmBottomSheetInitialModel)
        }

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, which is why it sits in onCreate and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BSBottomSheet)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        binding = FragmentConfirmBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let {
            // A null or empty title hides the header, yet the title is still set, falling back to
            // an empty string.
            it.headerView.visibility = if (initialModel?.title.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.headerView.setTitle(initialModel?.title ?: "")
            it.txtDescription.visibility = if (initialModel?.description.isNullOrEmpty()) View.GONE else View.VISIBLE
            it.txtDescription.text = initialModel?.description
            // Missing button labels fall back to empty strings rather than null.
            it.footerView.setRejectTitle(initialModel?.rejectButtonTitle ?: "")
            it.footerView.setConfirmTitle(initialModel?.confirmButtonTitle ?: "")

            // The first lambda notifies the listener before dismissing, so the callback runs while
            // the sheet is still attached. The trailing lambda only dismisses.
            it.footerView.setOnClickListener({
                listener?.confirmClick()
                this.dismiss()
            }) {
                this.dismiss()
            }
        }

    }
}
