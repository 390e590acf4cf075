/*
 * Wires the courier method dialog's views to its fields and handlers when ButterKnife.bind runs.
 * The constructor looks up each of the six views by id in the inflated source view, casts it to
 * the field's type and stores it on the target. It then attaches a listener that forwards to the
 * matching target method. The close, Ok and cancel buttons get debouncing click listeners, while
 * the three radio buttons get plain checked-change listeners.
 */
package ir.bratera.bratera.view;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioButton;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ChangeCourierMethodDialogFragment_ViewBinding implements Unbinder {
  public ChangeCourierMethodDialogFragment_ViewBinding(final ChangeCourierMethodDialogFragment target,
      View source) {
    // findRequiredView throws if the id is absent from source, and its message is the given
    // description naming the field and method that needed the view.
    View view;
    view = Utils.findRequiredView(source, R.id.imageButtonChangeCourierMethodClose, "field 'imageButtonChangeCourierMethodClose' and method 'onImageButtonChangeCourierMethodCloseClick'");
    // castView throws if the found view is not an ImageButton, so the view type in the layout must
    // match the field type.
    target.imageButtonChangeCourierMethodClose = Utils.castView(view, R.id.imageButtonChangeCourierMethodClose, "field 'imageButtonChangeCourierMethodClose'", ImageButton.class);
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onImageButtonChangeCourierMethodCloseClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonChangeCourierMethodRequestParcelCollection, "field 'radioButtonChangeCourierMethodRequestParcelCollection' and method 'onRadioButtonChangeCourierMethodRequestParcelCollectionCheckedChange'");
    target.radioButtonChangeCourierMethodRequestParcelCollection = Utils.castView(view, R.id.radioButtonChangeCourierMethodRequestParcelCollection, "field 'radioButtonChangeCourierMethodRequestParcelCollection'", RadioButton.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChangeCourierMethodRequestParcelCollectionCheckedChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonChangeCourierMethodSendByPost, "field 'radioButtonChangeCourierMethodSendByPost' and method 'onRadioButtonChangeCourierMethodSendByPostCheckedChange'");
    target.radioButtonChangeCourierMethodSendByPost = Utils.castView(view, R.id.radioButtonChangeCourierMethodSendByPost, "field 'radioButtonChangeCourierMethodSendByPost'", RadioButton.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChangeCourierMethodSendByPostCheckedChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.radioButtonChangeCourierMethodSendByTipax, "field 'radioButtonChangeCourierMethodSendByTipax' and method 'onRadioButtonChangeCourierMethodSendByTipaxCheckedChange'");
    target.radioButtonChangeCourierMethodSendByTipax = Utils.castView(view, R.id.radioButtonChangeCourierMethodSendByTipax, "field 'radioButtonChangeCourierMethodSendByTipax'", RadioButton.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onRadioButtonChangeCourierMethodSendByTipaxCheckedChange();
      }
    });
    // Ok is debounced too, so a rapid double tap cannot report the change twice.
    view = Utils.findRequiredView(source, R.id.buttonChangeCourierMethodOk, "field 'buttonChangeCourierMethodOk' and method 'onButtonChangeCourierMethodOkClick'");
    target.buttonChangeCourierMethodOk = Utils.castView(view, R.id.buttonChangeCourierMethodOk, "field 'buttonChangeCourierMethodOk'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonChangeCourierMethodOkClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonChangeCourierMethodCancel, "field 'buttonChangeCourierMethodCancel' and method 'onButtonChangeCourierMethodCancelClick'");
    target.buttonChangeCourierMethodCancel = Utils.castView(view, R.id.buttonChangeCourierMethodCancel, "field 'buttonChangeCourierMethodCancel'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonChangeCourierMethodCancelClick();
      }
    });
  }

  /**
   * Releases nothing, so the target keeps its view references after this call.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
