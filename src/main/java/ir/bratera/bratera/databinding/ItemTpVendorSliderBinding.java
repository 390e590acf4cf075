/*
 * Binds the item_tp_vendor_slider layout, whose ConstraintLayout root holds one ImageView. bind
 * uses the root itself as the constrainLayoutItemFeedGallery field and looks up only the image by
 * id. The binding therefore exposes the same root view twice, through getRoot and through that
 * field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemTpVendorSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, as bind shows.
   */
  @NonNull
  public final ConstraintLayout constrainLayoutItemFeedGallery;

  @NonNull
  public final ImageView imageItemFeedGallery;

  private ItemTpVendorSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainLayoutItemFeedGallery,
      @NonNull ImageView imageItemFeedGallery) {
    this.rootView = rootView;
    this.constrainLayoutItemFeedGallery = constrainLayoutItemFeedGallery;
    this.imageItemFeedGallery = imageItemFeedGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpVendorSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpVendorSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done by addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_tp_vendor_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpVendorSliderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No lookup is needed, since the field is the root itself. This cast runs before id is set,
      // so a root that is not a ConstraintLayout throws ClassCastException rather than reaching
      // the missing-view path.
      ConstraintLayout constrainLayoutItemFeedGallery = (ConstraintLayout) rootView;

      id = R.id.imageItemFeedGallery;
      ImageView imageItemFeedGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageItemFeedGallery == null) {
        break missingId;
      }

      return new ItemTpVendorSliderBinding((ConstraintLayout) rootView,
          constrainLayoutItemFeedGallery, imageItemFeedGallery);
    }
    // Only the image lookup can leave the block early, so the reported name is always that of
    // imageItemFeedGallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
