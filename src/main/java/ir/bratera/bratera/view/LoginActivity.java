/*
 * Login screen. On creation it gets LoginViewModel and sends a first-time user to the onboarding
 * video. It fetches remote config, then compares the installed version code with it to show a
 * forced or optional update dialog. Validation messages from the view model appear as toasts, and
 * its progress events swap the login button for a spinner. A login attempt sends the trimmed
 * credentials to the view model. On success this screen is replaced by the main screen or the
 * no-vendor screen, depending on the session. Tapping the notice text five times reveals a hidden
 * button for changing the API base URL.
 */
package ir.bratera.bratera.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import ir.bratera.bratera.BuildConfig;
import ir.bratera.bratera.R;
import ir.bratera.bratera.appupdater.AppUpdaterDialogFragment;
import ir.bratera.bratera.data.model.entity.AppVersionInfo;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.userinput.LoginUserInput;
import ir.bratera.bratera.data.source.remote.apiexception.AuthenticationException;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.createvendor.CreateVendorActivity;
import ir.bratera.bratera.view.onboarding.OnBoardingVideoActivity;
import ir.bratera.bratera.view.resetpassword.ResetPasswordActivity;
import ir.bratera.bratera.viewmodel.LoginViewModel;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.btn_change_api_base_url)
    Button btnChangeApiBaseUrl;

    @BindView(R.id.et_mobile_number_or_username)
    EditText etMobileNumberOrUsername;

    @BindView(R.id.et_login_password)
    EditText etPassword;

    @BindView(R.id.iv_showing_password)
    ImageButton ibShowPassword;

    @BindView(R.id.btn_login)
    Button btnLogin;

    @BindView(R.id.pb_login_progress)
    ProgressBar pbLoginProgress;

    /**
     * Number of ACTION_DOWN touches on the notice text counted in the current three-second window;
     * it resets to 1 when a touch falls outside that window.
     */
    private int screenTapCount;

    /**
     * Wall-clock time in milliseconds of the touch that opened the current window; zero means no
     * window has started yet.
     */
    private long screenTapStartTime;

    private LoginViewModel viewModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this activity, so the same LoginViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);

        if (viewModel.isFirstOpen()) {
            startActivity(new Intent(this, OnBoardingVideoActivity.class));
            finish();
        }

        // checked once the remote config is fetched (on a failure, with the one kept from before)
        viewModel.fetchRemoteConfig().observe(this, fetched -> checkForUpdate());

        listenToValidationMessageEvent();
        listenToToggleProgressBarEvent();
        Utils.setupShowPasswordButton(ibShowPassword, etPassword);

        setupChangeApiBaseUrlButton();
    }

    /**
     * With no version info, no dialog is shown. Below the minimum active code the update is
     * forced; otherwise, below the latest code it is optional. With minimum 270 an installed 268
     * is forced; with minimum 260 and latest 300 it is optional.
     */
    private void checkForUpdate() {
        AppVersionInfo appVersionInfo = viewModel.getLatestAppVersionInfo();
        if (appVersionInfo != null) {
            int installedVersionCode = BuildConfig.VERSION_CODE;
            if (installedVersionCode < appVersionInfo.getMinimumActiveVersionCode()) {
                showUpdateDialog(true, appVersionInfo.getDescription());
            } else if (installedVersionCode < appVersionInfo.getVersionCode()) {
                showUpdateDialog(false, appVersionInfo.getDescription());
            }
        }
    }

    private void listenToValidationMessageEvent() {
        viewModel.getValidationMessageEvent().observe(this, this::showToast);
    }

    private void listenToToggleProgressBarEvent() {
        viewModel.getToggleProgressBarEvent().observe(this, show -> {
            // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift
            // while the spinner takes its place.
            btnLogin.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
            pbLoginProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * Has no id of its own; the binding class attaches it to btn_login, the view bound to
     * btnLogin.
     */
    @OnClick
    void onLoginButtonClick() {
        // Both fields are trimmed, so leading or trailing spaces in the password are not sent
        // either.
        String mobileNumberOrUsername = etMobileNumberOrUsername.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        login(new LoginUserInput(mobileNumberOrUsername, password));
    }

    private void login(LoginUserInput input) {
        viewModel.login(input).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<UserSession>() {
            @Override
            public void onSuccess(UserSession result) {
                // Either branch finishes the login screen, so Back does not return here;
                // NoVendorFoundActivity handles Back by starting LoginActivity again.
                if (result.hasVendor()) {
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    finish();
                } else {
                    startActivity(new Intent(LoginActivity.this, NoVendorFoundActivity.class));
                    finish();
                }
            }

            @Override
            public void onException(Exception e) {
                // Only AuthenticationException gets the wrong-credentials message; any other
                // failure shows the generic problem text.
                if (e instanceof AuthenticationException)
                    showToast(R.string.incorrect_username_or_password_please_try_again);
                else
                    showToast(R.string.problem);
            }
        }));
    }

    @OnClick(R.id.btn_create_vendor)
    void onCreateVendorButtonClick() {
        startActivity(new Intent(this, CreateVendorActivity.class));
        // Login is finished when leaving for vendor creation, unlike reset password below, which
        // keeps this screen on the back stack.
        finish();
    }

    @OnClick(R.id.btn_reset_password)
    void onResetPasswordButtonClick() {
        startActivity(new Intent(this, ResetPasswordActivity.class));
    }

    // Five taps within three seconds reveal the button for changing the API base URL.
    private void setupChangeApiBaseUrlButton() {
        View view = findViewById(R.id.tv_login_notice);
        if (view != null) {
            // Example: touches at 0, 700, 1500, 2200 and 2900 ms after the first all fall within
            // 3000 ms, so the fifth brings the count to 5 and shows the button; a touch at 3100 ms
            // would instead open a new window with count 1.
            view.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    long currentTime = System.currentTimeMillis();
                    if (screenTapStartTime != 0 && (currentTime - screenTapStartTime) <= 3000) {
                        screenTapCount++;
                    } else {
                        screenTapStartTime = currentTime;
                        screenTapCount = 1;
                    }

                    // Only the exact count of 5 reveals the button; later taps in the window raise
                    // the count further, and nothing here hides the button again.
                    if (screenTapCount == 5)
                        btnChangeApiBaseUrl.setVisibility(View.VISIBLE);

                    // Consuming ACTION_DOWN keeps later events of the gesture coming to this
                    // listener; every other action returns false.
                    return true;
                }

                return false;
            });
        }
    }

    /**
     * Has no id of its own; the binding class attaches it to btn_change_api_base_url.
     */
    @OnClick
    void onChangeApiBaseUrlButtonClick() {
        EditText etApiBaseUrl = new EditText(this);
        etApiBaseUrl.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT
        ));

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(etApiBaseUrl);
        builder.setPositiveButton(R.string.save_choice, (dialog, which) -> {
            // The text is passed untrimmed; only the save button applies it, and closing the
            // dialog any other way leaves the URL unchanged.
            String apiBaseUrl = etApiBaseUrl.getText().toString();
            viewModel.setApiBaseUrl(apiBaseUrl);
        });
        builder.show();
    }

    private void showUpdateDialog(boolean forced, String updateDescription) {
        AppUpdaterDialogFragment fragment =
                AppUpdaterDialogFragment.newInstance(forced, updateDescription);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(fragment, "");
        // Commits synchronously and does not throw if the activity state has already been saved,
        // so a late config result still reaches this point.
        transaction.commitNowAllowingStateLoss();
    }

}
