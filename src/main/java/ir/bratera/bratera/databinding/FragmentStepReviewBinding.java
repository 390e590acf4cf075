/*
 * Binds a layout whose root is a LinearLayoutCompat and exposes nine children: three
 * RelativeLayouts, three BoldTextViews and three MaterialTextViews, grouped by name as condition,
 * date and discount. Both inflate overloads inflate R.layout.fragment_step_review and pass the
 * tree to bind. bind checks all nine ids in a fixed order and builds the binding only when every
 * one is found. Any gap throws NullPointerException naming the first missing id. Every reference
 * is final, so the binding reflects the tree it was created from.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;
import ir.bratera.bratera.view.widget.BoldTextView;

public final class FragmentStepReviewBinding implements ViewBinding {
  /**
   * Private; getRoot is its only accessor.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout relativeLayoutCondition;

  @NonNull
  public final RelativeLayout relativeLayoutDate;

  @NonNull
  public final RelativeLayout relativeLayoutDiscount;

  /**
   * textCondition, textDate and textDiscount use the BoldTextView type, while the matching value
   * fields use MaterialTextView. A layout that changes either type must also change these
   * declarations and the lookup in bind.
   */
  @NonNull
  public final BoldTextView textCondition;

  @NonNull
  public final MaterialTextView textConditionValue;

  @NonNull
  public final BoldTextView textDate;

  @NonNull
  public final MaterialTextView textDateValue;

  @NonNull
  public final BoldTextView textDiscount;

  @NonNull
  public final MaterialTextView textDiscountValue;

  /**
   * Parameter order here must match the argument order in bind, because several parameters share a
   * type and a swap would still compile.
   */
  private FragmentStepReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout relativeLayoutCondition,
      @NonNull RelativeLayout relativeLayoutDate,
      @NonNull RelativeLayout relativeLayoutDiscount, @NonNull BoldTextView textCondition,
      @NonNull MaterialTextView textConditionValue, @NonNull BoldTextView textDate,
      @NonNull MaterialTextView textDateValue, @NonNull BoldTextView textDiscount,
      @NonNull MaterialTextView textDiscountValue) {
    this.rootView = rootView;
    this.relativeLayoutCondition = relativeLayoutCondition;
    this.relativeLayoutDate = relativeLayoutDate;
    this.relativeLayoutDiscount = relativeLayoutDiscount;
    this.textCondition = textCondition;
    this.textConditionValue = textConditionValue;
    this.textDate = textDate;
    this.textDateValue = textDateValue;
    this.textDiscount = textDiscount;
    this.textDiscountValue = textDiscountValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView, not by the inflater, so parent must be
    // non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_step_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepReviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. The first lookup that returns null jumps past the return
    // and the later lookups never run.
    missingId: {
      id = R.id.relativeLayoutCondition;
      RelativeLayout relativeLayoutCondition = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCondition == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDate;
      RelativeLayout relativeLayoutDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDate == null) {
        break missingId;
      }

      id = R.id.relativeLayoutDiscount;
      RelativeLayout relativeLayoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutDiscount == null) {
        break missingId;
      }

      id = R.id.textCondition;
      BoldTextView textCondition = ViewBindings.findChildViewById(rootView, id);
      if (textCondition == null) {
        break missingId;
      }

      id = R.id.textConditionValue;
      MaterialTextView textConditionValue = ViewBindings.findChildViewById(rootView, id);
      if (textConditionValue == null) {
        break missingId;
      }

      id = R.id.textDate;
      BoldTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textDateValue;
      MaterialTextView textDateValue = ViewBindings.findChildViewById(rootView, id);
      if (textDateValue == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      BoldTextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      // Last of the nine lookups. Reaching the return below means all nine views were found.
      id = R.id.textDiscountValue;
      MaterialTextView textDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (textDiscountValue == null) {
        break missingId;
      }

      // Casts the supplied root. A root of any type other than LinearLayoutCompat throws
      // ClassCastException, even when all nine children were found.
      return new FragmentStepReviewBinding((LinearLayoutCompat) rootView,
          relativeLayoutCondition, relativeLayoutDate, relativeLayoutDiscount, textCondition,
          textConditionValue, textDate, textDateValue, textDiscount, textDiscountValue);
    }
    // For example, a tree that has all three RelativeLayouts but lacks textCondition is reported
    // with the textCondition resource name, and the later six ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
