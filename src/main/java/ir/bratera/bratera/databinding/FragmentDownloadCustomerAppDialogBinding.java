/*
 * Exposes the download-customer-app dialog layout as typed fields: one direct download button,
 * three store buttons and an image button that closes the dialog. Both inflate overloads end in
 * bind. bind resolves the five children in the order the constructor takes them, and it stops at
 * the first one it cannot find. Callers get either a binding whose fields are all non-null or a
 * NullPointerException naming the absent view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;

/**
 * Binds the download-customer-app dialog: the direct-link and store buttons and the close button.
 */
public final class FragmentDownloadCustomerAppDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton buttonDownloadCustomerApp;

  @NonNull
  public final MaterialButton buttonGetCustomerAppFromBazaar;

  @NonNull
  public final MaterialButton buttonGetCustomerAppFromGooglePlay;

  @NonNull
  public final MaterialButton buttonGetCustomerAppFromMyket;

  /**
   * An AppCompatImageButton rather than a MaterialButton, so it is looked up with that type in
   * bind.
   */
  @NonNull
  public final AppCompatImageButton buttonCloseDownloadCustomerAppDialog;

  /**
   * Private and called only from bind, with arguments in the same order as the lookups there.
   */
  private FragmentDownloadCustomerAppDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton buttonDownloadCustomerApp,
      @NonNull MaterialButton buttonGetCustomerAppFromBazaar,
      @NonNull MaterialButton buttonGetCustomerAppFromGooglePlay,
      @NonNull MaterialButton buttonGetCustomerAppFromMyket,
      @NonNull AppCompatImageButton buttonCloseDownloadCustomerAppDialog) {
    this.rootView = rootView;
    this.buttonDownloadCustomerApp = buttonDownloadCustomerApp;
    this.buttonGetCustomerAppFromBazaar = buttonGetCustomerAppFromBazaar;
    this.buttonGetCustomerAppFromGooglePlay = buttonGetCustomerAppFromGooglePlay;
    this.buttonGetCustomerAppFromMyket = buttonGetCustomerAppFromMyket;
    this.buttonCloseDownloadCustomerAppDialog = buttonCloseDownloadCustomerAppDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadCustomerAppDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadCustomerAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches manually afterwards, so root is the dialog's own root
    // whether or not a parent was given.
    View root = inflater.inflate(R.layout.fragment_download_customer_app_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadCustomerAppDialogBinding bind(@NonNull View rootView) {
    // Updated before each lookup so it names the view that broke out of the labeled block.
    int id;
    missingId: {
      id = R.id.button_download_customer_app;
      MaterialButton buttonDownloadCustomerApp = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownloadCustomerApp == null) {
        break missingId;
      }

      id = R.id.button_get_customer_app_from_bazaar;
      MaterialButton buttonGetCustomerAppFromBazaar = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCustomerAppFromBazaar == null) {
        break missingId;
      }

      id = R.id.button_get_customer_app_from_google_play;
      MaterialButton buttonGetCustomerAppFromGooglePlay = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCustomerAppFromGooglePlay == null) {
        break missingId;
      }

      id = R.id.button_get_customer_app_from_myket;
      MaterialButton buttonGetCustomerAppFromMyket = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetCustomerAppFromMyket == null) {
        break missingId;
      }

      // This lookup runs last, so a layout missing both a store button and the close button
      // reports only the store button.
      id = R.id.button_close_download_customer_app_dialog;
      AppCompatImageButton buttonCloseDownloadCustomerAppDialog = ViewBindings.findChildViewById(rootView, id);
      if (buttonCloseDownloadCustomerAppDialog == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new FragmentDownloadCustomerAppDialogBinding((ConstraintLayout) rootView, buttonDownloadCustomerApp, buttonGetCustomerAppFromBazaar, buttonGetCustomerAppFromGooglePlay, buttonGetCustomerAppFromMyket, buttonCloseDownloadCustomerAppDialog);
    }
    // Resolves the numeric ID to its resource name for the message. Example: if
    // button_get_customer_app_from_google_play is absent, the two lookups before it succeed, the
    // two after it never run, and the message names the Google Play button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
