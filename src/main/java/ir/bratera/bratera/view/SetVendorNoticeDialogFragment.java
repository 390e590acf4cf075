/*
 * Dialog for editing a vendor's notice text, opened with the current notice from its arguments. On
 * submit it trims the text, passes it through Utils.removeMobileNumber and sends it with
 * SetVendorNoticeDialogViewModel, while a progress bar replaces the button. On success the
 * caller's SetVendorNoticeListener gets the notice returned by the request, and the dialog closes.
 * On failure an error toast appears and the button comes back.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.viewmodel.SetVendorNoticeDialogViewModel;

public class SetVendorNoticeDialogFragment extends AppCompatDialogFragment {

    public interface SetVendorNoticeListener {

        void onVendorNoticeSet(String newVendorNotice);

    }

    @BindView(R.id.et_vendor_notice)
    EditText etVendorNotice;

    @BindView(R.id.btn_set_vendor_notice)
    Button btnSetVendorNotice;

    @BindView(R.id.pb_set_vendor_notice_progress)
    ProgressBar pbSetVendorNoticeProgress;

    private SetVendorNoticeDialogViewModel viewModel;

    private SetVendorNoticeListener listener;

    /**
     * The current notice is kept in the arguments, so it is still there if the fragment is
     * recreated.
     */
    public static SetVendorNoticeDialogFragment newInstance(String currentVendorNotice) {
        Bundle args = new Bundle();
        args.putString("currentVendorNotice", currentVendorNotice);

        SetVendorNoticeDialogFragment fragment = new SetVendorNoticeDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_set_vendor_notice, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs in onStart, once the dialog window exists, to stretch the dialog to full screen
        // width while its height follows the content.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment; setVendorNotice does nothing until this assignment has run.
        viewModel = ViewModelProviders.of(this).get(SetVendorNoticeDialogViewModel.class);

        if (getArguments() != null) {
            String currentVendorNotice = getArguments().getString("currentVendorNotice");
            etVendorNotice.setText(currentVendorNotice);
            // Places the cursor at the end of the prefilled text.
            etVendorNotice.setSelection(etVendorNotice.getText().length());
        }
    }

    @OnClick(R.id.btn_set_vendor_notice)
    void setVendorNotice() {
        if (viewModel != null) {
            toggleProgressbarVisibility(true);
            String vendorNotice = Utils.removeMobileNumber(etVendorNotice.getText().toString().trim());
            viewModel.setVendorNotice(vendorNotice)
                    .observe(this, new CustomObserver<>(new CustomObserver.ResultListener<String>() {
                        @Override
                        public void onSuccess(String resultVendorNotice) {
                            // The listener receives the value from the request result, not the
                            // edited text.
                            if (listener != null)
                                listener.onVendorNoticeSet(resultVendorNotice);

                            Utils.showCustomToast(getActivity(), R.string.vendor_notice_set_successfully);

                            dismissAllowingStateLoss();
                        }

                        @Override
                        public void onException(Exception e) {
                            Utils.showCustomToast(getActivity(), R.string.could_not_set_vendor_notice);
                            // The dialog stays open on failure, so the user can try again.
                            toggleProgressbarVisibility(false);
                        }
                    }));
        }
    }

    private void toggleProgressbarVisibility(boolean show) {
        // The two views swap in place; INVISIBLE keeps their space, so the dialog does not resize.
        pbSetVendorNoticeProgress.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        btnSetVendorNotice.setVisibility(show ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Held only by this instance; a recreated fragment has no listener until this is called again.
     */
    public void setVendorNoticeListener(SetVendorNoticeListener listener) {
        this.listener = listener;
    }

}
