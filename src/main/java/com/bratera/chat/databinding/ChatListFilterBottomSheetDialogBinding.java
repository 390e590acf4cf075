/*
 * Binds the chat_list_filter_bottom_sheet_dialog layout to typed fields. inflate creates the view
 * tree and passes its root to bind. bind finds five required children by id and wraps them, with
 * the ConstraintLayout root, in an immutable holder. If any child is missing, bind throws instead
 * of returning, so every public field is non-null on any instance.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;

public final class ChatListFilterBottomSheetDialogBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with a different root class fails
   * there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RadioButton rdoAllChat;

  @NonNull
  public final RadioButton rdoReadChat;

  @NonNull
  public final TextView txtFilter;

  /**
   * Called only by bind once all five views were found; it stores them and performs no checks.
   */
  private ChatListFilterBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imgClose,
      @NonNull RadioButton rdoAllChat, @NonNull RadioButton rdoReadChat,
      @NonNull TextView txtFilter) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imgClose = imgClose;
    this.rdoAllChat = rdoAllChat;
    this.rdoReadChat = rdoReadChat;
    this.txtFilter = txtFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatListFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatListFilterBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root itself; parent is used only for layout
    // params, and attaching is done just below.
    View root = inflater.inflate(R.layout.chat_list_filter_bottom_sheet_dialog, parent, false);
    // When the flag is true, parent must be non-null, since addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatListFilterBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // The order of checks decides what is reported. With imgClose and txtFilter both missing, the
    // block exits at imgClose, and its name alone appears in the exception.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rdoAllChat;
      RadioButton rdoAllChat = ViewBindings.findChildViewById(rootView, id);
      if (rdoAllChat == null) {
        break missingId;
      }

      id = R.id.rdoReadChat;
      RadioButton rdoReadChat = ViewBindings.findChildViewById(rootView, id);
      if (rdoReadChat == null) {
        break missingId;
      }

      id = R.id.txtFilter;
      TextView txtFilter = ViewBindings.findChildViewById(rootView, id);
      if (txtFilter == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded.
      return new ChatListFilterBottomSheetDialogBinding((ConstraintLayout) rootView, frameLayout,
          imgClose, rdoAllChat, rdoReadChat, txtFilter);
    }
    // Converts the last id tried into its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
