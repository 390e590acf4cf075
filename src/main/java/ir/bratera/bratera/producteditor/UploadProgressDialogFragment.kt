/*
 * A dialog that cannot be cancelled and shows a title and an upload progress bar. show removes any
 * fragment already registered under the same tag before adding or re-showing this one. It commits
 * with state loss allowed and reports IllegalStateException to App Center Crashes instead of
 * throwing. The title and progress setters touch the binding only while the fragment is added and
 * not detached, so calls made before showing or after removal are dropped.
 */
package ir.bratera.bratera.producteditor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.microsoft.appcenter.crashes.Crashes
import ir.bratera.bratera.common.base.BaseDialogFragment
import ir.bratera.bratera.databinding.FragmentPictureUploadProgressDialogBinding

class UploadProgressDialogFragment :
    BaseDialogFragment<FragmentPictureUploadProgressDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches do not dismiss the dialog; it has to be closed from
        // code.
        this.isCancelable = false
    }

    fun setTitle(title: String?) {
        if (isAdded && !isDetached)
            binding.textUploadProgressDialog.text = title
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            if (tag != null) {
                val prev: Fragment? = manager.findFragmentByTag(tag)
                if (prev != null) {
                    // commitNow finishes the removal right away, before the add or show
                    // transaction below is committed.
                    manager.beginTransaction().remove(prev).commitNowAllowingStateLoss()
                }
            }
            // Re-showing an instance that is already added uses show instead of adding it a second
            // time.
            if (!this.isAdded) {
                ft.add(this, tag).commitAllowingStateLoss()
            } else {
                ft.show(this).commitAllowingStateLoss()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Crashes.trackError(e)
        }
    }

    fun updateProgress(currentProgress: Int, totalProgress: Int) {
        if (isAdded && !isDetached) {
            binding.progressbarUpload.max = totalProgress
            binding.progressbarUpload.progress = currentProgress
            // Once the current value reaches the total, the bar switches to indeterminate:
            // updateProgress(5, 5) sets it, and later calls here never reset it.
            if (currentProgress == totalProgress) {
                binding.progressbarUpload.isIndeterminate = true
            }
        }
    }

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentPictureUploadProgressDialogBinding.inflate(layoutInflater, container, false)

    /**
     * Keeps the existing max and sets only the current value.
     */
    fun updateProgress(currentProgress: Int) {
        if (isAdded && !isDetached) {
            binding.progressbarUpload.progress = currentProgress
        }
    }
}
