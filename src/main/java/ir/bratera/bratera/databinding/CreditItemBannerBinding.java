/*
 * Binds the credit_item_banner layout, a LinearLayoutCompat root holding one ImageView. inflate
 * builds the tree and calls bind, which fails with a NullPointerException if that ImageView is
 * absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class CreditItemBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageview;

  private CreditItemBannerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageview) {
    this.rootView = rootView;
    this.imageview = imageview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is the addView below, done only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.credit_item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditItemBannerBinding bind(@NonNull View rootView) {
    // With only one view to find, a direct null check replaces the labeled block, and the ID is
    // passed as a constant instead of through a variable.
    ImageView imageview = ViewBindings.findChildViewById(rootView, R.id.imageview);
    if (imageview == null) {
      String missingId = rootView.getResources().getResourceName(R.id.imageview);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayoutCompat, otherwise a ClassCastException
    // is thrown.
    return new CreditItemBannerBinding((LinearLayoutCompat) rootView, imageview);
  }
}
