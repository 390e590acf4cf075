/*
 * Holds typed references to a story link component: an outer FrameLayout root, a border frame, a
 * close image, a MaterialTextView for the link and an inner ConstraintLayout. inflate creates the
 * view tree from the layout resource and hands it to bind. bind resolves the four children by id
 * in a fixed order, then builds the holder with final fields or throws naming the first absent id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ViewStoryLinkComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  @NonNull
  public final MaterialTextView linkTextView;

  /**
   * This is an inner ConstraintLayout looked up by id. It is separate from the outer FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewStoryLinkComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull ImageView imgPhotoEditorClose,
      @NonNull MaterialTextView linkTextView, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.linkTextView = linkTextView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryLinkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryLinkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Adding the view to the parent below keeps the returned
    // root the inflated view itself. A true attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.view_story_link_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryLinkComponentBinding bind(@NonNull View rootView) {
    int id;
    // The order is frmBorder, imgPhotoEditorClose, linkTextView, root. The first null breaks out,
    // so only that id is reported even if later ones are also missing.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.linkTextView;
      // The result is assigned to a MaterialTextView, so a plain view of another class under this
      // id throws ClassCastException here.
      MaterialTextView linkTextView = ViewBindings.findChildViewById(rootView, id);
      if (linkTextView == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout. Any other root type throws
      // ClassCastException after all lookups succeed.
      return new ViewStoryLinkComponentBinding((FrameLayout) rootView, frmBorder,
          imgPhotoEditorClose, linkTextView, root);
    }
    // The message uses the resource name of the id that failed, not its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
