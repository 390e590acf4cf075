/*
 * Wraps list_item_city_chooser, whose whole layout is a single TextView, so the binding holds no
 * child fields and getRoot is the only view it exposes.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

/**
 * A ViewBinding for {@code R.layout.list_item_city_chooser}.
 */
public final class ListItemCityChooserBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListItemCityChooserBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCityChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCityChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root is itself the TextView, so bind only has to cast it.
    View root = inflater.inflate(R.layout.list_item_city_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCityChooserBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the only validation; a root that is not a
    // TextView fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListItemCityChooserBinding((TextView) rootView);
  }
}
