/*
 * Wraps the inflated unread-notifications preview card so callers reach its root CardView and its
 * one FrameLayout slot through typed fields instead of repeated lookups. Both inflate overloads
 * funnel into bind, which resolves the child by id and builds the instance; a binding only ever
 * exists once that child has been found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class LayoutDashboardUnreadNotificationsPreviewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout frameUnreadNotification;

  private LayoutDashboardUnreadNotificationsPreviewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout frameUnreadNotification) {
    this.rootView = rootView;
    this.frameUnreadNotification = frameUnreadNotification;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardUnreadNotificationsPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardUnreadNotificationsPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent, which bind
    // expects; attachment happens next, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_dashboard_unread_notifications_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardUnreadNotificationsPreviewBinding bind(@NonNull View rootView) {
    int id;
    // On a missing child the labelled block is left with id still holding the failed lookup, so
    // the exception below names it.
    missingId: {
      id = R.id.frame_unread_notification;
      FrameLayout frameUnreadNotification = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameUnreadNotification == null) {
        break missingId;
      }

      return new LayoutDashboardUnreadNotificationsPreviewBinding((CardView) rootView,
          frameUnreadNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
