/*
 * Binds the fragment_channel_info_dialog layout to four typed child views under a LinearLayout
 * root. inflate creates the tree and passes its root to bind. bind finds each child by id and
 * builds the holder, or throws naming the first id it could not find. Fields are final and are set
 * only by the private constructor, so they never change after binding.
 */
package com.bratera.chat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.chat.R;
import com.bratera.chat.base.BaseTextView;
import com.bratera.chat.presentation.chat.common.ProfilePictureImageView;

public final class FragmentChannelInfoDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProfilePictureImageView ivAvatar;

  @NonNull
  public final BaseTextView tvDescription;

  @NonNull
  public final BaseTextView tvMemberCount;

  /**
   * Typed as a plain TextView, unlike the two BaseTextView fields, so the view with id tvTitle
   * only needs to be some TextView.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Invoked only from bind after all four views were found.
   */
  private FragmentChannelInfoDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProfilePictureImageView ivAvatar, @NonNull BaseTextView tvDescription,
      @NonNull BaseTextView tvMemberCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvDescription = tvDescription;
    this.tvMemberCount = tvMemberCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_channel_info_dialog, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelInfoDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // Checks go ivAvatar, tvDescription, tvMemberCount, tvTitle; for example, if both
    // tvDescription and tvTitle are absent, only tvDescription is reported.
    missingId: {
      id = R.id.ivAvatar;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // id of another class throws ClassCastException here.
      ProfilePictureImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      BaseTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMemberCount;
      BaseTextView tvMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new FragmentChannelInfoDialogBinding((LinearLayout) rootView, ivAvatar, tvDescription,
          tvMemberCount, tvTitle);
    }
    // id is the value set just before the failed lookup; getResourceName expands it to the full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
