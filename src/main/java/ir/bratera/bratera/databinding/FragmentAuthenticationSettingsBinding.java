/*
 * Binds the authentication settings layout. Its ConstraintLayout root holds a switch, a live chat
 * float box, a content LinearLayout, a scroll view, a progress bar, a toolbar and a verify button,
 * plus two plain views and five included sub-layouts wrapped in their own bindings. inflate
 * creates the tree and then calls bind. bind resolves fourteen ids in a fixed order and builds the
 * instance only if all are present; otherwise it throws, naming the first absent one. The instance
 * holds only final references, set once by the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentAuthenticationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat authenticationTypeSwitch;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBoxAuthenticationSettings;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar saveVendorSettingsProgressProgressbar;

  /**
   * Typed only as View, so callers get no widget-specific methods, and the lookup in bind accepts
   * whatever view type carries this id.
   */
  @NonNull
  public final View spaceAuthenticationSettingsLiveChatFloatBox;

  @NonNull
  public final DesignSystemToolbarView toolbarAuthenticationSettings;

  /**
   * Bindings of included layouts; the views inside them are reached through these objects, not
   * through fields of this class.
   */
  @NonNull
  public final ViewAuthenticationStatusBinding vAuthenticationStatus;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final ViewForeignCitizenshipStatusBinding vForeignAuthenticationStatus;

  @NonNull
  public final ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode;

  @NonNull
  public final ViewAuthenticationNationalCodeBinding vNationalCode;

  @NonNull
  public final ViewAuthenticationPhoneNumberBinding vPhoneNumber;

  @NonNull
  public final XLargeFillButton verifyAuthenticationSettingsButton;

  /**
   * Private, so instances come only from bind. The two View parameters share a type, so swapping
   * those arguments would still compile but would fill the wrong fields.
   */
  private FragmentAuthenticationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat authenticationTypeSwitch,
      @NonNull LiveChatFloatBox liveChatFloatBoxAuthenticationSettings,
      @NonNull LinearLayout llContentRoot, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar saveVendorSettingsProgressProgressbar,
      @NonNull View spaceAuthenticationSettingsLiveChatFloatBox,
      @NonNull DesignSystemToolbarView toolbarAuthenticationSettings,
      @NonNull ViewAuthenticationStatusBinding vAuthenticationStatus, @NonNull View vDivider2,
      @NonNull ViewForeignCitizenshipStatusBinding vForeignAuthenticationStatus,
      @NonNull ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode,
      @NonNull ViewAuthenticationNationalCodeBinding vNationalCode,
      @NonNull ViewAuthenticationPhoneNumberBinding vPhoneNumber,
      @NonNull XLargeFillButton verifyAuthenticationSettingsButton) {
    this.rootView = rootView;
    this.authenticationTypeSwitch = authenticationTypeSwitch;
    this.liveChatFloatBoxAuthenticationSettings = liveChatFloatBoxAuthenticationSettings;
    this.llContentRoot = llContentRoot;
    this.nestedScrollView = nestedScrollView;
    this.saveVendorSettingsProgressProgressbar = saveVendorSettingsProgressProgressbar;
    this.spaceAuthenticationSettingsLiveChatFloatBox = spaceAuthenticationSettingsLiveChatFloatBox;
    this.toolbarAuthenticationSettings = toolbarAuthenticationSettings;
    this.vAuthenticationStatus = vAuthenticationStatus;
    this.vDivider2 = vDivider2;
    this.vForeignAuthenticationStatus = vForeignAuthenticationStatus;
    this.vForeignCitizenCode = vForeignCitizenCode;
    this.vNationalCode = vNationalCode;
    this.vPhoneNumber = vPhoneNumber;
    this.verifyAuthenticationSettingsButton = verifyAuthenticationSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout root itself. When attaching is
    // requested it is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_authentication_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationSettingsBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Every lookup stores its id before searching, and a null result leaves this block early, so
    // the first absent view in this order is the one reported. If the progress bar is missing, the
    // four lookups before it succeed and id holds its id. The toolbar and everything after it are
    // never searched.
    missingId: {
      id = R.id.authenticationTypeSwitch;
      SwitchCompat authenticationTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTypeSwitch == null) {
        break missingId;
      }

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

      // Unlike most ids here this one is in snake case, so the layout id differs in form from the
      // field saveVendorSettingsProgressProgressbar that it fills.
      id = R.id.save_vendor_settings_progress_progressbar;
      ProgressBar saveVendorSettingsProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saveVendorSettingsProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.spaceAuthenticationSettingsLiveChatFloatBox;
      View spaceAuthenticationSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceAuthenticationSettingsLiveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.toolbarAuthenticationSettings;
      DesignSystemToolbarView toolbarAuthenticationSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAuthenticationSettings == null) {
        break missingId;
      }

      // For this and the other included layouts, the found view goes to that layout's own bind
      // right away, before the next id is looked up. Only the resulting binding is kept.
      id = R.id.vAuthenticationStatus;
      View vAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAuthenticationStatus == null) {
        break missingId;
      }
      ViewAuthenticationStatusBinding binding_vAuthenticationStatus = ViewAuthenticationStatusBinding.bind(vAuthenticationStatus);

      // A plain view placed between included layouts; it is stored as found, with no nested bind.
      id = R.id.vDivider2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      id = R.id.vForeignAuthenticationStatus;
      View vForeignAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vForeignAuthenticationStatus == null) {
        break missingId;
      }
      ViewForeignCitizenshipStatusBinding binding_vForeignAuthenticationStatus = ViewForeignCitizenshipStatusBinding.bind(vForeignAuthenticationStatus);

      id = R.id.vForeignCitizenCode;
      View vForeignCitizenCode = ViewBindings.findChildViewById(rootView, id);
      if (vForeignCitizenCode == null) {
        break missingId;
      }
      ViewAuthenticationForeignCitizenCodeBinding binding_vForeignCitizenCode = ViewAuthenticationForeignCitizenCodeBinding.bind(vForeignCitizenCode);

      id = R.id.vNationalCode;
      View vNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (vNationalCode == null) {
        break missingId;
      }
      ViewAuthenticationNationalCodeBinding binding_vNationalCode = ViewAuthenticationNationalCodeBinding.bind(vNationalCode);

      id = R.id.vPhoneNumber;
      View vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }
      ViewAuthenticationPhoneNumberBinding binding_vPhoneNumber = ViewAuthenticationPhoneNumberBinding.bind(vPhoneNumber);

      id = R.id.verify_authentication_settings_button;
      XLargeFillButton verifyAuthenticationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyAuthenticationSettingsButton == null) {
        break missingId;
      }

      // Reached only after all fourteen ids resolved; the root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new FragmentAuthenticationSettingsBinding((ConstraintLayout) rootView, authenticationTypeSwitch, liveChatFloatBoxAuthenticationSettings, llContentRoot, nestedScrollView, saveVendorSettingsProgressProgressbar, spaceAuthenticationSettingsLiveChatFloatBox, toolbarAuthenticationSettings, binding_vAuthenticationStatus, vDivider2, binding_vForeignAuthenticationStatus, binding_vForeignCitizenCode, binding_vNationalCode, binding_vPhoneNumber, verifyAuthenticationSettingsButton);
    }
    // Reached only by a break, with id still holding the absent view's id; getResourceName turns
    // it into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
