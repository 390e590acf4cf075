/*
 * Binds a ConstraintLayout root with two TextViews, textView23 and txtSuccessChangePhoneNumber.
 * The inflate overloads inflate R.layout.fragment_success_new_mobile and hand the tree to bind,
 * which checks both ids in order and throws on the first missing one. getRoot returns the root for
 * use as fragment content.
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

public final class FragmentSuccessNewMobileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the textView23 resource id, so the field name follows the id unchanged.
   */
  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView txtSuccessChangePhoneNumber;

  /**
   * Called only from bind after both lookups succeed.
   */
  private FragmentSuccessNewMobileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView23, @NonNull TextView txtSuccessChangePhoneNumber) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.txtSuccessChangePhoneNumber = txtSuccessChangePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessNewMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessNewMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_success_new_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessNewMobileBinding bind(@NonNull View rootView) {
    int id;
    // If textView23 is missing, the block exits at once and the second id is never looked up.
    missingId: {
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      // The resource id is snake_case, while the field is its camelCase form.
      id = R.id.txt_success_change_phone_number;
      TextView txtSuccessChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessChangePhoneNumber == null) {
        break missingId;
      }

      return new FragmentSuccessNewMobileBinding((ConstraintLayout) rootView, textView23,
          txtSuccessChangePhoneNumber);
    }
    // Names the failing id, for example txt_success_change_phone_number when only textView23 was
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
