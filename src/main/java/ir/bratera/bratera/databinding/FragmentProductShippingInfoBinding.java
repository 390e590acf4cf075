/*
 * Inflates the fragment_product_shipping_info layout and resolves 25 of its descendant views by id
 * into public final fields, so callers can reach each widget without calling findViewById
 * themselves. Both inflate overloads end in bind. bind looks up every id in a fixed order and
 * passes the views, with the root, to the private constructor only when all of them are found. The
 * first absent id stops the lookup with a NullPointerException that names it. The fields never
 * change after construction, and getRoot returns the ConstraintLayout the views were found under.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.ProductEditorHintsView;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionMediumTextView;

/**
 * Instances exist only through bind, so holding one means every listed view was present when it
 * was built. The object only keeps references and does no work of its own.
 */
public final class FragmentProductShippingInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout because
   * bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once by the constructor. bind rejects null for every
   * one of them, so the NonNull marks hold for any instance.
   */
  @NonNull
  public final LargeFillButton buttonConfirmAndContinue;

  @NonNull
  public final LargeOutlinedButton buttonSaveAndExit;

  @NonNull
  public final AppCompatImageView imgDecreasePreparationTime;

  @NonNull
  public final AppCompatImageView imgIncreasePreparationTime;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutPreparationTime;

  @NonNull
  public final ConstraintLayout layoutProductIsReady;

  @NonNull
  public final ConstraintLayout layoutSelectPreparationTime;

  @NonNull
  public final LinearLayout layoutSelectProvinceAndCity;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProductEditorHintsView productHintsView;

  @NonNull
  public final MaterialRadioButton radioButtonAllCity;

  @NonNull
  public final MaterialRadioButton radioButtonSelectCities;

  @NonNull
  public final RadioGroup radioGroupSelectCity;

  @NonNull
  public final RecyclerView recyclerviewAllSelectedCities;

  @NonNull
  public final DesignSystemToolbarView siToolbar;

  @NonNull
  public final SwitchCompat switcherProductIsReady;

  @NonNull
  public final BodyMediumTextView titleProductIsReady;

  @NonNull
  public final CaptionMediumTextView tvErrorCity;

  @NonNull
  public final CaptionMediumTextView tvErrorProvince;

  @NonNull
  public final BodyMediumTextView tvHeaderCity;

  @NonNull
  public final BodyMediumTextView tvHeaderProvince;

  @NonNull
  public final BodyRegularTextView tvSelectCity;

  @NonNull
  public final BodyRegularTextView tvSelectProvince;

  @NonNull
  public final BodyBoldTextView txtPreparationTime;

  /**
   * Private, so bind is the only way in. It copies each argument into the field of the same name
   * without checks, relying on bind having already verified them.
   */
  private FragmentProductShippingInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeFillButton buttonConfirmAndContinue,
      @NonNull LargeOutlinedButton buttonSaveAndExit,
      @NonNull AppCompatImageView imgDecreasePreparationTime,
      @NonNull AppCompatImageView imgIncreasePreparationTime,
      @NonNull ConstraintLayout layoutBottom, @NonNull LinearLayout layoutPreparationTime,
      @NonNull ConstraintLayout layoutProductIsReady,
      @NonNull ConstraintLayout layoutSelectPreparationTime,
      @NonNull LinearLayout layoutSelectProvinceAndCity, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProductEditorHintsView productHintsView,
      @NonNull MaterialRadioButton radioButtonAllCity,
      @NonNull MaterialRadioButton radioButtonSelectCities,
      @NonNull RadioGroup radioGroupSelectCity,
      @NonNull RecyclerView recyclerviewAllSelectedCities,
      @NonNull DesignSystemToolbarView siToolbar, @NonNull SwitchCompat switcherProductIsReady,
      @NonNull BodyMediumTextView titleProductIsReady, @NonNull CaptionMediumTextView tvErrorCity,
      @NonNull CaptionMediumTextView tvErrorProvince, @NonNull BodyMediumTextView tvHeaderCity,
      @NonNull BodyMediumTextView tvHeaderProvince, @NonNull BodyRegularTextView tvSelectCity,
      @NonNull BodyRegularTextView tvSelectProvince, @NonNull BodyBoldTextView txtPreparationTime) {
    this.rootView = rootView;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.buttonSaveAndExit = buttonSaveAndExit;
    this.imgDecreasePreparationTime = imgDecreasePreparationTime;
    this.imgIncreasePreparationTime = imgIncreasePreparationTime;
    this.layoutBottom = layoutBottom;
    this.layoutPreparationTime = layoutPreparationTime;
    this.layoutProductIsReady = layoutProductIsReady;
    this.layoutSelectPreparationTime = layoutSelectPreparationTime;
    this.layoutSelectProvinceAndCity = layoutSelectProvinceAndCity;
    this.nestedScrollView = nestedScrollView;
    this.productHintsView = productHintsView;
    this.radioButtonAllCity = radioButtonAllCity;
    this.radioButtonSelectCities = radioButtonSelectCities;
    this.radioGroupSelectCity = radioGroupSelectCity;
    this.recyclerviewAllSelectedCities = recyclerviewAllSelectedCities;
    this.siToolbar = siToolbar;
    this.switcherProductIsReady = switcherProductIsReady;
    this.titleProductIsReady = titleProductIsReady;
    this.tvErrorCity = tvErrorCity;
    this.tvErrorProvince = tvErrorProvince;
    this.tvHeaderCity = tvHeaderCity;
    this.tvHeaderProvince = tvHeaderProvince;
    this.tvSelectCity = tvSelectCity;
    this.tvSelectProvince = tvSelectProvince;
    this.txtPreparationTime = txtPreparationTime;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type and returns the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attach, so the root is
   * inflated without parent layout params and stays detached.
   */
  @NonNull
  public static FragmentProductShippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it for layout params, and attachToParent then
   * decides whether the root is also added to it. Passing true with a null parent fails at the
   * addView call with a NullPointerException.
   */
  @NonNull
  public static FragmentProductShippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false so that the inflater returns the layout's own root. With true
    // it would return the parent, and bind would then treat the parent as the root.
    View root = inflater.inflate(R.layout.fragment_product_shipping_info, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation attaches it just as the inflater's flag would,
      // while root keeps pointing at the inflated view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, including one inflated elsewhere. It
   * succeeds only if all 25 are found and rootView is a ConstraintLayout; otherwise it throws
   * instead of returning a partial binding.
   */
  @NonNull
  public static FragmentProductShippingInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that its last value survives the break and identifies
    // which lookup failed.
    int id;
    // Leaving this block by break is the failure path. The success path returns from inside the
    // block, so the code after it runs only when a view is missing.
    missingId: {
      // Each step sets id before the lookup, so on failure id holds exactly the missing one. For
      // example, if only tvErrorCity were absent, the first 18 lookups would pass, id would be
      // left at R.id.tvErrorCity, and the message would name that id.
      id = R.id.buttonConfirmAndContinue;
      // findChildViewById is generic, so its result is cast to the local's declared type on
      // assignment. A view with this id but a different class throws ClassCastException here
      // instead of breaking out.
      LargeFillButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. Breaking stops at the first gap,
      // so later ids are neither checked nor reported.
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.buttonSaveAndExit;
      LargeOutlinedButton buttonSaveAndExit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveAndExit == null) {
        break missingId;
      }

      id = R.id.imgDecreasePreparationTime;
      AppCompatImageView imgDecreasePreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (imgDecreasePreparationTime == null) {
        break missingId;
      }

      id = R.id.imgIncreasePreparationTime;
      AppCompatImageView imgIncreasePreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (imgIncreasePreparationTime == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutPreparationTime;
      LinearLayout layoutPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreparationTime == null) {
        break missingId;
      }

      id = R.id.layoutProductIsReady;
      ConstraintLayout layoutProductIsReady = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductIsReady == null) {
        break missingId;
      }

      id = R.id.layoutSelectPreparationTime;
      ConstraintLayout layoutSelectPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectPreparationTime == null) {
        break missingId;
      }

      id = R.id.layoutSelectProvinceAndCity;
      LinearLayout layoutSelectProvinceAndCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectProvinceAndCity == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productHintsView;
      ProductEditorHintsView productHintsView = ViewBindings.findChildViewById(rootView, id);
      if (productHintsView == null) {
        break missingId;
      }

      id = R.id.radioButtonAllCity;
      MaterialRadioButton radioButtonAllCity = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAllCity == null) {
        break missingId;
      }

      id = R.id.radioButtonSelectCities;
      MaterialRadioButton radioButtonSelectCities = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelectCities == null) {
        break missingId;
      }

      id = R.id.radioGroupSelectCity;
      RadioGroup radioGroupSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSelectCity == null) {
        break missingId;
      }

      id = R.id.recyclerviewAllSelectedCities;
      RecyclerView recyclerviewAllSelectedCities = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewAllSelectedCities == null) {
        break missingId;
      }

      id = R.id.siToolbar;
      DesignSystemToolbarView siToolbar = ViewBindings.findChildViewById(rootView, id);
      if (siToolbar == null) {
        break missingId;
      }

      id = R.id.switcherProductIsReady;
      SwitchCompat switcherProductIsReady = ViewBindings.findChildViewById(rootView, id);
      if (switcherProductIsReady == null) {
        break missingId;
      }

      id = R.id.titleProductIsReady;
      BodyMediumTextView titleProductIsReady = ViewBindings.findChildViewById(rootView, id);
      if (titleProductIsReady == null) {
        break missingId;
      }

      id = R.id.tvErrorCity;
      CaptionMediumTextView tvErrorCity = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCity == null) {
        break missingId;
      }

      id = R.id.tvErrorProvince;
      CaptionMediumTextView tvErrorProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorProvince == null) {
        break missingId;
      }

      id = R.id.tvHeaderCity;
      BodyMediumTextView tvHeaderCity = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderCity == null) {
        break missingId;
      }

      id = R.id.tvHeaderProvince;
      BodyMediumTextView tvHeaderProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderProvince == null) {
        break missingId;
      }

      id = R.id.tvSelectCity;
      BodyRegularTextView tvSelectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCity == null) {
        break missingId;
      }

      id = R.id.tvSelectProvince;
      BodyRegularTextView tvSelectProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProvince == null) {
        break missingId;
      }

      id = R.id.txtPreparationTime;
      BodyBoldTextView txtPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (txtPreparationTime == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast still throws ClassCastException if the
      // root is not a ConstraintLayout, even when every child was found.
      return new FragmentProductShippingInfoBinding((ConstraintLayout) rootView,
          buttonConfirmAndContinue, buttonSaveAndExit, imgDecreasePreparationTime,
          imgIncreasePreparationTime, layoutBottom, layoutPreparationTime, layoutProductIsReady,
          layoutSelectPreparationTime, layoutSelectProvinceAndCity, nestedScrollView,
          productHintsView, radioButtonAllCity, radioButtonSelectCities, radioGroupSelectCity,
          recyclerviewAllSelectedCities, siToolbar, switcherProductIsReady, titleProductIsReady,
          tvErrorCity, tvErrorProvince, tvHeaderCity, tvHeaderProvince, tvSelectCity,
          tvSelectProvince, txtPreparationTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error is
    // readable. It runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the id name appended, for example
    // one ending in id/tvSelectCity when that lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
