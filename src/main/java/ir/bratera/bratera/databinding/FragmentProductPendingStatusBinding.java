/*
 * Binds the two views of the fragment_product_pending_status layout, a clock image and a status
 * text, to final fields of one object whose root is a ConstraintLayout. Inflation goes through
 * bind, which looks up image_clock, then text_product_pending_status, and throws a
 * NullPointerException naming whichever is missing first.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductPendingStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageClock;

  @NonNull
  public final TextView textProductPendingStatus;

  private FragmentProductPendingStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageClock, @NonNull TextView textProductPendingStatus) {
    this.rootView = rootView;
    this.imageClock = imageClock;
    this.textProductPendingStatus = textProductPendingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPendingStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPendingStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout root, not parent, comes back for bind;
    // attaching follows only if asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_pending_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPendingStatusBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_clock;
      ImageView imageClock = ViewBindings.findChildViewById(rootView, id);
      if (imageClock == null) {
        break missingId;
      }

      // Reached only when image_clock was found, so a missing text view is reported by its own ID.
      id = R.id.text_product_pending_status;
      TextView textProductPendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textProductPendingStatus == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentProductPendingStatusBinding((ConstraintLayout) rootView, imageClock,
          textProductPendingStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
