/*
 * Binds the settlement info layout: a LinearLayout root containing a helper image, a RecyclerView,
 * total and cleared amount rows, and several title, description and amount texts. inflate builds
 * the view tree and calls bind, which casts the root for one field and resolves the other eleven
 * by ID in field order. The holder is created only after every lookup succeeds, so each public
 * field refers to a view found in that tree. The first absent view ends bind with a
 * NullPointerException naming its ID.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewSettlementInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the root cast in bind.
   */
  @NonNull
  public final LinearLayout constraintLayoutContainer;

  @NonNull
  public final ImageView imageSettlementHelper;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewSettlementInfo;

  @NonNull
  public final RelativeLayout relativeLayoutClearedAmount;

  @NonNull
  public final RelativeLayout relativeLayoutTotalAmount;

  @NonNull
  public final TextView textBoldDescription;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitleTotalAmount;

  @NonNull
  public final TextView textTitleTotalClearedAmount;

  @NonNull
  public final TextView textTotalAmount;

  @NonNull
  public final TextView textTotalClearedAmount;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ViewSettlementInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayoutContainer, @NonNull ImageView imageSettlementHelper,
      @NonNull RecyclerView recyclerViewSettlementInfo,
      @NonNull RelativeLayout relativeLayoutClearedAmount,
      @NonNull RelativeLayout relativeLayoutTotalAmount, @NonNull TextView textBoldDescription,
      @NonNull TextView textDescription, @NonNull TextView textTitle,
      @NonNull TextView textTitleTotalAmount, @NonNull TextView textTitleTotalClearedAmount,
      @NonNull TextView textTotalAmount, @NonNull TextView textTotalClearedAmount) {
    this.rootView = rootView;
    this.constraintLayoutContainer = constraintLayoutContainer;
    this.imageSettlementHelper = imageSettlementHelper;
    this.recyclerViewSettlementInfo = recyclerViewSettlementInfo;
    this.relativeLayoutClearedAmount = relativeLayoutClearedAmount;
    this.relativeLayoutTotalAmount = relativeLayoutTotalAmount;
    this.textBoldDescription = textBoldDescription;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textTitleTotalAmount = textTitleTotalAmount;
    this.textTitleTotalClearedAmount = textTitleTotalClearedAmount;
    this.textTotalAmount = textTotalAmount;
    this.textTotalClearedAmount = textTotalClearedAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, for callers that add the view themselves.
   */
  @NonNull
  public static ViewSettlementInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSettlementInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent adds it afterwards, which
    // requires a non-null parent, and bind always receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_settlement_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSettlementInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any null lookup breaks to the code after this block, where id still holds the ID of the view
    // that was missing.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than a missing-ID message.
      LinearLayout constraintLayoutContainer = (LinearLayout) rootView;

      id = R.id.imageSettlementHelper;
      ImageView imageSettlementHelper = ViewBindings.findChildViewById(rootView, id);
      if (imageSettlementHelper == null) {
        break missingId;
      }

      id = R.id.recyclerViewSettlementInfo;
      RecyclerView recyclerViewSettlementInfo = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettlementInfo == null) {
        break missingId;
      }

      id = R.id.relativeLayoutClearedAmount;
      RelativeLayout relativeLayoutClearedAmount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutClearedAmount == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTotalAmount;
      RelativeLayout relativeLayoutTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTotalAmount == null) {
        break missingId;
      }

      // Lookups continue in field order; if textBoldDescription and textTotalAmount were both
      // absent, bind would stop here and report only textBoldDescription.
      id = R.id.textBoldDescription;
      TextView textBoldDescription = ViewBindings.findChildViewById(rootView, id);
      if (textBoldDescription == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textTitleTotalAmount;
      TextView textTitleTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalAmount == null) {
        break missingId;
      }

      id = R.id.textTitleTotalClearedAmount;
      TextView textTitleTotalClearedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTitleTotalClearedAmount == null) {
        break missingId;
      }

      id = R.id.textTotalAmount;
      TextView textTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalAmount == null) {
        break missingId;
      }

      id = R.id.textTotalClearedAmount;
      TextView textTotalClearedAmount = ViewBindings.findChildViewById(rootView, id);
      if (textTotalClearedAmount == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found their views; rootView and
      // constraintLayoutContainer receive the same root object.
      return new ViewSettlementInfoBinding((LinearLayout) rootView, constraintLayoutContainer,
          imageSettlementHelper, recyclerViewSettlementInfo, relativeLayoutClearedAmount,
          relativeLayoutTotalAmount, textBoldDescription, textDescription, textTitle,
          textTitleTotalAmount, textTitleTotalClearedAmount, textTotalAmount,
          textTotalClearedAmount);
    }
    // getResourceName expands the int ID to a full name, such as
    // <package>:id/textTotalClearedAmount, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
