/*
 * Bottom sheet for choosing what to attach to a chat message. newInstance stores the optional
 * vendor and chat ids and three flags in arguments, and leaves out any null id. onViewCreated
 * reads them back, shows each option only when its condition holds, and ties it to a Listener
 * method. The vendor options pass the chat id to the listener, or null when none was stored.
 * Nothing in this class dismisses the sheet after a click, and the binding lives only between
 * onCreateView and onDestroyView.
 */
package com.bratera.chat.chat.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.chat.R
import com.bratera.chat.databinding.FragmentMessageTypeOptionsBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The attachment sheet of the conversation: gallery, camera, video, and for a vendor's chat its
 * products, consent requests and review requests. The flags and ids travel in arguments.
 */
internal class MessageTypeOptionsBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * The last three callbacks receive the chat id read from arguments, or null when newInstance
     * got none.
     */
    interface Listener {
        fun onSelectPictureFromGalleryClick()
        fun onTakePictureWithCameraClick()
        fun onSelectVideoClick()
        fun onSelectProductClick(chatId: Long?)
        fun onRequestConsentClick(chatId: Long?)
        fun onRequestReviewClick(chatId: Long?)
    }

    companion object {
        private const val KEY_VENDOR_ID = "vendorId"
        private const val KEY_CHAT_ID = "chatId"
        private const val KEY_SEND_PICTURE = "sendPicture"
        private const val KEY_SEND_VIDEO = "sendVideo"
        private const val KEY_REQUEST_REVIEW = "requestReview"

        fun newInstance(
            vendorId: Long?,
            chatId: Long?,
            sendPicture: Boolean,
            sendVideo: Boolean,
            requestReview: Boolean,
        ) = MessageTypeOptionsBottomSheetDialogFragment().apply {
            arguments = Bundle().apply {
                // A null id is not written, so a missing key marks it as absent.
                vendorId?.let { putLong(KEY_VENDOR_ID, it) }
                chatId?.let { putLong(KEY_CHAT_ID, it) }
                putBoolean(KEY_SEND_PICTURE, sendPicture)
                putBoolean(KEY_SEND_VIDEO, sendVideo)
                putBoolean(KEY_REQUEST_REVIEW, requestReview)
            }
        }
    }

    /**
     * The caller sets this after newInstance; after re-creation it is null, and clicks then do
     * nothing.
     */
    var listener: Listener? = null

    private var _binding: FragmentMessageTypeOptionsBottomSheetDialogBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, so the frameless style and sheet theme are in place before the dialog
        // is created.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMessageTypeOptionsBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // containsKey is needed because getLong returns 0 for a missing key, which would look like
        // a real id.
        val chatId = if (arguments.containsKey(KEY_CHAT_ID)) arguments.getLong(KEY_CHAT_ID) else null
        // The product, consent and review options belong to a vendor's chat.
        val vendorChat = arguments.getLong(KEY_VENDOR_ID, 0L) != 0L
        // Gallery and camera both follow the one sendPicture flag.
        setupButton(binding.frameGallery, arguments.getBoolean(KEY_SEND_PICTURE)) { listener?.onSelectPictureFromGalleryClick() }
        setupButton(binding.frameCamera, arguments.getBoolean(KEY_SEND_PICTURE)) { listener?.onTakePictureWithCameraClick() }
        setupButton(binding.frameVideo, arguments.getBoolean(KEY_SEND_VIDEO)) { listener?.onSelectVideoClick() }
        // A missing vendor id reads as 0, just like a vendor id of 0, and hides all three vendor
        // options. For example, vendorId 15 with requestReview false shows product and consent but
        // not review.
        setupButton(binding.frameVendorProduct, vendorChat) { listener?.onSelectProductClick(chatId) }
        setupButton(binding.frameRequestConsent, vendorChat) { listener?.onRequestConsentClick(chatId) }
        setupButton(binding.frameRequestReview, vendorChat && arguments.getBoolean(KEY_REQUEST_REVIEW)) {
            listener?.onRequestReviewClick(chatId)
        }
    }

    /**
     * Unlike the message options dialog, a click here only calls onClick and leaves the sheet
     * open.
     */
    private fun setupButton(button: View, visible: Boolean, onClick: () -> Unit) {
        button.visibility = if (visible) View.VISIBLE else View.GONE
        button.setOnClickListener { onClick() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }
}
