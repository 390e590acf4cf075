/*
 * Holds direct references to the views of the order process message layout so callers read them as
 * fields instead of searching the view tree. Both inflate overloads end in bind. bind looks up
 * each required child by id under a ConstraintLayout root, and either returns a fully populated
 * instance or throws. The constructor is private, so bind is the only way to get an instance, and
 * every public field is set once and is non-null from then on. The binding keeps no state beyond
 * these references.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;

public final class LayoutOrderProcessMessageViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameCopyCode;

  @NonNull
  public final MessageSeenStatusIconView ivMessageSeenStatusIconView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final MessageTimeView tvMessageTimeView;

  @NonNull
  public final TextView tvOrderProcessCode;

  @NonNull
  public final TextView tvOrderProcessLink;

  @NonNull
  public final TextView tvOrderProcessText;

  @NonNull
  public final TextView tvOrderProcessTitle;

  /**
   * Typed as a plain View, so bind only requires that some view with this id exists, whatever its
   * class.
   */
  @NonNull
  public final View view6;

  /**
   * Only bind calls this, after it has found every argument non-null, so the fields need no
   * further checks.
   */
  private LayoutOrderProcessMessageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameCopyCode, @NonNull MessageSeenStatusIconView ivMessageSeenStatusIconView,
      @NonNull RelativeLayout relativeLayout, @NonNull MessageTimeView tvMessageTimeView,
      @NonNull TextView tvOrderProcessCode, @NonNull TextView tvOrderProcessLink,
      @NonNull TextView tvOrderProcessText, @NonNull TextView tvOrderProcessTitle,
      @NonNull View view6) {
    this.rootView = rootView;
    this.frameCopyCode = frameCopyCode;
    this.ivMessageSeenStatusIconView = ivMessageSeenStatusIconView;
    this.relativeLayout = relativeLayout;
    this.tvMessageTimeView = tvMessageTimeView;
    this.tvOrderProcessCode = tvOrderProcessCode;
    this.tvOrderProcessLink = tvOrderProcessLink;
    this.tvOrderProcessText = tvOrderProcessText;
    this.tvOrderProcessTitle = tvOrderProcessTitle;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderProcessMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater creates no layout params for the root's layout attributes
    // until a caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderProcessMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the parent is used only to build layout params and the inflater
    // returns the layout's own root, which bind needs; attaching instead would make it return the
    // parent.
    View root = inflater.inflate(R.layout.layout_order_process_message_view, parent, false);
    // Attaching is done separately and only on request; attachToParent true with a null parent
    // throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderProcessMessageViewBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, when a break leaves the block, it holds the
    // first child that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the block
    // cannot fall through, because its last statement returns.
    missingId: {
      id = R.id.frame_copy_code;
      FrameLayout frameCopyCode = ViewBindings.findChildViewById(rootView, id);
      if (frameCopyCode == null) {
        break missingId;
      }

      id = R.id.ivMessageSeenStatusIconView;
      MessageSeenStatusIconView ivMessageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageTimeView;
      MessageTimeView tvMessageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTimeView == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessCode;
      TextView tvOrderProcessCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessCode == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessLink;
      TextView tvOrderProcessLink = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessLink == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessText;
      TextView tvOrderProcessText = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessText == null) {
        break missingId;
      }

      id = R.id.tvOrderProcessTitle;
      TextView tvOrderProcessTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderProcessTitle == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of any other class makes this throw
      // ClassCastException.
      return new LayoutOrderProcessMessageViewBinding((ConstraintLayout) rootView, frameCopyCode,
          ivMessageSeenStatusIconView, relativeLayout, tvMessageTimeView, tvOrderProcessCode,
          tvOrderProcessLink, tvOrderProcessText, tvOrderProcessTitle, view6);
    }
    // Example: if frame_copy_code and ivMessageSeenStatusIconView are found but relativeLayout is
    // not, id still holds R.id.relativeLayout, its resource name goes into the message, and the
    // later six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
