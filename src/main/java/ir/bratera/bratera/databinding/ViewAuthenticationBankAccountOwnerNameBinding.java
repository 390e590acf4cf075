/*
 * Binds the view_authentication_bank_account_owner_name layout, a RelativeLayout holding one
 * SimpleTextField. inflate creates the view and delegates to bind. bind finds the text field by id
 * and exposes the root twice, through getRoot() and through the root field. If the text field is
 * absent, bind throws a NullPointerException naming its id.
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
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

public final class ViewAuthenticationBankAccountOwnerNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleTextField betBankAccountOwnerName;

  /**
   * This is the same instance as rootView, because bind passes the one root view for both.
   */
  @NonNull
  public final RelativeLayout root;

  private ViewAuthenticationBankAccountOwnerNameBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleTextField betBankAccountOwnerName, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.betBankAccountOwnerName = betBankAccountOwnerName;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationBankAccountOwnerNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthenticationBankAccountOwnerNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent only supplies layout params. Attachment
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_authentication_bank_account_owner_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationBankAccountOwnerNameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.betBankAccountOwnerName;
      SimpleTextField betBankAccountOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (betBankAccountOwnerName == null) {
        break missingId;
      }

      // The root is taken by cast, not by lookup, because findChildViewById looks only beneath the
      // view it is given. A root other than RelativeLayout throws a ClassCastException here.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ViewAuthenticationBankAccountOwnerNameBinding((RelativeLayout) rootView,
          betBankAccountOwnerName, root);
    }
    // Only one lookup exists, so when this line runs, id is always R.id.betBankAccountOwnerName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
