/*
 * Holds typed references to the views of the fragment_chat_list_container layout. Those views are
 * a RelativeLayout root, a toolbar with title text and back, delete and mark-as-unread image
 * buttons, a card, a frame for the conversation list, a bottom navigation bar and a plain view.
 * Both inflate overloads end in bind, which finds each required child by id and passes them to the
 * private constructor. The root must be a RelativeLayout and every listed id must exist under it;
 * otherwise bind throws and no binding is returned.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentChatListContainerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final ImageButton btnMarkAsUnread;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout frameLayoutConversationListFragmentContainer;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ImageButton imageButtonDeleteConversations;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final BoldTextView txtToolbarTitle;

  @NonNull
  public final View view;

  /**
   * Private, so bind is the only place an instance is built; it stores the views as given, and the
   * final fields keep pointing at them for the binding's lifetime.
   */
  private FragmentChatListContainerBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull ImageButton btnMarkAsUnread,
      @NonNull CardView cv, @NonNull FrameLayout frameLayoutConversationListFragmentContainer,
      @NonNull ImageButton imageBackButton, @NonNull ImageButton imageButtonDeleteConversations,
      @NonNull Toolbar toolbar, @NonNull BoldTextView txtToolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnMarkAsUnread = btnMarkAsUnread;
    this.cv = cv;
    this.frameLayoutConversationListFragmentContainer = frameLayoutConversationListFragmentContainer;
    this.imageBackButton = imageBackButton;
    this.imageButtonDeleteConversations = imageButtonDeleteConversations;
    this.toolbar = toolbar;
    this.txtToolbarTitle = txtToolbarTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
   * root by hand when attachToParent is true. Passing true with a null parent therefore fails at
   * addView.
   */
  @NonNull
  public static FragmentChatListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup writes its id into id first, so a break leaves id naming the view that was absent.
   * For example, if only the toolbar is missing, the six lookups before it succeed, id holds
   * R.id.toolbar when the break fires, and the message names the toolbar. If several are missing,
   * only the earliest in this order is reported.
   */
  @NonNull
  public static FragmentChatListContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_mark_as_unread;
      ImageButton btnMarkAsUnread = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsUnread == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.frameLayoutConversationListFragmentContainer;
      FrameLayout frameLayoutConversationListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutConversationListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageButtonDeleteConversations;
      ImageButton imageButtonDeleteConversations = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteConversations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_toolbar_title;
      BoldTextView txtToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after all nine children are found, so a missing child is reported
      // before a wrong root type, which would fail here with ClassCastException.
      return new FragmentChatListContainerBinding((RelativeLayout) rootView, bottomNavigation,
          btnMarkAsUnread, cv, frameLayoutConversationListFragmentContainer, imageBackButton,
          imageButtonDeleteConversations, toolbar, txtToolbarTitle, view);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception names
    // the view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
