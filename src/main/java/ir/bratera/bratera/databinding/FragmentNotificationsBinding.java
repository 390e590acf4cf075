/*
 * Gives typed access to the views of the fragment_notifications layout: a button, a ProgressBar, a
 * RecyclerView, a RelativeLayout, a SwipeRefreshLayout and two text views, under a RelativeLayout
 * root. Inflation goes through LayoutInflater and then bind, which finds all seven views by ID
 * anywhere below the root before calling the private constructor. Because lookup is by ID and not
 * by position, moving a view within the layout does not change the binding. Fields are final and
 * set once; the binding keeps no other state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot; its declared type matches the cast done
   * in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonTryAgain;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final RecyclerView recyclerNotifications;

  @NonNull
  public final RelativeLayout relativeLayoutNoConnection;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayoutNotifications;

  @NonNull
  public final MaterialTextView textNoConnection;

  @NonNull
  public final MaterialTextView textNoNotifications;

  /**
   * Receives views that bind has already checked for null; it stores them without checking again.
   */
  private FragmentNotificationsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonTryAgain, @NonNull ProgressBar progressBarLoading,
      @NonNull RecyclerView recyclerNotifications,
      @NonNull RelativeLayout relativeLayoutNoConnection,
      @NonNull SwipeRefreshLayout swipeRefreshLayoutNotifications,
      @NonNull MaterialTextView textNoConnection, @NonNull MaterialTextView textNoNotifications) {
    this.rootView = rootView;
    this.buttonTryAgain = buttonTryAgain;
    this.progressBarLoading = progressBarLoading;
    this.recyclerNotifications = recyclerNotifications;
    this.relativeLayoutNoConnection = relativeLayoutNoConnection;
    this.swipeRefreshLayoutNotifications = swipeRefreshLayoutNotifications;
    this.textNoConnection = textNoConnection;
    this.textNoNotifications = textNoNotifications;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, which leaves the caller to add getRoot
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the third argument, inflate returns the inflated layout root itself, which
    // bind requires, and parent is only used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first null; if recyclerNotifications were
    // missing, the two checks before it pass, id is left at R.id.recyclerNotifications and the
    // four later lookups never run.
    missingId: {
      id = R.id.buttonTryAgain;
      MaterialButton buttonTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (buttonTryAgain == null) {
        break missingId;
      }

      id = R.id.progressBarLoading;
      ProgressBar progressBarLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressBarLoading == null) {
        break missingId;
      }

      id = R.id.recyclerNotifications;
      RecyclerView recyclerNotifications = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNotifications == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNoConnection;
      RelativeLayout relativeLayoutNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNoConnection == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayoutNotifications;
      SwipeRefreshLayout swipeRefreshLayoutNotifications = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayoutNotifications == null) {
        break missingId;
      }

      id = R.id.textNoConnection;
      MaterialTextView textNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (textNoConnection == null) {
        break missingId;
      }

      id = R.id.textNoNotifications;
      MaterialTextView textNoNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNoNotifications == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentNotificationsBinding((RelativeLayout) rootView, buttonTryAgain,
          progressBarLoading, recyclerNotifications, relativeLayoutNoConnection,
          swipeRefreshLayoutNotifications, textNoConnection, textNoNotifications);
    }
    // This runs only after a break, when id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
