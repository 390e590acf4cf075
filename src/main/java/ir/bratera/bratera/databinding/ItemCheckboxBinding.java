/*
 * Wraps the item_checkbox layout, whose top element is itself the MaterialCheckBox, so there are
 * no children to look up; inflate builds the view and defers to bind, which only checks and casts
 * the root.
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

public final class ItemCheckboxBinding implements ViewBinding {
  @NonNull
  private final MaterialCheckBox rootView;

  @NonNull
  public final MaterialCheckBox checkFragmentProductStatusFilterAvailable;

  private ItemCheckboxBinding(@NonNull MaterialCheckBox rootView,
      @NonNull MaterialCheckBox checkFragmentProductStatusFilterAvailable) {
    this.rootView = rootView;
    // Both fields hold the same checkbox object, so getRoot and
    // checkFragmentProductStatusFilterAvailable are interchangeable.
    this.checkFragmentProductStatusFilterAvailable = checkFragmentProductStatusFilterAvailable;
  }

  @Override
  @NonNull
  public MaterialCheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckboxBinding bind(@NonNull View rootView) {
    // This explicit null guard is the only check on the input; a root of any other class passes it
    // and then fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialCheckBox checkFragmentProductStatusFilterAvailable = (MaterialCheckBox) rootView;

    return new ItemCheckboxBinding((MaterialCheckBox) rootView,
        checkFragmentProductStatusFilterAvailable);
  }
}
