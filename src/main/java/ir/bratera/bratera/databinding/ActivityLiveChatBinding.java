/*
 * Wraps a layout whose root is itself the chat window view, so no child lookup is needed. bind
 * checks the root for null and casts it; the same object is stored both as the root and as
 * embeddedChatWindow.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.livechatinc.inappchat.ChatWindowView;

import ir.bratera.bratera.R;

public final class ActivityLiveChatBinding implements ViewBinding {
  @NonNull
  private final ChatWindowView rootView;

  @NonNull
  public final ChatWindowView embeddedChatWindow;

  private ActivityLiveChatBinding(@NonNull ChatWindowView rootView,
      @NonNull ChatWindowView embeddedChatWindow) {
    this.rootView = rootView;
    this.embeddedChatWindow = embeddedChatWindow;
  }

  @Override
  @NonNull
  public ChatWindowView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatBinding bind(@NonNull View rootView) {
    // Without this check a null root would be cast and stored with no error, since no id lookup
    // runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting throws ClassCastException when the root is any other view type.
    ChatWindowView embeddedChatWindow = (ChatWindowView) rootView;

    return new ActivityLiveChatBinding((ChatWindowView) rootView, embeddedChatWindow);
  }
}
