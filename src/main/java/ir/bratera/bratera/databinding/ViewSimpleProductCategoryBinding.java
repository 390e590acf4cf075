/*
 * Binds a product-category section: a ConstraintLayout root holding a custom category item view,
 * an error text view and a bold title text view. The inflate overloads build the hierarchy and
 * pass its root to bind. bind looks up the three children in the order spciv, tvError, tvTitle,
 * stops at the first absent one and throws with its resource name. The root is not exposed as a
 * separate named field; callers reach it through getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.productsimpleadd.widget.SimpleProductCategoryItemView;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ViewSimpleProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleProductCategoryItemView spciv;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final BoldTextView tvTitle;

  private ViewSimpleProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleProductCategoryItemView spciv, @NonNull AppCompatTextView tvError,
      @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.spciv = spciv;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add the returned root to a parent if it should be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_simple_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductCategoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // After a break, id names the view that failed. For example, if spciv is found but tvError is
    // absent, id is R.id.tvError at the throw and tvTitle is never looked up.
    missingId: {
      id = R.id.spciv;
      SimpleProductCategoryItemView spciv = ViewBindings.findChildViewById(rootView, id);
      if (spciv == null) {
        break missingId;
      }

      id = R.id.tvError;
      AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root of the wrong type shows
      // up as ClassCastException only once every child has been found.
      return new ViewSimpleProductCategoryBinding((ConstraintLayout) rootView, spciv, tvError,
          tvTitle);
    }
    // Uses the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
