/*
 * Asks the user to pick camera or gallery as the picture source, under a title the caller
 * supplies. newInstance stores the title and both callbacks in lateinit companion fields shared by
 * every instance, so it must run before a sheet's view is created. A later call replaces the
 * values seen by any sheet that is still open. Either option runs its callback and then closes the
 * sheet.
 */
package ir.bratera.bratera.product.presenter.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseBottomSheetFragment
import ir.bratera.bratera.databinding.SelectPictureSourceBottomSheetDialogBinding

@StabilityInferred(parameters = 0)
class SelectPictureSourceBottomSheet :
    RefactorBaseBottomSheetFragment<SelectPictureSourceBottomSheetDialogBinding>() {

    companion object {
        /**
         * Reading any of these lateinit fields before newInstance has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var title: String
        private lateinit var fromGalleryClick: () -> Unit
        private lateinit var fromCameraClick: () -> Unit

        fun newInstance(
            title: String,
            fromGalleryClick: () -> Unit,
            fromCameraClick: () -> Unit
        ): SelectPictureSourceBottomSheet {
            this.title = title
            this.fromGalleryClick = fromGalleryClick
            this.fromCameraClick = fromCameraClick
            return SelectPictureSourceBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.RoundedBottomSheetDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgClose.setOnClickListener { dismiss() }

        // The title is read from the shared field when the view is created, so it is the title
        // from the latest newInstance call.
        binding.tvTitle.text = title

        binding.txtFromCamera.setOnClickListener {
            fromCameraClick.invoke()
            dismiss()
        }

        binding.txtFromGallery.setOnClickListener {
            fromGalleryClick.invoke()
            dismiss()
        }
    }

    /**
     * Inflates with the fragment's layoutInflater, not the inflater and container passed in.
     */
    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = SelectPictureSourceBottomSheetDialogBinding.inflate(layoutInflater)

}
