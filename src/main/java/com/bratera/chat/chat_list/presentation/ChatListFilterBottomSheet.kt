/*
 * Shows a bottom sheet with two radio options and a close button, and reports the user's pick
 * through the constructor's callback. bindView inflates the binding that onViewCreated reads.
 * onViewCreated checks the option that matches the filter the sheet was built with, then wires
 * each option to select, which calls back before dismissing. The close button dismisses without
 * calling back.
 */
package com.bratera.chat.chat_list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratera.chat.R
import com.bratera.chat.base.RefactorBaseBottomSheetDialogFragment
import com.bratera.chat.chat_list.data.model.SearchFilterType
import com.bratera.chat.databinding.ChatListFilterBottomSheetDialogBinding

/**
 * Lets the user show all chats or only the unread ones. The current filter is checked on open;
 * a choice is handed to onFilterSelected and closes the sheet.
 */
class ChatListFilterBottomSheet(
    private val filterType: SearchFilterType,
    private val onFilterSelected: (SearchFilterType) -> Unit,
) : RefactorBaseBottomSheetDialogFragment<ChatListFilterBottomSheetDialogBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME and the sheet theme are set in onCreate, before the dialog is built from
        // them.
        setStyle(STYLE_NO_FRAME, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A filter other than NONE or UNSEEN leaves both options unchecked.
        binding.rdoAllChat.isChecked = filterType == SearchFilterType.NONE
        binding.rdoReadChat.isChecked = filterType == SearchFilterType.UNSEEN
        binding.rdoAllChat.setOnClickListener { select(SearchFilterType.NONE) }
        binding.rdoReadChat.setOnClickListener { select(SearchFilterType.UNSEEN) }
        binding.imgClose.setOnClickListener { dismiss() }
    }

    private fun select(filter: SearchFilterType) {
        // The callback runs before dismiss, so the host gets the choice as the sheet closes.
        onFilterSelected(filter)
        dismiss()
    }

    override fun bindView(inflater: LayoutInflater, container: ViewGroup?): ChatListFilterBottomSheetDialogBinding =
        ChatListFilterBottomSheetDialogBinding.inflate(inflater, container, false)
}
