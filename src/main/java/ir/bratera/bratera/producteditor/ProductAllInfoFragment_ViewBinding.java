/*
 * Butter Knife binding that, when constructed, fills ProductAllInfoFragment's view fields from the
 * inflated layout. These cover the general-info inputs, reject notice, confirm button and its
 * progress, category row, feature and shipping banners, status and shipping-area spinners,
 * property list and city chooser. It also wires two click handlers, the reject-reason text and the
 * confirm button, to fragment methods. Every lookup is required, so the layout must contain each
 * id with the expected type or construction fails at that lookup.
 */
package ir.bratera.bratera.producteditor;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ProductAllInfoFragment_ViewBinding implements Unbinder {
    public ProductAllInfoFragment_ViewBinding(ProductAllInfoFragment target, View source) {
        target.rlGeneralInfo = Utils.findRequiredViewAsType(source, R.id.rl_productEditor_fragment, "field 'rlGeneralInfo'", RelativeLayout.class);
        target.productRejectLayout = Utils.findRequiredViewAsType(source, R.id.ll_product_reject_info, "field 'productRejectLayout'", RelativeLayout.class);
        // One local is reused for each view that also needs a listener. It is fetched as a plain
        // View first, cast for the field, and then given its click handler.
        View view;
        // The description names both the field and the method, so an error for a missing view also
        // says which handler depended on it.
        view = Utils.findRequiredView(source, R.id.tv_product_text_dialog, "field 'productShowDialogCondition' and method 'onClickShowRejectReason'");
        target.productShowDialogCondition = Utils.castView(view, R.id.tv_product_text_dialog, "field 'productShowDialogCondition'", TextView.class);
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onClickShowRejectReason only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickShowRejectReason();
            }
        });
        target.titleReject = Utils.findRequiredViewAsType(source, R.id.tv_activity_title_product_rejection_reason, "field 'titleReject'", TextView.class);
        // These are the CustomTextInput fields for name, description, price and discounted price.
        // Each layout view must really be a CustomTextInput or the typed lookup fails.
        target.ctiProductName = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productName, "field 'ctiProductName'", CustomTextInput.class);
        target.ctiProductDescription = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productDescription, "field 'ctiProductDescription'", CustomTextInput.class);
        target.ctiProductPrice = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productPrice, "field 'ctiProductPrice'", CustomTextInput.class);
        target.ctiDiscountedProductPrice = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_discountedProductPrice, "field 'ctiDiscountedProductPrice'", CustomTextInput.class);
        target.flConfirmButtonContainer = Utils.findRequiredViewAsType(source, R.id.fl_productEditor_confirmButtonContainer, "field 'flConfirmButtonContainer'", FrameLayout.class);
        // This follows the same pattern as the reject-reason text. The confirm button is fetched,
        // cast to Button, and its debounced clicks are forwarded to onConfirmButtonClick.
        view = Utils.findRequiredView(source, R.id.btn_productEditor_confirmButton, "field 'btnConfirm' and method 'onConfirmButtonClick'");
        target.btnConfirm = Utils.castView(view, R.id.btn_productEditor_confirmButton, "field 'btnConfirm'", Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onConfirmButtonClick();
            }
        });
        // The progress bar sits beside the confirm button in the container bound above.
        target.pbConfirmProgress = Utils.findRequiredViewAsType(source, R.id.pb_productEditor_confirmProgress, "field 'pbConfirmProgress'", ProgressBar.class);
        target.linearLayoutCategoryContainer = Utils.findRequiredViewAsType(source, R.id.linearLayout_categoryContainer, "field 'linearLayoutCategoryContainer'", LinearLayout.class);
        target.imageButtonEditable = Utils.findRequiredViewAsType(source, R.id.imageButton_editable, "field 'imageButtonEditable'", ImageButton.class);
        target.textCategory = Utils.findRequiredViewAsType(source, R.id.textView_category, "field 'textCategory'", TextView.class);
        // The feature banner group: its background is bound as a plain View, while its button and
        // text are typed.
        target.featuresVBanner = Utils.findRequiredView(source, R.id.v_features_banner, "field 'featuresVBanner'");
        target.featuresBtnBanner = Utils.findRequiredViewAsType(source, R.id.btn_features_banner, "field 'featuresBtnBanner'", Button.class);
        target.featuresTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_features_banner, "field 'featuresTvBanner'", TextView.class);
        // The status spinner is a CustomMaterialSpinner, the type whose inner views
        // CustomMaterialSpinner_ViewBinding fills.
        target.cmsProductStatuses = Utils.findRequiredViewAsType(source, R.id.cms_productEditor_productStatuses, "field 'cmsProductStatuses'", CustomMaterialSpinner.class);
        target.rvProductProperties = Utils.findRequiredViewAsType(source, R.id.rv_productProperties_productEditor_productPropertyList, "field 'rvProductProperties'", RecyclerView.class);
        target.ctiProductPreparationTime = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productPreparationTime, "field 'ctiProductPreparationTime'", CustomTextInput.class);
        // The shipping banner has the same three-view shape as the feature banner.
        target.shippingVBanner = Utils.findRequiredView(source, R.id.v_shipping_banner, "field 'shippingVBanner'");
        target.shippingBtnBanner = Utils.findRequiredViewAsType(source, R.id.btn_shipping_banner, "field 'shippingBtnBanner'", Button.class);
        target.shippingTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_shipping_banner, "field 'shippingTvBanner'", TextView.class);
        target.ctiNetWeight = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productNetWeight, "field 'ctiNetWeight'", CustomTextInput.class);
        target.ctiPackagedWeight = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productPackagedWeight, "field 'ctiPackagedWeight'", CustomTextInput.class);
        target.ctiQuantity = Utils.findRequiredViewAsType(source, R.id.cti_productEditor_productQuantity, "field 'ctiQuantity'", CustomTextInput.class);
        target.cmsShippingAreaSelector = Utils.findRequiredViewAsType(source, R.id.cms_productEditor_productShippingAreaSelector, "field 'cmsShippingAreaSelector'", CustomMaterialSpinner.class);
        // The CityChooserView token field for cities is bound next to the shipping-area spinner,
        // together with the text view used for its error.
        target.ccvProductShippingAreaChooser = Utils.findRequiredViewAsType(source, R.id.ccv_productEditor_productShippingAreaChooser, "field 'ccvProductShippingAreaChooser'", CityChooserView.class);
        target.tvShippingAreaChooserError = Utils.findRequiredViewAsType(source, R.id.tv_productEditor_productShippingAreaChooserError, "field 'tvShippingAreaChooserError'", TextView.class);
    }

    @Override
    public void unbind() {
        // No references are held, so there is nothing to release.
    }
}
