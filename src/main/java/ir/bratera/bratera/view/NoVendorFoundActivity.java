/*
 * Screen shown after a login whose session has no vendor; it offers vendor creation and sends Back
 * to the login screen.
 */
package ir.bratera.bratera.view;

import android.content.Intent;

import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.createvendor.CreateVendorActivity;

public class NoVendorFoundActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_no_vendor_found;
    }

    @Override
    public void onBackPressed() {
        // The superclass closes this screen first, then LoginActivity is started fresh, because
        // login finished itself before coming here.
        super.onBackPressed();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @OnClick(R.id.btn_create_vendor)
    void onCreateVendorButtonClick() {
        Intent intent = new Intent(this, CreateVendorActivity.class);
        intent.putExtra("goToLastStep", true);
        startActivity(intent);
        finish();
    }
}
