/*
 * Binds the banner layout, a RelativeLayout root with a left Button and a message TextView, into
 * typed fields. Both inflate overloads reach bind, which finds the two children by id and builds
 * the binding only when both are present; a missing one raises NullPointerException carrying that
 * view's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutMaterialBannerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button materialBannerLeftButton;

  @NonNull
  public final TextView materialBannerTextview;

  /**
   * Private, so the only way to get an instance is through bind after its checks.
   */
  private LayoutMaterialBannerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button materialBannerLeftButton, @NonNull TextView materialBannerTextview) {
    this.rootView = rootView;
    this.materialBannerLeftButton = materialBannerLeftButton;
    this.materialBannerTextview = materialBannerTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the result is the banner root; attachment, if wanted, is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_material_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialBannerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out leaves it on the view that was not found.
    missingId: {
      id = R.id.material_banner_left_button;
      Button materialBannerLeftButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (materialBannerLeftButton == null) {
        break missingId;
      }

      id = R.id.material_banner_textview;
      TextView materialBannerTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialBannerTextview == null) {
        break missingId;
      }

      return new LayoutMaterialBannerViewBinding((RelativeLayout) rootView,
          materialBannerLeftButton, materialBannerTextview);
    }
    // Only reached via break; converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
