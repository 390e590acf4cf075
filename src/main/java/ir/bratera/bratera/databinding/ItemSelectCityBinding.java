/*
 * Wraps the item_select_city layout, whose only view is a MaterialCheckBox. That checkbox is both
 * the root and the rb field. bind does no child lookups, so it cannot report a missing id. It
 * fails only on a null view, or on a root that is not a MaterialCheckBox.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;

public final class ItemSelectCityBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox rb;

  private ItemSelectCityBinding(@NonNull MaterialCheckBox rootView, @NonNull MaterialCheckBox rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCityBinding bind(@NonNull View rootView) {
    // This explicit check gives a null argument a clear failure, since no lookup runs here that
    // would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rb is the root itself, not a child; a root of any other type throws ClassCastException on
    // this cast.
    MaterialCheckBox rb = (MaterialCheckBox) rootView;

    return new ItemSelectCityBinding((MaterialCheckBox) rootView, rb);
  }
}
