/*
 * Binds the fragment_complex layout, a NestedScrollView root that must contain a
 * ProductCardPreviewComponent2 under p1 and a RecyclerView, and exposes both as final fields. bind
 * checks p1 before recyclerView and throws for the first one missing, so a constructed binding
 * never carries a null view.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.preview.component.ProductCardPreviewComponent2;

public final class FragmentComplexBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProductCardPreviewComponent2 p1;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentComplexBinding(@NonNull NestedScrollView rootView,
      @NonNull ProductCardPreviewComponent2 p1, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.p1 = p1;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the layout params, and addView attaches
    // the root on request, so bind receives the NestedScrollView and not the parent.
    View root = inflater.inflate(R.layout.fragment_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplexBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.p1;
      ProductCardPreviewComponent2 p1 = ViewBindings.findChildViewById(rootView, id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A NestedScrollView root is required. Any other root type fails here with
      // ClassCastException, even after both children were found.
      return new FragmentComplexBinding((NestedScrollView) rootView, p1, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
