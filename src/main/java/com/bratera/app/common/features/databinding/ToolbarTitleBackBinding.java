/*
 * Binds a toolbar layout whose root is a MaterialToolbar holding a back image and a title text.
 * inflate() builds the layout, optionally attaches it to a parent, then calls bind(). bind() looks
 * up both children in turn and throws with the resource name of the first one that is missing, so
 * every field is non-null once construction succeeds.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarTitleBackBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final ImageView toolbarBackImageview;

  @NonNull
  public final TextView toolbarTitleTextView;

  private ToolbarTitleBackBinding(@NonNull MaterialToolbar rootView,
      @NonNull ImageView toolbarBackImageview, @NonNull TextView toolbarTitleTextView) {
    this.rootView = rootView;
    this.toolbarBackImageview = toolbarBackImageview;
    this.toolbarTitleTextView = toolbarTitleTextView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTitleBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot is false. If attachToParent is true,
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.toolbar_title_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTitleBackBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // id is set before each lookup so the code after the block knows which child was absent. The
    // back image is checked before the title.
    missingId: {
      id = R.id.toolbar_back_imageview;
      // The search covers only the views below rootView. A view with this id but a different class
      // fails with a ClassCastException rather than a break.
      ImageView toolbarBackImageview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImageview == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      // Both children were found here. The cast throws a ClassCastException if the root passed in
      // is not a MaterialToolbar.
      return new ToolbarTitleBackBinding((MaterialToolbar) rootView, toolbarBackImageview,
          toolbarTitleTextView);
    }
    // For example, a root with a title but no back image breaks at the first check, so the message
    // names the back-image id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
