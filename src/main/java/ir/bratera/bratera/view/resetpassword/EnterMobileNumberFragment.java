/*
 * First step of the password reset flow: reads the mobile number the user typed, checks it,
 * removes a leading zero and asks the view model to send a reset code. A button click drives the
 * chain onSendResetPasswordCodeButtonClick, isInputValid, getValidMobileNumber, then
 * sendResetPasswordCode, which swaps the button for a spinner and observes the view model's
 * result. On success the host activity moves to the code-entry step with the shortened number in a
 * bundle under "mobileNumber". On failure the button comes back and the base class shows the
 * error.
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
import ir.bratera.bratera.viewmodel.resetpassword.EnterMobileNumberViewModel;

public class EnterMobileNumberFragment extends ResetPasswordBaseFragment {

    @BindView(R.id.et_mobile_number)
    EditText etMobileNumber;
    @BindView(R.id.btn_send_reset_password_code)
    Button btnSendResetPasswordCode;
    @BindView(R.id.cpv_send_reset_password_code_progressbar)
    CircularProgressView cpvSendResetPasswordCodeProgressbar;

    private EnterMobileNumberViewModel viewModel;

    // Drops the leading zero of the mobile number
    private String getValidMobileNumber(String mobileNumber) {
        String validMobileNumber;
        // Example: "0123456789" becomes "123456789". Only one leading zero is removed, and input
        // that does not start with zero is returned unchanged.
        if (mobileNumber.startsWith("0")) {
            validMobileNumber = mobileNumber.substring(1);
        } else {
            validMobileNumber = mobileNumber;
        }

        return validMobileNumber;
    }

    /**
     * Validation runs on the trimmed text before the zero is removed, so RegexValidator sees the
     * number as typed. Empty input is reported before the pattern check, and only the first
     * failure is toasted.
     */
    private boolean isInputValid(String mobileNumber) {
        if (mobileNumber.isEmpty()) {
            showToast(R.string.call_error_empty_mobile_number);
            return false;
        } else {
            if (!RegexValidator.isMobileNumberValid(mobileNumber)) {
                showToast(R.string.call_error_invalid_mobile_number);
                return false;
            }
        }

        return true;
    }

    private void sendResetPasswordCode(@NonNull final String mobileNumber) {
        toggleProgressbarVisibility(true);
        viewModel.sendResetPasswordCode(mobileNumber)
                .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isCodeSent) {
                        // The spinner is left showing here because goToStep replaces this
                        // fragment. The key "mobileNumber" must match the one
                        // EnterResetPasswordCodeFragment reads from its arguments.
                        Bundle bundle = new Bundle();
                        bundle.putString("mobileNumber", mobileNumber);
                        resetPasswordActivity.goToStep(
                                ResetPasswordActivity.ResetPasswordStep.ENTER_RESET_PASSWORD_CODE,
                                bundle);
                    }

                    @Override
                    public void onException(Exception e) {
                        toggleProgressbarVisibility(false);
                        handleException(e);
                    }
                }));
    }

    private void toggleProgressbarVisibility(boolean isInProgress) {
        btnSendResetPasswordCode.setVisibility(isInProgress ? View.INVISIBLE : View.VISIBLE);
        cpvSendResetPasswordCodeProgressbar.setVisibility(isInProgress ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick(R.id.btn_send_reset_password_code)
    void onSendResetPasswordCodeButtonClick() {
        // Surrounding spaces are trimmed once, and the trimmed value is used both for validation
        // and for the number that is sent.
        String mobileNumber = etMobileNumber.getText().toString().trim();
        if (isInputValid(mobileNumber)) {
            sendResetPasswordCode(getValidMobileNumber(mobileNumber));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and must be set here before any click reaches
        // sendResetPasswordCode.
        viewModel = ViewModelProviders.of(this).get(EnterMobileNumberViewModel.class);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_enter_mobile_number;
    }

}
