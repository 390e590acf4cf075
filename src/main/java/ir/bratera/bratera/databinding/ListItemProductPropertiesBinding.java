/*
 * Wraps the list_item_product_properties layout, whose only element is a CustomTextInput, so bind
 * needs no id lookups. inflate builds the view and passes it to bind. bind casts the root and
 * stores it both as rootView and as productPropertyTextinput, so the two fields are one object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.CustomTextInput;

public final class ListItemProductPropertiesBinding implements ViewBinding {
  @NonNull
  private final CustomTextInput rootView;

  @NonNull
  public final CustomTextInput productPropertyTextinput;

  private ListItemProductPropertiesBinding(@NonNull CustomTextInput rootView,
      @NonNull CustomTextInput productPropertyTextinput) {
    this.rootView = rootView;
    this.productPropertyTextinput = productPropertyTextinput;
  }

  @Override
  @NonNull
  public CustomTextInput getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductPropertiesBinding bind(@NonNull View rootView) {
    // Checks for null before casting, so a null root fails with a NullPointerException naming
    // rootView; a root of another class throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CustomTextInput productPropertyTextinput = (CustomTextInput) rootView;

    return new ListItemProductPropertiesBinding((CustomTextInput) rootView,
        productPropertyTextinput);
  }
}
