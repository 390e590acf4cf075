/*
 * Holds typed references to the fragment_change_number_successfully_message layout: a
 * ConstraintLayout root with two TextViews. The inflate methods inflate the layout without letting
 * the inflater attach it, add it to the parent only on request, and pass the root to bind. bind
 * finds textView23 and then txt_success_chenge_phone_number, and returns a binding holding both.
 * If either is absent, it throws naming that ID.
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

public final class FragmentChangeNumberSuccessfullyMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView23;

  /**
   * The field name follows the ID txt_success_chenge_phone_number as spelled; the lookup must keep
   * that exact ID to match the layout.
   */
  @NonNull
  public final TextView txtSuccessChengePhoneNumber;

  private FragmentChangeNumberSuccessfullyMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView23, @NonNull TextView txtSuccessChengePhoneNumber) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.txtSuccessChengePhoneNumber = txtSuccessChengePhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNumberSuccessfullyMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeNumberSuccessfullyMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned. If attachToParent
    // is true with a null parent, the next line throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_change_number_successfully_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNumberSuccessfullyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If both views are missing, only textView23 is named in
      // the exception.
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.txt_success_chenge_phone_number;
      TextView txtSuccessChengePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessChengePhoneNumber == null) {
        break missingId;
      }

      // Built only after both lookups pass; the ConstraintLayout cast throws ClassCastException
      // for any other root type.
      return new FragmentChangeNumberSuccessfullyMessageBinding((ConstraintLayout) rootView,
          textView23, txtSuccessChengePhoneNumber);
    }
    // Example: with textView23 present and the message view missing, id is
    // R.id.txt_success_chenge_phone_number, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
