/*
 * Binds the fragment_chat_container layout, whose FrameLayout root is also the one exposed view.
 * For that reason, bind performs no child lookups and cannot fail with a missing-view message;
 * only a null or wrongly typed root makes it throw.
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

public final class FragmentChatContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, so this field and getRoot return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout frameLayoutConversationFragmentContainer;

  private FragmentChatContainerBinding(@NonNull FrameLayout rootView,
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
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. A true attachToParent therefore needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatContainerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation does not stop Java callers from passing null, so this check turns a
    // null root into an exception whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout frameLayoutConversationFragmentContainer = (FrameLayout) rootView;

    return new FragmentChatContainerBinding((FrameLayout) rootView, frameLayoutConversationFragmentContainer);
  }
}
