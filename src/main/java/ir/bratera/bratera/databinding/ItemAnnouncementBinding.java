/*
 * Holds direct, typed references to the views of the item_announcement layout so callers can reach
 * them without repeated lookups. Both inflate methods build the layout and end in bind, and bind
 * can also be handed a view that is already inflated. bind finds each required child by ID in a
 * fixed order, and it wraps each of the two included sub-layouts in its own binding type. The
 * private constructor only stores what bind found, so every field is set once an instance exists.
 * If any child is missing, no binding is produced and the exception names the first absent ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.button.small.SmallOutlinedButtonCenterIcon;
import ir.bratera.bratera.uikit.textview.body.BodyMediumTextView;

public final class ItemAnnouncementBinding implements ViewBinding {
  /**
   * The inflated top view, kept private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SmallOutlinedButtonCenterIcon buttonCouponCopy;

  @NonNull
  public final RelativeLayout clSecondaryContainer;

  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * A binding object for the included avatar sub-layout rather than a raw view; the views inside
   * that include are reached through its own fields.
   */
  @NonNull
  public final CommonAvatarOnlineStatusBinding includeAvatar;

  @NonNull
  public final CommonIconCurveBinding includeIcon;

  @NonNull
  public final AppCompatImageView ivDot;

  @NonNull
  public final LinearLayout relativeCoupon;

  @NonNull
  public final RecyclerView rvLabels;

  @NonNull
  public final BodyMediumTextView textCoupon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemAnnouncementBinding(@NonNull RelativeLayout rootView,
      @NonNull SmallOutlinedButtonCenterIcon buttonCouponCopy,
      @NonNull RelativeLayout clSecondaryContainer, @NonNull ConstraintLayout clTitleBar,
      @NonNull CommonAvatarOnlineStatusBinding includeAvatar,
      @NonNull CommonIconCurveBinding includeIcon, @NonNull AppCompatImageView ivDot,
      @NonNull LinearLayout relativeCoupon, @NonNull RecyclerView rvLabels,
      @NonNull BodyMediumTextView textCoupon, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.buttonCouponCopy = buttonCouponCopy;
    this.clSecondaryContainer = clSecondaryContainer;
    this.clTitleBar = clTitleBar;
    this.includeAvatar = includeAvatar;
    this.includeIcon = includeIcon;
    this.ivDot = ivDot;
    this.relativeCoupon = relativeCoupon;
    this.rvLabels = rvLabels;
    this.textCoupon = textCoupon;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root's layout params are built for that parent
    // without attaching it. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here before searching, so when a break leaves the block this
    // variable still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.buttonCouponCopy;
      // findChildViewById searches the views below rootView and returns null when none has this
      // ID; the null check sends control to the error path.
      SmallOutlinedButtonCenterIcon buttonCouponCopy = ViewBindings.findChildViewById(rootView, id);
      if (buttonCouponCopy == null) {
        break missingId;
      }

      id = R.id.clSecondaryContainer;
      RelativeLayout clSecondaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (clSecondaryContainer == null) {
        break missingId;
      }

      id = R.id.clTitleBar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.includeAvatar;
      // The include is found as a plain View and then passed to
      // CommonAvatarOnlineStatusBinding.bind, so the field holds that binding rather than the
      // view.
      View includeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (includeAvatar == null) {
        break missingId;
      }
      CommonAvatarOnlineStatusBinding binding_includeAvatar = CommonAvatarOnlineStatusBinding.bind(includeAvatar);

      id = R.id.includeIcon;
      View includeIcon = ViewBindings.findChildViewById(rootView, id);
      if (includeIcon == null) {
        break missingId;
      }
      CommonIconCurveBinding binding_includeIcon = CommonIconCurveBinding.bind(includeIcon);

      id = R.id.ivDot;
      AppCompatImageView ivDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.relativeCoupon;
      LinearLayout relativeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (relativeCoupon == null) {
        break missingId;
      }

      id = R.id.rvLabels;
      RecyclerView rvLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvLabels == null) {
        break missingId;
      }

      id = R.id.textCoupon;
      BodyMediumTextView textCoupon = ViewBindings.findChildViewById(rootView, id);
      if (textCoupon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast to RelativeLayout here,
      // so a root of another type throws ClassCastException instead of the missing-ID error.
      return new ItemAnnouncementBinding((RelativeLayout) rootView, buttonCouponCopy,
          clSecondaryContainer, clTitleBar, binding_includeAvatar, binding_includeIcon, ivDot,
          relativeCoupon, rvLabels, textCoupon, tvMessage, tvTime, tvTitle);
    }
    // Only reached through a break. For example, a layout lacking tvTime yields the full name in
    // package:id/tvTime form, which goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
