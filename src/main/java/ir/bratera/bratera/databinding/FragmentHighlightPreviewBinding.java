/*
 * Gives typed access to the seven child views of the highlight-preview layout. It follows the same
 * flow: inflate, optionally attach to a parent, then bind each child by id. bind fails with the
 * resource name of the first id it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.highlight.presentation.ui.view.MultiProgressBar;

public final class FragmentHighlightPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView fragmentStoryImageCircularimageview;

  @NonNull
  public final AppCompatImageView fragmentStoryImageImageview;

  @NonNull
  public final TextView fragmentStoryTitleTextview;

  @NonNull
  public final AppCompatImageView imageOptions;

  /**
   * Declared as plain View, so any widget type with id left_view passes the lookup; the same holds
   * for rightView.
   */
  @NonNull
  public final View leftView;

  /**
   * A custom progress view from the highlight UI package, bound with its concrete type.
   */
  @NonNull
  public final MultiProgressBar progressView;

  @NonNull
  public final View rightView;

  /**
   * Arguments are matched by position. leftView and rightView share the type View, so swapping
   * them still compiles but exchanges the two fields.
   */
  private FragmentHighlightPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularImageView fragmentStoryImageCircularimageview,
      @NonNull AppCompatImageView fragmentStoryImageImageview,
      @NonNull TextView fragmentStoryTitleTextview, @NonNull AppCompatImageView imageOptions,
      @NonNull View leftView, @NonNull MultiProgressBar progressView, @NonNull View rightView) {
    this.rootView = rootView;
    this.fragmentStoryImageCircularimageview = fragmentStoryImageCircularimageview;
    this.fragmentStoryImageImageview = fragmentStoryImageImageview;
    this.fragmentStoryTitleTextview = fragmentStoryTitleTextview;
    this.imageOptions = imageOptions;
    this.leftView = leftView;
    this.progressView = progressView;
    this.rightView = rightView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are applied only when the caller attaches
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root itself; attaching, when requested,
    // happens below.
    View root = inflater.inflate(R.layout.fragment_highlight_preview, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightPreviewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block on the first missing view, whose id is then reported.
    int id;
    missingId: {
      // The id is recorded before each lookup so the error path can name exactly the view that was
      // not found.
      id = R.id.fragment_story_image_circularimageview;
      CircularImageView fragmentStoryImageCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoryImageCircularimageview == null) {
        break missingId;
      }

      id = R.id.fragment_story_image_imageview;
      AppCompatImageView fragmentStoryImageImageview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoryImageImageview == null) {
        break missingId;
      }

      id = R.id.fragment_story_title_textview;
      TextView fragmentStoryTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStoryTitleTextview == null) {
        break missingId;
      }

      id = R.id.image_options;
      AppCompatImageView imageOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageOptions == null) {
        break missingId;
      }

      id = R.id.left_view;
      View leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A view with this id but another class fails the implicit cast with a ClassCastException,
      // not through the missing-id path.
      MultiProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.right_view;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      // Reached only after all seven lookups return non-null; the root must be a ConstraintLayout
      // for the cast to succeed.
      return new FragmentHighlightPreviewBinding((ConstraintLayout) rootView,
          fragmentStoryImageCircularimageview, fragmentStoryImageImageview,
          fragmentStoryTitleTextview, imageOptions, leftView, progressView, rightView);
    }
    // Turns the failing numeric id into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
