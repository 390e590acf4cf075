/*
 * Binds the product-search bottom sheet layout to typed fields. The inflate methods build the view
 * tree from fragment_component_product_search_bottom_sheet and hand its root to bind. bind looks
 * up ten required children and passes them, with the root, to the private constructor. A binding
 * is returned only when all ten were found, so its public fields are never null and never change
 * after construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.button.xlarge.XLargeOutlinedButton;

public final class FragmentComponentProductSearchBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose narrowed return type lets callers use the root
   * as a FrameLayout without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final XLargeFillButton btnConfirmAction;

  @NonNull
  public final XLargeOutlinedButton btnDenyAction;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout lnlytButtons;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final View view3;

  /**
   * Private, so bind is the only way to create an instance; it stores views that bind has already
   * found and checked.
   */
  private FragmentComponentProductSearchBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull XLargeFillButton btnConfirmAction, @NonNull XLargeOutlinedButton btnDenyAction,
      @NonNull ImageView imgCancel, @NonNull LinearLayout lnlytButtons,
      @NonNull EpoxyRecyclerView recyclerview, @NonNull Toolbar toolbar,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle, @NonNull TextView txtTopic,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnConfirmAction = btnConfirmAction;
    this.btnDenyAction = btnDenyAction;
    this.imgCancel = imgCancel;
    this.lnlytButtons = lnlytButtons;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
    this.txtTopic = txtTopic;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComponentProductSearchBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent. The inflater then has no container to build the root's layout params
    // from, and the returned view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentProductSearchBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the root itself rather than the
    // parent, and that root can go to bind. The parent, if given, still supplies layout params.
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_component_product_search_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentProductSearchBottomSheetBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, with id
    // still holding the ID that was not found. For example, if the toolbar is absent, id equals
    // R.id.toolbar and the five views before it were found.
    missingId: {
      id = R.id.btn_confirm_action;
      XLargeFillButton btnConfirmAction = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAction == null) {
        break missingId;
      }

      id = R.id.btn_deny_action;
      XLargeOutlinedButton btnDenyAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDenyAction == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.lnlyt_buttons;
      LinearLayout lnlytButtons = ViewBindings.findChildViewById(rootView, id);
      if (lnlytButtons == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      EpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_topic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout; any other root type fails here with a ClassCastException.
      return new FragmentComponentProductSearchBottomSheetBinding((FrameLayout) rootView,
          btnConfirmAction, btnDenyAction, imgCancel, lnlytButtons, recyclerview, toolbar,
          txtDescription, txtTitle, txtTopic, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
