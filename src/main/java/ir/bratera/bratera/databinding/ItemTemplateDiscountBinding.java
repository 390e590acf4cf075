/*
 * Gives typed access to the four views of the item_template_discount layout: an activate button,
 * two text views and a BoldTextView title, all under a MaterialCardView root. Both inflate methods
 * pass the inflated root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all four are present, so the public fields are never null once an instance
 * exists.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class ItemTemplateDiscountBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonActivate;

  @NonNull
  public final MaterialTextView textRule;

  @NonNull
  public final MaterialTextView textTime;

  @NonNull
  public final BoldTextView textTitle;

  private ItemTemplateDiscountBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonActivate, @NonNull MaterialTextView textRule,
      @NonNull MaterialTextView textTime, @NonNull BoldTextView textTitle) {
    this.rootView = rootView;
    this.buttonActivate = buttonActivate;
    this.textRule = textRule;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only for layout params. Attaching is done separately with
   * addView, so that inflate returns the card itself for bind. With attachToParent true, parent
   * must not be null.
   */
  @NonNull
  public static ItemTemplateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_template_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set just before every lookup, so after a break it holds the view that failed. For
    // example, if buttonActivate is found but textRule is absent, the block is left with id equal
    // to R.id.textRule and textTime and textTitle are never searched.
    missingId: {
      id = R.id.buttonActivate;
      MaterialButton buttonActivate = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivate == null) {
        break missingId;
      }

      id = R.id.textRule;
      MaterialTextView textRule = ViewBindings.findChildViewById(rootView, id);
      if (textRule == null) {
        break missingId;
      }

      id = R.id.textTime;
      MaterialTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textTitle;
      BoldTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // All four children were found; the cast still requires the layout root to be a
      // MaterialCardView.
      return new ItemTemplateDiscountBinding((MaterialCardView) rootView, buttonActivate, textRule,
          textTime, textTitle);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
