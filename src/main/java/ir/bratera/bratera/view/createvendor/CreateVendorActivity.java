/*
 * Hosts the vendor sign-up wizard in a single container whose fragment is replaced at each step.
 * goToStep is the navigation entry point the fragments call. On creation it asks for SMS
 * permission. It then opens either the first step or, when the launching intent carries the
 * goToLastStep extra, the vendor-creation step directly. Data between steps travels in the Bundle
 * handed to goToStep, and the fragments also share the activity-scoped view model. Going back by
 * either the toolbar button or the system key returns to LoginActivity.
 */
package ir.bratera.bratera.view.createvendor;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.BaseActivity;
import ir.bratera.bratera.view.LoginActivity;

/*
 * In this activity we want to show any of sub fragments.
 * So we want to dynamically add and replace fragments and we want to handle data flow between
 * these fragments.
 * */
@AndroidEntryPoint(BaseActivity.class)
public class CreateVendorActivity extends Hilt_CreateVendorActivity {

    @BindView(R.id.ibBack) ImageButton ibBack;

    private void getSmsReadingPermission() {
        // Asks only when the permission is not already granted, so reopening after a grant shows
        // no dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS}, 1);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_create_vendor;
    }

    /*
    * @bundle is for passing data to destination Fragment when we go to next step. We can pass
    * any data to any fragment by passing a Bundle here.
    * */
    public void goToStep(CreateVendorStep step, Bundle bundle) {
        // Every enum constant has a case, so destinationFragment is non-null after the switch for
        // each step.
        Fragment destinationFragment = null;
        switch (step) {
            case ENTER_MOBILE_NUMBER: destinationFragment = new EnterMobileNumberFragment(); break;
            case VERIFY_MOBILE_NUMBER: destinationFragment = new VerifyMobileNumberFragment(); break;
            case ENTER_PASSWORD: destinationFragment = new EnterPasswordFragment(); break;
            case CREATE_USER: destinationFragment = new CreateUserFragment(); break;
            case CREATE_VENDOR: destinationFragment = new CreateVendorFragment(); break;
            case FINAL: destinationFragment = new VendorSuccessfullyCreatedFragment(); break;
        }

        if(!destinationFragment.isAdded()) {
            // A null bundle leaves the fragment without arguments, which for CreateUserFragment
            // means its submit does nothing.
            if(bundle != null) {
                destinationFragment.setArguments(bundle);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_right);
            // Replace removes the current step's fragment, and nothing is added to the back stack.
            // Back therefore leaves the activity instead of returning to the earlier step.
            transaction.replace(R.id.fragmentContainer, destinationFragment);
            // Allowing state loss lets a step switch from a late network callback go through even
            // after state was saved. The cost is that the change may be missing after a restore.
            transaction.commitAllowingStateLoss();
        }
    }

    @OnClick
    void back() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With no back stack entries, super finishes this activity before LoginActivity is
        // started.
        super.onBackPressed();
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.create_new_shop);
        getSmsReadingPermission();

        // Only the presence of the extra matters, not its value.
        if(getIntent().hasExtra("goToLastStep")) {
            goToStep(CreateVendorStep.CREATE_VENDOR, null);
        } else {
            goToStep(CreateVendorStep.ENTER_MOBILE_NUMBER, null);
        }
    }

    public enum CreateVendorStep {
        /**
         * goToStep selects by constant, not by ordinal, so this declaration order does not set the
         * flow order.
         */
        ENTER_MOBILE_NUMBER, ENTER_PASSWORD, VERIFY_MOBILE_NUMBER, CREATE_USER, CREATE_VENDOR, FINAL
    }
}
