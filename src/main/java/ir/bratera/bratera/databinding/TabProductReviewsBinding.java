/*
 * Binds the product reviews tab item, reading R.layout.tab_product_reviews. It uses the same three
 * ids, view types and RelativeLayout root as the notification tab binding above. inflate builds
 * the tree and hands it to bind, which resolves each view in turn. It returns an instance only
 * when all three are found, so no field is ever null. Otherwise it throws, naming the first
 * missing id.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class TabProductReviewsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayoutUnreadItemsCount;

  @NonNull
  public final BoldTextView textTitle;

  /**
   * Text view holding the unread count, inside constraintLayoutUnreadItemsCount.
   */
  @NonNull
  public final MaterialTextView textUnreadItemsCount;

  private TabProductReviewsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintLayoutUnreadItemsCount, @NonNull BoldTextView textTitle,
      @NonNull MaterialTextView textUnreadItemsCount) {
    this.rootView = rootView;
    this.constraintLayoutUnreadItemsCount = constraintLayoutUnreadItemsCount;
    this.textTitle = textTitle;
    this.textUnreadItemsCount = textUnreadItemsCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabProductReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabProductReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root rather than parent. The optional attach below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.tab_product_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabProductReviewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The lookup order sets which id is reported. With all three views absent, the error names
    // only R.id.constraintLayoutUnreadItemsCount.
    missingId: {
      id = R.id.constraintLayoutUnreadItemsCount;
      ConstraintLayout constraintLayoutUnreadItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutUnreadItemsCount == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textUnreadItemsCount;
      MaterialTextView textUnreadItemsCount = ViewBindings.findChildViewById(rootView, id);
      if (textUnreadItemsCount == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new TabProductReviewsBinding((RelativeLayout) rootView,
          constraintLayoutUnreadItemsCount, textTitle, textUnreadItemsCount);
    }
    // getResourceName yields the readable id name used in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
