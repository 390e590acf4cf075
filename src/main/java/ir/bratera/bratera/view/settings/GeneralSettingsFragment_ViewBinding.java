/*
 * Wires GeneralSettingsFragment's view fields and click handlers to the inflated layout, in the
 * form that ButterKnife.bind uses. The constructor looks up each required view by id, assigns it
 * to the fragment field, and routes six clickable views to the fragment's handler methods. unbind
 * clears those fields and may be called only once.
 */
package ir.bratera.bratera.view.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ir.bratera.bratera.R;

/**
 * Holds the target fragment only between construction and unbind; a null target marks the bindings
 * as cleared.
 */
public class GeneralSettingsFragment_ViewBinding implements Unbinder {
	private GeneralSettingsFragment target;

	/**
	 * findRequiredViewAsType throws when a view with that id is missing or has another type, so
	 * the layout must contain all fifteen views listed here.
	 */
	public GeneralSettingsFragment_ViewBinding(GeneralSettingsFragment target, View source) {
		this.target = target;

		target.ivVendorCover = Utils.findRequiredViewAsType(source, R.id.iv_vendor_cover, "field 'ivVendorCover'", ImageView.class);
		target.ivVendorLogo = Utils.findRequiredViewAsType(source, R.id.iv_vendor_logo, "field 'ivVendorLogo'", ImageView.class);
		target.etVendorName = Utils.findRequiredViewAsType(source, R.id.et_vendor_name, "field 'etVendorName'", EditText.class);
		target.etVendorIntroduction = Utils.findRequiredViewAsType(source, R.id.et_vendor_introduction, "field 'etVendorIntroduction'", EditText.class);
		target.etAboutYourProducts = Utils.findRequiredViewAsType(source, R.id.et_about_your_products, "field 'etAboutYourProducts'", EditText.class);
		target.etAboutYourLife = Utils.findRequiredViewAsType(source, R.id.et_about_your_life, "field 'etAboutYourLife'", EditText.class);
		target.etAboutYourPlace = Utils.findRequiredViewAsType(source, R.id.et_about_your_place, "field 'etAboutYourPlace'", EditText.class);
		target.spVendorCategories = Utils.findRequiredViewAsType(source, R.id.sp_vendor_categories, "field 'spVendorCategories'", Spinner.class);
		target.etNationalCode = Utils.findRequiredViewAsType(source, R.id.et_natioanl_code, "field 'etNationalCode'", EditText.class);
		target.etVendorOwnerMobileNumber = Utils.findRequiredViewAsType(source, R.id.et_vendor_owner_mobile_number, "field 'etVendorOwnerMobileNumber'", EditText.class);
		target.etSecondaryPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_secondary_phone_number, "field 'etSecondaryPhoneNumber'", EditText.class);
		target.spProvinces = Utils.findRequiredViewAsType(source, R.id.sp_provinces, "field 'spProvinces'", Spinner.class);
		target.spCities = Utils.findRequiredViewAsType(source, R.id.sp_cities, "field 'spCities'", Spinner.class);
		target.etPostalAddress = Utils.findRequiredViewAsType(source, R.id.et_postal_address, "field 'etPostalAddress'", EditText.class);
		target.etPostalCode = Utils.findRequiredViewAsType(source, R.id.et_postal_code, "field 'etPostalCode'", EditText.class);

		View view;
		view = Utils.findRequiredView(source, R.id.bt_change_vendor_cover, "method 'onChangeVendorCoverButtonClick'");
		// DebouncingOnClickListener drops a repeat click that arrives before the first one has
		// been handled, so one double tap cannot launch two crop activities or dialogs.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangeVendorCoverButtonClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_change_vendor_logo, "method 'onChangeVendorLogoButtonClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onChangeVendorLogoButtonClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.vendor_categories_spinner_container, "method 'onVendorCategoriesSpinnerContainerClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onVendorCategoriesSpinnerContainerClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.provinces_spinner_container, "method 'onProvincesSpinnerContainerClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onProvincesSpinnerContainerClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.cities_spinner_container, "method 'onCitiesSpinnerContainerClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onCitiesSpinnerContainerClick();
			}
		});
		view = Utils.findRequiredView(source, R.id.bt_show_vendor_notice_dialog, "method 'onShowVendorNoticeDialogButtonClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onShowVendorNoticeDialogButtonClick();
			}
		});
	}

	@Override
	public void unbind() {
		GeneralSettingsFragment target = this.target;
		// A second unbind call fails fast here, since the target was already set to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields are nulled, so this binding no longer refers to
		// the fragment afterwards.
		this.target = null;

		target.ivVendorCover = null;
		target.ivVendorLogo = null;
		target.etVendorName = null;
		target.etVendorIntroduction = null;
		target.etAboutYourProducts = null;
		target.etAboutYourLife = null;
		target.etAboutYourPlace = null;
		target.spVendorCategories = null;
		target.etNationalCode = null;
		target.etVendorOwnerMobileNumber = null;
		target.etSecondaryPhoneNumber = null;
		target.spProvinces = null;
		target.spCities = null;
		target.etPostalAddress = null;
		target.etPostalCode = null;
	}
}
