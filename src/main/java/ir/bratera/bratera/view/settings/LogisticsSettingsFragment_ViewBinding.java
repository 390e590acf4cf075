/*
 * Connects the bound fields and click handlers of LogisticsSettingsFragment to views in its
 * inflated layout, and later releases them. The constructor looks up each view by id, throwing
 * when it is absent with a message that names the field or method. It casts each view to the
 * expected type, assigns the fragment field, and attaches debouncing click listeners that call the
 * fragment's handlers. The three clickable views are kept, so unbind can clear their listeners
 * after nulling the fragment's fields.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class LogisticsSettingsFragment_ViewBinding implements Unbinder {
    private LogisticsSettingsFragment target;
    /**
     * Held only so unbind can detach the click listeners.
     */
    private View viewAddShippingArea;
    private View viewShowFreeShipping;
    private View viewShowHelp;

    public LogisticsSettingsFragment_ViewBinding(final LogisticsSettingsFragment target, View source) {
        this.target = target;
        // The description string appears in the exception message if the layout lacks this id.
        View view = Utils.findRequiredView(source, R.id.tv_add_shipping_area_button, "field 'tvAddShippingAreaButton' and method 'onAddShippingAreaButtonClick'");
        target.tvAddShippingAreaButton = Utils.castView(view, R.id.tv_add_shipping_area_button, "field 'tvAddShippingAreaButton'", TextView.class);
        viewAddShippingArea = view;
        // DebouncingOnClickListener collapses rapid repeated taps into a single call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAddShippingAreaButtonClick();
            }
        });
        target.rvShippingMethodList = Utils.findRequiredViewAsType(source, R.id.rv_shipping_method_list, "field 'rvShippingMethodList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.show_free_shipping_settings_dialog_button, "field 'showFreeShippingSettingsDialogButton' and method 'onShowFreeShippingSettingsDialogButtonClick'");
        target.showFreeShippingSettingsDialogButton = Utils.castView(view, R.id.show_free_shipping_settings_dialog_button, "field 'showFreeShippingSettingsDialogButton'", Button.class);
        viewShowFreeShipping = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowFreeShippingSettingsDialogButtonClick();
            }
        });
        target.logisticsNestedParent = Utils.findRequiredViewAsType(source, R.id.logistics_nested_parent, "field 'logisticsNestedParent'", NestedScrollView.class);
        // The help button is looked up only for its click handler and is not stored in a fragment
        // field.
        view = Utils.findRequiredView(source, R.id.show_customize_shipping_method_help_dialog_button, "method 'onShowCustomizeShippingMethodHelpDialogButtonClick'");
        viewShowHelp = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onShowCustomizeShippingMethodHelpDialogButtonClick();
            }
        });
    }

    @Override
    public void unbind() {
        LogisticsSettingsFragment target = this.target;
        // A second unbind finds target cleared and returns without doing anything.
        if (target == null) return;
        this.target = null;

        target.tvAddShippingAreaButton = null;
        target.rvShippingMethodList = null;
        target.showFreeShippingSettingsDialogButton = null;
        target.logisticsNestedParent = null;

        // Removing the listeners stops the views from calling into the fragment after unbinding.
        viewAddShippingArea.setOnClickListener(null);
        viewAddShippingArea = null;
        viewShowFreeShipping.setOnClickListener(null);
        viewShowFreeShipping = null;
        viewShowHelp.setOnClickListener(null);
        viewShowHelp = null;
    }
}
