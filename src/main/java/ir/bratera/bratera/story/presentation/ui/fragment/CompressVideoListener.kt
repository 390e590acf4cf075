/*
 * Shows a progress dialog while a video is compressed, and the dialog cannot be dismissed by the
 * user. onStart builds and shows it, onProgress updates its bar and label, and success or failure
 * dismisses it. On success, the compressed file's path opens the story editor as a video; on
 * failure, a fixed alert text appears. onStart replaces both the builder and the dialog fields, so
 * the values passed to the constructor are only used before that call.
 */
package ir.bratera.bratera.story.presentation.ui.fragment

import android.net.Uri

import androidx.appcompat.app.AlertDialog

import ir.bratera.bratera.R
import ir.bratera.bratera.common.utils.videoCompressor.CompressionListener
import ir.bratera.bratera.common.utils.videoCompressor.VideoCompressor
import ir.bratera.bratera.databinding.ViewVideoCompressProgressBinding

import java.io.File
import java.util.Locale

import kotlin.math.roundToInt

internal class CompressVideoListener(
    private var builder: AlertDialog.Builder?,
    private val fragment: StoryFragment,
    private val progressBinding: ViewVideoCompressProgressBinding,
    private var dlg: AlertDialog?,
) : CompressionListener
{
    override fun onStart(index: Int)
    {
        builder = fragment.context?.let {
            AlertDialog.Builder(it)
        }

        // Back and outside taps cannot close the dialog. Its only button cancels the compression
        // and then closes the dialog.
        builder!!.setView(progressBinding.root)
            .setCancelable(false)
            .setPositiveButton(R.string.cancel) { dialog, _ ->
                VideoCompressor.cancel()
                dialog.cancel()
            }

        dlg =  builder!!.show()
    }

    override fun onSuccess(index: Int, size: Long, path: String?)
    {
        dlg?.dismiss()
        fragment.mainViewModel?.pushFragment(EditStoryFragment.getInstance(Uri.parse(File(path!!).path), EditStoryFragment.MediaType.VIDEO))
    }

    override fun onFailure(index: Int, failureMessage: String)
    {
        dlg?.dismiss()
        fragment.alert(fragment.context, "مشکل در فشرده\u200cسازی ویدیو")
    }

    override fun onProgress(index: Int, percent: Float)
    {
        // Rounds to the nearest int, so 41.6 becomes 42. The views are updated on the UI thread,
        // and the update is skipped when the fragment has no activity.
        val progress = percent.roundToInt()
        fragment.activity?.runOnUiThread {
            progressBinding.progressbar.progress = progress
            // The escaped percent sign comes before the number, so 42 is shown as "%42", with
            // Latin digits because of Locale.ENGLISH.
            progressBinding.textProgress.text = String.format(Locale.ENGLISH, "%%%d", progress)
        }
    }

    override fun onCancelled(index: Int) {}
}
