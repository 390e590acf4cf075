/*
 * Gives typed access to the item_gallery_indicator layout: a RelativeLayout root with an ImageView
 * and a LoadingCustomView. The inflate overloads inflate that layout and delegate to bind. bind
 * resolves both children by id and only then casts the root and builds the object, so a returned
 * instance never has an empty field. Callers hold the instance and use its fields and getRoot
 * instead of repeating findViewById calls.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class ItemGalleryIndicatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGalleryIndicatorImageImageview;

  @NonNull
  public final LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar;

  private ItemGalleryIndicatorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGalleryIndicatorImageImageview,
      @NonNull LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar) {
    this.rootView = rootView;
    this.itemGalleryIndicatorImageImageview = itemGalleryIndicatorImageImageview;
    this.itemGalleryIndicatorLoadingContentloadingprogressbar = itemGalleryIndicatorLoadingContentloadingprogressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. addView below attaches the root when requested,
    // which means parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_gallery_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The image is checked before the loading view. When both are absent, the exception reports
      // the image's id.
      id = R.id.item_gallery_indicator_image_imageview;
      ImageView itemGalleryIndicatorImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryIndicatorImageImageview == null) {
        break missingId;
      }

      id = R.id.item_gallery_indicator_loading_contentloadingprogressbar;
      LoadingCustomView itemGalleryIndicatorLoadingContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (itemGalleryIndicatorLoadingContentloadingprogressbar == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed. A root that is not a RelativeLayout
      // therefore fails here with ClassCastException rather than with the missing-view error.
      return new ItemGalleryIndicatorBinding((RelativeLayout) rootView,
          itemGalleryIndicatorImageImageview, itemGalleryIndicatorLoadingContentloadingprogressbar);
    }
    // Converts the numeric id left by the failed lookup into its resource name, which is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
