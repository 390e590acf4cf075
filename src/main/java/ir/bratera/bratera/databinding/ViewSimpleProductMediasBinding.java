/*
 * Inflates the product-media layout and holds typed references to its ConstraintLayout root and
 * twelve required child views. Both inflate overloads lead to bind. bind looks up every child id
 * beneath the root in a fixed order and builds an instance only when all twelve are found. The
 * first id that cannot be found stops the search and is named in a NullPointerException. The
 * fields are final and set once by the private constructor, so a binding always refers to the view
 * tree it was built from.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductMediaView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionRegularTextView;

public final class ViewSimpleProductMediasBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the given view to
   * ConstraintLayout, so a layout with a different root type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView imageImageHint;

  @NonNull
  public final AppCompatImageView imageVideoHint;

  /**
   * This class never sets a layout manager or adapter on the list, so the caller must supply both
   * before it shows any items.
   */
  @NonNull
  public final RecyclerView recImages;

  @NonNull
  public final View space;

  @NonNull
  public final SimpleProductMediaView spmvMedia7;

  @NonNull
  public final CaptionRegularTextView textImageHint;

  @NonNull
  public final BodyMediumTextView textTitle;

  @NonNull
  public final BodyMediumTextView textTitleAddVideo;

  @NonNull
  public final CaptionRegularTextView textVideoHint;

  @NonNull
  public final CaptionMediumTextView tvError;

  /**
   * Called only from bind, after every lookup has returned a view, so no field is ever null.
   */
  private ViewSimpleProductMediasBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull AppCompatImageView imageImageHint, @NonNull AppCompatImageView imageVideoHint,
      @NonNull RecyclerView recImages, @NonNull View space,
      @NonNull SimpleProductMediaView spmvMedia7, @NonNull CaptionRegularTextView textImageHint,
      @NonNull BodyMediumTextView textTitle, @NonNull BodyMediumTextView textTitleAddVideo,
      @NonNull CaptionRegularTextView textVideoHint, @NonNull CaptionMediumTextView tvError) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imageImageHint = imageImageHint;
    this.imageVideoHint = imageVideoHint;
    this.recImages = recImages;
    this.space = space;
    this.spmvMedia7 = spmvMedia7;
    this.textImageHint = textImageHint;
    this.textTitle = textTitle;
    this.textTitleAddVideo = textTitleAddVideo;
    this.textVideoHint = textVideoHint;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ViewSimpleProductMediasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewSimpleProductMediasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set, inflate would return the parent
    // rather than the layout root, and bind needs the layout root. Passing parent still lets the
    // root's layout params be built for that container.
    View root = inflater.inflate(R.layout.view_simple_product_medias, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout, such as one made by an adapter or a
   * fragment, and checks the twelve ids in declaration order.
   */
  @NonNull
  public static ViewSimpleProductMediasBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, which skips the return and reaches the
    // throw with id set to the missing view's id. For example, if recImages is absent, guideline1
    // through imageVideoHint were found and the message names recImages.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.imageImageHint;
      AppCompatImageView imageImageHint = ViewBindings.findChildViewById(rootView, id);
      if (imageImageHint == null) {
        break missingId;
      }

      id = R.id.imageVideoHint;
      AppCompatImageView imageVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (imageVideoHint == null) {
        break missingId;
      }

      id = R.id.recImages;
      RecyclerView recImages = ViewBindings.findChildViewById(rootView, id);
      if (recImages == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spmvMedia7;
      // findChildViewById's result is assigned to the declared type, so a view with this id but
      // another class fails with a ClassCastException rather than the missing-view error.
      SimpleProductMediaView spmvMedia7 = ViewBindings.findChildViewById(rootView, id);
      if (spmvMedia7 == null) {
        break missingId;
      }

      id = R.id.textImageHint;
      CaptionRegularTextView textImageHint = ViewBindings.findChildViewById(rootView, id);
      if (textImageHint == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BodyMediumTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleAddVideo;
      BodyMediumTextView textTitleAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (textTitleAddVideo == null) {
        break missingId;
      }

      id = R.id.textVideoHint;
      CaptionRegularTextView textVideoHint = ViewBindings.findChildViewById(rootView, id);
      if (textVideoHint == null) {
        break missingId;
      }

      id = R.id.tvError;
      CaptionMediumTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // rootView is cast only here, after all children are found, so a wrong root type shows up as
      // a ClassCastException and not as a missing id.
      return new ViewSimpleProductMediasBinding((ConstraintLayout) rootView, guideline1, guideline2,
          imageImageHint, imageVideoHint, recImages, space, spmvMedia7, textImageHint, textTitle,
          textTitleAddVideo, textVideoHint, tvError);
    }
    // getResourceName turns the int id into its package:type/entry name for the message. The
    // exception type is NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
