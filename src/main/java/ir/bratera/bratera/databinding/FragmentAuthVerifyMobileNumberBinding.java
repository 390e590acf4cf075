/*
 * Wraps the fragment_auth_verify_mobile_number layout in a holder with typed references to its six
 * required child views. Both inflate overloads end in bind, so every instance comes from the same
 * lookup pass. bind checks each view in turn and builds the holder only when all are found, so no
 * public field is ever null. If any view is absent, construction stops with an exception that
 * names that view's resource id.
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
import ir.bratera.bratera.uikit.textfield.FullTextField;
import ir.bratera.bratera.uikit.textlink.DefaultTextLink;

public final class FragmentAuthVerifyMobileNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeFillButton btnCheckVerificationCode;

  @NonNull
  public final XLargeTextButton btnLoginWithPassword;

  @NonNull
  public final DefaultTextLink editMobile;

  @NonNull
  public final FullTextField editOtp;

  @NonNull
  public final DefaultTextLink resend;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  private FragmentAuthVerifyMobileNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton btnCheckVerificationCode,
      @NonNull XLargeTextButton btnLoginWithPassword, @NonNull DefaultTextLink editMobile,
      @NonNull FullTextField editOtp, @NonNull DefaultTextLink resend,
      @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.btnCheckVerificationCode = btnCheckVerificationCode;
    this.btnLoginWithPassword = btnLoginWithPassword;
    this.editMobile = editMobile;
    this.editOtp = editOtp;
    this.resend = resend;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthVerifyMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand afterwards. When attaching,
    // LayoutInflater.inflate returns the parent rather than the new view, and bind needs the
    // layout's own root. The parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.fragment_auth_verify_mobile_number, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthVerifyMobileNumberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding that view's id.
    // Lookups run in a fixed order, so only the first missing view is reported. For example, with
    // both editOtp and resend absent, the message names editOtp.
    missingId: {
      id = R.id.btn_check_verification_code;
      XLargeFillButton btnCheckVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckVerificationCode == null) {
        break missingId;
      }

      id = R.id.btnLoginWithPassword;
      XLargeTextButton btnLoginWithPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginWithPassword == null) {
        break missingId;
      }

      id = R.id.editMobile;
      DefaultTextLink editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.editOtp;
      FullTextField editOtp = ViewBindings.findChildViewById(rootView, id);
      if (editOtp == null) {
        break missingId;
      }

      id = R.id.resend;
      DefaultTextLink resend = ViewBindings.findChildViewById(rootView, id);
      if (resend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAuthVerifyMobileNumberBinding((ConstraintLayout) rootView,
          btnCheckVerificationCode, btnLoginWithPassword, editMobile, editOtp, resend, toolbar);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full resource name, so the message shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
