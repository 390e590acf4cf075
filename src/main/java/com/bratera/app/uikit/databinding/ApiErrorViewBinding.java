/*
 * Binds the api_error_view layout, a LinearLayout root holding the btnTryAgain BSButton and the
 * tvMessage BSTextView, to typed fields. inflate creates the view tree and delegates to bind. bind
 * finds both children by id and throws if either is absent, so every field of a built binding is
 * non-null.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.button.BSButton;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class ApiErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnTryAgain;

  @NonNull
  public final BSTextView tvMessage;

  private ApiErrorViewBinding(@NonNull LinearLayout rootView, @NonNull BSButton btnTryAgain,
      @NonNull BSTextView tvMessage) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; the root is added to it afterwards when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.api_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiErrorViewBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first miss, and the exception names that id; for
    // example, it names tvMessage when only the button is present.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      BSButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      BSTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new ApiErrorViewBinding((LinearLayout) rootView, btnTryAgain, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
