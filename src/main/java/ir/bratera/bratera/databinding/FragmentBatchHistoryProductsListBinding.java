/*
 * Ties the views of the fragment_batch_history_products_list layout to typed fields, so callers
 * reach the back button, the list, both toolbar titles and the toolbar without their own id
 * lookups. Both inflate overloads create the layout and pass its root to bind, and bind can also
 * be called on a root inflated elsewhere. bind finds every required child in a fixed order before
 * the constructor runs, so a built instance never holds a null field.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.textview.body.BodyBoldTextView;

public final class FragmentBatchHistoryProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BodyBoldTextView textToolbarTitle;

  @NonNull
  public final BodyBoldTextView textToolbarTitle2;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so an instance comes only from bind after all five children were found, and it only
   * stores the references it is given.
   */
  private FragmentBatchHistoryProductsListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageBackButton, @NonNull RecyclerView recyclerView,
      @NonNull BodyBoldTextView textToolbarTitle, @NonNull BodyBoldTextView textToolbarTitle2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageBackButton = imageBackButton;
    this.recyclerView = recyclerView;
    this.textToolbarTitle = textToolbarTitle;
    this.textToolbarTitle2 = textToolbarTitle2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchHistoryProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchHistoryProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false because inflating with attach true would return the parent, not the layout root
    // that bind needs.
    View root = inflater.inflate(R.layout.fragment_batch_history_products_list, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchHistoryProductsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The first missing view ends the search, so if both recyclerView and toolbar were absent only
    // recyclerView's id would be reported.
    missingId: {
      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      BodyBoldTextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle2;
      BodyBoldTextView textToolbarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentBatchHistoryProductsListBinding((LinearLayout) rootView, imageBackButton,
          recyclerView, textToolbarTitle, textToolbarTitle2, toolbar);
    }
    // getResourceName gives the full package:type/entry name, so a missing toolbar yields a
    // message ending in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
