package ir.bratera.bratera.view.productlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.bratera.R;

/**
 * Binds the fields and click handlers by id. Any missing id or wrong type throws during binding.
 */
public class ShareProductDialogFragment_ViewBinding implements Unbinder {
    public ShareProductDialogFragment_ViewBinding(final ShareProductDialogFragment target, View source) {
        View view;
        // The Telegram and WhatsApp rows are both fields and click targets, so the same found view
        // is cast into the field and given the listener.
        view = Utils.findRequiredView(source, R.id.llShareProductViaTelegramButton, "field 'llShareProductViaTelegramButton' and method 'onShareProductViaTelegramButtonClick'");
        target.llShareProductViaTelegramButton = Utils.castView(view, R.id.llShareProductViaTelegramButton, "field 'llShareProductViaTelegramButton'", LinearLayout.class);
        // Debounced: repeat taps are ignored until the reset runs, so one tap starts one share.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaTelegramButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llShareProductViaWhatsappButton, "field 'llShareProductViaWhatsappButton' and method 'onShareProductViaWhatsAppButtonClick'");
        target.llShareProductViaWhatsappButton = Utils.castView(view, R.id.llShareProductViaWhatsappButton, "field 'llShareProductViaWhatsappButton'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaWhatsAppButtonClick();
            }
        });
        // The switch and the two text views are fields only and have no click handlers.
        target.swShareProductWithReferralLink = Utils.findRequiredViewAsType(source, R.id.swShareProductWithReferralLink, "field 'swShareProductWithReferralLink'", SwitchMaterial.class);
        target.tvShareProductWithReferralLinkLabel = Utils.findRequiredViewAsType(source, R.id.tvShareProductWithReferralLinkLabel, "field 'tvShareProductWithReferralLinkLabel'", TextView.class);
        target.tvShareProductWithReferralLinkHint = Utils.findRequiredViewAsType(source, R.id.tvShareProductWithReferralLinkHint, "field 'tvShareProductWithReferralLinkHint'", TextView.class);
        // The remaining four views are click targets only and are not kept in fields.
        view = Utils.findRequiredView(source, R.id.addProductToInstagramStoryButton, "method 'onAddProductToInstagramStoryButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddProductToInstagramStoryButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCopyProductLink, "method 'onCopyProductLinkButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyProductLinkButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareProductViaSmsButton, "method 'onShareProductViaSmsButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaSmsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShowAllProductSharingOptions, "method 'onShowAllProductSharingOptionsButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowAllProductSharingOptionsButtonClick();
            }
        });
    }

    /**
     * Does nothing; listeners and field references stay in place after unbind.
     */
    @Override
    public void unbind() {
    }
}
