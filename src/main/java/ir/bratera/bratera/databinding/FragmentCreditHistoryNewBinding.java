/*
 * Binds the fragment_credit_history_new layout, whose root is a SwipeRefreshLayout, to typed
 * fields, including a nested ErrorBinding for an included error layout. inflate creates the tree
 * and passes its root to bind. bind finds each required child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The root is exposed twice, through getRoot and
 * through fragmentCreditHistoryRefreshSwipeRefreshLayout, and both hold the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentCreditHistoryNewBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Wraps the included layout's root rather than exposing it as a plain View, so that layout's own
   * children are reached through this nested binding.
   */
  @NonNull
  public final ErrorBinding fragmentCreditHistoryErrorInclude;

  @NonNull
  public final RecyclerView fragmentCreditHistoryRecyclerview;

  /**
   * Same instance as rootView; bind takes it from the root without an id lookup.
   */
  @NonNull
  public final SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout;

  @NonNull
  public final TextView fragmentCreditHistoryTotalCredit;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final CardView showCreditToolbarCardview;

  private FragmentCreditHistoryNewBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ErrorBinding fragmentCreditHistoryErrorInclude,
      @NonNull RecyclerView fragmentCreditHistoryRecyclerview,
      @NonNull SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout,
      @NonNull TextView fragmentCreditHistoryTotalCredit, @NonNull ImageView imgBack,
      @NonNull CardView showCreditToolbarCardview) {
    this.rootView = rootView;
    this.fragmentCreditHistoryErrorInclude = fragmentCreditHistoryErrorInclude;
    this.fragmentCreditHistoryRecyclerview = fragmentCreditHistoryRecyclerview;
    this.fragmentCreditHistoryRefreshSwipeRefreshLayout = fragmentCreditHistoryRefreshSwipeRefreshLayout;
    this.fragmentCreditHistoryTotalCredit = fragmentCreditHistoryTotalCredit;
    this.imgBack = imgBack;
    this.showCreditToolbarCardview = showCreditToolbarCardview;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attachToParent true requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.fragment_credit_history_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditHistoryNewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is set before its lookup, so a break leaves the id of the view that was missing.
    missingId: {
      id = R.id.fragment_credit_history_error_include;
      View fragmentCreditHistoryErrorInclude = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditHistoryErrorInclude == null) {
        break missingId;
      }
      // The include is bound as soon as its root is found, before any later lookup runs.
      ErrorBinding binding_fragmentCreditHistoryErrorInclude = ErrorBinding.bind(fragmentCreditHistoryErrorInclude);

      id = R.id.fragment_credit_history_recyclerview;
      RecyclerView fragmentCreditHistoryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditHistoryRecyclerview == null) {
        break missingId;
      }

      // The refresh layout is the root itself, so it is cast rather than searched for;
      // findChildViewById looks only below rootView and would not find it.
      SwipeRefreshLayout fragmentCreditHistoryRefreshSwipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.fragment_credit_history_total_credit;
      TextView fragmentCreditHistoryTotalCredit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreditHistoryTotalCredit == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.show_credit_toolbar_cardview;
      CardView showCreditToolbarCardview = ViewBindings.findChildViewById(rootView, id);
      if (showCreditToolbarCardview == null) {
        break missingId;
      }

      // rootView is cast a second time here, and both casts yield the same object.
      return new FragmentCreditHistoryNewBinding((SwipeRefreshLayout) rootView,
          binding_fragmentCreditHistoryErrorInclude, fragmentCreditHistoryRecyclerview,
          fragmentCreditHistoryRefreshSwipeRefreshLayout, fragmentCreditHistoryTotalCredit, imgBack,
          showCreditToolbarCardview);
    }
    // For example, with the recycler view absent, the message ends in
    // ir.bratera.bratera:id/fragment_credit_history_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
