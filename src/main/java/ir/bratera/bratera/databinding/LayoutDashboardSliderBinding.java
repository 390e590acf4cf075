/*
 * Binds the dashboard slider card built from layout_dashboard_slider. Its CardView root holds a
 * CardSliderViewPager that is found by id. inflate always hands the root to bind, which fails fast
 * if the pager is absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;

import ir.bratera.bratera.R;

public final class LayoutDashboardSliderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final CardView cardViewDashboardSlide;

  @NonNull
  public final CardSliderViewPager viewPagerDashboardSlide;

  private LayoutDashboardSliderBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewDashboardSlide,
      @NonNull CardSliderViewPager viewPagerDashboardSlide) {
    this.rootView = rootView;
    this.cardViewDashboardSlide = cardViewDashboardSlide;
    this.viewPagerDashboardSlide = viewPagerDashboardSlide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The attach step needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSliderBinding bind(@NonNull View rootView) {
    // The cast runs first, so a root of another class fails with ClassCastException before the
    // pager lookup.
    CardView cardViewDashboardSlide = (CardView) rootView;

    int id = R.id.viewPagerDashboardSlide;
    CardSliderViewPager viewPagerDashboardSlide = ViewBindings.findChildViewById(rootView, id);
    // With only one required view there is no labeled block. The check throws directly, naming the
    // resource of viewPagerDashboardSlide.
    if (viewPagerDashboardSlide == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutDashboardSliderBinding((CardView) rootView, cardViewDashboardSlide,
        viewPagerDashboardSlide);
  }
}
