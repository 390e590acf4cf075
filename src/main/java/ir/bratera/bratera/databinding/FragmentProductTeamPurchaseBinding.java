/*
 * Inflates the fragment_product_team_purchase layout and binds its single required descendant, a
 * RecyclerView, to a public final field. Both inflate overloads end in bind, which returns a
 * binding rooted at a RelativeLayout or throws when the view is absent. getRoot returns that root.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductTeamPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView teamPurchaseProductRecyclerView;

  private FragmentProductTeamPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView teamPurchaseProductRecyclerView) {
    this.rootView = rootView;
    this.teamPurchaseProductRecyclerView = teamPurchaseProductRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTeamPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the result as the inflated root rather than the parent. Attaching is
    // done separately when requested, and a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_team_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTeamPurchaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.teamPurchaseProductRecyclerView;
      RecyclerView teamPurchaseProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (teamPurchaseProductRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentProductTeamPurchaseBinding((RelativeLayout) rootView,
          teamPurchaseProductRecyclerView);
    }
    // With only one lookup, a failure here always names the id of teamPurchaseProductRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
