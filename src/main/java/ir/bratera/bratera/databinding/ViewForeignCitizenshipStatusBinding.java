/*
 * Gives typed access to a status row with an image, a description and a bold title inside a
 * RelativeLayout root. The inflate overloads build the view tree and hand it to bind. bind
 * resolves each child by id and throws a NullPointerException naming the first id it cannot find.
 * The root is exposed twice, through getRoot and the public root field, and both refer to the same
 * object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ViewForeignCitizenshipStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Set from the root view itself in bind, not found by id.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final BoldTextView tvTitle;

  private ViewForeignCitizenshipStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RelativeLayout root, @NonNull TextView tvDescription,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.root = root;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewForeignCitizenshipStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewForeignCitizenshipStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. When attachToParent is true, parent must be non-null, or
    // addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.view_foreign_citizenship_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewForeignCitizenshipStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is reassigned before each lookup so that after a break it names the failing view. For
    // example, with ivStatus present and tvDescription absent, the message carries tvDescription
    // and tvTitle is never looked up.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup's generic result is assigned to BoldTextView, so a view of another class under
      // this id would fail here with ClassCastException.
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewForeignCitizenshipStatusBinding((RelativeLayout) rootView, ivStatus, root,
          tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
