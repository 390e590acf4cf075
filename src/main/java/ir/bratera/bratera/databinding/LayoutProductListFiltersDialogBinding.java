/*
 * Binds a product list filter dialog with a ConstraintLayout root: an apply button, a guideline,
 * two RelativeRadioGroup containers, four radio buttons and an out-of-stock checkbox. The inflate
 * overloads produce the root view and hand it to bind, which looks up the nine children by id one
 * after another. A lookup that comes back null stops the sequence and throws with that view's
 * resource name, so a returned binding always has every field non-null. Callers read and wire the
 * public view fields directly; the binding keeps no other state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.misc.RelativeRadioGroup;

public final class LayoutProductListFiltersDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot so the ViewBinding contract returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyProductListFiltersButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final RadioButton radioButtonProductRevisionPending;

  @NonNull
  public final RadioButton radioButtonProductRevisionRejected;

  @NonNull
  public final RelativeRadioGroup relativeRadioGroup;

  @NonNull
  public final RelativeRadioGroup relativeRadioGroupRevision;

  @NonNull
  public final CheckBox showOutOfStockProductsCheckbox;

  @NonNull
  public final RadioButton showPublishedProductsFilterRadiobutton;

  @NonNull
  public final RadioButton showUnpublishedProductsFilterRadiobutton;

  private LayoutProductListFiltersDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyProductListFiltersButton, @NonNull Guideline guideline,
      @NonNull RadioButton radioButtonProductRevisionPending,
      @NonNull RadioButton radioButtonProductRevisionRejected,
      @NonNull RelativeRadioGroup relativeRadioGroup,
      @NonNull RelativeRadioGroup relativeRadioGroupRevision,
      @NonNull CheckBox showOutOfStockProductsCheckbox,
      @NonNull RadioButton showPublishedProductsFilterRadiobutton,
      @NonNull RadioButton showUnpublishedProductsFilterRadiobutton) {
    this.rootView = rootView;
    this.applyProductListFiltersButton = applyProductListFiltersButton;
    this.guideline = guideline;
    this.radioButtonProductRevisionPending = radioButtonProductRevisionPending;
    this.radioButtonProductRevisionRejected = radioButtonProductRevisionRejected;
    this.relativeRadioGroup = relativeRadioGroup;
    this.relativeRadioGroupRevision = relativeRadioGroupRevision;
    this.showOutOfStockProductsCheckbox = showOutOfStockProductsCheckbox;
    this.showPublishedProductsFilterRadiobutton = showPublishedProductsFilterRadiobutton;
    this.showUnpublishedProductsFilterRadiobutton = showUnpublishedProductsFilterRadiobutton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductListFiltersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductListFiltersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the call returns the dialog's own ConstraintLayout; when
    // attachToParent is true the view is added below instead, and parent must not be null then.
    View root = inflater.inflate(R.layout.layout_product_list_filters_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductListFiltersDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the lookup in progress so the thrown message can name the view that was not
    // found.
    int id;
    // The nine lookups run in declaration order, and the first null breaks out of this block to
    // the throw; later ids are never checked once one is missing.
    missingId: {
      // Ids in this layout mix snake_case and camelCase, and each lookup must use the exact R.id
      // name declared for its view.
      id = R.id.apply_product_list_filters_button;
      Button applyProductListFiltersButton = ViewBindings.findChildViewById(rootView, R.id.apply_product_list_filters_button);
      if (applyProductListFiltersButton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.radioButtonProductRevisionPending;
      RadioButton radioButtonProductRevisionPending = ViewBindings.findChildViewById(rootView, R.id.radioButtonProductRevisionPending);
      if (radioButtonProductRevisionPending == null) {
        break missingId;
      }

      id = R.id.radioButtonProductRevisionRejected;
      RadioButton radioButtonProductRevisionRejected = ViewBindings.findChildViewById(rootView, R.id.radioButtonProductRevisionRejected);
      if (radioButtonProductRevisionRejected == null) {
        break missingId;
      }

      id = R.id.relativeRadioGroup;
      // The result is typed as RelativeRadioGroup, so the view with this id in the layout must be
      // of that class or the assignment fails with a ClassCastException.
      RelativeRadioGroup relativeRadioGroup = ViewBindings.findChildViewById(rootView, R.id.relativeRadioGroup);
      if (relativeRadioGroup == null) {
        break missingId;
      }

      id = R.id.relativeRadioGroupRevision;
      RelativeRadioGroup relativeRadioGroupRevision = ViewBindings.findChildViewById(rootView, R.id.relativeRadioGroupRevision);
      if (relativeRadioGroupRevision == null) {
        break missingId;
      }

      id = R.id.show_out_of_stock_products_checkbox;
      CheckBox showOutOfStockProductsCheckbox = ViewBindings.findChildViewById(rootView, R.id.show_out_of_stock_products_checkbox);
      if (showOutOfStockProductsCheckbox == null) {
        break missingId;
      }

      id = R.id.show_published_products_filter_radiobutton;
      RadioButton showPublishedProductsFilterRadiobutton = ViewBindings.findChildViewById(rootView, R.id.show_published_products_filter_radiobutton);
      if (showPublishedProductsFilterRadiobutton == null) {
        break missingId;
      }

      id = R.id.show_unpublished_products_filter_radiobutton;
      RadioButton showUnpublishedProductsFilterRadiobutton = ViewBindings.findChildViewById(rootView, R.id.show_unpublished_products_filter_radiobutton);
      if (showUnpublishedProductsFilterRadiobutton == null) {
        break missingId;
      }

      // Only reached after all nine views were found; the arguments follow the constructor's
      // parameter order, which is alphabetical rather than lookup order.
      return new LayoutProductListFiltersDialogBinding((ConstraintLayout) rootView,
          applyProductListFiltersButton, guideline, radioButtonProductRevisionPending,
          radioButtonProductRevisionRejected, relativeRadioGroup, relativeRadioGroupRevision,
          showOutOfStockProductsCheckbox, showPublishedProductsFilterRadiobutton,
          showUnpublishedProductsFilterRadiobutton);
    }
    // Example: if the revision group is absent, id still holds R.id.relativeRadioGroupRevision,
    // and the message ends with the package followed by id/relativeRadioGroupRevision.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
