/*
 * Connects the holder's loading view and image fields to views in the inflated item, and later
 * clears them. The constructor finds each id under source and casts it, failing if a view is
 * missing or of another type. unbind sets both fields back to null and may be called once.
 */
package ir.bratera.bratera.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

public class GalleryIndicatorListViewHolder_ViewBinding implements Unbinder {
  private GalleryIndicatorListViewHolder target;

  @UiThread
  public GalleryIndicatorListViewHolder_ViewBinding(GalleryIndicatorListViewHolder target,
      View source) {
    this.target = target;

    target.loading = Utils.findRequiredViewAsType(source, R.id.item_gallery_indicator_loading_contentloadingprogressbar, "field 'loading'", LoadingCustomView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.item_gallery_indicator_image_imageview, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryIndicatorListViewHolder target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.image = null;
  }
}
