/*
 * Wraps the message-selection toolbar layout and exposes typed references to its cancel, copy and
 * delete buttons and its selected-count text view. The one-argument inflate delegates to the
 * three-argument one, which inflates the layout and passes its root to bind. bind resolves the
 * four children by id in a fixed order and throws on the first one missing, so a holder exists
 * only when every view was found.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;

public final class LayoutMessageSelectionModeToolbarBinding implements ViewBinding {
  /**
   * Set once from bind's argument and returned by getRoot; it must be a RelativeLayout or the cast
   * in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ibCancelMessageSelection;

  @NonNull
  public final ImageButton ibCopySelectedMessages;

  @NonNull
  public final ImageButton ibDeleteMessage;

  @NonNull
  public final BaseTextView tvSelectedMessageCount;

  private LayoutMessageSelectionModeToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibCancelMessageSelection, @NonNull ImageButton ibCopySelectedMessages,
      @NonNull ImageButton ibDeleteMessage, @NonNull BaseTextView tvSelectedMessageCount) {
    this.rootView = rootView;
    this.ibCancelMessageSelection = ibCancelMessageSelection;
    this.ibCopySelectedMessages = ibCopySelectedMessages;
    this.ibDeleteMessage = ibDeleteMessage;
    this.tvSelectedMessageCount = tvSelectedMessageCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets root take that parent's layout parameters,
    // while the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.layout_message_selection_mode_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageSelectionModeToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are missing, only the first one checked
      // is reported; for example, the cancel button if it is among them.
      id = R.id.ibCancelMessageSelection;
      ImageButton ibCancelMessageSelection = ViewBindings.findChildViewById(rootView, id);
      if (ibCancelMessageSelection == null) {
        break missingId;
      }

      id = R.id.ibCopySelectedMessages;
      ImageButton ibCopySelectedMessages = ViewBindings.findChildViewById(rootView, id);
      if (ibCopySelectedMessages == null) {
        break missingId;
      }

      id = R.id.ibDeleteMessage;
      ImageButton ibDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvSelectedMessageCount;
      // The lookup's result is cast to BaseTextView on assignment, so a view with this id of
      // another class throws ClassCastException instead of reaching the null check.
      BaseTextView tvSelectedMessageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedMessageCount == null) {
        break missingId;
      }

      return new LayoutMessageSelectionModeToolbarBinding((RelativeLayout) rootView,
          ibCancelMessageSelection, ibCopySelectedMessages, ibDeleteMessage,
          tvSelectedMessageCount);
    }
    // getResourceName turns the numeric id into a name such as package:id/tvSelectedMessageCount,
    // which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
