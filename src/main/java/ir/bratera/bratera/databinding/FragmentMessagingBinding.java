/*
 * Wraps the fragment_messaging layout, whose root is a RelativeLayout, with typed references to
 * its eight required child views. These cover the toolbar with its back button, title and delete
 * button, plus the bottom navigation, the conversation list container, cv and view. Every path
 * ends in bind, which looks up each id in order and builds the holder only when all are present. A
 * missing view ends construction with an exception naming its resource id, so callers may use
 * every field without null checks.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentMessagingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final CardView cv;

  @NonNull
  public final FrameLayout frameLayoutConversationListFragmentContainer;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ImageButton imageButtonDeleteConversations;

  @NonNull
  public final BoldTextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View view;

  private FragmentMessagingBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull CardView cv,
      @NonNull FrameLayout frameLayoutConversationListFragmentContainer,
      @NonNull ImageButton imageBackButton, @NonNull ImageButton imageButtonDeleteConversations,
      @NonNull BoldTextView textToolbarTitle, @NonNull Toolbar toolbar, @NonNull View view) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.cv = cv;
    this.frameLayoutConversationListFragmentContainer = frameLayoutConversationListFragmentContainer;
    this.imageBackButton = imageBackButton;
    this.imageButtonDeleteConversations = imageButtonDeleteConversations;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added manually, so bind receives the RelativeLayout root and not
    // the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_messaging, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so any break leaves id pointing at the view that
    // was not found. Lookups follow field order, so if both toolbar and view are absent, only
    // toolbar is reported.
    missingId: {
      id = R.id.bottomNavigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.frameLayoutConversationListFragmentContainer;
      FrameLayout frameLayoutConversationListFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutConversationListFragmentContainer == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.imageButtonDeleteConversations;
      ImageButton imageButtonDeleteConversations = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDeleteConversations == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      BoldTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as plain View, so any view class carrying this id satisfies the lookup; only its
      // absence fails.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException after all lookups succeed.
      return new FragmentMessagingBinding((RelativeLayout) rootView, bottomNavigation, cv,
          frameLayoutConversationListFragmentContainer, imageBackButton,
          imageButtonDeleteConversations, textToolbarTitle, toolbar, view);
    }
    // Only reached by a break, so id is the failed lookup's id. The name comes from the view's
    // resources and is added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
