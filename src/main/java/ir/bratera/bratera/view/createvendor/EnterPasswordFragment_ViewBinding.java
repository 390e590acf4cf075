/*
 * Binds EnterPasswordFragment's password field, show-password button, login button and progress
 * bar. Debounced taps on the login button are forwarded to onLoginButtonClick. A lookup fails with
 * its quoted description if the view is missing or of the wrong type.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class EnterPasswordFragment_ViewBinding implements Unbinder {
  public EnterPasswordFragment_ViewBinding(final EnterPasswordFragment target, View source) {
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.ibShowPassword = Utils.findRequiredViewAsType(source, R.id.ib_show_password, "field 'ibShowPassword'", ImageButton.class);
    View view;
    // The login button is bound both as a field and as the click source, so it is fetched untyped
    // before being cast.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginButtonClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    target.pbLoginProgress = Utils.findRequiredViewAsType(source, R.id.pb_login_progress, "field 'pbLoginProgress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
  }
}
