/*
 * Wraps the rules_team_purchase layout, whose root is a ConstraintLayout holding a close image and
 * a description text view. inflate builds the tree from the resource and passes it to bind. bind
 * finds both AppCompat children and returns a holder with final references, or throws naming the
 * first missing child. Unlike the row bindings, the root type here is ConstraintLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class RulesTeamPurchaseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout, so the layout must have
   * one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatTextView descTextView;

  private RulesTeamPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatTextView descTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.descTextView = descTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RulesTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RulesTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The explicit addView
    // attaches only when attachToParent is true, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.rules_team_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RulesTeamPurchaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its ID.
    int id;
    // closeImageView is checked before descTextView. If the close image is missing, the break
    // leaves id at R.id.closeImageView and the description is not searched.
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

      // Both children exist at this point. The root cast happens only after the lookups succeed.
      return new RulesTeamPurchaseBinding((ConstraintLayout) rootView, closeImageView, descTextView
          );
    }
    // The resource name gives a readable ID for the exception message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
