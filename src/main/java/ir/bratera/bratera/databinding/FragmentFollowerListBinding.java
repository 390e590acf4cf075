/*
 * Wraps the views of the fragment_follower_list layout in final fields so callers reach them
 * without id lookups. Both inflate overloads inflate that layout and pass its root to bind, which
 * also accepts a tree inflated elsewhere. bind looks up each of the twelve required ids in field
 * order and calls the private constructor only when all were found, so no instance holds a null
 * view. The ConstraintLayout root stays private and is returned by getRoot.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

/**
 * Fields are final and assigned once in the private constructor, so a binding always points at the
 * views found when bind ran.
 */
public final class FragmentFollowerListBinding implements ViewBinding {
  /**
   * bind casts the passed view to ConstraintLayout, so the layout root must be one; otherwise
   * construction fails with ClassCastException after the searches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  @NonNull
  public final ImageButton imageBackButton;

  /**
   * Declared as LoadingCustomView, so bind's lookup result is cast to that type on assignment.
   */
  @NonNull
  public final LoadingCustomView loadingProgressbar;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView toolbarContainer;

  /**
   * Performs no checks of its own; the non-null state of every field is ensured by bind before it
   * gets here.
   */
  private FragmentFollowerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull ImageButton imageBackButton,
      @NonNull LoadingCustomView loadingProgressbar, @NonNull ImageView notSuccessIcon,
      @NonNull TextView notSuccessResultTextView, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView textToolbarTitle, @NonNull TextView titleTextView, @NonNull Toolbar toolbar,
      @NonNull CardView toolbarContainer) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.imageBackButton = imageBackButton;
    this.loadingProgressbar = loadingProgressbar;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.swipeRefresh = swipeRefresh;
    this.textToolbarTitle = textToolbarTitle;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller receives a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFollowerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed as attachToRoot so the inflater returns this layout's root, not parent; a
    // non-null parent is used just for layout params.
    View root = inflater.inflate(R.layout.fragment_follower_list, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFollowerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks follow field order and stop at the first absent id; if both retryButton and toolbar
    // were missing, only retryButton would be reported.
    missingId: {
      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.loadingProgressbar;
      // findChildViewById is generic, so a view of another class under loadingProgressbar throws
      // ClassCastException here instead of leaving the block with a missing-view message.
      LoadingCustomView loadingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgressbar == null) {
        break missingId;
      }

      id = R.id.notSuccessIcon;
      ImageView notSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessIcon == null) {
        break missingId;
      }

      id = R.id.notSuccessResultTextView;
      TextView notSuccessResultTextView = ViewBindings.findChildViewById(rootView, id);
      if (notSuccessResultTextView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      CardView toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Only reached after all twelve lookups returned views; the root cast happens here.
      return new FragmentFollowerListBinding((ConstraintLayout) rootView, errorLinearlayout,
          imageBackButton, loadingProgressbar, notSuccessIcon, notSuccessResultTextView,
          recyclerview, retryButton, swipeRefresh, textToolbarTitle, titleTextView, toolbar,
          toolbarContainer);
    }
    // id still holds the lookup that failed; getResourceName expands it for the message, to a name
    // ending in :id/swipeRefresh when the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding escapes; the caller sees a NullPointerException naming the missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
