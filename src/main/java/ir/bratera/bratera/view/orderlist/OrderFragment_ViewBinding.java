/*
 * Binds OrderFragment's loading progress bar and content ViewStub to its fields, and sends clicks
 * on the icon images container to onBackButtonClick.
 */
package ir.bratera.bratera.view.orderlist;

import android.view.View;
import android.view.ViewStub;

import androidx.core.widget.ContentLoadingProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class OrderFragment_ViewBinding implements Unbinder {
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    View view;
    target.clpOrderLoadingProgress = Utils.findRequiredViewAsType(source, R.id.order_loading_progress, "field 'clpOrderLoadingProgress'", ContentLoadingProgressBar.class);
    target.vsOrderContent = Utils.findRequiredViewAsType(source, R.id.order_fragment_order_content_viewstub, "field 'vsOrderContent'", ViewStub.class);
    // The click target is looked up as a plain View, since only its listener is needed.
    view = Utils.findRequiredView(source, R.id.order_icon_images_container, "method 'onBackButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
