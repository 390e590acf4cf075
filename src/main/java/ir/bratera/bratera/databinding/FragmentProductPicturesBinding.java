/*
 * Gathers the fourteen child views of the fragment_product_pictures layout into final fields of
 * one object: six numbered picture containers, one video container, six text views and a divider
 * image. Field names follow the layout IDs in camel case, so
 * product_picture_1_picturecontainerview becomes productPicture1Picturecontainerview. Either
 * inflate overload inflates the layout and hands its root to bind, which looks up each child in a
 * fixed order and creates the instance only after all fourteen are non-null. The first lookup that
 * returns null ends binding with a NullPointerException naming that ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductPictureContainerView;
import ir.bratera.bratera.producteditor.newdesign.ProductVideoContainerView;

public final class FragmentProductPicturesBinding implements ViewBinding {
  /**
   * Not public; getRoot returns it, and bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final TextView errorVideoTextView;

  /**
   * The six picture containers share one type and differ only by ID; each is bound separately, and
   * no array or list groups them here.
   */
  @NonNull
  public final ProductPictureContainerView productPicture1Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture2Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture3Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture4Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture5Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture6Picturecontainerview;

  @NonNull
  public final TextView productPictureErrorTextview;

  @NonNull
  public final TextView productPictureHintTextview;

  @NonNull
  public final TextView productPictureVideoHintTextView;

  /**
   * A different container type from the six picture slots, bound from its own ID.
   */
  @NonNull
  public final ProductVideoContainerView productVideoPicturecontainerview;

  @NonNull
  public final TextView textView128;

  @NonNull
  public final TextView titleVideoTextView;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private FragmentProductPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView divider, @NonNull TextView errorVideoTextView,
      @NonNull ProductPictureContainerView productPicture1Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture2Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture3Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture4Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture5Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture6Picturecontainerview,
      @NonNull TextView productPictureErrorTextview, @NonNull TextView productPictureHintTextview,
      @NonNull TextView productPictureVideoHintTextView,
      @NonNull ProductVideoContainerView productVideoPicturecontainerview,
      @NonNull TextView textView128, @NonNull TextView titleVideoTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorVideoTextView = errorVideoTextView;
    this.productPicture1Picturecontainerview = productPicture1Picturecontainerview;
    this.productPicture2Picturecontainerview = productPicture2Picturecontainerview;
    this.productPicture3Picturecontainerview = productPicture3Picturecontainerview;
    this.productPicture4Picturecontainerview = productPicture4Picturecontainerview;
    this.productPicture5Picturecontainerview = productPicture5Picturecontainerview;
    this.productPicture6Picturecontainerview = productPicture6Picturecontainerview;
    this.productPictureErrorTextview = productPictureErrorTextview;
    this.productPictureHintTextview = productPictureHintTextview;
    this.productPictureVideoHintTextView = productPictureVideoHintTextView;
    this.productVideoPicturecontainerview = productVideoPicturecontainerview;
    this.textView128 = textView128;
    this.titleVideoTextView = titleVideoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no container until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the caller asked, because inflating with true would
    // return parent instead of the layout's root; the caller's choice is honoured by the addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_product_pictures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root even when it was just attached, so a missing view throws after the
    // root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductPicturesBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorVideoTextView;
      TextView errorVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorVideoTextView == null) {
        break missingId;
      }

      // The picture containers are checked 1 through 6 in order; if container 4 is missing while 1
      // to 3 exist, id holds R.id.product_picture_4_picturecontainerview at the break, and
      // containers 5 and 6 are never looked up.
      id = R.id.product_picture_1_picturecontainerview;
      ProductPictureContainerView productPicture1Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture1Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_2_picturecontainerview;
      ProductPictureContainerView productPicture2Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture2Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_3_picturecontainerview;
      ProductPictureContainerView productPicture3Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture3Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_4_picturecontainerview;
      ProductPictureContainerView productPicture4Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture4Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_5_picturecontainerview;
      ProductPictureContainerView productPicture5Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture5Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_6_picturecontainerview;
      ProductPictureContainerView productPicture6Picturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productPicture6Picturecontainerview == null) {
        break missingId;
      }

      id = R.id.product_picture_error_textview;
      TextView productPictureErrorTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPictureErrorTextview == null) {
        break missingId;
      }

      id = R.id.product_picture_hint_textview;
      TextView productPictureHintTextview = ViewBindings.findChildViewById(rootView, id);
      if (productPictureHintTextview == null) {
        break missingId;
      }

      // Each lookup reuses id, so only the value from the failing step survives to the error
      // message.
      id = R.id.product_picture_video_hint_TextView;
      TextView productPictureVideoHintTextView = ViewBindings.findChildViewById(rootView, id);
      if (productPictureVideoHintTextView == null) {
        break missingId;
      }

      id = R.id.product_video_picturecontainerview;
      ProductVideoContainerView productVideoPicturecontainerview = ViewBindings.findChildViewById(rootView, id);
      if (productVideoPicturecontainerview == null) {
        break missingId;
      }

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      id = R.id.title_video_TextView;
      TextView titleVideoTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleVideoTextView == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded; the argument order must match the
      // private constructor's parameter order, since several arguments share the TextView or
      // ProductPictureContainerView type and a swap would still compile.
      return new FragmentProductPicturesBinding((ConstraintLayout) rootView, divider,
          errorVideoTextView, productPicture1Picturecontainerview,
          productPicture2Picturecontainerview, productPicture3Picturecontainerview,
          productPicture4Picturecontainerview, productPicture5Picturecontainerview,
          productPicture6Picturecontainerview, productPictureErrorTextview,
          productPictureHintTextview, productPictureVideoHintTextView,
          productVideoPicturecontainerview, textView128, titleVideoTextView);
    }
    // getResourceName converts the numeric ID left by the break into its package:type/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
