/*
 * Hosts the three-step password reset flow: mobile number, reset code, new password. goToStep
 * builds the fragment for a step, lights the matching one of three indicator images and swaps the
 * fragment into the container. The step fragments call it to move forward, passing their results
 * as arguments. On a fresh start onCreate opens the first step; after recreation the fragment
 * manager has already restored the current fragment, so only the indicators are set to match it.
 */
package ir.bratera.bratera.view.resetpassword;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseActivity;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.iv_reset_password_step_indicator_1)
    ImageView ivResetPasswordStepIndicator1;
    @BindView(R.id.iv_reset_password_step_indicator_2)
    ImageView ivResetPasswordStepIndicator2;
    @BindView(R.id.iv_reset_password_step_indicator_3)
    ImageView ivResetPasswordStepIndicator3;

    /**
     * Asks only when RECEIVE_SMS is not already granted, so a recreated activity shows no dialog
     * once permission exists.
     */
    private void getSmsReadingPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1);
        }
    }

    /**
     * Each of the three turnOn methods sets all three images, so exactly one indicator is lit and
     * the previous step's highlight is cleared.
     */
    private void turnOnFirstIndicator() {
        ivResetPasswordStepIndicator1.setImageResource(R.drawable.image_reset_password_step_turn_on_indicator);
        ivResetPasswordStepIndicator2.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
        ivResetPasswordStepIndicator3.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
    }

    private void turnOnSecondIndicator() {
        ivResetPasswordStepIndicator1.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
        ivResetPasswordStepIndicator2.setImageResource(R.drawable.image_reset_password_step_turn_on_indicator);
        ivResetPasswordStepIndicator3.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
    }

    private void turnOnThirdIndicator() {
        ivResetPasswordStepIndicator1.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
        ivResetPasswordStepIndicator2.setImageResource(R.drawable.image_reset_password_step_turn_off_indicator);
        ivResetPasswordStepIndicator3.setImageResource(R.drawable.image_reset_password_step_turn_on_indicator);
    }

    public void goToStep(ResetPasswordStep resetPasswordStep, Bundle bundle) {
        Fragment fragment = null;
        switch (resetPasswordStep) {
            case ENTER_MOBILE_NUMBER:
                fragment = new EnterMobileNumberFragment();
                turnOnFirstIndicator();
                break;
            case ENTER_RESET_PASSWORD_CODE:
                fragment = new EnterResetPasswordCodeFragment();
                turnOnSecondIndicator();
                break;
            case ENTER_NEW_PASSWORD:
                fragment = new EnterNewPasswordFragment();
                turnOnThirdIndicator();
                break;
        }
        // When a bundle is given, it becomes the new fragment's arguments before the transaction;
        // the step fragments read the mobile number and code from there.
        if (!fragment.isAdded()) {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Replace removes the previous step's fragment from the container, and no back stack
            // entry is added, so earlier steps are not kept.
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            fragmentTransaction.replace(R.id.fl_enter_mobile_number_container, fragment);
            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, at the cost that the change can be lost if the activity is later
            // recreated.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is null only on a fresh start. Otherwise the fragment has already
        // been restored, and calling goToStep would replace it with a new first step.
        if (savedInstanceState == null) {
            goToStep(ResetPasswordStep.ENTER_MOBILE_NUMBER, null);
        } else {
            Fragment current = getSupportFragmentManager().findFragmentById(R.id.fl_enter_mobile_number_container);
            // Anything that is not one of the two later steps, including no fragment at all,
            // lights the first indicator.
            if (current instanceof EnterResetPasswordCodeFragment) {
                turnOnSecondIndicator();
            } else if (current instanceof EnterNewPasswordFragment) {
                turnOnThirdIndicator();
            } else {
                turnOnFirstIndicator();
            }
        }
        getSmsReadingPermission();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    public enum ResetPasswordStep {
        ENTER_MOBILE_NUMBER,
        ENTER_RESET_PASSWORD_CODE,
        ENTER_NEW_PASSWORD
    }

}
