/*
 * Final step of the password reset flow: takes a new password, checks it locally and submits it
 * with the mobile number and reset code that the previous step passed in the arguments. A click on
 * the reset button validates the trimmed text, then resetPassword shows the spinner and observes
 * the view model's result. Success shows a confirmation toast and finishes the host activity,
 * which ends the flow. Failure restores the button and passes the exception to the base class for
 * a message.
 */
package ir.bratera.bratera.view.resetpassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.rahatarmanahmed.cpv.CircularProgressView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.RegexValidator;
import ir.bratera.bratera.view.CustomObserver;
import ir.bratera.bratera.viewmodel.resetpassword.EnterNewPasswordViewModel;

public class EnterNewPasswordFragment extends ResetPasswordBaseFragment {

    @BindView(R.id.et_new_password)
    EditText etNewPassword;
    @BindView(R.id.btn_reset_password)
    Button btnResetPassword;
    @BindView(R.id.cpv_reset_password_progressbar)
    CircularProgressView cpvResetPasswordProgressbar;

    private EnterNewPasswordViewModel viewModel;

    /**
     * Rules are checked in order and only the first failure is toasted: empty, then shorter than 6
     * characters, then the RegexValidator check. For example, "abc" fails on length before its
     * content is examined.
     */
    private boolean isInputValid(@NonNull String newPassword) {
        if (newPassword.isEmpty()) {
            showToast(R.string.call_error_empty_new_password);
            return false;
        } else if (newPassword.length() < 6) {
            showToast(R.string.error_password_length);
            return false;
        } else if (!RegexValidator.isPasswordValid(newPassword)) {
            showToast(R.string.error_password_not_containing_english_letter_and_number);
            return false;
        }
        return true;
    }

    private void resetPassword(@NonNull String mobileNumber,
                               int resetPasswordCode,
                               @NonNull String newPassword) {
        toggleProgressbarVisibility(true);
        viewModel.resetPassword(mobileNumber, resetPasswordCode, newPassword)
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isPasswordReset) {
                        showToast(R.string.password_reset_successful);
                        toggleProgressbarVisibility(false);
                        getActivity().finish();
                    }

                    @Override
                    public void onException(Exception e) {
                        toggleProgressbarVisibility(false);
                        handleException(e);
                    }
                }));
    }

    private void toggleProgressbarVisibility(boolean isInProgress) {
        btnResetPassword.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
        cpvResetPasswordProgressbar.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.btn_reset_password)
    void onResetPasswordButtonClick() {
        String newPassword = etNewPassword.getText().toString().trim();
        // Nothing is sent when the fragment has no arguments. The keys "mobileNumber" and
        // "resetPasswordCode" must match those that EnterResetPasswordCodeFragment puts in its
        // bundle.
        if (isInputValid(newPassword) && getArguments() != null) {
            resetPassword(getArguments().getString("mobileNumber"),
                    getArguments().getInt("resetPasswordCode"),
                    newPassword);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(EnterNewPasswordViewModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_new_password;
    }

}
