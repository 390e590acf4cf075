/*
 * Gives typed access to the error layout's retry button, icon, message and title, plus the root
 * itself as layoutError. Both inflate overloads end in bind, which resolves the four children in
 * order and throws on the first absent one. The resulting binding holds the same root object
 * twice, once as the private root and once as the public layoutError.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

/**
 * Binds the included error view of the wallet screens: icon, title, message and retry button.
 */
public final class ErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton errorButton;

  @NonNull
  public final AppCompatImageView errorIcon;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialTextView errorTitle;

  /**
   * The same object as rootView, so changing its visibility or padding changes the whole error
   * layout.
   */
  @NonNull
  public final ConstraintLayout layoutError;

  /**
   * Takes the root twice because layoutError is the root and is not a separate child.
   */
  private ErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton errorButton,
      @NonNull AppCompatImageView errorIcon,
      @NonNull MaterialTextView errorMessage,
      @NonNull MaterialTextView errorTitle,
      @NonNull ConstraintLayout layoutError) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorIcon = errorIcon;
    this.errorMessage = errorMessage;
    this.errorTitle = errorTitle;
    this.layoutError = layoutError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so the inflater returns the error layout's
    // root and not the parent.
    View root = inflater.inflate(R.layout.error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child is present.
      ConstraintLayout layoutError = (ConstraintLayout) rootView;

      id = R.id.errorButton;
      MaterialButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.errorIcon;
      AppCompatImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      MaterialTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      return new ErrorBinding((ConstraintLayout) rootView, errorButton, errorIcon, errorMessage, errorTitle, layoutError);
    }
    // The last ID assigned before the break is the missing one. Example: with errorButton and
    // errorIcon found but errorMessage absent, the message names errorMessage and errorTitle is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
