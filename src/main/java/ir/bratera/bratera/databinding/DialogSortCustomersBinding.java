/*
 * Binds a sort dialog layout with a CardView root to typed fields for a close image, a radio group
 * with four radio buttons, a separator and two bold texts. The inflate overloads build the layout
 * and pass the root to bind. bind looks up nine ids in order and builds the object once all are
 * found; the first id not found is named in the exception it throws instead. The fields are final
 * and set once, so a binding always points at the same views.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class DialogSortCustomersBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageCloseDialog;

  /**
   * Each radio button has its own field, separate from radioGroupSort, so a caller can check or
   * set one directly.
   */
  @NonNull
  public final RadioButton radioButtonHighestPurchase;

  @NonNull
  public final RadioButton radioButtonLastNewestPurchase;

  @NonNull
  public final RadioButton radioButtonLastOldestPurchase;

  @NonNull
  public final RadioButton radioButtonLowestPurchase;

  @NonNull
  public final RadioGroup radioGroupSort;

  /**
   * Typed as View, so any kind of view carrying this id satisfies the lookup.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final BoldTextView textApplySort;

  @NonNull
  public final BoldTextView textTitle;

  /**
   * bind calls this only after all nine lookups are non-null, so no field is ever null.
   */
  private DialogSortCustomersBinding(@NonNull CardView rootView,
      @NonNull ImageView imageCloseDialog, @NonNull RadioButton radioButtonHighestPurchase,
      @NonNull RadioButton radioButtonLastNewestPurchase,
      @NonNull RadioButton radioButtonLastOldestPurchase,
      @NonNull RadioButton radioButtonLowestPurchase, @NonNull RadioGroup radioGroupSort,
      @NonNull View separator, @NonNull BoldTextView textApplySort,
      @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.imageCloseDialog = imageCloseDialog;
    this.radioButtonHighestPurchase = radioButtonHighestPurchase;
    this.radioButtonLastNewestPurchase = radioButtonLastNewestPurchase;
    this.radioButtonLastOldestPurchase = radioButtonLastOldestPurchase;
    this.radioButtonLowestPurchase = radioButtonLowestPurchase;
    this.radioGroupSort = radioGroupSort;
    this.separator = separator;
    this.textApplySort = textApplySort;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSortCustomersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSortCustomersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, with parent used only for layout params;
    // the root must be the view bind can cast.
    View root = inflater.inflate(R.layout.dialog_sort_customers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSortCustomersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If a lookup returns null, the break skips the constructor and falls through to the throw,
    // with id still set to the failing step.
    missingId: {
      id = R.id.imageCloseDialog;
      ImageView imageCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageCloseDialog == null) {
        break missingId;
      }

      id = R.id.radioButtonHighestPurchase;
      // Like the other buttons, this is searched from rootView rather than from radioGroupSort, so
      // the lookup does not depend on where the button sits under the root.
      RadioButton radioButtonHighestPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonHighestPurchase == null) {
        break missingId;
      }

      id = R.id.radioButtonLastNewestPurchase;
      RadioButton radioButtonLastNewestPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastNewestPurchase == null) {
        break missingId;
      }

      id = R.id.radioButtonLastOldestPurchase;
      RadioButton radioButtonLastOldestPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLastOldestPurchase == null) {
        break missingId;
      }

      id = R.id.radioButtonLowestPurchase;
      RadioButton radioButtonLowestPurchase = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLowestPurchase == null) {
        break missingId;
      }

      id = R.id.radioGroupSort;
      RadioGroup radioGroupSort = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSort == null) {
        break missingId;
      }

      id = R.id.separator;
      // For example, if separator is missing, the six earlier lookups succeed, id becomes
      // R.id.separator, the break runs, and textApplySort and textTitle are never searched.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textApplySort;
      BoldTextView textApplySort = ViewBindings.findChildViewById(rootView, id);
      if (textApplySort == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a CardView; another root type throws ClassCastException
      // here.
      return new DialogSortCustomersBinding((CardView) rootView, imageCloseDialog,
          radioButtonHighestPurchase, radioButtonLastNewestPurchase,
          radioButtonLastOldestPurchase, radioButtonLowestPurchase, radioGroupSort, separator,
          textApplySort, textTitle);
    }
    // getResourceName gives package:type/entry, so the separator case yields a message ending in
    // id/separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
