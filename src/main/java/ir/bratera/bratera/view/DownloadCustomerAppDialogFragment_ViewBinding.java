/*
 * Connects the customer app download dialog's four download rows and its cancel button to the
 * target's fields and click handlers. Each row is found by id, cast to RelativeLayout, stored on
 * the target and given a debouncing click listener that calls the handler for that download
 * source. The cancel button gets only a listener, which calls onCloseButtonClick. A missing id or
 * a wrong view type makes the constructor throw, and unbind leaves everything in place.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class DownloadCustomerAppDialogFragment_ViewBinding implements Unbinder {

  public DownloadCustomerAppDialogFragment_ViewBinding(final DownloadCustomerAppDialogFragment target, View source) {
    View view;
    // The description names both the field and the handler, so a failed lookup tells which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.rlDownloadViaDirectLink, "field 'rlDownloadViaDirectLink' and method 'onDownloadViaDirectLinkButtonClick'");
    target.rlDownloadViaDirectLink = Utils.castView(view, R.id.rlDownloadViaDirectLink, "field 'rlDownloadViaDirectLink'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadViaDirectLinkButtonClick();
      }
    });
    // Each row follows the same find, cast, store and listen sequence, and a throw at any step
    // leaves the later rows and the cancel button unbound.
    view = Utils.findRequiredView(source, R.id.rlGetCustomerAppFromBazaar, "field 'rlGetCustomerAppFromBazaar' and method 'onDownloadFromBazaarButtonClick'");
    target.rlGetCustomerAppFromBazaar = Utils.castView(view, R.id.rlGetCustomerAppFromBazaar, "field 'rlGetCustomerAppFromBazaar'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadFromBazaarButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGetCustomerAppFromGooglePlay, "field 'rlGetCustomerAppFromGooglePlay' and method 'onDownloadFromGooglePlayButtonClick'");
    target.rlGetCustomerAppFromGooglePlay = Utils.castView(view, R.id.rlGetCustomerAppFromGooglePlay, "field 'rlGetCustomerAppFromGooglePlay'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadFromGooglePlayButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlGetCustomerAppFromMyket, "field 'rlGetCustomerAppFromMyket' and method 'onDownloadFromMyketButtonClick'");
    target.rlGetCustomerAppFromMyket = Utils.castView(view, R.id.rlGetCustomerAppFromMyket, "field 'rlGetCustomerAppFromMyket'", RelativeLayout.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDownloadFromMyketButtonClick();
      }
    });
    // The cancel button is looked up only for its listener, and the target keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btnDownloadCustomerAppDialogCancel, "method 'onCloseButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
