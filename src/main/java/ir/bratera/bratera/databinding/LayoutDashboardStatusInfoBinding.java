/*
 * Holds typed references to the views of the dashboard status info card, whose root is a CardView.
 * inflate builds R.layout.layout_dashboard_status_info and passes the tree to bind; bind can also
 * be called directly on a tree inflated elsewhere. bind checks twelve required ids in a fixed
 * order and wraps the included error row in a RowErrorDashboardBinding. It throws a
 * NullPointerException naming the first missing id, so any instance it returns has every field
 * set.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.LoadingCustomView;

public final class LayoutDashboardStatusInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; unlike the stats binding, no public field repeats the root here.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LoadingCustomView clpbLoading;

  @NonNull
  public final ImageView ivTitleIcon;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopLink;

  @NonNull
  public final MaterialButton mbCTA;

  /**
   * A nested binding for the included error row, so callers use its fields instead of looking up
   * the row's children themselves.
   */
  @NonNull
  public final RowErrorDashboardBinding refreshAgainLayout;

  @NonNull
  public final RecyclerView rvDataTables;

  @NonNull
  public final RecyclerView rvSteps;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvTopLinkTitle;

  /**
   * Only bind calls this, after all twelve lookups succeeded, so each argument is non-null.
   */
  private LayoutDashboardStatusInfoBinding(@NonNull CardView rootView,
      @NonNull LoadingCustomView clpbLoading, @NonNull ImageView ivTitleIcon,
      @NonNull LinearLayout llData, @NonNull LinearLayout llTop, @NonNull LinearLayout llTopLink,
      @NonNull MaterialButton mbCTA, @NonNull RowErrorDashboardBinding refreshAgainLayout,
      @NonNull RecyclerView rvDataTables, @NonNull RecyclerView rvSteps,
      @NonNull MaterialTextView tvDescription, @NonNull MaterialTextView tvTitle,
      @NonNull MaterialTextView tvTopLinkTitle) {
    this.rootView = rootView;
    this.clpbLoading = clpbLoading;
    this.ivTitleIcon = ivTitleIcon;
    this.llData = llData;
    this.llTop = llTop;
    this.llTopLink = llTopLink;
    this.mbCTA = mbCTA;
    this.refreshAgainLayout = refreshAgainLayout;
    this.rvDataTables = rvDataTables;
    this.rvSteps = rvSteps;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.tvTopLinkTitle = tvTopLinkTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not applied against any
    // container until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so bind gets the layout's root; parent must be
    // non-null when attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.layout_dashboard_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardStatusInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is set before each lookup, for example a missing rvSteps leaves id at
    // R.id.rvSteps, and the message names that view rather than the one checked last.
    missingId: {
      id = R.id.clpbLoading;
      LoadingCustomView clpbLoading = ViewBindings.findChildViewById(rootView, id);
      if (clpbLoading == null) {
        break missingId;
      }

      id = R.id.ivTitleIcon;
      ImageView ivTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleIcon == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llTopLink;
      LinearLayout llTopLink = ViewBindings.findChildViewById(rootView, id);
      if (llTopLink == null) {
        break missingId;
      }

      id = R.id.mbCTA;
      MaterialButton mbCTA = ViewBindings.findChildViewById(rootView, id);
      if (mbCTA == null) {
        break missingId;
      }

      id = R.id.refresh_again_layout;
      View refreshAgainLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshAgainLayout == null) {
        break missingId;
      }
      // Binding the included row here, before rvDataTables is checked, means any failure inside
      // the row is reported ahead of the later lookups.
      RowErrorDashboardBinding binding_refreshAgainLayout = RowErrorDashboardBinding.bind(refreshAgainLayout);

      id = R.id.rvDataTables;
      RecyclerView rvDataTables = ViewBindings.findChildViewById(rootView, id);
      if (rvDataTables == null) {
        break missingId;
      }

      id = R.id.rvSteps;
      RecyclerView rvSteps = ViewBindings.findChildViewById(rootView, id);
      if (rvSteps == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTopLinkTitle;
      MaterialTextView tvTopLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopLinkTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView; unlike the stats
      // binding, that check happens only after all lookups succeed.
      return new LayoutDashboardStatusInfoBinding((CardView) rootView, clpbLoading, ivTitleIcon,
          llData, llTop, llTopLink, mbCTA, binding_refreshAgainLayout, rvDataTables, rvSteps,
          tvDescription, tvTitle, tvTopLinkTitle);
    }
    // Converts the saved id into its package:type/name form so the exception names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
