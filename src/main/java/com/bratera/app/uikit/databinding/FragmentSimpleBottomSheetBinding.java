/*
 * Wraps the fragment_simple_bottom_sheet layout, a LinearLayout root holding a footer and a header
 * view, in an object with typed fields for both. The inflate overloads inflate the layout and hand
 * the root to bind, which looks up each child by id and throws if one is absent.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetFooterView;
import com.bratera.app.uikit.component.core.bottomsheet.BSBottomSheetHeaderView;

public final class FragmentSimpleBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BSBottomSheetFooterView footerView;

  @NonNull
  public final BSBottomSheetHeaderView headerView;

  private FragmentSimpleBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull BSBottomSheetFooterView footerView, @NonNull BSBottomSheetHeaderView headerView) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than parent, which
    // bind needs. A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_simple_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimpleBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view being sought, so the exception
    // names the first missing one. If headerView alone is absent, the message ends in its resource
    // name.
    missingId: {
      id = R.id.footerView;
      BSBottomSheetFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      id = R.id.headerView;
      BSBottomSheetHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      return new FragmentSimpleBottomSheetBinding((LinearLayout) rootView, footerView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
