/*
 * Binds the view_simple_product_category_suggest layout to typed final fields: a ConstraintLayout
 * root, four sets of ConstraintLayout, RadioButton and SimpleProductCategoryItemView fields
 * numbered 1 to 3 plus Manual, a RadioGroupPlus, a ContentLoadingProgressBar and three text views.
 * Both inflate overloads end in bind. bind looks up every child by id and either returns a fully
 * populated binding or throws, naming the first view it could not find. The binding does no work
 * beyond holding these references, so callers read its fields directly after construction.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategoryItemView;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;
import ir.bratera.bratera.uikit.textview.caption.CaptionBoldTextView;
import ir.bratera.bratera.view.widget.RadioGroupPlus;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and
 * non-null, so holders can read them without checks once a binding exists.
 */
public final class ViewSimpleProductCategorySuggestBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public root field, because bind passes
   * rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCategory1;

  @NonNull
  public final ConstraintLayout clCategory2;

  @NonNull
  public final ConstraintLayout clCategory3;

  @NonNull
  public final ConstraintLayout clCategoryManual;

  @NonNull
  public final ContentLoadingProgressBar progressLoading;

  @NonNull
  public final RadioButton rbCategory1;

  @NonNull
  public final RadioButton rbCategory2;

  @NonNull
  public final RadioButton rbCategory3;

  @NonNull
  public final RadioButton rbCategoryManual;

  @NonNull
  public final RadioGroupPlus rgCategories;

  /**
   * Set by casting rootView rather than by id lookup. findChildViewById searches only beneath the
   * root and could never return the root itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SimpleProductCategoryItemView spcivCategory1;

  @NonNull
  public final SimpleProductCategoryItemView spcivCategory2;

  @NonNull
  public final SimpleProductCategoryItemView spcivCategory3;

  @NonNull
  public final SimpleProductCategoryItemView spcivCategoryManual;

  @NonNull
  public final BodyMediumTextView tvCategoriesTitle;

  @NonNull
  public final CaptionBoldTextView tvChooseManual;

  @NonNull
  public final AppCompatTextView tvError;

  /**
   * The constructor only stores its arguments, so their order must match the call in bind. Several
   * parameters share a type, such as clCategory1 to clCategoryManual, and a swap would still
   * compile while binding the wrong view.
   */
  private ViewSimpleProductCategorySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCategory1, @NonNull ConstraintLayout clCategory2,
      @NonNull ConstraintLayout clCategory3, @NonNull ConstraintLayout clCategoryManual,
      @NonNull ContentLoadingProgressBar progressLoading, @NonNull RadioButton rbCategory1,
      @NonNull RadioButton rbCategory2, @NonNull RadioButton rbCategory3,
      @NonNull RadioButton rbCategoryManual, @NonNull RadioGroupPlus rgCategories,
      @NonNull ConstraintLayout root, @NonNull SimpleProductCategoryItemView spcivCategory1,
      @NonNull SimpleProductCategoryItemView spcivCategory2,
      @NonNull SimpleProductCategoryItemView spcivCategory3,
      @NonNull SimpleProductCategoryItemView spcivCategoryManual,
      @NonNull BodyMediumTextView tvCategoriesTitle, @NonNull CaptionBoldTextView tvChooseManual,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.clCategory1 = clCategory1;
    this.clCategory2 = clCategory2;
    this.clCategory3 = clCategory3;
    this.clCategoryManual = clCategoryManual;
    this.progressLoading = progressLoading;
    this.rbCategory1 = rbCategory1;
    this.rbCategory2 = rbCategory2;
    this.rbCategory3 = rbCategory3;
    this.rbCategoryManual = rbCategoryManual;
    this.rgCategories = rgCategories;
    this.root = root;
    this.spcivCategory1 = spcivCategory1;
    this.spcivCategory2 = spcivCategory2;
    this.spcivCategory3 = spcivCategory3;
    this.spcivCategoryManual = spcivCategoryManual;
    this.tvCategoriesTitle = tvCategoriesTitle;
    this.tvChooseManual = tvChooseManual;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root without inflating again, so repeated calls give the same view.
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductCategorySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent, and the caller must
    // add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductCategorySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and adding the view by hand keeps root as the inflated layout
    // root. With true, LayoutInflater would return parent instead, and bind would search the wrong
    // tree. A non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.view_simple_product_category_suggest, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductCategorySuggestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // failed. The break skips the return and reaches the throw after the block. The label and the
    // later String share a name, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.clCategory1;
      // The result type is inferred from the local variable. A view with this id but of another
      // class therefore throws ClassCastException on assignment, before the null check runs.
      ConstraintLayout clCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (clCategory1 == null) {
        break missingId;
      }

      id = R.id.clCategory2;
      ConstraintLayout clCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (clCategory2 == null) {
        break missingId;
      }

      id = R.id.clCategory3;
      ConstraintLayout clCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (clCategory3 == null) {
        break missingId;
      }

      id = R.id.clCategoryManual;
      ConstraintLayout clCategoryManual = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryManual == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ContentLoadingProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.rbCategory1;
      RadioButton rbCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory1 == null) {
        break missingId;
      }

      id = R.id.rbCategory2;
      RadioButton rbCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory2 == null) {
        break missingId;
      }

      id = R.id.rbCategory3;
      RadioButton rbCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory3 == null) {
        break missingId;
      }

      id = R.id.rbCategoryManual;
      RadioButton rbCategoryManual = ViewBindings.findChildViewById(rootView, id);
      if (rbCategoryManual == null) {
        break missingId;
      }

      id = R.id.rgCategories;
      RadioGroupPlus rgCategories = ViewBindings.findChildViewById(rootView, id);
      if (rgCategories == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. That happens only
      // after the ten lookups above succeed, and before spcivCategory1 onward are checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.spcivCategory1;
      SimpleProductCategoryItemView spcivCategory1 = ViewBindings.findChildViewById(rootView, id);
      if (spcivCategory1 == null) {
        break missingId;
      }

      id = R.id.spcivCategory2;
      SimpleProductCategoryItemView spcivCategory2 = ViewBindings.findChildViewById(rootView, id);
      if (spcivCategory2 == null) {
        break missingId;
      }

      id = R.id.spcivCategory3;
      SimpleProductCategoryItemView spcivCategory3 = ViewBindings.findChildViewById(rootView, id);
      if (spcivCategory3 == null) {
        break missingId;
      }

      id = R.id.spcivCategoryManual;
      SimpleProductCategoryItemView spcivCategoryManual = ViewBindings.findChildViewById(rootView, id);
      if (spcivCategoryManual == null) {
        break missingId;
      }

      id = R.id.tvCategoriesTitle;
      BodyMediumTextView tvCategoriesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.tvChooseManual;
      CaptionBoldTextView tvChooseManual = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseManual == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new ViewSimpleProductCategorySuggestBinding((ConstraintLayout) rootView, clCategory1,
          clCategory2, clCategory3, clCategoryManual, progressLoading, rbCategory1, rbCategory2,
          rbCategory3, rbCategoryManual, rgCategories, root, spcivCategory1, spcivCategory2,
          spcivCategory3, spcivCategoryManual, tvCategoriesTitle, tvChooseManual, tvError);
    }
    // Reached only through a break. Lookups run in field order, so only the first absent view is
    // named. For example, with only tvError absent the message is "Missing required view with ID:
    // ir.bratera.bratera:id/tvError".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though nothing was dereferenced. The only
    // detail it carries is the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
