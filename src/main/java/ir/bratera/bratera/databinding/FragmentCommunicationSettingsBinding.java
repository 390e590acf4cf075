/*
 * Binds the communication settings screen's layout to typed view references. inflate builds
 * R.layout.fragment_communication_settings and hands its root to bind. bind looks up each required
 * child by ID, throws on the first one that is absent, and otherwise passes them all to the
 * private constructor. The two phone number sections are wrapped by
 * ViewAuthenticationPhoneNumberBinding.bind, so callers reach their inner views through nested
 * binding objects. Every field is final and set once, so an instance keeps the same views for its
 * whole life.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.view.widget.FixedBrateraEditText;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentCommunicationSettingsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot. bind fills it by casting its argument
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etPostalAddress;

  @NonNull
  public final EditText etPostalCode;

  @NonNull
  public final FixedBrateraEditText fbetSecondaryTel;

  @NonNull
  public final ConstraintLayout layoutCommunicationSettings;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBoxCommunicationSettings;

  @NonNull
  public final RelativeLayout rlCitiesContainer;

  @NonNull
  public final RelativeLayout rlProvincesContainer;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final CardView saveButtonCardView;

  @NonNull
  public final ProgressBar saveProgressBar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spCities;

  @NonNull
  public final Spinner spProvinces;

  @NonNull
  public final View spaceCommunicationSettingsLiveChatFloatBox;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView98;

  @NonNull
  public final DesignSystemToolbarView toolbarCommunicationSettings;

  @NonNull
  public final TextView tvPostalAddress;

  @NonNull
  public final TextView tvPostalAddressCharCounter;

  /**
   * Holds a nested binding instead of the raw View. bind finds the included section by ID and then
   * binds it separately, so its children are reachable through this object.
   */
  @NonNull
  public final ViewAuthenticationPhoneNumberBinding vVendorOwnerPhoneNumber;

  /**
   * Same nested kind as vVendorOwnerPhoneNumber, bound from a separate included view with its own
   * ID.
   */
  @NonNull
  public final ViewAuthenticationPhoneNumberBinding vVendorPhoneNumber;

  private FragmentCommunicationSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etPostalAddress, @NonNull EditText etPostalCode,
      @NonNull FixedBrateraEditText fbetSecondaryTel,
      @NonNull ConstraintLayout layoutCommunicationSettings,
      @NonNull LiveChatFloatBox liveChatFloatBoxCommunicationSettings,
      @NonNull RelativeLayout rlCitiesContainer, @NonNull RelativeLayout rlProvincesContainer,
      @NonNull Button saveButton, @NonNull CardView saveButtonCardView,
      @NonNull ProgressBar saveProgressBar, @NonNull ScrollView scrollView,
      @NonNull Spinner spCities, @NonNull Spinner spProvinces,
      @NonNull View spaceCommunicationSettingsLiveChatFloatBox, @NonNull TextView textView91,
      @NonNull TextView textView92, @NonNull TextView textView94, @NonNull TextView textView98,
      @NonNull DesignSystemToolbarView toolbarCommunicationSettings,
      @NonNull TextView tvPostalAddress, @NonNull TextView tvPostalAddressCharCounter,
      @NonNull ViewAuthenticationPhoneNumberBinding vVendorOwnerPhoneNumber,
      @NonNull ViewAuthenticationPhoneNumberBinding vVendorPhoneNumber) {
    this.rootView = rootView;
    this.etPostalAddress = etPostalAddress;
    this.etPostalCode = etPostalCode;
    this.fbetSecondaryTel = fbetSecondaryTel;
    this.layoutCommunicationSettings = layoutCommunicationSettings;
    this.liveChatFloatBoxCommunicationSettings = liveChatFloatBoxCommunicationSettings;
    this.rlCitiesContainer = rlCitiesContainer;
    this.rlProvincesContainer = rlProvincesContainer;
    this.saveButton = saveButton;
    this.saveButtonCardView = saveButtonCardView;
    this.saveProgressBar = saveProgressBar;
    this.scrollView = scrollView;
    this.spCities = spCities;
    this.spProvinces = spProvinces;
    this.spaceCommunicationSettingsLiveChatFloatBox = spaceCommunicationSettingsLiveChatFloatBox;
    this.textView91 = textView91;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.textView98 = textView98;
    this.toolbarCommunicationSettings = toolbarCommunicationSettings;
    this.tvPostalAddress = tvPostalAddress;
    this.tvPostalAddressCharCounter = tvPostalAddressCharCounter;
    this.vVendorOwnerPhoneNumber = vVendorOwnerPhoneNumber;
    this.vVendorPhoneNumber = vVendorPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, inflate would return parent itself and bind
    // would search the wrong view. A non-null parent still lets the inflater build layout
    // parameters that suit that parent.
    View root = inflater.inflate(R.layout.fragment_communication_settings, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first required view it cannot find, checking in the order written below. For
   * example, if both etPostalCode and spCities are absent, the exception names etPostalCode,
   * because the block breaks at that check before spCities is looked up.
   */
  @NonNull
  public static FragmentCommunicationSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to the single error path after it. id is
    // assigned before each lookup so that, after a break, it still holds the ID that was not
    // found.
    missingId: {
      id = R.id.etPostalAddress;
      // findChildViewById searches the views inside rootView rather than rootView itself, and
      // returns null when the ID is absent. The type comes from the assignment, so a view of
      // another class under this ID fails with ClassCastException instead of reaching the null
      // check.
      EditText etPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (etPostalAddress == null) {
        break missingId;
      }

      id = R.id.etPostalCode;
      EditText etPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (etPostalCode == null) {
        break missingId;
      }

      id = R.id.fbetSecondaryTel;
      FixedBrateraEditText fbetSecondaryTel = ViewBindings.findChildViewById(rootView, id);
      if (fbetSecondaryTel == null) {
        break missingId;
      }

      id = R.id.layoutCommunicationSettings;
      ConstraintLayout layoutCommunicationSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommunicationSettings == null) {
        break missingId;
      }

      id = R.id.liveChatFloatBoxCommunicationSettings;
      LiveChatFloatBox liveChatFloatBoxCommunicationSettings = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBoxCommunicationSettings == null) {
        break missingId;
      }

      id = R.id.rlCitiesContainer;
      RelativeLayout rlCitiesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCitiesContainer == null) {
        break missingId;
      }

      id = R.id.rlProvincesContainer;
      RelativeLayout rlProvincesContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProvincesContainer == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonCardView;
      CardView saveButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCardView == null) {
        break missingId;
      }

      id = R.id.saveProgressBar;
      ProgressBar saveProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (saveProgressBar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spCities;
      Spinner spCities = ViewBindings.findChildViewById(rootView, id);
      if (spCities == null) {
        break missingId;
      }

      id = R.id.spProvinces;
      Spinner spProvinces = ViewBindings.findChildViewById(rootView, id);
      if (spProvinces == null) {
        break missingId;
      }

      id = R.id.spaceCommunicationSettingsLiveChatFloatBox;
      View spaceCommunicationSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceCommunicationSettingsLiveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      id = R.id.toolbarCommunicationSettings;
      DesignSystemToolbarView toolbarCommunicationSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCommunicationSettings == null) {
        break missingId;
      }

      id = R.id.tvPostalAddress;
      TextView tvPostalAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalAddress == null) {
        break missingId;
      }

      id = R.id.tvPostalAddressCharCounter;
      TextView tvPostalAddressCharCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalAddressCharCounter == null) {
        break missingId;
      }

      id = R.id.vVendorOwnerPhoneNumber;
      View vVendorOwnerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vVendorOwnerPhoneNumber == null) {
        break missingId;
      }
      // The nested bind runs as soon as the section is found, before vVendorPhoneNumber is looked
      // up, and anything it throws propagates straight out of this method.
      ViewAuthenticationPhoneNumberBinding binding_vVendorOwnerPhoneNumber = ViewAuthenticationPhoneNumberBinding.bind(vVendorOwnerPhoneNumber);

      id = R.id.vVendorPhoneNumber;
      View vVendorPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vVendorPhoneNumber == null) {
        break missingId;
      }
      ViewAuthenticationPhoneNumberBinding binding_vVendorPhoneNumber = ViewAuthenticationPhoneNumberBinding.bind(vVendorPhoneNumber);

      // Reached only when all twenty-three lookups succeeded. The cast assumes the layout's top
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentCommunicationSettingsBinding((ConstraintLayout) rootView, etPostalAddress,
          etPostalCode, fbetSecondaryTel, layoutCommunicationSettings,
          liveChatFloatBoxCommunicationSettings, rlCitiesContainer, rlProvincesContainer,
          saveButton, saveButtonCardView, saveProgressBar, scrollView, spCities, spProvinces,
          spaceCommunicationSettingsLiveChatFloatBox, textView91, textView92, textView94,
          textView98, toolbarCommunicationSettings, tvPostalAddress, tvPostalAddressCharCounter,
          binding_vVendorOwnerPhoneNumber, binding_vVendorPhoneNumber);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message says which view is missing in readable form. Throwing here keeps the @NonNull
    // contract of every field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
