/*
 * Binds a layout with a FrameLayout root to typed fields for an image view, an EpoxyRecyclerView,
 * a toolbar, a text view and a plain view. inflate creates the tree and gives its root to bind,
 * which looks up each child in a fixed order and calls the private constructor only when all five
 * are found. A missing view ends bind with an exception naming its resource.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bratera.chat.R;

public final class FragmentSpamReportBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts it to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final EpoxyRecyclerView recyclerview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View view3;

  /**
   * Called only from bind, so every field it sets is non-null.
   */
  private FragmentSpamReportBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCancel,
      @NonNull EpoxyRecyclerView recyclerview, @NonNull Toolbar toolbar, @NonNull TextView txtTitle,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpamReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpamReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root rather than the parent because attachToRoot is false; the parent only
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_spam_report, parent, false);
    if (attachToParent) {
      // Attaching needs a parent; the root becomes its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpamReportBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup so the exception below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // The assignment casts to EpoxyRecyclerView; a view with this id of another class throws
      // ClassCastException instead of the missing-view error.
      EpoxyRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentSpamReportBinding((FrameLayout) rootView, imgCancel, recyclerview, toolbar,
          txtTitle, view3);
    }
    // For example, if img_cancel is found but recyclerview is not, id holds the recyclerview id
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
