/*
 * Binds the referral button card built from layout_dashboard_salamresan_button. inflate always
 * ends in bind, which checks three child views by id in a fixed order before building the binding.
 * The CardView root serves both as getRoot and as cardViewSalamresanContainer.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardSalamresanButtonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the root itself, not a child, so it and getRoot refer to one object.
   */
  @NonNull
  public final CardView cardViewSalamresanContainer;

  @NonNull
  public final ImageView openInviteLinkIconImageview;

  @NonNull
  public final RelativeLayout salamresanButtonContainerRelativelayout;

  @NonNull
  public final TextView textInvitedUsersCount;

  private LayoutDashboardSalamresanButtonBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewSalamresanContainer,
      @NonNull ImageView openInviteLinkIconImageview,
      @NonNull RelativeLayout salamresanButtonContainerRelativelayout,
      @NonNull TextView textInvitedUsersCount) {
    this.rootView = rootView;
    this.cardViewSalamresanContainer = cardViewSalamresanContainer;
    this.openInviteLinkIconImageview = openInviteLinkIconImageview;
    this.salamresanButtonContainerRelativelayout = salamresanButtonContainerRelativelayout;
    this.textInvitedUsersCount = textInvitedUsersCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSalamresanButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSalamresanButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dashboard_salamresan_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSalamresanButtonBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing child is reported.
      CardView cardViewSalamresanContainer = (CardView) rootView;

      id = R.id.open_invite_link_icon_imageview;
      ImageView openInviteLinkIconImageview = ViewBindings.findChildViewById(rootView, id);
      if (openInviteLinkIconImageview == null) {
        break missingId;
      }

      id = R.id.salamresan_button_container_relativelayout;
      RelativeLayout salamresanButtonContainerRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (salamresanButtonContainerRelativelayout == null) {
        break missingId;
      }

      id = R.id.textInvitedUsersCount;
      TextView textInvitedUsersCount = ViewBindings.findChildViewById(rootView, id);
      if (textInvitedUsersCount == null) {
        break missingId;
      }

      return new LayoutDashboardSalamresanButtonBinding((CardView) rootView,
          cardViewSalamresanContainer, openInviteLinkIconImageview,
          salamresanButtonContainerRelativelayout, textInvitedUsersCount);
    }
    // Reached only after a break. The id left in place is turned into its resource name for the
    // message; for example, when only textInvitedUsersCount is missing, the message names
    // textInvitedUsersCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
