/*
 * Connects GalleryDialogFragment's three @BindView fields to views in the inflated layout, and
 * later clears them. The constructor finds each id under source and casts it to the field's type,
 * failing if a view is missing or of another type. unbind sets the fields back to null and may be
 * called once.
 */
package ir.bratera.bratera.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

public class GalleryDialogFragment_ViewBinding implements Unbinder {
  private GalleryDialogFragment target;

  @UiThread
  public GalleryDialogFragment_ViewBinding(GalleryDialogFragment target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.activity_gallery_cancel_imageview, "field 'cancel'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpGallery, "field 'viewPager'", ViewPager2.class);
    target.tl = Utils.findRequiredViewAsType(source, R.id.tlGallery, "field 'tl'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryDialogFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.viewPager = null;
    target.tl = null;
  }
}
