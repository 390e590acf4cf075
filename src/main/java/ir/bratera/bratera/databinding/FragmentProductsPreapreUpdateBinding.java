/*
 * Turns the fragment_products_preapre_update layout into one object whose final fields point at
 * its views. Both inflate overloads build the view tree, optionally add its root to a parent, and
 * then hand that root to bind. bind looks up each required child by id and either returns a filled
 * instance or throws, naming the first id it could not find. Fields are set only in the private
 * constructor, so a returned instance never changes.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.uikit.DesignSystemToolbarView;
import ir.bratera.bratera.uikit.button.xlarge.XLargeFillButton;
import ir.bratera.bratera.uikit.textfield.FullTextField;

public final class FragmentProductsPreapreUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FullTextField allDay;

  @NonNull
  public final ConstraintLayout allDayLayout;

  @NonNull
  public final SwitchCompat changeAllSwitch;

  /**
   * Not a separate child: bind fills this with the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout frameLayout2;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final XLargeFillButton saveButton;

  @NonNull
  public final DesignSystemToolbarView toolbar;

  private FragmentProductsPreapreUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullTextField allDay, @NonNull ConstraintLayout allDayLayout,
      @NonNull SwitchCompat changeAllSwitch, @NonNull ConstraintLayout frameLayout2,
      @NonNull RecyclerView recycler, @NonNull XLargeFillButton saveButton,
      @NonNull DesignSystemToolbarView toolbar) {
    this.rootView = rootView;
    this.allDay = allDay;
    this.allDayLayout = allDayLayout;
    this.changeAllSwitch = changeAllSwitch;
    this.frameLayout2 = frameLayout2;
    this.recycler = recycler;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductsPreapreUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent from which to build layout params for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsPreapreUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attaching off, and the parent is passed only for layout params.
    // Inflating with attaching on would return the parent rather than the layout's root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.fragment_products_preapre_update, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsPreapreUpdateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.allDay;
      FullTextField allDay = ViewBindings.findChildViewById(rootView, id);
      if (allDay == null) {
        break missingId;
      }

      id = R.id.allDayLayout;
      ConstraintLayout allDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (allDayLayout == null) {
        break missingId;
      }

      id = R.id.changeAllSwitch;
      SwitchCompat changeAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (changeAllSwitch == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so no id is recorded and there is no
      // null check. A root of another type fails here with ClassCastException.
      ConstraintLayout frameLayout2 = (ConstraintLayout) rootView;

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.save_button;
      XLargeFillButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      DesignSystemToolbarView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentProductsPreapreUpdateBinding((ConstraintLayout) rootView, allDay,
          allDayLayout, changeAllSwitch, frameLayout2, recycler, saveButton, toolbar);
    }
    // Reached only through a break, so id still holds the id that failed. If recycler and toolbar
    // are both missing, id equals R.id.recycler here, and the message names recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
