/*
 * Binds the preparation-time layout: a LinearLayout root holding two AppCompatImageViews and a
 * TextView. The field names are camelCase forms of ids that use underscores, so bind looks views
 * up by the underscored R.id names while the binding exposes the camelCase fields. Lookups run in
 * order minus, plus, text, and the first null among them ends in one NullPointerException naming
 * that id. The LinearLayout cast comes only after all three lookups succeed.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewBulkActionPreparationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewBulkOperationPreparationTimeMinus;

  @NonNull
  public final AppCompatImageView imageViewBulkOperationPreparationTimePlus;

  @NonNull
  public final TextView txtPreparationTime;

  private ViewBulkActionPreparationTimeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewBulkOperationPreparationTimeMinus,
      @NonNull AppCompatImageView imageViewBulkOperationPreparationTimePlus,
      @NonNull TextView txtPreparationTime) {
    this.rootView = rootView;
    this.imageViewBulkOperationPreparationTimeMinus = imageViewBulkOperationPreparationTimeMinus;
    this.imageViewBulkOperationPreparationTimePlus = imageViewBulkOperationPreparationTimePlus;
    this.txtPreparationTime = txtPreparationTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBulkActionPreparationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBulkActionPreparationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params but attaches only through the explicit
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_bulk_action_preparation_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBulkActionPreparationTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The first lookup. If it fails, the plus view and the text view are not checked at all.
      AppCompatImageView imageViewBulkOperationPreparationTimeMinus = ViewBindings.findChildViewById(rootView, R.id.image_ViewBulkOperationPreparationTime_minus);
      if (imageViewBulkOperationPreparationTimeMinus == null) {
        id = R.id.image_ViewBulkOperationPreparationTime_minus;
        break missingId;
      }

      AppCompatImageView imageViewBulkOperationPreparationTimePlus = ViewBindings.findChildViewById(rootView, R.id.image_ViewBulkOperationPreparationTime_plus);
      if (imageViewBulkOperationPreparationTimePlus == null) {
        id = R.id.image_ViewBulkOperationPreparationTime_plus;
        break missingId;
      }

      // If only this view is missing, the exception names the id txt_preparation_time, not the
      // field name txtPreparationTime.
      TextView txtPreparationTime = ViewBindings.findChildViewById(rootView, R.id.txt_preparation_time);
      if (txtPreparationTime == null) {
        id = R.id.txt_preparation_time;
        break missingId;
      }

      // Reached only with all three views found. A top view that is not a LinearLayout fails here
      // with ClassCastException.
      return new ViewBulkActionPreparationTimeBinding((LinearLayout) rootView,
          imageViewBulkOperationPreparationTimeMinus, imageViewBulkOperationPreparationTimePlus,
          txtPreparationTime);
    }
    // Resolves the stored int id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
