/*
 * Binds the national-code layout, a RelativeLayout holding one SimpleTextField named
 * betNationalCode. Both inflate overloads delegate to bind, which either returns a fully populated
 * binding or throws NullPointerException naming the id it could not find.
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
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

public final class ViewAuthenticationNationalCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleTextField betNationalCode;

  private ViewAuthenticationNationalCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleTextField betNationalCode) {
    this.rootView = rootView;
    this.betNationalCode = betNationalCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationNationalCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationNationalCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater apply the parent's layout params.
    // The explicit addView then attaches only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_national_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationNationalCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      SimpleTextField betNationalCode = ViewBindings.findChildViewById(rootView, R.id.betNationalCode);
      if (betNationalCode == null) {
        id = R.id.betNationalCode;
        break missingId;
      }

      // The RelativeLayout cast happens only after the lookup succeeds. A missing field is
      // therefore reported before a wrong root type.
      return new ViewAuthenticationNationalCodeBinding((RelativeLayout) rootView, betNationalCode);
    }
    // Converts the int id stored before the break into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
