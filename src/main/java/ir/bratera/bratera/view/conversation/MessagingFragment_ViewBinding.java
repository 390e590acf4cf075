/*
 * Binds MessagingFragment's toolbar title, back button and delete button from the inflated view
 * and wires the two buttons to the fragment's click handlers. unbind clears the fragment's view
 * fields and removes both click listeners, so the views stop calling into the fragment.
 */
package ir.bratera.bratera.view.conversation;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class MessagingFragment_ViewBinding implements Unbinder {
  private MessagingFragment target;

  /**
   * Kept so unbind can remove the click listener from the back button.
   */
  private View viewBack;

  private View viewDeleteConversations;

  public MessagingFragment_ViewBinding(final MessagingFragment target, View source) {
    this.target = target;

    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_tv_title, "field 'tvToolbarTitle'", TextView.class);

    View view;
    // This throws if the id is missing from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_ib_back, "field 'ibBack' and method 'onBackButtonClick'");
    target.ibBack = Utils.castView(view, R.id.toolbar_ib_back, "field 'ibBack'", ImageButton.class);
    viewBack = view;
    // ButterKnife's debouncing listener filters out repeated clicks before calling the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });

    view = Utils.findRequiredView(source, R.id.fragment_messaging_ib_delete_conversations, "field 'ibDeleteConversations' and method 'onDeleteConversationsButtonClick'");
    target.ibDeleteConversations = Utils.castView(view, R.id.fragment_messaging_ib_delete_conversations, "field 'ibDeleteConversations'", ImageButton.class);
    viewDeleteConversations = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onDeleteConversationsButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    MessagingFragment target = this.target;
    // After the first unbind the target is null, so a second call returns early.
    if (target == null) return;
    this.target = null;

    target.tvToolbarTitle = null;
    target.ibBack = null;
    target.ibDeleteConversations = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewDeleteConversations.setOnClickListener(null);
    viewDeleteConversations = null;
  }
}
