/*
 * Inflates the view_settlement_order layout and holds typed references to fourteen of its views,
 * so callers reach them without their own lookups. Both inflate overloads end in bind. bind
 * fetches thirteen views by id from under the inflated root, in a fixed order, and takes the
 * fourteenth by casting the root itself. It builds the instance only when every lookup succeeds. A
 * layout missing any required id makes bind throw instead of returning a partly filled binding.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.UnderlineTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ViewSettlementOrderBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot. bind casts the inflated view to
   * LinearLayoutCompat, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imageSettlementOrderCustomerAvatar;

  @NonNull
  public final AppCompatImageButton imageSettlementOrderUnsettledItemsExpand;

  /**
   * Same object as rootView: bind takes it from the cast root rather than from an id lookup, and
   * never null-checks it.
   */
  @NonNull
  public final LinearLayoutCompat linearSettlementOrderRoot;

  @NonNull
  public final LinearLayoutCompat linearSettlementOrderUnsettledItemsRoot;

  @NonNull
  public final RecyclerView recyclerSettlementOrderCanNotSettleItems;

  @NonNull
  public final RecyclerView recyclerSettlementOrderSettledItems;

  @NonNull
  public final RecyclerView recyclerSettlementOrderUnsettledItems;

  @NonNull
  public final RelativeLayout relativeSettlementOrderDetailsRoot;

  @NonNull
  public final RelativeLayout relativeSettlementOrderUnsettledItemsRoot;

  @NonNull
  public final MaterialTextView textSettlementOrderDate;

  @NonNull
  public final MaterialTextView textSettlementOrderDateLabel;

  /**
   * Typed as the app's own UnderlineTextView, so the view carrying this id must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final UnderlineTextView textSettlementOrderOrderId;

  @NonNull
  public final MaterialTextView textSettlementOrderOrderTitle;

  @NonNull
  public final MaterialTextView textSettlementOrderUnsettledItemsTitle;

  /**
   * Only stores views that bind has already checked; it does no null checks of its own because
   * bind calls it only after every lookup returned non-null.
   */
  private ViewSettlementOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imageSettlementOrderCustomerAvatar,
      @NonNull AppCompatImageButton imageSettlementOrderUnsettledItemsExpand,
      @NonNull LinearLayoutCompat linearSettlementOrderRoot,
      @NonNull LinearLayoutCompat linearSettlementOrderUnsettledItemsRoot,
      @NonNull RecyclerView recyclerSettlementOrderCanNotSettleItems,
      @NonNull RecyclerView recyclerSettlementOrderSettledItems,
      @NonNull RecyclerView recyclerSettlementOrderUnsettledItems,
      @NonNull RelativeLayout relativeSettlementOrderDetailsRoot,
      @NonNull RelativeLayout relativeSettlementOrderUnsettledItemsRoot,
      @NonNull MaterialTextView textSettlementOrderDate,
      @NonNull MaterialTextView textSettlementOrderDateLabel,
      @NonNull UnderlineTextView textSettlementOrderOrderId,
      @NonNull MaterialTextView textSettlementOrderOrderTitle,
      @NonNull MaterialTextView textSettlementOrderUnsettledItemsTitle) {
    this.rootView = rootView;
    this.imageSettlementOrderCustomerAvatar = imageSettlementOrderCustomerAvatar;
    this.imageSettlementOrderUnsettledItemsExpand = imageSettlementOrderUnsettledItemsExpand;
    this.linearSettlementOrderRoot = linearSettlementOrderRoot;
    this.linearSettlementOrderUnsettledItemsRoot = linearSettlementOrderUnsettledItemsRoot;
    this.recyclerSettlementOrderCanNotSettleItems = recyclerSettlementOrderCanNotSettleItems;
    this.recyclerSettlementOrderSettledItems = recyclerSettlementOrderSettledItems;
    this.recyclerSettlementOrderUnsettledItems = recyclerSettlementOrderUnsettledItems;
    this.relativeSettlementOrderDetailsRoot = relativeSettlementOrderDetailsRoot;
    this.relativeSettlementOrderUnsettledItemsRoot = relativeSettlementOrderUnsettledItemsRoot;
    this.textSettlementOrderDate = textSettlementOrderDate;
    this.textSettlementOrderDateLabel = textSettlementOrderDateLabel;
    this.textSettlementOrderOrderId = textSettlementOrderOrderId;
    this.textSettlementOrderOrderTitle = textSettlementOrderOrderTitle;
    this.textSettlementOrderUnsettledItemsTitle = textSettlementOrderUnsettledItemsTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the view that was passed to bind; after the single-argument inflate it has no parent
    // until the caller adds it somewhere.
    return rootView;
  }

  @NonNull
  public static ViewSettlementOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards; when parent is given it
    // only supplies layout params for the root. parent must be non-null whenever attachToParent is
    // true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_settlement_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing the root is already inside
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ViewSettlementOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing the message names the first
      // one: with both the avatar and the date absent, id still holds the avatar's id at the
      // break.
      id = R.id.image_SettlementOrder_customerAvatar;
      AppCompatImageView imageSettlementOrderCustomerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderCustomerAvatar == null) {
        break missingId;
      }

      id = R.id.image_SettlementOrder_unsettledItemsExpand;
      AppCompatImageButton imageSettlementOrderUnsettledItemsExpand = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementOrderUnsettledItemsExpand == null) {
        break missingId;
      }

      // The root is reused here by cast, with no id lookup and no null check.
      LinearLayoutCompat linearSettlementOrderRoot = (LinearLayoutCompat) rootView;

      id = R.id.linear_SettlementOrder_unsettledItemsRoot;
      LinearLayoutCompat linearSettlementOrderUnsettledItemsRoot = ViewBindings.findChildViewById(rootView, id);
      if (linearSettlementOrderUnsettledItemsRoot == null) {
        break missingId;
      }

      id = R.id.recycler_SettlementOrder_canNotSettleItems;
      RecyclerView recyclerSettlementOrderCanNotSettleItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlementOrderCanNotSettleItems == null) {
        break missingId;
      }

      id = R.id.recycler_SettlementOrder_settledItems;
      RecyclerView recyclerSettlementOrderSettledItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlementOrderSettledItems == null) {
        break missingId;
      }

      id = R.id.recycler_SettlementOrder_unsettledItems;
      RecyclerView recyclerSettlementOrderUnsettledItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSettlementOrderUnsettledItems == null) {
        break missingId;
      }

      id = R.id.relative_SettlementOrder_detailsRoot;
      RelativeLayout relativeSettlementOrderDetailsRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettlementOrderDetailsRoot == null) {
        break missingId;
      }

      id = R.id.relative_SettlementOrder_unsettledItemsRoot;
      RelativeLayout relativeSettlementOrderUnsettledItemsRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeSettlementOrderUnsettledItemsRoot == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrder_date;
      MaterialTextView textSettlementOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderDate == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrder_dateLabel;
      MaterialTextView textSettlementOrderDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderDateLabel == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrder_orderId;
      UnderlineTextView textSettlementOrderOrderId = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderOrderId == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrder_orderTitle;
      MaterialTextView textSettlementOrderOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderOrderTitle == null) {
        break missingId;
      }

      id = R.id.text_SettlementOrder_unsettledItemsTitle;
      MaterialTextView textSettlementOrderUnsettledItemsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSettlementOrderUnsettledItemsTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups were non-null; the root is cast again for the
      // rootView slot, so rootView and linearSettlementOrderRoot end up as the same reference.
      return new ViewSettlementOrderBinding((LinearLayoutCompat) rootView,
          imageSettlementOrderCustomerAvatar, imageSettlementOrderUnsettledItemsExpand,
          linearSettlementOrderRoot, linearSettlementOrderUnsettledItemsRoot,
          recyclerSettlementOrderCanNotSettleItems, recyclerSettlementOrderSettledItems,
          recyclerSettlementOrderUnsettledItems, relativeSettlementOrderDetailsRoot,
          relativeSettlementOrderUnsettledItemsRoot, textSettlementOrderDate,
          textSettlementOrderDateLabel, textSettlementOrderOrderId, textSettlementOrderOrderTitle,
          textSettlementOrderUnsettledItemsTitle);
    }
    // getResourceName turns the numeric id left by the break into its package:type/name form, so
    // the message shows a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field, despite the NonNull
    // annotations on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
