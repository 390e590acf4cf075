/*
 * Connects LoginActivity's views and click handlers to the layout given as source. Each view is
 * found by id and cast to its field's type. Clickable views get a DebouncingOnClickListener that
 * calls the matching activity method, so a button with both a field and a handler needs only one
 * lookup.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * findRequiredView and castView fail with the quoted description if an id is missing or a view
   * has another type, so the layout and the fields must stay in step.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    View view;
    view = Utils.findRequiredView(source, R.id.btn_change_api_base_url, "field 'btnChangeApiBaseUrl' and method 'onChangeApiBaseUrlButtonClick'");
    target.btnChangeApiBaseUrl = Utils.castView(view, R.id.btn_change_api_base_url, "field 'btnChangeApiBaseUrl'", Button.class);
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeApiBaseUrlButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_mobile_number_or_username, "field 'etMobileNumberOrUsername'");
    target.etMobileNumberOrUsername = Utils.castView(view, R.id.et_mobile_number_or_username, "field 'etMobileNumberOrUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_login_password, "field 'etPassword'");
    target.etPassword = Utils.castView(view, R.id.et_login_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_showing_password, "field 'ibShowPassword'");
    target.ibShowPassword = Utils.castView(view, R.id.iv_showing_password, "field 'ibShowPassword'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginButtonClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.pb_login_progress, "field 'pbLoginProgress'");
    target.pbLoginProgress = Utils.castView(view, R.id.pb_login_progress, "field 'pbLoginProgress'", ProgressBar.class);
    // Create vendor and reset password have handlers but no fields, so only their listeners are
    // set.
    view = Utils.findRequiredView(source, R.id.btn_create_vendor, "method 'onCreateVendorButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateVendorButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "method 'onResetPasswordButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordButtonClick();
      }
    });
  }

  /**
   * Clears nothing; the fields and listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
