/*
 * Connects the fragment_auth_login_with_password layout to typed fields: a ConstraintLayout root
 * with a toolbar, a mobile number field, a PasswordTextField and two buttons. Either inflate
 * overload inflates the layout and passes its root to bind. bind resolves the five ids in order
 * and constructs the binding only if all of them exist; getRoot returns that root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeTextButton;
import ir.bratera.bratera.uikit.textfield.PasswordTextField;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

public final class FragmentAuthLoginWithPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in alphabetical order of their names, which is also the order in which
   * bind looks them up.
   */
  @NonNull
  public final XLargeFillButton btnLogin;

  @NonNull
  public final XLargeTextButton btnLoginWithOtp;

  @NonNull
  public final SimpleTextField editMobileNumber;

  @NonNull
  public final PasswordTextField editPassword;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  private FragmentAuthLoginWithPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton btnLogin, @NonNull XLargeTextButton btnLoginWithOtp,
      @NonNull SimpleTextField editMobileNumber, @NonNull PasswordTextField editPassword,
      @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnLoginWithOtp = btnLoginWithOtp;
    this.editMobileNumber = editMobileNumber;
    this.editPassword = editPassword;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAuthLoginWithPasswordBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // If btnLogin is absent, nothing else is tried, and the message names btnLogin even when
      // other views are missing too.
      id = R.id.btnLogin;
      XLargeFillButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnLoginWithOtp;
      XLargeTextButton btnLoginWithOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithOtp == null) {
        break missingId;
      }

      id = R.id.editMobileNumber;
      SimpleTextField editMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (editMobileNumber == null) {
        break missingId;
      }

      id = R.id.editPassword;
      PasswordTextField editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The toolbar is the last lookup, so its absence is reported only after the four other views
      // were found.
      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException after
      // all children were found.
      return new FragmentAuthLoginWithPasswordBinding((ConstraintLayout) rootView, btnLogin,
          btnLoginWithOtp, editMobileNumber, editPassword, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentAuthLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthLoginWithPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_auth_login_with_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
