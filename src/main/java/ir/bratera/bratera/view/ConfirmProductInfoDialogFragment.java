/*
 * Dialog that shows a product's price, net and packaged weights and status for the user to
 * confirm. newInstance stores the four values in the arguments, and onCreateView inflates and
 * binds the views. onViewCreated obtains a fragment-scoped TrackersViewModel and fills the text
 * views from the arguments. The confirm button notifies the listener set through setListener and
 * then dismisses, while the decline button reports the click to the view model and dismisses.
 */
package ir.bratera.bratera.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.viewmodel.TrackersViewModel;

public class ConfirmProductInfoDialogFragment extends AppCompatDialogFragment {

    /**
     * Told only when confirm is clicked; declining goes to the view model instead.
     */
    public interface ConfirmProductInfoDialogListener {
        void onConfirmProductInfoButtonClick ();
    }

    @BindView(R.id.tvProductPriceInToman)
    TextView tvProductPriceInToman;
    @BindView(R.id.tvProductNetWeightInKilogram)
    TextView tvProductNetWeightInKilogram;
    @BindView(R.id.tvProductPackagedWeightInKilogram)
    TextView tvProductPackagedWeightInKilogram;
    @BindView(R.id.tvProductStatus)
    TextView tvProductStatus;

    /**
     * Created in onViewCreated and used by the decline click handler.
     */
    private TrackersViewModel trackersViewModel;
    private ConfirmProductInfoDialogListener listener;

    /**
     * These keys must match the getLong, getInt and getString calls in onViewCreated, where a
     * missing key reads back as 0 or null.
     */
    public static ConfirmProductInfoDialogFragment newInstance (long productPriceInRial, int productNetWeightInKilo, int productPackagedWeightInKilo, String productStatus) {

        Bundle bundle = new Bundle();
        bundle.putLong("productPrice", productPriceInRial);
        bundle.putInt("productNetWeight", productNetWeightInKilo);
        bundle.putInt("productPackagedWeight", productPackagedWeightInKilo);
        bundle.putString("productStatus", productStatus);

        ConfirmProductInfoDialogFragment confirmProductInfoDialogFragment = new ConfirmProductInfoDialogFragment();
        confirmProductInfoDialogFragment.setArguments(bundle);

        return confirmProductInfoDialogFragment;
    }

    private void showProductPrice (long productPriceInRial) {

        // Integer division truncates, so 125,005 rial becomes 12,500 toman before formatting.
        long productPriceInToman = productPriceInRial / 10;

        // The toman amount is formatted by Utils.getFormattedPrice and then inserted into the
        // format string with this resource id.
        String productPriceToShow = getString(2131887240,
                Utils.getFormattedPrice(productPriceInToman));

        tvProductPriceInToman.setText(productPriceToShow);
    }

    private void showProductWeight (int productNetWeightInGram, int productPackagedWeightInGram) {

        // Both weights go through the same format string, each as plain decimal text.
        String productNetWeightToShow = getString(2131887355, String.valueOf(productNetWeightInGram));
        String productPackagedWeightToShow = getString(2131887355, String.valueOf(productPackagedWeightInGram));

        tvProductNetWeightInKilogram.setText(productNetWeightToShow);
        tvProductPackagedWeightInKilogram.setText(productPackagedWeightToShow);
    }

    @OnClick(R.id.btnConfirmProductInfo)
    void onConfirmProductInfoButtonClick () {

        // Dismissal is inside the check, so with no listener set a click leaves the dialog open.
        if (listener != null) {
            listener.onConfirmProductInfoButtonClick();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_fragment_confirm_product_info, container, false);

        // Binding here in onCreateView makes the text views ready before onViewCreated writes to
        // them.
        ButterKnife.bind(this, view);

        return view;
    }

    @OnClick(R.id.btnDoNotConfirmProductInfo)
    void onDoNotConfirmProductInfoButtonClick () {
        // Relies on trackersViewModel being set in onViewCreated, which runs before any click on
        // the view can arrive.
        trackersViewModel.doNotConfirmProductInfoButtonClick("doNotConfirmProductInfoButtonClick");
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Sizes the window to full width and content height once the window exists.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // ViewModelProvider(this) scopes the view model to this fragment rather than to its host.
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);

        if (getArguments() != null) {

            long productPriceInRial = getArguments().getLong("productPrice");
            int productNetWeightInKilo = getArguments().getInt("productNetWeight");
            int productPackagedWeightInKilo = getArguments().getInt("productPackagedWeight");
            String productStatus = getArguments().getString("productStatus");

            showProductPrice(productPriceInRial);
            showProductWeight(productNetWeightInKilo, productPackagedWeightInKilo);
            // A null status from missing arguments shows as empty text.
            tvProductStatus.setText(productStatus);
        }
    }

    public void setListener(ConfirmProductInfoDialogListener listener) {
        this.listener = listener;
    }
}
