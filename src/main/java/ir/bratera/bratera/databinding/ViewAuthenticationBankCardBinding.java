/*
 * Binds the view_authentication_bank_card layout, a RelativeLayout holding a custom edit text for
 * a card number. inflate delegates to bind, which finds that edit text by id. The root is stored
 * both privately for getRoot() and in the public root field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BrateraEditText;

public final class ViewAuthenticationBankCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BrateraEditText betCardNumber;

  @NonNull
  public final RelativeLayout root;

  private ViewAuthenticationBankCardBinding(@NonNull RelativeLayout rootView,
      @NonNull BrateraEditText betCardNumber, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.betCardNumber = betCardNumber;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that addView below alone decides attachment. Passing attachToParent
    // true with a null parent throws there.
    View root = inflater.inflate(R.layout.view_authentication_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationBankCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.betCardNumber;
      BrateraEditText betCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (betCardNumber == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because the search covers only children. A root
      // other than RelativeLayout fails here with a ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAuthenticationBankCardBinding((RelativeLayout) rootView, betCardNumber, root);
    }
    // Only betCardNumber is looked up, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
