/*
 * A Material bottom-sheet dialog whose content is entirely Compose UI: a themed BSBottomSheet with
 * a title, a description, a cropped rounded image and reject and confirm buttons. The custom style
 * is set in onCreate, before the dialog itself is built, and the view is a ComposeView created in
 * onCreateView. No result is handed back to whoever shows the sheet.
 */
package com.bratera.app.uikit.preview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import com.bratera.app.uikit.R
import com.bratera.app.uikit.compose.component.core.bottomsheet.BSBottomSheet
import com.bratera.app.uikit.compose.component.core.bottomsheet.BottomSheetButton
import com.bratera.app.uikit.compose.component.core.image.BSImage
import com.bratera.app.uikit.compose.theme.BrateraTheme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SimpleBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Takes no parameters, so nothing is stored in the fragment's arguments bundle for
         * recreation.
         */
        fun newInstance(): SimpleBottomSheetFragment = SimpleBottomSheetFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the dialog is created, which happens after onCreate, so that the
        // BSBottomSheet style applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BSBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // requireContext is valid here because onCreateView is only called while the fragment is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                BrateraTheme {
                    BSBottomSheet(
                        modifier = Modifier.heightIn(
                            max = 500.dp
                        ),
                        title = "تعییرات ذخیره نشده!",
                        description = "اینجا در صورت نیاز توضیحات نوشته می\u200cشود.",
                        onRejectClick = { dismiss() },
                        rejectButton = BottomSheetButton("انصراف"),
                        confirmButton = BottomSheetButton("ذخیره تغییرات"),
                        onClose = { dismiss() },
                        onConfirmClick = { dismiss() },
                        content = {
                            BSImage(
                                data = R.drawable.test_image,
                                modifier = Modifier.size(160.dp),
                                contentScale = ContentScale.Crop,
                                shape = RoundedCornerShape(10.dp)
                            )
                        }
                    )
                }
            }
        }
    }
}
