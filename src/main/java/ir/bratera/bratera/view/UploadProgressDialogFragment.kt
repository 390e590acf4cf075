/*
 * Non-cancelable dialog that shows an upload's progress bar and a title. show replaces any
 * fragment already holding the same tag, then adds or re-shows this one while allowing state loss.
 * An IllegalStateException from these transactions is printed and reported to Sentry and App
 * Center instead of crashing the app.
 */
package ir.bratera.bratera.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.microsoft.appcenter.crashes.Crashes
import io.sentry.Sentry
import ir.bratera.bratera.common.base.RefactorBaseDialogFragment
import ir.bratera.bratera.databinding.FragmentPictureUploadProgressDialogBinding

class UploadProgressDialogFragment : RefactorBaseDialogFragment<FragmentPictureUploadProgressDialogBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists, so back presses and outside touches cannot dismiss the dialog.
        isCancelable = false
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): FragmentPictureUploadProgressDialogBinding {
        return FragmentPictureUploadProgressDialogBinding.inflate(layoutInflater, container, false)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction()
                .apply {
                    // An existing fragment with the same tag is removed in its own transaction
                    if (tag != null)
                        manager.findFragmentByTag(tag)?.let {
                            manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                        }
                }.also {
                    if (!isAdded) {
                        // Adding only when not yet attached, and showing otherwise, keeps the same
                        // fragment from being added twice.
                        it.add(this, tag).commitAllowingStateLoss()
                    } else {
                        it.show(this).commitAllowingStateLoss()
                    }
                }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            Sentry.captureException(e)
            Crashes.trackError(e)
        }
    }

    fun updateProgress(currentProgress: Int, totalProgress: Int) {
        binding.progressbarUpload.max = totalProgress
        binding.progressbarUpload.progress = currentProgress
        // Reaching the total switches the bar to indeterminate, e.g. 10 of 10; a call with 0 and 0
        // also counts as equal.
        if (currentProgress == totalProgress)
            binding.progressbarUpload.isIndeterminate = true
    }

    fun setTitle(text: String?) {
        binding.textUploadProgressDialog.text = text
    }
}
