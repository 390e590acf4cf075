/*
 * Binds the authentication screen layout: a ConstraintLayout root with a switch, a confirm button,
 * a bottom card, a loading bar, a caption toolbar and a scroll view, plus eight included
 * sub-layouts exposed through their own binding objects. inflate creates the view tree and hands
 * its root to bind. bind looks up every required id in a fixed order. It either returns a fully
 * filled instance or throws, naming the first view it could not find. The only state is the final
 * references set once in the private constructor.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.signupjourney.presention.widget.CaptionToolbarView;

public final class FragmentAuthenticationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat authenticationTypeSwitch;

  @NonNull
  public final MaterialButton buttonConfirmAndContinue;

  @NonNull
  public final CardView cardViewBottom;

  @NonNull
  public final ContentLoadingProgressBar clpbLoading;

  @NonNull
  public final CaptionToolbarView ctv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * From here on the fields hold bindings of included layouts rather than views, so inner views
   * are reached through the fields of these binding objects.
   */
  @NonNull
  public final ViewAuthenticationBankAccountOwnerNameBinding vBankAccountOwnerName;

  @NonNull
  public final ViewAuthenticationBankListBinding vBankList;

  @NonNull
  public final ViewAuthenticationBirthdayBinding vBirthday;

  @NonNull
  public final ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode;

  @NonNull
  public final ViewSignupJourneyAuthenticationHelpBinding vHelp;

  @NonNull
  public final ViewAuthenticationNationalCodeBinding vNationalCode;

  @NonNull
  public final ViewAuthenticationPhoneNumberBinding vPhoneNumber;

  @NonNull
  public final ViewAuthenticationShebaNumberBinding vShebaNumber;

  /**
   * Called only from bind once every view and nested binding has been resolved; arguments are
   * matched by position, so their order must follow the field list.
   */
  private FragmentAuthenticationBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwitchCompat authenticationTypeSwitch,
      @NonNull MaterialButton buttonConfirmAndContinue, @NonNull CardView cardViewBottom,
      @NonNull ContentLoadingProgressBar clpbLoading, @NonNull CaptionToolbarView ctv,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ViewAuthenticationBankAccountOwnerNameBinding vBankAccountOwnerName,
      @NonNull ViewAuthenticationBankListBinding vBankList,
      @NonNull ViewAuthenticationBirthdayBinding vBirthday,
      @NonNull ViewAuthenticationForeignCitizenCodeBinding vForeignCitizenCode,
      @NonNull ViewSignupJourneyAuthenticationHelpBinding vHelp,
      @NonNull ViewAuthenticationNationalCodeBinding vNationalCode,
      @NonNull ViewAuthenticationPhoneNumberBinding vPhoneNumber,
      @NonNull ViewAuthenticationShebaNumberBinding vShebaNumber) {
    this.rootView = rootView;
    this.authenticationTypeSwitch = authenticationTypeSwitch;
    this.buttonConfirmAndContinue = buttonConfirmAndContinue;
    this.cardViewBottom = cardViewBottom;
    this.clpbLoading = clpbLoading;
    this.ctv = ctv;
    this.nestedScrollView = nestedScrollView;
    this.vBankAccountOwnerName = vBankAccountOwnerName;
    this.vBankList = vBankList;
    this.vBirthday = vBirthday;
    this.vForeignCitizenCode = vForeignCitizenCode;
    this.vHelp = vHelp;
    this.vNationalCode = vNationalCode;
    this.vPhoneNumber = vPhoneNumber;
    this.vShebaNumber = vShebaNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root carries no container layout params and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, and a given parent only lets the inflater
    // build layout params for the root. When attachToParent is true the view is added afterwards,
    // which needs a non-null parent, and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthenticationBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by its resource name.
    int id;
    // Lookups run in field order and stop at the first null, leaving id set to the absent view's
    // id for the error. If ctv is absent, the switch, button, card and loading bar are found, id
    // becomes R.id.ctv, and nothing after it is searched.
    missingId: {
      id = R.id.authenticationTypeSwitch;
      SwitchCompat authenticationTypeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (authenticationTypeSwitch == null) {
        break missingId;
      }

      id = R.id.buttonConfirmAndContinue;
      MaterialButton buttonConfirmAndContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirmAndContinue == null) {
        break missingId;
      }

      id = R.id.cardViewBottom;
      CardView cardViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBottom == null) {
        break missingId;
      }

      id = R.id.clpbLoading;
      ContentLoadingProgressBar clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      id = R.id.ctv;
      CaptionToolbarView ctv = ViewBindings.findChildViewById(rootView, id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // For an included layout, the view under this id is the include's root. It must be found
      // before it is handed on, and the binding built from it replaces the raw view in the result.
      id = R.id.vBankAccountOwnerName;
      View vBankAccountOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (vBankAccountOwnerName == null) {
        break missingId;
      }
      // The nested bind runs right after its lookup and before the next id is searched. Any
      // failure inside it comes from that binding, not from this method's missing-id path.
      ViewAuthenticationBankAccountOwnerNameBinding binding_vBankAccountOwnerName = ViewAuthenticationBankAccountOwnerNameBinding.bind(vBankAccountOwnerName);

      id = R.id.vBankList;
      View vBankList = ViewBindings.findChildViewById(rootView, id);
      if (vBankList == null) {
        break missingId;
      }
      ViewAuthenticationBankListBinding binding_vBankList = ViewAuthenticationBankListBinding.bind(vBankList);

      id = R.id.vBirthday;
      View vBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vBirthday == null) {
        break missingId;
      }
      ViewAuthenticationBirthdayBinding binding_vBirthday = ViewAuthenticationBirthdayBinding.bind(vBirthday);

      id = R.id.vForeignCitizenCode;
      View vForeignCitizenCode = ViewBindings.findChildViewById(rootView, id);
      if (vForeignCitizenCode == null) {
        break missingId;
      }
      ViewAuthenticationForeignCitizenCodeBinding binding_vForeignCitizenCode = ViewAuthenticationForeignCitizenCodeBinding.bind(vForeignCitizenCode);

      id = R.id.vHelp;
      View vHelp = ViewBindings.findChildViewById(rootView, id);
      if (vHelp == null) {
        break missingId;
      }
      ViewSignupJourneyAuthenticationHelpBinding binding_vHelp = ViewSignupJourneyAuthenticationHelpBinding.bind(vHelp);

      id = R.id.vNationalCode;
      View vNationalCode = ViewBindings.findChildViewById(rootView, id);
      if (vNationalCode == null) {
        break missingId;
      }
      ViewAuthenticationNationalCodeBinding binding_vNationalCode = ViewAuthenticationNationalCodeBinding.bind(vNationalCode);

      id = R.id.vPhoneNumber;
      View vPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (vPhoneNumber == null) {
        break missingId;
      }
      ViewAuthenticationPhoneNumberBinding binding_vPhoneNumber = ViewAuthenticationPhoneNumberBinding.bind(vPhoneNumber);

      id = R.id.vShebaNumber;
      View vShebaNumber = ViewBindings.findChildViewById(rootView, id);
      if (vShebaNumber == null) {
        break missingId;
      }
      ViewAuthenticationShebaNumberBinding binding_vShebaNumber = ViewAuthenticationShebaNumberBinding.bind(vShebaNumber);

      // Reached only when all fourteen lookups succeeded; the root must be a ConstraintLayout or
      // the cast throws.
      return new FragmentAuthenticationBinding((ConstraintLayout) rootView,
          authenticationTypeSwitch, buttonConfirmAndContinue, cardViewBottom, clpbLoading, ctv,
          nestedScrollView, binding_vBankAccountOwnerName, binding_vBankList, binding_vBirthday,
          binding_vForeignCitizenCode, binding_vHelp, binding_vNationalCode, binding_vPhoneNumber,
          binding_vShebaNumber);
    }
    // getResourceName converts the last assigned id to its package:id/name form, so the message
    // names the view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
