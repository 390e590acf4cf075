/*
 * Holds typed references to the views of the change-products-order activity layout, whose root is
 * a LinearLayout. inflate builds the layout and hands it to bind. bind looks up each required
 * child view by ID in a fixed order and builds the binding only when all twelve are found. The
 * first lookup that fails stops the search and becomes a NullPointerException naming that view's
 * resource. getRoot returns the root view.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.joanzapata.iconify.widget.IconButton;
import com.joanzapata.iconify.widget.IconTextView;

import ir.bratera.bratera.R;

public final class ActivityChangeProductsOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IconTextView changeProductOrderHint3Textview;

  @NonNull
  public final CardView changeProductsOrderHintCardview;

  @NonNull
  public final IconButton changeProductsOrderIconbutton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final IconTextView dot1Icontextview;

  @NonNull
  public final IconTextView dot2Icontextview;

  @NonNull
  public final IconTextView dot3Icontextview;

  @NonNull
  public final ImageButton imageBackButton;

  @NonNull
  public final ProgressBar productListLoadingProgressProgressbar;

  @NonNull
  public final RecyclerView productListRecyclerview;

  @NonNull
  public final TextView textToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so a binding can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityChangeProductsOrderBinding(@NonNull LinearLayout rootView,
      @NonNull IconTextView changeProductOrderHint3Textview,
      @NonNull CardView changeProductsOrderHintCardview,
      @NonNull IconButton changeProductsOrderIconbutton, @NonNull Button closeButton,
      @NonNull IconTextView dot1Icontextview, @NonNull IconTextView dot2Icontextview,
      @NonNull IconTextView dot3Icontextview, @NonNull ImageButton imageBackButton,
      @NonNull ProgressBar productListLoadingProgressProgressbar,
      @NonNull RecyclerView productListRecyclerview, @NonNull TextView textToolbarTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.changeProductOrderHint3Textview = changeProductOrderHint3Textview;
    this.changeProductsOrderHintCardview = changeProductsOrderHintCardview;
    this.changeProductsOrderIconbutton = changeProductsOrderIconbutton;
    this.closeButton = closeButton;
    this.dot1Icontextview = dot1Icontextview;
    this.dot2Icontextview = dot2Icontextview;
    this.dot3Icontextview = dot3Icontextview;
    this.imageBackButton = imageBackButton;
    this.productListLoadingProgressProgressbar = productListLoadingProgressProgressbar;
    this.productListRecyclerview = productListRecyclerview;
    this.textToolbarTitle = textToolbarTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeProductsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeProductsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the view is added by hand afterwards. Passing true
    // would make inflate return the parent, so bind would receive the wrong view. If
    // attachToParent is true and parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_change_products_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeProductsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so when a view is missing, the break leaves id holding
    // that view's ID for the error below, and no later view is searched.
    missingId: {
      id = R.id.change_product_order_hint_3_textview;
      // findChildViewById searches the root's children and their subtrees, never the root itself.
      // Its result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of breaking out.
      IconTextView changeProductOrderHint3Textview = ViewBindings.findChildViewById(rootView, id);
      if (changeProductOrderHint3Textview == null) {
        break missingId;
      }

      id = R.id.change_products_order_hint_cardview;
      CardView changeProductsOrderHintCardview = ViewBindings.findChildViewById(rootView, id);
      if (changeProductsOrderHintCardview == null) {
        break missingId;
      }

      id = R.id.change_products_order_iconbutton;
      IconButton changeProductsOrderIconbutton = ViewBindings.findChildViewById(rootView, id);
      if (changeProductsOrderIconbutton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dot_1_icontextview;
      IconTextView dot1Icontextview = ViewBindings.findChildViewById(rootView, id);
      if (dot1Icontextview == null) {
        break missingId;
      }

      id = R.id.dot_2_icontextview;
      IconTextView dot2Icontextview = ViewBindings.findChildViewById(rootView, id);
      if (dot2Icontextview == null) {
        break missingId;
      }

      id = R.id.dot_3_icontextview;
      IconTextView dot3Icontextview = ViewBindings.findChildViewById(rootView, id);
      if (dot3Icontextview == null) {
        break missingId;
      }

      id = R.id.imageBackButton;
      ImageButton imageBackButton = ViewBindings.findChildViewById(rootView, id);
      if (imageBackButton == null) {
        break missingId;
      }

      id = R.id.product_list_loading_progress_progressbar;
      ProgressBar productListLoadingProgressProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (productListLoadingProgressProgressbar == null) {
        break missingId;
      }

      id = R.id.product_list_recyclerview;
      RecyclerView productListRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productListRecyclerview == null) {
        break missingId;
      }

      id = R.id.textToolbarTitle;
      TextView textToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even after all children were found.
      return new ActivityChangeProductsOrderBinding((LinearLayout) rootView,
          changeProductOrderHint3Textview, changeProductsOrderHintCardview,
          changeProductsOrderIconbutton, closeButton, dot1Icontextview, dot2Icontextview,
          dot3Icontextview, imageBackButton, productListLoadingProgressProgressbar,
          productListRecyclerview, textToolbarTitle, toolbar);
    }
    // getResourceName gives the full package:type/entry name. For example, if close_button is the
    // first missing view, id still holds R.id.close_button and the message ends in
    // id/close_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
