/*
 * Holds typed references to the views of the bottom_sheet_story_color_dialog layout: a gradient
 * checkbox, two ColorSlider views, a CircularSeekBar and three TextViews under a ConstraintLayout
 * root. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every view by id and
 * throws if any is absent. All fields are final and set once in the private constructor, so a
 * binding never switches the views it points to.
 */
package ir.bratera.bratera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ir.bratera.bratera.R;
import ir.bratera.bratera.story.presentation.ui.view.CircularSeekBar;
import ir.bratera.bratera.story.presentation.ui.view.ColorSlider;

public final class BottomSheetStoryColorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkGradient;

  @NonNull
  public final ColorSlider colorSeekBar;

  @NonNull
  public final ColorSlider colorSeekBar2;

  @NonNull
  public final TextView lblDegree;

  @NonNull
  public final CircularSeekBar seekbar;

  @NonNull
  public final TextView txtOpacity3;

  @NonNull
  public final TextView txtOpacity4;

  private BottomSheetStoryColorDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkGradient, @NonNull ColorSlider colorSeekBar,
      @NonNull ColorSlider colorSeekBar2, @NonNull TextView lblDegree,
      @NonNull CircularSeekBar seekbar, @NonNull TextView txtOpacity3,
      @NonNull TextView txtOpacity4) {
    this.rootView = rootView;
    this.checkGradient = checkGradient;
    this.colorSeekBar = colorSeekBar;
    this.colorSeekBar2 = colorSeekBar2;
    this.lblDegree = lblDegree;
    this.seekbar = seekbar;
    this.txtOpacity3 = txtOpacity3;
    this.txtOpacity4 = txtOpacity4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetStoryColorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_* attributes into LayoutParams,
    // and the returned root is detached; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetStoryColorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent can still supply LayoutParams while
    // attachment is decided below; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.bottom_sheet_story_color_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetStoryColorDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on any break it still holds the id of the first view not
    // found: if color_seek_bar2 is absent, checking stops there and the message names
    // color_seek_bar2 even when later views are also missing.
    missingId: {
      id = R.id.checkGradient;
      CheckBox checkGradient = ViewBindings.findChildViewById(rootView, id);
      if (checkGradient == null) {
        break missingId;
      }

      id = R.id.color_seek_bar;
      ColorSlider colorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar == null) {
        break missingId;
      }

      id = R.id.color_seek_bar2;
      ColorSlider colorSeekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (colorSeekBar2 == null) {
        break missingId;
      }

      id = R.id.lblDegree;
      TextView lblDegree = ViewBindings.findChildViewById(rootView, id);
      if (lblDegree == null) {
        break missingId;
      }

      id = R.id.seekbar;
      CircularSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtOpacity3;
      TextView txtOpacity3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity3 == null) {
        break missingId;
      }

      id = R.id.txtOpacity4;
      TextView txtOpacity4 = ViewBindings.findChildViewById(rootView, id);
      if (txtOpacity4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; passing bind a root of another
      // type fails here with ClassCastException.
      return new BottomSheetStoryColorDialogBinding((ConstraintLayout) rootView, checkGradient,
          colorSeekBar, colorSeekBar2, lblDegree, seekbar, txtOpacity3, txtOpacity4);
    }
    // Turns the numeric id left by the break into a readable resource name so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
