/*
 * Holds typed references to an inflated price-help layout: its RelativeLayout root, an ImageView
 * and a TextView. Callers either use inflate, which creates the view tree from the layout resource
 * and passes it to bind, or call bind on a view they already have. bind finds each child by id,
 * builds a holder whose fields are all final, and throws an exception naming the id of the first
 * child it cannot find.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewSimpleProductPriceHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageHelper;

  /**
   * bind does not look this up by id. It casts the root view itself into this field, so it is
   * always identical to rootView.
   */
  @NonNull
  public final RelativeLayout rootHelp;

  @NonNull
  public final TextView textLabel;

  private ViewSimpleProductPriceHelpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageHelper, @NonNull RelativeLayout rootHelp,
      @NonNull TextView textLabel) {
    this.rootView = rootView;
    this.imageHelper = imageHelper;
    this.rootHelp = rootHelp;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductPriceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductPriceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root view gets layout parameters from it, but attaching is left
    // false and done below, so the returned binding wraps the same root either way. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.view_simple_product_price_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductPriceHelpBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path below. Reaching the return
    // inside it means both children were found.
    missingId: {
      id = R.id.imageHelper;
      ImageView imageHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageHelper == null) {
        break missingId;
      }

      // The help container is the root itself, so a root that is not a RelativeLayout fails here
      // with ClassCastException before textLabel is looked up.
      RelativeLayout rootHelp = (RelativeLayout) rootView;

      id = R.id.textLabel;
      TextView textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      return new ViewSimpleProductPriceHelpBinding((RelativeLayout) rootView, imageHelper,
          rootHelp, textLabel);
    }
    // id still holds the last id that was tried. If the image is found but the label is not, the
    // message names the textLabel id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
