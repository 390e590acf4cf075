/*
 * Binds the permission dialog's icon and text views and routes accept and reject clicks to the
 * fragment's handlers.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class PermissionInfoDialogFragment_ViewBinding implements Unbinder {
  public PermissionInfoDialogFragment_ViewBinding(final PermissionInfoDialogFragment target, View source) {
    View view;
    // Each lookup fails with the quoted description if the layout lacks the id or the view is not
    // of the field's type.
    view = Utils.findRequiredView(source, R.id.iv_permission_info_icon, "field 'ivPermissionInfoIcon'");
    target.ivPermissionInfoIcon = Utils.castView(view, R.id.iv_permission_info_icon, "field 'ivPermissionInfoIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_permission_info_text, "field 'tvPermissionInfoText'");
    target.tvPermissionInfoText = Utils.castView(view, R.id.tv_permission_info_text, "field 'tvPermissionInfoText'", TextView.class);
    // The debounced listeners pass only the first of several rapid taps to the handler, so the
    // listener is not called twice before dismissal.
    view = Utils.findRequiredView(source, R.id.btn_accept, "method 'onAcceptButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reject, "method 'onRejectButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectButtonClick();
      }
    });
  }

  /**
   * Leaves the fields and listeners attached.
   */
  @Override
  public void unbind() {
  }
}
