package ir.bratera.bratera.view.createvendor;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.MainActivity;

/**
 * Last step: the shop is created; the button leads to managing it.
 */
public class VendorSuccessfullyCreatedFragment extends CreateVendorBaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_vendor_successfully_created, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    void onGoToVendorManagementButtonClick() {
        // Finishing the flow keeps back from the main screen from returning to it.
        startActivity(new Intent(getActivity(), MainActivity.class));
        createVendorActivity.finish();
    }
}
