/*
 * Wraps the list_item_product_attribute_image layout, whose only element is a
 * SelectableRoundedImageView, so bind needs no child lookups. inflate builds the view and hands
 * its root to bind. bind casts that root and uses it for both rootView and imageProductAttribute,
 * so the two fields always hold the same object.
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

public final class ListItemProductAttributeImageBinding implements ViewBinding {
  @NonNull
  private final SelectableRoundedImageView rootView;

  @NonNull
  public final SelectableRoundedImageView imageProductAttribute;

  private ListItemProductAttributeImageBinding(@NonNull SelectableRoundedImageView rootView,
      @NonNull SelectableRoundedImageView imageProductAttribute) {
    this.rootView = rootView;
    this.imageProductAttribute = imageProductAttribute;
  }

  @Override
  @NonNull
  public SelectableRoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductAttributeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductAttributeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_attribute_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductAttributeImageBinding bind(@NonNull View rootView) {
    // The explicit null check gives a NullPointerException naming rootView before the cast; any
    // non-null view of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id is looked up: the root itself is the image view, so the layout must keep it as its top
    // element.
    SelectableRoundedImageView imageProductAttribute = (SelectableRoundedImageView) rootView;

    return new ListItemProductAttributeImageBinding((SelectableRoundedImageView) rootView,
        imageProductAttribute);
  }
}
