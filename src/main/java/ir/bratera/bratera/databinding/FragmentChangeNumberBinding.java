/*
 * Holds typed references to the fragment_change_number layout: a ConstraintLayout root, a TextView
 * and a BrateraEditText. inflate inflates the layout detached, attaches it by hand if asked, and
 * calls bind. bind looks up both views by ID and throws a NullPointerException naming the first
 * one that is missing.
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
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class FragmentChangeNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView23;

  /**
   * Typed as the app's BrateraEditText, so the view found under vPhoneNumber must be that class.
   */
  @NonNull
  public final BrateraEditText vPhoneNumber;

  private FragmentChangeNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView23, @NonNull BrateraEditText vPhoneNumber) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.vPhoneNumber = vPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so bind gets the layout root. A true
   * attachToParent then needs a non-null parent for addView.
   */
  @NonNull
  public static FragmentChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.textView23 is also looked up by FragmentChangeNumberSuccessfullyMessageBinding; each
      // binding searches only under its own root, so sharing the ID is harmless.
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.vPhoneNumber;
      BrateraEditText vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentChangeNumberBinding((ConstraintLayout) rootView, textView23, vPhoneNumber);
    }
    // id still holds whichever of the two IDs failed. For example, a missing phone field yields
    // R.id.vPhoneNumber's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
