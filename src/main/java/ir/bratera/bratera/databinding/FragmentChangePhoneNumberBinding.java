/*
 * Binds the views of the fragment_change_phone_number layout to typed final fields, so callers can
 * reach them without looking each one up. Both inflate overloads end in bind. bind looks up every
 * required child by ID and calls the private constructor only once all of them are found. An
 * instance therefore never holds a null view. The toolbar area is wrapped in its own
 * LayoutBaseToolbarBinding, built from the view found under toolbarContainer.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ContentLoadingProgressBar progressFragmentChangePhoneNumber;

  @NonNull
  public final Button submitButton;

  /**
   * A nested binding rather than a View: the toolbar's own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  private FragmentChangePhoneNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button cancelButton, @NonNull CardView cardView2, @NonNull FrameLayout frameLayout,
      @NonNull ContentLoadingProgressBar progressFragmentChangePhoneNumber,
      @NonNull Button submitButton, @NonNull LayoutBaseToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.cardView2 = cardView2;
    this.frameLayout = frameLayout;
    this.progressFragmentChangePhoneNumber = progressFragmentChangePhoneNumber;
    this.submitButton = submitButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root itself, while a non-null parent
    // still supplies layout params; attaching happens below through addView. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks out past the return, so id still holds the ID that failed. For
    // example, if cancel_button is found but cardView2 is not, id is R.id.cardView2 and the
    // exception names it.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.progress_FragmentChangePhoneNumber;
      ContentLoadingProgressBar progressFragmentChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (progressFragmentChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.submit_button;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // LayoutBaseToolbarBinding.bind does its own lookups inside the included view and can throw
      // for a view missing there, so this binding is built only after the nested one succeeds.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      return new FragmentChangePhoneNumberBinding((ConstraintLayout) rootView, cancelButton,
          cardView2, frameLayout, progressFragmentChangePhoneNumber, submitButton,
          binding_toolbarContainer);
    }
    // Turns the failing numeric ID into its resource name in package:type/entry form, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
