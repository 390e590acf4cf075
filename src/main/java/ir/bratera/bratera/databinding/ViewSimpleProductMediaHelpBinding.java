/*
 * Binds the view_simple_product_media_help layout, rooted at a RelativeLayout, to typed fields:
 * two Guidelines, six numbered AppCompatImageViews, an ImageView, a ConstraintLayout and two
 * TextViews. The inflate overloads build the tree and pass it to bind. bind looks up twelve
 * children by id in field order and takes the root itself by cast. It returns a binding only when
 * every lookup succeeds; otherwise it throws NullPointerException with the resource name of the
 * first absent id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

/**
 * A private constructor and final fields mean a binding exists only after bind has found every
 * view, so none of its fields is ever null.
 */
public final class ViewSimpleProductMediaHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Guidelines are looked up like any other view, so the layout must give each one its id or bind
   * fails.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final AppCompatImageView image4;

  @NonNull
  public final AppCompatImageView image5;

  @NonNull
  public final AppCompatImageView image6;

  /**
   * Declared as a plain ImageView, so any ImageView subclass with this id passes the type check.
   * image1 to image6, by contrast, must be AppCompatImageView or a subclass.
   */
  @NonNull
  public final ImageView imageHelper;

  @NonNull
  public final ConstraintLayout items;

  /**
   * Same RelativeLayout as rootView, taken by cast.
   */
  @NonNull
  public final RelativeLayout rootHelp;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textLabel;

  /**
   * Arguments are stored in the order bind passes them. guideline1 and guideline2 share a type, as
   * do image1 to image6, so a swapped argument would compile and bind the wrong view.
   */
  private ViewSimpleProductMediaHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull Guideline guideline1, @NonNull Guideline guideline2, @NonNull AppCompatImageView image1,
      @NonNull AppCompatImageView image2, @NonNull AppCompatImageView image3,
      @NonNull AppCompatImageView image4, @NonNull AppCompatImageView image5,
      @NonNull AppCompatImageView image6, @NonNull ImageView imageHelper,
      @NonNull ConstraintLayout items, @NonNull RelativeLayout rootHelp, @NonNull TextView textHint,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.imageHelper = imageHelper;
    this.items = items;
    this.rootHelp = rootHelp;
    this.textHint = textHint;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductMediaHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-generated layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductMediaHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // the tree bind must search.
    View root = inflater.inflate(R.layout.view_simple_product_media_help, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductMediaHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, the throw below reports the view that
    // was not found.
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

      id = R.id.image1;
      // Each image is checked on its own. For example, if image4 is missing, bind stops there and
      // never searches for image5 or image6.
      AppCompatImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      AppCompatImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      AppCompatImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      AppCompatImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      AppCompatImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      AppCompatImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.imageHelper;
      ImageView imageHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageHelper == null) {
        break missingId;
      }

      id = R.id.items;
      ConstraintLayout items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      // The root is cast after items is found and before textHint is searched. A root that is not
      // a RelativeLayout throws ClassCastException here.
      RelativeLayout rootHelp = (RelativeLayout) rootView;

      id = R.id.textHint;
      TextView textHint = ViewBindings.findChildViewById(rootView, id);
      if (textHint == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ViewSimpleProductMediaHelpBinding((RelativeLayout) rootView, guideline1, guideline2,
          image1, image2, image3, image4, image5, image6, imageHelper, items, rootHelp, textHint,
          textLabel);
    }
    // For example, with only textLabel absent the message ends in
    // "ir.bratera.bratera:id/textLabel". A failure stops at the first gap, so later missing views
    // go unreported until it is resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
