/*
 * Binds the fragment_new_simple layout, whose ConstraintLayout root holds a list, a swipe-refresh
 * container, an error section, buttons and two included layouts. inflate builds the tree and
 * passes it to bind, which finds each required view by ID. For each included layout, bind hands
 * the found view to that layout's own binding class, so the fragment's binding nests those objects
 * instead of their separate views. Any missing view ends construction with an exception naming its
 * ID.
 */
package com.bratera.app.common.features.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratera.app.common.features.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentNewSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout errorLinearlayout;

  /**
   * Holds the nested binding returned by InAppSignUpViewBinding.bind, so the included layout's
   * views are reached through this object.
   */
  @NonNull
  public final InAppSignUpViewBinding inAppSignUpView;

  @NonNull
  public final ImageView notSuccessIcon;

  @NonNull
  public final TextView notSuccessResultTextView;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of looking it up
   * by ID.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A nested binding for the included toolbar, built by ToolbarTitleBackBinding.bind from the
   * toolbar view found by ID.
   */
  @NonNull
  public final ToolbarTitleBackBinding toolbar;

  private FragmentNewSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout errorLinearlayout, @NonNull InAppSignUpViewBinding inAppSignUpView,
      @NonNull ImageView notSuccessIcon, @NonNull TextView notSuccessResultTextView,
      @NonNull ConstraintLayout parentLayout, @NonNull RecyclerView recyclerview,
      @NonNull Button retryButton, @NonNull MaterialButton submitButton,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ToolbarTitleBackBinding toolbar) {
    this.rootView = rootView;
    this.errorLinearlayout = errorLinearlayout;
    this.inAppSignUpView = inAppSignUpView;
    this.notSuccessIcon = notSuccessIcon;
    this.notSuccessResultTextView = notSuccessResultTextView;
    this.parentLayout = parentLayout;
    this.recyclerview = recyclerview;
    this.retryButton = retryButton;
    this.submitButton = submitButton;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation; it must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_new_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSimpleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the ID of the first missing view
    // for the error message.
    int id;
    missingId: {
      id = R.id.errorLinearlayout;
      LinearLayout errorLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLinearlayout == null) {
        break missingId;
      }

      id = R.id.inAppSignUpView;
      // The included layout is first found as a plain View, and only after the null check is it
      // passed to its own bind.
      View inAppSignUpView = ViewBindings.findChildViewById(rootView, id);
      if (inAppSignUpView == null) {
        break missingId;
      }
      InAppSignUpViewBinding inAppSignUpViewBinding = InAppSignUpViewBinding.bind(inAppSignUpView);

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

      // ViewBindings.findChildViewById searches only the root's descendants, so the root is cast
      // directly rather than looked up. This cast needs no break because a wrong class throws
      // immediately.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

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

      // The resource ID uses an underscore name, submit_button, while the field is submitButton,
      // so the error message reports submit_button.
      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so ToolbarTitleBackBinding.bind never receives null from
      // this method.
      ToolbarTitleBackBinding toolbarBinding = ToolbarTitleBackBinding.bind(toolbar);

      return new FragmentNewSimpleBinding((ConstraintLayout) rootView, errorLinearlayout,
          inAppSignUpViewBinding, notSuccessIcon, notSuccessResultTextView, parentLayout,
          recyclerview, retryButton, submitButton, swipeRefresh, toolbarBinding);
    }
    // Example: if only the swipe-refresh view is missing, id equals R.id.swipeRefresh, and its
    // package:id/swipeRefresh name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
