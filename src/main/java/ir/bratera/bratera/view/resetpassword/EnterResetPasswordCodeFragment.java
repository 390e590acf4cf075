/*
 * Middle step of the password reset flow: verifies the numeric code sent for the user's mobile
 * number. There is no click handler. Instead, a text watcher set up in onViewCreated parses the
 * field once it holds exactly five characters and calls checkResetPasswordCode with the mobile
 * number from the fragment's arguments. On success the host activity moves to the new-password
 * step, carrying both the number and the code in a bundle. On failure the spinner is hidden and
 * the base class shows the error.
 */
package ir.bratera.bratera.view.resetpassword;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.microsoft.appcenter.crashes.Crashes;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.resetpassword.EnterResetPasswordCodeViewModel;

public class EnterResetPasswordCodeFragment extends ResetPasswordBaseFragment {

    @BindView(R.id.et_reset_password_code)
    EditText etResetPasswordCode;
    @BindView(R.id.btn_check_reset_password_code)
    Button btnCheckResetPasswordCode;
    @BindView(R.id.cpv_check_reset_password_code_progressbar)
    CircularProgressView cpvCheckResetPasswordCodeProgressbar;

    private EnterResetPasswordCodeViewModel viewModel;

    /**
     * Does nothing when the fragment has no arguments, so in that case the spinner is not shown
     * and no request is made.
     */
    private void checkResetPasswordCode(int codeToCheck) {
        if (getArguments() != null) {
            toggleProgressbarVisibility(true);

            final String mobileNumber = getArguments().getString("mobileNumber");
            final int resetPasswordCode = codeToCheck;
            viewModel.checkResetPasswordCode(mobileNumber, resetPasswordCode)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                        @Override
                        public void onSuccess(Boolean isCodeVerified) {
                            Bundle bundle = new Bundle();
                            bundle.putString("mobileNumber", mobileNumber);
                            // The code is passed on as an int under "resetPasswordCode", the key
                            // EnterNewPasswordFragment reads when it submits the new password.
                            bundle.putInt("resetPasswordCode", resetPasswordCode);
                            resetPasswordActivity.goToStep(
                                    ResetPasswordActivity.ResetPasswordStep.ENTER_NEW_PASSWORD,
                                    bundle);
                        }

                        @Override
                        public void onException(Exception e) {
                            toggleProgressbarVisibility(false);
                            handleException(e);
                        }
                    }));
        }
    }

    // Checks the code automatically once all 5 digits are entered
    private void setupResetPasswordCodeEditText() {
        etResetPasswordCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, and only a length of exactly five starts a check. Typing
                // a sixth character does nothing, while deleting back to five characters sends the
                // check again.
                if (s.length() == 5) {
                    try {
                        int resetPasswordCode = Integer.parseInt(s.toString());
                        checkResetPasswordCode(resetPasswordCode);
                    } catch (NumberFormatException e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        Crashes.trackError(e);
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void toggleProgressbarVisibility(boolean isInProgress) {
        btnCheckResetPasswordCode.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
        cpvCheckResetPasswordCodeProgressbar.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(EnterResetPasswordCodeViewModel.class);
        // The watcher is added after the view model is assigned, because the first five-character
        // edit calls into viewModel.
        setupResetPasswordCodeEditText();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_reset_password_code;
    }

}
