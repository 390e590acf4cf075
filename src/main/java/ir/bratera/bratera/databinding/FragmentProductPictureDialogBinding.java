/*
 * Holds the views of the fragment_product_picture_dialog layout in final fields of one object: two
 * AppCompat buttons, a bottom CardView, the ppdBack image, the ppdToolbar and a
 * FragmentContainerView. Both inflate overloads feed the inflated root to bind, which finds the
 * six children by ID in a fixed order. It constructs the object only after all of them are
 * non-null. The first missing ID aborts binding with a NullPointerException that carries its
 * resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductPictureDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonConfirmAndContinue;

  @NonNull
  public final AppCompatButton buttonSaveAndExit;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ImageView ppdBack;

  @NonNull
  public final Toolbar ppdToolbar;

  /**
   * This class holds the container view only and puts no fragment into it.
   */
  @NonNull
  public final FragmentContainerView productPicturesFragment;

  private FragmentProductPictureDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonConfirmAndContinue,
      @NonNull AppCompatButton buttonSaveAndExit, @NonNull CardView cardViewBottom,
      @NonNull ImageView ppdBack, @NonNull Toolbar ppdToolbar,
      @NonNull FragmentContainerView productPicturesFragment) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.cardViewBottom = cardViewBottom;
    this.ppdBack = ppdBack;
    this.ppdToolbar = ppdToolbar;
    this.productPicturesFragment = productPicturesFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached with no parent, for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductPictureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the layout root is returned rather than the
    // parent; the explicit addView below takes over the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_picture_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductPictureDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonConfirmAndContinue;
      AppCompatButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      AppCompatButton buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.ppdBack;
      ImageView ppdBack = ViewBindings.findChildViewById(rootView, id);
      if (ppdBack == null) {
        break missingId;
      }

      id = R.id.ppdToolbar;
      Toolbar ppdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ppdToolbar == null) {
        break missingId;
      }

      // Last lookup; if only this container is missing, the five earlier lookups succeed and the
      // exception names product_pictures_fragment.
      id = R.id.product_pictures_fragment;
      FragmentContainerView productPicturesFragment = ViewBindings.findChildViewById(rootView, id);
      if (productPicturesFragment == null) {
        break missingId;
      }

      // Reaching this line means every earlier lookup succeeded; the cast requires the bound view
      // to be a ConstraintLayout, otherwise ClassCastException.
      return new FragmentProductPictureDialogBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, cardViewBottom, ppdBack, ppdToolbar,
          productPicturesFragment);
    }
    // Resolves the ID left by the break into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
