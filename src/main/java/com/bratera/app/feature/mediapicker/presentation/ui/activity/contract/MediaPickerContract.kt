/*
 * Connects the media picker activity to the Activity Result API. createIntent packs the chosen
 * MediaPickerOption into a Bundle inside the launch intent, and parseResult reads a
 * MediaPickerResult back from the intent the activity returns. A missing result, a result of the
 * wrong type or a cancelled result code all become the shared cancelled result.
 */
package com.bratera.app.feature.mediapicker.presentation.ui.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import com.bratera.app.feature.mediapicker.presentation.ui.activity.MediaPickerActivity
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerOption
import com.bratera.app.feature.mediapicker.presentation.ui.activity.model.MediaPickerResult

class MediaPickerContract :
    ActivityResultContract<MediaPickerOption, MediaPickerResult>() {

    override fun createIntent(context: Context, input: MediaPickerOption): Intent {
        return Intent(context, MediaPickerActivity::class.java).apply {
            val bundle = Bundle().apply {
                // The option sits inside a nested Bundle, not directly in the intent extras, so
                // the receiving side must unwrap "MEDIA_PICKER_BUNDLE" before reading
                // "MEDIA_PICKER_OPTION".
                putParcelable("MEDIA_PICKER_OPTION", input)
            }
            putExtra("MEDIA_PICKER_BUNDLE", bundle)
        }
    }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): MediaPickerResult {

        // Read the result Parcelable from the returned intent, if any.
        val result = intent?.run {
            // API 33 and later use the typed getter; older versions use the deprecated untyped
            // getter with a safe cast, so an extra of another type gives null instead of throwing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelableExtra("MEDIA_PICKER_RESULT", MediaPickerResult::class.java)
            } else {
                (@Suppress("DEPRECATION") getParcelableExtra<Parcelable>("MEDIA_PICKER_RESULT"))
                        as? MediaPickerResult
            }
        }

        // If no result could be read or the picker was cancelled, return a cancelled result.
        return if (result == null || resultCode == Activity.RESULT_CANCELED) {
            // A readable result is still discarded when the code is RESULT_CANCELED; any other
            // code, such as RESULT_OK, passes the parsed result through unchanged.
            MediaPickerResult.cancelledResult
        }  else {
            result
        }
    }
}
