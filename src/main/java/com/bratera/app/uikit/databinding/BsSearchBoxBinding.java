/*
 * Binds the bs_search_box layout, whose LinearLayoutCompat root doubles as searchBoxLinearLayout.
 * inflate builds the tree from the resource and hands its root to bind. bind finds the close icon,
 * the logo icon and the edit text by id, then either builds an instance or throws, naming the
 * first id not found. Each lookup result is cast to its field type on assignment, so a view of
 * another class under a known id fails with ClassCastException.
 */
package com.bratera.app.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.uikit.R;

public final class BsSearchBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView logoImageView;

  /**
   * Holds the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat searchBoxLinearLayout;

  @NonNull
  public final AppCompatEditText searchEditText;

  private BsSearchBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatImageView logoImageView,
      @NonNull LinearLayoutCompat searchBoxLinearLayout,
      @NonNull AppCompatEditText searchEditText) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.logoImageView = logoImageView;
    this.searchBoxLinearLayout = searchBoxLinearLayout;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BsSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsSearchBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and only when
    // asked. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bs_search_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsSearchBoxBinding bind(@NonNull View rootView) {
    // On a missing child, id holds the id that was not found.
    int id;
    // The return is reached only when all three lookups succeed; any break skips it and falls
    // through to the throw.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      AppCompatImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      // This view needs no lookup because it is the root itself, so it can never be missing. A
      // root that is not a LinearLayoutCompat fails here with ClassCastException, unless one of
      // the two icons was already missing.
      LinearLayoutCompat searchBoxLinearLayout = (LinearLayoutCompat) rootView;

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      return new BsSearchBoxBinding((LinearLayoutCompat) rootView, closeImageView, logoImageView,
          searchBoxLinearLayout, searchEditText);
    }
    // The message names the first missing id in check order. If closeImageView is present but
    // logoImageView is absent, the message names logoImageView even if searchEditText is also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
