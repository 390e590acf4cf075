/*
 * Binds the view_video layout, a FrameLayout root with imageContent, imageEmpty and layoutEmpty
 * children, to typed fields. inflate creates the tree, attaches it if asked, and calls bind. bind
 * throws on the first of the three children it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;

public final class ViewVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageContent;

  @NonNull
  public final AppCompatImageView imageEmpty;

  @NonNull
  public final RelativeLayout layoutEmpty;

  /**
   * The same object as rootView, exposed publicly. bind takes it from the root cast and does not
   * look it up by ID.
   */
  @NonNull
  public final FrameLayout root;

  private ViewVideoBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageContent,
      @NonNull AppCompatImageView imageEmpty, @NonNull RelativeLayout layoutEmpty,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.imageContent = imageContent;
    this.imageEmpty = imageEmpty;
    this.layoutEmpty = layoutEmpty;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its ID in "id" and report it.
    int id;
    // Only three lookups run. The root needs none, so its ID can never be the one reported as
    // missing.
    missingId: {
      id = R.id.imageContent;
      ShapeableImageView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.imageEmpty;
      AppCompatImageView imageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imageEmpty == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout. Any other root class throws
      // ClassCastException here, after the three children have been found.
      FrameLayout root = (FrameLayout) rootView;

      return new ViewVideoBinding((FrameLayout) rootView, imageContent, imageEmpty, layoutEmpty,
          root);
    }
    // The message carries the full resource name of the child whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
