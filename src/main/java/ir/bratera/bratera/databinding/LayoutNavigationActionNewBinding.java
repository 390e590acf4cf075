/*
 * Binds a layout with no id-bearing children to expose, so the binding holds only its LinearLayout
 * root. inflate creates the tree and bind wraps it after a null check and a cast.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;

public final class LayoutNavigationActionNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutNavigationActionNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNavigationActionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNavigationActionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the layout root; addView attaches it on request and
    // then needs parent non-null.
    View root = inflater.inflate(R.layout.layout_navigation_action_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNavigationActionNewBinding bind(@NonNull View rootView) {
    // No child lookups exist here, so this explicit check is the only null guard.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutNavigationActionNewBinding((LinearLayout) rootView);
  }
}
