/*
 * Binds a notification tab item: a RelativeLayout root containing a ConstraintLayout, a
 * BoldTextView title and a MaterialTextView. inflate builds it from
 * R.layout.tab_item_notifications and forwards it to bind. bind finds the three views in order and
 * constructs the binding only if all exist. A missing one ends the lookups and produces a
 * NullPointerException carrying that view's resource name.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class TabItemNotificationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held separately from textUnreadItemsCount, so the surrounding container can be shown or hidden
   * as one view.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutUnreadItemsCount;

  @NonNull
  public final BoldTextView textTitle;

  @NonNull
  public final MaterialTextView textUnreadItemsCount;

  private TabItemNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutUnreadItemsCount, @NonNull BoldTextView textTitle,
      @NonNull MaterialTextView textUnreadItemsCount) {
    this.rootView = rootView;
    this.constraintLayoutUnreadItemsCount = constraintLayoutUnreadItemsCount;
    this.textTitle = textTitle;
    this.textUnreadItemsCount = textUnreadItemsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the tab root, not parent, so bind receives the right tree.
    // Attaching is done next only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemNotificationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // break leaves the block with id set to the view that was not found. If textTitle is absent,
    // the error names R.id.textTitle and textUnreadItemsCount is never searched.
    missingId: {
      id = R.id.constraintLayoutUnreadItemsCount;
      ConstraintLayout constraintLayoutUnreadItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUnreadItemsCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUnreadItemsCount;
      MaterialTextView textUnreadItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnreadItemsCount == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new TabItemNotificationsBinding((RelativeLayout) rootView,
          constraintLayoutUnreadItemsCount, textTitle, textUnreadItemsCount);
    }
    // The numeric id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
