/*
 * Binds the fragment_product_review_list layout, whose root is a RelativeLayout, to a CardView, a
 * TabLayout, a ViewPager2 and a nested LayoutBaseToolbarBinding. inflate creates the tree and
 * calls bind, which checks each view by ID in order and throws a NullPointerException naming the
 * first one missing. The toolbar container is found as a plain View and passed to
 * LayoutBaseToolbarBinding.bind, so its contents are reached through that nested binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.bratera.bratera.R;

public final class FragmentProductReviewListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardTabs;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the nested binding made from the view with ID toolbarContainer, not that view itself.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarContainer;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentProductReviewListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardTabs, @NonNull TabLayout tabLayout,
      @NonNull LayoutBaseToolbarBinding toolbarContainer, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.cardTabs = cardTabs;
    this.tabLayout = tabLayout;
    this.toolbarContainer = toolbarContainer;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductReviewListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardTabs;
      CardView cardTabs = ViewBindings.findChildViewById(rootView, id);
      if (cardTabs == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Typed as View because it is only handed to the nested bind. The field stores that bind's
      // result instead.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs before viewpager is checked, so it is called even when the viewpager
      // lookup then fails.
      LayoutBaseToolbarBinding binding_toolbarContainer = LayoutBaseToolbarBinding.bind(toolbarContainer);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes this layout's root is a RelativeLayout. Another root type fails here with
      // ClassCastException.
      return new FragmentProductReviewListBinding((RelativeLayout) rootView, cardTabs, tabLayout,
          binding_toolbarContainer, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
