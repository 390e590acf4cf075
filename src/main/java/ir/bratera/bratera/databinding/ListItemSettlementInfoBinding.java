/*
 * Binds one list item rooted at a ConstraintLayout that holds a separator view and two text views.
 * inflate builds the list_item_settlement_info layout and hands the root to bind. bind looks up
 * the three ids in order and either builds the binding or throws a NullPointerException naming the
 * first id not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ListItemSettlementInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility are available on it without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textTitleAmount;

  private ListItemSettlementInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View separator, @NonNull TextView textAmount, @NonNull TextView textTitleAmount) {
    this.rootView = rootView;
    this.separator = separator;
    this.textAmount = textAmount;
    this.textTitleAmount = textTitleAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSettlementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Any attaching is done by addView next, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_settlement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSettlementInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    // Checks run separator, then textAmount, then textTitleAmount. If both separator and
    // textAmount are missing, only separator is reported, because the first break ends the
    // lookups.
    missingId: {
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textAmount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textTitleAmount;
      TextView textTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAmount == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root class throws
      // ClassCastException even when all three children were found.
      return new ListItemSettlementInfoBinding((ConstraintLayout) rootView, separator, textAmount,
          textTitleAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
