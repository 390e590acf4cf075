/*
 * Dialog that shows a post receipt's tracking code, date and cost from its arguments and asks the
 * user to confirm it. Confirm notifies the Listener when one is set and then dismisses; cancel
 * only dismisses. The cost argument is parsed and formatted, and a parse failure leaves just that
 * field unset.
 */
package ir.bratera.bratera.view.orderlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;

public class ConfirmPostReceiptInfoDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.tvPostReceiptTrackingCode)
    TextView tvPostReceiptTrackingCode;

    @BindView(R.id.tvPostReceiptDate)
    TextView tvPostReceiptDate;

    @BindView(R.id.tvPostReceiptCost)
    TextView tvPostReceiptCost;

    /**
     * With no listener, confirming behaves like cancelling.
     */
    private Listener listener;

    public interface Listener {
        void onConfirm();
    }

    @OnClick(R.id.btnConfirmPostReceiptInfo)
    void onConfirmPostReceiptInfoButtonClick() {
        if (listener != null) {
            listener.onConfirm();
        }
        // Allowing state loss keeps the dismissal from throwing if it runs after the host's state
        // was saved.
        dismissAllowingStateLoss();
    }

    @OnClick(R.id.btnCancelConfirmPostReceiptInfoDialog)
    void onCancelConfirmPostReceiptInfoDialogButtonClick() {
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_confirm_post_receipt_info, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists by onStart. Its width is stretched to the screen while its height
        // wraps the content.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getArguments() != null) {
            tvPostReceiptTrackingCode.setText(getArguments().getString("trackingCode"));
            tvPostReceiptDate.setText(getArguments().getString("postDate"));

            // postCost arrives as a string, so "150000" becomes 150000 before formatting. A null
            // or non-numeric value throws, and the catch leaves the cost text at its layout
            // default while the other two fields still show.
            try {
                String s = getArguments().getString("postCost");
                tvPostReceiptCost.setText(Utils.getFormattedPriceWithToman(getActivity(), Integer.parseInt(s)));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
