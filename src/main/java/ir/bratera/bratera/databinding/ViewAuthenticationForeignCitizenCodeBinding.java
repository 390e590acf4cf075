/*
 * Binds the foreign-citizen-code layout, which has a RelativeLayout root and a single
 * SimpleTextField. bind runs its lookup inside a labeled block, so success returns from inside the
 * block and any missing view falls through to one shared throw. Unlike some sibling bindings, no
 * separate root field is kept, and callers reach the root only through getRoot().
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

public final class ViewAuthenticationForeignCitizenCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleTextField betForeignCitizenCode;

  private ViewAuthenticationForeignCitizenCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleTextField betForeignCitizenCode) {
    this.rootView = rootView;
    this.betForeignCitizenCode = betForeignCitizenCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationForeignCitizenCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationForeignCitizenCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params. Adding to the parent happens afterwards
    // when requested, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_foreign_citizen_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationForeignCitizenCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      SimpleTextField betForeignCitizenCode = ViewBindings.findChildViewById(rootView, R.id.betForeignCitizenCode);
      if (betForeignCitizenCode == null) {
        id = R.id.betForeignCitizenCode;
        break missingId;
      }

      // Reached only when the lookup succeeded. The cast throws ClassCastException if the top view
      // is not a RelativeLayout.
      return new ViewAuthenticationForeignCitizenCodeBinding((RelativeLayout) rootView, betForeignCitizenCode);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
