/*
 * Binds the fragment_product_pictures_gallery layout to typed fields. inflate builds the view tree
 * and hands its root to bind, which finds the indicator RecyclerView and the ViewPager2 by ID and
 * stores them with the ConstraintLayout root. A missing view ends binding with a
 * NullPointerException that names its ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import ir.bratera.bratera.R;

public final class FragmentProductPicturesGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView activityGalleryIndicatorRecyclerview;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentProductPicturesGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView activityGalleryIndicatorRecyclerview,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.activityGalleryIndicatorRecyclerview = activityGalleryIndicatorRecyclerview;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below, and attachToParent true with a null parent
    // fails on addView.
    View root = inflater.inflate(R.layout.fragment_product_pictures_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPicturesGalleryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so after a break id names the first view that was not
    // found.
    missingId: {
      id = R.id.activity_gallery_Indicator_recyclerview;
      RecyclerView activityGalleryIndicatorRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (activityGalleryIndicatorRecyclerview == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. It runs only after both lookups
      // have passed.
      return new FragmentProductPicturesGalleryBinding((ConstraintLayout) rootView,
          activityGalleryIndicatorRecyclerview, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
