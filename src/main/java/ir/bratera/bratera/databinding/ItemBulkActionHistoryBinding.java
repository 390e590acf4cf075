/*
 * Gives typed access to the children of one item_bulk_action_history row. Either inflate overload
 * inflates the layout and passes the new root to bind, and bind can also be called on a view that
 * was inflated earlier. bind resolves all eight children by id in a fixed order. It then either
 * hands them to the private constructor or throws, so a returned binding never holds a null field.
 * Instances are immutable and share no state.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import ir.bratera.bratera.R;

public final class ItemBulkActionHistoryBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout's top element must be one, or
   * binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guideline draws nothing and only positions views constrained to it; holding it here lets code
   * move it at run time, for example with setGuidelinePercent.
   */
  @NonNull
  public final Guideline guideSuccessCountItemBulkActionHistoty;

  @NonNull
  public final Guideline guideUnsuccessCountItemBulkActionHistoty;

  @NonNull
  public final ImageView imageArrowItemBulkActionHistoty;

  @NonNull
  public final MaterialTextView textDateItemBulkActionHistoty;

  @NonNull
  public final MaterialTextView textStatusItemBulkActionHistoty;

  @NonNull
  public final MaterialTextView textSuccessCountItemBulkActionHistoty;

  @NonNull
  public final MaterialTextView textTitleItemBulkActionHistoty;

  @NonNull
  public final MaterialTextView textUnsuccessCountItemBulkActionHistoty;

  /**
   * Called only from bind once every lookup has succeeded, which is what makes each non-null
   * annotation hold.
   */
  private ItemBulkActionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideSuccessCountItemBulkActionHistoty,
      @NonNull Guideline guideUnsuccessCountItemBulkActionHistoty,
      @NonNull ImageView imageArrowItemBulkActionHistoty,
      @NonNull MaterialTextView textDateItemBulkActionHistoty,
      @NonNull MaterialTextView textStatusItemBulkActionHistoty,
      @NonNull MaterialTextView textSuccessCountItemBulkActionHistoty,
      @NonNull MaterialTextView textTitleItemBulkActionHistoty,
      @NonNull MaterialTextView textUnsuccessCountItemBulkActionHistoty) {
    this.rootView = rootView;
    this.guideSuccessCountItemBulkActionHistoty = guideSuccessCountItemBulkActionHistoty;
    this.guideUnsuccessCountItemBulkActionHistoty = guideUnsuccessCountItemBulkActionHistoty;
    this.imageArrowItemBulkActionHistoty = imageArrowItemBulkActionHistoty;
    this.textDateItemBulkActionHistoty = textDateItemBulkActionHistoty;
    this.textStatusItemBulkActionHistoty = textStatusItemBulkActionHistoty;
    this.textSuccessCountItemBulkActionHistoty = textSuccessCountItemBulkActionHistoty;
    this.textTitleItemBulkActionHistoty = textTitleItemBulkActionHistoty;
    this.textUnsuccessCountItemBulkActionHistoty = textUnsuccessCountItemBulkActionHistoty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater discards the root's layout_ attributes; a caller that
   * later adds the view gets the container's default LayoutParams unless it supplies its own.
   */
  @NonNull
  public static ItemBulkActionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBulkActionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here. With true the inflater would return parent instead of the row, and
    // bind would then search the wrong view. Giving parent still lets the inflater build matching
    // LayoutParams, and attaching is done below by hand.
    View root = inflater.inflate(R.layout.item_bulk_action_history, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBulkActionHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // Each break leaves id holding the lookup that came back null; the success path returns from
    // inside the block, so the lines after it run only on a miss.
    missingId: {
      id = R.id.guideSuccessCount_itemBulkActionHistoty;
      Guideline guideSuccessCountItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (guideSuccessCountItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.guideUnsuccessCount_itemBulkActionHistoty;
      Guideline guideUnsuccessCountItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (guideUnsuccessCountItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.imageArrow_itemBulkActionHistoty;
      ImageView imageArrowItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.textDate_itemBulkActionHistoty;
      MaterialTextView textDateItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (textDateItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.textStatus_itemBulkActionHistoty;
      MaterialTextView textStatusItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (textStatusItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.textSuccessCount_itemBulkActionHistoty;
      MaterialTextView textSuccessCountItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (textSuccessCountItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.textTitle_itemBulkActionHistoty;
      MaterialTextView textTitleItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (textTitleItemBulkActionHistoty == null) {
        break missingId;
      }

      id = R.id.textUnsuccessCount_itemBulkActionHistoty;
      MaterialTextView textUnsuccessCountItemBulkActionHistoty = ViewBindings.findChildViewById(rootView, id);
      if (textUnsuccessCountItemBulkActionHistoty == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new ItemBulkActionHistoryBinding((ConstraintLayout) rootView,
          guideSuccessCountItemBulkActionHistoty, guideUnsuccessCountItemBulkActionHistoty,
          imageArrowItemBulkActionHistoty, textDateItemBulkActionHistoty,
          textStatusItemBulkActionHistoty, textSuccessCountItemBulkActionHistoty,
          textTitleItemBulkActionHistoty, textUnsuccessCountItemBulkActionHistoty);
    }
    // Converts the numeric id into its resource name. For example, if both guidelines are found
    // but the arrow image is not, the third lookup breaks and the message ends with the name for
    // imageArrow_itemBulkActionHistoty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
