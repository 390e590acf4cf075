/*
 * Gives typed access to the views of the fragment_notif_center layout: a RelativeLayout root
 * holding two CardViews, back and menu image buttons, a Toolbar, a title text, a TabLayout and a
 * ViewPager2. Both inflate overloads end in bind. bind looks up each view by ID below the root and
 * passes them all to the private constructor, so every instance has all eight views set. Callers
 * holding an already inflated view can call bind directly. A missing view stops binding with a
 * NullPointerException instead of producing a partly filled object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class FragmentNotifCenterBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTabsNotifications;

  @NonNull
  public final CardView cardToolbar;

  @NonNull
  public final AppCompatImageButton imageButtonBack;

  @NonNull
  public final AppCompatImageButton imageButtonMenu;

  @NonNull
  public final TabLayout tabLayoutNotifCenter;

  @NonNull
  public final MaterialTextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 viewPagerNotifCenter;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null and none changes after construction.
   */
  private FragmentNotifCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTabsNotifications, @NonNull CardView cardToolbar,
      @NonNull AppCompatImageButton imageButtonBack,
      @NonNull AppCompatImageButton imageButtonMenu, @NonNull TabLayout tabLayoutNotifCenter,
      @NonNull MaterialTextView textToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull ViewPager2 viewPagerNotifCenter) {
    this.rootView = rootView;
    this.cardTabsNotifications = cardTabsNotifications;
    this.cardToolbar = cardToolbar;
    this.imageButtonBack = imageButtonBack;
    this.imageButtonMenu = imageButtonMenu;
    this.tabLayoutNotifCenter = tabLayoutNotifCenter;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
    this.viewPagerNotifCenter = viewPagerNotifCenter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotifCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotifCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent, when given, still supplies the root's layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.fragment_notif_center, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotifCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding the failed ID, so checks run in
    // the order written and only the first missing view is reported; if cardToolbar and toolbar
    // were both absent, only cardToolbar would be named.
    missingId: {
      id = R.id.cardTabsNotifications;
      CardView cardTabsNotifications = ViewBindings.findChildViewById(rootView, id);
      if (cardTabsNotifications == null) {
        break missingId;
      }

      id = R.id.cardToolbar;
      CardView cardToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cardToolbar == null) {
        break missingId;
      }

      id = R.id.imageButtonBack;
      AppCompatImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageButtonMenu;
      AppCompatImageButton imageButtonMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMenu == null) {
        break missingId;
      }

      id = R.id.tabLayoutNotifCenter;
      TabLayout tabLayoutNotifCenter = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutNotifCenter == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      MaterialTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPagerNotifCenter;
      ViewPager2 viewPagerNotifCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerNotifCenter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is handed the root of some other layout.
      return new FragmentNotifCenterBinding((RelativeLayout) rootView, cardTabsNotifications,
          cardToolbar, imageButtonBack, imageButtonMenu, tabLayoutNotifCenter, textToolbarTitle,
          toolbar, viewPagerNotifCenter);
    }
    // getResourceName gives the full name, for example "ir.bratera.bratera:id/toolbar" when the
    // toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException even though nothing was dereferenced, so code
    // that wants to catch a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
