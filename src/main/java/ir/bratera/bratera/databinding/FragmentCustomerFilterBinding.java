/*
 * Binds the customer filter screen's layout to typed references to its views. The two inflate
 * methods build the view tree from R.layout.fragment_customer_filter and pass its root to bind.
 * bind looks up every required child by ID and wraps three included sub-layouts in their own
 * binding types. It then hands all results to the private constructor, so a returned instance
 * never holds a null reference. Callers read the public final fields directly and use getRoot to
 * get the top-level RelativeLayout; the object keeps no other state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

import ir.bratera.bratera.R;

public final class FragmentCustomerFilterBinding implements ViewBinding {
  /**
   * The inflated layout's top-level view, reachable only through getRoot; bind casts it to
   * RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton buttonPerform;

  @NonNull
  public final MaterialButton buttonRemove;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final MaterialCheckBox checkInDifferentCity;

  @NonNull
  public final MaterialCheckBox checkInSameCity;

  @NonNull
  public final AppCompatImageView imageProductsPurchasedArrow;

  @NonNull
  public final LinearLayout layoutLastPurchasedDateFrom;

  @NonNull
  public final LinearLayout layoutLastPurchasedDateUntil;

  /**
   * Holds a nested binding object rather than a view; the toolbar's own child views are reached
   * through it.
   */
  @NonNull
  public final LayoutBaseToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout linearMain;

  /**
   * purchaseCountFieldFrom and purchaseCountFieldUntil share one binding type, but each wraps its
   * own included view, so their children are separate objects.
   */
  @NonNull
  public final ViewIntSetterBinding purchaseCountFieldFrom;

  @NonNull
  public final ViewIntSetterBinding purchaseCountFieldUntil;

  @NonNull
  public final RelativeLayout relativeProductsPurchased;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView textCityLabel;

  @NonNull
  public final TextView textLastPurchasedDateFrom;

  @NonNull
  public final TextView textLastPurchasedDateFromLabel;

  @NonNull
  public final TextView textLastPurchasedDateLabel;

  @NonNull
  public final TextView textLastPurchasedDateUntil;

  @NonNull
  public final TextView textLastPurchasedDateUntilLabel;

  @NonNull
  public final TextView textProductsPurchased;

  @NonNull
  public final TextView textProductsPurchasedLabel;

  @NonNull
  public final TextView textPurchaseCountLabel;

  /**
   * Private so that only bind creates instances, after it has checked that every argument was
   * found.
   */
  private FragmentCustomerFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPerform, @NonNull MaterialButton buttonRemove,
      @NonNull CardView cardBottom, @NonNull MaterialCheckBox checkInDifferentCity,
      @NonNull MaterialCheckBox checkInSameCity,
      @NonNull AppCompatImageView imageProductsPurchasedArrow,
      @NonNull LinearLayout layoutLastPurchasedDateFrom,
      @NonNull LinearLayout layoutLastPurchasedDateUntil, @NonNull LayoutBaseToolbarBinding layoutToolbar,
      @NonNull LinearLayout linearMain, @NonNull ViewIntSetterBinding purchaseCountFieldFrom,
      @NonNull ViewIntSetterBinding purchaseCountFieldUntil,
      @NonNull RelativeLayout relativeProductsPurchased, @NonNull NestedScrollView scroll,
      @NonNull TextView textCityLabel, @NonNull TextView textLastPurchasedDateFrom,
      @NonNull TextView textLastPurchasedDateFromLabel, @NonNull TextView textLastPurchasedDateLabel,
      @NonNull TextView textLastPurchasedDateUntil,
      @NonNull TextView textLastPurchasedDateUntilLabel, @NonNull TextView textProductsPurchased,
      @NonNull TextView textProductsPurchasedLabel, @NonNull TextView textPurchaseCountLabel) {
    this.rootView = rootView;
    this.buttonPerform = buttonPerform;
    this.buttonRemove = buttonRemove;
    this.cardBottom = cardBottom;
    this.checkInDifferentCity = checkInDifferentCity;
    this.checkInSameCity = checkInSameCity;
    this.imageProductsPurchasedArrow = imageProductsPurchasedArrow;
    this.layoutLastPurchasedDateFrom = layoutLastPurchasedDateFrom;
    this.layoutLastPurchasedDateUntil = layoutLastPurchasedDateUntil;
    this.layoutToolbar = layoutToolbar;
    this.linearMain = linearMain;
    this.purchaseCountFieldFrom = purchaseCountFieldFrom;
    this.purchaseCountFieldUntil = purchaseCountFieldUntil;
    this.relativeProductsPurchased = relativeProductsPurchased;
    this.scroll = scroll;
    this.textCityLabel = textCityLabel;
    this.textLastPurchasedDateFrom = textLastPurchasedDateFrom;
    this.textLastPurchasedDateFromLabel = textLastPurchasedDateFromLabel;
    this.textLastPurchasedDateLabel = textLastPurchasedDateLabel;
    this.textLastPurchasedDateUntil = textLastPurchasedDateUntil;
    this.textLastPurchasedDateUntilLabel = textLastPurchasedDateUntilLabel;
    this.textProductsPurchased = textProductsPurchased;
    this.textProductsPurchasedLabel = textProductsPurchasedLabel;
    this.textPurchaseCountLabel = textPurchaseCountLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, so it is the inflated layout root and not any
    // parent it was added to.
    return rootView;
  }

  @NonNull
  public static FragmentCustomerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-generated layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while
    // attachToRoot stays false so that the call returns the layout root itself and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_customer_filter, parent, false);
    if (attachToParent) {
      // Adds the root by hand when asked, so attachToParent set to true requires a non-null
      // parent, since addView is called on it here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when every lookup below succeeds; otherwise it throws and creates no
   * binding, and it changes none of the views it finds.
   */
  @NonNull
  public static FragmentCustomerFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below,
    // carrying in id whichever lookup failed last.
    missingId: {
      // id is set before each lookup so that after a break it names the view that was not found;
      // if buttonPerform is present but buttonRemove is missing, id holds R.id.buttonRemove at the
      // throw. Because lookups run in this fixed order, when several views are missing only the
      // first one in this sequence is reported.
      id = R.id.buttonPerform;
      MaterialButton buttonPerform = ViewBindings.findChildViewById(rootView, id);
      if (buttonPerform == null) {
        break missingId;
      }

      id = R.id.buttonRemove;
      MaterialButton buttonRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemove == null) {
        break missingId;
      }

      id = R.id.cardBottom;
      CardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.checkInDifferentCity;
      MaterialCheckBox checkInDifferentCity = ViewBindings.findChildViewById(rootView, id);
      if (checkInDifferentCity == null) {
        break missingId;
      }

      id = R.id.checkInSameCity;
      MaterialCheckBox checkInSameCity = ViewBindings.findChildViewById(rootView, id);
      if (checkInSameCity == null) {
        break missingId;
      }

      id = R.id.imageProductsPurchasedArrow;
      AppCompatImageView imageProductsPurchasedArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageProductsPurchasedArrow == null) {
        break missingId;
      }

      id = R.id.layoutLastPurchasedDateFrom;
      LinearLayout layoutLastPurchasedDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastPurchasedDateFrom == null) {
        break missingId;
      }

      id = R.id.layoutLastPurchasedDateUntil;
      LinearLayout layoutLastPurchasedDateUntil = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastPurchasedDateUntil == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Looked up as a plain View because its typed wrapper is the nested binding built from it
      // just below.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs only after the included view has been found, so a missing include is
      // reported here by its own ID before any nested lookup is tried.
      LayoutBaseToolbarBinding binding_layoutToolbar = LayoutBaseToolbarBinding.bind(layoutToolbar);

      id = R.id.linearMain;
      LinearLayout linearMain = ViewBindings.findChildViewById(rootView, id);
      if (linearMain == null) {
        break missingId;
      }

      id = R.id.purchaseCountFieldFrom;
      View purchaseCountFieldFrom = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountFieldFrom == null) {
        break missingId;
      }
      // Built the same way as the toolbar binding; the Until field below repeats this with its own
      // ID.
      ViewIntSetterBinding binding_purchaseCountFieldFrom = ViewIntSetterBinding.bind(purchaseCountFieldFrom);

      id = R.id.purchaseCountFieldUntil;
      View purchaseCountFieldUntil = ViewBindings.findChildViewById(rootView, id);
      if (purchaseCountFieldUntil == null) {
        break missingId;
      }
      ViewIntSetterBinding binding_purchaseCountFieldUntil = ViewIntSetterBinding.bind(purchaseCountFieldUntil);

      id = R.id.relativeProductsPurchased;
      RelativeLayout relativeProductsPurchased = ViewBindings.findChildViewById(rootView, id);
      if (relativeProductsPurchased == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.textCityLabel;
      TextView textCityLabel = ViewBindings.findChildViewById(rootView, id);
      if (textCityLabel == null) {
        break missingId;
      }

      id = R.id.textLastPurchasedDateFrom;
      TextView textLastPurchasedDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchasedDateFrom == null) {
        break missingId;
      }

      id = R.id.textLastPurchasedDateFromLabel;
      TextView textLastPurchasedDateFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchasedDateFromLabel == null) {
        break missingId;
      }

      id = R.id.textLastPurchasedDateLabel;
      TextView textLastPurchasedDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchasedDateLabel == null) {
        break missingId;
      }

      id = R.id.textLastPurchasedDateUntil;
      TextView textLastPurchasedDateUntil = ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchasedDateUntil == null) {
        break missingId;
      }

      id = R.id.textLastPurchasedDateUntilLabel;
      TextView textLastPurchasedDateUntilLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLastPurchasedDateUntilLabel == null) {
        break missingId;
      }

      id = R.id.textProductsPurchased;
      TextView textProductsPurchased = ViewBindings.findChildViewById(rootView, id);
      if (textProductsPurchased == null) {
        break missingId;
      }

      id = R.id.textProductsPurchasedLabel;
      TextView textProductsPurchasedLabel = ViewBindings.findChildViewById(rootView, id);
      if (textProductsPurchasedLabel == null) {
        break missingId;
      }

      id = R.id.textPurchaseCountLabel;
      TextView textPurchaseCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (textPurchaseCountLabel == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new FragmentCustomerFilterBinding((RelativeLayout) rootView, buttonPerform,
          buttonRemove, cardBottom, checkInDifferentCity, checkInSameCity,
          imageProductsPurchasedArrow, layoutLastPurchasedDateFrom, layoutLastPurchasedDateUntil,
          binding_layoutToolbar, linearMain, binding_purchaseCountFieldFrom,
          binding_purchaseCountFieldUntil, relativeProductsPurchased, scroll, textCityLabel,
          textLastPurchasedDateFrom, textLastPurchasedDateFromLabel, textLastPurchasedDateLabel,
          textLastPurchasedDateUntil, textLastPurchasedDateUntilLabel, textProductsPurchased,
          textProductsPurchasedLabel, textPurchaseCountLabel);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message ends in something like id/buttonRemove instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the prefix with that name, so a missing buttonRemove yields a
    // single string ending in id/buttonRemove.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
