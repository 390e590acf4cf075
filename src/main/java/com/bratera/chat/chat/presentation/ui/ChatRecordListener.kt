/*
 * Handles the voice-record button's events for a chat fragment. Before recording it checks
 * permissions, and while recording it shows the ellipse indicator and keeps the screen awake. A
 * short tap briefly shows a tooltip instead.
 */
package com.bratera.chat.chat.presentation.ui

import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import com.bratera.chat.chat.presentation.customview.RecordListenerInterface
import com.bratera.chat.util.extension.hide
import com.bratera.chat.util.extension.show

internal class ChatRecordListener(private val fragment: ChatFragment) :
    RecordListenerInterface {
    private val handler = Handler(Looper.getMainLooper())

    override fun beforeStart(): Boolean {
        // Stays false unless the fragment has an activity and every permission in permissionList
        // is already granted.
        var permissionsGranted = false

        fragment.activity?.let { act ->
            val notGrantedPermissions = fragment.permissionList.filter { permission ->
                ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED
            }
            // If any permission is missing, the whole list is requested again and false is
            // returned for this attempt.
            when (notGrantedPermissions.isNotEmpty()) {
                true -> fragment.requestMultiplePermissions.launch(fragment.permissionList.toTypedArray())
                false -> permissionsGranted = true
            }
        }
        return permissionsGranted
    }

    override fun onDeleteVoiceBeforeSend() {
        fragment.handleVoiceDeleteBeforeSendClickEvent()
    }

    override fun onStart() {
        fragment.binding.ivVoiceEllipse?.show()
        fragment.handleVoiceIconHoldEvent()
        // Keeps the screen awake while recording; onStop clears the flag.
        fragment.activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onStop() {
        fragment.binding.ivVoiceEllipse?.hide()
        fragment.activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onTap() {
        fragment.binding.voiceTooltipView?.visibility = View.VISIBLE
        // Drops any pending hide, so repeated taps restart the 2-second timer instead of hiding
        // the tooltip early.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
                                // Hide the tooltip again
                                fragment.binding.voiceTooltipView?.visibility = View.GONE
                            }, 2000) // 2 seconds
    }
}
