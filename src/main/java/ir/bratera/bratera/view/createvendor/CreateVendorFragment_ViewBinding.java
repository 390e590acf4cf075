/*
 * Wires the create-vendor form's views into a CreateVendorFragment. Each lookup fetches a view by
 * id from the inflated layout, checks its type and stores it in the fragment's field. Clickable
 * views also get a listener that forwards the tap to one of the fragment's handler methods. The
 * constructor has to run after the layout is inflated and before the fragment reads these fields.
 * Every lookup is required, so a missing id or wrong widget type fails at once instead of leaving
 * a null field.
 */
package ir.bratera.bratera.view.createvendor;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

public class CreateVendorFragment_ViewBinding implements Unbinder {
  /**
   * The quoted description passed to each lookup is used only in the error message when a view is
   * missing or has the wrong type. It does not change what gets bound.
   */
  public CreateVendorFragment_ViewBinding(final CreateVendorFragment target, View source) {
    target.etVendorName = Utils.findRequiredViewAsType(source, R.id.et_vendor_name, "field 'etVendorName'", EditText.class);
    target.etVendorIdentifier = Utils.findRequiredViewAsType(source, R.id.et_vendor_identifier, "field 'etVendorIdentifier'", EditText.class);
    target.tvVendorIdentifierGuide = Utils.findRequiredViewAsType(source, R.id.tv_vendor_identifier_guide, "field 'tvVendorIdentifierGuide'", TextView.class);
    target.spProvinces = Utils.findRequiredViewAsType(source, R.id.sp_provinces, "field 'spProvinces'", Spinner.class);
    target.spCities = Utils.findRequiredViewAsType(source, R.id.sp_cities, "field 'spCities'", Spinner.class);
    target.etVendorOwnerNationalCode = Utils.findRequiredViewAsType(source, R.id.et_vendor_owner_national_code, "field 'etVendorOwnerNationalCode'", EditText.class);
    target.etVendorReferrerUser = Utils.findRequiredViewAsType(source, R.id.et_vendor_referrer_user, "field 'etVendorReferrerUser'", EditText.class);
    // One View variable is reused for every widget that needs both a field and a listener. Each
    // listener is attached to the view just looked up, before the variable is reassigned.
    View view;
    // findRequiredView followed by castView is used instead of findRequiredViewAsType because the
    // untyped view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_vendor_creation_rule_1, "field 'tvVendorCreationRule1' and method 'onVendorCreationRule1Click'");
    target.tvVendorCreationRule1 = Utils.castView(view, R.id.tv_vendor_creation_rule_1, "field 'tvVendorCreationRule1'", TextView.class);
    // The target is captured as final so the anonymous listener can call back into the fragment.
    // DebouncingOnClickListener collapses rapid repeated taps into one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVendorCreationRule1Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vendor_creation_rule_2, "field 'tvVendorCreationRule2' and method 'onVendorCreationRule2Click'");
    target.tvVendorCreationRule2 = Utils.castView(view, R.id.tv_vendor_creation_rule_2, "field 'tvVendorCreationRule2'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVendorCreationRule2Click();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vendor_creation_rule_3, "field 'tvVendorCreationRule3' and method 'onVendorCreationRule3Click'");
    target.tvVendorCreationRule3 = Utils.castView(view, R.id.tv_vendor_creation_rule_3, "field 'tvVendorCreationRule3'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVendorCreationRule3Click();
      }
    });
    // The three rule checkboxes are only stored in fields and get no listener, so the fragment has
    // to read their checked state itself.
    target.cbVendorCreationRule1 = Utils.findRequiredViewAsType(source, R.id.cb_vendor_creation_rule_1, "field 'cbVendorCreationRule1'", CheckBox.class);
    target.cbVendorCreationRule2 = Utils.findRequiredViewAsType(source, R.id.cb_vendor_creation_rule_2, "field 'cbVendorCreationRule2'", CheckBox.class);
    target.cbVendorCreationRule3 = Utils.findRequiredViewAsType(source, R.id.cb_vendor_creation_rule_3, "field 'cbVendorCreationRule3'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_create_vendor, "field 'btnCreateVendor' and method 'onCreateVendorButtonClick'");
    target.btnCreateVendor = Utils.castView(view, R.id.btn_create_vendor, "field 'btnCreateVendor'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateVendorButtonClick();
      }
    });
    target.pbCreateVendorProgress = Utils.findRequiredViewAsType(source, R.id.pb_create_vendor_progress, "field 'pbCreateVendorProgress'", ProgressBar.class);
    // The hint button and the two spinner containers get a click handler but no field, so the
    // fragment keeps no reference to these views.
    view = Utils.findRequiredView(source, R.id.btn_show_vendor_name_hint, "method 'onShowVendorNameHintButtonClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowVendorNameHintButtonClick();
      }
    });
    // The listener goes on the container around the provinces spinner rather than on the spinner
    // itself.
    view = Utils.findRequiredView(source, R.id.sp_provinces_container, "method 'onProvincesSpinnerContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onProvincesSpinnerContainerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.sp_cities_container, "method 'onCitiesSpinnerContainerClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCitiesSpinnerContainerClick();
      }
    });
  }

  @Override
  public void unbind() {
  }
}
