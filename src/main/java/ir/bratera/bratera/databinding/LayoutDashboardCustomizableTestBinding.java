/*
 * Holds typed references to the views of one dashboard card layout: two titles, a "more" row with
 * its image, and a wrap-height pager. Both inflate overloads inflate the layout and pass the root
 * to bind, which finds each required child and builds the holder. bind can also be called on a
 * root inflated elsewhere. The root CardView doubles as the card field, so those two fields refer
 * to one object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.WrapHeightViewPager;

public final class LayoutDashboardCustomizableTestBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardCustomizableTest;

  @NonNull
  public final AppCompatImageView imageMoreCustomizableTest;

  @NonNull
  public final LinearLayout linearMoreCustomizableTest;

  @NonNull
  public final TextView titleCustomizableTest;

  @NonNull
  public final TextView titleMoreCustomizableTest;

  @NonNull
  public final WrapHeightViewPager viewpagerCustomizableTest;

  private LayoutDashboardCustomizableTestBinding(@NonNull CardView rootView,
      @NonNull CardView cardCustomizableTest, @NonNull AppCompatImageView imageMoreCustomizableTest,
      @NonNull LinearLayout linearMoreCustomizableTest, @NonNull TextView titleCustomizableTest,
      @NonNull TextView titleMoreCustomizableTest,
      @NonNull WrapHeightViewPager viewpagerCustomizableTest) {
    this.rootView = rootView;
    this.cardCustomizableTest = cardCustomizableTest;
    this.imageMoreCustomizableTest = imageMoreCustomizableTest;
    this.linearMoreCustomizableTest = linearMoreCustomizableTest;
    this.titleCustomizableTest = titleCustomizableTest;
    this.titleMoreCustomizableTest = titleMoreCustomizableTest;
    this.viewpagerCustomizableTest = viewpagerCustomizableTest;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardCustomizableTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached and gets no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardCustomizableTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below, so bind receives the layout root rather
    // than the parent. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dashboard_customizable_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardCustomizableTestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching. A break out of this block therefore leaves id naming
    // the first absent view, in the order checked below.
    missingId: {
      // The root itself is the card. A root that is not a CardView fails here with
      // ClassCastException, before any child lookup.
      CardView cardCustomizableTest = (CardView) rootView;

      id = R.id.imageMoreCustomizableTest;
      AppCompatImageView imageMoreCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (imageMoreCustomizableTest == null) {
        break missingId;
      }

      id = R.id.linearMoreCustomizableTest;
      LinearLayout linearMoreCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (linearMoreCustomizableTest == null) {
        break missingId;
      }

      id = R.id.titleCustomizableTest;
      TextView titleCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomizableTest == null) {
        break missingId;
      }

      id = R.id.titleMoreCustomizableTest;
      TextView titleMoreCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreCustomizableTest == null) {
        break missingId;
      }

      id = R.id.viewpagerCustomizableTest;
      WrapHeightViewPager viewpagerCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerCustomizableTest == null) {
        break missingId;
      }

      return new LayoutDashboardCustomizableTestBinding((CardView) rootView, cardCustomizableTest,
          imageMoreCustomizableTest, linearMoreCustomizableTest, titleCustomizableTest,
          titleMoreCustomizableTest, viewpagerCustomizableTest);
    }
    // Converts the id into its resource name: a layout lacking the pager gives a message ending in
    // "id/viewpagerCustomizableTest". Binding fails outright instead of returning a partly filled
    // holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
