/*
 * A full-screen dialog that shows one image, loaded with Glide from an address passed in its
 * arguments, with a close button and a download button that saves the image through
 * ImageStorageManager. newInstance stores the address in the arguments bundle, and onViewCreated
 * reads it back into imageAddress, which the download handler then uses. The fragment therefore
 * has to be built with newInstance or given the same arguments, because onViewCreated dereferences
 * them with !!.
 */
package ir.bratera.bratera.view.photo

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentShowPhotoDialogBinding
import ir.bratera.bratera.misc.ImageStorageManager
import ir.bratera.bratera.misc.Utils

class ShowPhotoDialogFragment : RefactorBaseDialogFragment<FragmentShowPhotoDialogBinding>() {

    companion object {
        private const val KEY_IMAGE_ADDRESS = "KEY_IMAGE_ADDRESS"
        /**
         * Request code passed to requestPermissions, so the permission result can be matched to
         * this dialog's storage request.
         */
        var WRITE_STORAGE_PERMISSION_REQUEST = 1234

        /**
         * Returns the base Fragment type, so callers that need the dialog's own methods have to
         * cast.
         */
        fun newInstance(imageAddress: String?): androidx.fragment.app.Fragment {
            val bundle = Bundle()
            bundle.putString(KEY_IMAGE_ADDRESS, imageAddress)
            val imageFragment: androidx.fragment.app.Fragment = ShowPhotoDialogFragment()
            imageFragment.arguments = bundle
            return imageFragment
        }
    }

    private lateinit var imageAddress : String

    override fun bindView(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentShowPhotoDialogBinding {
        return FragmentShowPhotoDialogBinding.inflate(inflater, container, false)
    }

    override fun onStart() {
        super.onStart()
        // The dialog or its window can be absent, for example when the fragment is used as an
        // embedded view, so both are checked before stretching the window to fill the screen in
        // both directions.
        if (dialog != null && dialog?.window != null) dialog!!.window!!
                .setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two-argument getString returns the default when the key is missing or holds null, so
        // a null address from newInstance becomes an empty string and the non-null lateinit field
        // can be set.
        imageAddress = arguments!!.getString(KEY_IMAGE_ADDRESS, "")

        // When the context check fails, Glide is not called and the image view keeps whatever the
        // layout gives it.
        if (Utils.isValidContextForGlide(context)) {
            Glide.with(context!!)
                    .load(imageAddress)
                    .placeholder(R.drawable.profile_picture_placeholder)
                    .into(binding.imagePhoto)
        }
        binding.imageClose.setOnClickListener { dismiss() }
        binding.buttonDownload.setOnClickListener {
            // If the fragment is no longer attached, context is null and the tap does nothing.
            context?.let {
                // Below API 23 storage permission is granted at install time, and from API 29 on
                // the save needs none, so the save runs directly. From API 23 to 28, a denied
                // permission triggers a request instead of saving.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                                it,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_DENIED
                ) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_STORAGE_PERMISSION_REQUEST)
                } else {
                    ImageStorageManager.saveImageUsingGlide(it, imageAddress, "bratera")
                }
            }
        }
    }

}
