/*
 * Gives typed access to the fragment_sheba_settings screen, whose ConstraintLayout root holds a
 * toolbar, a scrolling content area, a save button inside a card with a progress bar, a
 * national-code text and a live chat box. Five regions are included sub-layouts: bind finds each
 * one's root view and hands it to that sub-layout's own binding, so callers reach their inner
 * views through fields such as vBankList. Every view here is required; bind checks them in a fixed
 * order and throws on the first one missing. Both inflate methods build the tree and pass it to
 * the same bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentShebaSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBoxAuthenticationSettings;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final XLargeFillButton saveAuthenticationSettingsButton;

  @NonNull
  public final CardView saveAuthenticationSettingsLayout;

  @NonNull
  public final ProgressBar saveVendorSettingsProgressProgressbar;

  @NonNull
  public final View spaceAuthenticationSettingsLiveChatFloatBox;

  @NonNull
  public final BodyMediumTextView textNationalTitle;

  @NonNull
  public final DesignSystemToolbarView toolbarAuthenticationSettings;

  @NonNull
  public final BodyBoldTextView tvNationalCode;

  /**
   * Unlike the fields above, this field and the four below hold bindings built from the view found
   * under the matching id, not the view itself.
   */
  @NonNull
  public final ViewAuthenticationStatusBinding vAuthenticationStatus;

  @NonNull
  public final ViewAuthenticationBankAccountOwnerNameBinding vBankAccountOwnerName;

  @NonNull
  public final ViewAuthenticationBankListBinding vBankList;

  @NonNull
  public final ViewAuthenticationBirthdayBinding vBirthday;

  @NonNull
  public final ViewAuthenticationShebaNumberBinding vShebaNumber;

  /**
   * Private and called only from bind, once all fifteen lookups and the five nested binds have
   * succeeded.
   */
  private FragmentShebaSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LiveChatFloatBox liveChatFloatBoxAuthenticationSettings,
      @NonNull LinearLayout llContentRoot, @NonNull NestedScrollView nestedScrollView,
      @NonNull XLargeFillButton saveAuthenticationSettingsButton,
      @NonNull CardView saveAuthenticationSettingsLayout,
      @NonNull ProgressBar saveVendorSettingsProgressProgressbar,
      @NonNull View spaceAuthenticationSettingsLiveChatFloatBox,
      @NonNull BodyMediumTextView textNationalTitle,
      @NonNull DesignSystemToolbarView toolbarAuthenticationSettings,
      @NonNull BodyBoldTextView tvNationalCode,
      @NonNull ViewAuthenticationStatusBinding vAuthenticationStatus,
      @NonNull ViewAuthenticationBankAccountOwnerNameBinding vBankAccountOwnerName,
      @NonNull ViewAuthenticationBankListBinding vBankList,
      @NonNull ViewAuthenticationBirthdayBinding vBirthday,
      @NonNull ViewAuthenticationShebaNumberBinding vShebaNumber) {
    this.rootView = rootView;
    this.liveChatFloatBoxAuthenticationSettings = liveChatFloatBoxAuthenticationSettings;
    this.llContentRoot = llContentRoot;
    this.nestedScrollView = nestedScrollView;
    this.saveAuthenticationSettingsButton = saveAuthenticationSettingsButton;
    this.saveAuthenticationSettingsLayout = saveAuthenticationSettingsLayout;
    this.saveVendorSettingsProgressProgressbar = saveVendorSettingsProgressProgressbar;
    this.spaceAuthenticationSettingsLiveChatFloatBox = spaceAuthenticationSettingsLiveChatFloatBox;
    this.textNationalTitle = textNationalTitle;
    this.toolbarAuthenticationSettings = toolbarAuthenticationSettings;
    this.tvNationalCode = tvNationalCode;
    this.vAuthenticationStatus = vAuthenticationStatus;
    this.vBankAccountOwnerName = vBankAccountOwnerName;
    this.vBankList = vBankList;
    this.vBirthday = vBirthday;
    this.vShebaNumber = vShebaNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShebaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShebaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, comes back for bind; a given parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_sheba_settings, parent, false);
    // attachToParent set to true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This layout has no optional views: each lookup either succeeds or ends in the missing-view
   * error, so no field can be null.
   */
  @NonNull
  public static FragmentShebaSettingsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Ids are checked in this order, so the error names the earliest absent view; for example,
      // with both toolbarAuthenticationSettings and vBirthday missing, the toolbar is reported
      // because its check runs first.
      id = R.id.liveChatFloatBoxAuthenticationSettings;
      LiveChatFloatBox liveChatFloatBoxAuthenticationSettings = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBoxAuthenticationSettings == null) {
        break missingId;
      }

      id = R.id.llContentRoot;
      LinearLayout llContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (llContentRoot == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.save_authentication_settings_button;
      XLargeFillButton saveAuthenticationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAuthenticationSettingsButton == null) {
        break missingId;
      }

      id = R.id.save_authentication_settings_layout;
      CardView saveAuthenticationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveAuthenticationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.save_vendor_settings_progress_progressbar;
      ProgressBar saveVendorSettingsProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saveVendorSettingsProgressProgressbar == null) {
        break missingId;
      }

      // Typed as plain View, so any view class under this id satisfies the lookup; only its
      // presence is checked.
      id = R.id.spaceAuthenticationSettingsLiveChatFloatBox;
      View spaceAuthenticationSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceAuthenticationSettingsLiveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.textNationalTitle;
      BodyMediumTextView textNationalTitle = ViewBindings.findChildViewById(rootView, id);
      if (textNationalTitle == null) {
        break missingId;
      }

      id = R.id.toolbarAuthenticationSettings;
      DesignSystemToolbarView toolbarAuthenticationSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAuthenticationSettings == null) {
        break missingId;
      }

      id = R.id.tvNationalCode;
      BodyBoldTextView tvNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalCode == null) {
        break missingId;
      }

      id = R.id.vAuthenticationStatus;
      // Looked up as a plain View because only the included layout's root is needed here; typed
      // access to its contents comes from the nested binding built next.
      View vAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAuthenticationStatus == null) {
        break missingId;
      }
      // The nested bind runs right after its root is found and before the next lookup, so if it
      // throws, that exception leaves this method instead of the missing-view error, and the later
      // ids are never checked.
      ViewAuthenticationStatusBinding binding_vAuthenticationStatus = ViewAuthenticationStatusBinding.bind(vAuthenticationStatus);

      id = R.id.vBankAccountOwnerName;
      View vBankAccountOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (vBankAccountOwnerName == null) {
        break missingId;
      }
      ViewAuthenticationBankAccountOwnerNameBinding binding_vBankAccountOwnerName = ViewAuthenticationBankAccountOwnerNameBinding.bind(vBankAccountOwnerName);

      id = R.id.vBankList;
      View vBankList = ViewBindings.findChildViewById(rootView, id);
      if (vBankList == null) {
        break missingId;
      }
      ViewAuthenticationBankListBinding binding_vBankList = ViewAuthenticationBankListBinding.bind(vBankList);

      id = R.id.vBirthday;
      View vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }
      ViewAuthenticationBirthdayBinding binding_vBirthday = ViewAuthenticationBirthdayBinding.bind(vBirthday);

      id = R.id.vShebaNumber;
      View vShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (vShebaNumber == null) {
        break missingId;
      }
      // Last nested binding; once it is built, every constructor argument has a non-null value.
      ViewAuthenticationShebaNumberBinding binding_vShebaNumber = ViewAuthenticationShebaNumberBinding.bind(vShebaNumber);

      // The cast requires the root passed to bind to be a ConstraintLayout; the nested bindings
      // are passed in, not the raw included views.
      return new FragmentShebaSettingsBinding((ConstraintLayout) rootView,
          liveChatFloatBoxAuthenticationSettings, llContentRoot, nestedScrollView,
          saveAuthenticationSettingsButton, saveAuthenticationSettingsLayout,
          saveVendorSettingsProgressProgressbar, spaceAuthenticationSettingsLiveChatFloatBox,
          textNationalTitle, toolbarAuthenticationSettings, tvNationalCode,
          binding_vAuthenticationStatus, binding_vBankAccountOwnerName, binding_vBankList,
          binding_vBirthday, binding_vShebaNumber);
    }
    // getResourceName gives the full resource name of the failing id, and that name is what the
    // message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
