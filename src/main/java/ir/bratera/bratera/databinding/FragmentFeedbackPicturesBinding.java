/*
 * Binds the fragment_feedback_pictures layout, with a ConstraintLayout root, to three
 * ProductPictureContainerView children and one text view. inflate creates the view tree and passes
 * its root to bind. bind resolves each child by ID in a fixed order and builds the binding through
 * the private constructor. A lookup that finds nothing ends bind with an exception naming that ID,
 * so every public field of an instance refers to a view that exists in the layout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductPictureContainerView;

public final class FragmentFeedbackPicturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three picture containers share a type and differ only by their layout ID.
   */
  @NonNull
  public final ProductPictureContainerView productPicture1Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture2Picturecontainerview;

  @NonNull
  public final ProductPictureContainerView productPicture3Picturecontainerview;

  @NonNull
  public final TextView textView128;

  /**
   * Called only from bind, after all four children were found.
   */
  private FragmentFeedbackPicturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProductPictureContainerView productPicture1Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture2Picturecontainerview,
      @NonNull ProductPictureContainerView productPicture3Picturecontainerview,
      @NonNull TextView textView128) {
    this.rootView = rootView;
    this.productPicture1Picturecontainerview = productPicture1Picturecontainerview;
    this.productPicture2Picturecontainerview = productPicture2Picturecontainerview;
    this.productPicture3Picturecontainerview = productPicture3Picturecontainerview;
    this.textView128 = textView128;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackPicturesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackPicturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and makes it return the root instead of
    // parent; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.fragment_feedback_pictures, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackPicturesBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.product_picture_1_picturecontainerview;
      // Each ID is checked in turn; a missing picture container stops the search before the
      // remaining ones are looked up.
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

      id = R.id.textView128;
      TextView textView128 = ViewBindings.findChildViewById(rootView, id);
      if (textView128 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or the cast throws ClassCastException.
      return new FragmentFeedbackPicturesBinding((ConstraintLayout) rootView,
          productPicture1Picturecontainerview, productPicture2Picturecontainerview,
          productPicture3Picturecontainerview, textView128);
    }
    // Reached only by a break; if, say, the second and third containers are both absent, id holds
    // product_picture_2_picturecontainerview, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
