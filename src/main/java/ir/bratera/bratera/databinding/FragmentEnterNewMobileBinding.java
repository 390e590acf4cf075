/*
 * Binds the fragment_enter_new_mobile layout, with a ConstraintLayout root, to one image view,
 * three text views and a BrateraEditText phone field. inflate creates the layout and passes its
 * root to bind. bind finds each child by ID and builds the binding only when all five are present,
 * so no public field is ever null.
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
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class FragmentEnterNewMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final BrateraEditText vPhoneNumber;

  /**
   * Only bind calls this, once every child lookup has succeeded.
   */
  private FragmentEnterNewMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView4, @NonNull TextView textView23, @NonNull TextView textView27,
      @NonNull TextView textView28, @NonNull BrateraEditText vPhoneNumber) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.textView23 = textView23;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.vPhoneNumber = vPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout root itself for
    // bind; adding the root to parent is done separately below.
    View root = inflater.inflate(R.layout.fragment_enter_new_mobile, parent, false);
    // Calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterNewMobileBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.imageView4;
      // Children are checked in the order written; the first one not found under rootView stops
      // the search.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.vPhoneNumber;
      BrateraEditText vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new FragmentEnterNewMobileBinding((ConstraintLayout) rootView, imageView4, textView23,
          textView27, textView28, vPhoneNumber);
    }
    // id still holds the ID that failed, e.g. if textView27 and vPhoneNumber are both absent, only
    // textView27 is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
