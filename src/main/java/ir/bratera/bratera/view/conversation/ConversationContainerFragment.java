/*
 * Hosts one chat screen inside the main navigation stack. newInstance packs a user hash id and an
 * optional chat id into the arguments, and onViewCreated reads them back and adds a ChatFragment
 * as a child, with this fragment as its listener. The back and chat-deleted callbacks pop this
 * fragment through the main view model, and the customer-info callback pushes a CustomerFragment
 * keyed by user id. The bottom menu is hidden from onResume until onStop.
 */
package ir.bratera.bratera.view.conversation;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.bratera.chat.presentation.chat.single.ChatFragment;
import com.bratera.chat.presentation.chat.single.ChatFragmentListener;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseFragment;
import ir.bratera.bratera.view.customers.CustomerFragment;

public class ConversationContainerFragment extends BaseFragment implements ChatFragmentListener {

    public static ConversationContainerFragment newInstance(String userHashId,Integer chatId) {
        Bundle bundle = new Bundle();
        bundle.putString("userHashId", userHashId);
        // The chat id is stored only when non-null; a missing key reads back as 0 in
        // onViewCreated, which is turned back into null there.
        if (chatId != null) {
            bundle.putInt("chatId", chatId);
        }
        ConversationContainerFragment fragment = new ConversationContainerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_conversation_container;
    }

    @Override
    public void onBackButtonClick() {
        getMainViewModel().popFragment();
    }

    /**
     * Left empty, so these chat events have no effect in this host.
     */
    @Override
    public void onBlockUserButtonClick() {
    }

    @Override
    public void onChatDeleted() {
        getMainViewModel().popFragment();
    }

    @Override
    public void onProductMessageClick(int productId) {
    }

    @Override
    public void onUserInfoClick(String userHashId) {
    }

    @Override
    public void onVendorMessageClick(int vendorId) {
    }


    @Override
    public void onResume() {
        super.onResume();
        // Paired with onStop, so the bottom menu stays hidden only while this screen is resumed.
        getMainViewModel().toggleBottomMenuVisibility(false);
    }


    @Override
    public void onShowCustomerInfoButtonClick(int userId) {
        getMainViewModel().pushFragment(CustomerFragment.newInstance(CustomerFragment.IdType.USER_ID, String.valueOf(userId)));
    }

    @Override
    public void onStop() {
        super.onStop();
        getMainViewModel().toggleBottomMenuVisibility(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child chat is attached only when arguments exist and isNew is true; otherwise no
        // ChatFragment is added here.
        if (this.getArguments() != null && isNew) {

            String userHashId = this.getArguments().getString("userHashId");
            // A chat id of 0 means no chat id was passed
            int chatId = this.getArguments().getInt("chatId", 0);
            // Example: newInstance(null, 42) passes 42 through, while newInstance("abc", null)
            // reads 0 and passes null, so the chat is opened by user hash id alone.
            ChatFragment fragment = ChatFragment.Companion.newInstance(chatId==0?null:chatId, userHashId, null);
            fragment.setListener(this);

            final FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_conversation_container_fl_container, fragment);
            // This commits even after the state is saved, so the child may not survive a state
            // restore.
            transaction.commitAllowingStateLoss();
        }
    }
}
