/*
 * Binds the view_ads_summary layout, a CardView with a LinearLayout and five text views: a summary
 * title, plus a title and value for a first and a second action. inflate creates the view and
 * always goes through bind. bind looks each child up by id in a fixed order and only calls the
 * private constructor once all six are non-null. The first id that cannot be found is turned into
 * a resource name and thrown in a NullPointerException, so callers either receive a fully
 * populated binding or none.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ViewAdsSummaryBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is set from a cast in bind, so only a CardView root can produce a
   * binding.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout linearLayoutRight;

  @NonNull
  public final TextView textSummaryFirstActionTitle;

  @NonNull
  public final TextView textSummaryFirstActionValue;

  @NonNull
  public final TextView textSummarySecondActionTitle;

  @NonNull
  public final TextView textSummarySecondActionValue;

  @NonNull
  public final TextView textSummaryTitle;

  private ViewAdsSummaryBinding(@NonNull CardView rootView,
      @NonNull LinearLayout linearLayoutRight, @NonNull TextView textSummaryFirstActionTitle,
      @NonNull TextView textSummaryFirstActionValue,
      @NonNull TextView textSummarySecondActionTitle,
      @NonNull TextView textSummarySecondActionValue, @NonNull TextView textSummaryTitle) {
    this.rootView = rootView;
    this.linearLayoutRight = linearLayoutRight;
    this.textSummaryFirstActionTitle = textSummaryFirstActionTitle;
    this.textSummaryFirstActionValue = textSummaryFirstActionValue;
    this.textSummarySecondActionTitle = textSummarySecondActionTitle;
    this.textSummarySecondActionValue = textSummarySecondActionValue;
    this.textSummaryTitle = textSummaryTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAdsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAdsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, using the parent only for layout params. The explicit addView below is
    // what attaches the view, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_ads_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAdsSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.linearLayoutRight;
      // Lookups search only the root's descendants. Because any one returning null breaks out of
      // the block, the ids after it are not searched at all.
      LinearLayout linearLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRight == null) {
        break missingId;
      }

      id = R.id.textSummaryFirstActionTitle;
      TextView textSummaryFirstActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryFirstActionTitle == null) {
        break missingId;
      }

      id = R.id.textSummaryFirstActionValue;
      TextView textSummaryFirstActionValue = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryFirstActionValue == null) {
        break missingId;
      }

      id = R.id.textSummarySecondActionTitle;
      TextView textSummarySecondActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSummarySecondActionTitle == null) {
        break missingId;
      }

      id = R.id.textSummarySecondActionValue;
      TextView textSummarySecondActionValue = ViewBindings.findChildViewById(rootView, id);
      if (textSummarySecondActionValue == null) {
        break missingId;
      }

      id = R.id.textSummaryTitle;
      TextView textSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryTitle == null) {
        break missingId;
      }

      // Argument order must match the parameter order. Five of the six children share the TextView
      // type, so swapping two of them would still compile but bind the wrong views to the fields.
      return new ViewAdsSummaryBinding((CardView) rootView, linearLayoutRight,
          textSummaryFirstActionTitle, textSummaryFirstActionValue, textSummarySecondActionTitle,
          textSummarySecondActionValue, textSummaryTitle);
    }
    // getResourceName turns the int id into package:type/entry form. For example, a missing
    // textSummaryTitle yields a message ending in id/textSummaryTitle. If the id has no resource
    // entry, getResourceName itself throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
