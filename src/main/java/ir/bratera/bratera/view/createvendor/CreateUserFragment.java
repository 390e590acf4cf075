/*
 * Collects a full name and password on the user-creation step, combines them with the mobile
 * number and verification code passed in as fragment arguments, and submits them through the
 * shared view model. The resulting LiveData is observed with a CustomObserver. On success it asks
 * the hosting activity to move to the vendor-creation step, and on failure it hands the exception
 * to the base class's exception-to-toast mapping. A progress event from the view model swaps the
 * button for a spinner while a request runs. The view model and activity references come from the
 * base class, so the listeners are wired only after super.onViewCreated.
 */
package ir.bratera.bratera.view.createvendor;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.UserSession;
import ir.bratera.bratera.data.model.userinput.CreateUserInput;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.CustomObserver;

public class CreateUserFragment extends CreateVendorBaseFragment {

    @BindView(R.id.etFullName)            EditText etFullName;
    @BindView(R.id.etPassword)            EditText etPassword;
    @BindView(R.id.ibShowPassword)        ImageButton ibShowPassword;
    @BindView(R.id.tvIAcceptTermsOfServiceLabel) TextView tvIAcceptTermsOfServiceLabel;
    @BindView(R.id.cbAcceptUserCreationRules) CheckBox cbAcceptUserCreationRules;
    @BindView(R.id.btnCreateUser)         Button btnCreateUser;
    @BindView(R.id.pbCreateUserProgress)  ProgressBar pbCreateUserProgress;

    /**
     * Observes the LiveData returned for this input with the fragment as lifecycle owner, so the
     * callbacks stop once the fragment is destroyed.
     */
    private void createUser(CreateUserInput input) {
        viewModel.createUser(input).observe(this, new CustomObserver<>(new CustomObserver.ResultListener<UserSession>() {
            @Override
            public void onSuccess(UserSession userSession) {
                // A null bundle is passed, so the vendor step starts with no arguments.
                createVendorActivity.goToStep(CreateVendorActivity.CreateVendorStep.CREATE_VENDOR, null);
            }

            @Override
            public void onException(Exception e) {
                handleException(e);
            }
        }));
    }

    private void listenToToggleProgressBarEvent() {
        // True hides the button and shows the bar, and false does the reverse, so only one is
        // visible at a time. INVISIBLE keeps the hidden view's space, so the layout does not
        // shift.
        viewModel.getToggleProgressBarEvent().observe(this, isLoading -> {
            btnCreateUser.setVisibility(isLoading ? View.INVISIBLE : View.VISIBLE);
            pbCreateUserProgress.setVisibility(isLoading ? View.VISIBLE : View.INVISIBLE);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_user, container, false);
        // Binding has to happen here, before onViewCreated uses ibShowPassword, etPassword and the
        // label.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick
    void onSignUpButtonClick() {
        // Without arguments the click submits nothing and shows no feedback. The arguments are the
        // Bundle given to goToStep. A missing "mobileNumber" key yields null, and a missing
        // "verificationCode" yields 0.
        if(getArguments() != null) {
            String fullName = etFullName.getText().toString().trim();
            String password = etPassword.getText().toString().trim();
            String mobileNumber = getArguments().getString("mobileNumber");
            int verificationCode = getArguments().getInt("verificationCode");
            CreateUserInput input = new CreateUserInput(fullName, mobileNumber, verificationCode, password, cbAcceptUserCreationRules.isChecked());
            createUser(input);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Super runs first because it fetches the viewModel that listenToToggleProgressBarEvent
        // reads.
        super.onViewCreated(view, savedInstanceState);
        Utils.setupShowPasswordButton(ibShowPassword, etPassword);
        listenToToggleProgressBarEvent();
        // LinkMovementMethod makes link spans in the label respond to taps.
        tvIAcceptTermsOfServiceLabel.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
