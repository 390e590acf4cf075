/*
 * Holds typed references to a story hashtag component: an outer FrameLayout root, a border frame,
 * a bold text view, an image, a close image and an inner ConstraintLayout. inflate builds the view
 * tree from the layout resource and passes it to bind. bind looks up the five children in a fixed
 * order and either builds the holder or throws on the first one that is absent. All fields are
 * final and are set once in the private constructor, so a holder never carries a partly bound set
 * of views.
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

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ViewStoryHashtagComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final BoldTextView hashTagTextView;

  @NonNull
  public final ImageView hashtagImageView;

  @NonNull
  public final ImageView imgPhotoEditorClose;

  /**
   * This is an inner ConstraintLayout found by the id root. It is a different view from rootView,
   * the outer FrameLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  private ViewStoryHashtagComponentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull BoldTextView hashTagTextView,
      @NonNull ImageView hashtagImageView, @NonNull ImageView imgPhotoEditorClose,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.hashTagTextView = hashTagTextView;
    this.hashtagImageView = hashtagImageView;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoryHashtagComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoryHashtagComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters, but attaching happens separately below, so bind
    // always receives the inflated root itself. Passing attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.view_story_hashtag_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoryHashtagComponentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: frmBorder, hashTagTextView, hashtagImageView,
    // imgPhotoEditorClose, root. Any null jumps past the return to the error path, so later ids
    // are never checked after a failure.
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.hashTagTextView;
      // The found view is assigned to a BoldTextView, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view exception.
      BoldTextView hashTagTextView = ViewBindings.findChildViewById(rootView, id);
      if (hashTagTextView == null) {
        break missingId;
      }

      id = R.id.hashtagImageView;
      ImageView hashtagImageView = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImageView == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      ImageView imgPhotoEditorClose = ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      // This is a lookup by id, not the root itself, so the layout must contain a descendant
      // carrying this id apart from the outer frame.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the supplied view is not a FrameLayout, even when
      // all five children were found.
      return new ViewStoryHashtagComponentBinding((FrameLayout) rootView, frmBorder,
          hashTagTextView, hashtagImageView, imgPhotoEditorClose, root);
    }
    // id holds the first id whose lookup returned null. For example, if only hashtagImageView is
    // absent, getResourceName turns its id into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
