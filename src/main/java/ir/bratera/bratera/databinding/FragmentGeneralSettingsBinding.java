/*
 * Binds the general-settings fragment layout to typed fields, so callers reach its views without
 * doing their own lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_general_settings and hand the root to bind. bind finds each required child by
 * id, wraps the two included layouts in their own binding objects, and passes everything to the
 * private constructor. All references are final and set once, so a binding stays tied to the
 * single view tree it was built from. If a required view is absent, bind throws instead of
 * returning a partly filled binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.spinner.Spinner;
import ir.bratera.bratera.uikit.textfield.MultilineTextField;
import ir.bratera.bratera.uikit.textfield.SimpleTextField;
import ir.bratera.bratera.uikit.textfield.UrlTextField;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;
import ir.bratera.bratera.view.widget.VideoView;

/**
 * Meets the ViewBinding contract by returning, from getRoot, the ConstraintLayout that was passed
 * to the constructor.
 */
public final class FragmentGeneralSettingsBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it already typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MultilineTextField editAboutYourProducts;

  @NonNull
  public final MultilineTextField editDescription;

  @NonNull
  public final UrlTextField editIdentifier;

  @NonNull
  public final SimpleTextField editName;

  @NonNull
  public final MultilineTextField editNotice;

  @NonNull
  public final MultilineTextField editSummary;

  @NonNull
  public final ShapeableImageView ivVendorCover;

  @NonNull
  public final ShapeableImageView ivVendorCoverBackground;

  @NonNull
  public final AppCompatImageView ivVendorCoverHelp;

  /**
   * Holds the binding of an included layout rather than a View, so that layout's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutChangeVendorCoverBinding layoutChangeVendorCover;

  @NonNull
  public final LinearLayoutCompat layoutGeneralSettings;

  /**
   * Also a nested binding object rather than a view, built by LayoutVendorLogoBinding.bind in bind
   * below.
   */
  @NonNull
  public final LayoutVendorLogoBinding layoutVendorLogo;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBoxGeneralSettings;

  @NonNull
  public final XLargeFillButton saveButton;

  @NonNull
  public final CardView saveButtonCardView;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Typed only as View because bind looks it up without a narrower class;
   * spaceGeneralSettingsLiveChatFloatBox is handled the same way.
   */
  @NonNull
  public final View space;

  @NonNull
  public final View spaceGeneralSettingsLiveChatFloatBox;

  @NonNull
  public final Spinner spinnerVendorCategories;

  @NonNull
  public final DesignSystemToolbarView toolbarGeneralSettings;

  @NonNull
  public final VideoView videoPickerIntro;

  /**
   * Private, so bind is the only way to get an instance, and both inflate overloads go through it;
   * bind has already null-checked every argument.
   */
  private FragmentGeneralSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultilineTextField editAboutYourProducts,
      @NonNull MultilineTextField editDescription, @NonNull UrlTextField editIdentifier,
      @NonNull SimpleTextField editName, @NonNull MultilineTextField editNotice,
      @NonNull MultilineTextField editSummary, @NonNull ShapeableImageView ivVendorCover,
      @NonNull ShapeableImageView ivVendorCoverBackground,
      @NonNull AppCompatImageView ivVendorCoverHelp,
      @NonNull LayoutChangeVendorCoverBinding layoutChangeVendorCover,
      @NonNull LinearLayoutCompat layoutGeneralSettings,
      @NonNull LayoutVendorLogoBinding layoutVendorLogo,
      @NonNull LiveChatFloatBox liveChatFloatBoxGeneralSettings,
      @NonNull XLargeFillButton saveButton, @NonNull CardView saveButtonCardView,
      @NonNull ScrollView scrollView, @NonNull View space,
      @NonNull View spaceGeneralSettingsLiveChatFloatBox,
      @NonNull Spinner spinnerVendorCategories,
      @NonNull DesignSystemToolbarView toolbarGeneralSettings,
      @NonNull VideoView videoPickerIntro) {
    this.rootView = rootView;
    this.editAboutYourProducts = editAboutYourProducts;
    this.editDescription = editDescription;
    this.editIdentifier = editIdentifier;
    this.editName = editName;
    this.editNotice = editNotice;
    this.editSummary = editSummary;
    this.ivVendorCover = ivVendorCover;
    this.ivVendorCoverBackground = ivVendorCoverBackground;
    this.ivVendorCoverHelp = ivVendorCoverHelp;
    this.layoutChangeVendorCover = layoutChangeVendorCover;
    this.layoutGeneralSettings = layoutGeneralSettings;
    this.layoutVendorLogo = layoutVendorLogo;
    this.liveChatFloatBoxGeneralSettings = liveChatFloatBoxGeneralSettings;
    this.saveButton = saveButton;
    this.saveButtonCardView = saveButtonCardView;
    this.scrollView = scrollView;
    this.space = space;
    this.spaceGeneralSettingsLiveChatFloatBox = spaceGeneralSettingsLiveChatFloatBox;
    this.spinnerVendorCategories = spinnerVendorCategories;
    this.toolbarGeneralSettings = toolbarGeneralSettings;
    this.videoPickerIntro = videoPickerIntro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is built on its own and the caller must add
    // getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it can supply layout params for
    // the root while attachment stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_general_settings, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; calling with attachToParent true and a null parent
      // throws NullPointerException here.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so both paths do the same
    // field lookups.
    return bind(root);
  }

  @NonNull
  public static FragmentGeneralSettingsBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed; a complete pass returns from inside, so code after the block runs only on failure.
    missingId: {
      // Lookups run in this fixed order, so when several views are missing the error names the
      // earliest in the sequence, starting with editAboutYourProducts.
      id = R.id.editAboutYourProducts;
      MultilineTextField editAboutYourProducts = ViewBindings.findChildViewById(rootView, id);
      if (editAboutYourProducts == null) {
        break missingId;
      }

      id = R.id.editDescription;
      MultilineTextField editDescription = ViewBindings.findChildViewById(rootView, id);
      if (editDescription == null) {
        break missingId;
      }

      id = R.id.editIdentifier;
      UrlTextField editIdentifier = ViewBindings.findChildViewById(rootView, id);
      if (editIdentifier == null) {
        break missingId;
      }

      id = R.id.editName;
      SimpleTextField editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.editNotice;
      MultilineTextField editNotice = ViewBindings.findChildViewById(rootView, id);
      if (editNotice == null) {
        break missingId;
      }

      id = R.id.editSummary;
      MultilineTextField editSummary = ViewBindings.findChildViewById(rootView, id);
      if (editSummary == null) {
        break missingId;
      }

      id = R.id.ivVendorCover;
      ShapeableImageView ivVendorCover = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorCover == null) {
        break missingId;
      }

      id = R.id.ivVendorCoverBackground;
      ShapeableImageView ivVendorCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorCoverBackground == null) {
        break missingId;
      }

      id = R.id.ivVendorCoverHelp;
      AppCompatImageView ivVendorCoverHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivVendorCoverHelp == null) {
        break missingId;
      }

      id = R.id.layoutChangeVendorCover;
      // Found as a plain View because the included layout is wrapped by its own binding class just
      // below.
      View layoutChangeVendorCover = ViewBindings.findChildViewById(rootView, id);
      if (layoutChangeVendorCover == null) {
        break missingId;
      }
      // Reached only after the null check, so the nested bind always receives a non-null root.
      LayoutChangeVendorCoverBinding binding_layoutChangeVendorCover = LayoutChangeVendorCoverBinding.bind(layoutChangeVendorCover);

      id = R.id.layoutGeneralSettings;
      LinearLayoutCompat layoutGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralSettings == null) {
        break missingId;
      }

      id = R.id.layoutVendorLogo;
      View layoutVendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendorLogo == null) {
        break missingId;
      }
      LayoutVendorLogoBinding binding_layoutVendorLogo = LayoutVendorLogoBinding.bind(layoutVendorLogo);

      id = R.id.liveChatFloatBoxGeneralSettings;
      LiveChatFloatBox liveChatFloatBoxGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBoxGeneralSettings == null) {
        break missingId;
      }

      id = R.id.saveButton;
      XLargeFillButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.saveButtonCardView;
      CardView saveButtonCardView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonCardView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.spaceGeneralSettingsLiveChatFloatBox;
      View spaceGeneralSettingsLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceGeneralSettingsLiveChatFloatBox == null) {
        break missingId;
      }

      // The resource id is spinner_vendor_categories while the field is spinnerVendorCategories,
      // so search layouts for the snake-case name.
      id = R.id.spinner_vendor_categories;
      Spinner spinnerVendorCategories = ViewBindings.findChildViewById(rootView, id);
      if (spinnerVendorCategories == null) {
        break missingId;
      }

      id = R.id.toolbarGeneralSettings;
      DesignSystemToolbarView toolbarGeneralSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarGeneralSettings == null) {
        break missingId;
      }

      id = R.id.videoPickerIntro;
      VideoView videoPickerIntro = ViewBindings.findChildViewById(rootView, id);
      if (videoPickerIntro == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new FragmentGeneralSettingsBinding((ConstraintLayout) rootView,
          editAboutYourProducts, editDescription, editIdentifier, editName, editNotice, editSummary,
          ivVendorCover, ivVendorCoverBackground, ivVendorCoverHelp,
          binding_layoutChangeVendorCover, layoutGeneralSettings, binding_layoutVendorLogo,
          liveChatFloatBoxGeneralSettings, saveButton, saveButtonCardView, scrollView, space,
          spaceGeneralSettingsLiveChatFloatBox, spinnerVendorCategories, toolbarGeneralSettings,
          videoPickerIntro);
    }
    // getResourceName yields "package:type/entry", for example "ir.bratera.bratera:id/saveButton".
    // An id absent from the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException with the resource name appended, for example
    // ending in id/editName when that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
