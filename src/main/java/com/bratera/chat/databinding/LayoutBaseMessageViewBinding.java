/*
 * Binds the layout_base_message_view layout, a FrameLayout root with one required
 * BaseMessageContainerView child. bind finds that child by id and returns an instance holding
 * both, or throws a NullPointerException naming the id if the child is absent.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.adapter.view.message.BaseMessageContainerView;

public final class LayoutBaseMessageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BaseMessageContainerView llMessageContainerView;

  private LayoutBaseMessageViewBinding(@NonNull FrameLayout rootView,
      @NonNull BaseMessageContainerView llMessageContainerView) {
    this.rootView = rootView;
    this.llMessageContainerView = llMessageContainerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBaseMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams suited to it; attaching happens through
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_base_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseMessageViewBinding bind(@NonNull View rootView) {
    // id is set before the lookup so that, if the child is missing, the code after the block can
    // turn it into a resource name for the exception message.
    int id;
    missingId: {
      id = R.id.llMessageContainerView;
      BaseMessageContainerView llMessageContainerView = ViewBindings.findChildViewById(rootView, id);
      if (llMessageContainerView == null) {
        break missingId;
      }

      return new LayoutBaseMessageViewBinding((FrameLayout) rootView, llMessageContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
