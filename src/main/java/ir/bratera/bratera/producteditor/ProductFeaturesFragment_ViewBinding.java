/*
 * Binds the features fragment's view fields to their layout views and wires the confirm button to
 * onConfirmButtonClick, then undoes both in unbind. The constructor looks up each view by id, and
 * ButterKnife fails with the quoted field name when a view is missing or of the wrong type. unbind
 * clears every bound field and the click listener so the fragment keeps no views, and a second
 * call returns at once.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductFeaturesFragment_ViewBinding implements Unbinder {

    private ProductFeaturesFragment target;

    /**
     * Kept so unbind can remove the listener set on it.
     */
    private View confirmBtn;

    @UiThread
    public ProductFeaturesFragment_ViewBinding(ProductFeaturesFragment target, View source) {

        this.target = target;

        target.rlFeatures = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_rl_container, "field 'rlFeatures'", RelativeLayout.class);
        target.vBanner = Utils.findRequiredView(source, R.id.fragment_product_features_v_banner, "field 'vBanner'");
        target.btnBanner = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_btn_banner, "field 'btnBanner'", Button.class);
        target.tvBanner = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_tv_banner, "field 'tvBanner'", TextView.class);
        target.cmsProductStatuses = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_cms_product_statuses, "field 'cmsProductStatuses'", CustomMaterialSpinner.class);
        target.rvProductProperties = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_rv_product_properties, "field 'rvProductProperties'", RecyclerView.class);
        target.ctiProductPreparationTime = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_cti_product_preparation_time, "field 'ctiProductPreparationTime'", CustomTextInput.class);
        target.flConfirmButtonContainer = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_fl_confirm_btn_container, "field 'flConfirmButtonContainer'", FrameLayout.class);

        // Looked up as a plain View so one reference serves both the field cast and the click
        // listener.
        View confirmBtn = Utils.findRequiredView(source, R.id.fragment_product_features_btn_confirm, "field 'btnConfirm' and method 'onConfirmButtonClick'");

        target.btnConfirm = Utils.castView(confirmBtn, R.id.fragment_product_features_btn_confirm, "field 'btnConfirm'", Button.class);

        this.confirmBtn = confirmBtn;

        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive right after one it
        // has just handled, so a quick double tap confirms once.
        confirmBtn.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view) {

                target.onConfirmButtonClick();
            }
        });

        target.pbConfirmProgress = Utils.findRequiredViewAsType(source, R.id.fragment_product_features_pb_confirm_progress, "field 'pbConfirmProgress'", ProgressBar.class);
    }

    @Override
    public void unbind() {

        ProductFeaturesFragment target = this.target;
        // A null target means unbind has already run.
        if (target == null)
            return;
        this.target = null;

        target.rlFeatures = null;
        target.vBanner = null;
        target.btnBanner = null;
        target.tvBanner = null;
        target.cmsProductStatuses = null;
        target.rvProductProperties = null;
        target.ctiProductPreparationTime = null;
        target.flConfirmButtonContainer = null;
        target.btnConfirm = null;
        target.pbConfirmProgress = null;

        confirmBtn.setOnClickListener(null);
        confirmBtn = null;
    }
}
