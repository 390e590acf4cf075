/*
 * Binds the dashboard layout, whose root is a CoordinatorLayout holding a web-view container frame
 * and a LiveChatFloatBox. inflate builds the tree and hands it to bind. bind checks both ids in
 * turn and throws with the first missing one, so a returned binding always has both fields set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout dashboardWebViewContainer;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBox;

  private FragmentDashboardBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout dashboardWebViewContainer,
      @NonNull LiveChatFloatBox liveChatFloatBox) {
    this.rootView = rootView;
    this.dashboardWebViewContainer = dashboardWebViewContainer;
    this.liveChatFloatBox = liveChatFloatBox;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root itself, which is what bind
    // expects. A non-null parent still gives it proper LayoutParams.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.dashboardWebViewContainer;
      FrameLayout dashboardWebViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWebViewContainer == null) {
        break missingId;
      }

      id = R.id.liveChatFloatBox;
      // The found view must really be a LiveChatFloatBox, or this assignment throws
      // ClassCastException.
      LiveChatFloatBox liveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBox == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost view to be a CoordinatorLayout.
      return new FragmentDashboardBinding((CoordinatorLayout) rootView, dashboardWebViewContainer,
          liveChatFloatBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
