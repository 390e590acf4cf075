/*
 * Connects the fragment_licenses_setting layout to typed references for 13 child views and a
 * ConstraintLayout root. Instances come from bind, directly or through either inflate overload,
 * which both end there. bind resolves the ids one after another and stops at the first one it
 * cannot find, throwing an error that names it. Only when all 13 views are found does it pass them
 * with the cast root to the private constructor. After that the binding keeps only final
 * references to those views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.settings.license_settings.presentation.UploadPictureView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

/**
 * The fields stay valid only as long as the view tree under getRoot is in use. Several are project
 * view classes, such as the toolbar, the upload view and the chat box, which bind only checks for
 * presence and type.
 */
public final class FragmentLicensesSettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, narrowed to ConstraintLayout. getRoot exposes it under that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView iAcceptTermsOfServiceLabelTextview;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBoxLicensesSettings;

  @NonNull
  public final ScrollView mainScrollView;

  @NonNull
  public final ImageView ruleErrorImage;

  @NonNull
  public final TextView ruleErrorText;

  @NonNull
  public final CheckBox rulesCheckbox;

  @NonNull
  public final Button saveLicensesSettingsButton;

  @NonNull
  public final CardView saveLicensesSettingsLayout;

  @NonNull
  public final ProgressBar saveVendorSettingsProgressProgressbar;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup in bind, and no
   * cast to a narrower type can fail.
   */
  @NonNull
  public final View spaceLicensesSettingsLiveChatFloatBox;

  @NonNull
  public final UploadPictureView spmv;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final DesignSystemToolbarView toolbarLicensesSettings;

  /**
   * Called only from bind after every lookup has succeeded, so each field is non-null from here
   * on.
   */
  private FragmentLicensesSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView iAcceptTermsOfServiceLabelTextview,
      @NonNull LiveChatFloatBox liveChatFloatBoxLicensesSettings,
      @NonNull ScrollView mainScrollView, @NonNull ImageView ruleErrorImage,
      @NonNull TextView ruleErrorText, @NonNull CheckBox rulesCheckbox,
      @NonNull Button saveLicensesSettingsButton, @NonNull CardView saveLicensesSettingsLayout,
      @NonNull ProgressBar saveVendorSettingsProgressProgressbar,
      @NonNull View spaceLicensesSettingsLiveChatFloatBox, @NonNull UploadPictureView spmv,
      @NonNull TextView textView7, @NonNull DesignSystemToolbarView toolbarLicensesSettings) {
    this.rootView = rootView;
    this.iAcceptTermsOfServiceLabelTextview = iAcceptTermsOfServiceLabelTextview;
    this.liveChatFloatBoxLicensesSettings = liveChatFloatBoxLicensesSettings;
    this.mainScrollView = mainScrollView;
    this.ruleErrorImage = ruleErrorImage;
    this.ruleErrorText = ruleErrorText;
    this.rulesCheckbox = rulesCheckbox;
    this.saveLicensesSettingsButton = saveLicensesSettingsButton;
    this.saveLicensesSettingsLayout = saveLicensesSettingsLayout;
    this.saveVendorSettingsProgressProgressbar = saveVendorSettingsProgressProgressbar;
    this.spaceLicensesSettingsLiveChatFloatBox = spaceLicensesSettingsLiveChatFloatBox;
    this.spmv = spmv;
    this.textView7 = textView7;
    this.toolbarLicensesSettings = toolbarLicensesSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLicensesSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call, so the returned View is the layout's own
   * root, which bind expects. A true attachToParent with a null parent throws at addView before
   * binding.
   */
  @NonNull
  public static FragmentLicensesSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_licenses_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Must be given the root of this layout. Handing it a child view fails, either at the first id
   * that cannot be found below it or at the ConstraintLayout cast.
   */
  @NonNull
  public static FragmentLicensesSettingBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.i_accept_terms_of_service_label_textview;
      TextView iAcceptTermsOfServiceLabelTextview = ViewBindings.findChildViewById(rootView, id);
      if (iAcceptTermsOfServiceLabelTextview == null) {
        break missingId;
      }

      id = R.id.liveChatFloatBoxLicensesSettings;
      LiveChatFloatBox liveChatFloatBoxLicensesSettings = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBoxLicensesSettings == null) {
        break missingId;
      }

      id = R.id.main_scroll_view;
      ScrollView mainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mainScrollView == null) {
        break missingId;
      }

      id = R.id.rule_error_image;
      ImageView ruleErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleErrorImage == null) {
        break missingId;
      }

      id = R.id.rule_error_text;
      TextView ruleErrorText = ViewBindings.findChildViewById(rootView, id);
      if (ruleErrorText == null) {
        break missingId;
      }

      id = R.id.rules_checkbox;
      CheckBox rulesCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (rulesCheckbox == null) {
        break missingId;
      }

      id = R.id.save_licenses_settings_button;
      Button saveLicensesSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveLicensesSettingsButton == null) {
        break missingId;
      }

      id = R.id.save_licenses_settings_layout;
      CardView saveLicensesSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLicensesSettingsLayout == null) {
        break missingId;
      }

      id = R.id.save_vendor_settings_progress_progressbar;
      ProgressBar saveVendorSettingsProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saveVendorSettingsProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.spaceLicensesSettingsLiveChatFloatBox;
      // Because the target type is View, this step fails only when the id is absent under
      // rootView.
      View spaceLicensesSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceLicensesSettingsLiveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.spmv;
      UploadPictureView spmv = ViewBindings.findChildViewById(rootView, id);
      if (spmv == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbarLicensesSettings;
      DesignSystemToolbarView toolbarLicensesSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLicensesSettings == null) {
        break missingId;
      }

      // Reached after all 13 lookups succeed. The cast throws a ClassCastException if the root is
      // not a ConstraintLayout.
      return new FragmentLicensesSettingBinding((ConstraintLayout) rootView,
          iAcceptTermsOfServiceLabelTextview, liveChatFloatBoxLicensesSettings, mainScrollView,
          ruleErrorImage, ruleErrorText, rulesCheckbox, saveLicensesSettingsButton,
          saveLicensesSettingsLayout, saveVendorSettingsProgressProgressbar,
          spaceLicensesSettingsLiveChatFloatBox, spmv, textView7, toolbarLicensesSettings);
    }
    // id holds the first id that failed. For instance, if spmv is missing, every lookup up to
    // spaceLicensesSettingsLiveChatFloatBox succeeds, and the message ends in that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
