/*
 * Binds the views of the fragment_logistics_settings layout to typed, final fields so callers
 * reach them without their own lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind resolves all nineteen child views by id in a fixed order and only then calls the
 * private constructor, casting the root to ConstraintLayout. A layout lacking any of these ids
 * makes bind throw instead of returning a partly filled binding, so every public field is non-null
 * once an instance exists.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentLogisticsSettingsBinding implements ViewBinding {
	/**
	 * Top of the inflated tree; every public field below is a view that bind found under it.
	 */
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final ImageButton ibShowShippingMethodCustomizationHelpDialog;

	@NonNull
	public final ConstraintLayout layoutLogisticsSettings;

	@NonNull
	public final LiveChatFloatBox liveChatFloatBoxLogisticsSettigs;

	@NonNull
	public final NestedScrollView logisticsNestedParent;

	@NonNull
	public final RadioButton rbCountryWideShipping;

	@NonNull
	public final RadioButton rbSpecificCitiesShipping;

	@NonNull
	public final RelativeLayout rltlytShippingAreaSelector;

	@NonNull
	public final RecyclerView rvShippingAreas;

	@NonNull
	public final RecyclerView rvShippingMethodList;

	@NonNull
	public final Button saveButton;

	@NonNull
	public final CardView saveLayout;

	@NonNull
	public final ProgressBar saveProgressBar;

	@NonNull
	public final ProgressBar shippingMethodProgressBar;

	@NonNull
	public final Button showFreeShippingSettingsDialogButton;

	/**
	 * Declared as plain View, so bind accepts a view of any class at this id.
	 */
	@NonNull
	public final View spaceLogisticsSettingsLiveChatFloatBox;

	@NonNull
	public final TextView textView101;

	@NonNull
	public final TextView textView98;

	@NonNull
	public final DesignSystemToolbarView toolbarLogisticsSettings;

	@NonNull
	public final TextView tvAddShippingAreaButton;

	/**
	 * Reached only from bind, after every lookup has returned non-null; it stores the references
	 * as given and does no checks of its own.
	 */
	private FragmentLogisticsSettingsBinding(@NonNull ConstraintLayout rootView,
			@NonNull ImageButton ibShowShippingMethodCustomizationHelpDialog,
			@NonNull ConstraintLayout layoutLogisticsSettings,
			@NonNull LiveChatFloatBox liveChatFloatBoxLogisticsSettigs,
			@NonNull NestedScrollView logisticsNestedParent, @NonNull RadioButton rbCountryWideShipping,
			@NonNull RadioButton rbSpecificCitiesShipping, @NonNull RelativeLayout rltlytShippingAreaSelector,
			@NonNull RecyclerView rvShippingAreas, @NonNull RecyclerView rvShippingMethodList,
			@NonNull Button saveButton, @NonNull CardView saveLayout, @NonNull ProgressBar saveProgressBar,
			@NonNull ProgressBar shippingMethodProgressBar, @NonNull Button showFreeShippingSettingsDialogButton,
			@NonNull View spaceLogisticsSettingsLiveChatFloatBox, @NonNull TextView textView101,
			@NonNull TextView textView98, @NonNull DesignSystemToolbarView toolbarLogisticsSettings,
			@NonNull TextView tvAddShippingAreaButton) {
		this.rootView = rootView;
		this.ibShowShippingMethodCustomizationHelpDialog = ibShowShippingMethodCustomizationHelpDialog;
		this.layoutLogisticsSettings = layoutLogisticsSettings;
		this.liveChatFloatBoxLogisticsSettigs = liveChatFloatBoxLogisticsSettigs;
		this.logisticsNestedParent = logisticsNestedParent;
		this.rbCountryWideShipping = rbCountryWideShipping;
		this.rbSpecificCitiesShipping = rbSpecificCitiesShipping;
		this.rltlytShippingAreaSelector = rltlytShippingAreaSelector;
		this.rvShippingAreas = rvShippingAreas;
		this.rvShippingMethodList = rvShippingMethodList;
		this.saveButton = saveButton;
		this.saveLayout = saveLayout;
		this.saveProgressBar = saveProgressBar;
		this.shippingMethodProgressBar = shippingMethodProgressBar;
		this.showFreeShippingSettingsDialogButton = showFreeShippingSettingsDialogButton;
		this.spaceLogisticsSettingsLiveChatFloatBox = spaceLogisticsSettingsLiveChatFloatBox;
		this.textView101 = textView101;
		this.textView98 = textView98;
		this.toolbarLogisticsSettings = toolbarLogisticsSettings;
		this.tvAddShippingAreaButton = tvAddShippingAreaButton;
	}

	/**
	 * Returns the same root that was passed to bind, with the narrower ConstraintLayout type in
	 * place of the interface's View.
	 */
	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	/**
	 * Shorthand for inflating with no parent and no attaching, so the root gets no LayoutParams
	 * from a parent at this point.
	 */
	@NonNull
	public static FragmentLogisticsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentLogisticsSettingsBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the inflater can build matching LayoutParams; false makes
		// it return the layout's own root rather than the parent, so bind below always receives
		// the layout root.
		View root = inflater.inflate(R.layout.fragment_logistics_settings, parent, false);
		// Attaching is done here by hand; attachToParent true with a null parent makes addView
		// throw a NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		// bind runs after addView, so if a lookup fails and bind throws, the root has already been
		// added to the parent.
		return bind(root);
	}

	/**
	 * Also usable on a tree inflated elsewhere; each local's declared type casts the found view,
	 * so a view of the wrong class at an id throws ClassCastException instead of taking the
	 * missing-id path.
	 */
	@NonNull
	public static FragmentLogisticsSettingsBinding bind(@NonNull View rootView) {
		// Each lookup breaks out with the id of the first missing view, which is reported below.
		int id;
		// Example: if the layout lacks rbSpecificCitiesShipping, the first five lookups pass, the
		// sixth breaks out with id still holding R.id.rbSpecificCitiesShipping, and the later
		// lookups never run.
		missingId: {
			id = R.id.ibShowShippingMethodCustomizationHelpDialog;
			ImageButton ibShowShippingMethodCustomizationHelpDialog = ViewBindings.findChildViewById(rootView, id);
			if (ibShowShippingMethodCustomizationHelpDialog == null) {
				break missingId;
			}

			id = R.id.layoutLogisticsSettings;
			ConstraintLayout layoutLogisticsSettings = ViewBindings.findChildViewById(rootView, id);
			if (layoutLogisticsSettings == null) {
				break missingId;
			}

			id = R.id.liveChatFloatBoxLogisticsSettigs;
			LiveChatFloatBox liveChatFloatBoxLogisticsSettigs = ViewBindings.findChildViewById(rootView, id);
			if (liveChatFloatBoxLogisticsSettigs == null) {
				break missingId;
			}

			id = R.id.logisticsNestedParent;
			NestedScrollView logisticsNestedParent = ViewBindings.findChildViewById(rootView, id);
			if (logisticsNestedParent == null) {
				break missingId;
			}

			id = R.id.rbCountryWideShipping;
			RadioButton rbCountryWideShipping = ViewBindings.findChildViewById(rootView, id);
			if (rbCountryWideShipping == null) {
				break missingId;
			}

			id = R.id.rbSpecificCitiesShipping;
			RadioButton rbSpecificCitiesShipping = ViewBindings.findChildViewById(rootView, id);
			if (rbSpecificCitiesShipping == null) {
				break missingId;
			}

			// The resource id here is in snake case while the field is camel case; renaming the id
			// in the layout means changing this line too.
			id = R.id.rltlyt_shipping_area_selector;
			RelativeLayout rltlytShippingAreaSelector = ViewBindings.findChildViewById(rootView, id);
			if (rltlytShippingAreaSelector == null) {
				break missingId;
			}

			id = R.id.rvShippingAreas;
			RecyclerView rvShippingAreas = ViewBindings.findChildViewById(rootView, id);
			if (rvShippingAreas == null) {
				break missingId;
			}

			id = R.id.rvShippingMethodList;
			RecyclerView rvShippingMethodList = ViewBindings.findChildViewById(rootView, id);
			if (rvShippingMethodList == null) {
				break missingId;
			}

			id = R.id.saveButton;
			Button saveButton = ViewBindings.findChildViewById(rootView, id);
			if (saveButton == null) {
				break missingId;
			}

			id = R.id.saveLayout;
			CardView saveLayout = ViewBindings.findChildViewById(rootView, id);
			if (saveLayout == null) {
				break missingId;
			}

			id = R.id.saveProgressBar;
			ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (saveProgressBar == null) {
				break missingId;
			}

			id = R.id.shippingMethodProgressBar;
			ProgressBar shippingMethodProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (shippingMethodProgressBar == null) {
				break missingId;
			}

			id = R.id.showFreeShippingSettingsDialogButton;
			Button showFreeShippingSettingsDialogButton = ViewBindings.findChildViewById(rootView, id);
			if (showFreeShippingSettingsDialogButton == null) {
				break missingId;
			}

			id = R.id.spaceLogisticsSettingsLiveChatFloatBox;
			View spaceLogisticsSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
			if (spaceLogisticsSettingsLiveChatFloatBox == null) {
				break missingId;
			}

			id = R.id.textView101;
			TextView textView101 = ViewBindings.findChildViewById(rootView, id);
			if (textView101 == null) {
				break missingId;
			}

			id = R.id.textView98;
			TextView textView98 = ViewBindings.findChildViewById(rootView, id);
			if (textView98 == null) {
				break missingId;
			}

			id = R.id.toolbarLogisticsSettings;
			DesignSystemToolbarView toolbarLogisticsSettings = ViewBindings.findChildViewById(rootView, id);
			if (toolbarLogisticsSettings == null) {
				break missingId;
			}

			id = R.id.tvAddShippingAreaButton;
			TextView tvAddShippingAreaButton = ViewBindings.findChildViewById(rootView, id);
			if (tvAddShippingAreaButton == null) {
				break missingId;
			}

			// The root cast happens only after all lookups pass; a root that is not a
			// ConstraintLayout throws ClassCastException here.
			return new FragmentLogisticsSettingsBinding((ConstraintLayout) rootView,
					ibShowShippingMethodCustomizationHelpDialog, layoutLogisticsSettings,
					liveChatFloatBoxLogisticsSettigs, logisticsNestedParent, rbCountryWideShipping,
					rbSpecificCitiesShipping, rltlytShippingAreaSelector, rvShippingAreas, rvShippingMethodList,
					saveButton, saveLayout, saveProgressBar, shippingMethodProgressBar,
					showFreeShippingSettingsDialogButton, spaceLogisticsSettingsLiveChatFloatBox, textView101,
					textView98, toolbarLogisticsSettings, tvAddShippingAreaButton);
		}
		// Reached only through a break, so id names the first absent view; getResourceName turns
		// it into the full package:type/entry name for the message.
		String missingId = rootView.getResources().getResourceName(id);
		// An unchecked exception, so neither bind nor the inflate overloads declare it; only the
		// first missing id is ever reported.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
