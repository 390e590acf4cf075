/*
 * Binds the order timeline's cancel step, a LinearLayout with no referenced children, so the
 * binding holds only its root view.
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

public final class ViewOrderDetailTimelineCancelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewOrderDetailTimelineCancelBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailTimelineCancelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailTimelineCancelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the parent, if any, only supplies layout params unless attachToParent
    // asks for addView.
    View root = inflater.inflate(R.layout.view_order_detail_timeline_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailTimelineCancelBinding bind(@NonNull View rootView) {
    // With no children to look up, the only checks are this null test, which throws
    // NullPointerException with the message "rootView", and the LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewOrderDetailTimelineCancelBinding((LinearLayout) rootView);
  }
}
