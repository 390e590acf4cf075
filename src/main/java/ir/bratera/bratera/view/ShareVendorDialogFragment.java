/*
 * Dialog that lets the vendor edit and share a text naming their shop. onCreateView inflates the
 * layout and binds the text field with ButterKnife. onViewCreated fills the field from the view
 * model that Koin provides. onStart stretches the dialog window to full width. The share button
 * sends the field's current text through ACTION_SEND and closes the dialog.
 */
package ir.bratera.bratera.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatDialogFragment;

import org.koin.java.KoinJavaComponent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.ShareVendorDialogViewModel;

/**
 * Offers a text with the shop's name and link, which the vendor may edit, and shares it through another app.
 */
public class ShareVendorDialogFragment extends AppCompatDialogFragment {

    /**
     * Set by ButterKnife.bind in onCreateView, so it is null before that.
     */
    @BindView(R.id.et_share_vendor_text)
    EditText etShareVendorText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_share_vendor, container, false);
        // Must run before onViewCreated, which writes into etShareVendorText.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog() is null when the fragment is not shown as a dialog; the window is sized in
        // onStart, once it exists.
        if (getDialog() != null && getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ShareVendorDialogViewModel viewModel = KoinJavaComponent.get(ShareVendorDialogViewModel.class);
        // The vendor's name and link fill the two format arguments of share_vendor, in that order.
        etShareVendorText.setText(getString(R.string.share_vendor, viewModel.getVendorName(), viewModel.getVendorLink()));
    }

    @OnClick(R.id.btn_share)
    void share() {
        // The text is read when the button is tapped, so the vendor's edits are shared.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, etShareVendorText.getText().toString());
        // The plain-text type lets any app that takes shared text receive it.
        sendIntent.setType("text/plain");
        startActivity(sendIntent);
        // Dismisses without throwing even when the state has already been saved, as can happen
        // once the share activity has started.
        dismissAllowingStateLoss();
    }
}
