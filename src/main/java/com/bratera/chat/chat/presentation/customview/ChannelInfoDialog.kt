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
 * The channel comes in through the constructor and is read directly in onViewCreated.
 */
class ChannelInfoDialog(private val channel: Chat.Channel) :
    RefactorBaseBottomSheetDialogFragment<FragmentChannelInfoDialogBinding>() {

    override fun bindView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChannelInfoDialogBinding {
        return FragmentChannelInfoDialogBinding.inflate(inflater, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialogTheme
        )
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The avatar is loaded only when the channel has a picture; otherwise ivAvatar keeps its
        // layout default.
        channel.profilePicture?.let {
            binding.ivAvatar.load(Uri.parse(it), ProfilePictureImageView.PictureType.USER)
        }
        binding.tvTitle.text = channel.title
        // The count and the Persian word for member are joined by hand, which is why SetTextI18n
        // is suppressed.
        binding.tvMemberCount.text = "${channel.membersCount} عضو"
        binding.tvDescription.text = channel.description
    }
}
