/*
 * Binds the product editor screen: a FrameLayout container and a loading ProgressBar under a
 * RelativeLayout root. inflate builds activity_product_editor and passes it to bind, which finds
 * both children by id. If either is missing, bind throws a NullPointerException naming the first
 * one not found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ActivityProductEditorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up before the progress bar, so when both are absent the error names this id.
   */
  @NonNull
  public final FrameLayout frameLayoutContainer;

  @NonNull
  public final ProgressBar productEditorLoadingProgressbar;

  private ActivityProductEditorBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutContainer,
      @NonNull ProgressBar productEditorLoadingProgressbar) {
    this.rootView = rootView;
    this.frameLayoutContainer = frameLayoutContainer;
    this.productEditorLoadingProgressbar = productEditorLoadingProgressbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_editor, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductEditorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.frameLayoutContainer;
      FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutContainer == null) {
        break missingId;
      }

      id = R.id.product_editor_loading_progressbar;
      ProgressBar productEditorLoadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (productEditorLoadingProgressbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws a ClassCastException. The cast runs
      // only after both children were found.
      return new ActivityProductEditorBinding((RelativeLayout) rootView, frameLayoutContainer,
          productEditorLoadingProgressbar);
    }
    // getResourceName expands id into its full package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
