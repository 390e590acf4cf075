/*
 * Binds the no_internet_error_view layout to its try-again button and its LinearLayout root. bind
 * needs only one lookup, for btnTryAgain. The root itself serves as llRoot, so getRoot and llRoot
 * return the same object.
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

public final class NoInternetErrorViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSButton btnTryAgain;

  @NonNull
  public final LinearLayout llRoot;

  private NoInternetErrorViewBinding(@NonNull LinearLayout rootView, @NonNull BSButton btnTryAgain,
      @NonNull LinearLayout llRoot) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.llRoot = llRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoInternetErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.no_internet_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoInternetErrorViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      // Only btnTryAgain is searched for. If it is missing, id still holds its id and the
      // exception below names it.
      BSButton btnTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTryAgain == null) {
        break missingId;
      }

      // llRoot is not looked up but taken from rootView. This cast and the one below fail together
      // with ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      return new NoInternetErrorViewBinding((LinearLayout) rootView, btnTryAgain, llRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
