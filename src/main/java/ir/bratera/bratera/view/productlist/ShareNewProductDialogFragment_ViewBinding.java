/*
 * Connects ShareNewProductDialogFragment to its inflated view. It looks up the two required text
 * views and the share button, assigns the text views to the fragment's package-private fields, and
 * routes button clicks to the fragment's handler. A missing view or a wrong view type makes the
 * lookup throw, with a message naming the field or method.
 */
package ir.bratera.bratera.view.productlist;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class ShareNewProductDialogFragment_ViewBinding implements Unbinder {
    public ShareNewProductDialogFragment_ViewBinding(final ShareNewProductDialogFragment target, View source) {
        target.tvShareNewProductHint = Utils.findRequiredViewAsType(source, R.id.tvShareNewProductHint, "field 'tvShareNewProductHint'", TextView.class);
        target.tvShareNewProductGiftAmount = Utils.findRequiredViewAsType(source, R.id.tvShareNewProductGiftAmount, "field 'tvShareNewProductGiftAmount'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btnShareNewProduct, "method 'onShareNewProductButtonClick'");
        // ButterKnife's debouncing listener drops repeated taps that arrive before the first one
        // is handled, so the handler fires once per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShareNewProductButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
