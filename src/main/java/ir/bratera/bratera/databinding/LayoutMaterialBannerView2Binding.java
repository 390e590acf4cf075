/*
 * Gives typed access to the second banner layout: a RelativeLayout root with a Button and a
 * TextView. inflate creates the tree from its own layout resource and hands the root to bind,
 * which checks each child by id and throws naming the first one absent, so both public fields are
 * non-null on any returned binding.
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

public final class LayoutMaterialBannerView2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button materialBannerLeftButton2;

  @NonNull
  public final TextView materialBannerTextview2;

  private LayoutMaterialBannerView2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button materialBannerLeftButton2, @NonNull TextView materialBannerTextview2) {
    this.rootView = rootView;
    this.materialBannerLeftButton2 = materialBannerLeftButton2;
    this.materialBannerTextview2 = materialBannerTextview2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMaterialBannerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMaterialBannerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the banner root because attachToRoot is false; when attachToParent is
    // true, addView attaches it and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_material_banner_view_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMaterialBannerView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The button is checked before the text, so with both absent the message names the button
      // id.
      id = R.id.material_banner_left_button_2;
      Button materialBannerLeftButton2 = (Button) ViewBindings.findChildViewById(rootView, id);
      if (materialBannerLeftButton2 == null) {
        break missingId;
      }

      id = R.id.material_banner_textview_2;
      TextView materialBannerTextview2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (materialBannerTextview2 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after both children
      // were found.
      return new LayoutMaterialBannerView2Binding((RelativeLayout) rootView,
          materialBannerLeftButton2, materialBannerTextview2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
