/*
 * Binds the price layout: a ConstraintLayout root, also exposed as rootName, around one required
 * BrateraEditText named bet. Both inflate overloads end in bind, after the layout is inflated
 * detached and, if requested, added to parent. bind throws a NullPointerException naming bet if it
 * is absent.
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

public final class ViewSimpleProductPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrateraEditText bet;

  @NonNull
  public final ConstraintLayout rootName;

  /**
   * Called only from bind, so bet is always present and rootName is the root itself.
   */
  private ViewSimpleProductPriceBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSimpleProductPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the layout root is returned instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.view_simple_product_price, parent, false);
    // Requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bet;
      BrateraEditText bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      // The root is the view with the rootName id, so it is cast rather than looked up. A root of
      // another type throws a ClassCastException.
      ConstraintLayout rootName = (ConstraintLayout) rootView;

      return new ViewSimpleProductPriceBinding((ConstraintLayout) rootView, bet, rootName);
    }
    // bet is the only lookup, so the reported id is always bet's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
