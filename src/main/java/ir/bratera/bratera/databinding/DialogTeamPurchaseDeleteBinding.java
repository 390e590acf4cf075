/*
 * Binds a dialog layout rooted in a ConstraintLayout to typed fields for a close image, a
 * description text and two option texts. The inflate overloads create the layout and pass its root
 * to bind. bind looks up the four ids in order and constructs the binding only if all are found;
 * otherwise it throws, naming the first missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class DialogTeamPurchaseDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  /**
   * Declared as plain TextView, so any TextView subclass with this id satisfies the lookup.
   */
  @NonNull
  public final TextView tpProductActiveTextView;

  @NonNull
  public final TextView tpProductCancelTextView;

  /**
   * Only bind calls this, and only with four non-null views, so every public field is set.
   */
  private DialogTeamPurchaseDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatTextView descTextView,
      @NonNull TextView tpProductActiveTextView, @NonNull TextView tpProductCancelTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.descTextView = descTextView;
    this.tpProductActiveTextView = tpProductActiveTextView;
    this.tpProductCancelTextView = tpProductCancelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeamPurchaseDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeamPurchaseDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root rather than parent; attaching is done separately
    // so that bind still receives that root.
    View root = inflater.inflate(R.layout.dialog_team_purchase_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeamPurchaseDeleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A null lookup breaks to the throw with id still naming it. For example, if descTextView is
    // missing, the two lookups after it never run.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.tpProductActiveTextView;
      TextView tpProductActiveTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductActiveTextView == null) {
        break missingId;
      }

      id = R.id.tpProductCancelTextView;
      TextView tpProductCancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tpProductCancelTextView == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or ClassCastException is thrown.
      return new DialogTeamPurchaseDeleteBinding((ConstraintLayout) rootView, closeImageView,
          descTextView, tpProductActiveTextView, tpProductCancelTextView);
    }
    // getResourceName returns package:type/entry, so a missing descTextView yields a message
    // ending in id/descTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
