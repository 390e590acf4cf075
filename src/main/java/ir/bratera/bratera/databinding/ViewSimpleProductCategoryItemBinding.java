/*
 * Binds a layout whose root is a FlexboxLayout, with no required children to look up. bind rejects
 * a null root, casts it, and stores the same object as both rootView and flexRoot, so getRoot and
 * flexRoot return one view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

import ir.bratera.bratera.R;

public final class ViewSimpleProductCategoryItemBinding implements ViewBinding {
  @NonNull
  private final FlexboxLayout rootView;

  @NonNull
  public final FlexboxLayout flexRoot;

  private ViewSimpleProductCategoryItemBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout flexRoot) {
    this.rootView = rootView;
    this.flexRoot = flexRoot;
  }

  @Override
  @NonNull
  public FlexboxLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleProductCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind always receives the FlexboxLayout root rather than
    // the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_simple_product_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleProductCategoryItemBinding bind(@NonNull View rootView) {
    // Needed because the @NonNull annotation is not checked at run time. A null root would
    // otherwise pass the cast and produce a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a FlexboxLayout.
    FlexboxLayout flexRoot = (FlexboxLayout) rootView;

    return new ViewSimpleProductCategoryItemBinding((FlexboxLayout) rootView, flexRoot);
  }
}
