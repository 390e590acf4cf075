/*
 * Binds the list_item_product_count layout to typed fields: a CardView root holding a text view,
 * an edit field, two image views and a LinearLayout. inflate builds the view tree and passes the
 * root to bind. bind casts the root to CardView and then looks up four child ids in order,
 * throwing with the name of the first one missing. The content field is the root itself, so
 * content and getRoot() return the same CardView.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ListItemProductCountBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as rootView and is obtained without any lookup, so changes made
   * through content apply to the whole item.
   */
  @NonNull
  public final CardView content;

  @NonNull
  public final LinearLayout countManager;

  /**
   * The binding exposes this EditText as-is and adds no input filter or listener; reading and
   * parsing its text is left to the caller.
   */
  @NonNull
  public final EditText editTextProductCount;

  @NonNull
  public final ImageView imageDecreaseCount;

  @NonNull
  public final ImageView imageIncreaseCount;

  @NonNull
  public final TextView textProductName;

  private ListItemProductCountBinding(@NonNull CardView rootView, @NonNull CardView content,
      @NonNull LinearLayout countManager, @NonNull EditText editTextProductCount,
      @NonNull ImageView imageDecreaseCount, @NonNull ImageView imageIncreaseCount,
      @NonNull TextView textProductName) {
    this.rootView = rootView;
    this.content = content;
    this.countManager = countManager;
    this.editTextProductCount = editTextProductCount;
    this.imageDecreaseCount = imageDecreaseCount;
    this.imageIncreaseCount = imageIncreaseCount;
    this.textProductName = textProductName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemProductCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemProductCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_product_count, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemProductCountBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails at once with
      // ClassCastException instead of the missing-id message; this local is then reused as
      // content.
      CardView productCountListItem = (CardView) rootView;

      id = R.id.countManager;
      LinearLayout countManager = ViewBindings.findChildViewById(rootView, id);
      if (countManager == null) {
        break missingId;
      }

      id = R.id.editTextProductCount;
      EditText editTextProductCount = ViewBindings.findChildViewById(rootView, id);
      if (editTextProductCount == null) {
        break missingId;
      }

      id = R.id.imageDecreaseCount;
      ImageView imageDecreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (imageDecreaseCount == null) {
        break missingId;
      }

      id = R.id.imageIncreaseCount;
      ImageView imageIncreaseCount = ViewBindings.findChildViewById(rootView, id);
      if (imageIncreaseCount == null) {
        break missingId;
      }

      id = R.id.textProductName;
      TextView textProductName = ViewBindings.findChildViewById(rootView, id);
      if (textProductName == null) {
        break missingId;
      }

      return new ListItemProductCountBinding((CardView) rootView, productCountListItem,
          countManager, editTextProductCount, imageDecreaseCount, imageIncreaseCount,
          textProductName);
    }
    // getResourceName yields the package:type/entry form, so if the countManager lookup failed,
    // the message would end in id/countManager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
