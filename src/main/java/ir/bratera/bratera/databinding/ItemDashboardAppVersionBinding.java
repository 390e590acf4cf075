/*
 * Binds the item_dashboard_app_version layout, whose root is a single TextView that also serves as
 * textCurrentVersionNumber; bind needs no id lookups and only casts the root.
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

public final class ItemDashboardAppVersionBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textCurrentVersionNumber;

  /**
   * Both arguments are the same TextView, passed once as the root and once as the named field.
   */
  private ItemDashboardAppVersionBinding(@NonNull TextView rootView,
      @NonNull TextView textCurrentVersionNumber) {
    this.rootView = rootView;
    this.textCurrentVersionNumber = textCurrentVersionNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardAppVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dashboard_app_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardAppVersionBinding bind(@NonNull View rootView) {
    // With no lookups to fail, a null root is the only failure reported as NullPointerException,
    // with the message rootView. A root of another class fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView textCurrentVersionNumber = (TextView) rootView;

    return new ItemDashboardAppVersionBinding((TextView) rootView, textCurrentVersionNumber);
  }
}
