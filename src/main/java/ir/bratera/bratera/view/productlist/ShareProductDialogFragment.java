/*
 * Shares one product from a dialog. It builds a link from the vendor link and product id,
 * optionally adds the user's referral hash, and sends a text with name, price and link through
 * SMS, Telegram, WhatsApp, the system chooser, the clipboard or an Instagram story generator
 * activity. Product data arrive through newInstance arguments and are read in onViewCreated, which
 * also creates both ViewModels, so every click handler relies on onViewCreated having run. The
 * referral switch is enabled only once the hash LiveData emits a non-null value. The link and the
 * text read the switch at the moment of sharing, and each handler logs a named event through
 * TrackersViewModel, the copy and SMS, Telegram and WhatsApp handlers only in the cases noted at
 * each.
 */
package ir.bratera.bratera.view.productlist;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dagger.hilt.android.AndroidEntryPoint;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.ShareUtils;
import ir.bratera.bratera.misc.Utils;
import ir.bratera.bratera.view.instagram.InstagramStoryGeneratorActivity;
import ir.bratera.bratera.viewmodel.TrackersViewModel;
import ir.bratera.bratera.viewmodel.productlist.ShareProductDialogViewModel;

/**
 * The annotation names AppCompatDialogFragment as the real superclass. The generated Hilt_ base
 * class extends it and performs injection.
 */
@AndroidEntryPoint(AppCompatDialogFragment.class)
public class ShareProductDialogFragment extends Hilt_ShareProductDialogFragment {

    @BindView(R.id.swShareProductWithReferralLink)
    SwitchMaterial swShareProductWithReferralLink;
    @BindView(R.id.tvShareProductWithReferralLinkLabel)
    TextView tvShareProductWithReferralLinkLabel;
    @BindView(R.id.tvShareProductWithReferralLinkHint)
    TextView tvShareProductWithReferralLinkHint;
    @BindView(R.id.llShareProductViaTelegramButton)
    LinearLayout llShareProductViaTelegramButton;
    @BindView(R.id.llShareProductViaWhatsappButton)
    LinearLayout llShareProductViaWhatsappButton;

    private ShareProductDialogViewModel viewModel;
    private TrackersViewModel trackersViewModel;
    /**
     * This stays null until the LiveData emits a non-null hash, and while it is null, links carry
     * no ref parameter.
     */
    private String userHashId;

    private String productName;
    private String productId;
    private String productPictureUrl;
    /**
     * These are filled from the arguments in onViewCreated. They stay null or 0 if no arguments
     * were set.
     */
    private long productPrice;

    /**
     * For example, vendor link "V", id "42", hash "h1" and the switch on give
     * "V/product/42?ref=h1". With the switch off the result is "V/product/42".
     */
    private String getProductLink() {
        String productLink = viewModel.getVendorLink() + "/product/" + productId;
        // Both conditions are needed. A checked switch without a hash still yields the plain link.
        if (userHashId != null && swShareProductWithReferralLink.isChecked())
            productLink += "?ref=" + userHashId;
        return productLink;
    }

    private String getSharingText() {
        if (getActivity() != null) {
            // This uses the same condition as getProductLink, so the text and the link agree.
            // Without a referral, a three-argument format is used (name, formatted price, link).
            // With a referral, a four-argument format also includes the referee gift amount.
            if (userHashId == null || !swShareProductWithReferralLink.isChecked()) {
                return getString(2131887110, productName,
                        Utils.getFormattedPriceWithToman(getActivity(), productPrice),
                        getProductLink());
            } else {
                return getString(2131887113, productName,
                        Utils.getFormattedPriceWithToman(getActivity(), productPrice),
                        viewModel.getReferralGiftAmountForReferee(),
                        getProductLink());
            }
        }
        // An empty text is returned when detached, because getString and the price formatting need
        // the activity.
        return "";
    }

    private void getUserHashId() {
        // The fragment is the lifecycle owner, so the observer is removed only when the fragment
        // is destroyed. Null emissions are ignored, which keeps any earlier hash and never
        // disables the switch again.
        viewModel.getUserHashId().observe(this, userHashId -> {
            if (userHashId != null) {
                swShareProductWithReferralLink.setEnabled(true);
                this.userHashId = userHashId;
            }
        });
    }

    private void logEventShareProductDialog(String action) {
        trackersViewModel.logEventShareProductDialog(action);
    }

    /**
     * These keys must match those read in onViewCreated. The arguments bundle is restored when the
     * fragment is recreated.
     */
    public static ShareProductDialogFragment newInstance(String productName, String productId, String productPicture, long productPrice) {
        Bundle args = new Bundle();
        args.putString("productName", productName);
        args.putString("productId", productId);
        args.putString("productPictureUrl", productPicture);
        args.putLong("productPrice", productPrice);
        ShareProductDialogFragment fragment = new ShareProductDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This reads viewModel, so it must run after viewModel is assigned in onViewCreated.
     */
    private void setupTexts() {
        tvShareProductWithReferralLinkLabel.setText(getString(2131887111,
                viewModel.getReferralGiftAmountForReferee()));
        tvShareProductWithReferralLinkHint.setText(getString(2131887112,
                viewModel.getReferralGiftAmountForReferee(),
                viewModel.getReferralGiftAmountForReferrer()));
    }

    @OnClick(R.id.addProductToInstagramStoryButton)
    void onAddProductToInstagramStoryButtonClick() {
        // Vendor details and product fields are passed as extras, with the price as a long. No
        // product link or referral hash is passed.
        String vendorName = viewModel.getVendorName();
        String vendorLogo = viewModel.getVendorLogoUrl();
        String vendorUrl = viewModel.getVendorLink();
        Intent intent = new Intent(getActivity(), InstagramStoryGeneratorActivity.class);
        intent.putExtra("vendorName", vendorName);
        intent.putExtra("vendorUrl", vendorUrl);
        intent.putExtra("vendorLogoUrl", vendorLogo);
        intent.putExtra("productName", productName);
        intent.putExtra("productPictureUrl", productPictureUrl);
        intent.putExtra("productPrice", productPrice);
        startActivity(intent);
        logEventShareProductDialog("addProductToInstagramStoryButtonClick");
    }

    @OnClick(R.id.btnCopyProductLink)
    void onCopyProductLinkButtonClick() {
        // The clipboard and the toast need the activity. The event is still logged when detached.
        if (getActivity() != null) {
            Utils.copyTextToClipboard(getActivity(), getProductLink());
            Utils.showCustomToast(getActivity(), 2131887218);
        }
        logEventShareProductDialog("copyProductLinkButtonClick");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558592, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.shareProductViaSmsButton)
    void onShareProductViaSmsButtonClick() {
        // Unlike copy-link, this logs only when a context is present.
        if (getContext() != null) {
            ShareUtils.Companion.shareWithSMS(getContext(), getSharingText());
            logEventShareProductDialog("shareProductViaSmsButtonClick");
        }
    }

    @OnClick(R.id.llShareProductViaTelegramButton)
    void onShareProductViaTelegramButtonClick() {
        if (getContext() != null) {
            ShareUtils.Companion.shareTelegram(getContext(), getSharingText());
            logEventShareProductDialog("shareProductViaTelegramButtonClick");
        }
    }

    @OnClick(R.id.llShareProductViaWhatsappButton)
    void onShareProductViaWhatsAppButtonClick() {
        if (getContext() != null) {
            ShareUtils.Companion.shareWhatsapp(getContext(), getSharingText());
            logEventShareProductDialog("shareProductViaWhatsAppButtonClick");
        }
    }

    @OnClick(R.id.btnShowAllProductSharingOptions)
    void onShowAllProductSharingOptionsButtonClick() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The two version checks are mutually exclusive, so exactly one of the two flags is added:
        // the older one before Lollipop, the newer one from Lollipop on.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, getSharingText());
        // createChooser makes the app picker appear every time instead of reusing a remembered
        // default app.
        startActivityForResult(Intent.createChooser(shareIntent, ""), 1);
        logEventShareProductDialog("showAllProductSharingOptionsButtonClick");
    }

    @Override
    public void onStart() {
        super.onStart();
        //noinspection ConstantConditions
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Full width and wrapped height, applied once the dialog window exists.
            getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both ViewModels must exist before setupTexts and getUserHashId, which read viewModel.
        viewModel = new ViewModelProvider(this).get(ShareProductDialogViewModel.class);
        trackersViewModel = new ViewModelProvider(this).get(TrackersViewModel.class);
        setupTexts();
        // The arguments are read after setupTexts, since those texts use only ViewModel amounts.
        if (getArguments() != null) {
            productName = getArguments().getString("productName");
            productId = getArguments().getString("productId");
            productPictureUrl = getArguments().getString("productPictureUrl");
            productPrice = getArguments().getLong("productPrice");
        }
        getUserHashId();
        // This code only ever makes the Telegram and WhatsApp rows visible and never hides them,
        // so their starting visibility comes from the layout.
        if (viewModel.isTelegramInstalled())
            llShareProductViaTelegramButton.setVisibility(View.VISIBLE);
        if (viewModel.isWhatsAppInstalled())
            llShareProductViaWhatsappButton.setVisibility(View.VISIBLE);
    }
}
