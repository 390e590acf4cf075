/*
 * Binds the fragment_step_discount layout: a LinearLayoutCompat root holding four
 * MaterialCardViews and four MaterialRadioButtons, whose names come in card and button pairs. bind
 * checks all four cards before any radio button and creates the binding only once all eight are
 * found, so every public field is non-null. The inflate overloads build the tree and pass its root
 * to bind.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;

import ir.bratera.bratera.R;

public final class FragmentStepDiscountBinding implements ViewBinding {
  /**
   * Root view, returned with its concrete type by getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView card10PDiscount;

  @NonNull
  public final MaterialCardView card20PDiscount;

  @NonNull
  public final MaterialCardView card30PDiscount;

  @NonNull
  public final MaterialCardView cardFreeShipping;

  @NonNull
  public final MaterialRadioButton radioButton10PDiscount;

  @NonNull
  public final MaterialRadioButton radioButton20PDiscount;

  @NonNull
  public final MaterialRadioButton radioButton30PDiscount;

  @NonNull
  public final MaterialRadioButton radioButtonFreeShipping;

  /**
   * Only bind invokes this, and only with eight non-null children.
   */
  private FragmentStepDiscountBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView card10PDiscount, @NonNull MaterialCardView card20PDiscount,
      @NonNull MaterialCardView card30PDiscount, @NonNull MaterialCardView cardFreeShipping,
      @NonNull MaterialRadioButton radioButton10PDiscount,
      @NonNull MaterialRadioButton radioButton20PDiscount,
      @NonNull MaterialRadioButton radioButton30PDiscount,
      @NonNull MaterialRadioButton radioButtonFreeShipping) {
    this.rootView = rootView;
    this.card10PDiscount = card10PDiscount;
    this.card20PDiscount = card20PDiscount;
    this.card30PDiscount = card30PDiscount;
    this.cardFreeShipping = cardFreeShipping;
    this.radioButton10PDiscount = radioButton10PDiscount;
    this.radioButton20PDiscount = radioButton20PDiscount;
    this.radioButton30PDiscount = radioButton30PDiscount;
    this.radioButtonFreeShipping = radioButtonFreeShipping;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, since attaching would make it return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_step_discount, parent, false);
    // addView runs on parent directly, so true must come with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepDiscountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Eight lookups run in a fixed order, cards first and then radio buttons; the first null
    // breaks out with id set to that view's id. If cardFreeShipping is missing, for instance, the
    // three other cards are found, id becomes R.id.cardFreeShipping, and none of the radio buttons
    // are looked up.
    missingId: {
      id = R.id.card10PDiscount;
      MaterialCardView card10PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (card10PDiscount == null) {
        break missingId;
      }

      id = R.id.card20PDiscount;
      MaterialCardView card20PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (card20PDiscount == null) {
        break missingId;
      }

      id = R.id.card30PDiscount;
      MaterialCardView card30PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (card30PDiscount == null) {
        break missingId;
      }

      id = R.id.cardFreeShipping;
      MaterialCardView cardFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (cardFreeShipping == null) {
        break missingId;
      }

      id = R.id.radioButton10PDiscount;
      MaterialRadioButton radioButton10PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioButton10PDiscount == null) {
        break missingId;
      }

      id = R.id.radioButton20PDiscount;
      MaterialRadioButton radioButton20PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioButton20PDiscount == null) {
        break missingId;
      }

      id = R.id.radioButton30PDiscount;
      MaterialRadioButton radioButton30PDiscount = ViewBindings.findChildViewById(rootView, id);
      if (radioButton30PDiscount == null) {
        break missingId;
      }

      id = R.id.radioButtonFreeShipping;
      MaterialRadioButton radioButtonFreeShipping = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonFreeShipping == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException on this cast.
      return new FragmentStepDiscountBinding((LinearLayoutCompat) rootView, card10PDiscount,
          card20PDiscount, card30PDiscount, cardFreeShipping, radioButton10PDiscount,
          radioButton20PDiscount, radioButton30PDiscount, radioButtonFreeShipping);
    }
    // Resolves the failed id into a readable resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException carrying that name, thrown instead of returning a
    // partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
