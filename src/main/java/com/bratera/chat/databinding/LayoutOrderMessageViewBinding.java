/*
 * Wraps the order-message layout and exposes typed references to its ten child views: two buttons,
 * two inner RelativeLayouts, the seen-status icon and time views, an
 * InterceptTouchConstraintLayout, a RecyclerView and two TextViews. Both inflate overloads pass
 * the inflated root to bind. bind resolves the children by id in declaration order and throws with
 * the first one it cannot find. Otherwise it returns a holder whose public fields are all non-null
 * and final.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.chat.presentation.adapter.view.message.common.MessageTimeView;
import com.bratera.chat.chat.presentation.customview.MessageSeenStatusIconView;
import com.bratera.chat.consent.presentation.ui.view.InterceptTouchConstraintLayout;

public final class LayoutOrderMessageViewBinding implements ViewBinding {
  /**
   * The root is itself a RelativeLayout, held apart from the container and relativeLayout
   * children; bind casts its argument to it, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnButton1;

  @NonNull
  public final Button btnButton2;

  /**
   * A RelativeLayout with its own id, held separately from rootView.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final MessageSeenStatusIconView messageSeenStatusIconView;

  @NonNull
  public final MessageTimeView messageTimeView;

  /**
   * Typed as the project's InterceptTouchConstraintLayout, so callers reach its own members
   * without a cast.
   */
  @NonNull
  public final InterceptTouchConstraintLayout photos;

  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvMessageTitle;

  @NonNull
  public final TextView tvStatusMessageText;

  private LayoutOrderMessageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnButton1, @NonNull Button btnButton2, @NonNull RelativeLayout container,
      @NonNull MessageSeenStatusIconView messageSeenStatusIconView,
      @NonNull MessageTimeView messageTimeView, @NonNull InterceptTouchConstraintLayout photos,
      @NonNull RecyclerView photosRecycler, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvMessageTitle, @NonNull TextView tvStatusMessageText) {
    this.rootView = rootView;
    this.btnButton1 = btnButton1;
    this.btnButton2 = btnButton2;
    this.container = container;
    this.messageSeenStatusIconView = messageSeenStatusIconView;
    this.messageTimeView = messageTimeView;
    this.photos = photos;
    this.photosRecycler = photosRecycler;
    this.relativeLayout = relativeLayout;
    this.tvMessageTitle = tvMessageTitle;
    this.tvStatusMessageText = tvStatusMessageText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves root without layout parameters from a container and attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for root's layout parameters; the addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_order_message_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderMessageViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      // The button ids carry underscores, btn_button1 and btn_button2, while the fields drop them;
      // the exception message uses the id names.
      id = R.id.btn_button1;
      Button btnButton1 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton1 == null) {
        break missingId;
      }

      id = R.id.btn_button2;
      Button btnButton2 = ViewBindings.findChildViewById(rootView, id);
      if (btnButton2 == null) {
        break missingId;
      }

      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.messageSeenStatusIconView;
      // The lookup is cast to MessageSeenStatusIconView on assignment, so a view with this id of
      // another class throws ClassCastException before the null check.
      MessageSeenStatusIconView messageSeenStatusIconView = ViewBindings.findChildViewById(rootView, id);
      if (messageSeenStatusIconView == null) {
        break missingId;
      }

      id = R.id.messageTimeView;
      MessageTimeView messageTimeView = ViewBindings.findChildViewById(rootView, id);
      if (messageTimeView == null) {
        break missingId;
      }

      id = R.id.photos;
      InterceptTouchConstraintLayout photos = ViewBindings.findChildViewById(rootView, id);
      if (photos == null) {
        break missingId;
      }

      id = R.id.photosRecycler;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tvMessageTitle;
      TextView tvMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTitle == null) {
        break missingId;
      }

      // Last of the ten checks; reaching the constructor means every lookup returned a view.
      id = R.id.tvStatusMessageText;
      TextView tvStatusMessageText = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMessageText == null) {
        break missingId;
      }

      return new LayoutOrderMessageViewBinding((RelativeLayout) rootView, btnButton1, btnButton2,
          container, messageSeenStatusIconView, messageTimeView, photos, photosRecycler,
          relativeLayout, tvMessageTitle, tvStatusMessageText);
    }
    // For example, if photos and photosRecycler are both absent, the block exits at photos, so
    // only package:id/photos is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
