/*
 * Gives typed access to the views of the fragment_order layout under a RelativeLayout root: a
 * ViewStub for the content, a ContentLoadingProgressBar inside a LinearLayoutCompat container, and
 * an included toolbar exposed as its own LayoutBaseToolbarBinding. inflate creates the layout and
 * calls bind. bind finds each view by ID and, for the toolbar, builds the nested binding from the
 * found view before constructing this one. A missing view ends binding with a NullPointerException
 * naming its ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the stub itself; after ViewStub.inflate the stub leaves the hierarchy and this field
   * still points to it, so the inflated content must be taken from the value inflate returns.
   */
  @NonNull
  public final ViewStub orderContentViewstub;

  @NonNull
  public final ContentLoadingProgressBar orderLoadingProgressContentloadingprogressbar;

  /**
   * A nested binding rather than a View, built from the view found under order_toolbar.
   */
  @NonNull
  public final LayoutBaseToolbarBinding orderToolbar;

  @NonNull
  public final LinearLayoutCompat progressContainer;

  private FragmentOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewStub orderContentViewstub,
      @NonNull ContentLoadingProgressBar orderLoadingProgressContentloadingprogressbar,
      @NonNull LayoutBaseToolbarBinding orderToolbar,
      @NonNull LinearLayoutCompat progressContainer) {
    this.rootView = rootView;
    this.orderContentViewstub = orderContentViewstub;
    this.orderLoadingProgressContentloadingprogressbar = orderLoadingProgressContentloadingprogressbar;
    this.orderToolbar = orderToolbar;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root, which bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    // parent must not be null here, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.order_content_viewstub;
      ViewStub orderContentViewstub = ViewBindings.findChildViewById(rootView, id);
      if (orderContentViewstub == null) {
        break missingId;
      }

      id = R.id.order_loading_progress_contentloadingprogressbar;
      ContentLoadingProgressBar orderLoadingProgressContentloadingprogressbar = ViewBindings.findChildViewById(rootView, id);
      if (orderLoadingProgressContentloadingprogressbar == null) {
        break missingId;
      }

      id = R.id.order_toolbar;
      // Typed only as View because it is not stored; it is handed to
      // LayoutBaseToolbarBinding.bind.
      View orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method before progress_container
      // is checked.
      LayoutBaseToolbarBinding binding_orderToolbar = LayoutBaseToolbarBinding.bind(orderToolbar);

      id = R.id.progress_container;
      LinearLayoutCompat progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentOrderBinding((RelativeLayout) rootView, orderContentViewstub,
          orderLoadingProgressContentloadingprogressbar, binding_orderToolbar, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
