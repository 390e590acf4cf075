/*
 * Shows a channel's picture, title, member count and description in a frameless bottom sheet.
 * newInstance copies these four fields from a Chat.Channel into a Bundle under private keys, and
 * onViewCreated reads them back by the same keys and writes them into the inflated binding's
 * views.
 */
package com.bratera.chat.chat.presentation.customview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView
import com.bratera.chat.databinding.FragmentChannelInfoDialogBinding

/**
 * The channel's picture, title, member count and description come in through the arguments, which
 * newInstance fills, so the system can recreate the dialog (after a rotation or a restore).
 */
class ChannelInfoDialog :
    RefactorBaseBottomSheetDialogFragment<FragmentChannelInfoDialogBinding>() {

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChannelInfoDialogBinding {
        // attachToParent is false because the fragment adds the returned root view to its
        // container itself.
        return FragmentChannelInfoDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so the no-frame style and
        // bottom-sheet theme apply to it.
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Without a picture the avatar is left unloaded rather than parsing a null string.
        arguments.getString(KEY_PROFILE_PICTURE)?.let {
            binding.ivAvatar.load(Uri.parse(it), ProfilePictureImageView.PictureType.USER)
        }
        // A missing title or description comes back as null, which leaves the text empty.
        binding.tvTitle.text = arguments.getString(KEY_TITLE)
        // getInt gives 0 for a missing key, so the label then shows 0 followed by the fixed word.
        binding.tvMemberCount.text = "${arguments.getInt(KEY_MEMBERS_COUNT)} عضو"
        binding.tvDescription.text = arguments.getString(KEY_DESCRIPTION)
    }

    companion object {
        private const val KEY_PROFILE_PICTURE = "profilePicture"
        private const val KEY_TITLE = "title"
        private const val KEY_MEMBERS_COUNT = "membersCount"
        private const val KEY_DESCRIPTION = "description"

        /**
         * The keys written here must match the ones read in onViewCreated, or the fields show
         * empty.
         */
        fun newInstance(channel: Chat.Channel) = ChannelInfoDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_PROFILE_PICTURE, channel.profilePicture)
                putString(KEY_TITLE, channel.title)
                putInt(KEY_MEMBERS_COUNT, channel.membersCount)
                putString(KEY_DESCRIPTION, channel.description)
            }
        }
    }
}
