/*
 * Binds the bs_label layout, a CardView root holding a LinearLayout and a text view. bind casts
 * the root to CardView for both rootView and cardView, then looks up the two children by ID before
 * the constructor stores them.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.textview.BSTextView;

public final class BsLabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView as rootView under a second name; bind fills both from one cast.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout labelLinearLayout;

  @NonNull
  public final BSTextView labelTextView;

  private BsLabelBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout labelLinearLayout, @NonNull BSTextView labelTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.labelLinearLayout = labelLinearLayout;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BsLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bs_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsLabelBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any ID is set, so a non-CardView root throws ClassCastException
      // before any child lookup. Every break below comes after id is assigned, so the throw never
      // reads an unset id.
      CardView cardView = (CardView) rootView;

      id = R.id.labelLinearLayout;
      LinearLayout labelLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (labelLinearLayout == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      BSTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      return new BsLabelBinding((CardView) rootView, cardView, labelLinearLayout, labelTextView);
    }
    // If labelLinearLayout exists but labelTextView does not, id is R.id.labelTextView here and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
