/*
 * Binds the AppUpdaterDialogFragment layout's text view and two buttons to the fragment's fields
 * and wires the buttons to downloadNewAppVersion and onNegativeButtonClick. Each findRequired call
 * throws if the id is missing from source, and the quoted description is used in that error
 * message. Debouncing listeners suppress rapid repeated clicks. unbind is empty, so the fields and
 * listeners stay set after unbinding.
 */
package ir.bratera.bratera.appupdater;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class AppUpdaterDialogFragment_ViewBinding implements Unbinder {
  public AppUpdaterDialogFragment_ViewBinding(final AppUpdaterDialogFragment target, View source) {

    target.tvNewVersionChanges = Utils.findRequiredViewAsType(source, R.id.txt_app_updater_new_version_changes, "field 'tvNewVersionChanges'", TextView.class);
    View view;
    // The same found view is both cast into the button field and given the click listener, and the
    // variable is reused for the second button.
    view = Utils.findRequiredView(source, R.id.btn_app_updater_dialog_positive_button, "field 'btnAppUpdaterDialogPositiveButton' and method 'downloadNewAppVersion'");
    target.btnAppUpdaterDialogPositiveButton = Utils.castView(view, R.id.btn_app_updater_dialog_positive_button, "field 'btnAppUpdaterDialogPositiveButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadNewAppVersion();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_app_updater_dialog_negative_button, "field 'btnAppUpdaterDialogNegativeButton' and method 'onNegativeButtonClick'");
    target.btnAppUpdaterDialogNegativeButton = Utils.castView(view, R.id.btn_app_updater_dialog_negative_button, "field 'btnAppUpdaterDialogNegativeButton'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNegativeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
