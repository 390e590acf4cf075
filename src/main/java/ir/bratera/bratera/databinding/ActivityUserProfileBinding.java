/*
 * Holds typed references to the views of the user profile screen's layout, so callers reach them
 * as fields instead of repeated id lookups. The inflate overloads create the layout and pass its
 * root to bind. bind finds each required child by id, wraps the included error-state layout in its
 * own RowErrorDashboardBinding, and only then calls the private constructor. A missing child stops
 * bind with a NullPointerException that names it. Because instances come only from bind, every
 * field is set once and non-null, and getRoot returns the top ConstraintLayout that bind received.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.radio.CustomRadioButton;
import ir.bratera.bratera.uikit.textfield.MultilineTextField;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to ConstraintLayout in bind; kept private and exposed through
   * getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonChangeUserAvatar;

  @NonNull
  public final LargeFillButton buttonSaveUserProfile;

  @NonNull
  public final MaterialCardView cardSave;

  @NonNull
  public final ConstraintLayout constraintLayoutUserProfile;

  @NonNull
  public final MultilineTextField edtBio;

  @NonNull
  public final SimpleTextField edtName;

  /**
   * Nested binding for the included error-state layout rather than the raw view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final RowErrorDashboardBinding errorStateLayout;

  @NonNull
  public final RadioGroup grp;

  @NonNull
  public final ImageView imageBackButton;

  @NonNull
  public final ImageView imageUserAvatar;

  @NonNull
  public final LoadingCustomView progressbarUserProfileLoading;

  @NonNull
  public final CustomRadioButton radioMan;

  @NonNull
  public final CustomRadioButton radioWoman;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarContainer;

  @NonNull
  public final TextView txtGender;

  /**
   * Private: bind is the only caller, so every argument has already passed a null check and no
   * field can hold null.
   */
  private ActivityUserProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView buttonChangeUserAvatar, @NonNull LargeFillButton buttonSaveUserProfile,
      @NonNull MaterialCardView cardSave, @NonNull ConstraintLayout constraintLayoutUserProfile,
      @NonNull MultilineTextField edtBio, @NonNull SimpleTextField edtName,
      @NonNull RowErrorDashboardBinding errorStateLayout, @NonNull RadioGroup grp,
      @NonNull ImageView imageBackButton, @NonNull ImageView imageUserAvatar,
      @NonNull LoadingCustomView progressbarUserProfileLoading, @NonNull CustomRadioButton radioMan,
      @NonNull CustomRadioButton radioWoman, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar, @NonNull CardView toolbarContainer, @NonNull TextView txtGender) {
    this.rootView = rootView;
    this.buttonChangeUserAvatar = buttonChangeUserAvatar;
    this.buttonSaveUserProfile = buttonSaveUserProfile;
    this.cardSave = cardSave;
    this.constraintLayoutUserProfile = constraintLayoutUserProfile;
    this.edtBio = edtBio;
    this.edtName = edtName;
    this.errorStateLayout = errorStateLayout;
    this.grp = grp;
    this.imageBackButton = imageBackButton;
    this.imageUserAvatar = imageUserAvatar;
    this.progressbarUserProfileLoading = progressbarUserProfileLoading;
    this.radioMan = radioMan;
    this.radioWoman = radioWoman;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.txtGender = txtGender;
  }

  /**
   * Returns the same object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the root's layout params and the view is
   * not attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach false, so the parent still supplies layout params, then
    // attaches by hand below; passing attachToParent true with a null parent makes parent.addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A successful run returns from inside this labelled block, so reaching the code after it
    // means id holds the first lookup that failed.
    missingId: {
      id = R.id.buttonChangeUserAvatar;
      ImageView buttonChangeUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeUserAvatar == null) {
        break missingId;
      }

      id = R.id.buttonSaveUserProfile;
      LargeFillButton buttonSaveUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveUserProfile == null) {
        break missingId;
      }

      id = R.id.cardSave;
      MaterialCardView cardSave = ViewBindings.findChildViewById(rootView, id);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.constraintLayoutUserProfile;
      ConstraintLayout constraintLayoutUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUserProfile == null) {
        break missingId;
      }

      id = R.id.edtBio;
      MultilineTextField edtBio = ViewBindings.findChildViewById(rootView, id);
      if (edtBio == null) {
        break missingId;
      }

      id = R.id.edtName;
      SimpleTextField edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.errorStateLayout;
      View errorStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorStateLayout == null) {
        break missingId;
      }
      // The included layout's root is wrapped before the next lookup, and its own children are
      // resolved by RowErrorDashboardBinding.bind, not by the lookups here.
      RowErrorDashboardBinding binding_errorStateLayout = RowErrorDashboardBinding.bind(errorStateLayout);

      id = R.id.grp;
      RadioGroup grp = ViewBindings.findChildViewById(rootView, id);
      if (grp == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageView imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageUserAvatar;
      ImageView imageUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageUserAvatar == null) {
        break missingId;
      }

      id = R.id.progressbarUserProfileLoading;
      LoadingCustomView progressbarUserProfileLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressbarUserProfileLoading == null) {
        break missingId;
      }

      id = R.id.radioMan;
      CustomRadioButton radioMan = ViewBindings.findChildViewById(rootView, id);
      if (radioMan == null) {
        break missingId;
      }

      id = R.id.radioWoman;
      CustomRadioButton radioWoman = ViewBindings.findChildViewById(rootView, id);
      if (radioWoman == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CardView toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      // rootView is cast only after all seventeen lookups succeed; a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new ActivityUserProfileBinding((ConstraintLayout) rootView, buttonChangeUserAvatar,
          buttonSaveUserProfile, cardSave, constraintLayoutUserProfile, edtBio, edtName,
          binding_errorStateLayout, grp, imageBackButton, imageUserAvatar,
          progressbarUserProfileLoading, radioMan, radioWoman, textToolbarTitle, toolbar,
          toolbarContainer, txtGender);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example ending in
    // id/edtBio, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
