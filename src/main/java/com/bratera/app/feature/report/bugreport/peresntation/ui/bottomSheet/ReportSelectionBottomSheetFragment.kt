/*
 * Shows a bottom sheet with two report choices, violation and technical issue, plus a switch that
 * turns shake-to-report on or off. showBottomSheet stores the two click callbacks and then shows
 * the sheet. The buttons call these callbacks when tapped. Settings are read once in onCreate and
 * kept in appSettingsModel, and each switch change saves a copy of that snapshot. A technical
 * issue tap locks its button and shows a loading indicator, but the sheet never closes itself
 * after either choice.
 */
package com.bratera.app.feature.report.bugreport.peresntation.ui.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bratera.app.feature.report.R
import com.bratera.app.feature.report.databinding.BottomSheetReportSelectionBinding
import com.bratera.app.uikit.extension.invisible
import com.bratera.app.uikit.extension.visible
import com.bratera.app.util.shareddata.SharedDataManager
import com.bratera.app.util.shareddata.model.AppSettingsModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReportSelectionBottomSheetFragment : Hilt_ReportSelectionBottomSheetFragment() {
    private var binding: BottomSheetReportSelectionBinding? = null
    /**
     * Both callbacks start as no-ops until showBottomSheet replaces them, so a tap before that
     * runs nothing.
     */
    private var technicalIssueCallBack: (() -> Unit) = {}
    private var violationCallBack: (() -> Unit) = {}

    @Inject
    lateinit var sharedDataManager: SharedDataManager

    /**
     * Read once and never refreshed, so every switch toggle copies the same original snapshot
     * rather than the last saved value.
     */
    private var appSettingsModel: AppSettingsModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
        appSettingsModel = sharedDataManager.get(AppSettingsModel::class.java)
        // A sheet restored by the system has lost the callbacks passed to showBottomSheet.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetReportSelectionBinding.inflate(inflater, container, false)
        //Show the keyboard when the dialog opens
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dismissAllowingStateLoss lets the close tap work even after the host has saved its
        // instance state.
        binding?.txtClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
        initView()
    }

    private fun initView() {
        // This button is never locked, so each tap invokes the violation callback again.
        binding?.btnViolation?.setOnClickListener { violationCallBack.invoke() }
        binding?.btnTechnicalIssue?.setOnClickListener {
            // The button is locked before the callback runs, so a second tap cannot start another
            // report, and nothing here unlocks it or hides the loading indicator.
            it.notClickable()
            binding?.imgArrow?.invisible()
            binding?.loading?.visible()
            technicalIssueCallBack.invoke()
        }
        // The switch is set before its listener is attached, so this initial value is not saved
        // back. With no saved settings it shows as on.
        binding?.itemSwitch?.isChecked = appSettingsModel?.isShakeToReportEnabled ?: true
        // Copies the settings read in onCreate, so other fields are written back as they were
        // then. With none saved, the new model has no data logging permission.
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
    }

    fun showBottomSheet(
        childFragmentManager: FragmentManager,
        onReportTechnicalIssueClick: () -> Unit,
        onReportViolationClick: () -> Unit
    ) {
        technicalIssueCallBack = onReportTechnicalIssueClick
        violationCallBack = onReportViolationClick
        // The sheet is shown with an empty tag, so it cannot be told apart by tag from other
        // sheets shown the same way.
        show(childFragmentManager, "")
    }

    /**
     * Only this view and its direct children become unclickable, and deeper descendants keep their
     * clickable state.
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
