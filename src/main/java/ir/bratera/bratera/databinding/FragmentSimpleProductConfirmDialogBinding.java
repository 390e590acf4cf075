/*
 * Binds the six required children of the fragment_simple_product_confirm_dialog layout to typed
 * final fields. The inflate overloads create the view tree and pass it to bind, and a caller
 * holding an existing tree may call bind directly. bind checks the children in a fixed order and
 * throws with the first missing id, so an instance only exists when all six were found under a
 * ConstraintLayout root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * Instances come only from bind, through the private constructor, so every field is non-null once
 * an object exists.
 */
public final class FragmentSimpleProductConfirmDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNotYet;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView textQuestion;

  @NonNull
  public final BoldTextView textTitle;

  /**
   * Typed as plain View, so any view class declared with the viewSeparator id satisfies the
   * lookup.
   */
  @NonNull
  public final View viewSeparator;

  private FragmentSimpleProductConfirmDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNotYet, @NonNull Button btnYes, @NonNull AppCompatImageView image,
      @NonNull TextView textQuestion, @NonNull BoldTextView textTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.btnNotYet = btnNotYet;
    this.btnYes = btnYes;
    this.image = image;
    this.textQuestion = textQuestion;
    this.textTitle = textTitle;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleProductConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleProductConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so the inflater returns the dialog's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_simple_product_confirm_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleProductConfirmDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // A break from this block skips the constructor call and leaves id holding the id that was not
    // found.
    missingId: {
      // If btnNotYet and btnYes were both missing, only btnNotYet would appear in the exception,
      // because the checks stop at the first failure.
      id = R.id.btnNotYet;
      Button btnNotYet = ViewBindings.findChildViewById(rootView, id);
      if (btnNotYet == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.textQuestion;
      TextView textQuestion = ViewBindings.findChildViewById(rootView, id);
      if (textQuestion == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind is handed any view other than a
      // ConstraintLayout.
      return new FragmentSimpleProductConfirmDialogBinding((ConstraintLayout) rootView, btnNotYet,
          btnYes, image, textQuestion, textTitle, viewSeparator);
    }
    // getResourceName yields the package:type/name form of the id, which makes the message
    // readable; an id unknown to these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
