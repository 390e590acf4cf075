/*
 * Binds the Sheba-number layout, which has a RelativeLayout root holding a UrlTextField. bind
 * looks up betShebaNumber first and casts the root only afterwards. The cast view is stored in
 * both rootView and the public root field, so the two refer to the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textfield.UrlTextField;

public final class ViewAuthenticationShebaNumberBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UrlTextField betShebaNumber;

  @NonNull
  public final RelativeLayout root;

  private ViewAuthenticationShebaNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull UrlTextField betShebaNumber, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.betShebaNumber = betShebaNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationShebaNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationShebaNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params without attaching. When attachToParent is true,
    // addView attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_sheba_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationShebaNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If this lookup returns null, the method breaks out before any cast. The caller then sees a
      // NullPointerException naming the id, even when the top view is also of the wrong type.
      UrlTextField betShebaNumber = ViewBindings.findChildViewById(rootView, R.id.betShebaNumber);
      if (betShebaNumber == null) {
        id = R.id.betShebaNumber;
        break missingId;
      }

      // rootView is cast twice to the same type, once here for the root field and once in the
      // constructor call, and both casts yield the same object.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAuthenticationShebaNumberBinding((RelativeLayout) rootView, betShebaNumber,
          root);
    }
    // Builds the message from the resource name of the id stored before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
