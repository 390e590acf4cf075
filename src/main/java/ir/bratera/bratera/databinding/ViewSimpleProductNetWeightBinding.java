/*
 * Binds the net-weight layout, a ConstraintLayout root also exposed as rootName, around one
 * required BrateraEditText named bet. inflate inflates detached, optionally adds the root to the
 * parent, and calls bind. bind needs only the bet lookup to succeed.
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

public final class ViewSimpleProductNetWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrateraEditText bet;

  @NonNull
  public final ConstraintLayout rootName;

  /**
   * Used only by bind after bet is found; rootView and rootName receive the same object.
   */
  private ViewSimpleProductNetWeightBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSimpleProductNetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductNetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root that bind expects instead of the
    // parent.
    View root = inflater.inflate(R.layout.view_simple_product_net_weight, parent, false);
    // When this is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductNetWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bet;
      BrateraEditText bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      // The root carries the rootName id, so it is cast instead of searched for; a root of another
      // type throws a ClassCastException.
      ConstraintLayout rootName = (ConstraintLayout) rootView;

      return new ViewSimpleProductNetWeightBinding((ConstraintLayout) rootView, bet, rootName);
    }
    // bet is the only lookup, so the message always names bet's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
