/*
 * Activity that returns a fixed layout resource id from its BaseActivity getLayoutResId override
 * and, on create, obtains a CrispViewModel scoped to itself before calling setupCrisp.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import ir.bratera.bratera.viewmodel.CrispViewModel;

public class CrispActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return 2131558433;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CrispViewModel viewModel = ViewModelProviders.of(this).get(CrispViewModel.class);

        setupCrisp();
    }

    private void setupCrisp () {

    }
}
