/*
 * Inflates the free-shipping settings dialog layout and exposes its views as typed final fields.
 * Both inflate overloads lead to bind, which looks up each required child by id under the given
 * root and passes them all to the private constructor. Once built, the object only holds
 * references and getRoot hands back the layout's root ConstraintLayout. If any child is absent,
 * bind throws instead of returning a partly filled object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

@SuppressWarnings("lint")
public final class FragmentFreeShippingSettingsDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; the other fields are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSaveFreeShippingSettings;

  @NonNull
  public final EditText etFreeShippingMinimumAmountForCity;

  @NonNull
  public final EditText etFreeShippingMinimumAmountForCountry;

  @NonNull
  public final Switch swEnableFreeShippingForCity;

  @NonNull
  public final Switch swEnableFreeShippingForCountry;

  @NonNull
  public final TextView textView104;

  @NonNull
  public final TextView textView106;

  @NonNull
  public final TextView textView107;

  @NonNull
  public final TextView tvFreeShippingForCityTitle;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private FragmentFreeShippingSettingsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSaveFreeShippingSettings,
      @NonNull EditText etFreeShippingMinimumAmountForCity,
      @NonNull EditText etFreeShippingMinimumAmountForCountry,
      @NonNull Switch swEnableFreeShippingForCity, @NonNull Switch swEnableFreeShippingForCountry,
      @NonNull TextView textView104, @NonNull TextView textView106, @NonNull TextView textView107,
      @NonNull TextView tvFreeShippingForCityTitle) {
    this.rootView = rootView;
    this.btnSaveFreeShippingSettings = btnSaveFreeShippingSettings;
    this.etFreeShippingMinimumAmountForCity = etFreeShippingMinimumAmountForCity;
    this.etFreeShippingMinimumAmountForCountry = etFreeShippingMinimumAmountForCountry;
    this.swEnableFreeShippingForCity = swEnableFreeShippingForCity;
    this.swEnableFreeShippingForCountry = swEnableFreeShippingForCountry;
    this.textView104 = textView104;
    this.textView106 = textView106;
    this.textView107 = textView107;
    this.tvFreeShippingForCityTitle = tvFreeShippingForCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeShippingSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root's layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeShippingSettingsDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater then returns
    // the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_free_shipping_settings_dialog, parent, false);
    // The view is added to the parent by hand here, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeShippingSettingsDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control reaches the throw
    // below only on that path, with id holding the id that was not found.
    missingId: {
      id = R.id.btnSaveFreeShippingSettings;
      Button btnSaveFreeShippingSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFreeShippingSettings == null) {
        break missingId;
      }

      id = R.id.etFreeShippingMinimumAmountForCity;
      EditText etFreeShippingMinimumAmountForCity = ViewBindings.findChildViewById(rootView, id);
      if (etFreeShippingMinimumAmountForCity == null) {
        break missingId;
      }

      id = R.id.etFreeShippingMinimumAmountForCountry;
      EditText etFreeShippingMinimumAmountForCountry = ViewBindings.findChildViewById(rootView, id);
      if (etFreeShippingMinimumAmountForCountry == null) {
        break missingId;
      }

      id = R.id.swEnableFreeShippingForCity;
      Switch swEnableFreeShippingForCity = ViewBindings.findChildViewById(rootView, id);
      if (swEnableFreeShippingForCity == null) {
        break missingId;
      }

      id = R.id.swEnableFreeShippingForCountry;
      Switch swEnableFreeShippingForCountry = ViewBindings.findChildViewById(rootView, id);
      if (swEnableFreeShippingForCountry == null) {
        break missingId;
      }

      id = R.id.textView104;
      TextView textView104 = ViewBindings.findChildViewById(rootView, id);
      if (textView104 == null) {
        break missingId;
      }

      id = R.id.textView106;
      TextView textView106 = ViewBindings.findChildViewById(rootView, id);
      if (textView106 == null) {
        break missingId;
      }

      id = R.id.textView107;
      TextView textView107 = ViewBindings.findChildViewById(rootView, id);
      if (textView107 == null) {
        break missingId;
      }

      id = R.id.tvFreeShippingForCityTitle;
      TextView tvFreeShippingForCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeShippingForCityTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentFreeShippingSettingsDialogBinding((ConstraintLayout) rootView,
          btnSaveFreeShippingSettings, etFreeShippingMinimumAmountForCity,
          etFreeShippingMinimumAmountForCountry, swEnableFreeShippingForCity,
          swEnableFreeShippingForCountry, textView104, textView106, textView107,
          tvFreeShippingForCityTitle);
    }
    // Lookups stop at the first absent view, so only that one is reported. For example, if the
    // button and the city amount field are found but the country amount field is not, id holds
    // R.id.etFreeShippingMinimumAmountForCountry. The resulting name has the form
    // package:id/etFreeShippingMinimumAmountForCountry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
