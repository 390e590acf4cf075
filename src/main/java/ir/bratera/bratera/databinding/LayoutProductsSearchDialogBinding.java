/*
 * Wraps the products search dialog layout, a LinearLayout root holding one EditText, in a holder
 * that exposes that EditText as a field. Both inflate overloads lead to bind, which finds the
 * EditText under the root and either builds the holder or throws an exception naming the missing
 * view id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutProductsSearchDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText searchKeywordEdittext;

  private LayoutProductsSearchDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText searchKeywordEdittext) {
    this.rootView = rootView;
    this.searchKeywordEdittext = searchKeywordEdittext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes are not resolved against any container
   * and the returned root stays detached.
   */
  @NonNull
  public static LayoutProductsSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductsSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards lets parent supply layout
    // params while this method controls attachment; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.layout_products_search_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductsSearchDialogBinding bind(@NonNull View rootView) {
    // Keeps the id of the latest lookup so the code after the labeled block can report whichever
    // view was not found.
    int id;
    missingId: {
      id = R.id.search_keyword_edittext;
      EditText searchKeywordEdittext = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEdittext == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new LayoutProductsSearchDialogBinding((LinearLayout) rootView, searchKeywordEdittext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
