/*
 * Finds the close button, tab layout, pager, progress bar and save button in the activity's view
 * by id, casts each to its field's type and assigns it to the activity, failing if a view is
 * missing or has another type. The close and save buttons also get click listeners that call
 * onCloseButtonClick and onSaveVendorSettingsButtonClick. unbind leaves all fields and listeners
 * in place.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

public class VendorSettingsActivity_ViewBinding implements Unbinder {
    public VendorSettingsActivity_ViewBinding(VendorSettingsActivity target, View source) {
        View view;
        // One View variable serves both clickable views: it is looked up once, cast for the field
        // and then given the listener.
        view = Utils.findRequiredView(source, 2131362114, "field 'ibClose' and method 'onCloseButtonClick'");
        target.ibClose = Utils.castView(view, 2131362114, "field 'ibClose'", ImageButton.class);
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // triggers the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCloseButtonClick();
            }
        });
        target.tlVendorSettings = Utils.findRequiredViewAsType(source, 2131364000, "field 'tlVendorSettings'", TabLayout.class);
        target.vpVendorSettings = Utils.findRequiredViewAsType(source, 2131364001, "field 'vpVendorSettings'", ViewPager.class);
        target.pbSaveVendorSettings = Utils.findRequiredViewAsType(source, 2131363265, "field 'pbSaveVendorSettings'", ProgressBar.class);
        view = Utils.findRequiredView(source, 2131363264, "field 'btnSaveVendorSettings' and method 'onSaveVendorSettingsButtonClick'");
        target.btnSaveVendorSettings = Utils.castView(view, 2131363264, "field 'btnSaveVendorSettings'", Button.class);
        // The save button is debounced the same way, so a quick double tap calls
        // onSaveVendorSettingsButtonClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSaveVendorSettingsButtonClick();
            }
        });
    }

    @Override
    public void unbind() {

    }
}
