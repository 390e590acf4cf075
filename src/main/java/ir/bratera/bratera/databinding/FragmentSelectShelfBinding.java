/*
 * Binds the fragment_select_shelf layout to a holder with one final field for each of six required
 * child views, plus the ConstraintLayout root. The inflate overloads create the view tree without
 * attaching, add the root to the parent when asked, and pass the root to bind. bind is also usable
 * on its own with a root the caller already has. It returns an instance only when every child
 * exists, and otherwise throws NullPointerException naming the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.view.VerticalDividerRecyclerView;

public final class FragmentSelectShelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeFillButton buttonDone;

  @NonNull
  public final CardView layoutDone;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressLoadingSelectShelf;

  /**
   * Typed as the project's VerticalDividerRecyclerView, so the view with this id must be that
   * class or a subclass for the assignment to hold.
   */
  @NonNull
  public final VerticalDividerRecyclerView rvSelectShelf;

  @NonNull
  public final DesignSystemToolbarView toolbarSelectShelf;

  private FragmentSelectShelfBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton buttonDone, @NonNull CardView layoutDone,
      @NonNull LinearLayout layoutEmpty, @NonNull ProgressBar progressLoadingSelectShelf,
      @NonNull VerticalDividerRecyclerView rvSelectShelf,
      @NonNull DesignSystemToolbarView toolbarSelectShelf) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.layoutDone = layoutDone;
    this.layoutEmpty = layoutEmpty;
    this.progressLoadingSelectShelf = progressLoadingSelectShelf;
    this.rvSelectShelf = rvSelectShelf;
    this.toolbarSelectShelf = toolbarSelectShelf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's root as the return value. The parent is still used to build
    // that root's layout params.
    View root = inflater.inflate(R.layout.fragment_select_shelf, parent, false);
    if (attachToParent) {
      // The root is added by hand only when asked. This call requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectShelfBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.buttonDone;
      XLargeFillButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.layoutDone;
      CardView layoutDone = ViewBindings.findChildViewById(rootView, id);
      if (layoutDone == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.progressLoadingSelectShelf;
      ProgressBar progressLoadingSelectShelf = ViewBindings.findChildViewById(rootView, id);
      if (progressLoadingSelectShelf == null) {
        break missingId;
      }

      id = R.id.rvSelectShelf;
      VerticalDividerRecyclerView rvSelectShelf = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectShelf == null) {
        break missingId;
      }

      id = R.id.toolbarSelectShelf;
      DesignSystemToolbarView toolbarSelectShelf = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSelectShelf == null) {
        break missingId;
      }

      // Reached only after all six children are found. The root is cast to ConstraintLayout at
      // this point, so a root of another type throws ClassCastException here instead.
      return new FragmentSelectShelfBinding((ConstraintLayout) rootView, buttonDone, layoutDone,
          layoutEmpty, progressLoadingSelectShelf, rvSelectShelf, toolbarSelectShelf);
    }
    // Lookups run in the order buttonDone, layoutDone, layoutEmpty, progressLoadingSelectShelf,
    // rvSelectShelf, toolbarSelectShelf. If layoutDone and toolbarSelectShelf are both missing,
    // the message names only layoutDone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
