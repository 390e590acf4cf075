/*
 * Turns the birthday layout into a binding that holds its ConstraintLayout root and the
 * ClickableIconTextField vBirthday. Inflating always goes through bind, so the same id check and
 * the same failure on a missing view apply whether the caller inflates or binds an existing view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;

public final class ViewAuthenticationBirthdayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ClickableIconTextField vBirthday;

  private ViewAuthenticationBirthdayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull ClickableIconTextField vBirthday) {
    this.rootView = rootView;
    this.root = root;
    this.vBirthday = vBirthday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationBirthdayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationBirthdayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, which gives correct layout params even when
    // attachToParent is false. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_birthday, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationBirthdayBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's top view is not a ConstraintLayout. The cast view
    // is stored as both rootView and root.
    ConstraintLayout root = (ConstraintLayout) rootView;

    ClickableIconTextField vBirthday = ViewBindings.findChildViewById(rootView, R.id.vBirthday);
    // A null result means the layout has no vBirthday below the root. The exception message
    // carries the full resource name rather than the bare integer id.
    if (vBirthday == null) {
      String missingId = rootView.getResources().getResourceName(R.id.vBirthday);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewAuthenticationBirthdayBinding((ConstraintLayout) rootView, root, vBirthday);
  }
}
