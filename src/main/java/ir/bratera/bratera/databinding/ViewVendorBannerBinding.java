/*
 * Holds typed references to the banner layout's image, tab indicator and SlowViewPager, resolved
 * once when bind runs. inflate builds the tree and delegates to bind, which checks the three
 * children in a fixed order and fails on the first that is absent. All three fields are final and
 * set only by the private constructor, so a binding either has every view or is never created.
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

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.teampurchase.presentation.ui.view.banner.utils.SlowViewPager;

public final class ViewVendorBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView singleImage;

  @NonNull
  public final TabLayout sliderIndicator;

  @NonNull
  public final SlowViewPager sliderViewpager;

  private ViewVendorBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView singleImage, @NonNull TabLayout sliderIndicator,
      @NonNull SlowViewPager sliderViewpager) {
    this.rootView = rootView;
    this.singleImage = singleImage;
    this.sliderIndicator = sliderIndicator;
    this.sliderViewpager = sliderViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVendorBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVendorBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_vendor_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVendorBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order; if both the indicator and the pager are missing, only
      // the indicator's name appears in the exception, because the block exits at the first null.
      id = R.id.singleImage;
      ImageView singleImage = ViewBindings.findChildViewById(rootView, id);
      if (singleImage == null) {
        break missingId;
      }

      id = R.id.sliderIndicator;
      TabLayout sliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (sliderIndicator == null) {
        break missingId;
      }

      id = R.id.sliderViewpager;
      SlowViewPager sliderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (sliderViewpager == null) {
        break missingId;
      }

      return new ViewVendorBannerBinding((ConstraintLayout) rootView, singleImage, sliderIndicator,
          sliderViewpager);
    }
    // Reached only through a break. getResourceName turns the stored integer ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
