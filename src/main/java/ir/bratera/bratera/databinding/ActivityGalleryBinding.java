/*
 * Gives typed access to four views of the activity_gallery layout, whose root must be a
 * ConstraintLayout. inflate builds the view tree and hands it to bind, which finds each required
 * child by id and throws a NullPointerException naming the first one that is absent; the
 * constructor only stores the results.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activityGalleryCancelImageview;

  @NonNull
  public final TabLayout tlGallery;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpGallery;

  private ActivityGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activityGalleryCancelImageview, @NonNull TabLayout tlGallery,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpGallery) {
    this.rootView = rootView;
    this.activityGalleryCancelImageview = activityGalleryCancelImageview;
    this.tlGallery = tlGallery;
    this.toolbar = toolbar;
    this.vpGallery = vpGallery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent as false lets parent supply only layout params; the root is added by
    // hand below. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this order, so with both tlGallery and toolbar absent, id still holds
    // R.id.tlGallery at the break and the message names tlGallery.
    missingId: {
      id = R.id.activity_gallery_cancel_imageview;
      ImageView activityGalleryCancelImageview = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryCancelImageview == null) {
        break missingId;
      }

      id = R.id.tlGallery;
      TabLayout tlGallery = ViewBindings.findChildViewById(rootView, id);
      if (tlGallery == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpGallery;
      ViewPager2 vpGallery = ViewBindings.findChildViewById(rootView, id);
      if (vpGallery == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new ActivityGalleryBinding((ConstraintLayout) rootView,
          activityGalleryCancelImageview, tlGallery, toolbar, vpGallery);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
