/*
 * Inflates or wraps the explore_row layout and keeps a typed reference to each of its required
 * child views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, which is the only place the references are looked up; the private
 * constructor only stores what bind found. bind checks every required id in a fixed order and
 * fails at the first one that is absent, so a returned instance never holds a null view. The root
 * must be a ConstraintLayout, because it is cast to that type and also stored as
 * parentConstrainLayout.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;

public final class ExploreRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout moreConstrain;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout parentConstrainLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rowBackground;

  @NonNull
  public final TextView rowDescription;

  @NonNull
  public final TextView rowMore;

  @NonNull
  public final TextView rowMoreBackground;

  @NonNull
  public final TextView rowTitle;

  @NonNull
  public final TextView timerHoursTextview;

  @NonNull
  public final LinearLayout timerLinearlayout;

  @NonNull
  public final TextView timerMinTextview;

  @NonNull
  public final TextView timerSecTextview;

  @NonNull
  public final ConstraintLayout titleConstraint;

  /**
   * Only bind calls this, and only after every lookup has succeeded, which is what keeps the
   * non-null annotations on the public fields true.
   */
  private ExploreRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout moreConstrain, @NonNull ConstraintLayout parentConstrainLayout,
      @NonNull RecyclerView recycler, @NonNull ImageView rowBackground,
      @NonNull TextView rowDescription, @NonNull TextView rowMore,
      @NonNull TextView rowMoreBackground, @NonNull TextView rowTitle,
      @NonNull TextView timerHoursTextview, @NonNull LinearLayout timerLinearlayout,
      @NonNull TextView timerMinTextview, @NonNull TextView timerSecTextview,
      @NonNull ConstraintLayout titleConstraint) {
    this.rootView = rootView;
    this.moreConstrain = moreConstrain;
    this.parentConstrainLayout = parentConstrainLayout;
    this.recycler = recycler;
    this.rowBackground = rowBackground;
    this.rowDescription = rowDescription;
    this.rowMore = rowMore;
    this.rowMoreBackground = rowMoreBackground;
    this.rowTitle = rowTitle;
    this.timerHoursTextview = timerHoursTextview;
    this.timerLinearlayout = timerLinearlayout;
    this.timerMinTextview = timerMinTextview;
    this.timerSecTextview = timerSecTextview;
    this.titleConstraint = titleConstraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is built detached and without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told false and the view is added by hand afterwards; passing parent
    // still lets the inflater create layout params suited to that parent, while attachToParent
    // alone decides whether the view is added.
    View root = inflater.inflate(R.layout.explore_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so when a break leaves this block, id still holds
    // the id of the first required view that was not found; e.g. if rowTitle is absent, the block
    // exits with id set to R.id.rowTitle and the timer views after it are never searched.
    missingId: {
      id = R.id.moreConstrain;
      ConstraintLayout moreConstrain = ViewBindings.findChildViewById(rootView, id);
      if (moreConstrain == null) {
        break missingId;
      }

      // This cast happens before the remaining lookups, so a root of another type fails here with
      // a ClassCastException rather than with a missing-view message.
      ConstraintLayout parentConstrainLayout = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rowBackground;
      ImageView rowBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowBackground == null) {
        break missingId;
      }

      id = R.id.rowDescription;
      TextView rowDescription = ViewBindings.findChildViewById(rootView, id);
      if (rowDescription == null) {
        break missingId;
      }

      id = R.id.rowMore;
      TextView rowMore = ViewBindings.findChildViewById(rootView, id);
      if (rowMore == null) {
        break missingId;
      }

      id = R.id.rowMoreBackground;
      TextView rowMoreBackground = ViewBindings.findChildViewById(rootView, id);
      if (rowMoreBackground == null) {
        break missingId;
      }

      id = R.id.rowTitle;
      TextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      id = R.id.timerHoursTextview;
      TextView timerHoursTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerHoursTextview == null) {
        break missingId;
      }

      id = R.id.timerLinearlayout;
      LinearLayout timerLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLinearlayout == null) {
        break missingId;
      }

      id = R.id.timerMinTextview;
      TextView timerMinTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerMinTextview == null) {
        break missingId;
      }

      id = R.id.timerSecTextview;
      TextView timerSecTextview = ViewBindings.findChildViewById(rootView, id);
      if (timerSecTextview == null) {
        break missingId;
      }

      id = R.id.titleConstraint;
      ConstraintLayout titleConstraint = ViewBindings.findChildViewById(rootView, id);
      if (titleConstraint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views; the root is cast again for the
      // rootView field.
      return new ExploreRowBinding((ConstraintLayout) rootView, moreConstrain,
          parentConstrainLayout, recycler, rowBackground, rowDescription, rowMore,
          rowMoreBackground, rowTitle, timerHoursTextview, timerLinearlayout, timerMinTextview,
          timerSecTextview, titleConstraint);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the exception
    // message names the view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, which ends binding; no partly filled
    // instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
