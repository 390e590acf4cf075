/*
 * Wraps the inflated bulk-action history product list layout, whose root is a LinearLayout, and
 * exposes its child views as typed fields so a screen does not need to look them up itself. Both
 * inflate overloads lead to bind. bind finds every required child by ID under the root, wraps the
 * included toolbar in its own binding, and only then calls the private constructor. If an ID is
 * absent, bind stops at that ID and throws with its resource name, so any binding that exists
 * holds every view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.VerticalDividerRecyclerView;

/**
 * Instances come only from bind, because the constructor is private; getRoot hands back the same
 * LinearLayout that bind received.
 */
public final class FragmentBulkActionHistoryProductListBinding implements ViewBinding {
  /**
   * Set from the view given to bind after a cast, so bind throws ClassCastException if that view
   * is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCompleteFragmentBulkActionHistoryProductList;

  @NonNull
  public final ContentLoadingProgressBar progressFragmentBulkActionHistoryProductList;

  /**
   * A custom list view type from the app's view package; it is found by ID like the plain widgets,
   * so the layout entry must carry the matching ID and be of this type.
   */
  @NonNull
  public final VerticalDividerRecyclerView recyclerPreparationTimeFragmentBulkActionHistoryProductList;

  @NonNull
  public final RelativeLayout relativeTopFragmentBulkActionHistoryProductList;

  @NonNull
  public final MaterialTextView textCompleteFragmentBulkActionHistoryProductList;

  @NonNull
  public final MaterialTextView textDateFragmentBulkActionHistoryProductList;

  @NonNull
  public final MaterialTextView textTitleFragmentBulkActionHistoryProductList;

  @NonNull
  public final MaterialTextView textUnsuccessFragmentBulkActionHistoryProductList;

  /**
   * Holds the binding of the included toolbar layout, not a raw view; bind builds it from the
   * child found under the toolbar ID.
   */
  @NonNull
  public final LayoutBaseToolbarBinding toolbarFragmentBulkActionHistoryProductList;

  @NonNull
  public final View viewDividerRecyclerFragmentBulkActionHistoryProductList;

  @NonNull
  public final View viewDividerTopFragmentBulkActionHistoryProductList;

  /**
   * Only stores references; bind checks every argument for null before its single call here.
   */
  private FragmentBulkActionHistoryProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCompleteFragmentBulkActionHistoryProductList,
      @NonNull ContentLoadingProgressBar progressFragmentBulkActionHistoryProductList,
      @NonNull VerticalDividerRecyclerView recyclerPreparationTimeFragmentBulkActionHistoryProductList,
      @NonNull RelativeLayout relativeTopFragmentBulkActionHistoryProductList,
      @NonNull MaterialTextView textCompleteFragmentBulkActionHistoryProductList,
      @NonNull MaterialTextView textDateFragmentBulkActionHistoryProductList,
      @NonNull MaterialTextView textTitleFragmentBulkActionHistoryProductList,
      @NonNull MaterialTextView textUnsuccessFragmentBulkActionHistoryProductList,
      @NonNull LayoutBaseToolbarBinding toolbarFragmentBulkActionHistoryProductList,
      @NonNull View viewDividerRecyclerFragmentBulkActionHistoryProductList,
      @NonNull View viewDividerTopFragmentBulkActionHistoryProductList) {
    this.rootView = rootView;
    this.imageCompleteFragmentBulkActionHistoryProductList = imageCompleteFragmentBulkActionHistoryProductList;
    this.progressFragmentBulkActionHistoryProductList = progressFragmentBulkActionHistoryProductList;
    this.recyclerPreparationTimeFragmentBulkActionHistoryProductList = recyclerPreparationTimeFragmentBulkActionHistoryProductList;
    this.relativeTopFragmentBulkActionHistoryProductList = relativeTopFragmentBulkActionHistoryProductList;
    this.textCompleteFragmentBulkActionHistoryProductList = textCompleteFragmentBulkActionHistoryProductList;
    this.textDateFragmentBulkActionHistoryProductList = textDateFragmentBulkActionHistoryProductList;
    this.textTitleFragmentBulkActionHistoryProductList = textTitleFragmentBulkActionHistoryProductList;
    this.textUnsuccessFragmentBulkActionHistoryProductList = textUnsuccessFragmentBulkActionHistoryProductList;
    this.toolbarFragmentBulkActionHistoryProductList = toolbarFragmentBulkActionHistoryProductList;
    this.viewDividerRecyclerFragmentBulkActionHistoryProductList = viewDividerRecyclerFragmentBulkActionHistoryProductList;
    this.viewDividerTopFragmentBulkActionHistoryProductList = viewDividerTopFragmentBulkActionHistoryProductList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBulkActionHistoryProductListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the inflater does not resolve the layout root's layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBulkActionHistoryProductListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params suited to that container, but attaching
    // is always deferred (false) and done by hand below. With attachToParent true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bulk_action_history_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an ID is missing the exception is thrown while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBulkActionHistoryProductListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break it still names the missing view, which
    // the code after the block reports.
    int id;
    // Labeled block: each failed lookup breaks out, skipping the return, so control reaches the
    // throw only when a view is missing. Lookups run in a fixed order and the first missing one is
    // reported; for example, if both the progress bar and the date text are absent, the error
    // names only the progress bar ID.
    missingId: {
      id = R.id.imageComplete_FragmentBulkActionHistoryProductList;
      // findChildViewById searches the views under rootView for the ID and returns null if none
      // matches; the result is assigned to the declared type, so a view of another type fails with
      // ClassCastException rather than null.
      AppCompatImageView imageCompleteFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (imageCompleteFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.progress_FragmentBulkActionHistoryProductList;
      ContentLoadingProgressBar progressFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (progressFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.recyclerPreparationTime_FragmentBulkActionHistoryProductList;
      VerticalDividerRecyclerView recyclerPreparationTimeFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPreparationTimeFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.relativeTop_FragmentBulkActionHistoryProductList;
      RelativeLayout relativeTopFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (relativeTopFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.textComplete_FragmentBulkActionHistoryProductList;
      MaterialTextView textCompleteFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (textCompleteFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.textDate_FragmentBulkActionHistoryProductList;
      MaterialTextView textDateFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (textDateFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.textTitle_FragmentBulkActionHistoryProductList;
      MaterialTextView textTitleFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (textTitleFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.textUnsuccess_FragmentBulkActionHistoryProductList;
      MaterialTextView textUnsuccessFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (textUnsuccessFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.toolbar_FragmentBulkActionHistoryProductList;
      View toolbarFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }
      // The toolbar is an included layout: its root view goes to the toolbar binding's own bind,
      // which builds the nested binding stored in the field.
      LayoutBaseToolbarBinding binding_toolbarFragmentBulkActionHistoryProductList = LayoutBaseToolbarBinding.bind(toolbarFragmentBulkActionHistoryProductList);

      id = R.id.viewDividerRecycler_FragmentBulkActionHistoryProductList;
      View viewDividerRecyclerFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerRecyclerFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      id = R.id.viewDividerTop_FragmentBulkActionHistoryProductList;
      View viewDividerTopFragmentBulkActionHistoryProductList = ViewBindings.findChildViewById(rootView, id);
      if (viewDividerTopFragmentBulkActionHistoryProductList == null) {
        break missingId;
      }

      // Reached only when all eleven child lookups succeeded, so every field receives a non-null
      // view.
      return new FragmentBulkActionHistoryProductListBinding((LinearLayout) rootView,
          imageCompleteFragmentBulkActionHistoryProductList, progressFragmentBulkActionHistoryProductList,
          recyclerPreparationTimeFragmentBulkActionHistoryProductList,
          relativeTopFragmentBulkActionHistoryProductList,
          textCompleteFragmentBulkActionHistoryProductList, textDateFragmentBulkActionHistoryProductList,
          textTitleFragmentBulkActionHistoryProductList,
          textUnsuccessFragmentBulkActionHistoryProductList,
          binding_toolbarFragmentBulkActionHistoryProductList,
          viewDividerRecyclerFragmentBulkActionHistoryProductList,
          viewDividerTopFragmentBulkActionHistoryProductList);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers of either inflate overload or
    // of bind get it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
