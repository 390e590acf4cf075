/*
 * Ties the layout_dashboard_bratera_school tree to a binding that exposes its CardView root and
 * one Button found beneath it. inflate builds the tree and delegates to bind. bind succeeds only
 * if the root is a CardView and the button id resolves; otherwise it throws.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * Binding whose root card doubles as the layoutDashboardBrateraSchoolCard field. Only the button
 * is looked up.
 */
public final class LayoutDashboardBrateraSchoolBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView layoutDashboardBrateraSchoolCard;

  @NonNull
  public final Button openBrateraSchoolButton;

  private LayoutDashboardBrateraSchoolBinding(@NonNull CardView rootView,
      @NonNull CardView layoutDashboardBrateraSchoolCard, @NonNull Button openBrateraSchoolButton) {
    this.rootView = rootView;
    this.layoutDashboardBrateraSchoolCard = layoutDashboardBrateraSchoolCard;
    this.openBrateraSchoolButton = openBrateraSchoolButton;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardBrateraSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardBrateraSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the CardView itself is returned; attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_bratera_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardBrateraSchoolBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView throws ClassCastException here, before any lookup runs.
      CardView layoutDashboardBrateraSchoolCard = (CardView) rootView;

      id = R.id.open_bratera_school_button;
      Button openBrateraSchoolButton = ViewBindings.findChildViewById(rootView, id);
      if (openBrateraSchoolButton == null) {
        // With a single lookup, a break always means open_bratera_school_button was not found
        // beneath the root.
        break missingId;
      }

      return new LayoutDashboardBrateraSchoolBinding((CardView) rootView,
          layoutDashboardBrateraSchoolCard, openBrateraSchoolButton);
    }
    // getResourceName turns the stored numeric id into its resource name, so the message
    // identifies the missing button by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
