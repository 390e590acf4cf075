/*
 * Shows a dialog with two text views filled with referral gift amounts taken from a ViewModel, and
 * passes clicks on its share button to a host listener. The listener is chosen in onAttach, with
 * the parent fragment preferred over the hosting context, and cleared in onDetach, so a click with
 * no listener does nothing. ButterKnife fills the view fields in onCreateView, which runs before
 * onViewCreated writes the texts. onStart then stretches the dialog window to full width.
 */
package ir.bratera.bratera.view.productlist;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.viewmodel.productlist.ShareNewProductViewModel;

public class ShareNewProductDialogFragment extends AppCompatDialogFragment {

    @BindView(R.id.tvShareNewProductHint)
    TextView tvShareNewProductHint;
    @BindView(R.id.tvShareNewProductGiftAmount)
    TextView tvShareNewProductGiftAmount;

    /**
     * The host implements this to learn that share was pressed; the dialog does no sharing itself.
     */
    interface Listener {
        void onShareButtonClick();
    }

    private Listener listener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The parent fragment is checked first, so a nested host wins even when the activity also
        // implements Listener. If neither matches, listener stays null and clicks are ignored.
        if (getParentFragment() instanceof Listener) {
            listener = (Listener) getParentFragment();
        } else if (context instanceof Listener) {
            listener = (Listener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the host reference means a late click after detachment reaches no one.
        listener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558591, container, false);
        // This binding fills the @BindView fields that onViewCreated writes to; they are null
        // until it runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btnShareNewProduct)
    void onShareNewProductButtonClick() {
        // The listener is null when neither host implements Listener, or after onDetach.
        if (listener != null) {
            listener.onShareButtonClick();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width matches the parent and height wraps the content. This is set in onStart because
        // the dialog window exists by then.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProviders.of(this) scopes the ViewModel to this dialog rather than to its host.
        ShareNewProductViewModel viewModel = ViewModelProviders.of(this).get(ShareNewProductViewModel.class);
        // The hint format takes two arguments, the referee amount and then the referrer amount.
        // This order must match the placeholders in the format string.
        tvShareNewProductHint.setText(getString(2131887104,
                viewModel.getReferralGiftAmountForReferee(),
                viewModel.getReferrealGiftAmountForReferrer()));
        tvShareNewProductGiftAmount.setText(getString(2131887105, viewModel.getReferralGiftAmountForReferee()));
    }
}
