/*
 * Shows a picture loaded from a URL and shares it to Instagram as a post or a story. onCreate
 * reads the picture URL and the share type index from the intent, maps the index to ShareType and
 * loads the image into the view. On button click the bitmap currently shown is written to a temp
 * JPEG, exposed through a FileProvider content URI, and passed to the share helper that matches
 * the stored type.
 */
package ir.bratera.bratera.view.instagram

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import ir.bratera.bratera.R
import ir.bratera.bratera.common.base.RefactorBaseActivity
import ir.bratera.bratera.data.source.local.TempStorageManager
import ir.bratera.bratera.databinding.ActivityInstagramPhotoShareBinding
import ir.bratera.bratera.misc.ShareUtils
import ir.bratera.bratera.misc.Utils
import java.io.File
import java.io.FileOutputStream

class InstagramPhotoShareActivity : RefactorBaseActivity<ActivityInstagramPhotoShareBinding>() {

    /**
     * The mode chosen once in onCreate that decides which share helper is called.
     */
    enum class ShareType {
        POST, STORY
    }

    companion object {
        const val PICTURE_URL = "PICTURE_URL"
        const val SHARE_TYPE = "SHARE_TYPE"
        /**
         * Integer values callers put under SHARE_TYPE; they are mapped to ShareType in onCreate.
         */
        const val SHARE_TYPE_POST_INDEX = 0
        const val SHARE_TYPE_STORY_INDEX = 1
    }

    /**
     * Stays POST unless the intent carries the story index.
     */
    private var shareType = ShareType.POST

    override fun bindView(): ActivityInstagramPhotoShareBinding {
        return ActivityInstagramPhotoShareBinding.inflate(layoutInflater)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val imageUrl = intent.getStringExtra(PICTURE_URL)
        // A missing extra falls back to the post index, and any number other than 0 or 1 matches
        // no branch below, so the type stays POST.
        val shareType = intent.getIntExtra(
            SHARE_TYPE,
            SHARE_TYPE_POST_INDEX
        )
        when (shareType) {
            SHARE_TYPE_POST_INDEX -> {
                this.shareType = ShareType.POST
            }
            SHARE_TYPE_STORY_INDEX -> {
                this.shareType = ShareType.STORY
            }
        }
        // The image is only loaded while the context is usable by Glide; otherwise the view keeps
        // whatever it shows.
        if (Utils.isValidContextForGlide(this)) {
            Glide.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.profile_picture_placeholder)
                .into(binding.imageStory)
        }

        binding.buttonShareStory.setOnClickListener {
            onShareStoryClick()
        }

    }

    private fun onShareStoryClick() {
        try {
            // If the view does not hold a BitmapDrawable at click time, the cast throws and the
            // catch below closes the activity.
            val bitmap: Bitmap =
                (binding.imageStory.drawable as BitmapDrawable).getBitmap()

            // Save this bitmap to a file.
            val cachePath: File =
                TempStorageManager.getTempStorageManagerInstance().createTempPictureFile()
            val out = FileOutputStream(cachePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()

            // Now create a content URI using a FileProvider for sharing across package boundaries.
            val bmpUri = FileProvider.getUriForFile(
                this,
                applicationContext.packageName + ".provider", cachePath
            )
            // A local copy lets both comparisons read one value.
            val shareType = shareType
            if (shareType == ShareType.POST) {
                ShareUtils.shareInstagramPost(this, bmpUri)
            } else if (shareType == ShareType.STORY) {
                ShareUtils.shareInstagramStory(this, bmpUri)
            }
        } catch (e: Exception) {
            // Any failure in writing, URI creation or sharing is logged and the activity is
            // finished.
            e.printStackTrace()
            finish()
        }
    }
}
