/*
 * Handles the password step for a number that already has an account. It reads the number from the
 * fragment arguments and sends it with the typed password to the view model's login. On success
 * the host activity moves to CREATE_VENDOR with no arguments. A failure becomes a toast, with a
 * separate message for a wrong password.
 */
package ir.bratera.bratera.view.createvendor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.source.remote.apiexception.AuthenticationException;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.CustomObserver;

public class EnterPasswordFragment extends CreateVendorBaseFragment {

  @BindView(R.id.et_password)
  EditText etPassword;

  @BindView(R.id.ib_show_password)
  ImageButton ibShowPassword;

  @BindView(R.id.btn_login)
  Button btnLogin;

  @BindView(R.id.pb_login_progress)
  ProgressBar pbLoginProgress;

  /**
   * Set from the "mobileNumber" argument written by the previous step. It stays null when the
   * fragment has no arguments.
   */
  private String mobileNumber;

  private void listenToToggleProgressBarEvent() {
    viewModel.getToggleProgressBarEvent().observe(this, isLoading -> {
      btnLogin.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
      pbLoginProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    });
  }

  private void login(String mobileNumber, String password) {
    viewModel.login(mobileNumber, password).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<UserSession>() {
      @Override
      public void onException(Exception e) {
        // An AuthenticationException is shown as an invalid password, and any other failure gets
        // the generic can't-login message. Unlike the other steps, this one does not route errors
        // through handleException.
        if (e instanceof AuthenticationException)
          showToast(R.string.error_invalid_password);
        else
          showToast(R.string.error_cant_login);
      }

      @Override
      public void onSuccess(UserSession userSession) {
        createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.CREATE_VENDOR, null);
      }
    }));
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_vendor_enter_password, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @OnClick
  void onLoginButtonClick() {
    // Leading and trailing spaces are dropped from the password before it is sent.
    String password = etPassword.getText().toString().trim();
    login(mobileNumber, password);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // This Utils is the app's own ir.bratera.bratera.misc helper, not ButterKnife's. It receives
    // the toggle button together with the password field it acts on.
    Utils.setupShowPasswordButton(ibShowPassword, etPassword);

    // The number and the progress-bar listener both depend on arguments being present; without
    // them neither is set up.
    if (getArguments() != null) {
      mobileNumber = getArguments().getString("mobileNumber");
      listenToToggleProgressBarEvent();
    }
  }
}
