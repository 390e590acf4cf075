/*
 * Builds a typed holder for the product info screen by looking up each required child view of
 * R.layout.fragment_product_info once and keeping direct references to them. Callers use inflate
 * to create the view tree, or bind when the tree already exists, and inflate always ends by
 * calling bind on the new root. bind looks up buttons, product attribute rows, revision views, the
 * live chat box, the availability switch and the text views in a fixed sequence. It builds the
 * holder only when every lookup succeeds and otherwise throws, naming the first id it could not
 * find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.producteditor.newdesign.CustomProductAttribute;
import ir.bratera.bratera.uikit.button.large.LargeFillButton;
import ir.bratera.bratera.uikit.button.large.LargeOutlinedButton;
import ir.bratera.bratera.uikit.textlink.DefaultTextLink;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

/**
 * Each instance belongs to one inflated view tree; the fields are direct references into that
 * tree, so they describe only the views bind was given.
 */
public final class FragmentProductInfoBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with the ConstraintLayout type that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LargeOutlinedButton btnCancel;

  @NonNull
  public final LargeFillButton btnConfirm;

  @NonNull
  public final LinearLayout container;

  /**
   * The six cpa fields share the CustomProductAttribute type, and each is found by its own id, so
   * a mix-up between rows shows up only at runtime and not as a type error.
   */
  @NonNull
  public final CustomProductAttribute cpaAttributes;

  @NonNull
  public final CustomProductAttribute cpaName;

  @NonNull
  public final CustomProductAttribute cpaPictures;

  @NonNull
  public final CustomProductAttribute cpaPrice;

  @NonNull
  public final CustomProductAttribute cpaShippingInfo;

  @NonNull
  public final CustomProductAttribute cpaVariations;

  /**
   * Typed as plain View, so bind makes no assumption about the concrete widget behind divider or
   * spaceLiveChatFloatBox.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgTitleRevision;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutRevision;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBox;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final View spaceLiveChatFloatBox;

  @NonNull
  public final SwitchCompat switcherProductIsAvailable;

  @NonNull
  public final LinearLayout toolbarProductInfo;

  @NonNull
  public final BodyMediumTextView tvDescriptionRevision;

  @NonNull
  public final BodyMediumTextView tvRevisionReasons;

  @NonNull
  public final BodyBoldTextView tvTitle;

  @NonNull
  public final BodyBoldTextView tvTitleRevision;

  @NonNull
  public final DefaultTextLink txtShowProductInWeb;

  /**
   * Private, so bind is the only caller, and it passes arguments in the same order as the
   * parameter list; reordering one side without the other would put views into the wrong fields
   * where their types match.
   */
  private FragmentProductInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LargeOutlinedButton btnCancel, @NonNull LargeFillButton btnConfirm,
      @NonNull LinearLayout container, @NonNull CustomProductAttribute cpaAttributes,
      @NonNull CustomProductAttribute cpaName, @NonNull CustomProductAttribute cpaPictures,
      @NonNull CustomProductAttribute cpaPrice, @NonNull CustomProductAttribute cpaShippingInfo,
      @NonNull CustomProductAttribute cpaVariations, @NonNull View divider,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgTitleRevision,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout layoutBottom,
      @NonNull ConstraintLayout layoutRevision, @NonNull LiveChatFloatBox liveChatFloatBox,
      @NonNull NestedScrollView scrollContent, @NonNull View spaceLiveChatFloatBox,
      @NonNull SwitchCompat switcherProductIsAvailable, @NonNull LinearLayout toolbarProductInfo,
      @NonNull BodyMediumTextView tvDescriptionRevision,
      @NonNull BodyMediumTextView tvRevisionReasons, @NonNull BodyBoldTextView tvTitle,
      @NonNull BodyBoldTextView tvTitleRevision, @NonNull DefaultTextLink txtShowProductInWeb) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.container = container;
    this.cpaAttributes = cpaAttributes;
    this.cpaName = cpaName;
    this.cpaPictures = cpaPictures;
    this.cpaPrice = cpaPrice;
    this.cpaShippingInfo = cpaShippingInfo;
    this.cpaVariations = cpaVariations;
    this.divider = divider;
    this.imgArrow = imgArrow;
    this.imgTitleRevision = imgTitleRevision;
    this.ivBack = ivBack;
    this.layoutBottom = layoutBottom;
    this.layoutRevision = layoutRevision;
    this.liveChatFloatBox = liveChatFloatBox;
    this.scrollContent = scrollContent;
    this.spaceLiveChatFloatBox = spaceLiveChatFloatBox;
    this.switcherProductIsAvailable = switcherProductIsAvailable;
    this.toolbarProductInfo = toolbarProductInfo;
    this.tvDescriptionRevision = tvDescriptionRevision;
    this.tvRevisionReasons = tvRevisionReasons;
    this.tvTitle = tvTitle;
    this.tvTitleRevision = tvTitleRevision;
    this.txtShowProductInWeb = txtShowProductInWeb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no layout params from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; false keeps the returned view
    // as the layout root, which bind requires, and attaching is done just below.
    View root = inflater.inflate(R.layout.fragment_product_info, parent, false);
    if (attachToParent) {
      // Dereferences parent, so attachToParent true with a null parent throws NullPointerException
      // before any binding is built.
      parent.addView(root);
    }
    // The binding is created after any attach, so a lookup failure in bind leaves the already
    // attached root inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports the id that was not found.
    int id;
    missingId: {
      // Each step overwrites id before its lookup, so at a break id names the view that was just
      // missing; with btnCancel and btnConfirm present but container absent, the error names
      // container.
      id = R.id.btnCancel;
      LargeOutlinedButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      LargeFillButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cpaAttributes;
      CustomProductAttribute cpaAttributes = ViewBindings.findChildViewById(rootView, id);
      if (cpaAttributes == null) {
        break missingId;
      }

      id = R.id.cpaName;
      CustomProductAttribute cpaName = ViewBindings.findChildViewById(rootView, id);
      if (cpaName == null) {
        break missingId;
      }

      id = R.id.cpaPictures;
      CustomProductAttribute cpaPictures = ViewBindings.findChildViewById(rootView, id);
      if (cpaPictures == null) {
        break missingId;
      }

      id = R.id.cpaPrice;
      CustomProductAttribute cpaPrice = ViewBindings.findChildViewById(rootView, id);
      if (cpaPrice == null) {
        break missingId;
      }

      id = R.id.cpaShippingInfo;
      CustomProductAttribute cpaShippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (cpaShippingInfo == null) {
        break missingId;
      }

      id = R.id.cpaVariations;
      CustomProductAttribute cpaVariations = ViewBindings.findChildViewById(rootView, id);
      if (cpaVariations == null) {
        break missingId;
      }

      // findChildViewById walks the children of rootView, so each id must belong to a view inside
      // this layout's tree for the lookup to succeed.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgTitleRevision;
      AppCompatImageView imgTitleRevision = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleRevision == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutRevision;
      ConstraintLayout layoutRevision = ViewBindings.findChildViewById(rootView, id);
      if (layoutRevision == null) {
        break missingId;
      }

      id = R.id.liveChatFloatBox;
      LiveChatFloatBox liveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      NestedScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.spaceLiveChatFloatBox;
      View spaceLiveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (spaceLiveChatFloatBox == null) {
        break missingId;
      }

      // Holds the availability switch; like every other field it is required, so a layout variant
      // without it cannot be bound.
      id = R.id.switcherProductIsAvailable;
      SwitchCompat switcherProductIsAvailable = ViewBindings.findChildViewById(rootView, id);
      if (switcherProductIsAvailable == null) {
        break missingId;
      }

      id = R.id.toolbarProductInfo;
      LinearLayout toolbarProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProductInfo == null) {
        break missingId;
      }

      id = R.id.tvDescriptionRevision;
      BodyMediumTextView tvDescriptionRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionRevision == null) {
        break missingId;
      }

      id = R.id.tvRevisionReasons;
      BodyMediumTextView tvRevisionReasons = ViewBindings.findChildViewById(rootView, id);
      if (tvRevisionReasons == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BodyBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleRevision;
      BodyBoldTextView tvTitleRevision = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRevision == null) {
        break missingId;
      }

      id = R.id.txtShowProductInWeb;
      DefaultTextLink txtShowProductInWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtShowProductInWeb == null) {
        break missingId;
      }

      // Runs only when all twenty-five lookups succeeded; the cast makes bind throw
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentProductInfoBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          container, cpaAttributes, cpaName, cpaPictures, cpaPrice, cpaShippingInfo, cpaVariations,
          divider, imgArrow, imgTitleRevision, ivBack, layoutBottom, layoutRevision,
          liveChatFloatBox, scrollContent, spaceLiveChatFloatBox, switcherProductIsAvailable,
          toolbarProductInfo, tvDescriptionRevision, tvRevisionReasons, tvTitle, tvTitleRevision,
          txtShowProductInWeb);
    }
    // Reached only by a break, and turns the numeric id into its full resource name, such as
    // ir.bratera.bratera:id/tvTitle, so the message names the layout entry and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers of bind and inflate never need a null check on
    // the result or its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
