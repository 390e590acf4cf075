/*
 * Handles SMS verification for a number with no account. It reads the number from the arguments
 * and shows it in a hint. The code is checked either when a fifth character is typed or when the
 * button is tapped. A successful check moves to CREATE_USER, passing the number plus the Integer
 * the view model returns under "verificationCode". A java.util.Timer counts 60 seconds before
 * enabling the resend text, and it is cancelled in onDestroyView so ticks stop with the view.
 */
package ir.bratera.bratera.view.createvendor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.CustomObserver;

import java.util.Timer;
import java.util.TimerTask;

public class VerifyMobileNumberFragment extends CreateVendorBaseFragment {

  @BindView(R.id.tv_verify_mobile_number_hint)
  TextView tvVerifyMobileNumberHint;

  @BindView(R.id.et_verification_code)
  EditText etVerificationCode;

  @BindView(R.id.btn_check_verification_code)
  Button btnCheckVerificationCode;

  @BindView(R.id.pb_check_verification_code_progress)
  ProgressBar pbCheckVerificationCodeProgress;

  @BindView(R.id.tv_resend_verification_code_button)
  TextView tvResendVerificationCodeButton;

  /**
   * Seconds left before resend is allowed. The timer thread decrements it once per tick and resets
   * it to 60 when it reaches zero.
   */
  private int seconds = 60;
  /**
   * Holds the current countdown timer, replaced on each startTimer call and cancelled in
   * onDestroyView.
   */
  private Timer verificationSmsTimer;
  private String mobileNumber;

  private void checkVerificationCode(String verificationCode) {
    // The onSuccess parameter shadows the typed code. The Integer returned by the view model, not
    // the typed string, is what goes into the bundle.
    viewModel.checkVerificationCode(mobileNumber, verificationCode).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Integer>() {
      @Override
      public void onException(Exception e) {
        handleException(e);
      }

      @Override
      public void onSuccess(Integer verificationCode) {
        Bundle bundle = new Bundle();
        bundle.putString("mobileNumber", mobileNumber);
        bundle.putInt("verificationCode", verificationCode);
        createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.CREATE_USER, bundle);
      }
    }));
  }

  private void listenToToggleProgressBarEvent() {
    viewModel.getToggleProgressBarEvent().observe(this, isLoading -> {
      btnCheckVerificationCode.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
      // Unlike the button, the progress bar uses GONE when idle, so it takes no space then.
      pbCheckVerificationCodeProgress.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    });
  }

  private void sendVerificationSms() {
    viewModel.sendVerificationCode(mobileNumber).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
      @Override
      public void onException(Exception e) {
        handleException(e);
      }

      @Override
      public void onSuccess(Boolean isSent) {
        showToast(R.string.vendor_verification_code_sent);
        startTimer();
      }
    }));
  }

  private void setupVerificationCodeEditText() {
    etVerificationCode.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      // Runs after every edit, so deleting and retyping the fifth digit submits the code again.
      @Override
      public void afterTextChanged(Editable s) {
        // Submit automatically once a full five-digit code has been typed
        if (s.length() == 5)
          checkVerificationCode(s.toString());
      }
    });
  }

  private void startTimer() {
    // The resend text stays disabled for the whole countdown; a disabled view does not deliver
    // clicks to its listener.
    tvResendVerificationCodeButton.setEnabled(false);
    verificationSmsTimer = new Timer();
    // The first tick comes after 1000 ms, then one every 1000 ms. Starting from 60, ticks 1 to 60
    // show 59 down to 0. Tick 61 finds zero, re-enables resend, stops the timer and resets the
    // count to 60.
    verificationSmsTimer.schedule(new TimerTask() {
      @Override
      public void run() {

        if (seconds == 0) {
          // TimerTask runs on the timer's own thread, so UI changes are posted to the main thread.
          // isAdded is checked again inside because the fragment can detach between posting and
          // running.
          if (getActivity() != null && isAdded())
            getActivity().runOnUiThread(() -> {
              if (isAdded()) tvResendVerificationCodeButton.setEnabled(true);
            });
          verificationSmsTimer.cancel();
          seconds = 60;
          return;
        }

        if (getActivity() != null && isAdded()) {
          // The count moves on the timer thread; the posted block only shows this tick's value.
          final int shown = --seconds;
          getActivity().runOnUiThread(() -> {
            if (isAdded()) {
              // Pads single digits so the text reads like a clock: 7 becomes "00:07" and 42
              // becomes "00:42".
              if (shown < 10)
                tvResendVerificationCodeButton.setText(getString(R.string.vendor_verification_code_resend_button_after, "00:0" + shown));
              else
                tvResendVerificationCodeButton.setText(getString(R.string.vendor_verification_code_resend_button_after, "00:" + shown));
            }
          });
        }
      }
    }, 1000, 1000);
  }

  @OnClick
  void onCheckVerificationCodeButtonClick() {
    checkVerificationCode(etVerificationCode.getText().toString().trim());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_vendor_verify_mobile_number, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @Override
  public void onDestroyView() {
    // Cancelling before super stops further ticks. A block already posted to the UI thread is
    // still guarded by its isAdded check.
    if (verificationSmsTimer != null)
      verificationSmsTimer.cancel();
    super.onDestroyView();
  }

  @OnClick
  void onResendVerificationCodeButtonClick() {
    // The countdown restarts only when the view model reports that the SMS was sent.
    sendVerificationSms();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The hint, the auto-submit watcher, the first countdown and the progress listener all depend
    // on the arguments; without them none is set up.
    if (getArguments() != null) {
      mobileNumber = getArguments().getString("mobileNumber");
      tvVerifyMobileNumberHint.setText(getString(R.string.vendor_verification_code_hint, mobileNumber));
      setupVerificationCodeEditText();
      startTimer();
      listenToToggleProgressBarEvent();
    }
  }
}
