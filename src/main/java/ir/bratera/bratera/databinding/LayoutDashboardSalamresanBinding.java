/*
 * Binds the referral dashboard card built from layout_dashboard_salamresan. inflate builds the
 * view tree and passes its root to bind. bind looks up each required child by id and stores it in
 * a final public field. The root must be a CardView, and getRoot and cardViewSalamresanContainer
 * return that same object. The constructor is reached only after every lookup succeeds, so a
 * binding with a missing view is never returned; instead the whole call fails with a
 * NullPointerException naming the id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class LayoutDashboardSalamresanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton buttonReferralSendInviteLink;

  /**
   * bind fills this with the root itself rather than a child, so it is the same CardView that
   * getRoot returns.
   */
  @NonNull
  public final CardView cardViewSalamresanContainer;

  @NonNull
  public final ImageView imageGift;

  @NonNull
  public final TextView seeReferralPage;

  @NonNull
  public final TextView textJoinedPeopleByYou;

  @NonNull
  public final TextView textPeopleHavePurchaseByYou;

  @NonNull
  public final TextView textReferralBalance;

  @NonNull
  public final TextView textTitleJoinedPeopleByYou;

  @NonNull
  public final TextView textTitlePeopleHavePurchaseByYou;

  @NonNull
  public final TextView textTitleSalamresan;

  @NonNull
  public final BoldTextView textYourBalanceTitle;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private LayoutDashboardSalamresanBinding(@NonNull CardView rootView,
      @NonNull MaterialButton buttonReferralSendInviteLink,
      @NonNull CardView cardViewSalamresanContainer, @NonNull ImageView imageGift,
      @NonNull TextView seeReferralPage, @NonNull TextView textJoinedPeopleByYou,
      @NonNull TextView textPeopleHavePurchaseByYou, @NonNull TextView textReferralBalance,
      @NonNull TextView textTitleJoinedPeopleByYou,
      @NonNull TextView textTitlePeopleHavePurchaseByYou, @NonNull TextView textTitleSalamresan,
      @NonNull BoldTextView textYourBalanceTitle) {
    this.rootView = rootView;
    this.buttonReferralSendInviteLink = buttonReferralSendInviteLink;
    this.cardViewSalamresanContainer = cardViewSalamresanContainer;
    this.imageGift = imageGift;
    this.seeReferralPage = seeReferralPage;
    this.textJoinedPeopleByYou = textJoinedPeopleByYou;
    this.textPeopleHavePurchaseByYou = textPeopleHavePurchaseByYou;
    this.textReferralBalance = textReferralBalance;
    this.textTitleJoinedPeopleByYou = textTitleJoinedPeopleByYou;
    this.textTitlePeopleHavePurchaseByYou = textTitlePeopleHavePurchaseByYou;
    this.textTitleSalamresan = textTitleSalamresan;
    this.textYourBalanceTitle = textYourBalanceTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDashboardSalamresanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and stays
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDashboardSalamresanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the parent supply layout parameters while
    // attachment waits for the next step, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_dashboard_salamresan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run by this point, so a layout missing a view can fail here after the
    // root has been added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutDashboardSalamresanBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Lookups run in a fixed order, so when several views are missing only the earliest one in
    // this order is reported.
    missingId: {
      id = R.id.buttonReferralSendInviteLink;
      // findChildViewById searches below the root and returns a value of the variable's type. A
      // view with this id but a different class therefore fails with ClassCastException, not the
      // missing-view error.
      MaterialButton buttonReferralSendInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonReferralSendInviteLink == null) {
        break missingId;
      }

      // This cast comes after the button check, so a missing button is reported before a root of
      // the wrong class can raise ClassCastException.
      CardView cardViewSalamresanContainer = (CardView) rootView;

      id = R.id.image_gift;
      ImageView imageGift = ViewBindings.findChildViewById(rootView, id);
      if (imageGift == null) {
        break missingId;
      }

      id = R.id.seeReferralPage;
      TextView seeReferralPage = ViewBindings.findChildViewById(rootView, id);
      if (seeReferralPage == null) {
        break missingId;
      }

      id = R.id.textJoinedPeopleByYou;
      TextView textJoinedPeopleByYou = ViewBindings.findChildViewById(rootView, id);
      if (textJoinedPeopleByYou == null) {
        break missingId;
      }

      id = R.id.textPeopleHavePurchaseByYou;
      TextView textPeopleHavePurchaseByYou = ViewBindings.findChildViewById(rootView, id);
      if (textPeopleHavePurchaseByYou == null) {
        break missingId;
      }

      id = R.id.textReferralBalance;
      TextView textReferralBalance = ViewBindings.findChildViewById(rootView, id);
      if (textReferralBalance == null) {
        break missingId;
      }

      id = R.id.textTitleJoinedPeopleByYou;
      TextView textTitleJoinedPeopleByYou = ViewBindings.findChildViewById(rootView, id);
      if (textTitleJoinedPeopleByYou == null) {
        break missingId;
      }

      id = R.id.textTitlePeopleHavePurchaseByYou;
      TextView textTitlePeopleHavePurchaseByYou = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePeopleHavePurchaseByYou == null) {
        break missingId;
      }

      id = R.id.textTitleSalamresan;
      TextView textTitleSalamresan = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSalamresan == null) {
        break missingId;
      }

      id = R.id.textYourBalanceTitle;
      BoldTextView textYourBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (textYourBalanceTitle == null) {
        break missingId;
      }

      return new LayoutDashboardSalamresanBinding((CardView) rootView,
          buttonReferralSendInviteLink, cardViewSalamresanContainer, imageGift, seeReferralPage,
          textJoinedPeopleByYou, textPeopleHavePurchaseByYou, textReferralBalance,
          textTitleJoinedPeopleByYou, textTitlePeopleHavePurchaseByYou, textTitleSalamresan,
          textYourBalanceTitle);
    }
    // Reached only after a break. getResourceName turns the numeric id into its package:type/entry
    // name, so a missing textReferralBalance gives a message ending in id/textReferralBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
