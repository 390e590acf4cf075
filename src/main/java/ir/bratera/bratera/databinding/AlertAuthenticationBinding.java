/*
 * Maps the alert_authentication layout onto typed fields, so callers reach its switch, scroll
 * container, save button, progress bar and card without repeated lookups. Either inflate overload
 * parses the layout and hands the resulting root to bind. bind looks up every required child by
 * resource id in a fixed order and stops at the first one it cannot find. Six of the children are
 * included sub-layouts, and bind wraps each in its own binding type instead of storing the raw
 * view. Every field is final and set once by the private constructor, which only bind calls.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class AlertAuthenticationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat authenticationTypeSwitch;

  @NonNull
  public final LinearLayout llContentRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar saveAuthenticationAlertProgressProgressbar;

  @NonNull
  public final Button saveAuthenticationSettingsButton;

  @NonNull
  public final CardView saveAuthenticationSettingsLayout;

  /**
   * Holds the binding built from the included view rather than the view itself, so the include's
   * children are reached through this nested object.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  @NonNull
  public final ViewAuthenticationStatusBinding vAuthenticationStatus;

  @NonNull
  public final ViewForeignCitizenshipStatusBinding vForeignAuthenticationStatus;

  @NonNull
  public final ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode;

  @NonNull
  public final ViewAuthenticationNationalCodeBinding vNationalCode;

  @NonNull
  public final ViewAuthenticationPhoneNumberBinding vPhoneNumber;

  private AlertAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat authenticationTypeSwitch, @NonNull LinearLayout llContentRoot,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar saveAuthenticationAlertProgressProgressbar,
      @NonNull Button saveAuthenticationSettingsButton,
      @NonNull CardView saveAuthenticationSettingsLayout,
      @NonNull LayoutBaseToolbarBinding toolbarContainer,
      @NonNull ViewAuthenticationStatusBinding vAuthenticationStatus,
      @NonNull ViewForeignCitizenshipStatusBinding vForeignAuthenticationStatus,
      @NonNull ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode,
      @NonNull ViewAuthenticationNationalCodeBinding vNationalCode,
      @NonNull ViewAuthenticationPhoneNumberBinding vPhoneNumber) {
    this.rootView = rootView;
    this.authenticationTypeSwitch = authenticationTypeSwitch;
    this.llContentRoot = llContentRoot;
    this.nestedScrollView = nestedScrollView;
    this.saveAuthenticationAlertProgressProgressbar = saveAuthenticationAlertProgressProgressbar;
    this.saveAuthenticationSettingsButton = saveAuthenticationSettingsButton;
    this.saveAuthenticationSettingsLayout = saveAuthenticationSettingsLayout;
    this.toolbarContainer = toolbarContainer;
    this.vAuthenticationStatus = vAuthenticationStatus;
    this.vForeignAuthenticationStatus = vForeignAuthenticationStatus;
    this.vForeignCitizenCode = vForeignCitizenCode;
    this.vNationalCode = vNationalCode;
    this.vPhoneNumber = vPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container, and the caller
    // must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root. A given parent only
    // supplies layout params, and the addView below does the attaching. attachToParent set to true
    // with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.alert_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAuthenticationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, for use in the error message.
    int id;
    // Each step assigns id before searching rootView's descendants, and the first null result
    // breaks out. When several views are absent, only the first in this order is reported, so
    // reordering the steps changes the message but not the outcome.
    missingId: {
      id = R.id.authenticationTypeSwitch;
      SwitchCompat authenticationTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTypeSwitch == null) {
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

      id = R.id.save_authentication_alert_progress_progressbar;
      ProgressBar saveAuthenticationAlertProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (saveAuthenticationAlertProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.save_authentication_settings_button;
      Button saveAuthenticationSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (saveAuthenticationSettingsButton == null) {
        break missingId;
      }

      id = R.id.save_authentication_settings_layout;
      CardView saveAuthenticationSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveAuthenticationSettingsLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Included layouts are fetched as a plain View and null-checked before the nested bind
      // receives them. The resulting binding, not the view, goes into the field.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      id = R.id.vAuthenticationStatus;
      View vAuthenticationStatus = ViewBindings.findChildViewById(rootView, id);
      if (vAuthenticationStatus == null) {
        break missingId;
      }
      ViewAuthenticationStatusBinding binding_vAuthenticationStatus = ViewAuthenticationStatusBinding.bind(vAuthenticationStatus);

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

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type raises
      // ClassCastException here, after every lookup has already succeeded.
      return new AlertAuthenticationBinding((ConstraintLayout) rootView, authenticationTypeSwitch,
          llContentRoot, nestedScrollView, saveAuthenticationAlertProgressProgressbar,
          saveAuthenticationSettingsButton, saveAuthenticationSettingsLayout,
          binding_toolbarContainer, binding_vAuthenticationStatus,
          binding_vForeignAuthenticationStatus, binding_vForeignCitizenCode, binding_vNationalCode,
          binding_vPhoneNumber);
    }
    // Reached only through a break. getResourceName returns "package:type/entry", so a missing
    // switch reports "Missing required view with ID:
    // ir.bratera.bratera:id/authenticationTypeSwitch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
