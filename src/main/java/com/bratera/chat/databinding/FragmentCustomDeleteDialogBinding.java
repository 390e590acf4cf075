/*
 * Gives typed access to the views of the fragment_custom_delete_dialog layout: three
 * BaseTextViews, two LinearLayouts, two ImageViews and three plain Views under a ConstraintLayout
 * root. Both inflate overloads create the layout and pass its root to bind, which resolves the ten
 * IDs one by one. bind builds the instance only if every ID is found, so each public field is
 * non-null for the binding's lifetime. The first ID that cannot be found ends bind with a
 * NullPointerException naming that ID, and no binding is made.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class FragmentCustomDeleteDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseTextView baseTextView;

  @NonNull
  public final BaseTextView baseTextView2;

  @NonNull
  public final BaseTextView baseTextView3;

  @NonNull
  public final LinearLayout cancelDeleteMessages;

  @NonNull
  public final LinearLayout deleteMessages;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * Reachable only through bind, which checks every argument before calling it.
   */
  private FragmentCustomDeleteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseTextView baseTextView, @NonNull BaseTextView baseTextView2,
      @NonNull BaseTextView baseTextView3, @NonNull LinearLayout cancelDeleteMessages,
      @NonNull LinearLayout deleteMessages, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull View view3, @NonNull View view4,
      @NonNull View view5) {
    this.rootView = rootView;
    this.baseTextView = baseTextView;
    this.baseTextView2 = baseTextView2;
    this.baseTextView3 = baseTextView3;
    this.cancelDeleteMessages = cancelDeleteMessages;
    this.deleteMessages = deleteMessages;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomDeleteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root; attaching, if asked
    // for, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_delete_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDeleteDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A break from any lookup skips the return and falls through to the throw; success returns
    // from inside the block.
    missingId: {
      id = R.id.baseTextView;
      // The generic lookup casts on assignment, so a view with this ID but a different class
      // throws ClassCastException rather than the missing-view error.
      BaseTextView baseTextView = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView == null) {
        break missingId;
      }

      id = R.id.baseTextView2;
      BaseTextView baseTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView2 == null) {
        break missingId;
      }

      id = R.id.baseTextView3;
      BaseTextView baseTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (baseTextView3 == null) {
        break missingId;
      }

      // Order matters only for the error: if this view and view5 were both missing, the message
      // would name cancelDeleteMessages, since it is checked first.
      id = R.id.cancelDeleteMessages;
      LinearLayout cancelDeleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (cancelDeleteMessages == null) {
        break missingId;
      }

      id = R.id.deleteMessages;
      LinearLayout deleteMessages = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessages == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast of rootView comes after all ten lookups, so a root of the wrong class fails here,
      // not before.
      return new FragmentCustomDeleteDialogBinding((ConstraintLayout) rootView, baseTextView,
          baseTextView2, baseTextView3, cancelDeleteMessages, deleteMessages, imageView2, imageView3,
          view3, view4, view5);
    }
    // id still holds the value from the lookup that broke out, so this names exactly the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
