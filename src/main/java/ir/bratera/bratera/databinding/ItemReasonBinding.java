/*
 * Gives typed access to the views of the item_reason layout, whose root is a LinearLayout holding
 * one TextView. bind takes the root as is and only searches for the title TextView below it. If
 * that view is absent, binding stops with a NullPointerException that carries the resource name of
 * the id. inflate always ends in bind, so both entry points share the same check.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments; it
   * is not a separate child.
   */
  @NonNull
  public final LinearLayout itemDissatisfactionReasonContainerLinearLayout;

  @NonNull
  public final TextView itemReasonTitleTextview;

  private ItemReasonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDissatisfactionReasonContainerLinearLayout,
      @NonNull TextView itemReasonTitleTextview) {
    this.rootView = rootView;
    this.itemDissatisfactionReasonContainerLinearLayout = itemDissatisfactionReasonContainerLinearLayout;
    this.itemReasonTitleTextview = itemReasonTitleTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item root rather than the parent, which bind needs;
    // attachToParent is handled by the addView call.
    View root = inflater.inflate(R.layout.item_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    LinearLayout itemDissatisfactionReasonContainerLinearLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // The id keeps its capital T as declared, so the layout must use exactly
      // item_reason_Title_textview.
      id = R.id.item_reason_Title_textview;
      TextView itemReasonTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (itemReasonTitleTextview == null) {
        break missingId;
      }

      // Reached only after the title lookup succeeds. The root appears twice: once as rootView and
      // once as the container field.
      return new ItemReasonBinding((LinearLayout) rootView,
          itemDissatisfactionReasonContainerLinearLayout, itemReasonTitleTextview);
    }
    // getResourceName turns the int id back into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
