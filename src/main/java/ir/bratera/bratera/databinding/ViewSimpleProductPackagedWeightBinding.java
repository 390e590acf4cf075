/*
 * Binds the packaged-weight layout: a ConstraintLayout root, also exposed as rootName, with one
 * required BrateraEditText named bet. Either inflate overload inflates without attaching, adds the
 * root to parent if asked, and hands it to bind. bind fails with a NullPointerException if bet is
 * absent.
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

public final class ViewSimpleProductPackagedWeightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrateraEditText bet;

  @NonNull
  public final ConstraintLayout rootName;

  /**
   * Only bind calls this, so bet is never null and rootName always equals rootView.
   */
  private ViewSimpleProductPackagedWeightBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSimpleProductPackagedWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductPackagedWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; parent is used only to build its
    // layout params.
    View root = inflater.inflate(R.layout.view_simple_product_packaged_weight, parent, false);
    // A null parent with this flag set throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductPackagedWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bet;
      BrateraEditText bet = ViewBindings.findChildViewById(rootView, id);
      if (bet == null) {
        break missingId;
      }

      // Cast instead of looked up, because the root itself has the rootName id and child searches
      // skip it.
      ConstraintLayout rootName = (ConstraintLayout) rootView;

      return new ViewSimpleProductPackagedWeightBinding((ConstraintLayout) rootView, bet, rootName);
    }
    // With a single lookup, this path is reached only when bet is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
