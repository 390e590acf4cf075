/*
 * A bottom sheet offering up to two announcement actions, read-all and settings, chosen by flags
 * that newInstance sets. newInstance writes the flags and callback straight into fields.
 * onViewCreated then wires or hides each item from those fields and shows an empty message when
 * both are off. Picking an item runs its action and dismisses the sheet. Settings pushes a new
 * settings fragment through the activity-scoped MainViewModel.
 */
package ir.bratera.bratera.announcements.presenter.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import ir.bratera.bratera.R
import ir.bratera.bratera.announcementssettings.presenter.ui.AnnouncementsSettingsFragment
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.gone
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.BottomSheetAnnouncementsMoreOptionsBinding
import ir.bratera.bratera.uikit.DesignSystemItemView
import ir.bratera.bratera.viewmodel.MainViewModel

@StabilityInferred(parameters = 0)
@AndroidEntryPoint(RefactorBaseBottomSheetFragment::class)
class AnnouncementsMoreOptionsBottomSheet() :
    Hilt_AnnouncementsMoreOptionsBottomSheet<BottomSheetAnnouncementsMoreOptionsBinding>() {

    companion object {
        /**
         * Values go into plain fields, not fragment arguments. A sheet recreated by the framework
         * uses the no-argument constructor, so these fields come back as false and null.
         */
        fun newInstance(
            showSettings: Boolean,
            showReadAll: Boolean,
            readAllAction: ReadAllAction
        ): AnnouncementsMoreOptionsBottomSheet {
            return AnnouncementsMoreOptionsBottomSheet().also {
                it.showSettings = showSettings
                it.showReadAll = showReadAll
                it.readAllAction = readAllAction
            }
        }
    }

    /**
     * Scoped to the host activity, so pushFragment reaches the activity's shared instance.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private var showSettings: Boolean = false
    private var showReadAll: Boolean = false
    private var readAllAction: ReadAllAction? = null
    /**
     * The caller's read-all callback. It is held as nullable, so when none is set a tap only
     * dismisses the sheet.
     */
    interface ReadAllAction{
        fun action()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            if (showReadAll == true) {
                itemReadAll.setClickAction(object : DesignSystemItemView.ClickAction {
                    override fun action() {
                        // The callback runs before dismiss, while the sheet is still showing.
                        readAllAction?.action()
                        dismiss()
                    }

                })
            } else {
                itemReadAll.gone()
            }

            if (showSettings == true) {
                itemSettings.setClickAction(object : DesignSystemItemView.ClickAction {
                    override fun action() {
                        // Each tap creates a new settings fragment and hands it to MainViewModel
                        // to display.
                        mainViewModel?.pushFragment(AnnouncementsSettingsFragment())
                        dismiss()
                    }
                })
            } else {
                itemSettings.gone()
            }

            // The empty text appears only when both items are hidden. Otherwise it keeps its
            // layout state.
            if (showReadAll == false && showSettings == false) {
                tvEmpty.visible()
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSheetAnnouncementsMoreOptionsBinding {
        // Uses the fragment's own layoutInflater, not the inflater argument, and does not attach
        // to container.
        return BottomSheetAnnouncementsMoreOptionsBinding.inflate(layoutInflater)
    }

}
