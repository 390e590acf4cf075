/*
 * Binds the item_credit_history_new layout to typed fields, so callers can reach its views without
 * repeated findViewById calls. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up each required child by id in a fixed order and stores the results through
 * the private constructor. On the first lookup that returns null, bind stops, turns that id into
 * its resource name and throws NullPointerException, so an instance exists only when every view
 * was found. The root ConstraintLayout also fills itemCreditHistoryContainer, so that field and
 * getRoot return the same object.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ItemCreditHistoryNewBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it is given to ConstraintLayout, so a root of
   * another class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextview;

  @NonNull
  public final AppCompatTextView amountTextviewExpired;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final TextView cashableTextview;

  @NonNull
  public final TextView dateTextview;

  @NonNull
  public final AppCompatTextView expiredAmountTitle;

  @NonNull
  public final TextView expiredTextview;

  @NonNull
  public final ImageView imageview;

  @NonNull
  public final ImageView imageviewExpired;

  @NonNull
  public final ImageView imgToman;

  @NonNull
  public final ImageView imgTomanExpired;

  /**
   * Not a child lookup: bind assigns the root itself here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemCreditHistoryContainer;

  @NonNull
  public final View line;

  @NonNull
  public final View nonUsableLine;

  @NonNull
  public final TextView titleTextview;

  @NonNull
  public final TextView usableTextview;

  /**
   * Private, so the only caller is bind, which calls it only after every lookup has returned a
   * non-null view.
   */
  private ItemCreditHistoryNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView amountTextview,
      @NonNull AppCompatTextView amountTextviewExpired, @NonNull Barrier barrier1,
      @NonNull TextView cashableTextview, @NonNull TextView dateTextview,
      @NonNull AppCompatTextView expiredAmountTitle, @NonNull TextView expiredTextview,
      @NonNull ImageView imageview, @NonNull ImageView imageviewExpired,
      @NonNull ImageView imgToman, @NonNull ImageView imgTomanExpired,
      @NonNull ConstraintLayout itemCreditHistoryContainer, @NonNull View line,
      @NonNull View nonUsableLine, @NonNull TextView titleTextview,
      @NonNull TextView usableTextview) {
    this.rootView = rootView;
    this.amountTextview = amountTextview;
    this.amountTextviewExpired = amountTextviewExpired;
    this.barrier1 = barrier1;
    this.cashableTextview = cashableTextview;
    this.dateTextview = dateTextview;
    this.expiredAmountTitle = expiredAmountTitle;
    this.expiredTextview = expiredTextview;
    this.imageview = imageview;
    this.imageviewExpired = imageviewExpired;
    this.imgToman = imgToman;
    this.imgTomanExpired = imgTomanExpired;
    this.itemCreditHistoryContainer = itemCreditHistoryContainer;
    this.line = line;
    this.nonUsableLine = nonUsableLine;
    this.titleTextview = titleTextview;
    this.usableTextview = usableTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached item. With no parent, the inflater has nothing to build the root's layout
   * params from, so the caller must supply them when adding the view.
   */
  @NonNull
  public static ItemCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditHistoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because a true value makes LayoutInflater
    // return the parent instead of the layout's root. The parent is still used to create matching
    // layout params.
    View root = inflater.inflate(R.layout.item_credit_history_new, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditHistoryNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the first missing view.
    int id;
    // Every break jumps past the return to the error lines after this block, carrying the id of
    // the failed lookup.
    missingId: {
      id = R.id.amount_textview;
      // The cast throws ClassCastException if a view with this id exists but is not an
      // AppCompatTextView.
      AppCompatTextView amountTextview = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextview == null) {
        break missingId;
      }

      id = R.id.amount_textview_expired;
      AppCompatTextView amountTextviewExpired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (amountTextviewExpired == null) {
        break missingId;
      }

      id = R.id.barrier1;
      Barrier barrier1 = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.cashable_textview;
      TextView cashableTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cashableTextview == null) {
        break missingId;
      }

      id = R.id.date_textview;
      TextView dateTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTextview == null) {
        break missingId;
      }

      id = R.id.expired_amount_title;
      AppCompatTextView expiredAmountTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredAmountTitle == null) {
        break missingId;
      }

      id = R.id.expired_textview;
      TextView expiredTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (expiredTextview == null) {
        break missingId;
      }

      id = R.id.imageview;
      ImageView imageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageview == null) {
        break missingId;
      }

      id = R.id.imageview_expired;
      ImageView imageviewExpired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageviewExpired == null) {
        break missingId;
      }

      id = R.id.img_toman;
      ImageView imgToman = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgToman == null) {
        break missingId;
      }

      id = R.id.img_toman_expired;
      ImageView imgTomanExpired = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTomanExpired == null) {
        break missingId;
      }

      // id is not updated here because no lookup can fail; it still holds the img_toman_expired id
      // until the next assignment.
      ConstraintLayout itemCreditHistoryContainer = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.non_usable_line;
      View nonUsableLine = ViewBindings.findChildViewById(rootView, id);
      if (nonUsableLine == null) {
        break missingId;
      }

      id = R.id.title_textview;
      TextView titleTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      id = R.id.usable_textview;
      TextView usableTextview = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usableTextview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root is passed twice, as rootView and
      // as itemCreditHistoryContainer.
      return new ItemCreditHistoryNewBinding((ConstraintLayout) rootView, amountTextview,
          amountTextviewExpired, barrier1, cashableTextview, dateTextview, expiredAmountTitle,
          expiredTextview, imageview, imageviewExpired, imgToman, imgTomanExpired,
          itemCreditHistoryContainer, line, nonUsableLine, titleTextview, usableTextview);
    }
    // id holds the value from the failing step. For example, if no line view exists, the break
    // happens right after id = R.id.line, so the message names that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
