/*
 * Exposes the ten child views of an inflated list_item_dashboard_customizable_test item, rooted in
 * a RelativeLayout: two MaterialButtons, four AppCompatImageViews, a LinearLayout, a
 * MaterialTextView and two BoldTextViews. Callers either inflate the layout, optionally attaching
 * it to a parent, or pass an existing root to bind. bind is the single place where children are
 * looked up. It checks the ten ids in declaration order and constructs the binding only when every
 * one resolves, so callers can use any public field without a null check.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

/**
 * A ViewBinding for {@code R.layout.list_item_dashboard_customizable_test}.
 */
public final class ListItemDashboardCustomizableTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both buttons are required by bind; a binding cannot exist unless each was found under the
   * root.
   */
  @NonNull
  public final MaterialButton buttonPrimaryItemDashboardCustomizableTest;

  @NonNull
  public final MaterialButton buttonSecondaryItemDashboardCustomizableTest;

  /**
   * The four image fields are separate AppCompatImageView children, each checked on its own in
   * bind.
   */
  @NonNull
  public final AppCompatImageView imageBackItemDashboardCustomizableTest;

  @NonNull
  public final AppCompatImageView imageItemDashboardCustomizableTest;

  @NonNull
  public final AppCompatImageView imagePlayItemDashboardCustomizableTest;

  @NonNull
  public final AppCompatImageView imageTomanItemDashboardCustomizableTest;

  /**
   * The LinearLayout is bound as its own field alongside the buttons, so callers can act on the
   * container itself, for example its visibility.
   */
  @NonNull
  public final LinearLayout linearButtonsItemDashboardCustomizableTest;

  @NonNull
  public final MaterialTextView textDescItemDashboardCustomizableTest;

  @NonNull
  public final BoldTextView textPriceItemDashboardCustomizableTest;

  @NonNull
  public final BoldTextView textTitleItemDashboardCustomizableTest;

  /**
   * Takes all ten children in the same order bind finds them and stores them without checks,
   * relying on bind having rejected any null.
   */
  private ListItemDashboardCustomizableTestBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton buttonPrimaryItemDashboardCustomizableTest,
      @NonNull MaterialButton buttonSecondaryItemDashboardCustomizableTest,
      @NonNull AppCompatImageView imageBackItemDashboardCustomizableTest,
      @NonNull AppCompatImageView imageItemDashboardCustomizableTest,
      @NonNull AppCompatImageView imagePlayItemDashboardCustomizableTest,
      @NonNull AppCompatImageView imageTomanItemDashboardCustomizableTest,
      @NonNull LinearLayout linearButtonsItemDashboardCustomizableTest,
      @NonNull MaterialTextView textDescItemDashboardCustomizableTest,
      @NonNull BoldTextView textPriceItemDashboardCustomizableTest,
      @NonNull BoldTextView textTitleItemDashboardCustomizableTest) {
    this.rootView = rootView;
    this.buttonPrimaryItemDashboardCustomizableTest = buttonPrimaryItemDashboardCustomizableTest;
    this.buttonSecondaryItemDashboardCustomizableTest = buttonSecondaryItemDashboardCustomizableTest;
    this.imageBackItemDashboardCustomizableTest = imageBackItemDashboardCustomizableTest;
    this.imageItemDashboardCustomizableTest = imageItemDashboardCustomizableTest;
    this.imagePlayItemDashboardCustomizableTest = imagePlayItemDashboardCustomizableTest;
    this.imageTomanItemDashboardCustomizableTest = imageTomanItemDashboardCustomizableTest;
    this.linearButtonsItemDashboardCustomizableTest = linearButtonsItemDashboardCustomizableTest;
    this.textDescItemDashboardCustomizableTest = textDescItemDashboardCustomizableTest;
    this.textPriceItemDashboardCustomizableTest = textPriceItemDashboardCustomizableTest;
    this.textTitleItemDashboardCustomizableTest = textTitleItemDashboardCustomizableTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemDashboardCustomizableTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDashboardCustomizableTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to make layout params for the root; passing false here and
    // calling addView below means the root is added once when attachToParent is true, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.list_item_dashboard_customizable_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on both paths, so an inflated layout lacking any of the ten ids fails here before
    // the caller sees a binding.
    return bind(root);
  }

  @NonNull
  public static ListItemDashboardCustomizableTestBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one id variable and one failure exit: each assigns id before searching,
    // and any null breaks to the throw with id still set. For example, if both buttons and the
    // back image resolve but imageItemDashboardCustomizableTest is missing, the six later lookups
    // never run and the message names that fourth id.
    missingId: {
      id = R.id.buttonPrimaryItemDashboardCustomizableTest;
      MaterialButton buttonPrimaryItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimaryItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.buttonSecondaryItemDashboardCustomizableTest;
      MaterialButton buttonSecondaryItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondaryItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.imageBackItemDashboardCustomizableTest;
      AppCompatImageView imageBackItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (imageBackItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.imageItemDashboardCustomizableTest;
      AppCompatImageView imageItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (imageItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.imagePlayItemDashboardCustomizableTest;
      AppCompatImageView imagePlayItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (imagePlayItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.imageTomanItemDashboardCustomizableTest;
      AppCompatImageView imageTomanItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (imageTomanItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.linearButtonsItemDashboardCustomizableTest;
      LinearLayout linearButtonsItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonsItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.textDescItemDashboardCustomizableTest;
      MaterialTextView textDescItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (textDescItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.textPriceItemDashboardCustomizableTest;
      BoldTextView textPriceItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (textPriceItemDashboardCustomizableTest == null) {
        break missingId;
      }

      id = R.id.textTitleItemDashboardCustomizableTest;
      BoldTextView textTitleItemDashboardCustomizableTest = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemDashboardCustomizableTest == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast to RelativeLayout comes last,
      // so a wrong root type is detected only after the children are found.
      return new ListItemDashboardCustomizableTestBinding((RelativeLayout) rootView,
          buttonPrimaryItemDashboardCustomizableTest, buttonSecondaryItemDashboardCustomizableTest,
          imageBackItemDashboardCustomizableTest, imageItemDashboardCustomizableTest,
          imagePlayItemDashboardCustomizableTest, imageTomanItemDashboardCustomizableTest,
          linearButtonsItemDashboardCustomizableTest, textDescItemDashboardCustomizableTest,
          textPriceItemDashboardCustomizableTest, textTitleItemDashboardCustomizableTest);
    }
    // The readable name points the message at the layout entry instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
