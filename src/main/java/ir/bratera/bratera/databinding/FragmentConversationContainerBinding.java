/*
 * Wraps the fragment_conversation_container layout, whose only view is its FrameLayout root. That
 * root is exposed both through getRoot and as frameLayoutConversationFragmentContainer, which
 * refer to the same object. Inflation and binding follow the usual pattern: inflate detached,
 * optionally add to the parent, then bind.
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

public final class FragmentConversationContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutConversationFragmentContainer;

  private FragmentConversationContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameLayoutConversationFragmentContainer) {
    this.rootView = rootView;
    this.frameLayoutConversationFragmentContainer = frameLayoutConversationFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attach as false so that inflate returns the frame itself rather than parent. The
    // parent is still given so layout params are generated.
    View root = inflater.inflate(R.layout.fragment_conversation_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationContainerBinding bind(@NonNull View rootView) {
    // Explicit null check, so a null argument fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casts the root instead of searching for it. Both constructor arguments end up as the same
    // FrameLayout instance.
    FrameLayout frameLayoutConversationFragmentContainer = (FrameLayout) rootView;

    return new FragmentConversationContainerBinding((FrameLayout) rootView,
        frameLayoutConversationFragmentContainer);
  }
}
