/*
 * Binds the fragment_product_rejected_status layout. inflate creates the view tree, and bind finds
 * seven views in it by ID: two CardViews, an inner ConstraintLayout, an ImageView, a RecyclerView
 * and two TextViews. It then wraps them together with the ConstraintLayout root. Callers reach the
 * views through the public fields and the whole tree through getRoot. If any lookup returns null,
 * bind throws a NullPointerException that names the first missing ID, and no binding is made.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class FragmentProductRejectedStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProductStatusExpand;

  @NonNull
  public final CardView cardRejectedProductStatus;

  /**
   * Found by ID like the other views. getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout constraintProductStatusItemRoot;

  @NonNull
  public final ImageView imageProductStatusExpand;

  @NonNull
  public final RecyclerView recyclerProductStatusRejectionReasons;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Only bind calls this, after checking every argument for null. The two CardView parameters
   * share a type, as do textView and textView3, so their order must match the call in bind.
   */
  private FragmentProductRejectedStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProductStatusExpand, @NonNull CardView cardRejectedProductStatus,
      @NonNull ConstraintLayout constraintProductStatusItemRoot,
      @NonNull ImageView imageProductStatusExpand,
      @NonNull RecyclerView recyclerProductStatusRejectionReasons, @NonNull TextView textView,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.cardProductStatusExpand = cardProductStatusExpand;
    this.cardRejectedProductStatus = cardRejectedProductStatus;
    this.constraintProductStatusItemRoot = constraintProductStatusItemRoot;
    this.imageProductStatusExpand = imageProductStatusExpand;
    this.recyclerProductStatusRejectionReasons = recyclerProductStatusRejectionReasons;
    this.textView = textView;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRejectedStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching. The caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRejectedStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params during inflation. Attaching
    // happens through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_rejected_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRejectedStatusBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor and lands on the error path, so a binding
    // exists only when all seven views were found.
    missingId: {
      id = R.id.card_productStatus_expand;
      CardView cardProductStatusExpand = ViewBindings.findChildViewById(rootView, id);
      if (cardProductStatusExpand == null) {
        break missingId;
      }

      id = R.id.card_rejectedProduct_status;
      CardView cardRejectedProductStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardRejectedProductStatus == null) {
        break missingId;
      }

      id = R.id.constraint_productStatus_itemRoot;
      ConstraintLayout constraintProductStatusItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintProductStatusItemRoot == null) {
        break missingId;
      }

      id = R.id.image_productStatus_expand;
      ImageView imageProductStatusExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageProductStatusExpand == null) {
        break missingId;
      }

      id = R.id.recycler_productStatusRejection_reasons;
      RecyclerView recyclerProductStatusRejectionReasons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerProductStatusRejectionReasons == null) {
        break missingId;
      }

      // textView and textView3 are looked up last, so their absence is reported only when every
      // view above was found.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout's root has another
      // type. It is reached only after all lookups have passed.
      return new FragmentProductRejectedStatusBinding((ConstraintLayout) rootView,
          cardProductStatusExpand, cardRejectedProductStatus, constraintProductStatusItemRoot,
          imageProductStatusExpand, recyclerProductStatusRejectionReasons, textView, textView3);
    }
    // getResourceName turns the int ID back into its full resource name for the message. It runs
    // only on the failure path, so a successful bind does no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
