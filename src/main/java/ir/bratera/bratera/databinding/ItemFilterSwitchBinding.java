/*
 * Gives typed access to the views of the item_filter_switch layout: a ConstraintLayout root
 * holding a title TextView, a subtitle TextView and a SwitchMaterial. Both inflate overloads build
 * the layout and pass its root to bind. bind looks up each required child by id and throws as soon
 * as one is absent, so a returned object always has every field set. Callers keep the instance and
 * use its public final fields, with getRoot supplying the view to place on screen.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import ir.bratera.bratera.R;

public final class ItemFilterSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills it by casting the root, so this is not a separate view
   * inside the hierarchy.
   */
  @NonNull
  public final ConstraintLayout itemFilterSwitchContainerConstraintLayout;

  @NonNull
  public final TextView itemFilterSwitchSubTitleTextView;

  @NonNull
  public final SwitchMaterial itemFilterSwitchSwitch;

  @NonNull
  public final TextView itemFilterSwitchTitleTextView;

  private ItemFilterSwitchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemFilterSwitchContainerConstraintLayout,
      @NonNull TextView itemFilterSwitchSubTitleTextView,
      @NonNull SwitchMaterial itemFilterSwitchSwitch,
      @NonNull TextView itemFilterSwitchTitleTextView) {
    this.rootView = rootView;
    this.itemFilterSwitchContainerConstraintLayout = itemFilterSwitchContainerConstraintLayout;
    this.itemFilterSwitchSubTitleTextView = itemFilterSwitchSubTitleTextView;
    this.itemFilterSwitchSwitch = itemFilterSwitchSwitch;
    this.itemFilterSwitchTitleTextView = itemFilterSwitchTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from one and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater uses parent only to create matching layout params. Attaching
    // is done separately with addView, so parent must not be null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // bind expects the root of item_filter_switch. If rootView is not a ConstraintLayout, this
      // cast throws ClassCastException before any child lookup runs.
      ConstraintLayout itemFilterSwitchContainerConstraintLayout = (ConstraintLayout) rootView;
      id = R.id.item_filter_switch_sub_title_textView;
      // Children are checked in the order subtitle, switch, title. If both the subtitle and the
      // title are absent, the error names the subtitle because it is checked first.
      TextView itemFilterSwitchSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSwitchSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.item_filter_switch_switch;
      SwitchMaterial itemFilterSwitchSwitch = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSwitchSwitch == null) {
        break missingId;
      }

      id = R.id.item_filter_switch_title_textView;
      TextView itemFilterSwitchTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemFilterSwitchTitleTextView == null) {
        break missingId;
      }

      return new ItemFilterSwitchBinding((ConstraintLayout) rootView,
          itemFilterSwitchContainerConstraintLayout, itemFilterSwitchSubTitleTextView,
          itemFilterSwitchSwitch, itemFilterSwitchTitleTextView);
    }
    // id still holds the resource id of the absent view. It is turned into its full resource name
    // so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
