/*
 * Binds the item_ordered_product_finance_details layout, a LinearLayoutCompat holding a title
 * TextView and a value TextView. inflate builds the view tree and passes its root to bind. bind
 * finds both text views by id and returns them in a binding, or throws NullPointerException naming
 * whichever of the two it failed to find first.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemOrderedProductFinanceDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as LinearLayoutCompat. bind casts the root to that class only once
   * both children are found.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView textOrderedProductFinanceDetailsTitle;

  @NonNull
  public final TextView textOrderedProductFinanceDetailsValue;

  private ItemOrderedProductFinanceDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView textOrderedProductFinanceDetailsTitle,
      @NonNull TextView textOrderedProductFinanceDetailsValue) {
    this.rootView = rootView;
    this.textOrderedProductFinanceDetailsTitle = textOrderedProductFinanceDetailsTitle;
    this.textOrderedProductFinanceDetailsValue = textOrderedProductFinanceDetailsValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderedProductFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderedProductFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so bind receives the layout root and the
    // parent only lends layout params.
    View root = inflater.inflate(R.layout.item_ordered_product_finance_details, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderedProductFinanceDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The title is checked before the value, so when both are absent the exception names
      // text_OrderedProductFinanceDetails_title.
      id = R.id.text_OrderedProductFinanceDetails_title;
      TextView textOrderedProductFinanceDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textOrderedProductFinanceDetailsTitle == null) {
        break missingId;
      }

      id = R.id.text_OrderedProductFinanceDetails_value;
      TextView textOrderedProductFinanceDetailsValue = ViewBindings.findChildViewById(rootView, id);
      if (textOrderedProductFinanceDetailsValue == null) {
        break missingId;
      }

      return new ItemOrderedProductFinanceDetailsBinding((LinearLayoutCompat) rootView,
          textOrderedProductFinanceDetailsTitle, textOrderedProductFinanceDetailsValue);
    }
    // Resolves the int id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
