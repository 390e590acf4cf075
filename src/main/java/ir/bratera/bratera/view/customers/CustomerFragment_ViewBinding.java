/*
 * Connects CustomerFragment's annotated fields and click methods to views in the inflated layout.
 * Each required lookup uses ButterKnife's Utils, which throws with the given description if the id
 * is missing or the view has the wrong type. The two click handlers use debouncing listeners, so a
 * burst of taps triggers at most one call. ButterKnife locates this class by the target's class
 * name plus the _ViewBinding suffix.
 */
package ir.bratera.bratera.view.customers;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bratera.chat.R;
import com.github.rahatarmanahmed.cpv.CircularProgressView;

public class CustomerFragment_ViewBinding implements Unbinder {

    public CustomerFragment_ViewBinding(final CustomerFragment target, View source) {

        View view;
        // ibBack is both a field and a click target, so it is looked up once, then cast and given
        // a listener.
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'back'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        // DebouncingOnClickListener drops clicks that arrive before its shared flag is reset on
        // the next main-thread pass, which stops duplicate pops.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.back();
            }
        });

        // The remaining fields need only a lookup and a cast, with no listeners.
        target.ivCustomerAvatar = Utils.findRequiredViewAsType(source, R.id.ivCustomerAvatar, "field 'ivCustomerAvatar'", ImageView.class);
        target.tvCustomerName = Utils.findRequiredViewAsType(source, R.id.tvCustomerName, "field 'tvCustomerName'", TextView.class);
        target.tvShoppingCount = Utils.findRequiredViewAsType(source, R.id.tvShoppingCount, "field 'tvShoppingCount'", TextView.class);
        target.tvLastShoppingDate = Utils.findRequiredViewAsType(source, R.id.tvLastShoppingDate, "field 'tvLastShoppingDate'", TextView.class);
        target.tvTotalAmountOfShopping = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountOfShopping, "field 'tvTotalAmountOfShopping'", TextView.class);
        target.cpvCustomerOrdersLoadingProgressbar = Utils.findRequiredViewAsType(source, R.id.cpvCustomerOrdersLoadingProgressbar, "field 'cpvCustomerOrdersLoadingProgressbar'", CircularProgressView.class);
        target.rvOrders = Utils.findRequiredViewAsType(source, R.id.rvOrders, "field 'rvOrders'", RecyclerView.class);
        // The chat button has no field; it is found only so that its click can be wired.
        view = Utils.findRequiredView(source, R.id.llChatWithCustomerButton, "method 'onSendMessageToCustomerButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onSendMessageToCustomerButtonClick();
            }
        });
    }

    @Override
    public void unbind() {}
}
