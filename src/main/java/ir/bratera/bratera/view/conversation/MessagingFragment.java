/*
 * Shows the chat list inside the main navigation. onViewCreated adds a ChatListFragment as a child
 * and registers itself as its listener, and the list's callbacks then drive the toolbar. In
 * selection mode the toolbar shows a clear-icon back button and a delete button, with the title
 * moved to the start edge. Leaving selection mode hides both buttons and restores the title text
 * and its 16dp margin. Back, from the toolbar or the system, first cancels selection and otherwise
 * pops this fragment; chat clicks push a ConversationContainerFragment for that chat id.
 */
package ir.bratera.bratera.view.conversation;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.bratera.chat.presentation.chat.list.ChatListFragment;
import com.joanzapata.iconify.IconDrawable;
import com.joanzapata.iconify.fonts.MaterialIcons;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.BaseFragment;

public class MessagingFragment extends BaseFragment implements ChatListFragment.Listener {

    /**
     * Set only in onViewCreated when isNew is true, so every use checks it for null first.
     */
    private ChatListFragment fragment;

    @BindView(R.id.fragment_messaging_ib_delete_conversations)
    ImageButton ibDeleteConversations;
    @BindView(R.id.toolbar_ib_back)
    ImageButton ibBack;
    @BindView(R.id.toolbar_tv_title)
    TextView tvToolbarTitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_messaging;
    }

    @OnClick(R.id.toolbar_ib_back)
    void onBackButtonClick() {
        // In selection mode the toolbar back button only cancels the selection, through
        // shouldHandleBackPress, whose return value is ignored here.
        if (fragment != null && fragment.getSelectionMode())
            shouldHandleBackPress();
        else
            getMainViewModel().popFragment();
    }

    @OnClick(R.id.fragment_messaging_ib_delete_conversations)
    void onDeleteConversationsButtonClick() {
        // Delete does nothing outside selection mode.
        if (fragment != null && fragment.getSelectionMode())
            fragment.deleteSelectedChats();
    }

    @Override
    public void onChatClick(int id) {
        // No user hash id is given, so the conversation is opened by chat id alone.
        getMainViewModel().pushFragment(ConversationContainerFragment.newInstance(null,id));
    }

    @Override
    public void onSelectedChatCountChange(int selectedChatCount) {
        // A count of 0 leaves the title as it is; the default title comes back when
        // onSelectionModeChange(false) runs.
        if (selectedChatCount > 0)
            tvToolbarTitle.setText(String.valueOf(selectedChatCount));
    }

    @Override
    public void onSelectionModeChange(boolean selectionMode) {
        if (selectionMode) {
            ibDeleteConversations.setVisibility(View.VISIBLE);
            ibBack.setVisibility(View.VISIBLE);
            // The back icon is swapped for a clear icon each time selection starts; outside
            // selection the button is hidden, so the icon is not reset.
            ibBack.setImageDrawable(new IconDrawable(getActivity(), MaterialIcons.md_clear)
                    .actionBarSize()
                    .colorRes(com.bratera.chat.R.color.black));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The title layout is changed only while attached to an activity, since the 16dp
            // conversion below needs one.
            if (getActivity() != null) {
                layoutParams.setMarginStart(0);
                tvToolbarTitle.setLayoutParams(layoutParams);
            }
        } else {
            ibDeleteConversations.setVisibility(View.GONE);
            ibBack.setVisibility(View.GONE);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (getActivity() != null) {
                // Restores the 16dp start margin that selection mode set to 0.
                layoutParams.setMarginStart((int) Utils.convertDpToPx(getActivity(), 16));
                tvToolbarTitle.setLayoutParams(layoutParams);
            }
            tvToolbarTitle.setText(R.string.messaging_activity_title);
        }
    }

    @Override
    public void onUnseenMessageCountUpdated(int count) {
        // Forwards the list's unseen count to the main view model for display elsewhere.
        getMainViewModel().showMessageCount(count);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (isNew) {

            setToolbarTitle(R.string.messaging_activity_title);

            fragment = new ChatListFragment();
            fragment.setListener(this);

            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fragment_messaging_fl_container, fragment);
            transaction.commitAllowingStateLoss();
        }

    }

    @Override
    public boolean shouldHandleBackPress() {
        // In selection mode, back only leaves selection mode
        if (fragment != null && fragment.getSelectionMode()) {
            // Returning false here reports that the back press is handled by cancelling selection,
            // so the fragment stays on screen; otherwise the base class decides.
            fragment.cancelSelection();
            return false;
        }
        return super.shouldHandleBackPress();
    }
}
