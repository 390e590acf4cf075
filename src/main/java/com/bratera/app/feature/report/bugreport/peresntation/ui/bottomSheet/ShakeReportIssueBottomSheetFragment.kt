/*
 * Shows a confirmation bottom sheet with submit and cancel buttons and a switch for
 * shake-to-report. showBottomSheet stores a confirm callback and a dismiss callback, then shows
 * the sheet. Submit shows a loading state and calls the confirm callback without closing the
 * sheet. The dismiss callback runs from onDismiss whenever the dialog goes away, including after
 * cancel or the close icon. Unlike the selection sheet, a sheet restored by the system stays open,
 * with no-op callbacks.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BottomSheetReportShakeBinding
import com.bratera.app.uikit.extension.visible
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ShakeReportIssueBottomSheetFragment : Hilt_ShakeReportIssueBottomSheetFragment() {
    private var binding: BottomSheetReportShakeBinding? = null
    /**
     * The no-op defaults stay in place on a restored sheet, because only showBottomSheet replaces
     * them.
     */
    private var onConfirmCallBak: (() -> Unit) = {}
    private var onDismissCallBak: (() -> Unit) = {}

    @Inject
    lateinit var sharedDataManager: SharedDataManager

    private var appSettingsModel: AppSettingsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        appSettingsModel = sharedDataManager.get(AppSettingsModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReportShakeBinding.inflate(inflater, container, false)
        //Show the keyboard when the dialog opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // This runs in onCreateView, before onViewCreated attaches the listener, so setting it
        // does not trigger a save.
        binding?.itemSwitch?.isChecked = appSettingsModel?.isShakeToReportEnabled ?: true
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is called after super for every dismissal: the close icon, cancel, back, an outside
        // tap, or a dismiss started by the caller after confirm.
        onDismissCallBak.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.imgClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        // Copies the settings read in onCreate. With none saved, the new model has no data logging
        // permission.
        binding?.itemSwitch?.setOnCheckedChangeListener { compoundButton, isChecked ->
            sharedDataManager.save(
                appSettingsModel?.copy(
                    isShakeToReportEnabled = isChecked
                ) ?: AppSettingsModel(
                    isShakeToReportEnabled = isChecked,
                    doesUserDataLoggingPermission = false
                )
            )
        }
        binding?.btnSubmit?.setOnClickListener {
            // The text is cleared so that the loading indicator shown below stands in for the
            // label.
            binding?.btnSubmit?.setButtonText("")
            binding?.btnSubmit?.notClickable()
            binding?.loading?.visible()

            // Nothing here closes the sheet. If the sheet is later dismissed, onDismissCallBak
            // also runs, even after a confirm.
            onConfirmCallBak.invoke()

        }
        binding?.btnCancel?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * The sheet is shown with an empty tag, and the callbacks are read only when a click or
     * dismissal happens.
     */
    fun showBottomSheet(fragmentManager: FragmentManager, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        onConfirmCallBak = onConfirm
        onDismissCallBak = onDismiss
        show(fragmentManager, "")
    }

    /**
     * Only this view and its direct children become unclickable, and nested descendants are left
     * as they were.
     */
    fun View.notClickable() {
        isClickable = false
        if (this is ViewGroup) {
            val len: Int = childCount
            var i = 0
            while (i < len) {
                getChildAt(i).isClickable = false
                i++
            }
        }
    }
}
