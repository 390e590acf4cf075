/*
 * Binds fragment_chat_list_parent, a ConstraintLayout holding an EditText, two ImageButtons, an
 * ImageView, a RelativeLayout, a FrameLayout, a divider View and two included rows. bind checks
 * seven plain views and then the two included roots, in a fixed order. Each included root is
 * passed separately to ViewRadioButtonTextBinding.bind, so the two rows are distinct instances of
 * one binding type. The object only stores references; it sets no listeners, text or state on any
 * view.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentChatListParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flFragmentContainer;

  @NonNull
  public final ImageButton ibCancelSearch;

  @NonNull
  public final ImageButton ibFilterChats;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final RelativeLayout rlSearchFieldContainer;

  @NonNull
  public final ViewRadioButtonTextBinding viewOptionMessages;

  @NonNull
  public final ViewRadioButtonTextBinding viewOptionUsers;

  private FragmentChatListParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull EditText etSearch,
      @NonNull FrameLayout flFragmentContainer, @NonNull ImageButton ibCancelSearch,
      @NonNull ImageButton ibFilterChats, @NonNull ImageView ivSearchIcon,
      @NonNull RelativeLayout rlSearchFieldContainer,
      @NonNull ViewRadioButtonTextBinding viewOptionMessages,
      @NonNull ViewRadioButtonTextBinding viewOptionUsers) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSearch = etSearch;
    this.flFragmentContainer = flFragmentContainer;
    this.ibCancelSearch = ibCancelSearch;
    this.ibFilterChats = ibFilterChats;
    this.ivSearchIcon = ivSearchIcon;
    this.rlSearchFieldContainer = rlSearchFieldContainer;
    this.viewOptionMessages = viewOptionMessages;
    this.viewOptionUsers = viewOptionUsers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the inflater's attach flag stays false, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_chat_list_parent, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListParentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The check order decides which id is reported: if both divider and etSearch are missing,
      // only divider is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flFragmentContainer;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.ibCancelSearch;
      ImageButton ibCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (ibCancelSearch == null) {
        break missingId;
      }

      id = R.id.ibFilterChats;
      ImageButton ibFilterChats = ViewBindings.findChildViewById(rootView, id);
      if (ibFilterChats == null) {
        break missingId;
      }

      id = R.id.ivSearchIcon;
      ImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.rlSearchFieldContainer;
      RelativeLayout rlSearchFieldContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchFieldContainer == null) {
        break missingId;
      }

      id = R.id.view_option_messages;
      // Looked up as a plain View because it is an included layout's root; only the wrapping
      // binding built from it is kept.
      View viewOptionMessages = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionMessages == null) {
        break missingId;
      }
      // Bound right after the lookup, before the next id is checked.
      ViewRadioButtonTextBinding binding_viewOptionMessages = ViewRadioButtonTextBinding.bind(viewOptionMessages);

      id = R.id.view_option_users;
      View viewOptionUsers = ViewBindings.findChildViewById(rootView, id);
      if (viewOptionUsers == null) {
        break missingId;
      }
      // The second row gets its own binding from its own root, R.id.view_option_users, even though
      // it uses the same binding class.
      ViewRadioButtonTextBinding binding_viewOptionUsers = ViewRadioButtonTextBinding.bind(viewOptionUsers);

      // The cast requires the bound root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new FragmentChatListParentBinding((ConstraintLayout) rootView, divider, etSearch,
          flFragmentContainer, ibCancelSearch, ibFilterChats, ivSearchIcon, rlSearchFieldContainer,
          binding_viewOptionMessages, binding_viewOptionUsers);
    }
    // Reports the resource name rather than the number. For example, a missing view_option_users
    // appears as "Missing required view with ID: <package>:id/view_option_users".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
