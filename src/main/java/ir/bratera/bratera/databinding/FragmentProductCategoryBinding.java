/*
 * Turns the fragment_product_category layout into a typed handle for its RelativeLayout root and
 * the search field, category list, switch, text link, two text views and toolbar inside it.
 * inflate passes the inflated root to bind. bind resolves the ids one by one, throwing on the
 * first that is missing. relativeRoot is not a separate child but the root itself, exposed a
 * second time under its own field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.textfield.ClickableIconTextField;
import ir.bratera.bratera.uikit.textlink.DefaultTextLink;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;
import ir.bratera.bratera.uikit.textview.extendbody.ExtendBodyMediumTextView;

public final class FragmentProductCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClickableIconTextField editTextSearch;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a lookup, so it is always
   * present once rootView is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeRoot;

  @NonNull
  public final SwitchCompat switchMaterialViewCategory;

  @NonNull
  public final DefaultTextLink textForbiddenGoodsLink;

  @NonNull
  public final ExtendBodyMediumTextView textInfo;

  @NonNull
  public final BodyBoldTextView textLevel;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  private FragmentProductCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ClickableIconTextField editTextSearch,
      @NonNull RecyclerView recyclerViewCategory, @NonNull RelativeLayout relativeRoot,
      @NonNull SwitchCompat switchMaterialViewCategory,
      @NonNull DefaultTextLink textForbiddenGoodsLink, @NonNull ExtendBodyMediumTextView textInfo,
      @NonNull BodyBoldTextView textLevel, @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.editTextSearch = editTextSearch;
    this.recyclerViewCategory = recyclerViewCategory;
    this.relativeRoot = relativeRoot;
    this.switchMaterialViewCategory = switchMaterialViewCategory;
    this.textForbiddenGoodsLink = textForbiddenGoodsLink;
    this.textInfo = textInfo;
    this.textLevel = textLevel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root for bind.
    // Attaching is then a plain addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view to report it.
    int id;
    // Each lookup stores its id before searching, so a break carries the failing id out of the
    // block; a missing toolbar, the last check, is reported only after the six before it pass.
    missingId: {
      id = R.id.editTextSearch;
      ClickableIconTextField editTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategory;
      RecyclerView recyclerViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategory == null) {
        break missingId;
      }

      // No id is set and no null check is made: the root cannot be missing, so a later break still
      // reports the last id assigned. The cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout relativeRoot = (RelativeLayout) rootView;

      id = R.id.switchMaterialViewCategory;
      SwitchCompat switchMaterialViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (switchMaterialViewCategory == null) {
        break missingId;
      }

      id = R.id.textForbiddenGoodsLink;
      DefaultTextLink textForbiddenGoodsLink = ViewBindings.findChildViewById(rootView, id);
      if (textForbiddenGoodsLink == null) {
        break missingId;
      }

      id = R.id.textInfo;
      ExtendBodyMediumTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textLevel;
      BodyBoldTextView textLevel = ViewBindings.findChildViewById(rootView, id);
      if (textLevel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and relativeRoot are passed as the same reference, so getRoot() and the
      // relativeRoot field return one view.
      return new FragmentProductCategoryBinding((RelativeLayout) rootView, editTextSearch,
          recyclerViewCategory, relativeRoot, switchMaterialViewCategory, textForbiddenGoodsLink,
          textInfo, textLevel, toolbar);
    }
    // The stored id becomes a readable package:type/entry name, e.g. one ending in
    // id/switchMaterialViewCategory, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
