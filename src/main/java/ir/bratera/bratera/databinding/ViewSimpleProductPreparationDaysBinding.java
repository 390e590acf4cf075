/*
 * Binds the preparation-days layout: a ConstraintLayout root, also exposed as rootName, holding
 * one required BrateraEditText named bet. inflate inflates the layout unattached, attaches it
 * afterwards if requested, and calls bind. bind returns an instance only when bet is found below
 * the root.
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
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class ViewSimpleProductPreparationDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrateraEditText bet;

  @NonNull
  public final ConstraintLayout rootName;

  /**
   * Invoked only from bind after the bet lookup succeeds, so rootView and rootName are the same
   * view.
   */
  private ViewSimpleProductPreparationDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrateraEditText bet, @NonNull ConstraintLayout rootName) {
    this.rootView = rootView;
    this.bet = bet;
    this.rootName = rootName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductPreparationDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductPreparationDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root rather than parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.view_simple_product_preparation_days, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductPreparationDaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bet;
      BrateraEditText bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      // The root holds the rootName id itself. It is cast rather than searched for, and a
      // non-ConstraintLayout root throws a ClassCastException.
      ConstraintLayout rootName = (ConstraintLayout) rootView;

      return new ViewSimpleProductPreparationDaysBinding((ConstraintLayout) rootView, bet,
          rootName);
    }
    // Only reachable when bet is missing, so the message names bet's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
