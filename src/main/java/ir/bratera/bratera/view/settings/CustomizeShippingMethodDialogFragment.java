/*
 * Shows a dialog where a vendor steps one shipping method's base cost and additional cost up or
 * down by 1000 and saves the result through a Listener. newInstance stores the method and two
 * default costs as arguments. onViewCreated reads them, sets each cap to four times its default
 * rounded to the nearest 1000, and seeds the current costs from the method itself. The four step
 * handlers change the current costs and rewrite the matching field, converting with
 * Utils.rialToToman only for display. Save builds a new VendorShippingMethod from the current
 * costs and hands it to the listener, so setListener must be called before the user saves.
 */
package ir.bratera.bratera.view.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ir.bratera.bratera.R;
import ir.bratera.bratera.data.model.entity.VendorShippingMethod;
import ir.bratera.bratera.misc.Utils;

public class CustomizeShippingMethodDialogFragment extends AppCompatDialogFragment {

    /**
     * Working costs, in the unit given to Utils.rialToToman. Only the step buttons change them and
     * the text fields just mirror them; save never reads the field text back.
     */
    private int currentBaseCost;
    private int currentAdditionalCost;
    /**
     * Caps for the increase buttons, set once in onViewCreated. They stay 0 when the arguments or
     * the method are missing, and a cap of 0 blocks every increase.
     */
    private int maxBaseCost;
    private int maxAdditionalCost;
    /**
     * The method the dialog was opened for; its costs are the starting values and the baseline for
     * the modified flag on save.
     */
    private VendorShippingMethod vendorShippingMethod;

    @BindView(R.id.tvCustomizeShippingMethodTitle)
    TextView tvCustomizeShippingMethodTitle;

    @BindView(R.id.etShippingMethodBaseCost)
    EditText etShippingMethodBaseCost;

    @BindView(R.id.etShippingMethodAdditionalCost)
    EditText etShippingMethodAdditionalCost;

    private Listener listener;

    /**
     * Returns null when the fragment has no activity; setText(null) on the fields then shows empty
     * text.
     */
    @Nullable
    private String getFormattedPrice(int price) {
        if (getActivity() != null)
            return Utils.getFormattedPriceWithToman(getActivity(), price);
        else return null;
    }

    public static CustomizeShippingMethodDialogFragment newInstance(VendorShippingMethod vendorShippingMethod,
                                                                    int defaultBaseCost,
                                                                    int defaultAdditionalCost) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onViewCreated.
        args.putParcelable("vendorShippingMethod", vendorShippingMethod);
        args.putInt("defaultBaseCost", defaultBaseCost);
        args.putInt("defaultAdditionalCost", defaultAdditionalCost);
        CustomizeShippingMethodDialogFragment fragment = new CustomizeShippingMethodDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private long roundPrice(int price) {
        // Rounds to the nearest multiple of 1000, halves up: 9400 gives 9.4, which rounds to 9, so
        // 9000; 9500 gives 9.5, so 10000. The result is a long and callers cast it back to int.
        return Math.round(price / 1000d) * 1000;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_fragment_customize_shipping_method, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.ivShippingMethodAdditionalCostDecrease)
    void onDecreaseShippingMethodAdditionalCostButtonClick() {
        // Clamps at zero instead of going negative: 700 becomes 0, while 2500 steps to 1500, then
        // 500, then 0.
        if (currentAdditionalCost <= 1000) {
            currentAdditionalCost = 0;
        } else currentAdditionalCost -= 1000;

        String formattedAmount = getFormattedPrice(Utils.rialToToman(currentAdditionalCost));
        etShippingMethodAdditionalCost.setText(formattedAmount);
    }

    @OnClick(R.id.ivShippingMethodBaseCostDecrease)
    void onDecreaseShippingMethodBaseCostButtonClick() {
        if (currentBaseCost <= 1000) {
            currentBaseCost = 0;
        } else currentBaseCost -= 1000;

        String formattedAmount = getFormattedPrice(Utils.rialToToman(currentBaseCost));
        etShippingMethodBaseCost.setText(formattedAmount);
    }

    @OnClick(R.id.ivShippingMethodAdditionalCostIncrease)
    void onIncreaseShippingMethodAdditionalCostButtonClick() {
        // The cap is checked before the step: with a cap of 9000, 8000 rises to 9000 and the next
        // click is ignored.
        if (currentAdditionalCost < maxAdditionalCost) {
            currentAdditionalCost += 1000;
            String formattedAmount = getFormattedPrice(Utils.rialToToman(currentAdditionalCost));
            etShippingMethodAdditionalCost.setText(formattedAmount);
        }
    }

    @OnClick(R.id.ivShippingMethodBaseCostIncrease)
    void onIncreaseShippingMethodBaseCostButtonClick() {
        if (currentBaseCost < maxBaseCost) {
            currentBaseCost += 1000;
            String formattedAmount = getFormattedPrice(Utils.rialToToman(currentBaseCost));
            etShippingMethodBaseCost.setText(formattedAmount);
        }
    }

    @OnClick(R.id.tvSaveShippingMethod)
    void onSaveShippingMethodButtonClick() {
        if (listener != null) {
            // Modified when either cost differs from the values the dialog opened with; saving
            // with unchanged costs still sends a new object, flagged false.
            boolean isModified = currentBaseCost != vendorShippingMethod.getBaseCost() || currentAdditionalCost != vendorShippingMethod.getAdditionalCost();
            final VendorShippingMethod newVendorShippingMethod = new VendorShippingMethod(vendorShippingMethod.getId(),
                    vendorShippingMethod.getTitle(), vendorShippingMethod.getMethodEnum(),
                    true, currentBaseCost, currentAdditionalCost, isModified);
            listener.onShippingMethodCustomized(newVendorShippingMethod);
            // Dismisses even after the state is saved, without throwing. With no listener set,
            // this line is never reached and the dialog stays open.
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Widens the dialog to the full screen width; the window can be null, so it is checked
        // first.
        if (getDialog().getWindow() != null)
            getDialog().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            vendorShippingMethod = getArguments().getParcelable("vendorShippingMethod");
            int defaultBaseCost = getArguments().getInt("defaultBaseCost");
            int defaultAdditionalCost = getArguments().getInt("defaultAdditionalCost");
            if (vendorShippingMethod != null) {
                tvCustomizeShippingMethodTitle.setText(getString(R.string.customize_shipping_method_dialog_fragment_title, vendorShippingMethod.getTitle()));

                // Example: a default base cost of 2350 gives 9400, which roundPrice turns into a
                // cap of 9000.
                maxBaseCost = (int) (4.0 * defaultBaseCost);
                maxAdditionalCost = (int) (4.0 * defaultAdditionalCost);
                maxBaseCost = (int) roundPrice(maxBaseCost);
                maxAdditionalCost = (int) roundPrice(maxAdditionalCost);

                // Starting values come from the method, not from the defaults, which only shape
                // the caps.
                currentBaseCost = vendorShippingMethod.getBaseCost();
                currentAdditionalCost = vendorShippingMethod.getAdditionalCost();

                String formattedBaseCost = getFormattedPrice(Utils.rialToToman(currentBaseCost));
                String formattedAdditionalCost = getFormattedPrice(Utils.rialToToman(currentAdditionalCost));

                etShippingMethodBaseCost.setText(formattedBaseCost);
                etShippingMethodAdditionalCost.setText(formattedAdditionalCost);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Receives the rebuilt method on save. The interface is package-private, so implementers must
     * live in this package.
     */
    interface Listener {
        void onShippingMethodCustomized(VendorShippingMethod vendorShippingMethod);
    }
}
