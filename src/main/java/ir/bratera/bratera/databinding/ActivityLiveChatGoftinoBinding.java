/*
 * Wraps a layout made of a single WebView root, exposed both by getRoot and by the one public
 * field, which refer to the same object. inflate creates the view, and bind checks it for null and
 * casts it with no child lookups.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class ActivityLiveChatGoftinoBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView wvLiveChatGoftino;

  private ActivityLiveChatGoftinoBinding(@NonNull WebView rootView,
      @NonNull WebView wvLiveChatGoftino) {
    this.rootView = rootView;
    this.wvLiveChatGoftino = wvLiveChatGoftino;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveChatGoftinoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveChatGoftinoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_live_chat_goftino, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveChatGoftinoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    WebView wvLiveChatGoftino = (WebView) rootView;

    return new ActivityLiveChatGoftinoBinding((WebView) rootView, wvLiveChatGoftino);
  }
}
