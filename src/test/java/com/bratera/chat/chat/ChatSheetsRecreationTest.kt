/*
 * Each sheet goes through `recreatedWith`, and `sheet()` then returns the sheet that came back, or
 * null if none did. The sheets built by a `newInstance` factory from a chat are expected to
 * rebuild their views from that chat, and the test reads those views back by id. The sheets built
 * with constructor lambdas are expected to close instead. One shared user stands in as the
 * channel's owner and as the private chat's contact.
 */
package com.bratera.chat.chat

import android.view.View
import android.widget.TextView
import com.bratera.chat.R
import com.bratera.chat.chat.domain.model.Vendor
import com.bratera.chat.chat.domain.model.VendorStatus
import com.bratera.chat.chat.presentation.customview.ChannelInfoDialog
import com.bratera.chat.chat.presentation.customview.ChatOptionsMenu
import com.bratera.chat.chat.presentation.customview.DeleteChatDialog
import com.bratera.chat.chat.presentation.customview.DeleteChatListDialog
import com.bratera.chat.chat.presentation.customview.DeleteCustomDialog
import com.bratera.chat.chat_list.domain.Chat
import com.bratera.chat.product_list.presentation.ui.ExitBottomSheetDialog
import com.bratera.chat.user.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.recreatedWith
import testing.sheet

/**
 * The conversation's sheets recreated by the system while they show (a rotation): the channel info and the options
 * menu come back with what they showed, and the product list's exit sheet and the delete sheets, whose callers'
 * callbacks are gone, close.
 */
@RunWith(RobolectricTestRunner::class)
class ChatSheetsRecreationTest {
    /**
     * This shop's `VendorStatus.ACTIVE` is the active shop that the options-menu test's comment
     * depends on.
     */
    private val user = User.Default(2, "u2", "مشتری", null, null, true, false,
        Vendor(7, "فروشگاه", "shop", null, VendorStatus.ACTIVE, null))

    @Test
    fun theChannelInfoShowsItsChannelAgain() {
        val channel = Chat.Channel(1, "کانال نمونه", null, null, 0, 2, user, "درباره کانال", "link", 12, true, false, false)
        // `!!` turns a sheet that did not come back into a test failure instead of a null that
        // later assertions would trip over.
        val info = recreatedWith(ChannelInfoDialog.newInstance(channel)).sheet()!!.requireView()
        assertEquals("کانال نمونه", info.findViewById<TextView>(R.id.tvTitle).text.toString())
        // The expected text is built from the `12` passed to `Chat.Channel` above, so changing
        // that argument means changing this string too.
        assertEquals("12 عضو", info.findViewById<TextView>(R.id.tvMemberCount).text.toString())
        assertEquals("درباره کانال", info.findViewById<TextView>(R.id.tvDescription).text.toString())
    }

    @Test
    fun theOptionsMenuShowsItsChatAgain() {
        // a private chat with a blocked customer of an active shop, deleting chats off
        val chat = Chat.Private(3, "مشتری", null, null, 0, user, null, false)
        // The host is kept because the expected button label is resolved through its `getString`.
        // The unblock label and the hidden delete button follow from the two flags passed here.
        val host = recreatedWith(ChatOptionsMenu.newInstance(chat, true, false))
        val menu = host.sheet()!!.requireView()
        assertEquals(host.getString(R.string.chat_option_unblock_user), menu.findViewById<TextView>(R.id.btnBlockUser).text.toString())
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.btnOpenVendorLink).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.btnDeleteChat).visibility)
    }

    @Test
    fun theProductListsExitSheetCloses() {
        // The sheet was built with a lambda, so the test expects recreation to leave no sheet at
        // all.
        assertNull(recreatedWith(ExitBottomSheetDialog {}).sheet())
    }

    @Test
    fun theDeleteSheetsClose() {
        // The three delete sheets take the same two callbacks and are all expected to be gone
        // after recreation.
        assertNull(recreatedWith(DeleteChatDialog({ _, _ -> }, { _, _ -> })).sheet())
        assertNull(recreatedWith(DeleteChatListDialog({ _, _ -> }, { _, _ -> })).sheet())
        assertNull(recreatedWith(DeleteCustomDialog({ _, _ -> }, { _, _ -> })).sheet())
    }
}
