/*
 * Binds the fragment_chat_list layout: a RecyclerView, a SwipeRefreshLayout and two included
 * sub-layouts, each wrapped in its own binding class. inflate builds the tree and calls bind. bind
 * finds each required view by id and passes the two included roots to ViewChatEmptyBinding.bind
 * and FragmentForceBottomSheetDialogBinding.bind. Those nested bindings are stored in place of raw
 * views, so callers reach the included children through emptyView and forceLayout.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class FragmentChatListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewChatEmptyBinding emptyView;

  @NonNull
  public final FragmentForceBottomSheetDialogBinding forceLayout;

  @NonNull
  public final RecyclerView rvChatList;

  @NonNull
  public final SwipeRefreshLayout srlChatList;

  private FragmentChatListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewChatEmptyBinding emptyView,
      @NonNull FragmentForceBottomSheetDialogBinding forceLayout, @NonNull RecyclerView rvChatList,
      @NonNull SwipeRefreshLayout srlChatList) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.forceLayout = forceLayout;
    this.rvChatList = rvChatList;
    this.srlChatList = srlChatList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params; attaching happens by hand, so both
    // paths return the same binding.
    View root = inflater.inflate(R.layout.fragment_chat_list, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.emptyView;
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, before the next lookup. Anything the
      // nested bind throws therefore surfaces before later ids are checked.
      ViewChatEmptyBinding binding_emptyView = ViewChatEmptyBinding.bind(emptyView);

      id = R.id.force_layout;
      View forceLayout = ViewBindings.findChildViewById(rootView, id);
      if (forceLayout == null) {
        break missingId;
      }
      // The layout id force_layout maps to the camelCase field forceLayout; the lookup must use
      // the R.id name.
      FragmentForceBottomSheetDialogBinding binding_forceLayout = FragmentForceBottomSheetDialogBinding.bind(forceLayout);

      id = R.id.rvChatList;
      RecyclerView rvChatList = ViewBindings.findChildViewById(rootView, id);
      if (rvChatList == null) {
        break missingId;
      }

      id = R.id.srlChatList;
      SwipeRefreshLayout srlChatList = ViewBindings.findChildViewById(rootView, id);
      if (srlChatList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentChatListBinding((ConstraintLayout) rootView, binding_emptyView,
          binding_forceLayout, rvChatList, srlChatList);
    }
    // For example, a missing srlChatList is reported as "<package>:id/srlChatList" after the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
