/*
 * Binds a NoCashableCreditDialog to its inflated view. The constructor looks up two text views and
 * two clickable views by id, stores the texts in the dialog's fields, and attaches debounced click
 * listeners that call dissmiss and close. unbind reverses this once by clearing the dialog's
 * fields and removing both listeners. It must follow construction, and a second call throws.
 */
package ir.bratera.bratera.credit.presentation.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class NoCashableCreditDialog_ViewBinding implements Unbinder {
  private NoCashableCreditDialog target;

  private View returnLinearLayoutView;

  private View closeImageView;

  @UiThread
  public NoCashableCreditDialog_ViewBinding(NoCashableCreditDialog target, View source) {
    this.target = target;

    View view;
    // These lookups are required: if a view is missing from source or has the wrong type, an
    // exception naming the field is raised instead of leaving a null field.
    target.minimumCashableCredit = Utils.findRequiredViewAsType(source, R.id.fragment_no_cashable_credit_minimum_textview, "field 'minimumCashableCredit'", TextView.class);
    target.yourCashableCredit = Utils.findRequiredViewAsType(source, R.id.fragment_no_cashable_credit_your_cashable_credit_textview, "field 'yourCashableCredit'", TextView.class);
    // The clickable views are kept in fields so that unbind can later detach their listeners.
    view = Utils.findRequiredView(source, R.id.fragment_no_cashable_credit_dialog_return_linearLayout, "method 'dissmiss'");
    returnLinearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.dissmiss();
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_no_cashable_credit_dialog_close_imageview, "method 'close'");
    closeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NoCashableCreditDialog target = this.target;
    // Because target is cleared right after this check, a repeated unbind fails here instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.minimumCashableCredit = null;
    target.yourCashableCredit = null;

    returnLinearLayoutView.setOnClickListener(null);
    returnLinearLayoutView = null;
    closeImageView.setOnClickListener(null);
    closeImageView = null;
  }
}
