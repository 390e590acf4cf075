/*
 * Holds typed references to the views of the fragment_create_vendor layout so callers can reach
 * them without their own id lookups. A caller gets an instance only through one of the inflate
 * methods or through bind. inflate builds the view tree from the layout and hands its root to
 * bind, which looks up every required child by id and fails fast if any one is absent. Every field
 * is final and set once in the private constructor, so the references stay fixed for the life of
 * the binding and all point into the one tree whose root getRoot returns.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.Divider;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.cityselector.ui.CitySelectorField;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;
import ir.bratera.bratera.uikit.textfield.UrlTextField;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;

public final class FragmentCreateVendorBinding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and handed out through getRoot. bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final XLargeFillButton buttonCreateVendor;

  @NonNull
  public final CitySelectorField citySelectorField;

  @NonNull
  public final Divider dividerButton;

  @NonNull
  public final SimpleTextField edittextVendorName;

  @NonNull
  public final UrlTextField edittextVendorUsername;

  @NonNull
  public final ConstraintLayout layButton;

  @NonNull
  public final LinearLayoutCompat layRules;

  @NonNull
  public final ProgressBar loadingCreateVendor;

  @NonNull
  public final CaptionBoldTextView textChooseVendorNameHint;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  /**
   * Private, so the only way in is through bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentCreateVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull XLargeFillButton buttonCreateVendor, @NonNull CitySelectorField citySelectorField,
      @NonNull Divider dividerButton, @NonNull SimpleTextField edittextVendorName,
      @NonNull UrlTextField edittextVendorUsername, @NonNull ConstraintLayout layButton,
      @NonNull LinearLayoutCompat layRules, @NonNull ProgressBar loadingCreateVendor,
      @NonNull CaptionBoldTextView textChooseVendorNameHint,
      @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.buttonCreateVendor = buttonCreateVendor;
    this.citySelectorField = citySelectorField;
    this.dividerButton = dividerButton;
    this.edittextVendorName = edittextVendorName;
    this.edittextVendorUsername = edittextVendorUsername;
    this.layButton = layButton;
    this.layRules = layRules;
    this.loadingCreateVendor = loadingCreateVendor;
    this.textChooseVendorNameHint = textChooseVendorNameHint;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params, and the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so parent only supplies layout params for the root.
    // Attaching, when asked, is done by addView below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_create_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateVendorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id before searching, so when a view is missing the break leaves id naming
    // exactly that view. The checks run in a fixed order, so with several views missing only the
    // first in this order is reported.
    missingId: {
      id = R.id.button_create_vendor;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing there has the id.
      XLargeFillButton buttonCreateVendor = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateVendor == null) {
        break missingId;
      }

      id = R.id.city_selector_field;
      CitySelectorField citySelectorField = ViewBindings.findChildViewById(rootView, id);
      if (citySelectorField == null) {
        break missingId;
      }

      id = R.id.divider_button;
      Divider dividerButton = ViewBindings.findChildViewById(rootView, id);
      if (dividerButton == null) {
        break missingId;
      }

      id = R.id.edittext_vendor_name;
      SimpleTextField edittextVendorName = ViewBindings.findChildViewById(rootView, id);
      if (edittextVendorName == null) {
        break missingId;
      }

      id = R.id.edittext_vendor_username;
      UrlTextField edittextVendorUsername = ViewBindings.findChildViewById(rootView, id);
      if (edittextVendorUsername == null) {
        break missingId;
      }

      id = R.id.lay_button;
      ConstraintLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_rules;
      LinearLayoutCompat layRules = ViewBindings.findChildViewById(rootView, id);
      if (layRules == null) {
        break missingId;
      }

      id = R.id.loading_create_vendor;
      ProgressBar loadingCreateVendor = ViewBindings.findChildViewById(rootView, id);
      if (loadingCreateVendor == null) {
        break missingId;
      }

      id = R.id.text_choose_vendor_name_hint;
      CaptionBoldTextView textChooseVendorNameHint = ViewBindings.findChildViewById(rootView, id);
      if (textChooseVendorNameHint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast to ConstraintLayout comes last, so a
      // missing child is reported before a wrong root type would be.
      return new FragmentCreateVendorBinding((ConstraintLayout) rootView, buttonCreateVendor,
          citySelectorField, dividerButton, edittextVendorName, edittextVendorUsername, layButton,
          layRules, loadingCreateVendor, textChooseVendorNameHint, toolbar);
    }
    // getResourceName turns the numeric id back into its full name. For example, if
    // city_selector_field is the first view absent, the message ends in
    // ir.bratera.bratera:id/city_selector_field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
