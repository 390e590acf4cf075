/*
 * Gives typed access to the views of the fragment_order_list layout under a ConstraintLayout root:
 * a TabLayout, a Toolbar, a ViewPager, an ImageButton, a LiveChatFloatBox and a BoldTextView.
 * inflate creates the layout and passes its root to bind. bind looks up all six views by ID below
 * the root, in a fixed order, and only then calls the private constructor. The result therefore
 * has every field set, or binding fails with a NullPointerException that names the first ID not
 * found.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;
import ir.bratera.bratera.view.widget.LiveChatFloatBox;

public final class FragmentOrderListBinding implements ViewBinding {
  /**
   * Private; getRoot hands it out typed as ConstraintLayout, matching the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout fragmentOrderTabsTablayout;

  @NonNull
  public final Toolbar fragmentOrderToolbar;

  /**
   * This is the androidx.viewpager ViewPager, so code working with it uses that class's adapter
   * API and not the ViewPager2 one.
   */
  @NonNull
  public final ViewPager fragmentOrderViewpager;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final LiveChatFloatBox liveChatFloatBox;

  @NonNull
  public final BoldTextView toolbarTitleTextview;

  /**
   * Reached only from bind, once every view has been found, so all fields are non-null.
   */
  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout fragmentOrderTabsTablayout, @NonNull Toolbar fragmentOrderToolbar,
      @NonNull ViewPager fragmentOrderViewpager, @NonNull ImageButton ibMore,
      @NonNull LiveChatFloatBox liveChatFloatBox, @NonNull BoldTextView toolbarTitleTextview) {
    this.rootView = rootView;
    this.fragmentOrderTabsTablayout = fragmentOrderTabsTablayout;
    this.fragmentOrderToolbar = fragmentOrderToolbar;
    this.fragmentOrderViewpager = fragmentOrderViewpager;
    this.ibMore = ibMore;
    this.liveChatFloatBox = liveChatFloatBox;
    this.toolbarTitleTextview = toolbarTitleTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller adds getRoot wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root instead of parent, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // A null result at any step jumps to the throw with id still set to that step's ID, so later
      // lookups are skipped; a missing ibMore is reported even if liveChatFloatBox is missing too.
      id = R.id.fragment_order_tabs_tablayout;
      TabLayout fragmentOrderTabsTablayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderTabsTablayout == null) {
        break missingId;
      }

      id = R.id.fragment_order_toolbar;
      Toolbar fragmentOrderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderToolbar == null) {
        break missingId;
      }

      id = R.id.fragment_order_viewpager;
      ViewPager fragmentOrderViewpager = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOrderViewpager == null) {
        break missingId;
      }

      id = R.id.ibMore;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.liveChatFloatBox;
      LiveChatFloatBox liveChatFloatBox = ViewBindings.findChildViewById(rootView, id);
      if (liveChatFloatBox == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textview;
      BoldTextView toolbarTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextview == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a root that is not a ConstraintLayout.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, fragmentOrderTabsTablayout,
          fragmentOrderToolbar, fragmentOrderViewpager, ibMore, liveChatFloatBox,
          toolbarTitleTextview);
    }
    // The message carries the full resource name, for example "ir.bratera.bratera:id/ibMore".
    String missingId = rootView.getResources().getResourceName(id);
    // A lookup failure surfaces as a NullPointerException, so callers must catch that type to
    // handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
