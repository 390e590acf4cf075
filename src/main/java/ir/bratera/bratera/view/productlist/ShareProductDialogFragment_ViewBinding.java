/*
 * Binds ShareProductDialogFragment to its inflated view. It finds the required views, assigns five
 * of them to fragment fields, and attaches debounced click listeners that call six handler
 * methods. It keeps the target and each clicked view so that unbind can clear those fields and
 * listeners. A second call to unbind does nothing.
 */
package ir.bratera.bratera.view.productlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.bratera.R;

public class ShareProductDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the binding as released.
     */
    private ShareProductDialogFragment target;

    /**
     * Each clicked view is held only so that unbind can remove its listener.
     */
    private View viewTelegram;

    private View viewWhatsapp;

    private View viewInstagramStory;

    private View viewCopyLink;

    private View viewSms;

    private View viewAllOptions;

    public ShareProductDialogFragment_ViewBinding(final ShareProductDialogFragment target, View source) {
        this.target = target;

        View view;
        // The Telegram row is both a field and a click target. It is looked up once, cast for the
        // field, then given its listener. The lookup throws if the id is absent, naming both the
        // field and the method.
        view = Utils.findRequiredView(source, R.id.llShareProductViaTelegramButton, "field 'llShareProductViaTelegramButton' and method 'onShareProductViaTelegramButtonClick'");
        viewTelegram = view;
        // castView throws if the found view is not a LinearLayout, rather than assigning a wrong
        // type.
        target.llShareProductViaTelegramButton = Utils.castView(view, R.id.llShareProductViaTelegramButton, "field 'llShareProductViaTelegramButton'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaTelegramButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.llShareProductViaWhatsappButton, "field 'llShareProductViaWhatsappButton' and method 'onShareProductViaWhatsAppButtonClick'");
        viewWhatsapp = view;
        target.llShareProductViaWhatsappButton = Utils.castView(view, R.id.llShareProductViaWhatsappButton, "field 'llShareProductViaWhatsappButton'", LinearLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaWhatsAppButtonClick();
            }
        });
        // The switch and labels get no listeners, so they are not kept for unbind.
        target.swShareProductWithReferralLink = Utils.findRequiredViewAsType(source, R.id.swShareProductWithReferralLink, "field 'swShareProductWithReferralLink'", SwitchMaterial.class);
        target.tvShareProductWithReferralLinkLabel = Utils.findRequiredViewAsType(source, R.id.tvShareProductWithReferralLinkLabel, "field 'tvShareProductWithReferralLinkLabel'", TextView.class);
        target.tvShareProductWithReferralLinkHint = Utils.findRequiredViewAsType(source, R.id.tvShareProductWithReferralLinkHint, "field 'tvShareProductWithReferralLinkHint'", TextView.class);
        // The remaining buttons have handlers but no fragment field, so only their views are
        // stored.
        view = Utils.findRequiredView(source, R.id.addProductToInstagramStoryButton, "method 'onAddProductToInstagramStoryButtonClick'");
        viewInstagramStory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddProductToInstagramStoryButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnCopyProductLink, "method 'onCopyProductLinkButtonClick'");
        viewCopyLink = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCopyProductLinkButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.shareProductViaSmsButton, "method 'onShareProductViaSmsButtonClick'");
        viewSms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareProductViaSmsButtonClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnShowAllProductSharingOptions, "method 'onShowAllProductSharingOptionsButtonClick'");
        viewAllOptions = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowAllProductSharingOptionsButtonClick();
            }
        });
    }

    /**
     * Clears the listeners and field references set during binding.
     */
    @Override
    public void unbind() {
        // The target is copied and then nulled first, so a repeated call returns early instead of
        // touching cleared views.
        ShareProductDialogFragment target = this.target;
        if (target == null) return;
        this.target = null;

        target.llShareProductViaTelegramButton = null;
        target.llShareProductViaWhatsappButton = null;
        target.swShareProductWithReferralLink = null;
        target.tvShareProductWithReferralLinkLabel = null;
        target.tvShareProductWithReferralLinkHint = null;

        // Removing each anonymous listener drops its reference to the fragment, so the views can
        // no longer call into it.
        viewTelegram.setOnClickListener(null);
        viewTelegram = null;
        viewWhatsapp.setOnClickListener(null);
        viewWhatsapp = null;
        viewInstagramStory.setOnClickListener(null);
        viewInstagramStory = null;
        viewCopyLink.setOnClickListener(null);
        viewCopyLink = null;
        viewSms.setOnClickListener(null);
        viewSms = null;
        viewAllOptions.setOnClickListener(null);
        viewAllOptions = null;
    }
}
