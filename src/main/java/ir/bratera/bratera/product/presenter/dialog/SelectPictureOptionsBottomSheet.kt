/*
 * Offers up to three actions for a picture (delete, set as main, change main), and each appears
 * only when newInstance is given a callback for it. The three callbacks live in companion fields
 * shared by every instance, so each newInstance call overwrites all of them, and passing null
 * clears one set earlier. onViewCreated shows each matching row and makes a tap run its callback
 * and then close the sheet.
 */
package ir.bratera.bratera.product.presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.common.extension.visible
import ir.bratera.bratera.databinding.SelectPictureOptionsBottomSheetDialogBinding

@StabilityInferred(parameters = 0)
class SelectPictureOptionsBottomSheet :
    RefactorBaseBottomSheetFragment<SelectPictureOptionsBottomSheetDialogBinding>() {

    companion object {
        /**
         * null means the matching row is never made visible or given a click listener.
         */
        private var deleteClick: (() -> Unit)? = null
        private var selectAsMainPicture: (() -> Unit)? = null
        private var changeMainPicture: (() -> Unit)? = null

        fun newInstance(
            deleteClick: (() -> Unit)? = null,
            selectAsMainPicture: (() -> Unit)? = null,
            changeMainPicture: (() -> Unit)? = null
        ): SelectPictureOptionsBottomSheet {
            this.deleteClick = deleteClick
            this.selectAsMainPicture = selectAsMainPicture
            this.changeMainPicture = changeMainPicture
            return SelectPictureOptionsBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgClose.setOnClickListener { dismiss() }

        // Only a non-null callback makes its row visible and clickable. Rows for null callbacks
        // keep whatever visibility the layout gives them.
        deleteClick?.let { onDelete ->
            binding.txtDelete.visible()
            binding.txtDelete.setOnClickListener {
                onDelete.invoke()
                // Closing after the callback ends the sheet once any single action is chosen.
                dismiss()
            }
        }

        selectAsMainPicture?.let { onSelectAsMain ->
            binding.txtSelectAsMainPicture.visible()
            binding.txtSelectAsMainPicture.setOnClickListener {
                onSelectAsMain.invoke()
                dismiss()
            }
        }


        changeMainPicture?.let { onChangeMain ->
            binding.txtChangeMainPicture.visible()
            binding.txtChangeMainPicture.setOnClickListener {
                onChangeMain.invoke()
                dismiss()
            }
        }
    }

    /**
     * Inflates with the fragment's layoutInflater and no parent, ignoring the parameters.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SelectPictureOptionsBottomSheetDialogBinding.inflate(layoutInflater)
}
