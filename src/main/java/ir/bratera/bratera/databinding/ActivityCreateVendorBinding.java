/*
 * Gives typed access to the layout R.layout.activity_create_vendor, whose root must be a
 * LinearLayout holding one required FrameLayout under frameLayoutStepFragmentContainer. The path
 * matches the other view bindings: inflate without attaching, optionally add the root to the
 * parent, then look up the child and throw NullPointerException with its resource name when it is
 * absent.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityCreateVendorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutStepFragmentContainer;

  private ActivityCreateVendorBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutStepFragmentContainer) {
    this.rootView = rootView;
    this.frameLayoutStepFragmentContainer = frameLayoutStepFragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateVendorBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup the labeled block has one exit to the throw; the FrameLayout found here
    // is the only reference kept besides the root.
    missingId: {
      id = R.id.frameLayoutStepFragmentContainer;
      FrameLayout frameLayoutStepFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutStepFragmentContainer == null) {
        break missingId;
      }

      return new ActivityCreateVendorBinding((LinearLayout) rootView,
          frameLayoutStepFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
