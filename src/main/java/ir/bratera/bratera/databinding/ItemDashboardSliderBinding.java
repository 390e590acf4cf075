/*
 * Binds the item_dashboard_slider layout, whose only view is a SelectableRoundedImageView root;
 * bind casts it and stores it both as rootView and as imageDashboardSlider.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.joooonho.SelectableRoundedImageView;

import ir.bratera.bratera.R;

public final class ItemDashboardSliderBinding implements ViewBinding {
  @NonNull
  private final SelectableRoundedImageView rootView;

  /**
   * Same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final SelectableRoundedImageView imageDashboardSlider;

  private ItemDashboardSliderBinding(@NonNull SelectableRoundedImageView rootView,
      @NonNull SelectableRoundedImageView imageDashboardSlider) {
    this.rootView = rootView;
    this.imageDashboardSlider = imageDashboardSlider;
  }

  @Override
  @NonNull
  public SelectableRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the image view itself. With a true flag,
    // addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardSliderBinding bind(@NonNull View rootView) {
    // This explicit check is needed because no id lookup exists to catch a null root; the message
    // is just rootView. A root of any other class fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SelectableRoundedImageView imageDashboardSlider = (SelectableRoundedImageView) rootView;

    return new ItemDashboardSliderBinding((SelectableRoundedImageView) rootView,
        imageDashboardSlider);
  }
}
