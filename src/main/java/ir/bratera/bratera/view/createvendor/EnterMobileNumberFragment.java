/*
 * Handles the first vendor-creation step. It takes a mobile number and asks the view model whether
 * an account already exists for it. If one exists, the host activity moves to the password step;
 * otherwise it moves to SMS verification. Either way the number travels in a bundle under
 * "mobileNumber". While the check runs, a toggle event from the view model swaps the proceed
 * button for a progress bar.
 */
package ir.bratera.bratera.view.createvendor;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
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

public class EnterMobileNumberFragment extends CreateVendorBaseFragment {

  @BindView(R.id.et_mobile_number)
  EditText etMobileNumber;

  @BindView(R.id.tv_vendor_creation_rules)
  TextView tvVendorCreationRules;

  @BindView(R.id.btn_proceed_to_create_vendor)
  Button btnProceedToCreateVendor;

  @BindView(R.id.pb_check_mobile_number_existence_progress)
  ProgressBar pbCheckMobileNumberExistenceProgress;


  /**
   * Observes the result with this fragment as lifecycle owner, and errors go to the base class's
   * handleException. Both branches write the same "mobileNumber" key that the next steps read from
   * their arguments.
   */
  private void checkMobileNumberExistence(String mobileNumber) {
    viewModel.checkMobileNumberExistence(mobileNumber).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<Boolean>() {
      @Override
      public void onException(Exception e) {
        handleException(e);
      }

      @Override
      public void onSuccess(Boolean mobileNumberExists) {
        if (mobileNumberExists) {
          Bundle bundle = new Bundle();
          bundle.putString("mobileNumber", mobileNumber);
          createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.ENTER_PASSWORD, bundle);

        } else {
          Bundle bundle = new Bundle();
          bundle.putString("mobileNumber", mobileNumber);
          createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.VERIFY_MOBILE_NUMBER, bundle);
        }
      }
    }));
  }

  private void listenToToggleProgressBarEvent() {
    // Keeps the button and the progress bar mutually exclusive. Using INVISIBLE rather than GONE
    // keeps both views' space in the layout.
    viewModel.getToggleProgressBarEvent().observe(this, isLoading -> {
      btnProceedToCreateVendor.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
      pbCheckMobileNumberExistenceProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
    });
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_create_vendor_enter_mobile_number, container, false);
    ButterKnife.bind(this, view);

    return view;
  }

  @OnClick(R.id.btn_proceed_to_create_vendor)
  void onProceedToCreateVendorButtonClick() {
    // Only surrounding whitespace is removed, so " 0912 " becomes "0912". An empty field is sent
    // on as an empty string.
    String mobileNumber = etMobileNumber.getText().toString().trim();
    checkMobileNumberExistence(mobileNumber);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    listenToToggleProgressBarEvent();
    // LinkMovementMethod lets links inside the rules text respond to taps.
    tvVendorCreationRules.setMovementMethod(LinkMovementMethod.getInstance());
  }
}
