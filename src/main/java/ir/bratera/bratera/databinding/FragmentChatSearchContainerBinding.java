/*
 * Wraps the fragment_chat_search_container layout, whose root is a single FrameLayout. The same
 * view is exposed both as the root and as fragmentChatSearchFramelayout. No child lookups are
 * done, so bind can fail only on a null or wrongly typed root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class FragmentChatSearchContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentChatSearchFramelayout;

  private FragmentChatSearchContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentChatSearchFramelayout) {
    this.rootView = rootView;
    this.fragmentChatSearchFramelayout = fragmentChatSearchFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatSearchContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatSearchContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_search_container, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatSearchContainerBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, despite the annotation, so the failure names rootView and does not
    // surface later as a bare cast or field error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not a child lookup: the layout's root is the frame itself. A root of any other type throws
    // ClassCastException here.
    FrameLayout fragmentChatSearchFramelayout = (FrameLayout) rootView;

    return new FragmentChatSearchContainerBinding((FrameLayout) rootView,
        fragmentChatSearchFramelayout);
  }
}
