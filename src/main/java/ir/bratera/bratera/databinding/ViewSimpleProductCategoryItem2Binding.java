/*
 * Binds a layout whose root is itself a BodyRegularTextView. There are no children to look up, so
 * bind only checks for null and casts the root. rootView and tvTitle are the same object, so
 * getRoot and tvTitle return the same view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyRegularTextView;

public final class ViewSimpleProductCategoryItem2Binding implements ViewBinding {
  @NonNull
  private final BodyRegularTextView rootView;

  @NonNull
  public final BodyRegularTextView tvTitle;

  private ViewSimpleProductCategoryItem2Binding(@NonNull BodyRegularTextView rootView,
      @NonNull BodyRegularTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BodyRegularTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductCategoryItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductCategoryItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it after
    // inflating.
    View root = inflater.inflate(R.layout.view_simple_product_category_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductCategoryItem2Binding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Without this check a null would pass
    // both casts and yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a BodyRegularTextView; that happens only if
    // bind is given a view from another layout.
    BodyRegularTextView tvTitle = (BodyRegularTextView) rootView;

    return new ViewSimpleProductCategoryItem2Binding((BodyRegularTextView) rootView, tvTitle);
  }
}
